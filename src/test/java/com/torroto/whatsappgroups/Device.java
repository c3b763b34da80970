/*
 * Runs the app under Robolectric for the tests. idleUntil advances the main looper in 50 ms steps
 * and turns each started service or activity intent into a real controller, until a condition
 * holds or about 600 rounds pass. home and top are static, so every test works on the most
 * recently started main and on at most one activity above it.
 */
package com.torroto.whatsappgroups;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** The device's part for the tests and the start example: it starts main, runs the main looper, and creates the
 * activities and services that the app starts (pausing main while another activity covers it). */
public class Device {
	/**
	 * The controller of main, set by startMain and paused or resumed as other activities cover it.
	 */
	static ActivityController<main> home;
	/**
	 * Null while main is in front.
	 */
	static ActivityController<? extends Activity> top;
	/** The activities started that are not the app's, such as a group's link. */
	static final List<Intent> others = new ArrayList<>();

	static void startServer() throws Exception {
		// Integer.getInteger gives null when the property is unset.
		server.Server.start(Integer.getInteger("http.proxyPort"));
	}

	static main startMain() throws Exception {
		// Sends the app's log to stdout; the logs stay readable through ShadowLog, as ListTest
		// does.
		ShadowLog.stream = System.out;
		home = Robolectric.buildActivity(main.class).setup();
		// _clv is set only after main's activity_create has run, so this waits for main's first
		// layout.
		idleUntil(() -> home.get()._clv != null);
		return home.get();
	}

	/** Starts the server and main, and waits for the first page of cards. */
	static main startListed() throws Exception {
		startServer();
		startMain();
		// Three cards, with _qtd_retorno back at 0, mark the end of the first page.
		idleUntil(() -> cards(R.id.lbltitulo).size() == 3 && main._qtd_retorno == 0);
		return home.get();
	}

	@SuppressWarnings("unchecked")
	static void idleUntil(BooleanSupplier done) throws Exception {
		ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
		// 600 rounds of 50 ms of looper time plus a 5 ms sleep each give up after at least about
		// 33 seconds.
		for (int i = 0; i < 600; i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
			for (Intent s; (s = app.getNextStartedService()) != null; )
				Robolectric.buildService((Class<android.app.Service>) Class.forName(s.getComponent().getClassName()), s).create();
			for (Intent a; (a = app.getNextStartedActivity()) != null; )
				if (a.getComponent() != null && a.getComponent().getPackageName().equals("com.torroto.whatsappgroups")) {
					// main is paused as a covering activity would pause it; intents for other
					// packages are only recorded.
					home.pause();
					top = Robolectric.buildActivity((Class<Activity>) Class.forName(a.getComponent().getClassName()), a).setup();
				} else
					others.add(a);
			// A screen that called Finish is torn down here and main resumed, which is how main
			// gets control back.
			if (top != null && top.get().isFinishing()) {
				top.pause().stop().destroy();
				top = null;
				home.resume();
			}
			if (done.getAsBoolean())
				return;
			// The real sleep lets HTTP threads progress between looper steps.
			Thread.sleep(5);
		}
		throw new AssertionError("the app did not get there");
	}

	/** The text of view id in each card of main's list. */
	static List<String> cards(int id) {
		List<String> texts = new ArrayList<>();
		ViewGroup list = home.get()._clv._panel.getObject();
		for (int i = 0; i < list.getChildCount(); i++)
			texts.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
		return texts;
	}

	static View card(int index, int id) {
		return home.get()._clv._panel.getObject().getChildAt(index).findViewById(id);
	}
}
