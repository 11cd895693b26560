/*
 * Checks the gem pack purchases. The first test calls each carrier's success callback and then
 * reloads the save, so gems, coins and items are checked as saved. The second opens the shop once
 * for each carrier type, buys the same pack, and checks the log for a failed payment and that
 * nothing was granted.
 */
package com.fentera.growaway_snow_360;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.socoGameEngine.GameManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

/** Gem packs bought by SMS: the game's success callbacks grant and save; the stand-ins answer unpaid. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class BillingTest {
	@Test
	public void paidAnswersGrantAndSave() {
		GameHost h = ShopTest.started();
		h.main.smsOK("Mode_E"); // Telecom: 150 gems, 5000 coins, tornado x5, frenzy x5
		MsgCallBack.currentjifei = MsgCallBack.jifei6; // Unicom: 8 gems, 500 coins, freeze bomb x2
		new MsgCallBack().SmsResult(1, "");
		new GameGemShopMent().callback6.onBillingSuccess(); // Mobile: 18 gems, 1000 coins, scarecrow x5

		// Resets and reloads, so only what the callbacks saved is counted.
		GameData.initGame();
		new GameData().loadGame();
		// 150 + 8 + 18 = 176 gems from the three packs.
		assertEquals(150 + 8 + 18, GameData.getGem());
		assertEquals(GameData.MONEY_START + 5000 + 500 + 1000, GameData.getMoney());
		// Item kinds from the packs, with their counts; each must also be unlocked, with flag 1 at
		// index 1.
		byte[] kinds = { 7, 2, 1, 9 };
		int[] counts = { 5, 5, 2, 5 };
		for (int i = 0; i < kinds.length; i++) {
			assertEquals(counts[i], GameData.getitemnum(kinds[i]));
			assertEquals(1, GameData.B_itemlock[kinds[i]][1]);
		}
	}

	@Test
	public void everyCarrierAnswersUnpaidAndNothingIsGranted() {
		GameHost h = ShopTest.started();
		String[] standIn = { "GameInterface", "MultiModePay", "SMS" };
		// Carrier types 1 to 3, each with its own log tag.
		for (int carrier = 1; carrier <= 3; carrier++) {
			Main.carrierType = carrier;
			// Puts the shop on top of the current screen; one tick later it is shown.
			GameManager.forbidModule(new GameGemShopMent());
			h.tick(1);
			GameGemShopMent shop = (GameGemShopMent) h.top();
			GameButton pack = shop.itemButton[3]; // the 5-yuan big pack, sold by every carrier
			h.tap(pack.getCircleX(), pack.getCircleY());
			assertEquals(3, shop.B_select);
			h.tap(shop.buybutton.getCircleX(), shop.buybutton.getCircleY());
			h.draw();
			// That carrier's log tag has a line containing "failed".
			assertTrue(standIn[carrier - 1], ShadowLog.getLogsForTag(standIn[carrier - 1]).stream()
					.anyMatch(l -> l.msg.contains("failed")));
			assertEquals(0, GameData.getGem());
			assertEquals(GameData.MONEY_START, GameData.getMoney());
			assertEquals(0, GameData.getitemnum((byte) 7));
			// Closes the shop before the next carrier.
			GameManager.ChangeModule(null);
			h.tick(1);
		}
	}
}
