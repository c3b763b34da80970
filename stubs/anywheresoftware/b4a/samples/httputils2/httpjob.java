// Stand-in for B4A HttpUtils2's HttpJob: one request; its answer reaches the target's JobDone on the main looper.
package anywheresoftware.b4a.samples.httputils2;

import android.graphics.BitmapFactory;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import java.nio.charset.StandardCharsets;

public class httpjob {
	public String _jobname = "";
	public boolean _success;
	public String _errormessage = "";
	BA ba;
	Object target;
	String link;
	byte[] post;
	/**
	 * The B4A HttpJob keeps the answer in a temporary file that _release deletes; here it stays in
	 * memory.
	 */
	byte[] answer;

	public String _initialize(BA ba, String name, Object target) {
		this.ba = ba;
		this._jobname = name;
		this.target = target;
		return "";
	}

	/** Posts text as a form (application/x-www-form-urlencoded). */
	public String _poststring(String link, String text) {
		this.link = link;
		this.post = text.getBytes(StandardCharsets.UTF_8);
		httputils2service._submitjob(this);
		return "";
	}

	public String _download(String link) {
		this.link = link;
		this.post = null;
		httputils2service._submitjob(this);
		return "";
	}

	public String _getstring() {
		return new String(answer, StandardCharsets.UTF_8);
	}

	public CanvasWrapper.BitmapWrapper _getbitmap() {
		CanvasWrapper.BitmapWrapper b = new CanvasWrapper.BitmapWrapper();
		b.setObject(BitmapFactory.decodeByteArray(answer, 0, answer.length));
		return b;
	}

	public String _release() {
		answer = null;
		return "";
	}
}
