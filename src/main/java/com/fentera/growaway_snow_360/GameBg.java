package com.fentera.growaway_snow_360;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.socoGameEngine.GameImage;
import com.socoGameEngine.GameLibrary;

/**
 * The battle field's ground, "GameBg/bg<kind>" (one per chapter), standing on the bottom of the
 * screen.
 */
public class GameBg {
	Bitmap bitmap;

	public GameBg(int kind) {
		bitmap = GameImage.getImage("GameBg/bg" + kind);
	}

	public void paint(Canvas canvas) {
		GameLibrary.DrawBitmap(canvas, bitmap, GameSetting.GameScreenWidth / 2, GameSetting.GameScreenHeight, null, 6, null);
	}
}
