package com.fentera.growaway_snow_360;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.socoGameEngine.GameConfig;
import com.socoGameEngine.GameImage;
import com.socoGameEngine.GameManager;
import com.socoGameEngine.GameMedia;

//选项：关于、制作、帮助、音效、音乐
public class GameBegin4 extends com.socoGameEngine.Module {
	/** Paint switch: cleared while GameAbout is open over this screen, set again by GameAbout. */
	static boolean huahua = true;
	Bitmap[] bitmap_bg;// 1 背景 2 返回
	Bitmap bitmap_name;// 标题
	Bitmap shengdanyebitmap;
	Bitmap[] bitmap_caidan;// 关于、制作、帮助
	Bitmap[] bitmap_option;// 音效、音乐、静音标记
	/** Pressed states: 0..2 the menu buttons, 3 sound, 4 music. */
	boolean[] anjian_caidan = new boolean[5];
	boolean anjian_back = false;
	/** Centre y of each menu button and of the sound row, in design pixels. */
	int[] caidanY = { 250, 360, 470, 600 };

	@Override
	public void initwordpic() {

	}

	@Override
	public boolean initialize() {
		huahua = true;
		bitmap_bg = new Bitmap[3];
		bitmap_bg[1] = GameImage.getImage("bg");
		bitmap_bg[2] = GameImage.getImage("back");
		shengdanyebitmap = GameImage.getImage("shop/shengdanye");
		bitmap_name = GameImage.getImage("language/" + GameSetting.Language + "/option");
		bitmap_caidan = new Bitmap[3];
		bitmap_caidan[0] = GameImage.getImage("language/" + GameSetting.Language + "/aboutItem");
		bitmap_caidan[1] = GameImage.getImage("language/" + GameSetting.Language + "/credit");
		bitmap_caidan[2] = GameImage.getImage("language/" + GameSetting.Language + "/help");
		bitmap_option = new Bitmap[3];
		bitmap_option[0] = GameImage.getImage("gamebegin2/option1");
		bitmap_option[1] = GameImage.getImage("gamebegin2/option2");
		bitmap_option[2] = GameImage.getImage("gamebegin2/option0");
		anjian_back = false;
		return false;
	}

	/** Flips the sound mute, as the title's sound panel does, and keeps it in GameData2. */
	static void switchSound() {
		GameMedia.muteSound(!GameMedia.getSoundmute());
		GameData2.soundmute = GameMedia.getSoundmute();
		new GameData2().saveGame();
	}

	/** Flips the music mute and keeps it in GameData2. */
	static void switchMusic() {
		GameMedia.muteMusic(!GameMedia.getMusicmute());
		GameData2.musicmute = GameMedia.getMusicmute();
		new GameData2().saveGame();
	}

	/** The menu background shared by the options, about, fun park, map and reward screens. */
	static void paintbg(Canvas g, Bitmap bg, Bitmap shengdanye) {
		Library2.paintjianbian(g, Color.argb(255, 15, 20, 79), Color.argb(255, 50, 90, 154));
		g.drawBitmap(bg, 0, GameSetting.GameScreenHeight - bg.getHeight(), null);
		Library2.drawImage(g, shengdanye, 0, 0, 1f, 1f, 255, 0, 0, 0);
		Library2.drawImage(g, shengdanye, GameSetting.GameScreenWidth - shengdanye.getWidth(), 0, -1f, 1f, 255, 0, 0, 0);
	}

	/** Draws b centred on (cx, cy); a pressed button grows to 1.2 about its centre. */
	static void paintButton(Canvas g, Bitmap b, int cx, int cy, boolean anjian) {
		float s = anjian ? 1.2f : 1f;
		Library2.drawImage(g, b, cx - b.getWidth() * s / 2, cy - b.getHeight() * s / 2, s, s, 255, 0, 0, 0);
	}

	/** True when (x, y) is inside b centred on (cx, cy). */
	static boolean hitButton(Bitmap b, int cx, int cy, int x, int y) {
		return Library2.CollisionTest(x, y, cx - b.getWidth() / 2, cy - b.getHeight() / 2,
				cx + b.getWidth() / 2, cy + b.getHeight() / 2);
	}

	/** Centre of the back button, 5 zoomed pixels from the bottom-left corner. */
	static int backX(Bitmap back) {
		return (int) (5 * GameConfig.f_zoom) + back.getWidth() / 2;
	}

	static int backY(Bitmap back) {
		return GameSetting.GameScreenHeight - (int) (5 * GameConfig.f_zoom) - back.getHeight() / 2;
	}

	/** Centre and picture of pressed-state slot i: the three buttons stacked, then sound and music side by side. */
	int getX(int i) {
		return GameSetting.GameScreenWidth / 2 + (i < 3 ? 0 : (int) ((i == 3 ? -70 : 70) * GameConfig.f_zoom));
	}

	int getY(int i) {
		return (int) (caidanY[Math.min(i, 3)] * GameConfig.f_zoom);
	}

	Bitmap getBitmap(int i) {
		return i < 3 ? bitmap_caidan[i] : bitmap_option[i - 3];
	}

	@Override
	public void paint(Canvas g) {
		if (huahua && !bitmap_bg[1].isRecycled()) {
			paintbg(g, bitmap_bg[1], shengdanyebitmap);
			g.drawBitmap(bitmap_name, GameSetting.GameScreenWidth / 2 - bitmap_name.getWidth() / 2, (int) (90 * GameConfig.f_zoom), null);
			for (int i = 0; i < anjian_caidan.length; i++) {
				paintButton(g, getBitmap(i), getX(i), getY(i), anjian_caidan[i]);
				// The mute mark is drawn over an icon while that channel is muted.
				if (i == 3 && GameMedia.getSoundmute() || i == 4 && GameMedia.getMusicmute()) {
					paintButton(g, bitmap_option[2], getX(i), getY(i), anjian_caidan[i]);
				}
			}
			paintButton(g, bitmap_bg[2], backX(bitmap_bg[2]), backY(bitmap_bg[2]), anjian_back);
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
	}

	@Override
	public void onTouchEvent(MotionEvent event) {
		int x = (int) event.getX();
		int y = (int) event.getY();
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			for (int i = 0; i < anjian_caidan.length; i++) {
				anjian_caidan[i] = hitButton(getBitmap(i), getX(i), getY(i), x, y);
			}
			if (hitButton(bitmap_bg[2], backX(bitmap_bg[2]), backY(bitmap_bg[2]), x, y)) {
				anjian_back = true;
			}
		} else if (event.getAction() == MotionEvent.ACTION_UP) {
			for (int i = 0; i < anjian_caidan.length; i++) {
				if (anjian_caidan[i] && hitButton(getBitmap(i), getX(i), getY(i), x, y)) {
					GameMedia.playSound(R.raw.stageon, 0);
					switch (i) {
					case 0:
						huahua = false;
						GameManager.ChangeModule(new GameAbout("QQabout", (int) (120 * GameConfig.f_zoom)));
						break;
					case 1:
						huahua = false;
						GameManager.ChangeModule(new GameAbout("about", (int) (200 * GameConfig.f_zoom)));
						break;
					case 2:
						// GameHelp paints the whole screen and restores no flag when it closes.
						GameManager.ChangeModule(new GameHelp());
						break;
					case 3:
						switchSound();
						break;
					case 4:
						switchMusic();
						break;
					}
				}
				anjian_caidan[i] = false;
			}
			if (anjian_back && hitButton(bitmap_bg[2], backX(bitmap_bg[2]), backY(bitmap_bg[2]), x, y)) {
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
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			close();
			return true;
		}
		return false;
	}

	@Override
	public void Release() {
		GameImage.delImage(bitmap_caidan[2]);
	}
}
