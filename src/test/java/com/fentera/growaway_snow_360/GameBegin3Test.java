package com.fentera.growaway_snow_360;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.socoGameEngine.GameManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Title → Fun park → whack-a-mole (stake paid) and the wheel (a spin), and back each time. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class GameBegin3Test {
	/** Picks a stake and confirms whack-a-mole in GameExitModule. */
	static void playMole(GameHost h, int stake) {
		h.tap(240 + (stake - 1) * 130, 315);
		assertEquals(stake, GameStageWait.B_gamblemode);
		h.tap(240, 220);
		tapYes(h);
		assertTrue(h.tickUntil(GameSmall01.class, 300));
	}

	/** Taps the left (yes) button of the dialog on top, once it has slid in. */
	static void tapYes(GameHost h) {
		GameExitModule d = (GameExitModule) h.top();
		h.tick(15);
		h.tap(d.gButton[0].getCircleX(), d.gButton[0].getCircleY());
	}

	@Test
	public void moleAndWheel() {
		GameHost h = GameMap2Test.toTitle();
		GameData.addmoney(1000);
		GameData.addgem(5);
		new GameData().saveGame();// the title reloads the save on the way back
		GameMap2Test.tapTitle(h, 1);
		assertEquals("[GameBegin2 GameBegin3]", h.stack());
		h.draw();
		int money = GameData.getMoney();
		playMole(h, 1);
		assertEquals(money - 300, GameData.getMoney());
		GameManager.forbidModule(new GameStage(50));// the end panel with a score alone
		h.tick(1);
		GameManager.forbidModule(null);
		h.tick(1);
		h.back();
		assertTrue(h.top() instanceof GamePause2);
		h.tap(240, 530);// back to the fun park
		tapYes(h);
		assertTrue(h.tickUntil(GameBegin3.class, 300));

		h.tap(240, 420);// the wheel
		assertTrue(h.tickUntil(GameSmall02.class, 300));
		int gems = GameData.getGem();
		GameData2.zhuanpanfree = 0;
		h.tap(240, 380);// spin
		assertEquals(gems - 1, GameData.getGem());
		h.tick(200);
		h.back();
		h.tap(240, 430);// back to the fun park
		tapYes(h);
		assertTrue(h.tickUntil(GameBegin3.class, 300));
		GameMap2Test.tapBack(h);
		assertEquals("[GameBegin2]", h.stack());
	}

	@Test
	public void survival() {
		GameHost h = GameMap2Test.toTitle();
		GameMap2Test.tapTitle(h, 1);
		h.tap(240, 530);// survival
		h.tick(2);
		assertEquals("[GameBegin2 GameBegin3 GameStageWait GameMainModule]", h.stack());
		assertEquals(GameStageWait.Survival, GameStageWait.B_mode);
	}

	@Test
	public void training() {
		GameHost h = GameMap2Test.toTitle();
		GameMap2Test.tapTitle(h, 1);
		h.tap(240, 640);// training, confirmed
		tapYes(h);
		assertTrue(h.tickUntil(GameMainModule.class, 300));
		assertEquals(GameStageWait.Teach, GameStageWait.B_mode);
	}
}
