package com.fentera.growaway_snow_360;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import com.socoGameEngine.GameImage;
import com.socoGameEngine.GameManager;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Title → Story → map → level → equipment → battle, and Back all the way home. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class GameMap2Test {
	/** Starts the game and waits for the title; no daily reward is due. */
	static GameHost toTitle() {
		GameData2.startDate = Calendar.getInstance();
		GameHost h = GameHost.launch();
		assertTrue(h.tickUntil(GameBegin2.class, 400));
		return h;
	}

	/** Taps title button i (0 story, 1 fun park, 2 manual, 3 shop, 4 options), as GameBegin2 lays them out. */
	static void tapTitle(GameHost h, int i) {
		GameBegin2 t = (GameBegin2) h.top();
		int y = 20 + (GameSetting.bigsize ? t.bitmap_name.getHeight() + 15 : 270);
		for (int k = 0; k < i; k++) {
			y += t.bitmap_caidan[k == 0 ? 0 : 1].getHeight() + 15;
		}
		h.tap(240, y + t.bitmap_caidan[i].getHeight() / 2);
	}

	/** Taps a back button in the bottom-left corner. */
	static void tapBack(GameHost h) {
		Bitmap back = GameImage.getImage("back");
		h.tap(5 + back.getWidth() / 2, 795 - back.getHeight() / 2);
	}

	@Test
	public void storyMapToBattleAndBack() {
		GameHost h = toTitle();
		GameMap2.MapID = 0;
		GameMap2.MapID1_1 = true;
		tapTitle(h, 0);
		assertEquals("[GameBegin2 GameMap2]", h.stack());
		GameData.RecordData[0][1][1] = 1;
		GameShowKeyPic.iskai[0] = true;
		GameData.RecordData[0][2][1] = 0;
		h.tap(240, 175);// chapter 1
		assertEquals(1, GameMap2.MapID);
		h.draw();
		h.tap(294, 230);// 1-3 is locked
		assertEquals("[GameBegin2 GameMap2]", h.stack());
		h.tap(186, 230);// 1-2
		assertEquals(1, GameData.B_selectlv);
		assertEquals("[GameBegin2 GameMap2 GameEquipMent2 GameShowKeyPic]", h.stack());// the t8 tutorial card
		h.draw();
		h.tap(240, 400);
		assertTrue(h.top() instanceof GameEquipMent2);
		h.back();
		assertTrue(h.top() instanceof GameMap2 && GameMap2.huahua);
		h.back();
		assertEquals(0, GameMap2.MapID);
		tapBack(h);
		assertEquals("[GameBegin2]", h.stack());
		assertTrue(GameBegin2.huahua);

		tapTitle(h, 0);
		h.tap(240, 175);
		h.tap(186, 230);
		GameEquipMent2 e = (GameEquipMent2) h.top();
		h.tap(470 - e.bitmap_bg[3].getWidth() / 2, 800 - e.bitmap_bg[3].getHeight() / 2);// Start
		assertTrue(h.tickUntil(GameMainModule.class, 300));
	}

	@Test
	public void fourthStoryStartsTheLevelFromItsButton() {
		GameHost h = toTitle();
		GameManager.forbidModule(new GameShowStroy(3));
		h.tick(1);
		GameShowStroy s = (GameShowStroy) h.top();
		h.tap(10, 10);// every frame at once
		h.tap(s.data[8][0] + 1, s.data[8][1] + 1);// Yes
		assertTrue(h.stack(), h.tickUntil(GameMainModule.class, 300));
	}

	@Test
	public void unbuiltChapterShowsTempOver() {
		GameHost h = toTitle();
		GameMap2.MapID = 0;
		tapTitle(h, 0);
		h.tap(240, 595);// chapter 4 has no scripts
		assertTrue(h.top() instanceof GameTempOver);
	}
}
