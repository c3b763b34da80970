/*
 * Runs the app's main screen on the BA runtime. Android lifecycle callbacks build one process-wide
 * BA and a BA for each instance, wait until the root layout has a nonzero width, and then raise
 * named events such as activity_create, activity_resume, keypress and pause; the
 * underscore-prefixed handlers below answer those events. The handlers post HTTP jobs to a server.
 * JobDone receives every reply and dispatches it by job name: category names fill the sliding-menu
 * list, group records become delimited strings in _links, and BuildItems turns those strings into
 * list panels. Static counters shared by reach-end, item clicks and job replies control paging,
 * and a local SQLite table keeps one profile id.
 */
package com.torroto.whatsappgroups;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.Window;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class main extends AppCompatActivity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause, so it is null while no instance is in
	 * the foreground. The static handlers reach every instance field through it.
	 */
	public static main mostCurrent;
	/**
	 * Set by WaitForLayout once the root layout has a measured size and reset in every onCreate,
	 * so each new instance waits for its own first layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first activity_create of the process has been raised. That event
	 * receives it as the first-time flag, and it is cleared right after.
	 */
	static boolean isFirst = true;
    /**
     * Guards initializeProcessGlobals so that each module's process globals are built once per
     * process.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created by the first onCreate of the process from the application context and shared by
	 * every later instance.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that was paused without finishing. The next onCreate finishes
     * it, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Cached answer to whether an activity_keypress handler exists; null means it has not been
     * looked up yet.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// Only the first instance in a process builds processBA, loads its handler table and sets
		// the device scale. Later instances instead finish a paused earlier instance held in
		// previousOne, so one instance at most stays alive.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.torroto.whatsappgroups", "com.torroto.whatsappgroups.main");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
        else if (previousOne != null) {
			Activity p = previousOne.get();
			// Skips the finish when the earlier instance has already been collected or is this
			// same object.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
        // The paused flag stays set until afterFirstLayout clears it just before raising
        // activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// includeTitle is the constant false, so the no-title feature is always requested.
		// requestFeature must run before the setContentView call that follows.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
		
		// Drops the shared reference to the previous activity BA; afterFirstLayout publishes this
		// instance's BA later.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout poll is posted here, with a 5 ms delay, only when startFromActivity returns
        // true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Runs once, when the root layout has a size. It builds this instance's activity BA and
	 * publishes it, builds process globals and then instance globals, and raises activity_create
	 * with isFirst. Unless another instance has taken over, it then clears the paused flag and
	 * raises activity_resume. The globals must come first because _activity_create reads fields
	 * that _globals creates.
	 */
	private void afterFirstLayout() {
        // A newer instance may have replaced mostCurrent while the poll was pending; in that case
        // the stale instance does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.torroto.whatsappgroups", "com.torroto.whatsappgroups.main");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the id counter so this instance numbers its views from zero.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode, SHELL is raised only for the first instance, and CREATE then hands the
        // runtime objects over before the activity wrapper is reinitialized.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
		    processBA.raiseEvent2(null, true, "CREATE", true, "com.torroto.whatsappgroups.main", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        initializeProcessGlobals();		
        initializeGlobals();		
        
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create runs handler code that can start or finish activities. If mostCurrent
		// changed meanwhile, resume is not raised from here.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later, the options menu is rebuilt through reflection now that handlers
        // are loaded. A failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
		// The home button is enabled through reflection only when an activity_actionbarhomeclick
		// handler exists. Exceptions are printed, and menu creation continues.
		if (processBA.subExists("activity_actionbarhomeclick")) {
			Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
					getClass().getMethod("getActionBar").invoke(this), true);
			}
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over menu creation entirely. With no collected items,
        // false is returned and no menu is shown.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (final B4AMenuItem bi : menuItems) {
			android.view.MenuItem mi = menu.add(bi.title);
            if (bi.drawable != null)
                mi.setIcon(bi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				try {
                    if (bi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
            // The event name is lowercased with BA.cul, so a click raises a lowercase name: an
            // item named mnuSave raises mnusave_click.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // Only the home or up item is consumed here. It raises activity_actionbarhomeclick, and every
    // other item goes to the superclass.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The focus event is raised only when a handler for it exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
   }
	/**
	 * Appends _click to the stored lowercase name, raises that event from the UI thread with the
	 * item title as sender, and always reports the click as consumed.
	 */
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * This class serves as the module identity when HTTP jobs and delayed calls target this
     * module.
     */
    public static Class<?> getObject() {
		return main.class;
	}
    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A hook that returns true consumes the key before activity_keypress is considered.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and later, Back is consumed at once and handed to the handler through a
			// posted message. Any finish decided by the handler therefore happens on a later turn
			// of the message loop.
			if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
				// Back key is raised after the current event has been handled
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
    /**
     * Raises activity_keypress and turns its answer into a result. Null or true means the key was
     * handled. False on Back finishes the activity directly, because the delayed path has already
     * consumed the key. False for any other key returns false, so onKeyDown passes the key to the
     * superclass.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;
        public void run() {
            runDirectly(kc);
        }
        public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            // A null result is treated the same as true.
            if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
        }
        
    }
    @Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Handled the same way as key down, except that no key is ever delayed.
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent, so later getIntent calls return the newest one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null until the first layout has completed, so a pause before that raises
        // nothing.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Dismisses any open message box. activity_pause then receives isFinishing as its
		// UserClosed flag.
		Msgbox.dismiss(true);
        BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Clearing mostCurrent stops pending ResumeMessage and WaitForLayout runnables from acting
        // on this instance.
        mostCurrent = null;
        // An instance paused without finishing is remembered, so the next onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    /**
     * On a first creation activityBA is still null, and afterFirstLayout raises resume. On later
     * resumes, ResumeMessage raises it after the current message completes.
     */
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) {
            ResumeMessage rm = new ResumeMessage(mostCurrent);
            BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Keeps a weak reference to the instance that posted it. It raises activity_resume only when
     * that instance is still mostCurrent, and checks again after logging.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            main mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
            if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// The result is forwarded to processBA first. The hook then receives only the request and
		// result codes, not the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * The globals event reaches the _globals handler below by its lowercase name.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Raises one activity_permissionresult per permission, with its name and a granted flag,
     * indexing the two arrays in parallel. For two permissions where the second is denied, the
     * events are (p0, true) and (p1, false).
     */
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
    /**
     * Polls every 5 ms until the root layout has a nonzero width, fixes the layout params at the
     * measured size, and calls afterFirstLayout once. The static flag blocks duplicate runs, and a
     * null mostCurrent stops the poll.
     */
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
/**
 * True when the main screen or either of the other two screens has a current instance.
 */
public static boolean isAnyActivityVisible() {
    boolean vis = false;
vis = vis | (main.mostCurrent != null);
vis = vis | (tela_novo_grupo.mostCurrent != null);
vis = vis | (tela_config.mostCurrent != null);
return vis;}
/**
 * The flag is set before the calls, so a failure is never retried. Any exception is wrapped in a
 * RuntimeException. The HTTP service's globals are built before the app modules' globals.
 */
public static void initializeProcessGlobals() {
    
    if (main.processGlobalsRun == false) {
	    main.processGlobalsRun = true;
		try {
		        anywheresoftware.b4a.samples.httputils2.httputils2service._process_globals();
		main._process_globals();
variaveis._process_globals();
tela_novo_grupo._process_globals();
tela_config._process_globals();
starter._process_globals();
firebasemessaging._process_globals();
imagedownloader._process_globals();
		
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
}
/**
 * Wraps the menu for the activity_createmenu handler and reports the menu as handled only when
 * that handler exists.
 */
public boolean _onCreateOptionsMenu(android.view.Menu menu) {
    if (processBA.subExists("activity_createmenu")) {
        processBA.raiseEvent2(null, true, "activity_createmenu", false, new de.amberhome.objects.appcompat.ACMenuWrapper(menu));
        return true;
    }
    else
        return false;
}
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Opened on the first create and holds the config table with the stored profile id.
 */
public static anywheresoftware.b4a.sql.SQL _sql1 = null;
/**
 * Each request kind has its own job. The job name given at initialization is the name JobDone
 * switches on.
 */
public static anywheresoftware.b4a.samples.httputils2.httpjob _lista_galerias = null;
public static anywheresoftware.b4a.samples.httputils2.httpjob _link_participar = null;
public static anywheresoftware.b4a.samples.httputils2.httpjob _lista_categorias = null;
public static anywheresoftware.b4a.samples.httputils2.httpjob _grava_acesso = null;
public static anywheresoftware.b4a.samples.httputils2.httpjob _busca_aviso = null;
/**
 * Filled by JobDone with one delimited string per group and read by BuildItems.
 */
public static anywheresoftware.b4a.objects.collections.List _links = null;
/**
 * A one-shot timer with a 10 s interval, started on the first create.
 */
public static anywheresoftware.b4a.objects.Timer _timer1 = null;
public com.torroto.whatsappgroups.customlistview _clv = null;
/**
 * Base URL placed in front of every request path; set in _globals and copied into variaveis.
 */
public static String _servridor = "";
/**
 * Page counter sent as qtd. It is reset to 1 when the list restarts and incremented after each
 * lista_galerias reply.
 */
public static int _qtd_lista = 0;
/**
 * Holds 1 while a reach-end page request is pending. It returns to 0 when BuildItems ends or a job
 * fails, and _clv_reachend sends nothing while it is 1.
 */
public static int _qtd_retorno = 0;
/**
 * Holds 1 while a category is selected and 0 for All, and picks which request reach-end sends.
 */
public static int _carregamento_cat = 0;
/**
 * Name of the chosen category, sent URL-encoded as cat.
 */
public static String _cat_selecionada = "";
public anywheresoftware.b4a.objects.StringUtils _su = null;
/**
 * BuildItems writes these label, image and button fields right after each item layout loads,
 * relying on them to refer to that item's views at that moment.
 */
public anywheresoftware.b4a.objects.LabelWrapper _lbltitulo = null;
public de.amberhome.objects.appcompat.ACToolbarLightWrapper _pnltopo = null;
public de.amberhome.objects.appcompat.ACActionBar _toolbarhelper = null;
public anywheresoftware.b4a.objects.SlidingMenuWrapper _sm = null;
public anywheresoftware.b4a.objects.ListViewWrapper _listview1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnaddgrup = null;
public anywheresoftware.b4a.keywords.constants.TypefaceWrapper _ubuntu = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbldesc = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblnumclick = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imggrupo = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblcategoria = null;
public anywheresoftware.b4a.objects.ButtonWrapper _pnlbtnpart = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbldata1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbldata2 = null;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper _bannerad = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblpais = null;
public anywheresoftware.b4a.samples.httputils2.httputils2service _httputils2service = null;
public com.torroto.whatsappgroups.variaveis _variaveis = null;
public com.torroto.whatsappgroups.tela_novo_grupo _tela_novo_grupo = null;
public com.torroto.whatsappgroups.tela_config _tela_config = null;
public com.torroto.whatsappgroups.starter _starter = null;
public com.torroto.whatsappgroups.firebasemessaging _firebasemessaging = null;
public com.torroto.whatsappgroups.imagedownloader _imagedownloader = null;
/**
 * The first-time block opens the database, creates the table, reads the profile, starts the timer
 * and reports access. Every create then loads the layout, adds the bottom banner, sets up the
 * toolbar and sliding menu, and requests categories.
 */
public static String _activity_create(boolean _firsttime) throws Exception{
int _suportebanner = 0;
int _offset = 0;
anywheresoftware.b4a.objects.PanelWrapper _pnlleft = null;
// Copies the base URL into variaveis for use by other modules.
mostCurrent._variaveis._servridor /*String*/  = _servridor;
if (_firsttime) { 
// Failures in the first-time setup are only logged, and the layout steps below still run.
try {
_sql1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"gruposwhatsapp.db",anywheresoftware.b4a.keywords.Common.True);
_sql1.ExecNonQuery("CREATE TABLE IF NOT EXISTS config (id INTEGER DEFAULT 0,url TEXT, id_perfil INTEGER DEFAULT 0)");
_qtd_lista = (int) (1);
_buscaidperfil();
_timer1.Initialize(processBA,"Timer1",(long) (10000));
_timer1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_grava_acesso._initialize(processBA,"grava_acesso",getObject());
_grava_acesso._poststring(mostCurrent._servridor+"grava_acesso.php?acao=1&id_perfil="+BA.NumberToString(mostCurrent._variaveis._id_perfil /*int*/ ),"acao=1");
 } 
       catch (Exception e9) {
			processBA.setLastException(e9);
anywheresoftware.b4a.keywords.Common.Log(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
 };
 };
mostCurrent._activity.LoadLayout("principal",mostCurrent.activityBA);
mostCurrent._bannerad.Initialize2(mostCurrent.activityBA,"BannerAd","ca-app-pub-0000000000000000/0000000000",mostCurrent._bannerad.SIZE_SMART_BANNER);
// Banner height depends on screen size and orientation
_suportebanner = 0;
// Screens under 6 inches get 32 dip when wider than tall and 50 dip otherwise; larger screens get
// 90 dip. A portrait phone at density 3 therefore reserves 150 px.
if (anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).getApproximateScreenSize()<6) { 
if (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)>anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)) { 
_suportebanner = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32));
 }else {
_suportebanner = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50));
 };
 }else {
_suportebanner = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (90));
 };
// The banner sits at x 0, full width, with its top at the full height minus its own height: 1920 −
// 150 = 1770 px for that phone.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._bannerad.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),(int) ((anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA))-_suportebanner),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),_suportebanner);
mostCurrent._bannerad.LoadAd();
mostCurrent._toolbarhelper.Initialize(mostCurrent.activityBA);
mostCurrent._toolbarhelper.setShowUpIndicator(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._toolbarhelper.setUpIndicatorDrawable(_bitmaptobitmapdrawable(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"hamburger.png")).getObject());
mostCurrent._pnltopo.InitMenuListener();
mostCurrent._sm.Initialize(mostCurrent.activityBA,"sm");
// The left panel width is the full width minus this offset, so it fills the uncovered part of the
// sliding menu: 1080 − 300 = 780 px at density 3.
_offset = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100));
mostCurrent._sm.setBehindOffset(_offset);
mostCurrent._sm.setMode(mostCurrent._sm.LEFT);
_pnlleft = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlleft.Initialize(mostCurrent.activityBA,"");
mostCurrent._sm.getMenu().AddView((android.view.View)(_pnlleft.getObject()),(int) (0),(int) (0),(int) (((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA))-_offset)),(int) ((anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA))));
_pnlleft.LoadLayout("Left",mostCurrent.activityBA);
// _links is initialized before the category request. The reply to that request triggers the first
// group page, which fills the list.
_links.Initialize();
// Categories are requested on every create, and the reply refills the side list.
_lista_categorias._initialize(processBA,"lista_categorias",getObject());
_lista_categorias._poststring(mostCurrent._servridor+"list-categorias.php?acao=1&id_perfil="+BA.NumberToString(mostCurrent._variaveis._id_perfil /*int*/ ),"acao=1");
mostCurrent._listview1.getSingleLineLayout().Label.setTextSize((float) (15));
mostCurrent._listview1.getSingleLineLayout().Label.setTypeface(mostCurrent._ubuntu.getObject());
return "";
}
public static String _activity_createmenu(de.amberhome.objects.appcompat.ACMenuWrapper _menu) throws Exception{
// The menu is cleared before item id 1 is added, which keeps a rebuild from duplicating it.
// _pnltopo_menuitemclick matches that id.
_menu.Clear();
_menu.Add((int) (1),(int) (1),BA.ObjectToCharSequence("Configurações"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
return "";
}
/**
 * Calls ClearCache and then ActivityIsPaused on imagedownloader by name.
 */
public static String _activity_pause(boolean _userclosed) throws Exception{
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,(Object)(mostCurrent._imagedownloader.getObject()),"ClearCache");
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,(Object)(mostCurrent._imagedownloader.getObject()),"ActivityIsPaused");
return "";
}
public static String _activity_resume() throws Exception{
// Runs only when returning from one of the other two screens. It resets the marker so later
// resumes skip this block, clears both lists and the paging state, and requests categories again,
// which leads on to page 1.
if ((mostCurrent._variaveis._tela /*String*/ .equals("novo_grupo") || mostCurrent._variaveis._tela /*String*/ .equals("tela_config"))) { 
mostCurrent._variaveis._tela /*String*/  = "";
mostCurrent._sm.HideMenus();
mostCurrent._listview1.Clear();
_qtd_lista = (int) (1);
_carregamento_cat = (int) (0);
mostCurrent._clv._clear();
_lista_categorias._initialize(processBA,"lista_categorias",getObject());
_lista_categorias._poststring(mostCurrent._servridor+"list-categorias.php?acao=1&id_perfil="+BA.NumberToString(mostCurrent._variaveis._id_perfil /*int*/ ),"acao=1");
 };
return "";
}
/**
 * Wraps a bitmap so the toolbar can use it as its up indicator.
 */
public static anywheresoftware.b4a.objects.drawable.BitmapDrawable  _bitmaptobitmapdrawable(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp) throws Exception{
anywheresoftware.b4a.objects.drawable.BitmapDrawable _bd = null;
_bd = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_bd.Initialize((android.graphics.Bitmap)(_bmp.getObject()));
return _bd;
}
public static String  _btnaddgrup_click() throws Exception{
// Starts tela_novo_grupo and calls its show with an empty string.
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,(Object)(mostCurrent._tela_novo_grupo.getObject()),"show","");
return "";
}
public static void  _builditems() throws Exception{
// The state machine runs synchronously until its first Sleep; the rest continues on later resumes.
ResumableSub_BuildItems rsub = new ResumableSub_BuildItems(null);
rsub.resume(processBA, null);
}
// Adds one list item per entry of links and queues the category images for download
public static class ResumableSub_BuildItems extends BA.ResumableSub {
/**
 * _builditems passes null as parent. Every parent member used below is static, and Java resolves
 * static access from the declared type, so a null parent does not throw.
 */
public ResumableSub_BuildItems(com.torroto.whatsappgroups.main parent) {
this.parent = parent;
}
com.torroto.whatsappgroups.main parent;
anywheresoftware.b4a.objects.collections.Map _m = null;
String _link = "";
anywheresoftware.b4a.objects.PanelWrapper _p = null;
String _url = "";
String[] _components = null;
String _categoria = "";
/**
 * The loop position lives in fields so the iteration can continue after a Sleep returns.
 */
BA.IterableList group8;
int index8;
int groupLen8;
@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {

        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 26;
this.catchState = 25;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 25;
if (true) break;

case 4:
this.state = 9;
// An empty list returns at once and never reaches the end state that resets _qtd_retorno, or the
// dialog hide.
if (parent._links.getSize()==0) { 
this.state = 6;
}
if (true) break;

case 6:
this.state = 9;
return;

case 9:
this.state = 10;
if (true) break;

case 10:
this.state = 13;
// JobDone increments _qtd_lista before calling here, so the list is cleared only when BuildItems
// runs while the counter is still 1.
if (parent._qtd_lista==1) { 
this.state = 12;
}
if (true) break;

case 12:
this.state = 13;
parent.mostCurrent._clv._clear();
if (true) break;

case 13:
this.state = 14;
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
if (true) break;

case 14:
this.state = 23;
// Iterates the shared list itself, with its length fixed when the loop starts.
group8 = parent._links;
index8 = 0;
groupLen8 = group8.getSize();
this.state = 27;
if (true) break;

case 27:
this.state = 23;
if (index8 < groupLen8) {
this.state = 16;
_link = BA.ObjectToString(group8.Get(index8));
}
if (true) break;

case 28:
this.state = 27;
index8++;
if (true) break;

case 16:
this.state = 17;
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_url = "";
if (true) break;

case 17:
this.state = 22;
this.catchState = 21;
this.state = 19;
if (true) break;

case 19:
this.state = 22;
this.catchState = 21;
// Each panel raises events as painel_carro and is added at 90% of the screen height with its raw
// entry as the item value; the item layout is then loaded into it.
_p.Initialize(parent.mostCurrent.activityBA,"painel_carro");
parent.mostCurrent._clv._add(_p,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (90),mostCurrent.activityBA),_link);
_p.LoadLayout("item_galeria",mostCurrent.activityBA);
_components = new String[(int) (0)];
java.util.Arrays.fill(_components,"");
// Fields of each entry are separated by a degree sign
_components = anywheresoftware.b4a.keywords.Common.Regex.Split("°",_link);
// The group id is stored as the button tag, where _pnlbtnpart_click reads it back as cod.
parent.mostCurrent._pnlbtnpart.setTag((Object)(_components[(int) (0)]));
parent.mostCurrent._lbltitulo.setText(BA.ObjectToCharSequence(_components[(int) (1)]));
parent.mostCurrent._lbldesc.setText(BA.ObjectToCharSequence(_components[(int) (2)]));
parent.mostCurrent._lblnumclick.setText(BA.ObjectToCharSequence(_components[(int) (3)]));
anywheresoftware.b4a.keywords.Common.Log(_components[(int) (0)]);
_categoria = "";
_categoria = _components[(int) (5)];
_categoria = _categoria.toUpperCase();
parent.mostCurrent._lblcategoria.setText(BA.ObjectToCharSequence(_categoria));
parent.mostCurrent._lbldata1.setText(BA.ObjectToCharSequence(_components[(int) (6)]));
parent.mostCurrent._lbldata2.setText(BA.ObjectToCharSequence(_components[(int) (7)]));
parent.mostCurrent._lblpais.setText(BA.ObjectToCharSequence(_components[(int) (8)]));
// Category id 3 produces the base URL followed by imagens/cat_3.jpg. The map is keyed by the
// ImageView object, so the downloader receives each target with its URL.
_url = parent._servridor+"imagens/cat_"+_components[(int) (4)]+".jpg";
_m.Put((Object)(parent.mostCurrent._imggrupo.getObject()),(Object)(_url));
// Yields to the message loop after each item; the next resume continues at state 29.
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (0));
this.state = 29;
return;

case 29:
this.state = 22;
if (true) break;

// A failed item is logged, and the loop moves on to the next entry.
case 21:
this.state = 22;
this.catchState = 25;
anywheresoftware.b4a.keywords.Common.Log(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
if (true) break;

case 22:
this.state = 28;
this.catchState = 25;
if (true) break;

case 23:
this.state = 26;
// After the loop, the whole map goes to the downloader's Download through a delayed call, and the
// progress dialog is hidden.
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(main.processBA,(Object)(parent.mostCurrent._imagedownloader.getObject()),"Download",(Object)(_m));
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
if (true) break;

case 25:
this.state = 26;
this.catchState = 0;
// A failure outside the per-item block is logged and leads to the end state.
anywheresoftware.b4a.keywords.Common.Log(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
if (true) break;

case 26:
this.state = -1;
this.catchState = 0;
// Resetting _qtd_retorno lets _clv_reachend request the next page.
parent._qtd_retorno = (int) (0);
if (true) break;
}
        }
        catch (Exception e) {
            // With catchState 0 the exception propagates. Otherwise the machine jumps to the
            // handler state and records the exception, so LastException can report it.
            if (this.catchState == 0)
                throw e;
            this.state = this.catchState;
            main.processBA.setLastException(e);
        }
    }
}
}
/**
 * Reads row id 1 from config. If several rows match, the last one wins, and with none the profile
 * id is left as it was. Parsing through Double accepts text such as 5 or 5.0 and gives 5. Errors
 * are only logged.
 */
public static String  _buscaidperfil() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _rsd = null;
int _i = 0;
try {
_rsd = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_rsd.setObject((android.database.Cursor)(_sql1.ExecQuery("SELECT id_perfil,id FROM config WHERE id = 1")));
{
final int step4 = 1;
final int limit4 = (int) (_rsd.getRowCount()-1);
_i = (int) (0) ;
for (;(step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4) ;_i = ((int)(0 + _i + step4))  ) {
_rsd.setPosition(_i);
mostCurrent._variaveis._id_perfil /*int*/  = (int) (Double.parseDouble(_rsd.GetString("id_perfil")));
 }
};
_rsd.Close();
 } 
       catch (Exception e13) {
			processBA.setLastException(e13);
anywheresoftware.b4a.keywords.Common.Log(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
 };
return "";
}
public static String  _clv_reachend() throws Exception{
// A new page is requested only while no earlier one is pending. Category mode sends cat and qtd,
// and All mode sends only qtd.
if (_qtd_retorno==0) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("Carregando mais grupos"),anywheresoftware.b4a.keywords.Common.False);
if (_carregamento_cat==1) { 
_lista_galerias._initialize(processBA,"lista_galerias",getObject());
_lista_galerias._poststring(mostCurrent._servridor+"lista-grupos.php?acao=2","acao=2&cat="+mostCurrent._su.EncodeUrl(_cat_selecionada,"UTF8")+"&qtd="+BA.NumberToString(_qtd_lista));
_qtd_retorno = (int) (1);
 }else {
_lista_galerias._initialize(processBA,"lista_galerias",getObject());
_lista_galerias._poststring(mostCurrent._servridor+"lista-grupos.php?acao=1","acao=1&qtd="+BA.NumberToString(_qtd_lista));
_qtd_retorno = (int) (1);
 };
 };
return "";
}
/**
 * Runs on every activity creation through the globals event. It sets the base URL, restarts paging
 * at 1 with no pending request and no category, creates the view wrappers, and loads the font from
 * assets.
 */
public static String  _globals() throws Exception{
mostCurrent._servridor = "";
mostCurrent._servridor = "http://server.example/";
_qtd_lista = (int) (0);
_qtd_lista = (int) (1);
mostCurrent._clv = new com.torroto.whatsappgroups.customlistview();
mostCurrent._lbltitulo = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnltopo = new de.amberhome.objects.appcompat.ACToolbarLightWrapper();
mostCurrent._toolbarhelper = new de.amberhome.objects.appcompat.ACActionBar();
mostCurrent._sm = new anywheresoftware.b4a.objects.SlidingMenuWrapper();
mostCurrent._listview1 = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._btnaddgrup = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._ubuntu = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
mostCurrent._ubuntu.setObject((android.graphics.Typeface)(anywheresoftware.b4a.keywords.constants.TypefaceWrapper.LoadFromAssets("ubuntu-b.ttf")));
mostCurrent._lbldesc = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblnumclick = new anywheresoftware.b4a.objects.LabelWrapper();
_qtd_lista = (int) (0);
_qtd_lista = (int) (1);
_qtd_retorno = (int) (0);
_qtd_retorno = (int) (0);
_carregamento_cat = (int) (0);
_carregamento_cat = (int) (0);
mostCurrent._cat_selecionada = "";
mostCurrent._su = new anywheresoftware.b4a.objects.StringUtils();
mostCurrent._imggrupo = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._lblcategoria = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnlbtnpart = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lbldata1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbldata2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._bannerad = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
mostCurrent._lblpais = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
/**
 * With no stored profile id, inserts config row 1 holding the given id and adopts it, so 42
 * becomes 42. Otherwise it only copies the access and click counts into variaveis. JobDone passes
 * the reply's msg field as the id.
 */
public static String  _gravaacesso(int _acesso,int _click,String _id_perfil) throws Exception{
if (mostCurrent._variaveis._id_perfil /*int*/ ==0) { 
try {
_sql1.ExecNonQuery2("INSERT INTO config(id,url,id_perfil) VALUES (1,'',?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{_id_perfil}));
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
anywheresoftware.b4a.keywords.Common.Log(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
 };
mostCurrent._variaveis._id_perfil /*int*/  = (int) (Double.parseDouble(_id_perfil));
 }else {
mostCurrent._variaveis._acesso /*int*/  = _acesso;
mostCurrent._variaveis._click /*int*/  = _click;
 };
return "";
}
public static void  _jobdone(anywheresoftware.b4a.samples.httputils2.httpjob _job) throws Exception{
// Every job initialized with this module as target ends here with its reply.
ResumableSub_JobDone rsub = new ResumableSub_JobDone(null,_job);
rsub.resume(processBA, null);
}
// Handles the responses of all http jobs started by this activity
public static class ResumableSub_JobDone extends BA.ResumableSub {
/**
 * Built with a null parent as well; only static members are used through it.
 */
public ResumableSub_JobDone(com.torroto.whatsappgroups.main parent,anywheresoftware.b4a.samples.httputils2.httpjob _job) {
this.parent = parent;
this._job = _job;
}
com.torroto.whatsappgroups.main parent;
anywheresoftware.b4a.samples.httputils2.httpjob _job;
anywheresoftware.b4a.objects.collections.Map _map1 = null;
anywheresoftware.b4a.objects.collections.JSONParser _json = null;
anywheresoftware.b4a.objects.collections.List _items = null;
int _i = 0;
String _linkgrupo = "";
anywheresoftware.b4a.objects.IntentWrapper _intent1 = null;
String _msg = "";
String _resultado = "";
int _acesso = 0;
int _click = 0;
/**
 * Each loop keeps its bounds in fields so it can continue after a Sleep.
 */
int step12;
int limit12;
int step30;
int limit30;
int step52;
int limit52;
int step73;
int limit73;
int step99;
int limit99;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {

        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
anywheresoftware.b4a.keywords.Common.Log("Nome = "+_job._jobname+", Success = "+BA.ObjectToString(_job._success));
_map1 = new anywheresoftware.b4a.objects.collections.Map();
if (true) break;

case 1:
this.state = 72;
// A failed job goes to state 71, which logs the error, hides the dialog and clears _qtd_retorno.
if (_job._success==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 3;
}else {
this.state = 71;
}if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
this.state = 69;
// The name's position in this list selects the branch. An unknown name matches no case and ends
// without any action.
switch (BA.switchObjectToInt(_job._jobname,"lista_galerias","link_participar","lista_categorias","grava_acesso","busca_aviso")) {
case 0: {
this.state = 6;
break;
}
case 1: {
this.state = 18;
break;
}
case 2: {
this.state = 30;
break;
}
case 3: {
this.state = 42;
break;
}
case 4: {
this.state = 58;
break;
}
}
if (true) break;

case 6:
this.state = 7;
if (true) break;

case 7:
this.state = 16;
this.catchState = 15;
this.state = 9;
if (true) break;

case 9:
this.state = 10;
this.catchState = 15;
// Parses the reply as a JSON array and replaces the contents of _links with one string per record.
_json = new anywheresoftware.b4a.objects.collections.JSONParser();
_json.Initialize(_job._getstring());
_items = new anywheresoftware.b4a.objects.collections.List();
_items = _json.NextArray();
parent._links.Clear();
if (true) break;

case 10:
this.state = 13;
this.step12 = 1;
this.limit12 = (int) (_items.getSize()-1);
_i = (int) (0) ;
this.state = 73;
if (true) break;

case 73:
this.state = 13;
if ((step12 > 0 && _i <= limit12) || (step12 < 0 && _i >= limit12)) this.state = 12;
if (true) break;

case 74:
this.state = 73;
_i = ((int)(0 + _i + step12)) ;
if (true) break;

case 12:
this.state = 74;
_map1 = new anywheresoftware.b4a.objects.collections.Map();
_map1.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_items.Get(_i)));
// Each record becomes one string of nine fields joined by the degree sign. BuildItems splits these
// by index, so the two orders must stay the same.
parent._links.Add((Object)(BA.ObjectToString(_map1.Get((Object)("id")))+"°"+BA.ObjectToString(_map1.Get((Object)("nome")))+"°"+BA.ObjectToString(_map1.Get((Object)("descricao")))+"°"+BA.ObjectToString(_map1.Get((Object)("click")))+"°"+BA.ObjectToString(_map1.Get((Object)("categoria_id")))+"°"+BA.ObjectToString(_map1.Get((Object)("categoria")))+"°"+BA.ObjectToString(_map1.Get((Object)("data1")))+"°"+BA.ObjectToString(_map1.Get((Object)("data2")))+"°"+BA.ObjectToString(_map1.Get((Object)("pais")))));
if (true) break;

case 13:
this.state = 16;
// The page counter advances before the items are built, so the next reach-end asks for the
// following page.
parent._qtd_lista = (int) (parent._qtd_lista+1);
_builditems();
if (true) break;

case 15:
this.state = 16;
this.catchState = 0;
// A parse failure is logged, _builditems is not called, and the dialog is hidden at state 16.
anywheresoftware.b4a.keywords.Common.Log(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
if (true) break;

case 16:
this.state = 69;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
if (true) break;

case 18:
this.state = 19;
if (true) break;

case 19:
this.state = 28;
this.catchState = 27;
this.state = 21;
if (true) break;

case 21:
this.state = 22;
this.catchState = 27;
_json = new anywheresoftware.b4a.objects.collections.JSONParser();
_json.Initialize(_job._getstring());
_items = new anywheresoftware.b4a.objects.collections.List();
_items = _json.NextArray();
parent._links.Clear();
if (true) break;

case 22:
this.state = 25;
this.step30 = 1;
this.limit30 = (int) (_items.getSize()-1);
_i = (int) (0) ;
this.state = 75;
if (true) break;

case 75:
this.state = 25;
if ((step30 > 0 && _i <= limit30) || (step30 < 0 && _i >= limit30)) this.state = 24;
if (true) break;

case 76:
this.state = 75;
_i = ((int)(0 + _i + step30)) ;
if (true) break;

case 24:
this.state = 76;
_map1 = new anywheresoftware.b4a.objects.collections.Map();
_map1.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_items.Get(_i)));
_linkgrupo = "";
// Each record's link is opened as a VIEW intent aimed at the platform's ResolverActivity, with a
// Sleep between records.
_linkgrupo = BA.ObjectToString(_map1.Get((Object)("link")));
_intent1 = new anywheresoftware.b4a.objects.IntentWrapper();
_intent1.Initialize("android.intent.action.VIEW",_linkgrupo);
_intent1.SetComponent("android/com.android.internal.app.ResolverActivity");
anywheresoftware.b4a.keywords.Common.StartActivity(main.processBA,(Object)(_intent1.getObject()));
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (0));
this.state = 77;
return;

case 77:
this.state = 76;
if (true) break;

case 25:
this.state = 28;
if (true) break;

case 27:
this.state = 28;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.Log(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
if (true) break;

case 28:
this.state = 69;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
if (true) break;

case 30:
this.state = 31;
if (true) break;

case 31:
this.state = 40;
this.catchState = 39;
this.state = 33;
if (true) break;

case 33:
this.state = 34;
this.catchState = 39;
_json = new anywheresoftware.b4a.objects.collections.JSONParser();
_json.Initialize(_job._getstring());
_items = new anywheresoftware.b4a.objects.collections.List();
_items = _json.NextArray();
// All is always added first. _listview1_itemclick compares against this exact text to switch to
// unfiltered mode.
parent.mostCurrent._listview1.AddSingleLine(BA.ObjectToCharSequence("All"));
if (true) break;

case 34:
this.state = 37;
this.step52 = 1;
this.limit52 = (int) (_items.getSize()-1);
_i = (int) (0) ;
this.state = 78;
if (true) break;

case 78:
this.state = 37;
if ((step52 > 0 && _i <= limit52) || (step52 < 0 && _i >= limit52)) this.state = 36;
if (true) break;

case 79:
this.state = 78;
_i = ((int)(0 + _i + step52)) ;
if (true) break;

case 36:
this.state = 79;
_map1 = new anywheresoftware.b4a.objects.collections.Map();
_map1.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_items.Get(_i)));
parent.mostCurrent._listview1.AddSingleLine(BA.ObjectToCharSequence(_map1.Get((Object)("nome"))));
if (true) break;

case 37:
this.state = 40;
// Yields once; the first group page is requested when resume comes back at state 80.
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (0));
this.state = 80;
return;

case 80:
this.state = 40;
// After the categories are loaded, the first page of groups is requested
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("Carregando mais grupos"),anywheresoftware.b4a.keywords.Common.False);
parent._lista_galerias._initialize(main.processBA,"lista_galerias",main.getObject());
// This first request includes id_perfil in the URL, unlike the page requests sent by reach-end and
// item clicks.
parent._lista_galerias._poststring(parent._servridor+"lista-grupos.php?acao=1&id_perfil="+BA.NumberToString(parent.mostCurrent._variaveis._id_perfil /*int*/ ),"acao=1&qtd="+BA.NumberToString(parent._qtd_lista));
if (true) break;

case 39:
this.state = 40;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.Log(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
if (true) break;

case 40:
this.state = 69;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
if (true) break;

case 42:
this.state = 43;
if (true) break;

case 43:
this.state = 56;
this.catchState = 55;
this.state = 45;
if (true) break;

case 45:
this.state = 46;
this.catchState = 55;
_json = new anywheresoftware.b4a.objects.collections.JSONParser();
_json.Initialize(_job._getstring());
_items = new anywheresoftware.b4a.objects.collections.List();
_items = _json.NextArray();
_msg = "";
_resultado = "";
_acesso = 0;
_click = 0;
if (true) break;

case 46:
this.state = 53;
this.step73 = 1;
this.limit73 = (int) (_items.getSize()-1);
_i = (int) (0) ;
this.state = 81;
if (true) break;

case 81:
this.state = 53;
if ((step73 > 0 && _i <= limit73) || (step73 < 0 && _i >= limit73)) this.state = 48;
if (true) break;

case 82:
this.state = 81;
_i = ((int)(0 + _i + step73)) ;
if (true) break;

case 48:
this.state = 49;
_map1 = new anywheresoftware.b4a.objects.collections.Map();
_map1.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_items.Get(_i)));
// Each record supplies resultado, acesso, click and msg. Only records whose resultado is sucesso
// update variaveis and call _gravaacesso.
_resultado = BA.ObjectToString(_map1.Get((Object)("resultado")));
_acesso = (int) (BA.ObjectToNumber(_map1.Get((Object)("acesso"))));
_click = (int) (BA.ObjectToNumber(_map1.Get((Object)("click"))));
_msg = BA.ObjectToString(_map1.Get((Object)("msg")));
if (true) break;

case 49:
this.state = 52;
if (_resultado.equals("sucesso")) { 
this.state = 51;
}if (true) break;

case 51:
this.state = 52;
// _timer1_tick reads avisos, and a value of 1 makes it request notices.
parent.mostCurrent._variaveis._avisos /*int*/  = (int) (BA.ObjectToNumber(_map1.Get((Object)("avisos"))));
parent.mostCurrent._variaveis._notificacao /*int*/  = (int) (BA.ObjectToNumber(_map1.Get((Object)("notificacao"))));
_gravaacesso(_acesso,_click,_msg);
if (true) break;

case 52:
this.state = 82;
if (true) break;

case 53:
this.state = 56;
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (0));
this.state = 83;
return;

case 83:
this.state = 56;
// The dialog shown here is hidden again right away at state 56.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("Carregando mais grupos"),anywheresoftware.b4a.keywords.Common.False);
if (true) break;

case 55:
this.state = 56;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.Log(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
if (true) break;

case 56:
this.state = 69;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
if (true) break;

case 58:
this.state = 59;
if (true) break;

case 59:
this.state = 68;
this.catchState = 67;
this.state = 61;
if (true) break;

case 61:
this.state = 62;
this.catchState = 67;
_json = new anywheresoftware.b4a.objects.collections.JSONParser();
_json.Initialize(_job._getstring());
_items = new anywheresoftware.b4a.objects.collections.List();
_items = _json.NextArray();
_msg = "";
_resultado = "";
if (true) break;

case 62:
this.state = 65;
this.step99 = 1;
this.limit99 = (int) (_items.getSize()-1);
_i = (int) (0) ;
this.state = 84;
if (true) break;

case 84:
this.state = 65;
if ((step99 > 0 && _i <= limit99) || (step99 < 0 && _i >= limit99)) this.state = 64;
if (true) break;

case 85:
this.state = 84;
_i = ((int)(0 + _i + step99)) ;
if (true) break;

case 64:
this.state = 85;
_map1 = new anywheresoftware.b4a.objects.collections.Map();
_map1.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_items.Get(_i)));
// Shows one message box per notice, with msg as text, titulo as title and an OK button, and yields
// between notices.
anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(_map1.Get((Object)("msg"))),BA.ObjectToCharSequence(_map1.Get((Object)("titulo"))),"OK","","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (0));
this.state = 86;
return;

case 86:
this.state = 85;
if (true) break;

case 65:
this.state = 68;
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("Carregando mais grupos"),anywheresoftware.b4a.keywords.Common.False);
if (true) break;

case 67:
this.state = 68;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.Log(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
if (true) break;

case 68:
this.state = 69;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
if (true) break;

case 69:
this.state = 72;
if (true) break;

case 71:
this.state = 72;
anywheresoftware.b4a.keywords.Common.Log(_job._errormessage);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
parent._qtd_retorno = (int) (0);
if (true) break;

case 72:
this.state = -1;
if (true) break;

}
        }
        catch (Exception e) {
            if (this.catchState == 0)
                throw e;
            this.state = this.catchState;
            main.processBA.setLastException(e);
        }
    }
}
}
public static String  _listview1_itemclick(int _position,Object _value) throws Exception{
// All switches to unfiltered mode, and any other value selects that category. Both paths restart
// at page 1, clear the list, show a dialog and post lista_galerias, and the sliding menu is then
// hidden.
if (_value.equals((Object)("All"))) { 
_carregamento_cat = (int) (0);
_qtd_lista = (int) (1);
mostCurrent._clv._clear();
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("Carregando mais grupos"),anywheresoftware.b4a.keywords.Common.False);
_lista_galerias._initialize(processBA,"lista_galerias",getObject());
_lista_galerias._poststring(mostCurrent._servridor+"lista-grupos.php?acao=1","acao=1&qtd="+BA.NumberToString(_qtd_lista));
 }else {
_carregamento_cat = (int) (1);
_qtd_lista = (int) (1);
mostCurrent._cat_selecionada = BA.ObjectToString(_value);
mostCurrent._clv._clear();
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("Carregando Grupos"),anywheresoftware.b4a.keywords.Common.False);
_lista_galerias._initialize(processBA,"lista_galerias",getObject());
// The logged URL shows the raw category, while the request body sends it URL-encoded.
anywheresoftware.b4a.keywords.Common.Log(mostCurrent._servridor+"lista-grupos.php?acao=2&cat="+BA.ObjectToString(_value)+"&qtd="+BA.NumberToString(_qtd_lista));
// EncodeUrl with UTF8 turns a name such as Sport & Fun into Sport+%26+Fun before it is put into
// the body.
_lista_galerias._poststring(mostCurrent._servridor+"lista-grupos.php?acao=2","acao=2&cat="+mostCurrent._su.EncodeUrl(BA.ObjectToString(_value),"UTF8")+"&qtd="+BA.NumberToString(_qtd_lista));
 };
mostCurrent._sm.HideMenus();
return "";
}
public static String  _pnlbtnpart_click() throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _btnpart = null;
String _codigo = "";
_btnpart = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
// Sender is the item button that was tapped, and its tag holds the group id set by BuildItems.
_btnpart.setObject((android.view.View)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_codigo = "";
_codigo = BA.ObjectToString(_btnpart.getTag());
_link_participar._initialize(processBA,"link_participar",getObject());
// The link_participar reply goes to the JobDone branch that opens each returned link.
_link_participar._poststring(mostCurrent._servridor+"participar-grupos.php?acao=1&cod="+_codigo,"acao=1");
return "";
}
public static String  _pnltopo_menuitemclick(de.amberhome.objects.appcompat.ACMenuItemWrapper _item) throws Exception{
// Id 1 is the only item that _activity_createmenu adds.
if (_item.getId()==1) {
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,(Object)(mostCurrent._tela_config.getObject()),"show","");
}
return "";
}
public static String  _pnltopo_navigationitemclick() throws Exception{
// The toolbar's navigation icon opens the sliding menu.
mostCurrent._sm.ShowMenu();
return "";
}
/**
 * Called once per process through initializeProcessGlobals. The database handle, the jobs, the
 * links list and the timer therefore outlive any single activity instance.
 */
public static String  _process_globals() throws Exception{
_sql1 = new anywheresoftware.b4a.sql.SQL();
_lista_galerias = new anywheresoftware.b4a.samples.httputils2.httpjob();
_link_participar = new anywheresoftware.b4a.samples.httputils2.httpjob();
_lista_categorias = new anywheresoftware.b4a.samples.httputils2.httpjob();
_grava_acesso = new anywheresoftware.b4a.samples.httputils2.httpjob();
_busca_aviso = new anywheresoftware.b4a.samples.httputils2.httpjob();
_links = new anywheresoftware.b4a.objects.collections.List();
_timer1 = new anywheresoftware.b4a.objects.Timer();
return "";
}
public static String  _timer1_tick() throws Exception{
// Disabling the timer on the first tick makes it fire once, 10 s after the first create.
_timer1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
// Notices are requested only when avisos is 1, a value set from the grava_acesso reply.
if (mostCurrent._variaveis._avisos /*int*/ ==1) { 
_busca_aviso._initialize(processBA,"busca_aviso",getObject());
_busca_aviso._poststring(mostCurrent._servridor+"busca_avisos.php?acao=1&id_perfil="+BA.NumberToString(mostCurrent._variaveis._id_perfil /*int*/ ),"acao=1");
 };
anywheresoftware.b4a.keywords.Common.Log(BA.NumberToString(mostCurrent._variaveis._notificacao /*int*/ ));
return "";
}
}
