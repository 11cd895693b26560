/*
 * Opens Options from the title, flips music twice, then opens Help and About and uses BACK to
 * return to the title. The huahua flags are checked after each step back.
 */
package com.fentera.growaway_snow_360;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.socoGameEngine.GameMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Title → Options: the music toggle, Help and About, and back to the title. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class GameBegin4Test {
	@Test
	public void optionsMusicHelpAbout() {
		GameHost h = GameMap2Test.toTitle();
		GameMap2Test.tapTitle(h, 4);
		assertEquals("[GameBegin2 GameBegin4]", h.stack());
		boolean music = GameMedia.getMusicmute();
		// The toggle at (310, 600) flips both the engine's mute and the saved GameData2 flag; a
		// second tap restores them.
		h.tap(310, 600);
		assertEquals(!music, GameMedia.getMusicmute());
		assertEquals(!music, GameData2.musicmute);
		h.draw();
		h.tap(310, 600);
		assertEquals(music, GameData2.musicmute);

		h.tap(240, 470);
		assertTrue(h.top() instanceof GameHelp);
		h.back();
		h.tap(240, 250);
		assertTrue(h.top() instanceof GameAbout);
		// The flag is false while About is shown, true on Options after BACK, and true on the
		// title once Options closes.
		assertTrue(!GameBegin4.huahua);
		h.draw();
		h.back();
		assertTrue(h.top() instanceof GameBegin4);
		assertTrue(GameBegin4.huahua && !GameBegin2.huahua);
		h.back();
		assertEquals("[GameBegin2]", h.stack());
		assertTrue(GameBegin2.huahua);
	}
}
