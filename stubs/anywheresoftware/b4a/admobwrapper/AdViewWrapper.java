// Stand-in for the AdMob wrapper: a plain banner view where the ad would be; no ad service is called.
package anywheresoftware.b4a.admobwrapper;

import android.view.Gravity;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class AdViewWrapper extends AbsObjectWrapper<TextView> {
	public final Object SIZE_SMART_BANNER = "SMART_BANNER";

	public void Initialize2(BA ba, String eventName, String adUnitId, Object size) {
		TextView banner = new TextView(ba.context);
		banner.setText("Anúncio");
		banner.setGravity(Gravity.CENTER);
		banner.setBackgroundColor(0xFFDDDDDD);
		setObject(banner);
	}

	public void LoadAd() {
	}
}
