/*
 * Holds static fields that the activities read and write directly. _process_globals sets every one
 * back to an empty string or zero.
 */
package com.torroto.whatsappgroups;


// Values shared by the activities: server address, profile and the screen that returned to main
public class variaveis {
public static String _servridor = "";
public static int _id_perfil = 0;
public static int _acesso = 0;
public static int _click = 0;
public static int _avisos = 0;
public static int _notificacao = 0;
/**
 * tela_config and tela_novo_grupo set this to their own names after a successful save.
 */
public static String _tela = "";
public static String  _process_globals() throws Exception{
_servridor = "";
_id_perfil = (int) (0);
_acesso = (int) (0);
_click = (int) (0);
_avisos = (int) (0);
_notificacao = (int) (0);
_tela = "";
return "";
}
}
