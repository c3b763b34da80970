/*
 * Stacks panels one under another inside a ScrollView and calls <EventName>_ReachEnd on the stored
 * callback when the view is scrolled to the bottom. _initialize must run first, because it stores
 * ba and creates the inner panel that the later calls use. _designercreateview then puts that
 * panel in a ScrollView through ba.context, and _add reads _base's width. The inner panel's height
 * is the running total of the item heights, and the end test compares against it.
 */
package com.torroto.whatsappgroups;

import anywheresoftware.b4a.BA;

// A vertical list of panels in a scroll view; scrolled to its end it raises <EventName>_ReachEnd
public class customlistview {
public BA ba;
public anywheresoftware.b4a.keywords.Common __c = null;
public Object _callback = null;
public String _eventname = "";
public anywheresoftware.b4a.objects.PanelWrapper _base = null;
public android.widget.ScrollView _sv = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel = null;
public String  _initialize(BA _ba,Object _vcallback,String _veventname) throws Exception{
ba = _ba;
_callback = _vcallback;
_eventname = _veventname;
_panel = new anywheresoftware.b4a.objects.PanelWrapper();
_panel.Initialize(ba,"");
return "";
}
public String  _designercreateview(anywheresoftware.b4a.objects.PanelWrapper _vbase,anywheresoftware.b4a.objects.LabelWrapper _lbl,anywheresoftware.b4a.objects.collections.Map _props) throws Exception{
_base = _vbase;
_sv = new android.widget.ScrollView(ba.context);
// The inner panel starts at height 0, and _add and _clear then set its height by hand.
_sv.addView((android.view.View)(_panel.getObject()),new android.view.ViewGroup.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT,0));
_base.AddView((android.view.View)(_sv),(int) (0),(int) (0),android.view.ViewGroup.LayoutParams.MATCH_PARENT,android.view.ViewGroup.LayoutParams.MATCH_PARENT);
_sv.setOnScrollChangeListener((v, x, y, oldx, oldy) -> _sv_scrollchanged(y));
return "";
}
public String  _clear() throws Exception{
_panel.getObject().removeAllViews();
// With the height back at 0, the end test cannot fire until an item is added again.
_panel.setHeight((int) (0));
return "";
}
public String  _add(anywheresoftware.b4a.objects.PanelWrapper _pnl,int _itemheight,Object _value) throws Exception{
// Each item goes at y equal to the current height, so three 100-pixel items land at 0, 100 and 200
// and leave a height of 300.
_panel.AddView((android.view.View)(_pnl.getObject()),(int) (0),_panel.getHeight(),_base.getWidth(),_itemheight);
_panel.setHeight((int) (_panel.getHeight()+_itemheight));
return "";
}
public String  _sv_scrollchanged(int _position) {
// With a height of 300 and a 250-pixel view, y=50 gives 300 >= 300 and raises the event. An empty
// list never raises it. Any later scroll change that still ends at the bottom raises it again.
if (_panel.getHeight()>0 && _position+_sv.getHeight()>=_panel.getHeight()) { 
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,_callback,_eventname+"_ReachEnd");
 };
return "";
}
}
