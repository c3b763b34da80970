/*
 * A settings screen with two check boxes for the current profile. After the first layout it raises
 * activity_create, which loads the layout and posts busca_config. _jobdone fills the boxes from
 * that answer. The save button posts grava_config, and a "sucesso" answer sets variaveis._tela and
 * closes the screen. The static mostCurrent, processBA and isFirst are shared by every instance,
 * and each callback first checks that it belongs to the current instance.
 */
package com.torroto.whatsappgroups;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

public class tela_config extends AppCompatActivity {
	public static tela_config mostCurrent;
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as its first-time flag; it is true only for the first instance in
	 * the process.
	 */
	static boolean isFirst = true;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.torroto.whatsappgroups", "com.torroto.whatsappgroups.tela_config");
			processBA.loadHtSubs(this.getClass());
		}
        // Events stay paused until afterFirstLayout has built the activity's BA.
        processBA.setActivityPaused(true);
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		// WaitForLayout retries every 5 ms until the layout has a nonzero width.
		BA.handler.postDelayed(new WaitForLayout(), 5);
	}
	private void afterFirstLayout() {
        // Another instance may have been created before this one was laid out; the stale one then
        // does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.torroto.whatsappgroups", "com.torroto.whatsappgroups.tela_config");
        _activity = new ActivityWrapper(activityBA, "activity");
        // The process globals and the view wrappers must exist before activity_create uses them.
        main.initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (tela_config) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may finish this screen or open another, so mostCurrent is checked again
		// before events resume.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
	}
    public static Class<?> getObject() {
		return tela_config.class;
	}
    @Override 
	public void onPause() {
		super.onPause();
        // A pause from an instance that is no longer current must not pause the newer instance.
        if (this != mostCurrent)
			return;
        processBA.setActivityPaused(true);
        mostCurrent = null;
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        // If activityBA is still null, the first layout has not happened yet, and afterFirstLayout
        // will resume events instead.
        if (activityBA != null)
            processBA.setActivityPaused(false);
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// The measured size is fixed into the layout params before the layout is loaded into
			// it.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Static jobs; each request calls _initialize again with its name, and that name is how _jobdone
 * tells the answers apart.
 */
public static anywheresoftware.b4a.samples.httputils2.httpjob _busca_config = null;
public static anywheresoftware.b4a.samples.httputils2.httpjob _grava_config = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chkadultos = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chkprivado = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btngravar = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnvoltar = null;
public com.torroto.whatsappgroups.variaveis _variaveis = null;
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("tela_config",mostCurrent.activityBA);
_busca_config._initialize(processBA,"busca_config",getObject());
// The profile id goes in the query string, and only the action goes in the body.
_busca_config._poststring(mostCurrent._variaveis._servridor /*String*/ +"config-perfil.php?acao=1&id_perfil="+BA.NumberToString(mostCurrent._variaveis._id_perfil /*int*/ ),"acao=1");
return "";
}
public static String  _btngravar_click() throws Exception{
String _adultos = "";
String _privado = "";
// A checked box is sent as "1" and an unchecked one as "0", the same values _jobdone reads back.
_adultos = BA.NumberToString(mostCurrent._chkadultos.getChecked() ? 1 : 0);
_privado = BA.NumberToString(mostCurrent._chkprivado.getChecked() ? 1 : 0);
_grava_config._initialize(processBA,"grava_config",getObject());
_grava_config._poststring(mostCurrent._variaveis._servridor /*String*/ +"config-perfil.php?acao=2","acao=2&id_perfil="+BA.NumberToString(mostCurrent._variaveis._id_perfil /*int*/ )+"&adultos="+_adultos+"&privado="+_privado);
return "";
}
public static String  _btnvoltar_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
public static String  _globals() throws Exception{
mostCurrent._chkadultos = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chkprivado = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._btngravar = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnvoltar = new anywheresoftware.b4a.objects.ButtonWrapper();
return "";
}
// Answers of the server: the profile's saved choices, then the result of saving them
public static String  _jobdone(anywheresoftware.b4a.samples.httputils2.httpjob _job) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser _json = null;
anywheresoftware.b4a.objects.collections.Map _map1 = null;
if (_job._success==anywheresoftware.b4a.keywords.Common.True) { 
_json = new anywheresoftware.b4a.objects.collections.JSONParser();
_json.Initialize(_job._getstring());
_map1 = new anywheresoftware.b4a.objects.collections.Map();
// Both answers must be a JSON array whose first element is an object; only that element is read.
_map1.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_json.NextArray().Get((int) (0))));
switch (BA.switchObjectToInt(_job._jobname,"busca_config","grava_config")) {
case 0: {
// A stored value of 1 checks the box, and any other number, such as 0, leaves it unchecked.
mostCurrent._chkadultos.setChecked(BA.ObjectToNumber(_map1.Get((Object)("adultos")))==1);
mostCurrent._chkprivado.setChecked(BA.ObjectToNumber(_map1.Get((Object)("privado")))==1);
 break; }
case 1: {
if ((_map1.Get((Object)("resultado"))).equals((Object)("sucesso"))) { 
// main can read this name to know that the settings were saved before the screen closed.
mostCurrent._variaveis._tela /*String*/  = "tela_config";
mostCurrent._activity.Finish();
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(_map1.Get((Object)("msg"))),BA.ObjectToCharSequence("Configurações"),"OK","","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 };
 break; }
}
;
 }else {
// On a failed request only the error is logged, and the boxes keep their current state.
anywheresoftware.b4a.keywords.Common.Log(_job._errormessage);
 };
return "";
}
public static String  _process_globals() throws Exception{
_busca_config = new anywheresoftware.b4a.samples.httputils2.httpjob();
_grava_config = new anywheresoftware.b4a.samples.httputils2.httpjob();
return "";
}
public static String  _show(String _x) throws Exception{
return "";
}
}
