/*
 * Checks the daily reward. Setting the start date to yesterday and re-entering the title as on a
 * fresh process start shows the reward screen once and grants its pack. The day count decides
 * which pack is given.
 */
package com.fentera.growaway_snow_360;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.socoGameEngine.GameManager;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** A new day on the clock: the daily reward shows once and grants its pack. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class JiangliTest {
	/** The title entered as on a fresh start of the process. */
	static void newStart(GameHost h) {
		// With isfirst true, GameBegin2 checks the reward again as on a new process start.
		PaopaoApplication.isfirst = true;
		GameManager.ResetToRunModule(new GameBegin2());
		h.tick(200);
	}

	@Test
	public void newDayRewardOnce() {
		GameHost h = GameMap2Test.toTitle();
		int money = GameData.getMoney(), gems = GameData.getGem(), bombs = GameData.getitemnum((byte) 0);
		Calendar yesterday = Calendar.getInstance();
		yesterday.add(Calendar.DAY_OF_MONTH, -1);
		GameData2.startDate = yesterday;
		// Day 0 to day 1 gives 100 money, 2 gems and 2 of item 0.
		GameData2.daynum = 0;
		newStart(h);
		assertEquals("[GameBegin2 jiangli]", h.stack());
		assertEquals(1, GameData2.daynum);
		assertEquals(money + 100, GameData.getMoney());
		assertEquals(gems + 2, GameData.getGem());
		assertEquals(bombs + 2, GameData.getitemnum((byte) 0));
		h.draw();
		// The tap at (240, 690) closes the reward and returns to the title.
		h.tap(240, 690);
		assertEquals("[GameBegin2]", h.stack());
		assertTrue(GameBegin2.huahua);

		// A second start on the same day shows no reward and grants no money.
		newStart(h);
		assertEquals("[GameBegin2]", h.stack());
		assertEquals(money + 100, GameData.getMoney());
	}

	@Test
	public void streakGivesTheLaterPack() {
		GameHost h = GameMap2Test.toTitle();
		int money = GameData.getMoney();
		Calendar yesterday = Calendar.getInstance();
		yesterday.add(Calendar.DAY_OF_MONTH, -1);
		GameData2.startDate = yesterday;
		// Day 3 to day 4 gives 300 money.
		GameData2.daynum = 3;
		newStart(h);
		assertEquals(4, GameData2.daynum);
		assertEquals(money + 300, GameData.getMoney());
	}
}
