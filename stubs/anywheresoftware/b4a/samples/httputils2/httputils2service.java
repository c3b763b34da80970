// Stand-in for B4A HttpUtils2's service: runs each job's request with java.net on its own thread and hands
// the job to its target's JobDone.
package anywheresoftware.b4a.samples.httputils2;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class httputils2service {
	public static String _process_globals() {
		return "";
	}

	public static void _submitjob(httpjob job) {
		String link = job.link;
		byte[] post = job.post;
		// A new thread and HttpURLConnection serve each job, where HttpUtils2 sends every job
		// through one shared client.
		new Thread(() -> {
			boolean success = false;
			String error = "";
			byte[] answer = null;
			try {
				HttpURLConnection c = (HttpURLConnection) new URL(link).openConnection();
				if (post != null) {
					c.setDoOutput(true);
					c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
					try (OutputStream out = c.getOutputStream()) {
						out.write(post);
					}
				}
				success = c.getResponseCode() / 100 == 2;
				try (InputStream in = success ? c.getInputStream() : c.getErrorStream()) {
					ByteArrayOutputStream b = new ByteArrayOutputStream();
					if (in != null)
						in.transferTo(b);
					answer = b.toByteArray();
				}
				if (!success)
					error = c.getResponseMessage();
			} catch (Exception e) {
				error = e.toString();
			}
			boolean s = success;
			String err = error;
			byte[] a = answer;
			BA.handler.post(() -> {
				job._success = s;
				job._errormessage = err;
				job.answer = a;
				Common.CallSubDelayed2(job.ba, job.target, "JobDone", job);
			});
		}).start();
	}
}
