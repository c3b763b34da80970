/*
 * Checks the new-group form: a save without a name is refused with the server's message, and a
 * full save closes the form and puts the group first in main's list.
 */
package com.torroto.whatsappgroups;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.widget.EditText;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class NewGroupTest {
	@Test
	public void aNewGroupIsListedAfterSaving() throws Exception {
		main m = Device.startListed();
		m.findViewById(R.id.btnaddgrup).performClick();
		// Two categories in the spinner mean the server's list has arrived.
		Device.idleUntil(() -> Device.top != null && ((Spinner) Device.top.get().findViewById(R.id.spncategoria)).getCount() == 2);
		tela_novo_grupo form = (tela_novo_grupo) Device.top.get();
		// without a name the server refuses: its message shows and the form stays
		form.findViewById(R.id.btngravar).performClick();
		// The progress dialog is skipped, so only the message dialog with the server's refusal
		// matches.
		Device.idleUntil(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof AlertDialog && !(d instanceof ProgressDialog)));
		assertFalse(form.isFinishing());
		((Spinner) form.findViewById(R.id.spncategoria)).setSelection(1);
		((Spinner) form.findViewById(R.id.spnpais)).setSelection(1);
		((EditText) form.findViewById(R.id.txtnome)).setText("Truco & Cia");
		((EditText) form.findViewById(R.id.txtlink)).setText("https://chat.whatsapp.com/truco");
		((EditText) form.findViewById(R.id.txtdescricao)).setText("Partidas de truco");
		form.findViewById(R.id.btngravar).performClick();
		// The new group comes back as the first card while the page still holds three cards.
		Device.idleUntil(() -> Device.top == null && Device.cards(R.id.lbltitulo).size() == 3 && Device.cards(R.id.lbltitulo).get(0).equals("Truco & Cia"));
		assertEquals("GAMES", Device.cards(R.id.lblcategoria).get(0));
		assertEquals("Portugal", Device.cards(R.id.lblpais).get(0));
	}
}
