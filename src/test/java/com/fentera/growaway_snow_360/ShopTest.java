package com.fentera.growaway_snow_360;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.socoGameEngine.GameManager;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Buying in the coin shop (GameShopMent), its refusals, and the save that keeps a purchase. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class ShopTest {
	/** The game started on a new player's data and at rest on the title. */
	static GameHost started() {
		GameData2.startDate = Calendar.getInstance(); // played today already: no daily reward
		GameHost h = GameHost.launch();
		assertTrue(h.stack(), h.tickUntil(GameBegin2.class, 400));
		return h;
	}

	static GameShopMent openShop(GameHost h) {
		GameManager.ChangeModule(new GameShopMent(true));
		h.tick(1);
		return (GameShopMent) h.top();
	}

	/** Taps the shelf item at index i of the shop's list, then Buy. */
	static void buy(GameHost h, GameShopMent shop, int i) {
		GameButton item = shop.itemButton[i];
		h.tap(item.getCircleX(), item.getCircleY() + shop.itembitmap[0].getHeight() / 2);
		assertEquals(i, shop.B_select);
		h.tap(shop.buybutton.getCircleX(), shop.buybutton.getCircleY());
	}

	static void close(GameHost h) {
		GameManager.ChangeModule(null);
		h.tick(1);
	}

	@Test
	public void buyingAFireBombSpendsCoinsRaisesTheStockAndIsSaved() {
		GameHost h = started();
		GameShopMent shop = openShop(h);
		buy(h, shop, 0); // fire bomb, 100 coins
		assertEquals(GameData.MONEY_START - 100, GameData.getMoney());
		assertEquals(1, GameData.getitemnum((byte) 0));
		h.draw();

		// what the title does on every entry: a new player's state, then the save over it
		GameData.initGame();
		assertEquals(0, GameData.getitemnum((byte) 0));
		new GameData().loadGame();
		assertEquals(GameData.MONEY_START - 100, GameData.getMoney());
		assertEquals(1, GameData.getitemnum((byte) 0));
		assertEquals(1, GameData.B_itemlock[0][1]);
	}

	@Test
	public void refusalsChangeNothing() {
		GameHost h = started();
		GameShopMent shop = openShop(h);

		GameData.addmoney(-1);
		buy(h, shop, 3); // scarecrow, 300 coins: one short
		assertTrue(h.stack(), h.top() instanceof GameTip);
		assertEquals(GameData.MONEY_START - 1, GameData.getMoney());
		assertEquals(0, GameData.getitemnum((byte) 9));
		close(h);

		GameData.additem((short) 0, (short) GameData.ITEM_MAX);
		GameData.addmoney(1000);
		int money = GameData.getMoney();
		buy(h, shop, 0); // fire bomb, stock full: paid back
		assertTrue(h.stack(), h.top() instanceof GameTip);
		assertEquals(money, GameData.getMoney());
		assertEquals(GameData.ITEM_MAX, GameData.getitemnum((byte) 0));
		close(h);

		buy(h, shop, 4); // restore potion, 4 gems: none
		assertTrue(h.stack(), h.top() instanceof GameExitModule);
		assertEquals(0, GameData.getGem());
		assertEquals(0, GameData.getitemnum((byte) 10));
	}
}
