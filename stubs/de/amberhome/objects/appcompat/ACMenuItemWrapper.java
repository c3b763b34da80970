// Stand-in for the B4A AppCompat wrapper's ACMenuItem.
package de.amberhome.objects.appcompat;

import android.view.MenuItem;

public class ACMenuItemWrapper {
	final MenuItem item;

	public ACMenuItemWrapper(MenuItem item) {
		this.item = item;
	}

	public int getId() {
		return item.getItemId();
	}
}
