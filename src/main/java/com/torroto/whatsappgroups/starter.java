/*
 * Has an empty global setup that returns an empty string.
 */
package com.torroto.whatsappgroups;


public class starter {
public static String  _process_globals() throws Exception{
return "";
}
}
