/*
 * A form for a new group. After the first layout it raises activity_create, which loads the
 * layout, fills the country spinner from a fixed list and posts lista_categorias. _jobdone adds
 * each returned category name to the category spinner. The save button posts every field
 * URL-encoded as grava_grupo, and a "sucesso" answer sets variaveis._tela to "novo_grupo" and
 * closes the form. mostCurrent, processBA and isFirst are static and shared by every instance, so
 * each lifecycle step first checks that it belongs to the current one.
 */
package com.torroto.whatsappgroups;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

public class tela_novo_grupo extends AppCompatActivity {
	public static tela_novo_grupo mostCurrent;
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
			processBA = new BA(this.getApplicationContext(), null, null, "com.torroto.whatsappgroups", "com.torroto.whatsappgroups.tela_novo_grupo");
			processBA.loadHtSubs(this.getClass());
		}
        // Events stay paused until afterFirstLayout has built this activity's BA.
        processBA.setActivityPaused(true);
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		// WaitForLayout retries every 5 ms until the layout has a nonzero width, and only then
		// builds the activity.
		BA.handler.postDelayed(new WaitForLayout(), 5);
	}
	private void afterFirstLayout() {
        // An instance replaced before its first layout does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.torroto.whatsappgroups", "com.torroto.whatsappgroups.tela_novo_grupo");
        _activity = new ActivityWrapper(activityBA, "activity");
        // The process globals and the view wrappers must exist before activity_create loads the
        // layout into them.
        main.initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (tela_novo_grupo) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may finish the form or open another screen, so mostCurrent is checked
		// again before events resume.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
	}
    public static Class<?> getObject() {
		return tela_novo_grupo.class;
	}
    @Override 
	public void onPause() {
		super.onPause();
        // A pause from an instance that is no longer current must leave the newer one running.
        if (this != mostCurrent)
			return;
        processBA.setActivityPaused(true);
        mostCurrent = null;
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        // While activityBA is null, afterFirstLayout has not run yet, and it is the step that will
        // resume events.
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
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Static jobs; each is re-initialized with its name before a request, and _jobdone routes on that
 * name.
 */
public static anywheresoftware.b4a.samples.httputils2.httpjob _lista_categorias = null;
public static anywheresoftware.b4a.samples.httputils2.httpjob _grava_grupo = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spncategoria = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spnpais = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtnome = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtlink = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtdescricao = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btngravar = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnvoltar = null;
public anywheresoftware.b4a.objects.StringUtils _su = null;
public com.torroto.whatsappgroups.variaveis _variaveis = null;
public static String  _activity_create(boolean _firsttime) throws Exception{
String _pais = "";
mostCurrent._activity.LoadLayout("tela_novo_grupo",mostCurrent.activityBA);
{
// The spinner shows the countries in this order, so index 1 is Portugal.
final String[] group3 = new String[]{"Brasil","Portugal","Angola","Moçambique","Estados Unidos","Outro"};
final int groupLen3 = group3.length;
for (int index3 = 0;index3 < groupLen3 ;index3++ ){
_pais = group3[index3];
mostCurrent._spnpais.Add(_pais);
 }
};
_lista_categorias._initialize(processBA,"lista_categorias",getObject());
// The categories arrive in _jobdone, and the spinner is empty until then.
_lista_categorias._poststring(mostCurrent._variaveis._servridor /*String*/ +"list-categorias.php?acao=1&id_perfil="+BA.NumberToString(mostCurrent._variaveis._id_perfil /*int*/ ),"acao=1");
return "";
}
public static String  _btngravar_click() throws Exception{
_grava_grupo._initialize(processBA,"grava_grupo",getObject());
// Each field is URL-encoded on its own, so a name such as "Truco & Cia" cannot split the body into
// an extra field. The spinners send their selected item text, not an index.
_grava_grupo._poststring(mostCurrent._variaveis._servridor /*String*/ +"grava-grupo.php?acao=1","acao=1&id_perfil="+BA.NumberToString(mostCurrent._variaveis._id_perfil /*int*/ )+"&categoria="+mostCurrent._su.EncodeUrl(mostCurrent._spncategoria.getSelectedItem(),"UTF8")+"&nome="+mostCurrent._su.EncodeUrl(mostCurrent._txtnome.getText(),"UTF8")+"&link="+mostCurrent._su.EncodeUrl(mostCurrent._txtlink.getText(),"UTF8")+"&pais="+mostCurrent._su.EncodeUrl(mostCurrent._spnpais.getSelectedItem(),"UTF8")+"&descricao="+mostCurrent._su.EncodeUrl(mostCurrent._txtdescricao.getText(),"UTF8"));
return "";
}
public static String  _btnvoltar_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
public static String  _globals() throws Exception{
mostCurrent._spncategoria = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._spnpais = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._txtnome = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txtlink = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txtdescricao = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._btngravar = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnvoltar = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._su = new anywheresoftware.b4a.objects.StringUtils();
return "";
}
// Answers of the server: the categories to choose from, then the result of saving the group
public static String  _jobdone(anywheresoftware.b4a.samples.httputils2.httpjob _job) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser _json = null;
anywheresoftware.b4a.objects.collections.List _lista = null;
anywheresoftware.b4a.objects.collections.Map _map1 = null;
int _i = 0;
if (_job._success==anywheresoftware.b4a.keywords.Common.True) { 
_json = new anywheresoftware.b4a.objects.collections.JSONParser();
_json.Initialize(_job._getstring());
// Every answer is handled as a JSON array of objects, and each object goes through the switch
// below.
_lista = _json.NextArray();
{
final int step6 = 1;
final int limit6 = (int) (_lista.getSize()-1);
_i = (int) (0) ;
for (;(step6 > 0 && _i <= limit6) || (step6 < 0 && _i >= limit6) ;_i = ((int)(0 + _i + step6))  ) {
_map1 = new anywheresoftware.b4a.objects.collections.Map();
_map1.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_lista.Get(_i)));
switch (BA.switchObjectToInt(_job._jobname,"lista_categorias","grava_grupo")) {
case 0: {
// Categories are appended in the order the server sends them; the spinner is not cleared first.
mostCurrent._spncategoria.Add(BA.ObjectToString(_map1.Get((Object)("nome"))));
 break; }
case 1: {
// Each element of the save answer is checked on its own. A one-element answer either closes the
// form or shows its "msg" and leaves the fields as typed.
if ((_map1.Get((Object)("resultado"))).equals((Object)("sucesso"))) { 
mostCurrent._variaveis._tela /*String*/  = "novo_grupo";
mostCurrent._activity.Finish();
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(_map1.Get((Object)("msg"))),BA.ObjectToCharSequence("Novo grupo"),"OK","","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 };
 break; }
}
;
 }
};
 }else {
// A failed request is only logged, and the form stays open.
anywheresoftware.b4a.keywords.Common.Log(_job._errormessage);
 };
return "";
}
public static String  _process_globals() throws Exception{
_lista_categorias = new anywheresoftware.b4a.samples.httputils2.httpjob();
_grava_grupo = new anywheresoftware.b4a.samples.httputils2.httpjob();
return "";
}
public static String  _show(String _x) throws Exception{
return "";
}
}
