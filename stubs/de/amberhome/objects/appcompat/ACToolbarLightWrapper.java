// Stand-in for the B4A AppCompat wrapper's ACToolbarLight, over the support Toolbar: loaded from a layout it
// becomes the activity's action bar; its navigation button and menu items raise <EventName>_NavigationItemClick
// and <EventName>_MenuItemClick.
package de.amberhome.objects.appcompat;

import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class ACToolbarLightWrapper extends ViewWrapper<Toolbar> {
	private BA ba;
	private String eventName;

	@Override
	public void innerInitialize(BA ba, String eventName) {
		this.ba = ba;
		this.eventName = eventName;
		((AppCompatActivity) ba.activity).setSupportActionBar(getObject());
		getObject().setNavigationOnClickListener(v -> ba.raiseEvent(getObject(), eventName + "_navigationitemclick"));
	}

	public void InitMenuListener() {
		getObject().setOnMenuItemClickListener(item -> {
			ba.raiseEvent(getObject(), eventName + "_menuitemclick", new ACMenuItemWrapper(item));
			return true;
		});
	}
}
