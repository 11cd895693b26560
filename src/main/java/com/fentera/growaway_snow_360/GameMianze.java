/*
 * Disclaimer screen shown while GameData2.tishi is set: it paints the text over a gradient with a
 * yes button below. The button is armed on touch down and confirmed on touch up only if still hit.
 * Confirming clears tishi, saves, resets GameBegin2's two jump flags and changes to a GameLogo
 * that leads to GameBegin2.
 */
package com.fentera.growaway_snow_360;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.socoGameEngine.GameConfig;
import com.socoGameEngine.GameImage;
import com.socoGameEngine.GameLogo;
import com.socoGameEngine.GameManager;
import com.socoGameEngine.GameMedia;

//免责声明：确认后不再显示，进入logo和开始界面（logo换场时放掉本界面）
public class GameMianze extends com.socoGameEngine.Module {
	Bitmap bitmap_mianze;
	Bitmap bitmap_yes;
	boolean anjian_yes = false;

	@Override
	public void initwordpic() {

	}

	@Override
	public boolean initialize() {
		bitmap_mianze = GameImage.getImage("language/" + GameSetting.Language + "/mianze");
		bitmap_yes = GameImage.getImage("yes");
		anjian_yes = false;
		return false;
	}

	int yesY() {
		// The yes button is centred 90 design pixels above the bottom edge.
		return GameSetting.GameScreenHeight - (int) (90 * GameConfig.f_zoom);
	}

	@Override
	public void paint(Canvas g) {
		// Once accepted it stays under the logo until the logo's reset, so it stops painting.
		if (GameData2.tishi && !bitmap_mianze.isRecycled()) {
			Library2.paintjianbian(g, Color.argb(255, 15, 20, 79), Color.argb(255, 50, 90, 154));
			g.drawBitmap(bitmap_mianze, GameSetting.GameScreenWidth / 2 - bitmap_mianze.getWidth() / 2, (int) (80 * GameConfig.f_zoom), null);
			GameBegin4.paintButton(g, bitmap_yes, GameSetting.GameScreenWidth / 2, yesY(), anjian_yes);
		}
	}

	@Override
	public void run() {
	}

	@Override
	public void onTouchEvent(MotionEvent event) {
		// The hit test runs for every action; only down and up use it.
		boolean hit = GameBegin4.hitButton(bitmap_yes, GameSetting.GameScreenWidth / 2, yesY(), (int) event.getX(), (int) event.getY());
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			anjian_yes = hit;
		} else if (event.getAction() == MotionEvent.ACTION_UP) {
			if (anjian_yes && hit) {
				GameMedia.playSound(R.raw.stageon, 0);
				// Clearing tishi before saveGame also stops paint at once, since this screen stays
				// under the logo until it is released.
				GameData2.tishi = false;
				new GameData2().saveGame();
				// Both flags are cleared before GameBegin2 is built behind the logo.
				GameBegin2.gotoGamemap2 = false;
				GameBegin2.gotoGameBegin3 = false;
				GameManager.ChangeModule(new GameLogo(new GameBegin2()));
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
		return false;
	}

	@Override
	public void Release() {
		GameImage.delImage(bitmap_mianze);
	}
}
