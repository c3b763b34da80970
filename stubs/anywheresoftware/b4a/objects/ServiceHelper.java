// Stand-in for the B4A runtime's ServiceHelper: the starter service. This app's starter has only process
// globals, so the activity goes on at once.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
	public static class StarterHelper {
		public static boolean startFromActivity(BA processBA, Runnable onStarted, boolean alwaysPost) {
			return true;
		}
	}
}
