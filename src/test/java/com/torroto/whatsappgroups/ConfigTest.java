/*
 * Checks that settings saved on the config screen change main's category menu and are shown again
 * when the screen is reopened.
 */
package com.torroto.whatsappgroups;

import static org.junit.Assert.assertFalse;

import android.support.v7.widget.Toolbar;
import android.widget.CheckBox;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import server.Server;

@RunWith(RobolectricTestRunner.class)
public class ConfigTest {
	@Test
	public void savedSettingsBringTheAdultCategoryAndStayChecked() throws Exception {
		main m = Device.startListed();
		ListView menu = m.findViewById(R.id.listview1);
		// Position 2 of the menu is Games, which filters the list to three game groups.
		menu.performItemClick(null, 2, 2);
		Device.idleUntil(() -> Device.cards(R.id.lbltitulo).equals(Arrays.asList("Xadrez Online", "Free Fire", "Minecraft BR")));
		((Toolbar) m.findViewById(R.id.pnltopo)).getMenu().performIdentifierAction(1, 0);
		Device.idleUntil(() -> Device.top != null && Server.requests.stream().anyMatch(r -> r.startsWith("/config-perfil.php?acao=1")));
		// The sleep gives the HTTP answer time to arrive off the main thread, and the idle that
		// follows delivers it to _jobdone.
		Thread.sleep(300);
		Device.idleUntil(() -> true);
		CheckBox adultos = Device.top.get().findViewById(R.id.chkadultos);
		assertFalse(adultos.isChecked());
		adultos.setChecked(true);
		Device.top.get().findViewById(R.id.btngravar).performClick();
		// Saving closes the screen. main then shows a fourth menu entry, Adultos, and lists All
		// again, now including the group from Luanda.
		Device.idleUntil(() -> Device.top == null && menu.getCount() == 4 && menu.getItemAtPosition(3).equals("Adultos")
				&& Device.cards(R.id.lbltitulo).equals(Arrays.asList("Xadrez Online", "Amigos de Luanda", "Free Fire")));
		// the list shown again is All's, and so are its next pages
		m._clv._sv.scrollTo(0, m._clv._panel.getHeight());
		Device.idleUntil(() -> Device.cards(R.id.lbltitulo).size() == 6 && main._qtd_retorno == 0);
		((Toolbar) m.findViewById(R.id.pnltopo)).getMenu().performIdentifierAction(1, 0);
		// The reopened screen reads the saved value back, so the box is checked again.
		Device.idleUntil(() -> Device.top != null && Device.top.get().findViewById(R.id.chkadultos) != null
				&& ((CheckBox) Device.top.get().findViewById(R.id.chkadultos)).isChecked());
	}
}
