/*
 * Checks that each card gets the image of its category, and that a shared image is downloaded only
 * once.
 */
package com.torroto.whatsappgroups;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import server.Server;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImagesTest {
	static int image(int card) {
		BitmapDrawable d = (BitmapDrawable) ((ImageView) Device.card(card, R.id.imggrupo)).getDrawable();
		// Reads one pixel of the card's bitmap; 0 means no image has been set yet.
		return d == null ? 0 : d.getBitmap().getPixel(8, 8);
	}

	@Test
	public void eachCardShowsItsCategorysImageFetchedOnce() throws Exception {
		Device.startListed();
		Device.idleUntil(() -> image(0) != 0 && image(1) != 0 && image(2) != 0);
		// cards 0 and 2 are Games (blue), card 1 Amizade (red)
		assertEquals(0xD3, Color.red(image(1)), 8);
		assertEquals(0xD2, Color.blue(image(0)), 8);
		assertEquals(image(0), image(2));
		// Cards 0 and 2 share one image, yet imagedownloader's cache and in-flight set keep it to
		// a single request.
		assertEquals(1, Server.requests.stream().filter(r -> r.startsWith("/imagens/cat_2.jpg")).count());
	}
}
