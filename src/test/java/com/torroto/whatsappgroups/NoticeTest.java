/*
 * Checks a later start. Before main starts, the test writes a config row with id_perfil 5 into
 * gruposwhatsapp.db and closes the database. It then waits for variaveis._acesso to reach 1 and
 * expects a recorded grava_acesso request with acao=1 and id_perfil=5. Last, it waits for the
 * first dialog that is not a ProgressDialog and checks that its title and message match the
 * notice.
 */
package com.torroto.whatsappgroups;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import server.Server;

@RunWith(RobolectricTestRunner.class)
public class NoticeTest {
	@Test
	public void laterStartSendsTheKeptProfileAndShowsItsNotices() throws Exception {
		Device.startServer();
		SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(new File(RuntimeEnvironment.getApplication().getFilesDir(), "gruposwhatsapp.db"), null);
		db.execSQL("CREATE TABLE config (id INTEGER DEFAULT 0,url TEXT, id_perfil INTEGER DEFAULT 0)");
		// The values (1, '', 5) give config id 1 an empty url and profile 5, the number the
		// request checked below must carry.
		db.execSQL("INSERT INTO config VALUES (1, '', 5)");
		db.close();
		Device.startMain();
		Device.idleUntil(() -> variaveis._acesso == 1);
		assertTrue(Server.requests.contains("/grava_acesso.php?acao=1&id_perfil=5 acao=1"));
		Device.idleUntil(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> !(d instanceof ProgressDialog)));
		Dialog notice = ShadowDialog.getShownDialogs().stream().filter(d -> !(d instanceof ProgressDialog)).findFirst().get();
		assertEquals("Bem-vindo", org.robolectric.Shadows.shadowOf((AlertDialog) notice).getTitle().toString());
		assertEquals("Há novos grupos de games", org.robolectric.Shadows.shadowOf((AlertDialog) notice).getMessage().toString());
	}
}
