/*
 * Has an empty global setup that returns an empty string.
 */
package com.torroto.whatsappgroups;


public class firebasemessaging {
public static String  _process_globals() throws Exception{
return "";
}
}
