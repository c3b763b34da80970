// Stand-in for the B4A runtime's Spinner: a list of texts and the one chosen.
package anywheresoftware.b4a.objects;

import android.widget.ArrayAdapter;
import android.widget.Spinner;

import anywheresoftware.b4a.BA;

public class SpinnerWrapper extends ViewWrapper<Spinner> {
	@Override
	public void innerInitialize(BA ba, String eventName) {
		getObject().setAdapter(new ArrayAdapter<String>(ba.context, android.R.layout.simple_spinner_item));
	}

	@SuppressWarnings("unchecked")
	public void Add(String item) {
		((ArrayAdapter<String>) getObject().getAdapter()).add(item);
	}

	public String getSelectedItem() {
		return (String) getObject().getSelectedItem();
	}
}
