/*
 * Checks main's list: the category menu, the first page of cards, loading more pages from the end
 * of the scroll view, retrying a failed page, the stop after an empty page, and filtering by
 * category.
 */
package com.torroto.whatsappgroups;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.Toolbar;
import android.widget.ImageButton;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import server.Server;

@RunWith(RobolectricTestRunner.class)
public class ListTest {
	@Test
	public void listsPagesAndFiltersByCategory() throws Exception {
		main m = Device.startListed();
		ListView menu = m.findViewById(R.id.listview1);
		List<Object> categories = new ArrayList<>();
		for (int i = 0; i < menu.getCount(); i++)
			categories.add(menu.getItemAtPosition(i));
		assertEquals(Arrays.asList("All", "Amizade", "Games"), categories);
		assertEquals(Arrays.asList("Xadrez Online", "Amigos de Luanda", "Free Fire"), Device.cards(R.id.lbltitulo));
		assertEquals(Arrays.asList("GAMES", "AMIZADE", "GAMES"), Device.cards(R.id.lblcategoria));

		// a page that fails hides the dialog, and the end of the list asks for it again
		main._servridor = "http://server.example/fora/";
		m._clv._sv.scrollTo(0, m._clv._panel.getHeight());
		Device.idleUntil(() -> ShadowLog.getLogs().stream().anyMatch(l -> l.msg.equals("Nome = lista_galerias, Success = false")));
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		main._servridor = "http://server.example/";
		// The end event comes from a scroll change, so the view goes to the top first to make the
		// next scroll to the end count as a change.
		m._clv._sv.scrollTo(0, 0);
		m._clv._sv.scrollTo(0, m._clv._panel.getHeight());
		Device.idleUntil(() -> Device.cards(R.id.lbltitulo).size() == 6 && main._qtd_retorno == 0);
		// Cards 3 to 5 are the second page, added below the first.
		assertEquals(Arrays.asList("Solteiros 18+", "Amizade Lisboa", "Minecraft BR"), Device.cards(R.id.lbltitulo).subList(3, 6));
		m._clv._sv.scrollTo(0, m._clv._panel.getHeight());
		// The third page brings only one card.
		Device.idleUntil(() -> Device.cards(R.id.lbltitulo).size() == 7 && main._qtd_retorno == 0);
		// page 4 is empty: it ends the loading, so the end of the list asks no more
		m._clv._sv.scrollTo(0, 0);
		m._clv._sv.scrollTo(0, m._clv._panel.getHeight());
		// The qtd=4 request is the empty page that ends the loading.
		Device.idleUntil(() -> Server.requests.stream().anyMatch(r -> r.endsWith("qtd=4")) && main._qtd_lista == 5);
		int asked = Server.requests.size();
		m._clv._sv.scrollTo(0, 0);
		m._clv._sv.scrollTo(0, m._clv._panel.getHeight());
		Thread.sleep(300);
		// Further scrolls to the end send no more requests.
		assertEquals(asked, Server.requests.size());

		Toolbar bar = m.findViewById(R.id.pnltopo);
		// The toolbar's ImageButton is the button that shows the category menu.
		for (int i = 0; i < bar.getChildCount(); i++)
			if (bar.getChildAt(i) instanceof ImageButton)
				bar.getChildAt(i).performClick();
		assertTrue(menu.isShown());
		// Choosing Games hides the menu and replaces the cards with the game groups only.
		menu.performItemClick(null, 2, 2);
		assertFalse(menu.isShown());
		Device.idleUntil(() -> Device.cards(R.id.lbltitulo).equals(Arrays.asList("Xadrez Online", "Free Fire", "Minecraft BR")));
		menu.performItemClick(null, 0, 0);
		Device.idleUntil(() -> Device.cards(R.id.lbltitulo).equals(Arrays.asList("Xadrez Online", "Amigos de Luanda", "Free Fire")));
	}
}
