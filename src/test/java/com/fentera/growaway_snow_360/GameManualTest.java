package com.fentera.growaway_snow_360;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Title → Manual → the enemy grid → an enemy's page, and back to the title. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class GameManualTest {
	@Test
	public void anEnemyOpensWhereItIsDrawn() {
		GameHost h = GameMap2Test.toTitle();
		for (byte[] e : GameData.B_EnemyManual) {
			e[1] = 1;
		}
		GameMap2Test.tapTitle(h, 2);
		assertTrue(h.tickUntil(GameManual.class, 10));
		GameManual m = (GameManual) h.top();
		int w = m.bitmap_icon[1].getWidth();
		h.tap((480 - 2 * w - 30) / 2 + w + 30 + w / 2, 390 - m.bitmap_icon[2].getHeight() / 2);// enemies
		assertEquals(3, m.ManualIndex);
		Bitmap frame = m.bitmap_icon[0];
		int cell = frame.getWidth() + 5;
		// just inside the top of the second icon of the last row, as paint lays the grid out
		h.tap((480 - 4 * cell) / 2 + cell + frame.getWidth() / 2, 150 + 3 * cell + 5);
		assertEquals(4, m.ManualIndex);
		assertEquals(13, m.ManualIndex2);
		h.draw();
		h.back();
		h.back();
		h.back();
		assertEquals("[GameBegin2]", h.stack());
	}
}
