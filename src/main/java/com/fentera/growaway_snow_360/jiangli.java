/*
 * Daily login reward screen. On opening it picks the pack for the streak day, stores the date and
 * streak through GameData2, adds the pack's coins, gems and items through GameData and saves both
 * before loading any picture. It then draws every pack with today's highlighted, plus the pack's
 * words in a clipped text box. A release on the yes button or the back key closes it.
 */
package com.fentera.growaway_snow_360;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.socoGameEngine.GameConfig;
import com.socoGameEngine.GameImage;
import com.socoGameEngine.GameManager;
import com.socoGameEngine.GameMedia;
import com.socoGameEngine.TextBox;

//每日登录奖励
public class jiangli extends com.socoGameEngine.Module {
	int day;// 连续登录的天数，从1开始
	/**
	 * One pack per streak day, as GameWord.Itemlibao words them: coins, gems, then item kind and
	 * count pairs. Day 4 and later get the last pack.
	 */
	final int[][] libao = { { 100, 2, 0, 2 }, { 100, 5, 1, 2 }, { 200, 4, 10, 2, 2, 2 }, { 300, 5, 9, 2, 7, 2 } };
	int index;// 当天的礼包
	Bitmap[] bitmap_bg;// 1 背景
	Bitmap shengdanyebitmap;
	Bitmap bitmap_name;// 标题
	Bitmap bitmap_tip;
	Bitmap bitmap_yes;
	Bitmap[][] bitmap_day;// 每天的礼包：0 别的天 1 当天
	TextBox textBox;
	boolean anjian_yes = false;

	public jiangli(int _day) {
		day = _day;
	}

	@Override
	public void initwordpic() {

	}

	/**
	 * The pack is granted as the screen opens, together with the date, so that it is given once
	 * per day however the screen is left.
	 */
	@Override
	public boolean initialize() {
		// Clamps the streak into the pack rows: day 0 or less gives index 0, day 3 gives index 2,
		// and day 7 gives min(7, 4) - 1 = 3, the last pack.
		index = Math.min(Math.max(day, 1), libao.length) - 1;
		GameData2.startDate = GameData2.nowDate;
		GameData2.daynum = day;
		new GameData2().saveGame();
		GameData.addmoney(libao[index][0]);
		GameData.addgem(libao[index][1]);
		// Reads item kind and count pairs from the third entry on, so each row must hold whole
		// pairs after its coins and gems. Day 3 gives two of kind 10 and two of kind 2.
		for (int i = 2; i < libao[index].length; i += 2) {
			// Each item kind is marked open before its count is added.
			GameData.setItemIsOpen(libao[index][i], 1);
			GameData.additem((short) libao[index][i], (short) libao[index][i + 1]);
		}
		// Saved after the grants, so the stored data holds the new totals.
		new GameData().saveGame();
		GameMedia.playSound(R.raw.new_liwu, 0);

		// Only slot 1 is loaded, and paint tests only that slot.
		bitmap_bg = new Bitmap[2];
		bitmap_bg[1] = GameImage.getImage("bg");
		shengdanyebitmap = GameImage.getImage("shop/shengdanye");
		bitmap_name = GameImage.getImage("language/" + GameSetting.Language + "/jiangli");
		bitmap_tip = GameImage.getImage("shop/tip");
		bitmap_yes = GameImage.getImage("yes");
		bitmap_day = new Bitmap[2][];
		// Each strip is cut into one frame per pack. Row 1 is the highlighted picture used for
		// today.
		bitmap_day[0] = GameImage.getAutoSizecutBitmap("jiangli/day0", libao.length, 1, (byte) 0);
		bitmap_day[1] = GameImage.getAutoSizecutBitmap("jiangli/day1", libao.length, 1, (byte) 0);
		GameWord gameWord = new GameWord();
		textBox = new TextBox();
		textBox.setTextSize((int) (24 * GameConfig.f_zoom));
		textBox.setBoxSize((int) (360 * GameConfig.f_zoom), (int) (250 * GameConfig.f_zoom));
		textBox.setDefaultColor(0xffffffff);
		textBox.setString(gameWord.Itemlibao[GameWord.useLanguage][index] + "%n%%n%" + gameWord.Shop3[GameWord.useLanguage]);
		anjian_yes = false;
		return false;
	}

	int yesY() {
		return (int) (690 * GameConfig.f_zoom);
	}

	@Override
	public void paint(Canvas g) {
		if (!bitmap_bg[1].isRecycled()) {
			GameBegin4.paintbg(g, bitmap_bg[1], shengdanyebitmap);
			int cx = GameSetting.GameScreenWidth / 2;
			g.drawBitmap(bitmap_name, cx - bitmap_name.getWidth() / 2, (int) (150 * GameConfig.f_zoom) - bitmap_name.getHeight() / 2, null);
			for (int i = 0; i < libao.length; i++) {
				Bitmap b = bitmap_day[i == index ? 1 : 0][i];
				// The offsets i * 100 - 150 place the four packs at -150, -50, 50 and 150 design
				// pixels from the centre. At zoom 1 on a 480-wide screen that is x = 90, 190, 290
				// and 390.
				g.drawBitmap(b, cx + (int) ((i * 100 - 150) * GameConfig.f_zoom) - b.getWidth() / 2,
						(int) (260 * GameConfig.f_zoom) - b.getHeight() / 2, null);
			}
			Library2.paintUI(g, new Paint(), bitmap_tip, (int) (cx - 200 * GameConfig.f_zoom), (int) (320 * GameConfig.f_zoom),
					(int) (400 * GameConfig.f_zoom), (int) (290 * GameConfig.f_zoom), -1);
			g.save();
			// The clip matches the text box's 250-high area from y = 340, so longer text is cut
			// off instead of running onto the panel's edge or the yes button.
			g.clipRect(0, (int) (340 * GameConfig.f_zoom), GameSetting.GameScreenWidth, (int) (590 * GameConfig.f_zoom));
			textBox.paintText(g, (int) (cx - 180 * GameConfig.f_zoom), (int) (340 * GameConfig.f_zoom));
			g.restore();
			GameBegin4.paintButton(g, bitmap_yes, cx, yesY(), anjian_yes);
			GameYanHua.paintsnow(g, 200, 220);
		}
	}

	@Override
	public void run() {
	}

	/** Back to the title, which cleared its paint flag before opening this screen. */
	void close() {
		GameMedia.playSound(R.raw.stageon, 0);
		GameManager.ChangeModule(null);
		GameBegin2.huahua = true;
	}

	@Override
	public void onTouchEvent(MotionEvent event) {
		// The hit is tested on every event. A press arms the button only when it lands on it, and
		// the release closes only if it is still on the button, so sliding off cancels.
		boolean hit = GameBegin4.hitButton(bitmap_yes, GameSetting.GameScreenWidth / 2, yesY(), (int) event.getX(), (int) event.getY());
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			anjian_yes = hit;
		} else if (event.getAction() == MotionEvent.ACTION_UP) {
			if (anjian_yes && hit) {
				close();
			}
			anjian_yes = false;
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return false;
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			close();
			return true;
		}
		return false;
	}

	@Override
	public void Release() {
		GameImage.delImage(bitmap_name);
		GameImage.delImageArray(bitmap_day[0]);
		GameImage.delImageArray(bitmap_day[1]);
	}
}
