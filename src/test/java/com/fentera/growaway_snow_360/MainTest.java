/*
 * Checks the app start and the save. The app is followed through the logo and loading screens to
 * the title, and BACK opens the exit dialog, which "no" closes. GameData2 is saved, changed and
 * loaded again to show that the saved values come back.
 */
package com.fentera.growaway_snow_360;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.socoGameEngine.GameManager;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
	@Test
	public void startsThroughLogoAndLoadingToTitleWhereBackOpensAndClosesTheExitDialog() {
		GameData2.startDate = Calendar.getInstance(); // played today already: no daily reward
		GameHost h = GameHost.launch();
		h.tick(1);
		// After one tick only the logo is shown; by tick 45 loading has begun.
		assertEquals("[GameLogo]", h.stack());
		h.tick(45);
		assertNotEquals("the logo hands over through the loading transition", 0, GameManager.getLoadState());
		boolean secondWordFell = false;
		// Ticks one at a time, up to 300, watching for the second loading word to fall.
		for (int i = 0; i < 300 && !h.tickUntil(GameBegin2.class, 1); i++) {
			Word[] words = h.main.loadingMoudule.word;
			secondWordFell |= words[1] != null && words[1].state != 0;
		}
		assertTrue("the loading words fall one after another", secondWordFell);
		assertEquals("[GameBegin2]", h.stack());
		h.draw();

		h.back();
		assertEquals("[GameBegin2 GameExitModule]", h.stack());
		h.tick(20);
		h.draw();
		GameButton no = ((GameExitModule) h.top()).gButton[1];
		// Taps the "no" button, gButton[1], half its height above its y.
		h.tap(no.x, no.y - no.h / 2);
		h.tick(20);
		assertEquals("[GameBegin2]", h.stack());
	}

	@Test
	public void aRecordIsReadBack() {
		GameHost.launch();
		GameData2.soundmute = true;
		GameData2.daynum = 5;
		// Saves, changes both fields, then loads, which must bring back the saved values.
		new GameData2().saveGame();
		GameData2.soundmute = false;
		GameData2.daynum = 0;
		new GameData2().loadGame();
		assertTrue(GameData2.soundmute);
		assertEquals(5, GameData2.daynum);
	}
}
