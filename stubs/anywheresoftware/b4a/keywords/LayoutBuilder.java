// Stand-in for the B4A runtime's LayoutBuilder: LoadLayout inflates res/layout/<name>.xml, binds each view
// whose id is N to the module's field _N, wires its events and runs designerscripts.LS_<name>.LS_general.
package anywheresoftware.b4a.keywords;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.LinkedHashMap;

public class LayoutBuilder {
	static double scaleRate;
	static int layoutWidth, layoutHeight;

	public static class ViewWrapperAndAnchor {
		public final ViewWrapper<?> vw;

		ViewWrapperAndAnchor(ViewWrapper<?> vw) {
			this.vw = vw;
		}
	}

	public static void setScaleRate(double rate) {
		scaleRate = rate;
	}

	/** Scales each view's designer place by 1 + rate * ((width + height) / (750 dip) - 1). */
	public static void scaleAll(LinkedHashMap<String, ViewWrapperAndAnchor> views) {
		double s = 1 + scaleRate * ((layoutWidth + layoutHeight) / (750 * Common.Density) - 1);
		for (ViewWrapperAndAnchor v : views.values()) {
			v.vw.setLeft((int) (v.vw.getLeft() * s));
			v.vw.setTop((int) (v.vw.getTop() * s));
			v.vw.setWidth((int) (v.vw.getWidth() * s));
			v.vw.setHeight((int) (v.vw.getHeight() * s));
		}
	}

	public static void loadLayout(String name, BA ba, ViewGroup parent) throws Exception {
		String file = name.toLowerCase(BA.cul);
		int first = parent.getChildCount();
		// Inflates an XML layout resource, where B4A reads the designer's .bal file from the
		// assets.
		LayoutInflater.from(ba.context).inflate(ba.context.getResources().getIdentifier(file, "layout", ba.context.getPackageName()), parent, true);
		LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<>();
		// Binds only the new direct children, whereas B4A also binds views nested in the layout's
		// panels.
		for (int i = first; i < parent.getChildCount(); i++) {
			View v = parent.getChildAt(i);
			String id = ba.context.getResources().getResourceEntryName(v.getId());
			views.put(id, new ViewWrapperAndAnchor(bind(ba, id, v)));
		}
		layoutWidth = parent.getLayoutParams().width;
		layoutHeight = parent.getLayoutParams().height;
		Class.forName(ba.module.getPackage().getName() + ".designerscripts.LS_" + file)
				.getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class)
				.invoke(null, views, layoutWidth, layoutHeight, Common.Density);
	}

	@SuppressWarnings("unchecked")
	static ViewWrapper<?> bind(BA ba, String id, View v) throws Exception {
		Field f = null;
		for (Field g : ba.module.getFields())
			if (g.getName().equals("_" + id))
				f = g;
		Object o = f == null ? new ConcreteViewWrapper() : f.getType().getDeclaredConstructor().newInstance();
		ViewWrapper<View> w;
		if (o instanceof ViewWrapper) {
			w = (ViewWrapper<View>) o;
			w.setObject(v);
			w.innerInitialize(ba, id);
		} else {
			// a custom view: the class builds itself on the base panel that the layout holds
			PanelWrapper base = new PanelWrapper();
			base.setObject((ViewGroup) v);
			o.getClass().getMethod("_initialize", BA.class, Object.class, String.class).invoke(o, ba, ba.module, id);
			// The label and map passed here are empty, unlike B4A, which fills them with the
			// designer's text, font and custom properties.
			o.getClass().getMethod("_designercreateview", PanelWrapper.class, LabelWrapper.class, Map.class).invoke(o, base, new LabelWrapper(), new Map());
			w = (ViewWrapper<View>) (ViewWrapper<?>) base;
		}
		if (f != null)
			f.set(Modifier.isStatic(f.getModifiers()) ? null : ba.activity, o);
		return w;
	}
}
