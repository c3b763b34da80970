/*
 * Checks that a card's join button opens the group's link outside the app, and that the click is
 * counted.
 */
package com.torroto.whatsappgroups;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.net.Uri;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JoinTest {
	@Test
	public void aCardsButtonOpensItsGroupsLink() throws Exception {
		main m = Device.startListed();
		// Card 1 starts with a click count of 2.
		assertEquals("2", Device.cards(R.id.lblnumclick).get(1));
		Device.card(1, R.id.pnlbtnpart).performClick();
		Device.idleUntil(() -> !Device.others.isEmpty());
		Intent link = Device.others.get(0);
		assertEquals(Intent.ACTION_VIEW, link.getAction());
		assertEquals(Uri.parse("https://chat.whatsapp.com/luanda"), link.getData());
		// The intent is not addressed to the app's package, so Device records it in others instead
		// of starting it.
		assertEquals("android/com.android.internal.app.ResolverActivity", link.getComponent().flattenToString());
		((ListView) m.findViewById(R.id.listview1)).performItemClick(null, 0, 0);
		Device.idleUntil(() -> Device.cards(R.id.lblnumclick).size() == 3 && Device.cards(R.id.lblnumclick).get(1).equals("3"));
	}
}
