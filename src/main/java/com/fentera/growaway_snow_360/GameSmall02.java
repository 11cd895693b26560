/*
 * Runs a ten-slot prize-wheel minigame. Each slot holds coins, gems, one of six items, or an empty
 * slot. The player pays one free spin, or else one gem, to spin. A prize adds to a running haul
 * and builds a harder wheel. An empty slot wipes the haul and ends the round. The haul can also be
 * claimed, which credits it to the save data. gameindex1 is the single state value: run() advances
 * the animation each tick, onTouchEvent moves between states on button taps, and paint draws
 * whatever belongs to the current state. initguanka fills the slot arrays that all three read.
 */
package com.fentera.growaway_snow_360;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.socoGameEngine.GameConfig;
import com.socoGameEngine.GameImage;
import com.socoGameEngine.GameManager;
import com.socoGameEngine.GameMedia;

/**
 * The fields below are the wheel state shared by run, paint and onTouchEvent; per-slot arrays are
 * all indexed 0..9 in slot order.
 */
public class GameSmall02 extends com.socoGameEngine.Module {
	/** 图片 */
	Bitmap[] bitmap_bg;
	/**
	 * Index 1 is the base under slot 0 and 11/12 the alternating bases under the rest; indices 3-5
	 * cycle every 5 ticks to animate the highlight.
	 */
	Bitmap[] bitmap_zhuanpan;// 0:转盘中心，3-5:选中格闪光，6-9:各关卡的转盘文字，10:闪烁文字，11-12:格子底板
	/**
	 * Rim decorations chosen by level in paintzhuanpan; rows 0-2 are cut into 4 frames, rows 3-4
	 * into one frame, and levels 3 and 5 animate frame i_tick % 12 / 4, which is 0..2.
	 */
	Bitmap[][] bitmap_zhuanpanlv;
	/**
	 * Rows 1 and 2 are cut into 7 and 8 frames, indexed by the values stored in dadeng and
	 * xiaodeng.
	 */
	Bitmap[][] bitmap_zhuanpandeng;// 0:灯盘，1:大灯，2:小灯
	/**
	 * Rows 0..7 follow the slot type codes and huode order, and row 8 is the empty-slot icon.
	 */
	Bitmap[][] bitmap_jiangli;// 0:4种金币，1:3种宝石，其他的单独处理
	Bitmap[] bitmap_number1;
	Bitmap[] bitmap_number2;
	Bitmap[] bitmap_word;// 0:继续提示，1：恭喜,2：挑战失败，3：关卡标题,4:“免”,5:"次",6-7:提示开关
	Bitmap[] bitmap_anjian;
	Bitmap caidantiaobitmap;
	Bitmap bitmap_money[];
	Bitmap bitmap_baoshi[];
	/**
	 * Pressed flags used by index: 2 continue, 3 claim, 4 retry, 5 exit. ACTION_DOWN sets a flag
	 * and ACTION_UP acts only if it is set. A pressed button is drawn at 1.2x and shifted up-left
	 * by a tenth of its size, and the hit tests use the same shift.
	 */
	boolean anjian[] = new boolean[6];// 4:左按钮,5:右按钮

	/**
	 * Rotation passed for the hub and the slot icons; it is set only to 0, so the wheel does not
	 * turn and the highlight travels instead.
	 */
	int zhuanpanjiaodu = 0;
	int gameindex1 = 1;// 转盘状态,1:可开始转转盘，2：转盘转动,3:选中格闪一下,4:转盘淡出,5:转盘重生,6：功能提示，7：领取奖励结束，8：失败结束
	/**
	 * Slot currently under the highlight, 0..9; it wraps back to 0 after 9.
	 */
	int gameindex2 = 0;// 转盘下标
	/**
	 * Countdown of the state-3 reveal, starting at 60.
	 */
	int gameindex3_1 = 0;// 闪出来的时间
	/**
	 * Tally shown while state 3 counts the won amount up; painthuode adds it to the matching haul
	 * entry.
	 */
	int gameindex3_2 = 0;
	int gameindex4_1 = 0;// 转盘淡出
	int gameindex5_1 = 0;// 转盘重生
	int gameindex6_1 = 0;// 功能提示，的变化
	/**
	 * Darkening level 0..100 of the end screen, raised by 20 per tick.
	 */
	int gameindex78_1 = 0;
	/**
	 * Highlight steps still to take, one slot per step; set so that the last step lands on the
	 * chosen slot.
	 */
	int xuanzhuan = 0;// 用来动态表示转盘转动的快慢
	/**
	 * Ticks per step, kept between 1 and 5; a smaller value means a faster spin.
	 */
	int xuanzhuan2 = 0;// 用来动态表示转盘转动的快慢
	/**
	 * Frame counter that drives every blink and step interval; it wraps to 0 past 99999999.
	 */
	int i_tick = 0;
	int xuanzhong = 0;
	/**
	 * Current wheel level, starting at 1 and raised after each win.
	 */
	int guanka = 1;

	/**
	 * Base value of a slot, recomputed by initguanka: 100, 200, 400, 800, then 1.5x per level,
	 * giving 1200 and 1800.
	 */
	int jianjin = 100;// 价值基准
	/**
	 * Percent-like chance that an eligible slot is empty: min(level*8+5, 60), so 13 at level 1 and
	 * 21 at level 2.
	 */
	byte kongdang = 10;// 空挡概率
	/**
	 * Cumulative weights read by suiji to pick the landing slot; the widths are
	 * 3,15,5,13,9,13,9,13,5,15. Slot 0, with the 10x multiplier, is hit 3 times in 100, and the
	 * two 3x slots 5 times each.
	 */
	final int[] zhuanpanGailv = { 3, 18, 23, 36, 45, 58, 67, 80, 85, 100 };// 转盘的概率,10个一圈
	/**
	 * A slot's value is multiplied by this; slots 0, 2 and 8 have a multiplier of at least 3 and
	 * are never made empty.
	 */
	final float[] zhuanpanBeilv = { 10, 1, 3, 1, 1.5f, 1, 1.5f, 1, 3, 1 };// 转盘的倍率
	/**
	 * Cumulative weights over types 0..7. Level 1 uses {45,...,99}, and each later level adds
	 * (j+1)*4 to entry j. Level 2 is therefore {49,68,81,93,104,114,123,131}, which moves weight
	 * toward the item types.
	 */
	int[] huodeGailv;// 获得东西的概率

	byte zhuanpanType[] = new byte[10];// 记录转盘对应的格子类型..0:钱,1:宝石,2-6:药剂,7:帮手，-1:空档
	/**
	 * Prize count per slot, 0 for an empty slot.
	 */
	int zhuanpanMun[] = new int[10];// 记录转盘对应的格子数量

	/**
	 * Per-slot flash counter: 0 means off, otherwise it cycles 1..12 and run maps it to a zoom in
	 * zhuanpanWH.
	 */
	byte[] zhuanpanshan;
	float[] zhuanpanWH;
	/**
	 * Per-slot alpha read by paint_wupin; state 4 fades it to 0 and state 5 raises it back to 255.
	 */
	short[] zhuanpanAlpha = { 255, 255, 255, 255, 255, 255, 255, 255, 255, 255 };
	/**
	 * Ring of 24 big lamps: -1 draws the plain plate, any other value is a frame of
	 * bitmap_zhuanpandeng[1].
	 */
	byte dadeng[];// 大灯
	/**
	 * Ring of 12 small lamps whose values are frame indexes into bitmap_zhuanpandeng[2].
	 */
	byte xiaodeng[];// 小灯
	byte dadeng_type = 0;
	byte xiaodeng_type = 0;
	/**
	 * Running haul, indexed like the slot type codes; it is credited on claim and zeroed when the
	 * wheel lands on an empty slot.
	 */
	int[] huode = new int[8];// 获得的东西，0:金币,1:宝石,2-7:道具
	float[] huodeWH;// 获得的东西的缩放
	byte[] huodeshan;// 获得的东西的闪烁状态

	/**
	 * Glyph order of the number strip; the strip is cut into chars.length frames, so each
	 * character has a frame.
	 */
	char[] chars = { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', ':', '-', 'x' };
	char[] chars2 = { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'x' };

	@Override
	public void Release() {
	}

	@Override
	public boolean initialize() {
		// Resetting level 1 first allocates the flash, zoom and haul arrays that run and paint
		// index.
		guanka = 1;
		initguanka(guanka);

		bitmap_bg = new Bitmap[1];
		caidantiaobitmap = GameImage.getImage("gameover/caidantiao");
		bitmap_bg[0] = GameImage.getImage("smallgame2/bg_zhuanpan");

		bitmap_zhuanpan = new Bitmap[13];
		bitmap_zhuanpan[0] = GameImage.getImage("smallgame2/pan1");
		bitmap_zhuanpan[1] = GameImage.getImage("smallgame2/pan01");
		bitmap_zhuanpan[2] = GameImage.getImage("smallgame2/pan_liang");

		bitmap_zhuanpan[3] = GameImage.getImage("smallgame2/pan05");
		bitmap_zhuanpan[4] = GameImage.getImage("smallgame2/pan06");
		bitmap_zhuanpan[5] = GameImage.getImage("smallgame2/pan07");
		bitmap_zhuanpan[6] = GameImage.getImage("smallgame2/word_kaish1");
		bitmap_zhuanpan[7] = GameImage.getImage("smallgame2/word_kaish2");
		bitmap_zhuanpan[8] = GameImage.getImage("smallgame2/word_kaish3");
		bitmap_zhuanpan[9] = GameImage.getImage("smallgame2/word_kaish4");
		bitmap_zhuanpan[10] = GameImage.getImage("smallgame2/word_kaish6");
		bitmap_zhuanpan[11] = GameImage.getImage("smallgame2/pan02");
		bitmap_zhuanpan[12] = GameImage.getImage("smallgame2/pan03");

		bitmap_zhuanpanlv = new Bitmap[5][];
		bitmap_zhuanpanlv[0] = GameImage.getAutoSizecutBitmap("smallgame2/lv2", 4, 1, (byte) 0);
		bitmap_zhuanpanlv[1] = GameImage.getAutoSizecutBitmap("smallgame2/lv3_1", 4, 1, (byte) 0);
		bitmap_zhuanpanlv[2] = GameImage.getAutoSizecutBitmap("smallgame2/lv3_2", 4, 1, (byte) 0);
		bitmap_zhuanpanlv[3] = GameImage.getAutoSizecutBitmap("smallgame2/lv4_1", 1, 1, (byte) 0);
		bitmap_zhuanpanlv[4] = GameImage.getAutoSizecutBitmap("smallgame2/lv4_2", 1, 1, (byte) 0);

		bitmap_zhuanpandeng = new Bitmap[3][];
		bitmap_zhuanpandeng[0] = GameImage.getAutoSizecutBitmap("smallgame2/den_01", 1, 1, (byte) 0);
		bitmap_zhuanpandeng[1] = GameImage.getAutoSizecutBitmap("smallgame2/den_02", 7, 1, (byte) 0);
		bitmap_zhuanpandeng[2] = GameImage.getAutoSizecutBitmap("smallgame2/den_03", 8, 1, (byte) 0);

		// Sized huode.length + 1 so that index 8 can hold the empty-slot icon after the eight
		// prize types.
		bitmap_jiangli = new Bitmap[huode.length + 1][];
		bitmap_jiangli[0] = new Bitmap[4];
		bitmap_jiangli[0][0] = GameImage.getImage("smallgame2/icon1");
		bitmap_jiangli[0][1] = GameImage.getImage("smallgame2/icon2");
		bitmap_jiangli[0][2] = GameImage.getImage("smallgame2/icon3");
		bitmap_jiangli[0][3] = GameImage.getImage("smallgame2/icon4");

		bitmap_jiangli[1] = new Bitmap[3];
		bitmap_jiangli[1][0] = GameImage.getImage("smallgame2/icon12");
		bitmap_jiangli[1][1] = GameImage.getImage("smallgame2/icon13");
		bitmap_jiangli[1][2] = GameImage.getImage("smallgame2/icon14");

		bitmap_jiangli[2] = new Bitmap[1];
		bitmap_jiangli[2][0] = GameImage.getImage("shop/item0");
		bitmap_jiangli[3] = new Bitmap[1];
		bitmap_jiangli[3][0] = GameImage.getImage("shop/item1");
		bitmap_jiangli[4] = new Bitmap[1];
		bitmap_jiangli[4][0] = GameImage.getImage("shop/item2");
		bitmap_jiangli[5] = new Bitmap[1];
		bitmap_jiangli[5][0] = GameImage.getImage("shop/item9");
		bitmap_jiangli[6] = new Bitmap[1];
		bitmap_jiangli[6][0] = GameImage.getImage("shop/item10");
		bitmap_jiangli[7] = new Bitmap[1];
		bitmap_jiangli[7][0] = GameImage.getImage("shop/item7");
		bitmap_jiangli[8] = new Bitmap[1];
		bitmap_jiangli[8][0] = GameImage.getImage("smallgame2/icon16");// 空档

		bitmap_number1 = GameImage.getAutoSizecutBitmap("smallgame2/number", chars.length, 1, (byte) 0);
		bitmap_number2 = GameImage.getAutoSizecutBitmap("smallgame2/number2", chars2.length, 1, (byte) 0);

		bitmap_word = new Bitmap[8];
		bitmap_word[0] = GameImage.getImage("smallgame2/word_next");
		bitmap_word[1] = GameImage.getImage("smallgame2/word_gongxi");
		bitmap_word[2] = GameImage.getImage("smallgame2/word_lost");
		// The title image path includes the current GameSetting.Language.
		bitmap_word[3] = GameImage.getImage("language/" + GameSetting.Language + "/level2");
		bitmap_word[4] = GameImage.getImage("smallgame2/word_mian");
		bitmap_word[5] = GameImage.getImage("smallgame2/word_ci");
		bitmap_word[6] = GameImage.getImage("smallgame2/mz1");
		bitmap_word[7] = GameImage.getImage("smallgame2/mz2");

		bitmap_anjian = new Bitmap[7];
		bitmap_anjian[0] = GameImage.getImage("smallgame2/word_kaishi");
		bitmap_anjian[1] = GameImage.getImage("smallgame2/word_tingzhi");
		bitmap_anjian[2] = GameImage.getImage("smallgame2/yes2");
		bitmap_anjian[3] = GameImage.getImage("smallgame2/no2");
		bitmap_anjian[4] = GameImage.getImage("button1");
		bitmap_anjian[5] = GameImage.getImage("button2");
		bitmap_anjian[6] = GameImage.getImage("smallgame2/word_mianfei");

		bitmap_money = GameImage.getAutoSizecutBitmap("function/moneyicon", 4, 1, (byte) 0);
		bitmap_baoshi = GameImage.getAutoSizecutBitmap("function/gem", 4, 1, (byte) 0);
		return false;
	}

	@Override
	public void initwordpic() {
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return false;
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		// The back key opens GamePause2 in its B_GamePause3 mode and consumes the event.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			GameManager.forbidModule(new GamePause2(GamePause2.B_GamePause3));
			return true;
		}
		return false;
	}

	@Override
	public void onTouchEvent(MotionEvent event) {
		int x = (int) event.getX();
		int y = (int) event.getY();
		// Wheel centre, the same point paint uses; the start button is hit-tested as a rectangle
		// of bitmap_anjian[0]'s size centred there.
		int XX = GameSetting.GameScreenWidth / 2;
		int YY = (int) (380 * GameConfig.f_zoom);

		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			// A start tap spends a free spin first, else one gem; with neither, GameExitModule(12)
			// is opened instead of spinning.
			if (gameindex1 == 1) {
				if (Library2.CollisionTest(x, y, XX - bitmap_anjian[0].getWidth() / 2, YY
						- bitmap_anjian[0].getHeight() / 2, XX + bitmap_anjian[0].getWidth() / 2, YY
						+ bitmap_anjian[0].getHeight() / 2)) {
					boolean itstrue = false;
					if (GameData2.zhuanpanfree > 0) {
						GameData2.zhuanpanfree--;
						itstrue = true;
					} else if (GameData.getGem() > 0) {
						GameData.addgem(-1);
						itstrue = true;
					}

					// Both saves are written as soon as the cost is taken, before the spin
					// resolves.
					if (itstrue) {
						GameData gameData = new GameData();
						gameData.saveGame();
						GameData2 gameData2 = new GameData2();
						gameData2.saveGame();
						gameindex1 = 2;
						gameindex2 = 0;
						// The highlight starts at slot 0 and moves one slot per step, so whole
						// turns plus temp stop it on slot temp. For example, dice 4 and temp 6
						// give 46 steps, ending on slot 6.
						int temp = suiji(zhuanpanGailv);
						xuanzhuan = Library2.throwDice(3, 5) * zhuanpanGailv.length + temp;
						// Spin starts at the slowest pace, 5 ticks per step; run speeds it up.
						xuanzhuan2 = 5;
						GameMedia.playSound(R.raw.new_startspin, 0);
					} else {
						GameManager.forbidModule(new GameExitModule(12));
					}
				}
				// Claim button sits bottom-left and only exists from level 2 on, that is, after at
				// least one win.
				int tempX = (int) (10 * GameConfig.f_zoom - (anjian[3] ? bitmap_anjian[3].getWidth() / 10 : 0));
				int tempY = GameSetting.GameScreenHeight - (int) (10 * GameConfig.f_zoom)
						- bitmap_anjian[3].getHeight() - (anjian[3] ? bitmap_anjian[3].getHeight() / 10 : 0);
				if (guanka > 1 && Library2.CollisionTest(x, y, tempX, tempY, tempX + bitmap_anjian[3].getWidth(), tempY
						+ bitmap_anjian[3].getHeight())) {
					// 领取奖励按钮
					anjian[3] = true;
				}
			}

			else if (gameindex1 == 6) {
				// Toggle area is where paintjixu draws the tip switch, 60*zoom above the bottom of
				// the continue panel.
				int tempy = GameSetting.GameScreenHeight / 2 - bitmap_word[0].getHeight() / 2;
				int tempx = GameSetting.GameScreenWidth / 2 - bitmap_word[6].getWidth() / 2;
				tempy = (int) (tempy + (bitmap_word[0].getHeight() - 60 * GameConfig.f_zoom));
				if (Library2.CollisionTest(x, y, tempx, tempy, tempx + bitmap_word[6].getWidth(), tempy
						+ bitmap_word[6].getHeight())) {
					// 切换提示
					GameData2.zhuanpan_tishi = !GameData2.zhuanpan_tishi;
				}
				tempx = GameSetting.GameScreenWidth / 2 - bitmap_anjian[2].getWidth() / 2;
				tempy = GameSetting.GameScreenHeight - (int) (35 * GameConfig.f_zoom) - bitmap_anjian[2].getHeight()
						- (anjian[2] ? bitmap_anjian[2].getHeight() / 10 : 0);
				if (Library2.CollisionTest(x, y, tempx, tempy, tempx + bitmap_anjian[2].getWidth(), tempy
						+ bitmap_anjian[2].getHeight())) {
					// 继续游戏
					anjian[2] = true;
				}
			} else if (gameindex1 == 7 || gameindex1 == 8) {

				// Retry button sits bottom-left on both end screens.
				int tempx = (int) (30 * GameConfig.f_zoom - (anjian[4] ? bitmap_anjian[4].getWidth() / 10 : 0));
				int tempy = GameSetting.GameScreenHeight - (int) (35 * GameConfig.f_zoom) - bitmap_anjian[4].getHeight()
						- (anjian[4] ? bitmap_anjian[4].getHeight() / 10 : 0);
				if (Library2.CollisionTest(x, y, tempx, tempy, tempx + bitmap_anjian[4].getWidth(), tempy
						+ bitmap_anjian[4].getHeight())) {
					// 再来一次
					anjian[4] = true;
				}

				// Exit button sits bottom-right on both end screens.
				tempx = (int) (GameSetting.GameScreenWidth - bitmap_anjian[5].getWidth() - 30 * GameConfig.f_zoom - (anjian[5] ? bitmap_anjian[5]
						.getWidth() / 10 : 0));
				tempy = GameSetting.GameScreenHeight - (int) (35 * GameConfig.f_zoom) - bitmap_anjian[5].getHeight()
						- (anjian[5] ? bitmap_anjian[5].getHeight() / 10 : 0);
				if (Library2.CollisionTest(x, y, tempx, tempy, tempx + bitmap_anjian[5].getWidth(), tempy
						+ bitmap_anjian[5].getHeight())) {
					// 退出到小游戏界面
					anjian[5] = true;
				}
			}
		} else if (event.getAction() == MotionEvent.ACTION_UP) {
			if (gameindex1 == 1) {
				// The rectangle is recomputed with the pressed offset, so the finger must lift
				// inside the shifted button it pressed.
				int tempX = (int) (10 * GameConfig.f_zoom - (anjian[3] ? bitmap_anjian[3].getWidth() / 10 : 0));
				int tempY = GameSetting.GameScreenHeight - (int) (10 * GameConfig.f_zoom)
						- bitmap_anjian[3].getHeight() - (anjian[3] ? bitmap_anjian[3].getHeight() / 10 : 0);
				if (anjian[3]
						&& Library2.CollisionTest(x, y, tempX, tempY, tempX + bitmap_anjian[3].getWidth(), tempY
								+ bitmap_anjian[3].getHeight())) {

					// Coins and gems are added directly; item slots map huode index to item id as
					// 2→0, 3→1, 4→2, 5→9, 6→10, 7→7, and each item is opened before its count is
					// added.
					GameData.addmoney(huode[0]);
					GameData.addgem(huode[1]);
					if (huode[2] > 0) {
						GameData.setItemIsOpen(0, 1);
						GameData.additem((short) 0, (short) huode[2]);
					}
					if (huode[3] > 0) {
						GameData.setItemIsOpen(1, 1);
						GameData.additem((short) 1, (short) huode[3]);
					}
					if (huode[4] > 0) {
						GameData.setItemIsOpen(2, 1);
						GameData.additem((short) 2, (short) huode[4]);
					}
					if (huode[5] > 0) {
						GameData.setItemIsOpen(9, 1);
						GameData.additem((short) 9, (short) huode[5]);
					}
					if (huode[6] > 0) {
						GameData.setItemIsOpen(10, 1);
						GameData.additem((short) 10, (short) huode[6]);
					}
					if (huode[7] > 0) {
						GameData.setItemIsOpen(7, 1);
						GameData.additem((short) 7, (short) huode[7]);
					}

					// Saves after crediting, then state 7 fades in the win screen with the haul
					// that was claimed.
					GameData gameData = new GameData();
					gameData.saveGame();
					GameData2 gameData2 = new GameData2();
					gameData2.saveGame();
					// 领取奖励并结束
					gameindex1 = 7;
					gameindex78_1 = 0;
					GameMedia.playSound(R.raw.startstage, 0);
				}
			}

			else if (gameindex1 == 6) {
				int tempx = GameSetting.GameScreenWidth / 2 - bitmap_anjian[2].getWidth() / 2;
				int tempy = GameSetting.GameScreenHeight - (int) (35 * GameConfig.f_zoom) - bitmap_anjian[2].getHeight()
						- (anjian[2] ? bitmap_anjian[2].getHeight() / 10 : 0);
				if (anjian[2]
						&& Library2.CollisionTest(x, y, tempx, tempy, tempx + bitmap_anjian[2].getWidth(), tempy
								+ bitmap_anjian[2].getHeight())) {
					// 继续游戏
					gameindex1 = 1;
					GameMedia.playSound(R.raw.startstage, 0);
				}
			} else if (gameindex1 == 7 || gameindex1 == 8) {
				int tempx = (int) (30 * GameConfig.f_zoom - (anjian[4] ? bitmap_anjian[4].getWidth() / 10 : 0));
				int tempy = GameSetting.GameScreenHeight - (int) (35 * GameConfig.f_zoom) - bitmap_anjian[4].getHeight()
						- (anjian[4] ? bitmap_anjian[4].getHeight() / 10 : 0);
				if (anjian[4]
						&& Library2.CollisionTest(x, y, tempx, tempy, tempx + bitmap_anjian[4].getWidth(), tempy
								+ bitmap_anjian[4].getHeight())) {
					// 再来一次
					guanka = 1;
					// Retry rebuilds level 1, which also allocates a fresh empty haul; nothing is
					// charged until the next start tap.
					initguanka(guanka);
					GameMedia.playSound(R.raw.startstage, 0);
				}

				tempx = (int) (GameSetting.GameScreenWidth - bitmap_anjian[5].getWidth() - 30 * GameConfig.f_zoom - (anjian[5] ? bitmap_anjian[5]
						.getWidth() / 10 : 0));
				tempy = GameSetting.GameScreenHeight - (int) (35 * GameConfig.f_zoom) - bitmap_anjian[5].getHeight()
						- (anjian[5] ? bitmap_anjian[5].getHeight() / 10 : 0);
				if (anjian[5]
						&& Library2.CollisionTest(x, y, tempx, tempy, tempx + bitmap_anjian[5].getWidth(), tempy
								+ bitmap_anjian[5].getHeight())) {
					// 退出到小游戏界面
					GameBegin2.gotoGamemap2 = false;
					GameBegin2.gotoGameBegin3 = true;
					GameManager.ResetToRunModule(new GameBegin2());
					GameMedia.playSound(R.raw.startstage, 0);
				}
			}
			// Every lift clears all pressed flags, whether or not a button fired.
			for (int i = 0; i < anjian.length; i++) {
				anjian[i] = false;
			}
		}
	}

	@Override
	public void paint(Canvas canvas) {
		// Nothing is drawn once the background bitmap has been recycled.
		if (!bitmap_bg[0].isRecycled()) {
			int XX = (GameSetting.GameScreenWidth - bitmap_bg[0].getWidth()) / 2;
			int YY = 0;
			canvas.drawBitmap(bitmap_bg[0], XX, YY, null);
			XX = GameSetting.GameScreenWidth / 2;
			YY = (int) (380 * GameConfig.f_zoom);
			paintzhuanpan(canvas, XX, YY);

			// Prize icons sit on a ring of radius 130*zoom around the wheel centre.
			paint_wupin(canvas, XX, YY, (int) (130 * GameConfig.f_zoom), (int) (100 * GameConfig.f_zoom));
			if (gameindex1 == 6) {
				paintjixu(canvas);
			}

			// Bottom-right status is laid out right to left: the "次" word, the free-spin count,
			// the "免" word, then the gem count and the gem icon, each subtracting its width from
			// tempX.
			int tempX = (int) (GameSetting.GameScreenWidth - 12 * GameConfig.f_zoom);
			int tempY = (int) (GameSetting.GameScreenHeight - 4 * GameConfig.f_zoom);
			tempX -= bitmap_word[5].getWidth();
			canvas.drawBitmap(bitmap_word[5], tempX, tempY - bitmap_word[5].getHeight(), null);
			tempX -= bitmap_number2[0].getWidth();

			Library2.DrawNumber(canvas, bitmap_number2, tempX, tempY - bitmap_number2[0].getHeight(),
					bitmap_number2[0].getHeight(), 0, chars2, "" + GameData2.zhuanpanfree, null, 0);
			tempX -= bitmap_word[4].getWidth();
			canvas.drawBitmap(bitmap_word[4], tempX, tempY - bitmap_word[4].getHeight(), null);

			// The gem count moves left by its digit count times the glyph width, plus a 15*zoom
			// gap.
			tempX = (int) (tempX - (bitmap_number2[0].getWidth() * (("" + GameData.getGem()).length()) + 15
					* GameConfig.f_zoom));
			Library2.DrawNumber(canvas, bitmap_number2, tempX, tempY - bitmap_number2[0].getHeight(),
					bitmap_number2[0].getHeight(), 0, chars2, "" + GameData.getGem(), null, 0);

			tempX = (int) (tempX - (bitmap_baoshi[0].getWidth() + 8 * GameConfig.f_zoom));
			canvas.drawBitmap(bitmap_baoshi[0], tempX, tempY - bitmap_baoshi[0].getHeight(), null);

			// Mirrors the claim button's hit test: it shows only in state 1 from level 2.
			if (gameindex1 == 1 && guanka > 1) {
				tempX = (int) (10 * GameConfig.f_zoom - (anjian[3] ? bitmap_anjian[3].getWidth() / 10 : 0));
				tempY = GameSetting.GameScreenHeight - (int) (10 * GameConfig.f_zoom) - bitmap_anjian[3].getHeight()
						- (anjian[3] ? bitmap_anjian[3].getHeight() / 10 : 0);
				Library2.drawImage(canvas, bitmap_anjian[3], tempX, tempY, (anjian[3] ? 1.2f : 1f),
						(anjian[3] ? 1.2f : 1f), 255, 0, 0, 0);
			}

			// 已获得奖励或结束界面
			if (gameindex1 < 7) {
				painthuode(canvas);
			} else if (gameindex1 == 7 || gameindex1 == 8) {
				paintEnd(canvas);
			}

		}
	}

	@Override
	public void run() {
		// Music is requested every tick; its third argument follows the engine's pause flag.
		GameMedia.playMusic(R.raw.new_bgzhuanpan, true, !GameManager.b_GamePause);
		i_tick++;
		if (i_tick > 99999999) {
			i_tick = 0;
		}
		// Lamps advance every 7 ticks, or every 2 while spinning.
		updatazhuanpandeng();// 转盘的光效变化

		if (gameindex1 == 2) {
			// One step happens when i_tick is divisible by xuanzhuan2. While more than 20 steps
			// remain, the interval drops by 1 per step to 1; from 20 to 10 it holds; below 10 it
			// grows back to 5. Starting at 46 steps, the interval goes 5,4,3,2,1, stays 1 until 9
			// steps remain, then slows to 5.
			if (xuanzhuan > 0) {
				if (i_tick % xuanzhuan2 == 0) {
					xuanzhuan--;
					gameindex2++;
					if (gameindex2 >= 10) {
						gameindex2 = 0;
					}

					if (xuanzhuan > 20) {
						xuanzhuan2--;
						if (xuanzhuan2 <= 0) {
							xuanzhuan2 = 1;
						}
					} else if (xuanzhuan < 10) {
						xuanzhuan2++;
						if (xuanzhuan2 >= 5) {
							xuanzhuan2 = 5;
						}
					}
				}
			} else {
				// 转盘停下，选中格闪烁
				gameindex1 = 3;
				gameindex3_1 = 60;
				zhuanpanshan[gameindex2] = 1;
				if (zhuanpanType[gameindex2] != -1) {
					huodeshan[zhuanpanType[gameindex2]] = 1;
					gameindex3_2 = 0;
				}

				// Sound priority: empty slot, then any multiplier above 1, then coins versus other
				// prizes.
				if (zhuanpanType[gameindex2] == -1) {
					GameMedia.playSound(R.raw.boom, 0);
				} else if (zhuanpanBeilv[gameindex2] > 1) {
					GameMedia.playSound(R.raw.new_bakery_bonus, 0);
				} else {
					switch (zhuanpanType[gameindex2]) {
					case 0:
						GameMedia.playSound(R.raw.new_coins_across_high, 0);// 声音
						break;
					default:
						GameMedia.playSound(R.raw.new_generic__win_4, 0);// 声音
						break;
					}
				}

			}
		} else if (gameindex1 == 3) {// 显示道具个数的变化，然后计入获得
			gameindex3_1--;
			if (zhuanpanType[gameindex2] != -1) {
				// The tally counts from about a quarter up to the full count. For count 200, the
				// first tick gives 200*21/80 = 52 and the last (t = 0) gives 200.
				gameindex3_2 = (zhuanpanMun[gameindex2]) * (80 - gameindex3_1) / 80;
			}

			// The prize is added to huode only now, so the shown total moves smoothly from haul +
			// tally to the new haul. An empty slot instead zeroes the haul and goes to the lose
			// screen.
			if (gameindex3_1 <= 0) {
				zhuanpanshan[gameindex2] = 0;
				if (zhuanpanType[gameindex2] != -1) {
					huodeshan[zhuanpanType[gameindex2]] = 0;// 停止闪烁
					gameindex1 = 4;
					gameindex4_1 = 0;
					huode[zhuanpanType[gameindex2]] += zhuanpanMun[gameindex2];
				} else {
					gameindex1 = 8;
					gameindex78_1 = 0;

					for (int i = 0; i < huode.length; i++) {
						huode[i] = 0;
					}
				}

			}
		} else if (gameindex1 == 4) {// 转盘淡出
			gameindex4_1++;
			for (int i = 0; i < zhuanpanAlpha.length; i++) {
				// Alpha drops by a tenth per tick, (10-n)*255/10, reaching 0 at n = 10, which
				// equals zhuanpanGailv.length.
				zhuanpanAlpha[i] = (short) ((10 - gameindex4_1) * 255 / 10);
			}

			if (gameindex4_1 >= zhuanpanGailv.length) {
				// The next level is built while the wheel is invisible; the haul is kept because
				// only level 1 resets it.
				guanka++;
				initguanka(guanka);
				gameindex1 = 5;
				gameindex5_1 = 0;

			}
		} else if (gameindex1 == 5) {// 转盘重生
			// Every 4 ticks the next slot in order is given alpha 30.
			if (gameindex5_1 < zhuanpanGailv.length) {
				if ((i_tick % 4) == 0) {
					zhuanpanAlpha[gameindex5_1] = 30;
					gameindex5_1++;
				}
			}
			// Each visible slot below 255 gains 30 per tick, capped at 255. A slot starting at 30
			// reaches 255 after 8 increments. Any slot still at 0 keeps allShown false.
			boolean allShown = true;
			for (int i = 0; i < zhuanpanAlpha.length; i++) {
				if (zhuanpanAlpha[i] > 0) {
					if (zhuanpanAlpha[i] < 255) {
						zhuanpanAlpha[i] += 30;
						if (zhuanpanAlpha[i] >= 255) {
							zhuanpanAlpha[i] = 255;
						} else {
							allShown = false;
						}
					}
				} else {
					allShown = false;
				}
			}

			if (allShown) {
				// After the wheel reappears, the tip screen shows only if GameData2.zhuanpan_tishi
				// is on.
				if (GameData2.zhuanpan_tishi) {
					gameindex1 = 6;
					gameindex6_1 = 0;
				} else {
					gameindex1 = 1;
				}
			}
		} else if (gameindex1 == 6) {
			// Ramp value for state 6, raised by 20 per tick and capped at 100.
			gameindex6_1 += 20;
			if (gameindex6_1 > 100) {
				gameindex6_1 = 100;
			}
		} else if (gameindex1 == 7 || gameindex1 == 8) {
			// The end screen darkens fully over 5 ticks.
			gameindex78_1 += 20;
			if (gameindex78_1 > 100) {
				gameindex78_1 = 100;
			}
		}

		// Pulse for haul icons: counter steps 1..9 give zoom 1.05, 1.10, 1.15, 1.20 (for 4-6),
		// then back down to 1.05, and steps 10-12 fall to the default 1.00. This gives a 12-tick
		// cycle with a short rest.
		for (int i = 0; i < huodeshan.length; i++) {
			if (huodeshan[i] > 0) {
				switch (huodeshan[i]) {
				case 1:
				case 9:
					huodeWH[i] = 1.05f;
					break;
				case 2:
				case 8:
					huodeWH[i] = 1.10f;
					break;
				case 3:
				case 7:
					huodeWH[i] = 1.15f;
					break;
				case 4:
				case 5:
				case 6:
					huodeWH[i] = 1.20f;
					break;
				default:
					huodeWH[i] = 1.00f;
					break;
				}
				huodeshan[i]++;
				if (huodeshan[i] >= 13) {
					huodeshan[i] = 1;
				}

			} else {
				huodeWH[i] = 1.00f;
			}
		}

		// Same pulse table applied to the wheel slots.
		for (int i = 0; i < zhuanpanshan.length; i++) {
			if (zhuanpanshan[i] > 0) {
				switch (zhuanpanshan[i]) {
				case 1:
				case 9:
					zhuanpanWH[i] = 1.05f;
					break;
				case 2:
				case 8:
					zhuanpanWH[i] = 1.10f;
					break;
				case 3:
				case 7:
					zhuanpanWH[i] = 1.15f;
					break;
				case 4:
				case 5:
				case 6:
					zhuanpanWH[i] = 1.20f;
					break;
				default:
					zhuanpanWH[i] = 1.00f;
					break;
				}
				zhuanpanshan[i]++;
				if (zhuanpanshan[i] >= 13) {
					zhuanpanshan[i] = 1;
				}

			} else {
				zhuanpanWH[i] = 1.00f;
			}
		}
	}

	/**
	 * 初始化关卡
	 * 
	 * @param index
	 *            关卡数
	 */
	public void initguanka(int index) {
		// Only level 1 resets counters and allocates new haul and flash arrays; later levels keep
		// the haul and only rebuild the slots and lamps.
		if (index == 1) {
			i_tick = 0;
			zhuanpanjiaodu = 0;
			gameindex1 = 1;
			gameindex2 = 0;
			gameindex3_1 = 0;
			gameindex3_2 = 0;
			gameindex4_1 = 0;
			gameindex5_1 = 0;
			gameindex6_1 = 0;
			gameindex78_1 = 0;
			huode = new int[8];
			huodeWH = new float[8];
			huodeshan = new byte[8];
			zhuanpanWH = new float[zhuanpanType.length];
			zhuanpanshan = new byte[zhuanpanType.length];
			for (int i = 0; i < huodeWH.length; i++) {
				huodeWH[i] = 1;
			}
			for (int i = 0; i < zhuanpanWH.length; i++) {
				zhuanpanWH[i] = 1;
			}
		}

		initdeng(index);
		// Level 1 gives 13, level 2 gives 21, and from level 7 on the value is capped at 60.
		kongdang = (byte) Math.min((index) * 8 + 5, 60);
		jianjin = 100;// 初始
		int[] tempint = { 45, 60, 69, 77, 84, 90, 95, 99 };
		// Runs level-1 times: jianjin doubles below 500, else grows 1.5x, and entry j of the type
		// weights grows by (j+1)*4 each pass.
		for (int i = 1; i < index; i++) {
			if (jianjin < 500) {
				jianjin *= 2;
			} else {
				jianjin *= 1.5f;
			}
			for (int j = 0; j < tempint.length; j++) {
				tempint[j] += ((j + 1) * 4);
			}
		}
		huodeGailv = tempint;

		// Counts empty slots; a wheel gets at most min(level, 4) of them.
		int dilei = 0;

		for (int i = 0; i < zhuanpanType.length; i++) {
			// Only slots whose multiplier is below 3 can roll empty: slots 1, 3, 4, 5, 6, 7 and 9.
			if (zhuanpanBeilv[i] < 3 && dilei < Math.min(index, 4)) {
				int roll = Library2.throwDice(0, 100);
				if (roll < kongdang) {
					zhuanpanType[i] = -1;// 表示空的
					zhuanpanMun[i] = 0;
					dilei++;
				} else {
					// temp is a per-mille factor of 700 plus a throwDice(0, 600) roll. The value
					// is jianjin*temp/1000 in integer math, then times the multiplier. For
					// example, level 1 with temp 1000 on slot 2 gives 100*3 = 300.
					int temp = Library2.throwDice(0, 600) + 700;// 价值系数
					zhuanpanType[i] = (byte) suiji(huodeGailv);
					zhuanpanMun[i] = getwupin(zhuanpanType[i], (int) (jianjin * temp / 1000 * zhuanpanBeilv[i]));

					// If the chosen type's first unit costs more than the value, the slot falls
					// back to coins worth the value rounded down to tens.
					if (zhuanpanMun[i] == 0) {
						zhuanpanType[i] = 0;
						zhuanpanMun[i] = (int) (jianjin * temp / 1000 * zhuanpanBeilv[i]);
						zhuanpanMun[i] = zhuanpanMun[i] - zhuanpanMun[i] % 10;
					}
				}
			} else {
				// Same filling for slots that cannot be empty or once the empty limit is reached.
				int temp = Library2.throwDice(0, 600) + 700;// 价值系数
				zhuanpanType[i] = (byte) suiji(huodeGailv);
				zhuanpanMun[i] = getwupin(zhuanpanType[i], (int) (jianjin * temp / 1000 * zhuanpanBeilv[i]));

				if (zhuanpanMun[i] == 0) {
					zhuanpanType[i] = 0;
					zhuanpanMun[i] = (int) (jianjin * temp / 1000 * zhuanpanBeilv[i]);
					zhuanpanMun[i] = zhuanpanMun[i] - zhuanpanMun[i] % 10;
				}
			}
		}
	}

	/**
	 * 根据概率判断,获得下标 i，
	 * 
	 * @param Gailv
	 */
	public int suiji(int Gailv[]) {
		// Draws from throwDice(1, last bound) and returns the first index whose cumulative bound
		// is at least the draw. For zhuanpanGailv, a draw of 20 gives index 2, since 18 < 20 <=
		// 23. It falls back to 0 if no bound matches.
		int result = 0;
		int temp = Library2.throwDice(1, Gailv[Gailv.length - 1]);
		for (int i = 0; i < Gailv.length; i++) {
			if (temp <= Gailv[i]) {
				result = i;
				break;
			}
		}
		return result;
	}

	/**
	 * 根据价值算出物品的数量
	 * 
	 * @param type
	 * @param jiazhi
	 */
	public int getwupin(int type, int jiazhi) {
		int[] tempj = { 100, 100, 80, 150, 300, 800, 1000 };// 类型1-7的单价，按 type - 1 取
		// Types outside 0..7 return 0.
		int mun = 0;
		switch (type) {
		case 0:// 金币
			// Coins round down to thousands above 10000, hundreds above 1000, else tens. So 1250
			// gives 1200 and 7 gives 0.
			if (jiazhi > 10000) {
				mun = jiazhi - jiazhi % 1000;
			} else if (jiazhi > 1000) {
				mun = jiazhi - jiazhi % 100;
			} else {
				mun = jiazhi - jiazhi % 10;// 至少个位数要为0
			}
			break;
		case 1:// 宝石
			// Each gem costs twice the last, and any win adds one bonus gem. Value 300: 100 buys 1
			// (200 left), 200 buys 2 (0 left), then the bonus makes 3. Value 99 gives 0 with no
			// bonus.
			while (jiazhi >= tempj[type - 1]) {
				mun++;
				jiazhi -= tempj[type - 1];
				tempj[type - 1] = (int) (tempj[type - 1] * 2f);
			}
			if (mun > 0) {
				mun++;
			}
			break;
		case 2:// 其他的
		case 3:
		case 4:
		case 5:
		case 6:
		case 7:
			// Each further item costs 1.25x the last, truncated. For type 4 with value 400: 150
			// buys 1, 187 buys 2, and 233 exceeds the 63 left, so the count is 2.
			while (jiazhi >= tempj[type - 1]) {
				mun++;
				jiazhi -= tempj[type - 1];
				tempj[type - 1] = (int) (tempj[type - 1] * 1.25f);
			}
			break;
		}
		return mun;
	}

	/**
	 * 绘制转盘上每格的奖励
	 * 
	 * @param canvas
	 * @param XX
	 * @param YY
	 * @param RR
	 * @param RR2
	 */
	public void paint_wupin(Canvas canvas, int XX, int YY, int RR, int RR2) {
		Paint paint = new Paint();
		// Slots are 36 degrees apart.
		float jiaodu = (float) 360 / zhuanpanType.length;
		for (int i = 0; i < zhuanpanType.length; i++) {
			int temp = 0;
			int temp2 = 0;
			float size = 1f;
			// Icon choice: empty uses row 8; coins pick tier 3 at 1500+, 2 at 800+, 1 at 300+,
			// else 0; gems pick 2 at 10+, 1 at 5+; items use their type row at 0.75 scale.
			if (zhuanpanType[i] == -1) {
				temp = 8;
			} else if (zhuanpanType[i] == 0) {// 金币
				temp = 0;
				temp2 = 0;
				if (zhuanpanMun[i] >= 1500) {
					temp2 = 3;
				} else if (zhuanpanMun[i] >= 800) {
					temp2 = 2;
				} else if (zhuanpanMun[i] >= 300) {
					temp2 = 1;
				}
			} else if (zhuanpanType[i] == 1) {// 宝石
				temp = 1;
				temp2 = 0;
				if (zhuanpanMun[i] >= 10) {
					temp2 = 2;
				} else if (zhuanpanMun[i] >= 5) {
					temp2 = 1;
				}
			} else {// 其他的
				temp = zhuanpanType[i];
				temp2 = 0;
				size = 0.75f;
			}
			int tempw = (int) (bitmap_jiangli[temp][temp2].getWidth() * size * zhuanpanWH[i]);
			int temph = (int) (bitmap_jiangli[temp][temp2].getHeight() * size * zhuanpanWH[i]);
			// Angle wraps once past 359; x comes from Library2.sin and y is YY minus Library2.cos
			// on radius RR.
			int tempjiaodu = (int) (zhuanpanjiaodu + i * jiaodu);
			if (tempjiaodu > 359) {
				tempjiaodu -= 360;
			}
			int tempx = (int) Library2.sin(tempjiaodu, RR);
			int tempy = (int) Library2.cos(tempjiaodu, RR);
			tempx += XX;
			tempy = YY - tempy;

			paint.reset();
			// Slot alpha goes both to the icon call and to the Paint used for the count digits, so
			// both fade together.
			int tempAlpha = zhuanpanAlpha[i];
			paint.setAlpha(tempAlpha);

			if (zhuanpanType[i] != -1) {
				Library2.drawImage(canvas, bitmap_jiangli[temp][temp2], tempx - tempw / 2, tempy - temph / 2,
						zhuanpanWH[i] * size, zhuanpanWH[i] * size,// 缩放的大小
						tempAlpha, 0, 0, 0);// 透明度 旋转的角度 旋转的中心点X y 的坐标
				String text = "" + zhuanpanMun[i];
				// Single-digit counts get an "x" prefix, so 3 shows as "x3"; the text is centred
				// by its glyph count.
				if (text.length() == 1) {
					text = "x" + text;
				}
				Library2.DrawNumber(canvas, bitmap_number2, tempx - (bitmap_number2[0].getWidth() * text.length()) / 2,
						(int) (tempy + 3 * GameConfig.f_zoom), bitmap_number2[0].getHeight(), 0, chars2, text, paint, 0);
			} else {
				// The empty-slot icon is rotated by its slot angle around its own centre; prize
				// icons are not rotated.
				Library2.drawImage(canvas, bitmap_jiangli[temp][temp2], tempx - tempw / 2, tempy - temph / 2,
						zhuanpanWH[i] * size, zhuanpanWH[i] * size,// 缩放的大小
						tempAlpha, tempjiaodu, tempw / 2, temph / 2);// 透明度 旋转的角度 旋转的中心点X y 的坐标
			}

		}

	}

	/**
	 * 游戏结束界面
	 * 
	 * @param canvas
	 */
	public void paintEnd(Canvas canvas) {
		Paint paint = new Paint();
		// Darkens by gameindex78_1, which run raises to 100.
		Library2.paintzhao(canvas, paint, Color.BLACK, gameindex78_1, 0, 0, GameSetting.GameScreenWidth,
				GameSetting.GameScreenHeight);
		int tempx = GameSetting.GameScreenWidth / 2 - bitmap_word[3].getWidth() / 2;
		int tempy = (int) (20 * GameConfig.f_zoom);
		canvas.drawBitmap(bitmap_word[3], tempx, tempy, null);

		// Shows the congratulations image in state 7 and the failure image in state 8.
		tempx = GameSetting.GameScreenWidth / 2 - bitmap_word[gameindex1 == 7 ? 1 : 2].getWidth() / 2;
		tempy = (int) (tempy + (bitmap_word[3].getHeight() + 20 * GameConfig.f_zoom));
		canvas.drawBitmap(bitmap_word[gameindex1 == 7 ? 1 : 2], tempx, tempy, null);

		tempy = (int) (tempy + bitmap_word[gameindex1 == 7 ? 1 : 2].getHeight() + 35 * GameConfig.f_zoom);

		paint.reset();
		paint.setColor(Color.BLACK);
		paint.setAlpha(120);

		// Four rows, each drawn on a caidantiao strip: row 0 shows coins and gems, and row k shows
		// items huode[2k] and huode[2k+1], so 2&3, 4&5 and 6&7. After a loss every count shows 0.
		for (int k = 0; k < 4; k++) {
			int tempx1 = (int) (50 * GameConfig.f_zoom);
			int tempx2 = (int) (GameSetting.GameScreenWidth / 2 + 30 * GameConfig.f_zoom);
			Library2.drawImage(canvas, caidantiaobitmap, GameSetting.GameScreenWidth / 2 - caidantiaobitmap.getWidth()
					/ 2, (int) (tempy - 15 * GameConfig.f_zoom), 1, 1, 255, 0, 0, 0);

			tempy = (int) (tempy + 30 * GameConfig.f_zoom);

			if (k == 0) {// 显示金币和宝石
				Library2.drawImage(canvas, bitmap_money[0], tempx1, tempy - bitmap_money[0].getHeight() / 2,
						1, 1, 255, 0, 0, 0);
				Library2.DrawNumber(canvas, bitmap_number1, tempx1 + bitmap_money[0].getWidth()
						+ (int) (5 * GameConfig.f_zoom), tempy - bitmap_number1[0].getHeight() / 2,
						bitmap_number1[0].getHeight(), 0, chars, huode[0] + "", null, 0);

				Library2.drawImage(canvas, bitmap_baoshi[0], tempx2, tempy - bitmap_baoshi[0].getHeight() / 2,
						1, 1, 255, 0, 0, 0);
				Library2.DrawNumber(canvas, bitmap_number1, tempx2 + bitmap_baoshi[0].getWidth()
						+ (int) (5 * GameConfig.f_zoom), tempy - bitmap_number1[0].getHeight() / 2,
						bitmap_number1[0].getHeight(), 0, chars, huode[1] + "", null, 0);
			} else {
				Library2.drawImage(canvas, bitmap_jiangli[k * 2][0], tempx1, (int) (tempy - bitmap_jiangli[k * 2][0]
						.getHeight()
						/ 2 * 0.6f), 0.6f, 0.6f, 255, 0, 0, 0);
				tempx1 += (int) (bitmap_jiangli[k * 2][0].getWidth() * 0.6f);
				tempx1 += (int) (5 * GameConfig.f_zoom);
				Library2.DrawNumber(canvas, bitmap_number1, tempx1, tempy - bitmap_number1[0].getHeight() / 2,
						bitmap_number1[0].getHeight(), 0, chars, huode[k * 2] + "", null, 0);

				Library2.drawImage(canvas, bitmap_jiangli[k * 2 + 1][0], tempx2, (int) (tempy
						- bitmap_jiangli[k * 2 + 1][0].getHeight() / 2 * 0.6f), 0.6f,
						0.6f, 255, 0, 0, 0);
				tempx2 += (int) (bitmap_jiangli[k * 2 + 1][0].getWidth() * 0.6f);
				tempx2 += (int) (5 * GameConfig.f_zoom);
				Library2.DrawNumber(canvas, bitmap_number1, tempx2, tempy - bitmap_number1[0].getHeight() / 2,
						bitmap_number1[0].getHeight(), 0, chars, huode[k * 2 + 1] + "", null, 0);
			}
			tempy = (int) (tempy + 65 * GameConfig.f_zoom);
		}

		// Buttons use the same pressed shift and 1.2x scale as onTouchEvent's hit boxes.
		tempx = (int) (30 * GameConfig.f_zoom - (anjian[4] ? bitmap_anjian[4].getWidth() / 10 : 0));
		tempy = GameSetting.GameScreenHeight - (int) (35 * GameConfig.f_zoom) - bitmap_anjian[4].getHeight()
				- (anjian[4] ? bitmap_anjian[4].getHeight() / 10 : 0);
		Library2.drawImage(canvas, bitmap_anjian[4], tempx, tempy, (anjian[4] ? 1.2f : 1f),
				(anjian[4] ? 1.2f : 1f), 255, 0, 0, 0);

		tempx = (int) (GameSetting.GameScreenWidth - bitmap_anjian[5].getWidth() - 30 * GameConfig.f_zoom - (anjian[5] ? bitmap_anjian[5]
				.getWidth() / 10 : 0));
		tempy = GameSetting.GameScreenHeight - (int) (35 * GameConfig.f_zoom) - bitmap_anjian[5].getHeight()
				- (anjian[5] ? bitmap_anjian[5].getHeight() / 10 : 0);
		Library2.drawImage(canvas, bitmap_anjian[5], tempx, tempy, (anjian[5] ? 1.2f : 1f),
				(anjian[5] ? 1.2f : 1f), 255, 0, 0, 0);
	}

	/**
	 * 继续提示界面
	 * 
	 * @param canvas
	 */
	public void paintjixu(Canvas canvas) {
		int tempx, tempy;
		Paint paint = new Paint();
		// Full-strength dim, then the centred continue panel.
		Library2.paintzhao(canvas, paint, Color.BLACK, 100, 0, 0, GameSetting.GameScreenWidth,
				GameSetting.GameScreenHeight);
		tempx = GameSetting.GameScreenWidth / 2 - bitmap_word[0].getWidth() / 2;
		tempy = GameSetting.GameScreenHeight / 2 - bitmap_word[0].getHeight() / 2;
		canvas.drawBitmap(bitmap_word[0], tempx, tempy, null);

		tempx = GameSetting.GameScreenWidth / 2 - bitmap_word[6].getWidth() / 2;
		tempy = (int) (tempy + (bitmap_word[0].getHeight() - 60 * GameConfig.f_zoom));
		// Image 6 is drawn while the tip setting is on and image 7 while it is off; both use image
		// 6's width for centring.
		canvas.drawBitmap(bitmap_word[GameData2.zhuanpan_tishi ? 6 : 7], tempx, tempy, null);

		// Continue button sits at the bottom centre, matching onTouchEvent's state-6 hit box.
		tempx = GameSetting.GameScreenWidth / 2 - bitmap_anjian[2].getWidth() / 2;
		tempy = GameSetting.GameScreenHeight - (int) (35 * GameConfig.f_zoom) - bitmap_anjian[2].getHeight()
				- (anjian[2] ? bitmap_anjian[2].getHeight() / 10 : 0);
		Library2.drawImage(canvas, bitmap_anjian[2], tempx, tempy, (anjian[2] ? 1.2f : 1f),
				(anjian[2] ? 1.2f : 1f), 255, 0, 0, 0);
	}

	/**
	 * 绘制已获得的奖励
	 * 
	 * @param canvas
	 */
	public void painthuode(Canvas canvas) {

		// Two rounded bars: the top shows coins and items 2-4, the bottom shows gems and items
		// 5-7, and each icon is scaled by its huodeWH pulse.
		int tempy = (int) (20 * GameConfig.f_zoom);
		Paint paint = new Paint();
		paint.setColor(Color.BLACK);
		paint.setAlpha(120);
		RectF rect = new RectF(10 * GameConfig.f_zoom, tempy, GameSetting.GameScreenWidth - 10 * GameConfig.f_zoom,
				tempy + 60 * GameConfig.f_zoom);
		canvas.drawRoundRect(rect, 30, 30, paint);

		int tempx = (int) (30 * GameConfig.f_zoom);
		tempy += (int) (30 * GameConfig.f_zoom);
		int gap = (int) (3 * GameConfig.f_zoom);
		Library2.drawImage(canvas, bitmap_money[0], tempx, tempy - bitmap_money[0].getHeight() / 2,
				1 * huodeWH[0], 1 * huodeWH[0], 255, 0, 0, 0);

		tempx += (bitmap_money[0].getWidth() * 1f + gap * GameConfig.f_zoom);
		// During state 3 the revealed slot's tally is added to its type's count, so the number
		// climbs before huode is updated.
		int tempnum = 0;
		if (gameindex1 == 3) {
			if (zhuanpanType[gameindex2] == 0) {
				tempnum = gameindex3_2;
			}
		}
		Library2.DrawNumber(canvas, bitmap_number1, tempx, tempy - bitmap_number1[0].getHeight() / 2,
				bitmap_number1[0].getHeight(), 0, chars, huode[0] + tempnum + "", null, 0);
		// Four glyph widths are reserved for the coin and gem numbers, two for each item number.
		tempx += bitmap_number1[0].getWidth() * 4 + gap;

		for (int i = 0; i < 3; i++) {
			Library2.drawImage(canvas, bitmap_jiangli[i + 2][0], tempx, (int) (tempy - bitmap_jiangli[i + 2][0]
					.getHeight()
					/ 2 * 0.6f), 0.6f * huodeWH[i + 2],
					0.6f * huodeWH[i + 2], 255, 0, 0, 0);
			tempx += (bitmap_jiangli[i + 2][0].getWidth() * 0.6f + gap * GameConfig.f_zoom);
			tempnum = 0;
			if (gameindex1 == 3) {
				if (zhuanpanType[gameindex2] == (i + 2)) {
					tempnum = gameindex3_2;
				}
			}
			Library2.DrawNumber(canvas, bitmap_number1, tempx, tempy - bitmap_number1[0].getHeight() / 2,
					bitmap_number1[0].getHeight(), 0, chars, huode[i + 2] + tempnum + "", null, 0);
			tempx += bitmap_number1[0].getWidth() * 2 + gap;
		}

		tempy = (int) (tempy + 50 * GameConfig.f_zoom);
		rect = new RectF(10 * GameConfig.f_zoom, tempy, GameSetting.GameScreenWidth - 10 * GameConfig.f_zoom, tempy
				+ 60 * GameConfig.f_zoom);
		canvas.drawRoundRect(rect, 30, 30, paint);
		tempx = (int) (25 * GameConfig.f_zoom);
		tempy += (int) (30 * GameConfig.f_zoom);
		Library2.drawImage(canvas, bitmap_baoshi[0], tempx, tempy - bitmap_baoshi[0].getHeight() / 2,
				1 * huodeWH[1], 1 * huodeWH[1], 255, 0, 0, 0);

		tempx += (bitmap_money[0].getWidth() * 1f + gap * GameConfig.f_zoom);
		tempnum = 0;
		if (gameindex1 == 3) {
			if (zhuanpanType[gameindex2] == 1) {
				tempnum = gameindex3_2;
			}
		}
		Library2.DrawNumber(canvas, bitmap_number1, tempx, tempy - bitmap_number1[0].getHeight() / 2,
				bitmap_number1[0].getHeight(), 0, chars, huode[1] + tempnum + "", null, 0);

		tempx += bitmap_number1[0].getWidth() * 4 + gap;
		for (int i = 0; i < 3; i++) {
			Library2.drawImage(canvas, bitmap_jiangli[i + 5][0], tempx, (int) (tempy - bitmap_jiangli[i + 5][0]
					.getHeight()
					/ 2 * 0.6f), 0.6f * huodeWH[i + 5],
					0.6f * huodeWH[i + 5], 255, 0, 0, 0);
			tempx += (bitmap_jiangli[i + 5][0].getWidth() * 0.6f + gap * GameConfig.f_zoom);
			tempnum = 0;
			if (gameindex1 == 3) {
				if (zhuanpanType[gameindex2] == (i + 5)) {
					tempnum = gameindex3_2;
				}
			}
			Library2.DrawNumber(canvas, bitmap_number1, tempx, tempy - bitmap_number1[0].getHeight() / 2,
					bitmap_number1[0].getHeight(), 0, chars, huode[i + 5] + tempnum + "", null, 0);
			tempx += bitmap_number1[0].getWidth() * 2 + gap;
		}
	}

	/**
	 * 初始化灯
	 */
	public void initdeng(int index) {

		// 24 big lamps alternate -1 (plain plate) at even indexes with frame 0 at odd ones.
		byte[] tempdadeng = new byte[3 * 8];
		for (int i = 0; i < 12; i++) {
			tempdadeng[i * 2] = -1;
		}
		dadeng = tempdadeng;

		// 12 small lamps alternate frame 1 at even indexes with frame 0 at odd ones.
		byte[] tempxiaodeng = new byte[1 * 12];
		for (int i = 0; i < 6; i++) {
			tempxiaodeng[i * 2] = 1;
		}
		xiaodeng = tempxiaodeng;

	}

	/**
	 * 更新灯的亮灭
	 */
	public void updatazhuanpandeng() {
		int interval = 7;
		if (gameindex1 == 2) {
			interval = 2;
		}
		// Rotates both rings left by one entry, so the alternating pattern travels around the
		// wheel; the values themselves never change.
		if (i_tick % interval == 0) {
			byte temp = dadeng[0];
			for (int i = 0; i < dadeng.length - 1; i++) {
				dadeng[i] = dadeng[i + 1];
			}
			dadeng[dadeng.length - 1] = temp;

			temp = xiaodeng[0];
			for (int i = 0; i < xiaodeng.length - 1; i++) {
				xiaodeng[i] = xiaodeng[i + 1];
			}
			xiaodeng[xiaodeng.length - 1] = temp;
		}
	}

	/**
	 * 绘制转盘的灯
	 * 
	 * @param canvas
	 * @param XX
	 * @param YY
	 */
	public void paintzhuanpandeng(Canvas canvas, int XX, int YY) {
		// Big lamps are 15 degrees apart on radius 190*zoom; small lamps are 30 degrees apart on
		// radius 55*zoom.
		float jiaodu = (float) 360 / dadeng.length;
		float jiaodu2 = (float) 360 / xiaodeng.length;
		for (int i = 0; i < dadeng.length; i++) {
			float tempx = Library2.sin(i * jiaodu, 190 * GameConfig.f_zoom);
			float tempy = Library2.cos(i * jiaodu, 190 * GameConfig.f_zoom);
			tempx += XX;
			tempy = YY - tempy;
			if (dadeng[i] == -1) {
				canvas.drawBitmap(bitmap_zhuanpandeng[0][0], tempx - bitmap_zhuanpandeng[0][0].getWidth() / 2, tempy
						- bitmap_zhuanpandeng[0][0].getHeight() / 2, null);
			} else {
				canvas.drawBitmap(bitmap_zhuanpandeng[1][dadeng[i]],
						tempx - bitmap_zhuanpandeng[1][dadeng[i]].getWidth() / 2,
						tempy - bitmap_zhuanpandeng[1][dadeng[i]].getHeight() / 2, null);
			}
		}
		for (int i = 0; i < xiaodeng.length; i++) {
			int tempx = (int) Library2.sin(i * jiaodu2, 55 * GameConfig.f_zoom);
			int tempy = (int) Library2.cos(i * jiaodu2, 55 * GameConfig.f_zoom);
			tempx += XX;
			tempy = YY - tempy;

			Library2.drawImage(canvas, bitmap_zhuanpandeng[2][xiaodeng[i]], tempx
					- bitmap_zhuanpandeng[2][xiaodeng[i]].getWidth() / 2, tempy
					- bitmap_zhuanpandeng[2][xiaodeng[i]].getHeight() / 2, 1, 1, 255, 0,
					0, 0);
		}
	}

	/**
	 * 绘制转盘
	 * 
	 * @param canvas
	 * @param XX
	 * @param YY
	 */
	public void paintzhuanpan(Canvas canvas, int XX, int YY) {
		int tempLv = guanka;
		int tempz = 0;
		int tempx, tempy;
		int tempjiaodu;
		float jiaodu = (float) 360 / zhuanpanType.length;
		// Rim decoration by level. Level 1 has none. Levels 2-3 get eight pieces at 15+45k
		// degrees. Levels 4-5 get four at 0/90/180/270, with the top one from row 2 and the others
		// from row 1 turned a further 90 degrees. Level 6 and up get eight row-3 pieces at 22+45k,
		// eight at 45k, and row-4 pieces further out at the four right angles.
		switch (tempLv) {
		case 1:
			break;
		case 2:
		case 3:
			tempz = 0;
			if (tempLv == 3) {
				tempz = i_tick % 12 / 4;
			}

			tempjiaodu = 15;
			for (int j = 0; j < 8; j++) {
				tempx = (int) Library2.sin(tempjiaodu, 210 * GameConfig.f_zoom);
				tempy = (int) Library2.cos(tempjiaodu, 210 * GameConfig.f_zoom);
				tempx += XX;
				tempy = YY - tempy;
				Library2.drawImage(canvas, bitmap_zhuanpanlv[0][tempz], tempx
						- bitmap_zhuanpanlv[0][tempz].getWidth() / 2, tempy
						- bitmap_zhuanpanlv[0][tempz].getHeight() / 2, 1, 1, 255,
						tempjiaodu, bitmap_zhuanpanlv[0][tempz].getWidth() / 2,
						bitmap_zhuanpanlv[0][tempz].getHeight() / 2);// 透明度 旋转的角度 旋转的中心点X y 的坐标
				tempjiaodu += 45;
			}
			break;
		case 4:
		case 5:
			if (tempLv == 5) {
				tempz = i_tick % 12 / 4;
			}

			tempjiaodu = 0;
			for (int j = 0; j < 4; j++) {
				tempx = (int) Library2.sin(tempjiaodu, 210 * GameConfig.f_zoom);
				tempy = (int) Library2.cos(tempjiaodu, 210 * GameConfig.f_zoom);
				tempx += XX;
				tempy = YY - tempy;

				if (j == 0) {
					Library2.drawImage(canvas, bitmap_zhuanpanlv[2][tempz], tempx
							- bitmap_zhuanpanlv[2][tempz].getWidth() / 2, tempy
							- bitmap_zhuanpanlv[2][tempz].getHeight() / 2, 1, 1, 255,
							tempjiaodu, bitmap_zhuanpanlv[2][tempz].getWidth() / 2,
							bitmap_zhuanpanlv[2][tempz].getHeight() / 2);// 透明度 旋转的角度 旋转的中心点X y 的坐标
				} else {
					Library2.drawImage(canvas, bitmap_zhuanpanlv[1][tempz], tempx
							- bitmap_zhuanpanlv[1][tempz].getWidth() / 2, tempy
							- bitmap_zhuanpanlv[1][tempz].getHeight() / 2, 1, 1, 255,
							tempjiaodu + 90, bitmap_zhuanpanlv[1][tempz].getWidth() / 2,
							bitmap_zhuanpanlv[1][tempz].getHeight() / 2);// 透明度 旋转的角度 旋转的中心点X y 的坐标
				}
				tempjiaodu += 90;
			}
			break;
		default:
			tempjiaodu = 22;
			for (int j = 0; j < 8; j++) {
				tempx = (int) Library2.sin(tempjiaodu, 210 * GameConfig.f_zoom);
				tempy = (int) Library2.cos(tempjiaodu, 210 * GameConfig.f_zoom);
				tempx += XX;
				tempy = YY - tempy;
				Library2.drawImage(canvas, bitmap_zhuanpanlv[3][tempz], tempx
						- bitmap_zhuanpanlv[3][tempz].getWidth() / 2, tempy
						- bitmap_zhuanpanlv[3][tempz].getHeight() / 2, 1, 1, 255,
						tempjiaodu, bitmap_zhuanpanlv[3][tempz].getWidth() / 2,
						bitmap_zhuanpanlv[3][tempz].getHeight() / 2);// 透明度 旋转的角度 旋转的中心点X y 的坐标
				tempjiaodu += 45;
			}

			tempjiaodu = 0;
			for (int j = 0; j < 8; j++) {
				tempx = (int) Library2.sin(tempjiaodu, 210 * GameConfig.f_zoom);
				tempy = (int) Library2.cos(tempjiaodu, 210 * GameConfig.f_zoom);
				tempx += XX;
				tempy = YY - tempy;
				Library2.drawImage(canvas, bitmap_zhuanpanlv[3][tempz], tempx
						- bitmap_zhuanpanlv[3][tempz].getWidth() / 2, tempy
						- bitmap_zhuanpanlv[3][tempz].getHeight() / 2, 1, 1, 255,
						tempjiaodu, bitmap_zhuanpanlv[3][tempz].getWidth() / 2,
						bitmap_zhuanpanlv[3][tempz].getHeight() / 2);// 透明度 旋转的角度 旋转的中心点X y 的坐标
				if (j % 2 == 0) {
					tempx = (int) Library2.sin(tempjiaodu, 225 * GameConfig.f_zoom);
					tempy = (int) Library2.cos(tempjiaodu, 225 * GameConfig.f_zoom);
					tempx += XX;
					tempy = YY - tempy;
					Library2.drawImage(canvas, bitmap_zhuanpanlv[4][tempz], tempx
							- bitmap_zhuanpanlv[4][tempz].getWidth() / 2, tempy
							- bitmap_zhuanpanlv[4][tempz].getHeight() / 2, 1, 1, 255,
							tempjiaodu, bitmap_zhuanpanlv[4][tempz].getWidth() / 2,
							bitmap_zhuanpanlv[4][tempz].getHeight() / 2);// 透明度 旋转的角度 旋转的中心点X y 的坐标
				}
				tempjiaodu += 45;
			}
			break;
		}

		// 每格底板的图片下标
		byte[] type = new byte[10];
		type[0] = 1;
		type[1] = 11;
		type[2] = 12;
		type[3] = 11;
		type[4] = 12;
		type[5] = 11;
		type[6] = 12;
		type[7] = 11;
		type[8] = 12;
		type[9] = 11;

		// Each base is pivoted at its bottom centre, placed on the wheel centre and turned i*36
		// degrees, so the wedges fan out from the middle.
		for (int i = 0; i < zhuanpanType.length; i++) {
			if (type[i] == -1) {
				int tempi = (i_tick % 15 / 5) + 3;
				Library2.drawImage(canvas, bitmap_zhuanpan[tempi], XX - bitmap_zhuanpan[tempi].getWidth() / 2, YY
						- bitmap_zhuanpan[tempi].getHeight(), 1, 1, 255, (int) (i
						* jiaodu), bitmap_zhuanpan[tempi].getWidth() / 2, bitmap_zhuanpan[tempi].getHeight());// 透明度 旋转的角度 旋转的中心点X y 的坐标
			} else {
				Library2.drawImage(canvas, bitmap_zhuanpan[type[i]], XX - bitmap_zhuanpan[type[i]].getWidth() / 2, YY
						- bitmap_zhuanpan[type[i]].getHeight(), 1, 1, 255, (int) (i
						* jiaodu), bitmap_zhuanpan[type[i]].getWidth() / 2, bitmap_zhuanpan[type[i]].getHeight());// 透明度 旋转的角度 旋转的中心点X y 的坐标

			}
		}

		// In states 2 and 3 the animated highlight is drawn over slot gameindex2 the same way.
		if (gameindex1 != 1 && gameindex1 < 4) {
			int tempi = (i_tick % 15 / 5) + 3;
			Library2.drawImage(canvas, bitmap_zhuanpan[tempi], XX - bitmap_zhuanpan[tempi].getWidth() / 2, YY
					- bitmap_zhuanpan[tempi].getHeight(), 1, 1, 255, (int) (gameindex2
					* jiaodu), bitmap_zhuanpan[tempi].getWidth() / 2, bitmap_zhuanpan[tempi].getHeight());// 透明度 旋转的角度 旋转的中心点X y 的坐标
		}

		Library2.drawImage(canvas, bitmap_zhuanpan[0], XX - bitmap_zhuanpan[0].getWidth() / 2, YY
				- bitmap_zhuanpan[0].getHeight() / 2, 1, 1, 255, zhuanpanjiaodu,
				bitmap_zhuanpan[0].getWidth() / 2, bitmap_zhuanpan[0].getHeight() / 2);
		// Level text on the hub: image 6 for level 1, 7 for levels 2-3, 8 for levels 4-5, and 9
		// from level 6.
		switch (tempLv) {
		case 1:
			Library2.drawImage(canvas, bitmap_zhuanpan[6], XX - bitmap_zhuanpan[6].getWidth() / 2, YY
					- bitmap_zhuanpan[6].getHeight() / 2, 1, 1, 255, zhuanpanjiaodu,
					bitmap_zhuanpan[6].getWidth() / 2, bitmap_zhuanpan[6].getHeight() / 2);
			break;
		case 2:
		case 3:
			Library2.drawImage(canvas, bitmap_zhuanpan[7], XX - bitmap_zhuanpan[7].getWidth() / 2, YY
					- bitmap_zhuanpan[7].getHeight() / 2, 1, 1, 255, zhuanpanjiaodu,
					bitmap_zhuanpan[7].getWidth() / 2, bitmap_zhuanpan[7].getHeight() / 2);
			break;
		case 4:
		case 5:
			Library2.drawImage(canvas, bitmap_zhuanpan[8], XX - bitmap_zhuanpan[8].getWidth() / 2, YY
					- bitmap_zhuanpan[8].getHeight() / 2, 1, 1, 255, zhuanpanjiaodu,
					bitmap_zhuanpan[8].getWidth() / 2, bitmap_zhuanpan[8].getHeight() / 2);
			break;
		default:
			Library2.drawImage(canvas, bitmap_zhuanpan[9], XX - bitmap_zhuanpan[9].getWidth() / 2, YY
					- bitmap_zhuanpan[9].getHeight() / 2, 1, 1, 255, zhuanpanjiaodu,
					bitmap_zhuanpan[9].getWidth() / 2, bitmap_zhuanpan[9].getHeight() / 2);
			break;
		}

		if (gameindex1 == 1) {
			// 灯光效果
			tempz = i_tick % 20 / 12;
			if (tempz == 0) {
				Library2.drawImage(canvas, bitmap_zhuanpan[10], XX - bitmap_zhuanpan[10].getWidth() / 2, YY
						- bitmap_zhuanpan[10].getHeight() / 2, 1, 1, 255, zhuanpanjiaodu,
						bitmap_zhuanpan[10].getWidth() / 2, bitmap_zhuanpan[10].getHeight() / 2);
			}
		}

		paintzhuanpandeng(canvas, XX, YY);
		// The start button shows the free-spin face while free spins remain and the paid face
		// otherwise.
		if (gameindex1 == 1) {
			if (GameData2.zhuanpanfree > 0) {
				canvas.drawBitmap(bitmap_anjian[6], XX - bitmap_anjian[6].getWidth() / 2, YY
						- bitmap_anjian[6].getHeight() / 2, null);
			} else {
				canvas.drawBitmap(bitmap_anjian[0], XX - bitmap_anjian[0].getWidth() / 2, YY
						- bitmap_anjian[0].getHeight() / 2, null);
			}
		}
	}

}
