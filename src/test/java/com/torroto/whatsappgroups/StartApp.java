/*
 * Waits until ImagesTest.image(0) is nonzero before reading the screen. It then walks the decor
 * view's tree for its texts and draws that view into an ARGB_8888 bitmap of the view's current
 * width and height, saved as PNG at quality 100.
 */
package com.torroto.whatsappgroups;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/** The start example (README): the server stand-in and main on the Robolectric device; prints the texts that
 * the screen shows and writes it to target/screen.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
	@Test
	public void start() throws Exception {
		main m = Device.startListed();
		Device.idleUntil(() -> ImagesTest.image(0) != 0);
		View screen = m.getWindow().getDecorView();
		print(screen);
		Bitmap b = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(b));
		try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
			b.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}

	/**
	 * Depth-first, so a parent's text comes before its children's. isShown is false when the view
	 * or any ancestor is hidden, so texts inside a hidden group are skipped even though the group
	 * is still walked.
	 */
	static void print(View v) {
		if (v instanceof TextView && v.isShown() && ((TextView) v).getText().length() > 0)
			System.out.println("screen: " + ((TextView) v).getText());
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				print(((ViewGroup) v).getChildAt(i));
	}
}
