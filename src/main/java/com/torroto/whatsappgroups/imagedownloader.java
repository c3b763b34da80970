/*
 * Sets downloaded bitmaps into ImageViews from a map of view to link. A link already in _cache is
 * shown at once, and a link not yet being fetched starts one HTTP job named by the link. _jobdone
 * then caches the bitmap and sets it on every view whose current link matches. _process_globals
 * must create the maps before service_create initializes them.
 */
package com.torroto.whatsappgroups;

import anywheresoftware.b4a.BA;

// Downloads images for ImageViews; each link is fetched once while it stays in the cache
public class imagedownloader extends android.app.Service {
	public static imagedownloader mostCurrent;
	public static BA processBA;

	public static Class<?> getObject() {
		return imagedownloader.class;
	}
	@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		return null;
	}
	@Override
	public void onCreate() {
		super.onCreate();
		mostCurrent = this;
		// processBA is built only once per process and is reused by every later instance of the
		// service.
		if (processBA == null) {
			processBA = new BA(this, null, null, "com.torroto.whatsappgroups", "com.torroto.whatsappgroups.imagedownloader");
			processBA.loadHtSubs(this.getClass());
		}
		BA.LogInfo("** Service (imagedownloader) Create **");
		// The maps must be initialized here, in service_create, before _download or _jobdone can
		// use them.
		processBA.raiseEvent(null, "service_create");
		processBA.setActivityPaused(false);
	}
	@Override
	public void onDestroy() {
		super.onDestroy();
		processBA.setActivityPaused(true);
		mostCurrent = null;
	}
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Maps each link to its Bitmap and is emptied only by _clearcache.
 */
public static anywheresoftware.b4a.objects.collections.Map _cache = null;
/**
 * Maps each ImageView to the link it should show now.
 */
public static anywheresoftware.b4a.objects.collections.Map _tasks = null;
/**
 * Holds the links that have a job in flight; the values are unused empty strings.
 */
public static anywheresoftware.b4a.objects.collections.Map _ongoingtasks = null;
public static String  _activityispaused() throws Exception{
// Finished jobs still fill the cache, but they no longer touch views registered before the pause.
_tasks.Clear();
return "";
}
public static String  _clearcache() throws Exception{
_cache.Clear();
return "";
}
public static String  _download(anywheresoftware.b4a.objects.collections.Map _imageviewsmap) throws Exception{
int _i = 0;
String _link = "";
anywheresoftware.b4a.objects.ImageViewWrapper _iv = null;
anywheresoftware.b4a.samples.httputils2.httpjob _j = null;
{
final int step1 = 1;
final int limit1 = (int) (_imageviewsmap.getSize()-1);
_i = (int) (0) ;
for (;(step1 > 0 && _i <= limit1) || (step1 < 0 && _i >= limit1) ;_i = ((int)(0 + _i + step1))  ) {
// Put replaces any earlier link for the same view, so a reused view only ever receives its latest
// image.
_tasks.Put(_imageviewsmap.GetKeyAt(_i),_imageviewsmap.GetValueAt(_i));
_link = BA.ObjectToString(_imageviewsmap.GetValueAt(_i));
if (_cache.ContainsKey((Object)(_link))) { 
_iv = new anywheresoftware.b4a.objects.ImageViewWrapper();
_iv.setObject((android.widget.ImageView)(_imageviewsmap.GetKeyAt(_i)));
_iv.setBitmap((android.graphics.Bitmap)(_cache.Get((Object)(_link))));
 }else if(_ongoingtasks.ContainsKey((Object)(_link))==anywheresoftware.b4a.keywords.Common.False) { 
_ongoingtasks.Put((Object)(_link),(Object)(""));
_j = new anywheresoftware.b4a.samples.httputils2.httpjob();
// The job's name is the link itself; _jobdone uses it as the cache key and to match entries in
// _tasks.
_j._initialize(processBA,_link,imagedownloader.getObject());
_j._download(_link);
 }
 }
};
return "";
}
public static String  _jobdone(anywheresoftware.b4a.samples.httputils2.httpjob _job) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = null;
int _i = 0;
anywheresoftware.b4a.objects.ImageViewWrapper _iv = null;
// The link leaves the in-flight set even on failure, so the next _download can request it again.
_ongoingtasks.Remove((Object)(_job._jobname));
if (_job._success) { 
_bmp = _job._getbitmap();
_cache.Put((Object)(_job._jobname),(Object)(_bmp.getObject()));
{
final int step6 = 1;
final int limit6 = (int) (_tasks.getSize()-1);
_i = (int) (0) ;
for (;(step6 > 0 && _i <= limit6) || (step6 < 0 && _i >= limit6) ;_i = ((int)(0 + _i + step6))  ) {
// Every view still mapped to this link gets the bitmap, including views that were added while the
// job ran.
if ((_tasks.GetValueAt(_i)).equals((Object)(_job._jobname))) { 
_iv = new anywheresoftware.b4a.objects.ImageViewWrapper();
_iv.setObject((android.widget.ImageView)(_tasks.GetKeyAt(_i)));
_iv.setBitmap(_bmp.getObject());
 };
 }
};
 }else {
anywheresoftware.b4a.keywords.Common.Log("Error downloading image: "+_job._jobname+"\n"+_job._errormessage);
 };
_job._release();
return "";
}
public static String  _process_globals() throws Exception{
_cache = new anywheresoftware.b4a.objects.collections.Map();
_tasks = new anywheresoftware.b4a.objects.collections.Map();
_ongoingtasks = new anywheresoftware.b4a.objects.collections.Map();
return "";
}
public static String  _service_create() throws Exception{
_cache.Initialize();
_tasks.Initialize();
_ongoingtasks.Initialize();
return "";
}
}
