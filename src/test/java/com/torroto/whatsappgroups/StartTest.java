/*
 * Checks a first start with nothing seeded in the database. Once variaveis._id_perfil turns
 * nonzero, the test expects 7 both in config row id 1 of gruposwhatsapp.db and in that variable.
 * After the main looper is advanced 11 seconds, it expects no busca_avisos request and no dialog
 * other than a ProgressDialog.
 */
package com.torroto.whatsappgroups;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;

import server.Server;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
	@Test
	public void firstStartKeepsTheProfileThatTheServerMadeAndAsksNoNotices() throws Exception {
		Device.startServer();
		Device.startMain();
		Device.idleUntil(() -> variaveis._id_perfil != 0);
		File db = new File(RuntimeEnvironment.getApplication().getFilesDir(), "gruposwhatsapp.db");
		try (Cursor c = SQLiteDatabase.openDatabase(db.getPath(), null, 0).rawQuery("SELECT id_perfil FROM config WHERE id = 1", null)) {
			c.moveToFirst();
			assertEquals(7, c.getInt(0));
		}
		assertEquals(7, variaveis._id_perfil);
		// Timer1's 10 s pass: a new profile has no notices to ask for
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
		assertFalse(Server.requests.stream().anyMatch(r -> r.startsWith("/busca_avisos")));
		assertFalse(ShadowDialog.getShownDialogs().stream().anyMatch(d -> !(d instanceof ProgressDialog)));
	}
}
