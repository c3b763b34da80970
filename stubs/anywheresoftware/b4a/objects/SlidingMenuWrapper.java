// Stand-in for B4A's SlidingMenu: a menu panel over the activity's left side, hidden until ShowMenu.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.widget.AbsoluteLayout;

import anywheresoftware.b4a.BA;

public class SlidingMenuWrapper {
	public static final int LEFT = 0;
	private final PanelWrapper menu = new PanelWrapper();
	private BA ba;

	public void Initialize(BA ba, String eventName) {
		this.ba = ba;
		menu.Initialize(ba, "");
		menu.getObject().setBackgroundColor(0xFFFFFFFF);
		menu.getObject().setVisibility(View.GONE);
		ba.vg.addView(menu.getObject(), new AbsoluteLayout.LayoutParams(-1, -1, 0, 0));
	}

	/** The part of the activity that stays uncovered beside the open menu. */
	public void setBehindOffset(int offset) {
		menu.setWidth(ba.vg.getWidth() - offset);
	}

	public void setMode(int mode) {
		menu.setLeft(mode == LEFT ? 0 : ba.vg.getWidth() - menu.getWidth());
	}

	public PanelWrapper getMenu() {
		return menu;
	}

	public void ShowMenu() {
		menu.getObject().setVisibility(View.VISIBLE);
		menu.getObject().bringToFront();
	}

	public void HideMenus() {
		menu.getObject().setVisibility(View.GONE);
	}
}
