// Stand-in for the B4A runtime's keywords (Common): the built-in subs and constants that B4A code calls.
package anywheresoftware.b4a.keywords;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;

public class Common {
	public static final boolean True = true, False = false;
	public static final Object Null = null;
	public static float Density = 1;
	public static final FileSystem File = new FileSystem();
	public static final RegexHelper Regex = new RegexHelper();
	static ProgressDialog progress;

	public static class FileSystem {
		public String getDirInternal() {
			return BA.applicationContext.getFilesDir().getPath();
		}

		public String getDirAssets() {
			return "AssetsDir";
		}
	}

	public static class RegexHelper {
		public String[] Split(String pattern, String text) {
			return text.split(pattern, -1);
		}
	}

	public static class LayoutValues {
		public float approximateScreenSize;

		public float getApproximateScreenSize() {
			return approximateScreenSize;
		}
	}

	public static void Log(String text) {
		BA.LogInfo(text);
	}

	public static Throwable LastException(BA ba) {
		return ba.getLastException();
	}

	public static Object Sender(BA ba) {
		return ba.getSender();
	}

	public static int DipToCurrent(int dip) {
		return (int) (dip * Density);
	}

	public static int PerXToCurrent(float percent, BA ba) {
		return (int) (ba.vg.getWidth() * percent / 100);
	}

	public static int PerYToCurrent(float percent, BA ba) {
		return (int) (ba.vg.getHeight() * percent / 100);
	}

	public static LayoutValues GetDeviceLayoutValues(BA ba) {
		DisplayMetrics dm = ba.context.getResources().getDisplayMetrics();
		LayoutValues lv = new LayoutValues();
		lv.approximateScreenSize = (float) (Math.hypot(dm.widthPixels, dm.heightPixels) / (160 * dm.density));
		return lv;
	}

	public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String fileName) throws Exception {
		try (InputStream in = dir.equals(File.getDirAssets()) ? BA.applicationContext.getAssets().open(fileName)
				: new FileInputStream(new java.io.File(dir, fileName))) {
			CanvasWrapper.BitmapWrapper b = new CanvasWrapper.BitmapWrapper();
			b.setObject(BitmapFactory.decodeStream(in));
			return b;
		}
	}

	public static List ArrayToList(Object[] array) {
		List l = new List();
		l.setObject(new ArrayList<>(Arrays.asList(array)));
		return l;
	}

	/** Calls the sub at once when the component runs; a component that does not run is left alone. */
	public static Object CallSubNew(BA ba, Object component, String sub) {
		BA target = BA.of((Class<?>) component);
		return target == null || !target.isRunning() ? "" : target.raiseEvent2(null, true, sub, false);
	}

	/** Calls the sub once the component runs, starting it first when it does not. */
	public static void CallSubDelayed2(BA ba, Object component, String sub, Object arg) {
		Class<?> c = (Class<?>) component;
		Runnable call = () -> BA.of(c).raiseEvent2(null, true, sub, false, arg);
		BA target = BA.of(c);
		if (target != null && target.isRunning()) {
			BA.handler.post(call);
			return;
		}
		BA.delayed.computeIfAbsent(c, k -> new ArrayList<>()).add(call);
		Intent i = new Intent(BA.applicationContext, c);
		if (Service.class.isAssignableFrom(c))
			BA.applicationContext.startService(i);
		else
			BA.applicationContext.startActivity(i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
	}

	public static void StartActivity(BA ba, Object intent) {
		BA.applicationContext.startActivity(((Intent) intent).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
	}

	public static void Sleep(BA ba, BA.ResumableSub sub, int milliseconds) {
		BA.handler.postDelayed(() -> {
			try {
				sub.resume(ba, null);
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		}, milliseconds);
	}

	public static void ProgressDialogShow2(BA ba, CharSequence text, boolean cancelable) {
		ProgressDialogHide();
		progress = new ProgressDialog(ba.context);
		progress.setMessage(text);
		progress.setCancelable(cancelable);
		progress.show();
	}

	public static void ProgressDialogHide() {
		if (progress != null)
			progress.dismiss();
		progress = null;
	}

	/** Shows the message box and returns at once: the answer is not waited for. */
	public static int Msgbox2(CharSequence message, CharSequence title, String positive, String cancel, String negative, Bitmap icon, BA ba) {
		AlertDialog.Builder b = new AlertDialog.Builder(ba.context).setTitle(title).setMessage(message);
		if (!positive.isEmpty())
			b.setPositiveButton(positive, null);
		if (!cancel.isEmpty())
			b.setNeutralButton(cancel, null);
		if (!negative.isEmpty())
			b.setNegativeButton(negative, null);
		Msgbox.dialog = b.show();
		// The value is fixed at -3 whatever button is pressed later, unlike B4A's Msgbox2, which
		// blocks until a button is chosen and returns that button's value.
		return -3;
	}
}
