/*
 * A whack-a-mole mini-game module: nine holes in a 3x3 grid raise one of four item types, and
 * touching a raised item either scores it or, for the bomb, costs time and the combo. run() drives
 * each tick: a 3-2-1 countdown, then random spawning, hole state steps every second tick, effects
 * and floating score labels. paint() draws from the same shared state, and its call to gettime()
 * is what drains Timeout, so the round clock only moves while frames are painted after the
 * countdown. When Timeout reaches zero, the counts in wupin times the values in jiaqian, scaled by
 * the best combo, become the reward handed to GameStage.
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
import com.socoGameEngine.Module;

public class GameSmall01 extends Module {

	/**
	 * Checked at the start of every run(); while true the round is reset, and initialize2 clears
	 * it.
	 */
	public static boolean newgame = true;// 新游戏
	/**
	 * Timeout3 starts at twice the round length and counts down with Timeout, so the spawn
	 * interval in run() shrinks as the round goes on.
	 */
	int Timeout = 60 * 1000, Timeout2 = 60 * 1000, Timeout3 = Timeout2 * 2;// 剩余时间、总时间、出地鼠节奏用的时间（毫秒）
	long beginTime = -1;
	
	/**
	 * goTime is the countdown digit still to show (3, 2, 1, then 0 = playing); goTime2 counts
	 * ticks within one digit and also scales its image.
	 */
	int goTime = 3, goTime2 = 0;
	/**
	 * True only while a press that began on the pause button is still held; a release on the same
	 * area then opens the pause module.
	 */
	boolean anjianzanting = false;

	/**
	 * smallgame/num0 is cut into 13 frames in initialize, one per entry here, and hitchar has 10
	 * entries for the 10 frames of num1.
	 */
	char[] timechar = { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', ':', '-', '+' };
	char[] hitchar = { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9'};
	short hit = 0, besthit = 0;

	final int[] jiaqianX = { 138, 252, 363, 471 };
	/**
	 * Value of each item type, indexed like wupin and dishu_wupin; it is shown as a label, used as
	 * the floating score and summed into the reward.
	 */
	int[] jiaqian = { 1, 2, 3 ,-20};
	// 0糖果，1蛋糕，2鸡腿，3炸弹
	int[] wupin;
	/**
	 * Steps a raised item waits in the 30+ state before retreating, e.g. candy leaves once the
	 * state passes 42, i.e. after 13 updata_dishu steps (about 26 ticks).
	 */
	byte[] wupin_tingliu = {12, 9, 6, 12};//道具停留时间

	// 0 为空，1～9 冒出，10～19 缩回（没点中），20～29 被点中，30 以上 停在洞口
	byte[] dishu;// 地鼠状态，初始为0，数字表示动画帧
	byte[] dishu_wupin;//地鼠里东西的类型
	byte[] dishu1_9 = { 7, 6, 0 };// 冒出时的图片序号
	byte[] dishu10_19 = { 2, 3, 4, 5, 6,7 };// 缩回时的图片序号
	byte[] dishu20_29 = { 8, 8, 8, 8 };// 被点中后的图片序号
	byte[] dishu30_100 = {0,0,0,0,1,1,0,0,0,0,0,0};// 停在洞口时循环的图片序号
	

	/**
	 * Counts run() calls; it drives spawn timing, the every-other-tick state update and the bomb's
	 * frame cycle.
	 */
	int i_tick = 0;
	EffectManager effectManager;// 动画管理资源

	/**
	 * Fixed pool of 10 floating labels; a slot is free while its time is 0 or less.
	 */
	Munber[] munber;

	/**
	 * One floating score label: type 0 draws with bitmap_num2, any other with bitmap_num3; time is
	 * the remaining ticks.
	 */
	public class Munber {
		byte type = 0;//0加 1减
		String str = "";
		int time = 0;
		int x = 0, y = 0;
	}

	/**
	 * Bottom-centre of hole 0, with dishuW and dishuH as the grid spacing; hole i sits at column i
	 * % 3 and row i / 3.
	 */
	int dishuX = (int) (170 * GameConfig.f_zoom);
	int dishuY = (int) (280 * GameConfig.f_zoom);
	int dishuW = (int) (135 * GameConfig.f_zoom);
	int dishuH = (int) (135 * GameConfig.f_zoom);

	@Override
	public void initwordpic() {

	}

	@Override
	public void Release() {
		// Frees every image loaded in initialize and nulls the fields, so paint and onTouchEvent
		// need initialize to run again before use.
		for (int i = 0; i < bitmap_bg.length; i++) {
			GameImage.delImage(bitmap_bg[i]);
		}

		GameImage.delImageArray(bitmap_num0);
		GameImage.delImageArray(bitmap_num1);
		GameImage.delImageArray(bitmap_num2);
		GameImage.delImageArray(bitmap_num3);
		for (int i = 0; i < bitmap_wupin.length; i++) {
			GameImage.delImageArray(bitmap_wupin[i]);
			bitmap_wupin[i] = null;
		}
		GameImage.delImageArray(bitmap_yanshu1);
		GameImage.delImageArray(bitmap_yanshu2);
		GameImage.delImageArray(bitmap_dishu123);
		bitmap_dishu123 = null;
		GameImage.delImage(bitmap_dong);
		bitmap_dong = null;
		
		bitmap_bg = null;
		bitmap_num0 = null;
		bitmap_num1 = null;
		bitmap_num2 = null;
		bitmap_num3 = null;
		bitmap_wupin = null;
		bitmap_yanshu1 = null;
		bitmap_yanshu2 = null;
	}

	@Override
	public boolean initialize() {
		// Builds the effect manager and label pool, loads all images, then resets the round
		// through initialize2.
		effectManager = new EffectManager();
		munber = new Munber[10];
		for (int i = 0; i < munber.length; i++) {
			munber[i] = new Munber();
		}

		bitmap_bg = new Bitmap[4];
		bitmap_bg[0] = GameImage.getImage("smallgame/gamblebg0");
		bitmap_bg[1] = GameImage.getImage("smallgame/gamblebg1");
		bitmap_bg[2] = GameImage.getImage("smallgame/hit");
		bitmap_bg[3] = GameImage.getImage("smallgame/time");

		bitmap_num0 = GameImage.getAutoSizecutBitmap("smallgame/num0", 13, 1,
				(byte) 0);
		bitmap_num1 = GameImage.getAutoSizecutBitmap("smallgame/num1", 10, 1,
				(byte) 0);
		bitmap_num2 = GameImage.getAutoSizecutBitmap("gamble/num0", 12, 1,
				(byte) 0);
		bitmap_num3 = GameImage.getAutoSizecutBitmap("gamble/num1", 12, 1,
				(byte) 0);

		bitmap_wupin = new Bitmap[4][];

		// Food sheets have 2 frames and the bomb sheet 4; paint_dishu relies on these counts when
		// picking a frame.
		bitmap_wupin[0] = GameImage.getAutoSizecutBitmap(
				"smallgame/candy", 2, 1, (byte) 0);
		bitmap_wupin[1] = GameImage.getAutoSizecutBitmap("smallgame/cake",
				2, 1, (byte) 0);
		bitmap_wupin[2] = GameImage.getAutoSizecutBitmap("smallgame/chic",
				2, 1, (byte) 0);
		bitmap_wupin[3] = GameImage.getAutoSizecutBitmap("smallgame/paodan",
				4, 1, (byte) 0);
		bitmap_yanshu1 = GameImage.getAutoSizecutBitmap("smallgame/yanshu2",
				9, 1, (byte) 0);
		bitmap_yanshu2 = GameImage.getAutoSizecutBitmap("smallgame/yanshu3",
				9, 1, (byte) 0);

		// Three frames, drawn as index goTime - 1 during the countdown.
		bitmap_dishu123 = GameImage.getAutoSizecutBitmap(
				"smallgame/dishu_123", 3, 1, (byte) 0);

		bitmap_dong = GameImage.getImage("smallgame/keng");
		
		initialize2();
		return false;
	}

	/**
	 * Resets only round state, not images; clearing newgame stops run() from resetting again on
	 * the next tick.
	 */
	public void initialize2() {
		// -1 makes the next gettime() call only stamp the clock instead of subtracting time.
		beginTime = -1;
		Timeout = 60 * 1000;
		Timeout2 = Timeout;
		Timeout3 = Timeout2 * 2;

		anjianzanting = false;
		hit = 0;
		besthit = 0;
		wupin = new int[4];
		// All zeros means every hole starts empty and every item type at candy.
		dishu = new byte[9];
		dishu_wupin = new byte[9];
		goTime = 3;
		goTime2 = 0;
		newgame = false;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return false;
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		boolean result = false;
		// Back opens the pause module and reports the key as handled.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			GameManager.forbidModule(new GamePause2(GamePause2.B_GamePause2));
			result = true;
		}
		return result;
	}

	@Override
	public void onTouchEvent(MotionEvent event) {
		int x = (int) event.getX();
		int y = (int) event.getY();
		int tempx, tempy, tempx1, tempy1;
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			// The pause button is the top-right rectangle the size of bitmap_bg[1].
			tempx = GameSetting.GameScreenWidth - bitmap_bg[1].getWidth();
			tempy = 0;
			if (Library2.CollisionTest(x, y, tempx, tempy,
					GameSetting.GameScreenWidth, bitmap_bg[1].getHeight())) {
				anjianzanting = true;
			}

			int XX = (GameSetting.GameScreenWidth - bitmap_bg[0].getWidth()) / 2;
			for (int i = 0; i < dishu.length; i++) {
				tempx1 = dishuX + XX + dishuW * (i % 3);
				tempy1 = dishuY + dishuH * (i / 3);

				// Hit box spans half the mole width plus 10 zoomed px on each side, and from the
				// mole height plus 30 zoomed px above the hole base down to the base.
				if (Library2.CollisionTest(
						x,
						y,
						(int) (tempx1 - bitmap_yanshu1[0].getWidth() / 2 - 10 * GameConfig.f_zoom),
						(int) (tempy1 - bitmap_yanshu1[0].getHeight() - 30 * GameConfig.f_zoom),
						(int) (bitmap_yanshu1[0].getWidth() / 2 + tempx1 + 10 * GameConfig.f_zoom),
						tempy1)) {
					// Rising, retreating and waiting items can be touched; empty holes (0) and
					// already-hit ones (20 to 29) cannot, so an item scores once.
					if (dishu[i] > 0 && (dishu[i] < 20 || dishu[i] > 29)) {
						// Bomb: shows -20 with the minus-label images, plays effects, clears the
						// combo and takes 10 s, which may drive Timeout below zero until paint
						// clamps the display.
						if (dishu_wupin[i] == 3) {
							add_munber("" + jiaqian[3], 
									tempx1 - ("" + jiaqian[3]).length()
											* bitmap_num2[0].getWidth() / 2,
									tempy1 - bitmap_yanshu1[0].getHeight() / 2,
									20, 1);
							GameMedia.playSound(R.raw.boom, 0);
							effectManager.addEffect(null, 7, tempx1, tempy1
									- bitmap_yanshu1[0].getHeight() / 2);
							effectManager.addEffect(null, 3, tempx1, tempy1
									- bitmap_yanshu1[0].getHeight() / 2);
							hit = 0;
							Timeout-=10*1000;
						}else{
							add_munber(":"+jiaqian[dishu_wupin[i]],
									tempx1 - (":"+jiaqian[dishu_wupin[i]]).length()
											* bitmap_num2[0].getWidth() / 2,
									tempy1 - bitmap_yanshu1[0].getHeight() / 2,
									20, 0);
							GameMedia.playSound(R.raw.droppickup, 0);
							hit++;//hit另计
							// Each food hit gives back 300 ms, capped at the full round length.
							Timeout+=300;
							if (Timeout > Timeout2) {
								Timeout = Timeout2;
							}
							if (besthit < hit) {
								besthit = hit;
							}
							effectManager.addStarEffect(null, 2, Library2
									.throwDice(0, 5), tempx1, tempy1
									- bitmap_yanshu1[0].getHeight() / 2,
									(int) (60 * GameConfig.f_zoom));
						}
						dishu[i] = 20;
						// Counted for bombs too, so each bomb touched lowers the reward by 20
						// before scaling.
						wupin[dishu_wupin[i]]++;
					}
				}
			}

		} else if (event.getAction() == MotionEvent.ACTION_UP) {
			tempx = GameSetting.GameScreenWidth - bitmap_bg[1].getWidth();
			tempy = 0;
			// The button only fires if the press also began on it; the flag is cleared on any
			// release.
			if (anjianzanting) {
				if (Library2.CollisionTest(x, y, tempx, tempy,
						GameSetting.GameScreenWidth, bitmap_bg[1].getHeight())) {
					GameManager.forbidModule(new GamePause2(
							GamePause2.B_GamePause2));
				}
			}
			anjianzanting = false;
		}
	}

	Bitmap[] bitmap_bg;
	Bitmap[] bitmap_num0;// 时间等数字的图片
	Bitmap[] bitmap_num1;// 连击数字的图片
	Bitmap[] bitmap_num2;// 加分飘字的图片
	Bitmap[] bitmap_num3;// 减分飘字的图片

	Bitmap[] bitmap_yanshu1;// 地鼠动画帧
	Bitmap[] bitmap_yanshu2;
	Bitmap bitmap_dong;// 坑
	Bitmap[][] bitmap_wupin;// 各种物品的图片

	Bitmap[] bitmap_dishu123;// 开始倒计时 3、2、1

	@Override
	public void paint(Canvas canvas) {
		// Nothing is drawn once the background bitmap is recycled.
		if (bitmap_bg[0].isRecycled() == false) {
			int tempx = 0, tempy = 0;
			int XX = (GameSetting.GameScreenWidth - bitmap_bg[0].getWidth()) / 2;
			canvas.drawBitmap(bitmap_bg[0], XX, 0, null);

			// During the countdown the full length shows (1:00); afterwards gettime() both
			// advances the clock and gives whole seconds, e.g. 75 becomes "1:15" and 5 becomes
			// "0:05".
			int temptime = Timeout2 / 1000;
			if (goTime <= 0) {//显示游戏剩余时间
				temptime = gettime();
				if (temptime <= 0) {
					temptime = 0;
				}
			}
			String timestr = (temptime / 60) + ":";
			if (temptime % 60 < 10) {
				timestr = timestr + "0" + temptime % 60;
			} else {
				timestr = timestr + "" + temptime % 60;
			}
			// The time marker slides 347 zoomed px: x = 435 - Timeout * 347 / Timeout2, so full
			// time sits at 88, 30000 ms at 262, zero at 435 (before zoom).
			tempx = XX
					+ (int) (435 * GameConfig.f_zoom - (Timeout > 0 ? Timeout : 0) * 347 / Timeout2
							* GameConfig.f_zoom);
			tempy = (int) (105 * GameConfig.f_zoom);
			canvas.drawBitmap(bitmap_bg[3], tempx, tempy, null);
			tempx += bitmap_bg[3].getWidth() / 2 - bitmap_num0[0].getWidth()
					* 2;
			tempy += bitmap_bg[3].getHeight() / 2
					+ bitmap_num0[0].getHeight() / 2;
			Library2.DrawNumber(canvas, bitmap_num0, tempx, tempy,
					bitmap_num0[0].getHeight(), 1, timechar,
					timestr, null, 0);

			tempx = (int) ((GameSetting.GameScreenWidth - bitmap_bg[1]
					.getWidth() * (anjianzanting ? 1.1f : 1.0f)))
					+ 1;
			tempy = 0;
			tempx = (int) (GameSetting.GameScreenWidth - bitmap_bg[1].getWidth()
					- 10 * GameConfig.f_zoom - bitmap_bg[2].getWidth());
			// 最高连击数和当前连击数
			canvas.drawBitmap(bitmap_bg[2], tempx, tempy, null);
			// Best combo is right-aligned 155 zoomed px into the combo panel and the current combo
			// 254 px in, each shifted left by its digit count.
			int tempbestx = tempx
					+ (int) (155 * GameConfig.f_zoom)
					- bitmap_num0[0].getWidth() * ("" + besthit).length();
			tempy = (int) (85 * GameConfig.f_zoom);
			Library2.DrawNumber(canvas, bitmap_num0, tempbestx, tempy,
					bitmap_num0[0].getHeight(), 1, timechar, "" + besthit,
					null, 0);

			tempx = (int) (254 * GameConfig.f_zoom) + tempx
					- bitmap_num1[0].getWidth() * ("" + hit).length();
			tempy = (int) (50 * GameConfig.f_zoom);
			Library2.DrawNumber(canvas, bitmap_num1, tempx, tempy,
					bitmap_num1[0].getHeight(), 1, hitchar, "" + hit,
					null, 0);

			// Labels along the bottom show each type's value, positive ones prefixed with "+".
			for (int index = 0; index < jiaqian.length; index++) {
				String tempString = "" + jiaqian[index];
				if(jiaqian[index]>0){
					tempString = "+"+tempString;
				}
				tempx = (int) (jiaqianX[index] * GameConfig.f_zoom) + XX
						- (int) (bitmap_num0[0].getWidth() * tempString.length() / 2f);
				tempy = (int) (693 * GameConfig.f_zoom + bitmap_num0[0].getHeight() / 2);
				Library2.DrawNumber(canvas, bitmap_num0, tempx, tempy,
						bitmap_num0[0].getHeight(), 1, timechar,
						tempString, null, 0);

			}
			
			paint_dishu(canvas,XX);

			effectManager.paint(canvas, false);
			effectManager.paint(canvas, true);
			paint_munber(canvas);

			// Countdown overlay darkens the screen and draws the digit growing by 3% per tick,
			// e.g. goTime2 30 gives 1.9 times.
			if (goTime > 0) {//开始的321效果
				Paint paint = new Paint();
				Library2.paintzhao(canvas, paint, 0xFF000000, 100, 0, 0,
						GameSetting.GameScreenWidth, GameSetting.GameScreenHeight);
				int tempW = bitmap_dishu123[0].getWidth() * (100+goTime2*3) / 100;
				int tempH = bitmap_dishu123[0].getHeight() * (100+goTime2*3) / 100;
				tempx = GameSetting.GameScreenWidth / 2 - tempW / 2;
				tempy = GameSetting.GameScreenHeight / 2 - tempH / 2;
				Library2.drawImage(canvas, bitmap_dishu123[goTime - 1], tempx,
						tempy, 1f+goTime2*0.03f, 1f+goTime2*0.03f, 255, 0, 0, 0);
			}

			// Drawn last so the pause button stays above the overlay; while pressed it is enlarged
			// and shifted left by a tenth of its width.
			tempx = (int) (GameSetting.GameScreenWidth - bitmap_bg[1]
					.getWidth()
					* (anjianzanting ? 1.1f : 1.0f))
					+ 1;
			tempy = 0;
			Library2.drawImage(canvas, bitmap_bg[1], tempx, tempy,
					anjianzanting ? 1.2f : 1.0f, anjianzanting ? 1.1f : 1.0f,
					255, 0, 0, 0);
		}
	}

	@Override
	public void run() {
		GameMedia.playMusic(R.raw.new_bgdishu, true, !GameManager.b_GamePause);
		// A static newgame request resets the round before any logic runs this tick.
		if (newgame) {
			initialize2();
		}
		i_tick++;
		if (i_tick > 9999999) {
			i_tick = 0;
		}
		if (goTime > 0) {//开始的321效果
			// Each digit lasts 31 ticks, since goTime2 must pass 30 before the digit drops.
			goTime2++;
			if (goTime2 > 30) {
				goTime--;
				goTime2 = 0;
			}
		} else {

			// Reward = sum of count times value, scaled by (besthit + 100) percent and floored at
			// 0; e.g. 20 candies with best combo 15 gives 20 * 115 / 100 = 23, while 10 candies, 2
			// cakes and 1 bomb give -6, shown as 0.
			if (Timeout <= 0) {//结束游戏
				GameMedia.playSound(R.raw.gamblewin, 0);
				// 计算最终获得的钱钱。。
				int reward = 0;
				for (int i = 0; i < wupin.length; i++) {
					reward += wupin[i] * jiaqian[i];
				}
				reward = (besthit + 100) * reward / 100;
				if (reward < 0) {
					reward = 0;
				}
				GameManager.forbidModule(new GameStage(reward, besthit + 100,
						wupin));
			}
			
			// Spawn interval is 10 + 15 * Timeout3 / (Timeout2 * 2) ticks: 25 at the start, 17
			// once Timeout3 reaches 60000, 10 at zero. One item always spawns, and another follows
			// while throwDice(0, 99) exceeds 75; rolls under 45 give candy, 45 to 59 cake, 60 to
			// 69 chicken, the rest a bomb.
			if (i_tick% (10+15*Timeout3/(Timeout2*2)) == 0) {
				boolean first = true;
				while (first||Library2.throwDice(0, 99) > 75) {
					first = false;
					int temp = Library2.throwDice(0, 99);
					if (temp < 45) {
						temp = 0;
					} else if (temp < 60) {
						temp = 1;
					} else if (temp < 70) {
						temp = 2;
					} else {
						temp = 3;
					}
					add_dishu((byte)temp);
				}
			}

			// Hole states step every second tick, halving the animation speed.
			if (i_tick % 2 == 0) {
				updata_dishu();
			}
			effectManager.logic();
			updata_munber();
		}

	}

	/**
	 * Tries nine random holes and fills the first empty one; if all nine picks land on occupied
	 * holes, nothing spawns even when an empty hole exists.
	 */
	public void add_dishu(byte type) {
		for (int i = 0; i < dishu.length; i++) {
			int index = Library2.throwDice(0, 8);
			if (dishu[index] == 0) {
				dishu[index] = 1;
				dishu_wupin[index] = type;
				break;
			}
		}
	}

	public void updata_dishu() {
		for (int i = 0; i < dishu.length; i++) {
			// Each phase ends when the next state falls past its frame table: rising runs 1 to 3
			// then goes to 30, retreat runs 10 to 15 then empties, a hit shows 20 to 23 then
			// empties.
			if (dishu[i] >= 1 && dishu[i] <= 9) {
				dishu[i]++;
				if (dishu[i] > 9 || dishu[i] > dishu1_9.length) {
					dishu[i] = 30;
				}
			} else if (dishu[i] >= 10 && dishu[i] <= 19) {
				dishu[i]++;
				if (dishu[i] > 19 || dishu[i] - 10 >= dishu10_19.length) {
					dishu[i] = 0;//没点中，地鼠消失，不是炸弹就扣时间
					// A non-bomb that retreats untouched breaks the combo and costs 1 s; a missed
					// bomb costs nothing.
					if (dishu_wupin[i] != 3) {
						hit = 0;
						Timeout -= 1000;
					}
				}

			} else if (dishu[i] >= 20 && dishu[i] <= 29) {
				dishu[i]++;
				if (dishu[i] > 29 || dishu[i] - 20 >= dishu20_29.length) {
					dishu[i] = 0;//东西在坑里的显示结束了，地鼠消失
				}
			} else if (dishu[i] >= 30) {
				dishu[i]++;
				// Waiting ends after the item's stay time and the item starts retreating at state
				// 10.
				if (dishu[i] - 30 > wupin_tingliu[dishu_wupin[i]]) {
					dishu[i] = 10;//停留结束，开始缩回
				}
			}
		}
	}

	public void paint_dishu(Canvas canvas,int XX) {
		// Each hole is drawn, then for an occupied hole the mole frame picked by its state, then
		// the item above it.
		for (int i = 0; i < dishu.length; i++) {
			int tempx = dishuX + XX + dishuW * (i % 3);
			int tempy = dishuY + dishuH * (i / 3);
			canvas.drawBitmap(bitmap_dong, tempx - bitmap_dong.getWidth() / 2,
					tempy - bitmap_dong.getHeight(), null);
			int temp = 0;
			Bitmap[] tempBitmap = bitmap_yanshu1;
			tempy = (int) (tempy - 12 * GameConfig.f_zoom);
			if (dishu[i] >= 1 && dishu[i] <= 9) {
				temp = dishu1_9[dishu[i] - 1];
			} else if (dishu[i] >= 10 && dishu[i] <= 19) {
				temp = dishu10_19[dishu[i] - 10];
			} else if (dishu[i] >= 20 && dishu[i] <= 29) {
				temp = dishu20_29[dishu[i] - 20];
			} else if (dishu[i] >= 30) {
				temp = dishu30_100[(dishu[i] - 30)
						% dishu30_100.length];
			}
			if (dishu[i] > 0) {
				canvas.drawBitmap(tempBitmap[temp], tempx
						- tempBitmap[temp].getWidth() / 2, tempy
						- tempBitmap[temp].getHeight(), null);
				// On mole frame 7 the item sits 15 zoomed px above the mole top, otherwise 40.
				if (temp == 7) {
					tempy = (int) (tempy - 15 * GameConfig.f_zoom);
				} else {
					tempy = (int) (tempy - 40 * GameConfig.f_zoom);
				}

				int temphu = 0;
				// The bomb cycles frames 0 to 2 every 3 ticks and uses frame 3 on mole frames 6
				// and 7, drawn 20 zoomed px right; food uses frame 1 on those mole frames, and
				// chicken sits 10 px higher.
				if (dishu_wupin[i] == 3) {
					if (temp == 6 || temp == 7) {
						temphu = 3;
					} else {
						temphu = i_tick % 9 / 3;
					}
					tempx = (int) (tempx + 20 * GameConfig.f_zoom);
					
				}else{
					if(dishu_wupin[i] == 2){
						tempy = (int) (tempy - 10 * GameConfig.f_zoom);
					}
					if (temp == 6 || temp == 7) {
						temphu = 1;
					}
				}
				
				canvas.drawBitmap(bitmap_wupin[dishu_wupin[i]][temphu], tempx
						- bitmap_wupin[dishu_wupin[i]][temphu].getWidth() / 2,
						tempy - bitmap_wupin[dishu_wupin[i]][temphu].getHeight(),
						null);

			}
		}
	}

	/** 获得时间 */
	public int gettime() {
		// Subtracts the time since the previous call, capped at 100 ms per call, so a gap of 1500
		// ms between frames costs only 100 ms; returns whole seconds left.
		long time;
		if (beginTime < 0) {
			beginTime = System.currentTimeMillis();
			time = Timeout/1000;
		} else {
			long temptime = (System.currentTimeMillis() - beginTime);
			if (temptime > 100) {
				temptime = 100;
			}
			Timeout -= temptime;
			Timeout3 -= temptime;
			if(Timeout3 < 0){
				Timeout3 = 0;
			}
			beginTime = System.currentTimeMillis();
			time = Timeout/1000;
		}
		return (int) time;
	}

	/**
	 * Fills the first free slot with a 20-tick label; when all 10 are active the label is dropped.
	 */
	public void add_munber(String str, int x, int y, int time, int type) {
		for (int i = 0; i < munber.length; i++) {
			if (munber[i].time <= 0) {
				munber[i].str = str;
				munber[i].time = 20;
				munber[i].x = x;
				munber[i].y = y;
				munber[i].type = (byte) type;
				break;
			}
		}
	}

	/**
	 * Active labels rise 5 zoomed px per tick, 100 px over their 20-tick life.
	 */
	public void updata_munber() {
		for (int i = 0; i < munber.length; i++) {
			if (munber[i].time > 0) {
				munber[i].time--;
				munber[i].y -= 5 * GameConfig.f_zoom;
			}
		}
	}

	public void paint_munber(Canvas canvas) {
		for (int i = 0; i < munber.length; i++) {
			if (munber[i].time > 0) {
				Bitmap[] tempB;
				if (munber[i].type == 0) {
					tempB = bitmap_num2;
				} else {
					tempB = bitmap_num3;
				}
				Library2.DrawNumber(canvas, tempB, munber[i].x, munber[i].y,
						tempB[0].getHeight(), 1, timechar, munber[i].str,
						null, 0);
			}
		}
	}
}
