/*
 * Runs the item shop screen as an engine module. The constructor loads images and lays out nine
 * item buttons on two shelves of five. Each frame, paint draws the counter, prices and selection,
 * and run moves the coin and gem drops that a purchase spawns. Touching an item selects it and
 * refreshes the description box. Touching the buy button prices the item with getPrice, charges
 * coins for a positive price or gems for a negative one, applies the item through GameData and
 * saves. Releasing the back button, or pressing the back key, restores the calling screen's flags
 * and changes module; releasing on the gem badge stops painting through the static huahua flag and
 * opens the gem shop on top.
 */
package com.fentera.growaway_snow_360;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.socoGameEngine.GameConfig;
import com.socoGameEngine.GameImage;
import com.socoGameEngine.GameLibrary;
import com.socoGameEngine.GameManager;
import com.socoGameEngine.GameMedia;
import com.socoGameEngine.TextBox;
import com.tendcloud.tenddata.TCAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/**
 * The byte fields below are indexes into getPrice's price table, not item kinds; for example
 * ShootBase plus the launcher level picks that upgrade's price.
 */
public class GameShopMent extends com.socoGameEngine.Module {
	/* 雷暴炸弹 */
	byte ThunderBomb = 0;
	/* 冰墙 */
	byte IceWall = 1;
	/* 疯狂射击 */
	byte CrazyShoot = 2;
	/* 稻草人 */
	byte Scarecrow = 3;
	/* 疫苗 */
	byte Vaccine = 4;
	/* 龙卷风 */
	byte Tornado = 5;

	/**
	 * Holds the price read by the last buy touch, before any sale discount; it is written even
	 * when that price is -1.
	 */
	public static int jiage;
	/* 发射器 */
	byte ShootBase = 6;
	/* 栅栏 */
	byte ShootBase2 = 9;
	/* 去除广告 */
	byte noguanggao = 11;

	/**
	 * While false, paint draws nothing; a release on the gem badge clears it just before opening
	 * the gem shop.
	 */
	static boolean huahua = true;

	/* 按键状态 */
	boolean anjian_back = false;
	/**
	 * Pressed flags are set on touch down and cleared on every touch up; while one is set, paint
	 * draws the matching button at 1.2 scale.
	 */
	boolean anjian_baoshi = false;
	/* 装饰物品背景图 */
	Bitmap bg3bitmap;
	Bitmap bg2bitmap;
	Bitmap exitbitmap;
	Bitmap framebgbitmap;
	Bitmap boxbitmap;
	Bitmap cabinetbitmap;
	Bitmap cabinetbitmap2;
	Bitmap pengbitmap;
	Bitmap rolebitmap;
	Bitmap labelbitmap;
	Bitmap lightbitmap;
	Bitmap tipbitmap;
	Bitmap baoshibitmap;
	Bitmap icon_remaibitmap;
	Bitmap paibitmap;
	ShinEffect shineeffect[] = new ShinEffect[18];
	/**
	 * Rays that rotate around the gem badge; each keeps its own angle, which paint advances every
	 * frame.
	 */
	ShinEffect shineeffect2[] = new ShinEffect[14];
	int i_pulse;
	/**
	 * Fifteen cells cut from one strip, one for each entry of numberchars, used for the coin, gem,
	 * HTC and stock counts.
	 */
	Bitmap moneynumberbitmap[] = GameImage.getAutoSizecutBitmap("item/num1",
			15, 1, (byte) 0);
	/**
	 * Price digits, cut in the constructor into one cell for each entry of chars.
	 */
	Bitmap numberbitmap[];
	TextBox textBox = new TextBox();
	// 文本
	/**
	 * 数字字体, 依次为:0-9 / - + * :
	 */
	char numberchars[] = { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9',
			'/', '-', '+', '*', ':' };

	/**
	 * 其他英文字符 依次为:0-9 - . $
	 */
	char[] chars = { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', '-',
			'.', '$' };
	/* 翻页 */
	int iPage;
	/**
	 * Top edge of the counter area; the role, box, buy button, speech bubble and shelves are all
	 * placed relative to it.
	 */
	int y;
	Bitmap itembitmap[];
	GameButton itemButton[];
	GameButton exitbutton;
	/**
	 * Item kind behind each button, left to right and then the second row; kinds index itembitmap
	 * and the description tables, except 22, which draws from itembitmap slot 12, and 29, which
	 * draws from slot 13.
	 */
	byte B_shoplist[] = new byte[] { 0, 1, 2, 9, 10, 7, 8, 22, 11 };
	GameButton buybutton;
	/**
	 * The constructor sets this to the record just before the first one whose [0][1] is 0, so it
	 * is -1 when the very first record is 0.
	 */
	byte B_lv = 0;
	Bitmap buybitmap;
	Bitmap[] moneyiconbitmap;
	Bitmap[] gemiconbitmap;
	Bitmap[] talkbitmap;
	Bitmap[] htciconbitmap;
	/**
	 * Direction of the selected item's bob: 0 moves i_r up toward 5, and 1 moves it back down
	 * toward 0.
	 */
	int floatstate = 0;
	/**
	 * Index into itemButton, not an item kind; -1 shows the shop greeting and hides the hand
	 * pointer and the preview.
	 */
	byte B_select = -1;
	/**
	 * Set once in the constructor, in HTC mode with at least 10 HTC coins; it takes 20% off every
	 * price that is shown or charged.
	 */
	boolean b_sale = false;
	/**
	 * True makes leaving the shop set GameBegin2.huahua; false sets GameEquipMent2.huahua instead.
	 */
	boolean iscaidan = true;
	/**
	 * Frame counter and offset for the wiggle of the hand pointer beside the buy button.
	 */
	private int i_movetime;
	private int i_movex;

	/**
	 * Loaded only in HTC mode; drawbox draws it only while b_sale is set, and b_sale also requires
	 * HTC mode.
	 */
	Bitmap saleBitmap;
	/**
	 * Coin or gem icons spawned by purchases: run moves them and drops dead ones, and paint draws
	 * the live ones.
	 */
	ArrayList<MoneyDrop> moneyDrops = new ArrayList<MoneyDrop>();

	/**
	 * Returns a positive coin price, a negative gem price, or -1 when the item can no longer be
	 * bought. Kinds 8, 11, 22 and 29 return their table price at once; the other kinds go on to
	 * the stock-based markup below, which changes only coin prices.
	 */
	public int getPrice(int kind) {
		int temp = -1;
		// The sign selects the currency, and both the buy handler and drawcabinet read the sign to
		// choose it.
		short i_ItemPrice[] = new short[] { 100, 80, 150, 300,-4, -5, -30,
				-100, -10, -20, -80, -60 };// 道具价格
		switch (kind) {
		case 7:
			temp=i_ItemPrice[Tornado];
			break;

		case 8:
			// At launcher level 2 temp stays -1, so the shelf shows --- and a buy touch charges
			// nothing; levels 0 and 1 cost 30 and 100 gems.
			if (GameData.B_shootbaseLv != 2) {
				temp = i_ItemPrice[ShootBase + GameData.B_shootbaseLv];
			}
			return temp;
		case 9:
			temp=i_ItemPrice[Scarecrow];
			break;
		case 10:
			temp=i_ItemPrice[Vaccine];
			break;
		case 11:
			// length - 4 is index 8, a fixed price of 10 gems.
			temp = i_ItemPrice[i_ItemPrice.length - 4];
			return temp;
		case 22:
			// Fence levels 0 and 1 read table indexes 9 and 10, which cost 20 and 80 gems.
			if (GameData.B_shootbaseLv2 != 2) {
				temp = i_ItemPrice[ShootBase2 + GameData.B_shootbaseLv2];
			}
			return temp;
		case 29:
			// Once ad removal is owned this returns -1, so it cannot be bought twice.
			if (!GameData.noguanggao) {
				temp = i_ItemPrice[noguanggao];
			}
			return temp;
		default:
			// Kinds 0, 1 and 2 read their own index, which gives 100, 80 and 150 coins.
			temp = i_ItemPrice[kind];
			break;
		}
		int num = 0;
		// If the stock lookup throws, the item is priced as though none were owned.
		try {
			num = GameData.getitemnum((byte) kind);
		} catch (Exception e) {
			num = 0;
		}
		if (temp > 0) {
			// 金币价格随已拥有数量上涨
			temp=(temp / 12 * num) + temp;
			temp=(100 + num * 5) * temp / 100;
			// Coin prices are capped at 999.
			if (temp > 999) {
				temp = 999;
			} else if (temp < -999) {
				temp = -999;
			}
		}
		return temp;
	}

	private int gapx;
	private int gapy;

	/**
	 * Order matters here: initwordpic must load buybitmap before the buy button reads its size,
	 * and framebgbitmap and cabinetbitmap must load before y, gapx, gapy and itemy are computed
	 * from them.
	 */
	public GameShopMent(boolean iscaidan) {
		this.iscaidan = iscaidan;
		int i = 0;

		// If no record has [0][1] equal to 0, the loop ends with B_lv equal to the length, and the
		// check below clamps it to the last record.
		for (B_lv = 0; B_lv < GameData.RecordData.length; B_lv++) {
			if (GameData.RecordData[B_lv][0][1] == 0) {
				B_lv--;
				break;
			}
		}

		if (B_lv >= GameData.RecordData.length) {
			B_lv = (byte) (GameData.RecordData.length - 1);
		}
		/*
		 * 固定文字
		 */
		initwordpic();

		/*
		 * 商店卖东西
		 */
		initsell(B_lv);

		/*
		 * 背景
		 */
		bg3bitmap = GameImage.getImage("bg3");
		bg2bitmap = GameImage.getImage("bg2");

		int shineefx, shineefy;
		/* 几何光闪烁 */
		shineefx = (int) (110 * GameConfig.f_zoom);
		// The first ray set is centred 110 zoomed pixels from the left and 100 above the bottom,
		// and each ray is twice the screen height long.
		shineefy = (int) (GameSetting.GameScreenHeight - 100
				* GameConfig.f_zoom);

		for (i = 0; i < shineeffect.length; i++) {
			shineeffect[i] = new ShinEffect();
			shineeffect[i].x = shineefx;
			shineeffect[i].y = shineefy;
			// 360 / 18 = 20, so the angles run 20, 40 and on up to 360.
			shineeffect[i].angle = 360 / shineeffect.length * (i + 1);
			shineeffect[i].w = GameSetting.GameScreenHeight * 2;
		}
		anjian_back = false;
		anjian_baoshi = false;
		exitbitmap = GameImage.getImage("back");

		/*
		 * 背景
		 */
		framebgbitmap = GameImage.getImage("shop/framebg");
		boxbitmap = GameImage.getImage("shop/box");
		cabinetbitmap = GameImage.getImage("shop/kuang");
		cabinetbitmap2 = GameImage.getImage("shop/kuang6");
		pengbitmap = GameImage.getImage("shop/peng");
		rolebitmap = GameImage.getImage("shop/luobo");
		labelbitmap = GameImage.getImage("shop/biaojia");
		lightbitmap = GameImage.getImage("equipment2/light");
		numberbitmap = GameImage.getAutoSizecutBitmap("shop/number",
				chars.length, 1, (byte) 0);
		tipbitmap = GameImage.getImage("shop/shou");
		if (GameSetting.buybaoshi) {
			baoshibitmap = GameImage.getImage("language/"
					+ GameSetting.Language + "/buybaoshi");
		}
		icon_remaibitmap = GameImage.getImage("shop/icon_remai");
		paibitmap = GameImage.getImage("shop/pai");

		// The button's y is the screen bottom, and paint draws the back image at y minus its
		// height, so it sits in the bottom-left corner.
		exitbutton = new GameButton(0, 2, GameSetting.GameScreenHeight,
				exitbitmap.getWidth(), exitbitmap.getHeight(),
				1);

		/*
		 * 道具图标
		 */
		String itemString = "shop/item";
		// Slots 0 to 13 load shop/item0 to item13; slots 8, 12 and 13 are then replaced with the
		// current launcher image, the current fence image and the ad-removal image.
		itembitmap = new Bitmap[14];
		for (i = 0; i < itembitmap.length; i++) {
			itembitmap[i] = GameImage.getImage(itemString + i);
		}
		initshootbase();
		initshootbase2();
		itembitmap[13] = GameImage.getImage("shop/item29");

		moneyiconbitmap = GameImage.getAutoSizecutBitmap(
				"function/moneyicon", 4, 1, (byte) 0);
		gemiconbitmap = GameImage.getAutoSizecutBitmap("function/gem", 4, 1,
				(byte) 0);

		talkbitmap = GameImage.getNolimitAutoSizeImage("shop/kuang");

		if (GameSetting.MODE_HTC) {
			htciconbitmap = GameImage.getAutoSizecutBitmap("gamble/htccoin", 4,
					1, (byte) 0);
			saleBitmap = GameImage.getImage("language/" + GameSetting.Language
					+ "/sale");
		}

		/*
		 * 道具按钮
		 */
		final int xcount = 5;
		itemButton = new GameButton[B_shoplist.length];
		// The counter top sits the frame height plus 401 zoomed pixels above the bottom, then 48
		// zoomed pixels lower.
		y = (int) (GameSetting.GameScreenHeight -
				(framebgbitmap.getHeight() + 401 * GameConfig.f_zoom)
				+ 48 * GameConfig.f_zoom);
		// Column pitch: the shelf piece width plus 433 minus 80 zoomed pixels, divided across five
		// columns.
		gapx = (int) ((cabinetbitmap.getWidth() + 433 * GameConfig.f_zoom - 80
				* GameConfig.f_zoom) / xcount);
		gapy = (int) (cabinetbitmap.getHeight() + 20 * GameConfig.f_zoom);
		itemy = (int) (y + 100 * GameConfig.f_zoom);
		for (i = 0; i < itemButton.length; i++) {
			// Each button takes column i % 5 and row i / 5. With an 800-pixel screen and gapx 100,
			// x runs from 400 - 250 + 50 = 200 up to 600, and buttons 5 to 8 sit one gapy lower.
			itemButton[i] = new GameButton(B_shoplist[i],
					(GameSetting.GameScreenWidth >> 1) - gapx * xcount / 2
							+ gapx / 2 + i % xcount * gapx, (int) (itemy
							+ cabinetbitmap.getHeight() - 35
							* GameConfig.f_zoom + i / xcount
							* gapy),
					itembitmap[0].getWidth(),
					(int) (itembitmap[0].getHeight() * 1.5f), 6);
		}

		/*
		 * 购买按钮
		 */
		buybutton = new GameButton(0, (int) (tempx + 30 * GameConfig.f_zoom),
				y, buybitmap.getWidth(), buybitmap.getHeight(),
				7);

		// The text wraps inside a box about 200 zoomed pixels square, the same size as the clip in
		// drawText.
		textBox.setBoxSize((int) (200 * GameConfig.f_zoom - 20),
				(int) (200 * GameConfig.f_zoom));
		textBox.setDefaultColor(Color.WHITE);
		textBox.setTextSize((int) (22 * GameConfig.f_zoom));
		inittext();
		if (GameSetting.MODE_HTC && GameData.i_htccoin >= 10) {
			b_sale = true;
		}
		if (GameSetting.buybaoshi) {
			// The gem badge sits 2 pixels in from the bottom-right corner, and its rays are
			// centred 10 zoomed pixels right of and below the badge's centre.
			shineefx = (int) (GameSetting.GameScreenWidth - 2 - (baoshibitmap
					.getWidth() - 20 * GameConfig.f_zoom) / 2f);
			shineefy = (int) (GameSetting.GameScreenHeight - 2 - (baoshibitmap
					.getHeight() - 20 * GameConfig.f_zoom) / 2f);
			for (i = 0; i < shineeffect2.length; i++) {
				shineeffect2[i] = new ShinEffect();
				shineeffect2[i].x = shineefx;
				shineeffect2[i].y = shineefy;
				// 360 / 14 truncates to 25, so the 14 rays start at angles 25 to 350.
				shineeffect2[i].angle = 360 / shineeffect2.length * (i + 1);
				shineeffect2[i].w = (int) (baoshibitmap.getWidth()
						- 20 * GameConfig.f_zoom);
				shineeffect2[i].h = (int) (baoshibitmap.getHeight()
						- 20 * GameConfig.f_zoom);
			}
		}
	}

	@Override
	public void Release() {
		/*
		 * 背景
		 */
		GameImage.delImage(buybitmap);
		buybitmap = null;

		GameImage.delImage(bg3bitmap);
		bg3bitmap = null;
		GameImage.delImage(bg2bitmap);
		bg2bitmap = null;
		GameImage.delImage(framebgbitmap);
		framebgbitmap = null;
		GameImage.delImage(boxbitmap);
		boxbitmap = null;
		GameImage.delImage(cabinetbitmap);
		cabinetbitmap = null;
		GameImage.delImage(pengbitmap);
		pengbitmap = null;
		GameImage.delImage(rolebitmap);
		rolebitmap = null;
		GameImage.delImage(labelbitmap);
		labelbitmap = null;
		// The item, back, hand, coin and gem images stay: a loadout under the shop holds them too.
		GameImage.delImage(cabinetbitmap2);
		cabinetbitmap2 = null;
		GameImage.delImage(lightbitmap);
		lightbitmap = null;
		GameImage.delImageArray(numberbitmap);
		numberbitmap = null;
		if (GameSetting.MODE_HTC) {
			GameImage.delImageArray(htciconbitmap);
			htciconbitmap = null;
			GameImage.delImage(saleBitmap);
			saleBitmap = null;
		}
		if (GameSetting.buybaoshi) {
			GameImage.delImage(baoshibitmap);
			baoshibitmap = null;
		}

		GameImage.delImage(icon_remaibitmap);
		GameImage.delImageArray(talkbitmap);
		icon_remaibitmap = null;
		GameImage.delImage(paibitmap);
		paibitmap = null;
		talkbitmap = null;

		itemButton = null;
		buybutton = null;

		textBox = null;
	}

	@Override
	public boolean initialize() {
		return false;
	}

	private void initsell(int lv) {
	}

	/**
	 * Picks the description for the selected button: the launcher and fence texts are indexed by
	 * their current level, and ad removal by whether it is owned. Resetting iPage restarts the
	 * scroll with the text just below the bubble's clip.
	 */
	private void inittext() {
		GameWord gameWord = new GameWord();
		if (B_select == -1) {
			textBox.setString(gameWord.Shop[GameWord.useLanguage]);
		} else {
			if (itemButton[B_select].i_index == 8) {
				textBox.setString(gameWord.shootbase[GameWord.useLanguage][GameData.B_shootbaseLv]);
			} else if (itemButton[B_select].i_index == 22) {
				textBox.setString(gameWord.shootbase2[GameWord.useLanguage][GameData.B_shootbaseLv2]);
			} else if (itemButton[B_select].i_index == 29) {
				textBox.setString(gameWord.noguanggao[GameWord.useLanguage][GameData.noguanggao ? 1
						: 0]);
			} else {
				textBox.setString(gameWord.ItemWord[GameWord.useLanguage][itemButton[B_select].i_index]);
			}
		}
		iPage = (int) -(200 * GameConfig.f_zoom);
	}

	/**
	 * min folds every level above 1 onto the level-1 image, so only item8_0 and item8_1 are ever
	 * loaded; initshootbase2 does the same for item22.
	 */
	private void initshootbase() {
		int templv = Math.min(GameData.B_shootbaseLv, 1);
		itembitmap[8] = GameImage.getImage("shop/item8_" + templv);
	}

	private void initshootbase2() {
		int templv = Math.min(GameData.B_shootbaseLv2, 1);
		itembitmap[12] = GameImage.getImage("shop/item22_" + templv);
	}

	@Override
	public void initwordpic() {
		buybitmap = GameImage.getImage("language/" + GameSetting.Language
				+ "/buy");
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return false;
	}

	/**
	 * The back key does the same as releasing the back button, and also logs an analytics event;
	 * any other key returns false so the engine handles it.
	 */
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		boolean returnValue = true;

		if (keyCode == KeyEvent.KEYCODE_BACK) {
			GameEquipMent2.initnum();
			
			GameMedia.playSound(R.raw.stageon, 0);
			// The isloading and huahua flags reset after the module change belong to the screen
			// that opened the shop, and iscaidan chooses which one.
			GameManager.ChangeModule(null);
			GameBegin2.isloading = 0;
			GameEquipMent2.isloading = 0;
			if (iscaidan) {
				TCAgent.onEvent(Main.getActivity(), "商店", "商店");
				GameBegin2.huahua = true;
			} else {
				TCAgent.onEvent(Main.getActivity(), "商店", "商店");
				GameEquipMent2.huahua = true;
			}

			// The banner is set again only when iscaidan and GameSetting.isMenuToShop are both
			// true.
			if (iscaidan && GameSetting.isMenuToShop) {
				Main.burstlyAdverting.setBannerType((byte) 1,
						"YOUR_BURSTLY_PUBLISHER_ID", "YOUR_BURSTLY_ZONE_ID", 15);
			}
		}

		else {
			returnValue = false;
		}

		return returnValue;
	}

	@Override
	public void onTouchEvent(MotionEvent event) {
		int x = (int) event.getX();
		int y = (int) event.getY();

		if (event.getAction() == MotionEvent.ACTION_DOWN) {

			// Touch down only marks a button as pressed or selects an item; leaving the shop or
			// opening the gem shop waits for touch up.
			if (exitbutton.getTouch(x, y)) {
				anjian_back = true;
			} else if (GameSetting.buybaoshi
					&& Library2.CollisionTest(x, y,
							(GameSetting.GameScreenWidth - 2 - baoshibitmap
									.getWidth()),
							(GameSetting.GameScreenHeight - 2 - baoshibitmap
									.getHeight()), GameSetting.GameScreenWidth - 2,
							GameSetting.GameScreenHeight - 2)) {
				anjian_baoshi = true;
			} else {
				for (int i = 0; i < itemButton.length; i++) {
					if (itemButton[i].getTouch(x,
							y - itembitmap[0].getHeight() / 2)) {
						// Touching a different item plays a sound and rebuilds the text; touching
						// the selected item again changes nothing.
						if (i != B_select) {
							B_select = (byte) i;
							inittext();
							GameMedia.playSound(R.raw.startstage, 0);
						}
					}
				}
			}
			// The buy check runs after the branches above, so any touch down on the buy button
			// reaches it while an item is selected.
			if (B_select != -1) {
				if ((buybutton.getTouch(x, y))) {
					int tempprice = getPrice(itemButton[B_select].i_index);
					System.out.println("tempprice="+tempprice);
					jiage=tempprice;
					// A price of -1 means the item is maxed or already owned, and nothing is
					// charged.
					if (tempprice != -1) {
						if (b_sale) {
							// A 127-coin price becomes 101 and a -30 gem price becomes -24,
							// because the cast truncates toward zero.
							tempprice = (int) (tempprice * 0.8f);
						}

						boolean b_success = false;
						// A positive price is paid in coins; otherwise the player needs -tempprice
						// gems, and addgem with the negative price takes them.
						if (tempprice > 0) {
							if (GameData.getMoney() >= tempprice) {
								GameMedia.playSound(R.raw.buy, 0);

								GameData.addmoney(-tempprice);
								b_success = true;
								// The drop starts at the buy button's centre with speed -10, so it
								// rises and falls back; kind 0 draws coin frames and kind 1 draws
								// gem frames.
								moneyDrops.add(new MoneyDrop(0, buybutton
										.getCircleX(), buybutton.getCircleY(),
										-10f,4));
							} else {
								GameManager
										.forbidModule(new GameTip(GameTip.NotMoney, GameSetting.GameScreenWidth >> 1,
												GameSetting.GameScreenHeight >> 1,4));
							}
						} else {
							if (GameData.getGem() >= -tempprice) {
								GameMedia.playSound(R.raw.buy, 0);

								GameData.addgem(tempprice);
								b_success = true;
								moneyDrops.add(new MoneyDrop(1, buybutton
										.getCircleX(), buybutton.getCircleY(),
										-10f,4));
							} else {
								GameManager
										.forbidModule(new GameExitModule(12));
							}
						}
						if (b_success) {
							// Launcher and fence purchases raise the level, capped at 2, then
							// reload the shelf image and the text for the new level.
							if (itemButton[B_select].i_index == 8) {
								if (GameData.B_shootbaseLv < 2) {
									GameData.B_shootbaseLv++;
									initshootbase();
									inittext();
								}
							} else if (itemButton[B_select].i_index == 22) {
								if (GameData.B_shootbaseLv2 < 2) {
									GameData.B_shootbaseLv2++;
									initshootbase2();
									inittext();
								}
							} else if (itemButton[B_select].i_index == 29) {
								GameData.noguanggao = true;
								GameSetting.closeAd = true;
							} else if (itemButton[B_select].i_index == 11) {
								// Kind 11 trades gems for 1000 coins; if addmoney refuses,
								// negating the negative price hands the gems back.
								if (!GameData.addmoney(1000)) {
									GameData.addgem(-tempprice);
									GameManager.forbidModule(new GameTip(GameTip.StocksMax, GameSetting.GameScreenWidth / 2, GameSetting.GameScreenHeight / 2,4));
								}
							}else{

							// Other items are marked as opened and one is added to stock; if stock
							// refuses it, the charge is returned in the same currency and a
							// stock-full tip is shown.
							GameData.setItemIsOpen(itemButton[B_select].i_index, 1);
							int id = GameData.GetisAchunlock();
							// Of all achievement ids, this screen unlocks only id 5.
							if (id == 5) {
								GameData.unlockAch(id);
							}
							if (!GameData.additem((short) itemButton[B_select].i_index,
									(short) 1)) {
								if (tempprice > 0) {
									GameData.addmoney(tempprice);
								} else {
									GameData.addgem(-tempprice);
								}
								GameManager
										.forbidModule(new GameTip(
												GameTip.StocksMax,
												GameSetting.GameScreenWidth / 2,
												GameSetting.GameScreenHeight / 2,4));
							}

							}

							HashMap<String, String> parameter =  new HashMap<String, String>();
							// Analytics logging for a successful purchase. For kinds 8 and 22 the
							// level has already been raised, so a level of 1 means the first
							// upgrade was just bought.
							switch (itemButton[B_select].i_index) {
							case 0:
								TCAgent.onEvent(Main.getActivity(), "雷暴炸弹", "雷暴炸弹");
								parameter.put("item" ,"Fire Bomb");
								break;
							case 1:
								TCAgent.onEvent(Main.getActivity(), "冰墙", "冰墙");
								parameter.put("item" ,"Freeze Bomb");
								break;
							case 2:
								TCAgent.onEvent(Main.getActivity(), "燃烧射击", "燃烧射击");
								parameter.put("item" ,"Frenzy Potion");
								break;
							case 7:
								TCAgent.onEvent(Main.getActivity(), "飓风发射器", "飓风发射器");
								parameter.put("item" ,"Tornado of Fury");
								break;
							case 8:
								if (GameData.B_shootbaseLv == 1) {
									TCAgent.onEvent(Main.getActivity(), "魔幻水晶发射器", "魔幻水晶发射器");
								} else if (GameData.B_shootbaseLv == 2) {
									TCAgent.onEvent(Main.getActivity(), "狂暴暗金发射器", "狂暴暗金发射器");
								}
								
								break;
							case 9:
								TCAgent.onEvent(Main.getActivity(), "稻草人", "稻草人");
								parameter.put("item" ,"Scarecrow");
								break;
							case 10:
								TCAgent.onEvent(Main.getActivity(), "疫苗", "疫苗");
								parameter.put("item" ,"Restore potion");
								break;
							case 11:
								TCAgent.onEvent(Main.getActivity(), "交易转换", "交易转换");
								parameter.put("item" ,"Midas Touch");
								break;
							case 22:
								if (GameData.B_shootbaseLv2 == 1) {
									TCAgent.onEvent(Main.getActivity(), "新型栅栏", "新型栅栏");
								} else if (GameData.B_shootbaseLv2 == 2) {
									TCAgent.onEvent(Main.getActivity(), "魔幻钢栅栏", "魔幻钢栅栏");
								}
								break;
							}
							// The game is saved after every successful charge, including one whose
							// stock add was refunded.
							GameData gameData = new GameData();
							gameData.saveGame();
						}
					}
				}
			}

		} else if (event.getAction() == MotionEvent.ACTION_UP) {

			// Leaving needs both the press and the release on the back button; sliding off the
			// button cancels it.
			if (anjian_back && exitbutton.getTouch(x, y)) {
				GameMedia.playSound(R.raw.stageon, 0);
				GameEquipMent2.initnum();
				GameManager.ChangeModule(null);
				GameBegin2.isloading = 0;
				GameEquipMent2.isloading = 0;
				if (iscaidan) {
					GameBegin2.huahua = true;
				} else {
					GameEquipMent2.huahua = true;
				}
				if (iscaidan && GameSetting.isMenuToShop) {
					Main.burstlyAdverting.setBannerType((byte) 1,
							"YOUR_BURSTLY_PUBLISHER_ID", "YOUR_BURSTLY_ZONE_ID", 15);
				}
			} else if (GameSetting.buybaoshi
					&& Library2.CollisionTest(x, y,
							(GameSetting.GameScreenWidth - 2 - baoshibitmap
									.getWidth()),
							(GameSetting.GameScreenHeight - 2 - baoshibitmap
									.getHeight()), GameSetting.GameScreenWidth - 2,
							GameSetting.GameScreenHeight - 2)) {
				// The gem shop opens on any release inside the badge, whether or not the press
				// began there; setting huahua false stops this screen's paint while the gem shop
				// is on top.
				GameMedia.playSound(R.raw.stageon, 0);
				huahua = false;
				GameManager.forbidModule(new GameGemShopMent());
			}
			// Both flags are cleared on every release, so the pressed scaling cannot stick.
			anjian_baoshi = false;
			anjian_back = false;

		}

	}

	@Override
	public void paint(Canvas canvas) {
		// Drawing order sets the layering: tiled wall, side pieces, counter through drawbg,
		// currencies, shelves and items, back button, gem badge with its rays, then purchase drops
		// on top.
		if (huahua) {
			for (int j = 0; j <= GameSetting.GameScreenWidth / 2
					/ bg2bitmap.getHeight(); j++) {
				for (int i = 0; i <= GameSetting.GameScreenWidth
						/ bg2bitmap.getWidth(); i++) {
					Library2.drawImage(canvas, bg2bitmap, i* bg2bitmap.getWidth(), j * bg2bitmap.getHeight(), 1f, 1f, 255, 0, 0, 0);
				}
			}
			Library2.drawImage(canvas, bg3bitmap, 0, 0, 1f, 1f, 255, 0, 0, 0);
			// A scale of -1 mirrors the same side image for the right edge.
			Library2.drawImage(canvas, bg3bitmap,
					GameSetting.GameScreenWidth - bg3bitmap.getWidth(), 0, -1f, 1f, 255, 0, 0, 0);
			drawbg(canvas);
			drawMoney(canvas);
			drawcabinet(canvas);
			// While pressed, the button is drawn at 1.2 scale and shifted left and up by a tenth
			// of its size, half of its 20% growth.
			Library2.drawImage(canvas, exitbitmap,
					exitbutton.x - (anjian_back ? exitbitmap.getWidth() * 0.1f : 0f),
					exitbutton.y - exitbitmap.getHeight()
							- (anjian_back ? exitbitmap.getHeight() * 0.1f : 0f),
					anjian_back?1.2f:1f, anjian_back?1.2f:1f,
							255, 0, 0, 0);
			
			Paint paint = new Paint();
			if (GameSetting.buybaoshi) {
				for (ShinEffect _shinEffect : shineeffect2) {
					paint.setColor(Color.WHITE);
					paint.setAlpha(86);
					// The oval is a square of side w around the centre, so each ray is a 15-degree
					// wedge of that circle.
					RectF oval = new RectF(_shinEffect.x - _shinEffect.w / 2,
							_shinEffect.y - _shinEffect.w / 2, _shinEffect.x
									+ _shinEffect.w / 2, _shinEffect.y
									+ _shinEffect.w / 2);
					canvas.drawArc(oval, _shinEffect.angle, 15, true, paint);
					// Each ray turns 10 degrees per frame and wraps back once it passes 360.
					_shinEffect.angle += 10;
					if (_shinEffect.angle > 360) {
						_shinEffect.angle -= 360;
					}
				}
				Library2.drawImage(canvas, baoshibitmap,
						(GameSetting.GameScreenWidth - 2 - baoshibitmap
								.getWidth())- (anjian_baoshi?baoshibitmap.getWidth()*0.1f:0), 
								(GameSetting.GameScreenHeight - 2 - baoshibitmap
										.getHeight())- (anjian_baoshi?baoshibitmap.getHeight()*0.1f:0),
										anjian_baoshi?1.2f:1f, anjian_baoshi?1.2f:1f,
										255, 0, 0, 0);
			}
			
			// Dead drops stay in the list until run removes them, so paint skips them here.
			for (MoneyDrop _moneyDrop : moneyDrops) {
				if (_moneyDrop.b_exist) {
					Bitmap bitmap = moneyiconbitmap[_moneyDrop.B_frame];
					if (_moneyDrop.B_kind == 1) {
						bitmap = gemiconbitmap[_moneyDrop.B_frame];
					}
					GameLibrary.DrawBitmap(canvas, bitmap, _moneyDrop.x, _moneyDrop.y,
							null, 4, null);
				}
			}
		}
	}

	/**
	 * 金币, 钻石
	 * 
	 * @param canvas
	 */
	private void drawMoney(Canvas canvas) {

		// Coins sit at the top left, 10 zoomed pixels in from the edges, with the count to the
		// right of the icon and centred on it vertically.
		int coinx = (int) (10 * GameConfig.f_zoom);
		int coiny = (int) (10 * GameConfig.f_zoom);

		String numberString = String.valueOf(GameData.getMoney());
		Paint paint = new Paint();

		GameLibrary.DrawNumber(canvas, moneynumberbitmap,
				coinx + moneyiconbitmap[0].getWidth() + 10 * GameConfig.f_zoom,
				coiny + moneyiconbitmap[0].getHeight() / 2,
				numberchars, numberString, paint, (byte) 7, 0);

		Matrix matrix = new Matrix();
		GameLibrary.DrawBitmap(canvas, moneyiconbitmap[0], coinx, coiny,
				matrix, 0, null);

		numberString = String.valueOf(GameData.getGem());
		// The gem icon ends 10 zoomed pixels left of the screen centre, and its count follows the
		// icon.
		coinx = (int) ((GameSetting.GameScreenWidth >> 1) - 10
				* GameConfig.f_zoom - gemiconbitmap[0].getWidth());
		GameLibrary.DrawNumber(canvas, moneynumberbitmap,
				(int) (coinx + gemiconbitmap[0].getWidth() + 10
						* GameConfig.f_zoom), coiny
						+ gemiconbitmap[0].getHeight() / 2, numberchars,
				numberString, paint, (byte) 7, 0);

		GameLibrary.DrawBitmap(canvas, gemiconbitmap[0], coinx, coiny,
				matrix, 0, null);

		if (GameSetting.MODE_HTC) {
			numberString = String.valueOf(GameData.i_htccoin);
			// The HTC coin count is drawn at the right edge, with its icon scaled to 0.8 and
			// placed three digit widths to the left.
			coinx = GameSetting.GameScreenWidth - 5;
			GameLibrary.DrawNumber(canvas, moneynumberbitmap, coinx,
					coiny + gemiconbitmap[0].getHeight() / 2, numberchars,
					numberString, paint, (byte) 8, 0);
			matrix.setScale(0.8f, 0.8f);
			GameLibrary.DrawBitmap(
					canvas,
					htciconbitmap[3],
					coinx
							- (moneynumberbitmap[0].getWidth() * 3)
							- 5
							* GameConfig.f_zoom,
					(int) (coiny - 2 * GameConfig.f_zoom), matrix,
					2, null);
		}
	}

	/**
	 * Top of the first shelf, 100 zoomed pixels below y; the constructor sets it.
	 */
	private int itemy;

	private void drawcabinet(Canvas canvas) {

		// i_pulse cycles through 0 to 510 in steps of 30. The badge alpha folds it into a 0 to 255
		// to 0 pulse; for example, 300 gives 510 - 300 = 210.
		i_pulse += 30;
		if (i_pulse > 255 * 2) {
			i_pulse -= 255 * 2;
		}
		// Two shelves, one per row of buttons: a mirrored end piece, the middle piece tiled across
		// the 456-zoomed-pixel span, then an end piece flush with the right end.
		for (int i = 0; i < 2; i++) {
			int tempwidth = (int) (456 * GameConfig.f_zoom);

			int tempx = GameSetting.GameScreenWidth / 2 - tempwidth / 2;
			Library2.drawImage(canvas, cabinetbitmap,
					tempx, itemy + gapy * i, -1f, 1f,
					255, 0, 0, 0);
			tempx += cabinetbitmap.getWidth();
			for (; tempx < GameSetting.GameScreenWidth / 2 + tempwidth / 2
					- cabinetbitmap.getWidth(); tempx += cabinetbitmap2
					.getWidth()) {
				Library2.drawImage(canvas, cabinetbitmap2,
						tempx, itemy + gapy * i, 1f, 1f,
						255, 0, 0, 0);
			}
			tempx = GameSetting.GameScreenWidth / 2 + tempwidth / 2
					- cabinetbitmap.getWidth();
			Library2.drawImage(canvas, cabinetbitmap,
					tempx, itemy + gapy * i, 1f, 1f,
					255, 0, 0, 0);
		}

		canvas.save();
		Matrix matrix = new Matrix();
		Paint paint = new Paint();
		canvas.setDrawFilter(GameLibrary.pDrawFilter);
		int tempfixy = (int) (10 * GameConfig.f_zoom);
		for (int i = 0; i < itemButton.length; i++) {
			if (i == B_select) {
				matrix.reset();
				// The light is scaled 1.5 times about its bottom centre.
				matrix.setScale(1.5f, 1.5f, lightbitmap.getWidth() / 2,
						lightbitmap.getHeight());
				GameLibrary.DrawBitmap(canvas, lightbitmap,
						itemButton[i].x, itemButton[i].y, matrix,
						itemButton[i].anchor, null);
			}
			matrix.reset();

			int fixx = 0;
			// Kinds 0, 1 and 2 are nudged left by 10, 10 and 5 zoomed pixels; drawbox applies the
			// same offsets to its preview.
			switch (itemButton[i].i_index) {
			case 0:
			case 1:
				fixx = (int) (-10 * GameConfig.f_zoom);
				break;
			case 2:

				fixx = (int) (-5 * GameConfig.f_zoom);
				break;

			default:
				break;
			}

			// 选中的道具上下浮动
			if (i == B_select) {
				// floatstate is shared by all buttons, but only the selected one bobs. i_r climbs
				// to 6, is clamped to 5 and turns, then falls to -1, is clamped to 0 and turns
				// again; the icon rises by i_r pixels.
				if (floatstate == 0) {
					itemButton[i].i_r++;
					if (itemButton[i].i_r > 5) {
						floatstate = 1;
						itemButton[i].i_r = 5;
					}
				} else {
					itemButton[i].i_r--;
					if (itemButton[i].i_r < 0) {
						floatstate = 0;
						itemButton[i].i_r = 0;
					}
				}
			} else {
				itemButton[i].i_r = 0;
			}
			if (itemButton[i].i_index == 29) {
				GameLibrary.DrawBitmap(canvas, itembitmap[13],
						itemButton[i].x + fixx, itemButton[i].y
								- itemButton[i].i_r, null,
						itemButton[i].anchor, paint);
			} else if (itemButton[i].i_index == 22) {
				GameLibrary.DrawBitmap(canvas, itembitmap[12],
						itemButton[i].x + fixx, itemButton[i].y
								- itemButton[i].i_r, null,
						itemButton[i].anchor, paint);
			} else {
				GameLibrary.DrawBitmap(canvas,
						itembitmap[itemButton[i].i_index], itemButton[i].x
								+ fixx, itemButton[i].y - itemButton[i].i_r,
						null, itemButton[i].anchor, paint);
			}
			GameLibrary.DrawBitmap(canvas, labelbitmap,
					itemButton[i].x, itemButton[i].y + tempfixy,
					null, 4, null);

			// Kinds 7 and 10 carry the hot-sale badge, its alpha pulsing with i_pulse.
			if (itemButton[i].i_index == 7 || itemButton[i].i_index == 10) {
				Library2.drawImage(canvas, icon_remaibitmap,
						itemButton[i].x + fixx, (itemButton[i].y
								- (int) (80 * GameConfig.f_zoom) - itemButton[i].i_r),
						1f, 1f, i_pulse > 255 ? 255 * 2 - i_pulse : i_pulse,
						0, 0, 0);
			}

			String tempString = "---";
			// The shelf shows the discounted price without its sign, or --- for an item that
			// cannot be bought.
			int price = getPrice(itemButton[i].i_index);
			if (price != -1) {
				if (b_sale) {
					price = (int) (price * 0.8f);
				}
				tempString = String.valueOf(Math.abs(price));
			}

			// The currency icon is the gem for a negative price and the coin otherwise, drawn at
			// half size at the label's right edge.
			Bitmap bitmap = moneyiconbitmap[0];
			if (price != -1) {
				if (price < 0) {
					bitmap = gemiconbitmap[0];
				}
				matrix.reset();
				matrix.setScale(0.5f, 0.5f, bitmap.getWidth() / 2,
						bitmap.getHeight() / 2);
				GameLibrary.DrawBitmap(
						canvas,
						bitmap,
						itemButton[i].x
								+ labelbitmap.getWidth() / 2,
						itemButton[i].y + tempfixy, matrix,
						8, null);
				matrix.reset();
			}
			int tempwidth = 0;
			if (price != -1) {
				// The number moves left by a quarter of the icon's full width, which is half the
				// width of the half-size icon, to make room for it.
				tempwidth += bitmap.getWidth() / 4;
			}
			GameLibrary.DrawNumber(canvas, numberbitmap,
					itemButton[i].x - tempwidth,
					itemButton[i].y + tempfixy, chars, tempString, null,
					(byte) 4, 0);

		}

		canvas.restore();
	}

	/**
	 * Shared x for the role, the box, the selected-item preview and the buy button: a quarter of
	 * the screen width plus 10 zoomed pixels. As a field initializer, it is set before the
	 * constructor body runs.
	 */
	int tempx = (int) ((GameSetting.GameScreenWidth >> 2) + 10 * GameConfig.f_zoom);

	/**
	 * Draws the counter scene around y, then the description bubble and, when an item is selected,
	 * the pointing hand.
	 */
	private void drawbg(Canvas canvas) {
		GameLibrary.DrawBitmap(canvas, rolebitmap,
				tempx, y - 90 * GameConfig.f_zoom, null,
				4, null);
		Paint p = new Paint();
		p.setColor(Color.rgb(116, 55, 16));

		// A brown fill covers from y down to the bottom, and the frame tiles are then drawn along
		// its top edge.
		canvas.drawRect(0, y, GameSetting.GameScreenWidth,
				GameSetting.GameScreenHeight, p);
		// The loop draws one more tile than fits across the width, so the right edge is covered
		// for any tile width.
		for (int i = 0; i <= GameSetting.GameScreenWidth
				/ framebgbitmap.getWidth(); i++) {
			GameLibrary.DrawBitmap(canvas, framebgbitmap,
					i * framebgbitmap.getWidth(), y, null,
					0, null);
		}
		for (int i = 0; i <= GameSetting.GameScreenWidth / pengbitmap.getWidth(); i++) {
			GameLibrary.DrawBitmap(canvas, pengbitmap,
					i * pengbitmap.getWidth(), 0, null, 0, null);
		}
		drawbox(canvas);

		GameLibrary.DrawBitmap(canvas, buybitmap, buybutton.x,
				buybutton.y, null, buybutton.anchor, null);
		
		canvas.drawBitmap(paibitmap, GameSetting.GameScreenWidth
				- paibitmap.getWidth(), y - 90 * GameConfig.f_zoom, null);

		drawText(canvas);
		
		if (B_select != -1) {
			GameLibrary.DrawBitmap(
					canvas,
					tipbitmap,
					buybutton.x + buybitmap.getWidth() + i_movex,
					buybutton.y + buybitmap.getHeight() / 2
							- 20 * GameConfig.f_zoom, null, buybutton.anchor,
					null);

		}

		// 手指提示左右晃动
		if (i_movetime > 2) {
			// The hand moves one pixel every fourth frame, through offsets 0 to 3, then jumps back
			// to 0.
			if (i_movex > 2) {
				i_movex = 0;
			} else {
				i_movex++;
			}
			i_movetime = 0;
		} else {
			i_movetime++;
		}

	}

	private void drawText(Canvas canvas) {
		// The bubble runs from 20 zoomed pixels right of the screen centre to 10 zoomed pixels
		// short of the right edge; text is clipped to a 200-zoomed-pixel square whose bottom is y.
		int width = (int) ((GameSetting.GameScreenWidth
				>> 1) - 30 * GameConfig.f_zoom);
		int height = (int) (200 * GameConfig.f_zoom);
		int fixx = (int) ((GameSetting.GameScreenWidth >> 1) + 20 * GameConfig.f_zoom);
		GameLibrary.paintUI(canvas, talkbitmap[0], fixx, y,
				width, height, 1, 0, null);
		GameLibrary.DrawBitmap(canvas, talkbitmap[1], fixx + 3,
				y - height / 2, null, 8,
				null);

		canvas.save();
		canvas.clipRect(fixx, y - 200 * GameConfig.f_zoom,
				fixx + 200 * GameConfig.f_zoom, y);

		try {
			// 多页文字时滚动显示
			if (textBox.page() > 1) {

				// Text with more than one page scrolls up 2 pixels per frame. It starts with iPage
				// at -200 zoomed pixels, so the text's top is at y, and restarts once iPage passes
				// the text height plus 10, when the text has left the clip.
				iPage += 2;
				if (iPage > textBox.height() + 10) {
					iPage = (int) -(200 * GameConfig.f_zoom);
				}
				textBox.paintText(canvas, (int) (fixx + 10 + 200
						* GameConfig.f_zoom / 2 - textBox.width / 2), y
						- (int) (200 * GameConfig.f_zoom)
						- iPage);
			} else {
				// Text that fits on one page is centred vertically in the bubble.
				textBox.paintText(canvas,
						(int) (fixx + 10 + 200
								* GameConfig.f_zoom / 2 - textBox.width / 2),
						(int) (y - height / 2 - textBox.height() / 2f));
			}
		} catch (Exception e) {
		}
		canvas.restore();
	}

	/**
	 * Draws the box under the role, the sale sign, and, for a selected item, its large preview and
	 * owned count.
	 */
	private void drawbox(Canvas canvas) {
		GameLibrary.DrawBitmap(canvas, boxbitmap,
				tempx - rolebitmap.getWidth() / 4, y, null,
				4, null);

		if (b_sale) {
			GameLibrary.DrawBitmap(canvas, saleBitmap,
					GameSetting.GameScreenWidth - saleBitmap.getWidth() * 1.5f,
					y, null, 4, null);
		}

		byte B_selectkind = -1;
		if (B_select != -1) {
			B_selectkind = (byte) itemButton[B_select].i_index;
		}
		if (B_selectkind != -1) {
			// 已满级或已购买的道具不再显示
			if ((B_selectkind != 8 || (B_selectkind == 8 && GameData.B_shootbaseLv < 2))
					&& (B_selectkind != 22 || (B_selectkind == 22 && GameData.B_shootbaseLv2 < 2))
					&& (B_selectkind != 29 || (B_selectkind == 29 && !GameData.noguanggao))) {
				int fixx = 0;
				switch (B_selectkind) {
				case 0:
				case 1:
					fixx = (int) (-10 * GameConfig.f_zoom);
					break;
				case 2:
					fixx = (int) (-5 * GameConfig.f_zoom);
					break;

				default:
					break;
				}
				if (B_selectkind == 29) {
					GameLibrary.DrawBitmap(canvas, itembitmap[13],
							tempx + fixx - rolebitmap.getWidth() / 4, y
									- 10 * GameConfig.f_zoom, null,
							6, null);
				} else if (B_selectkind == 22) {
					GameLibrary.DrawBitmap(canvas, itembitmap[12],
							tempx + fixx - rolebitmap.getWidth() / 4, y
									- 10 * GameConfig.f_zoom, null,
							6, null);
				} else {
					GameLibrary.DrawBitmap(canvas, itembitmap[B_selectkind],
							tempx + fixx - rolebitmap.getWidth() / 4, y
									- 10 * GameConfig.f_zoom, null,
							6, null);
				}
			}

			// The owned count is shown whenever getitemnum does not return -1, but never for kind
			// 11, which converts gems into coins instead of adding stock.
			if (GameData.getitemnum(B_selectkind) != -1 && B_selectkind != 11) {
				GameLibrary.DrawNumber(canvas, moneynumberbitmap,
						tempx - rolebitmap.getWidth() / 4, y + 10
								* GameConfig.f_zoom, numberchars,
						String.valueOf(GameData.getitemnum(B_selectkind)), null,
						(byte) 5, 0);
			}
		}
	}

	@Override
	public void run() {
		// The shop music is requested on every tick, and the engine's pause state is passed along
		// with it.
		GameMedia.playMusic(R.raw.new_shop, true,!GameManager.b_GamePause);
		for (Iterator<MoneyDrop> iterator=moneyDrops.iterator();iterator.hasNext();) {
			MoneyDrop _moneyDrop=iterator.next();
			if (!_moneyDrop.b_exist) {
				// At most one dead drop is removed per tick, and the loop ends at once, because
				// stepping the iterator after the list itself changed would throw
				// ConcurrentModificationException.
				moneyDrops.remove(_moneyDrop);
				break;
			}
			// The frame advances every third tick, as i_time goes 0, 1, 2, and wraps at
			// B_framelimit, which is 4 for shop drops.
			if (_moneyDrop.i_time > 1) {
				_moneyDrop.B_frame++;

				if (_moneyDrop.B_frame > _moneyDrop.B_framelimit - 1) {
					_moneyDrop.B_frame = 0;
				}
				_moneyDrop.i_time = 0;
			} else {
				_moneyDrop.i_time++;
			}

			// Speed starts at -10 and grows by 1 each tick. After the 21 speeds from -10 to 10,
			// the drop has risen 55 pixels and come back to where it started, and it is then
			// marked dead.
			_moneyDrop.y += _moneyDrop.f_speed;
			_moneyDrop.f_speed++;
			if (_moneyDrop.f_speed > 10) {
				_moneyDrop.b_exist = false;
			}

		}
	}
}
