/*
 * Each test sets a level's record in GameData, opens GameStage as a frozen overlay with
 * forbidModule, and ticks the engine. It then checks RecordData or the panel's select buttons.
 * Calling initGame and then loadGame shows that the change reached the save.
 */
package com.fentera.growaway_snow_360;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.socoGameEngine.GameManager;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The result panel (GameStage) records a cleared level in GameData and saves it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class StageTest {
	@Test
	public void clearingALevelOpensTheNextAndKeepsTheBestStars() {
		GameHost h = ShopTest.started();
		// As the asserts read it, index 1 marks a level as open and index 2 holds its best stars;
		// level 5 starts open with 3 stars.
		GameData.RecordData[0][5][1] = 1;
		GameData.RecordData[0][5][2] = 3;
		GameData.B_MapSelect = 0;
		GameData.B_selectlv = 5;
		GameStageWait.B_mode = 0;
		new GameUnit(true); // the battle's barrier, whose state the panel shows

		// one star this time (hit rate 80 %), 3 before
		GameManager.forbidModule(new GameStage(GameStage.LevelClear, null, 0, 0, 80, 50, 10));
		// Only the top module runs, so these ticks drive the panel alone.
		h.tick(60);
		h.draw();
		assertEquals(1, GameData.RecordData[0][6][1]);
		assertEquals(3, GameData.RecordData[0][5][2]);

		// Wiping to a new player's state before the reload means that the values below can only
		// come from the save.
		GameData.initGame();
		new GameData().loadGame();
		assertEquals(1, GameData.RecordData[0][6][1]);
		assertEquals(3, GameData.RecordData[0][5][2]);
		assertEquals(0, GameData.RecordData[0][7][1]);
		assertTrue(h.stack(), h.top() instanceof GameStage);
	}

	@Test
	public void nextIsOfferedAgainAfterALevelThatHadNone() {
		GameHost h = ShopTest.started();
		GameStageWait.B_mode = 0;
		new GameUnit(true);
		GameData.B_MapSelect = 0;
		GameData.B_selectlv = 0; // 1-1: no Next
		GameStage first = new GameStage(GameStage.LevelClear, null, 0, 0, 80, 50, 10);
		GameManager.forbidModule(first);
		h.tick(1);
		assertFalse(Arrays.toString(first.select), offersNext(first));
		// Closing the first panel leaves the title on top, so the third panel opens over the same
		// stack.
		GameManager.ChangeModule(null);
		GameData.B_selectlv = 2; // 1-3
		GameStage third = new GameStage(GameStage.LevelClear, null, 0, 0, 80, 50, 10);
		GameManager.forbidModule(third);
		h.tick(1);
		assertTrue(Arrays.toString(third.select), offersNext(third));
	}

	/**
	 * Returns true when Select_Next is among the panel's buttons; select is filled once the
	 * panel's first tick runs its initialize.
	 */
	static boolean offersNext(GameStage s) {
		for (byte b : s.select) {
			if (b == s.Select_Next) {
				return true;
			}
		}
		return false;
	}
}
