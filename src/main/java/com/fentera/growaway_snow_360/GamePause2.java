package com.fentera.growaway_snow_360;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.socoGameEngine.GameConfig;
import com.socoGameEngine.GameImage;
import com.socoGameEngine.GameLibrary;
import com.socoGameEngine.GameManager;
import com.socoGameEngine.GameMedia;

//暂停：继续、重新开始、返回地图或游乐天地、音效、音乐
public class GamePause2 extends com.socoGameEngine.Module {
	public static final byte B_MobilePause = 0;// 切到后台
	public static final byte B_GamePause2 = 1;// 打地鼠
	public static final byte B_GamePause3 = 2;// 转盘
	public static final byte B_BattlePause = 3;// 战斗
	/** Not 0 while a pause is up; Main opens a pause only when it is 0. */
	public static byte B_Pausestate = 0;
	public static boolean isopenad = false;
	byte B_type;
	/** The buttons offered, top to bottom: 0 resume, 1 restart, 2 back to the map or the fun park. */
	byte[] caidan;
	Bitmap bitmap_tip;
	Bitmap bitmap_name;
	Bitmap[] bitmap_caidan;// 继续、重新开始、返回
	Bitmap[] bitmap_option;// 音效、音乐、静音标记
	/** Pressed states: one per offered button, then sound and music. */
	boolean[] anjian;

	public GamePause2(byte type) {
		B_type = type;
		// Set at once, so that a second pause cannot be queued before this one starts.
		B_Pausestate = 1;
	}

	@Override
	public void initwordpic() {

	}

	@Override
	public boolean initialize() {
		B_Pausestate = 1;
		if (B_type == B_BattlePause || B_type == B_GamePause2) {
			caidan = new byte[] { 0, 1, 2 };
		} else if (B_type == B_GamePause3) {
			// The wheel has its own "again"; a restart would only drop the prizes.
			caidan = new byte[] { 0, 2 };
		} else {
			// Over any screen, so only what fits every screen.
			caidan = new byte[] { 0 };
		}
		anjian = new boolean[caidan.length + 2];
		bitmap_tip = GameImage.getImage("shop/tip");
		bitmap_name = GameImage.getImage("language/" + GameSetting.Language + "/pause");
		bitmap_caidan = new Bitmap[3];
		bitmap_caidan[0] = GameImage.getImage("Continue");
		bitmap_caidan[1] = GameImage.getImage("button1");
		bitmap_caidan[2] = GameImage.getImage("button2");
		bitmap_option = new Bitmap[3];
		bitmap_option[0] = GameImage.getImage("gamebegin2/option1");
		bitmap_option[1] = GameImage.getImage("gamebegin2/option2");
		bitmap_option[2] = GameImage.getImage("gamebegin2/option0");
		return false;
	}

	/** Centre of pressed-state slot i: the offered buttons stacked, then the two mute toggles side by side. */
	int getX(int i) {
		if (i < caidan.length) {
			return GameSetting.GameScreenWidth / 2;
		}
		return GameSetting.GameScreenWidth / 2 + (int) ((i == caidan.length ? -70 : 70) * GameConfig.f_zoom);
	}

	int getY(int i) {
		return (int) ((330 + 100 * Math.min(i, caidan.length)) * GameConfig.f_zoom);
	}

	Bitmap getBitmap(int i) {
		return i < caidan.length ? bitmap_caidan[caidan[i]] : bitmap_option[i - caidan.length];
	}

	@Override
	public void paint(Canvas g) {
		if (!bitmap_name.isRecycled()) {
			g.drawARGB(180, 0, 0, 0);
			int top = (int) (200 * GameConfig.f_zoom);
			int bottom = getY(caidan.length) + (int) (70 * GameConfig.f_zoom);
			GameLibrary.paintUI(g, bitmap_tip, GameSetting.GameScreenWidth / 2, (top + bottom) / 2,
					(int) (360 * GameConfig.f_zoom), bottom - top, 4, 0, null);
			g.drawBitmap(bitmap_name, GameSetting.GameScreenWidth / 2 - bitmap_name.getWidth() / 2,
					(int) (255 * GameConfig.f_zoom) - bitmap_name.getHeight() / 2, null);
			for (int i = 0; i < anjian.length; i++) {
				GameBegin4.paintButton(g, getBitmap(i), getX(i), getY(i), anjian[i]);
			}
			// The mute mark covers a muted channel's icon.
			if (GameMedia.getSoundmute()) {
				GameBegin4.paintButton(g, bitmap_option[2], getX(caidan.length), getY(caidan.length), anjian[caidan.length]);
			}
			if (GameMedia.getMusicmute()) {
				GameBegin4.paintButton(g, bitmap_option[2], getX(caidan.length + 1), getY(caidan.length + 1), anjian[caidan.length + 1]);
			}
		}
	}

	@Override
	public void run() {
	}

	/** Pops the pause; the game under it goes on from where it stopped. */
	void resume() {
		GameMedia.playSound(R.raw.stageon, 0);
		GameManager.ChangeModule(null);
	}

	@Override
	public void onTouchEvent(MotionEvent event) {
		int x = (int) event.getX();
		int y = (int) event.getY();
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			for (int i = 0; i < anjian.length; i++) {
				anjian[i] = GameBegin4.hitButton(getBitmap(i), getX(i), getY(i), x, y);
			}
		} else if (event.getAction() == MotionEvent.ACTION_UP) {
			for (int i = 0; i < anjian.length; i++) {
				if (anjian[i] && GameBegin4.hitButton(getBitmap(i), getX(i), getY(i), x, y)) {
					if (i == caidan.length) {
						GameMedia.playSound(R.raw.stageon, 0);
						GameBegin4.switchSound();
					} else if (i == caidan.length + 1) {
						GameMedia.playSound(R.raw.stageon, 0);
						GameBegin4.switchMusic();
					} else if (caidan[i] == 0) {
						resume();
					} else if (caidan[i] == 1) {
						// Confirmed by GameExitModule: a battle starts over, whack-a-mole is paid
						// again.
						GameMedia.playSound(R.raw.stageon, 0);
						GameManager.forbidModule(new GameExitModule(B_type == B_BattlePause ? GameExitModule.RestartGame : GameExitModule.PlayAgain));
					} else {
						// Story battles go back to the map; survival, training and the mini-games
						// to the fun park.
						GameMedia.playSound(R.raw.stageon, 0);
						GameManager.forbidModule(new GameExitModule(B_type == B_BattlePause && GameStageWait.B_mode == GameStageWait.Quest
								? GameExitModule.ReturnMap : GameExitModule.ReturnMenu));
					}
				}
				anjian[i] = false;
			}
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return false;
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			resume();
			return true;
		}
		return false;
	}

	@Override
	public void Release() {
		// Resume and every way out (restart, map, fun park) end here.
		B_Pausestate = 0;
	}
}
