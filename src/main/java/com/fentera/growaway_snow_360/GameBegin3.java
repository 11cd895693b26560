/*
 * The fun park menu offers four modes plus a row of three whack-a-mole stakes, shown over the coin
 * count. A button acts when the finger is pressed and released on it. The chosen stake lives in
 * the static GameStageWait.B_gamblemode, so it persists after this screen closes. Whack-a-mole and
 * the temple open over this screen through GameExitModule, the wheel replaces the running modules,
 * and survival stops this screen from painting.
 */
package com.fentera.growaway_snow_360;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.socoGameEngine.GameConfig;
import com.socoGameEngine.GameImage;
import com.socoGameEngine.GameManager;
import com.socoGameEngine.GameMedia;

//游乐天地：打地鼠、转盘、生存、炼狱神庙
public class GameBegin3 extends com.socoGameEngine.Module {
	Bitmap[] bitmap_bg;// 1 背景 2 返回
	Bitmap bitmap_name;// 标题
	Bitmap shengdanyebitmap;
	Bitmap[] bitmap_caidan;// 0 打地鼠 1 转盘 2 生存 3 炼狱神庙
	Bitmap[] bitmap_stake;// 赌注按钮：0 未选 1 选中
	Bitmap[] bitmap_num;
	Bitmap[] bitmap_moneyicon;
	final char[] numchar = { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', '/', '-', '+', '*', ':' };
	/** Whack-a-mole stakes in coins, indexed by GameStageWait.B_gamblemode (GameExitModule's stringmoney). */
	final String[] stringmoney = { "100", "300", "500" };
	boolean[] anjian_caidan = new boolean[4];
	boolean[] anjian_stake = new boolean[3];
	boolean anjian_back = false;
	/** Centre y of the four menu buttons and of the stake row, in design pixels. */
	int[] caidanY = { 220, 420, 530, 640 };
	int stakeY = 315;
	/** Cleared when survival is pushed over this screen; it never comes back (results reset the stack). */
	boolean huahua = true;

	@Override
	public void initwordpic() {

	}

	@Override
	public boolean initialize() {
		bitmap_bg = new Bitmap[3];
		bitmap_bg[1] = GameImage.getImage("bg");
		bitmap_bg[2] = GameImage.getImage("back");
		shengdanyebitmap = GameImage.getImage("shop/shengdanye");
		bitmap_name = GameImage.getImage("language/" + GameSetting.Language + "/gamebegin2/cai1");
		bitmap_caidan = new Bitmap[4];
		for (int i = 0; i < bitmap_caidan.length; i++) {
			bitmap_caidan[i] = GameImage.getImage("language/" + GameSetting.Language + "/gamebegin3/cai" + i);
		}
		bitmap_stake = new Bitmap[2];
		bitmap_stake[0] = GameImage.getImage("gamebegin3/stake0");
		bitmap_stake[1] = GameImage.getImage("gamebegin3/stake1");
		bitmap_num = GameImage.getAutoSizecutBitmap("item/num1", numchar.length, 1, (byte) 0);
		bitmap_moneyicon = GameImage.getAutoSizecutBitmap("function/moneyicon", 4, 1, (byte) 0);
		huahua = true;
		return false;
	}

	/**
	 * Stakes sit 130 zoomed pixels apart around the centre: i = 0 left, 1 centre, 2 right.
	 */
	int stakeX(int i) {
		return GameSetting.GameScreenWidth / 2 + (int) ((i - 1) * 130 * GameConfig.f_zoom);
	}

	@Override
	public void paint(Canvas g) {
		// Painting stops while survival is open or after Release has recycled the background.
		if (huahua && !bitmap_bg[1].isRecycled()) {
			GameBegin4.paintbg(g, bitmap_bg[1], shengdanyebitmap);
			// 金币
			int tempX = (int) (12 * GameConfig.f_zoom);
			int tempY = (int) (32 * GameConfig.f_zoom);
			// The coin icon sits at (12, 32) zoomed pixels, centred on that y, with the count
			// drawn 3 px to its right.
			Library2.drawImage(g, bitmap_moneyicon[0], tempX, tempY - bitmap_moneyicon[0].getHeight() / 2, 1f, 1f, 255, 0, 0, 0);
			tempX += bitmap_moneyicon[0].getWidth() + 3;
			Library2.DrawNumber(g, bitmap_num, tempX, tempY - bitmap_num[0].getHeight() / 2, bitmap_num[0].getHeight(), 0,
					numchar, GameData.getMoney() + "", null, 0);
			g.drawBitmap(bitmap_name, GameSetting.GameScreenWidth / 2 - bitmap_name.getWidth() / 2, (int) (75 * GameConfig.f_zoom), null);
			for (int i = 0; i < bitmap_caidan.length; i++) {
				GameBegin4.paintButton(g, bitmap_caidan[i], GameSetting.GameScreenWidth / 2, (int) (caidanY[i] * GameConfig.f_zoom), anjian_caidan[i]);
			}
			// The chosen stake is lit; its price is drawn on the button.
			for (int i = 0; i < anjian_stake.length; i++) {
				int tempx = stakeX(i);
				int tempy = (int) (stakeY * GameConfig.f_zoom);
				GameBegin4.paintButton(g, bitmap_stake[GameStageWait.B_gamblemode == i ? 1 : 0], tempx, tempy, anjian_stake[i]);
				// The price is centred on the button by starting half its glyph run to the left;
				// "300" with glyphs w wide starts 1.5w left of centre.
				Library2.DrawNumber(g, bitmap_num, tempx - stringmoney[i].length() * bitmap_num[0].getWidth() / 2,
						tempy - bitmap_num[0].getHeight() / 2, bitmap_num[0].getHeight(), 0, numchar, stringmoney[i], null, 0);
			}
			GameBegin4.paintButton(g, bitmap_bg[2], GameBegin4.backX(bitmap_bg[2]), GameBegin4.backY(bitmap_bg[2]), anjian_back);
			GameYanHua.paintsnow(g, 200, 220);
		}
	}

	@Override
	public void run() {
	}

	/** Back to the title, which starts painting again. */
	void close() {
		GameMedia.playSound(R.raw.stageon, 0);
		GameManager.ChangeModule(null);
		GameBegin2.huahua = true;
		// Leaving this menu swaps the banner for a type-1 one that refreshes every 15 s.
		Main.burstlyAdverting.closeBanner();
		Main.burstlyAdverting.setBannerType((byte) 1, "YOUR_BURSTLY_APP_ID", "YOUR_BURSTLY_ZONE_ID", 15);
	}

	@Override
	public void onTouchEvent(MotionEvent event) {
		int x = (int) event.getX();
		int y = (int) event.getY();
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			for (int i = 0; i < anjian_caidan.length; i++) {
				if (GameBegin4.hitButton(bitmap_caidan[i], GameSetting.GameScreenWidth / 2, (int) (caidanY[i] * GameConfig.f_zoom), x, y)) {
					anjian_caidan[i] = true;
				}
			}
			for (int i = 0; i < anjian_stake.length; i++) {
				// The hit test uses the unselected stake picture for all three; both stake
				// pictures are assumed to be the same size.
				if (GameBegin4.hitButton(bitmap_stake[0], stakeX(i), (int) (stakeY * GameConfig.f_zoom), x, y)) {
					anjian_stake[i] = true;
				}
			}
			if (GameBegin4.hitButton(bitmap_bg[2], GameBegin4.backX(bitmap_bg[2]), GameBegin4.backY(bitmap_bg[2]), x, y)) {
				anjian_back = true;
			}
		} else if (event.getAction() == MotionEvent.ACTION_UP) {
			// The release clears every pressed flag, whether or not it selects anything.
			for (int i = 0; i < anjian_stake.length; i++) {
				if (anjian_stake[i] && GameBegin4.hitButton(bitmap_stake[0], stakeX(i), (int) (stakeY * GameConfig.f_zoom), x, y)) {
					GameMedia.playSound(R.raw.stageon, 0);
					// The stake is chosen only here, so it takes effect the next time whack-a-mole
					// is entered.
					GameStageWait.B_gamblemode = (byte) i;
				}
				anjian_stake[i] = false;
			}
			for (int i = 0; i < anjian_caidan.length; i++) {
				if (anjian_caidan[i] && GameBegin4.hitButton(bitmap_caidan[i], GameSetting.GameScreenWidth / 2, (int) (caidanY[i] * GameConfig.f_zoom), x, y)) {
					GameMedia.playSound(R.raw.stageon, 0);
					switch (i) {
					case 0:
						// GameExitModule charges stringmoney[B_gamblemode] and then copies
						// B_MapSelect into B_gamblemode, so both carry the stake.
						GameData.B_MapSelect = GameStageWait.B_gamblemode;
						GameManager.forbidModule(new GameExitModule(GameExitModule.EnterGamble));
						break;
					case 1:
						GameManager.ResetToRunModule(new GameSmall02());
						break;
					case 2:
						// The current story chapter and level are put aside before survival resets
						// them to 0/0.
						GameData.initSurvivalGame();
						huahua = false;
						GameManager.ChangeModule(new GameStageWait(GameStageWait.Survival));
						break;
					case 3:
						GameManager.forbidModule(new GameExitModule(GameExitModule.EnterTraining));
						break;
					}
				}
				anjian_caidan[i] = false;
			}
			if (anjian_back && GameBegin4.hitButton(bitmap_bg[2], GameBegin4.backX(bitmap_bg[2]), GameBegin4.backY(bitmap_bg[2]), x, y)) {
				close();
			}
			anjian_back = false;
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return false;
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		// The back key acts like the back button.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			close();
			return true;
		}
		return false;
	}

	@Override
	public void Release() {
		// The menu and stake pictures are freed; the shared background, back, number and coin
		// images are not.
		for (int i = 0; i < bitmap_caidan.length; i++) {
			GameImage.delImage(bitmap_caidan[i]);
		}
		GameImage.delImage(bitmap_stake[0]);
		GameImage.delImage(bitmap_stake[1]);
	}
}
