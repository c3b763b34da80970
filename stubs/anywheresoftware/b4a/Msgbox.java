// Stand-in for the B4A runtime's Msgbox: the open message box, closed when its activity pauses.
package anywheresoftware.b4a;

import android.app.Dialog;

public class Msgbox {
	public static boolean isDismissing;
	public static Dialog dialog;

	public static void dismiss(boolean onlyMsgbox) {
		if (dialog != null)
			dialog.dismiss();
		dialog = null;
	}
}
