/*
 * Checks the pause screen. Over whack-a-mole, resume continues from frozen state and restart pays
 * the stake again for a new round. Pausing the activity twice over the title adds only one pause,
 * which BACK removes.
 */
package com.fentera.growaway_snow_360;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.socoGameEngine.Module;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The pause over whack-a-mole and over any screen when the activity goes to the background. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class GamePause2Test {
	/**
	 * Adds 1000 money, opens the fun park and starts whack-a-mole at stake 0.
	 */
	static GameSmall01 toMole(GameHost h) {
		GameData.addmoney(1000);
		GameMap2Test.tapTitle(h, 1);
		GameBegin3Test.playMole(h, 0);
		return (GameSmall01) h.top();
	}

	@Test
	public void resumeGoesOn() {
		GameHost h = GameMap2Test.toTitle();
		GameSmall01 mole = toMole(h);
		h.tick(100);
		h.back();
		assertTrue(h.top() instanceof GamePause2);
		assertTrue(GamePause2.B_Pausestate != 0);
		// Records the tick count and Timeout to show that neither moves under the pause.
		int ticks = mole.i_tick, left = mole.Timeout;
		h.draw();
		h.tick(100);
		h.draw();
		assertEquals(ticks, mole.i_tick);// frozen while paused
		assertEquals(left, mole.Timeout);// its clock, which counts in paint, too
		h.tap(240, 330);// resume
		assertSame(mole, h.top());
		assertEquals(0, GamePause2.B_Pausestate);
		// One tick after resuming, the game runs again.
		h.tick(1);
		assertTrue(mole.i_tick > ticks);
	}

	@Test
	public void restartPaysAndStartsOver() {
		GameHost h = GameMap2Test.toTitle();
		GameSmall01 mole = toMole(h);
		int money = GameData.getMoney();
		h.back();
		h.tap(240, 430);// restart
		assertTrue(h.top() instanceof GameExitModule);
		GameBegin3Test.tapYes(h);
		assertTrue(h.tickUntil(GameSmall01.class, 300));
		assertNotSame(mole, h.top());
		// The restart pays 100 again, the price of stake 0.
		assertEquals(money - 100, GameData.getMoney());
		assertEquals(0, GamePause2.B_Pausestate);
	}

	@Test
	public void activityPauseShowsThePauseOnce() {
		GameHost h = GameMap2Test.toTitle();
		// Two pauses in a row still leave only one GamePause2 on the stack.
		h.pause();
		h.pause();
		int n = 0;
		for (Module m : h.modules()) {
			n += m instanceof GamePause2 ? 1 : 0;
		}
		assertEquals(1, n);
		assertEquals("[GameBegin2 GamePause2]", h.stack());
		h.back();
		assertEquals("[GameBegin2]", h.stack());
	}
}
