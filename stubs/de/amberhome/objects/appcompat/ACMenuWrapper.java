// Stand-in for the B4A AppCompat wrapper's ACMenu: the options menu that Activity_CreateMenu fills.
package de.amberhome.objects.appcompat;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.Menu;

import anywheresoftware.b4a.BA;

public class ACMenuWrapper {
	private final Menu menu;

	public ACMenuWrapper(Menu menu) {
		this.menu = menu;
	}

	public void Clear() {
		menu.clear();
	}

	public ACMenuItemWrapper Add(int itemId, int order, CharSequence title, Bitmap icon) {
		ACMenuItemWrapper item = new ACMenuItemWrapper(menu.add(0, itemId, order, title));
		if (icon != null)
			item.item.setIcon(new BitmapDrawable(BA.applicationContext.getResources(), icon));
		return item;
	}
}
