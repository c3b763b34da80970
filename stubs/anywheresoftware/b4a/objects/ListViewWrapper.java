// Stand-in for the B4A runtime's ListView: single-line items styled by SingleLineLayout.Label, and the ItemClick event.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

import java.util.ArrayList;

public class ListViewWrapper extends ViewWrapper<ListView> {
	private final ArrayList<CharSequence> items = new ArrayList<>();
	private final SingleLineLayout singleLine = new SingleLineLayout();

	public static class SingleLineLayout {
		public final LabelWrapper Label = new LabelWrapper();
	}

	@Override
	public void innerInitialize(BA ba, String eventName) {
		singleLine.Label.setObject(new TextView(ba.context));
		getObject().setAdapter(new BaseAdapter() {
			public int getCount() {
				return items.size();
			}

			public Object getItem(int position) {
				return items.get(position);
			}

			public long getItemId(int position) {
				return position;
			}

			public View getView(int position, View convertView, ViewGroup parent) {
				TextView t = new TextView(parent.getContext());
				TextView style = singleLine.Label.getObject();
				t.setTextSize(0, style.getTextSize());
				t.setTypeface(style.getTypeface());
				t.setTextColor(style.getTextColors());
				// Row height comes only from this fixed padding and the text; the stub has no
				// SingleLineLayout.ItemHeight, which sets it in B4A.
				t.setPadding(20, 20, 20, 20);
				t.setText(items.get(position));
				return t;
			}
		});
		getObject().setOnItemClickListener((parent, view, position, id) ->
				ba.raiseEvent(getObject(), eventName + "_itemclick", position, items.get(position)));
	}

	public SingleLineLayout getSingleLineLayout() {
		return singleLine;
	}

	public void AddSingleLine(CharSequence text) {
		items.add(text);
		((BaseAdapter) getObject().getAdapter()).notifyDataSetChanged();
	}

	public void Clear() {
		items.clear();
		((BaseAdapter) getObject().getAdapter()).notifyDataSetChanged();
	}
}
