// Stand-in for the maker's engine library com.socoGameEngine, which can't be had: a small working
// replacement with only what the game calls. GameLogo shows the publisher's logo for two seconds,
// then hands over to the next module through the loading transition.
package com.socoGameEngine;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.KeyEvent;
import android.view.MotionEvent;

public class GameLogo extends Module {
	private final Module next;
	private Bitmap logo;
	private int time;

	public GameLogo(Module next) {
		this.next = next;
	}

	@Override
	public boolean initialize() {
		logo = GameImage.getImage("logo");
		return false;
	}

	@Override
	public void initwordpic() {
	}

	@Override
	public void run() {
		time++;
		if (time * GameConfig.getSleepTime() == 2000) {
			GameManager.ResetToRunModule(next);
		}
	}

	@Override
	public void paint(Canvas canvas) {
		if (logo != null && !logo.isRecycled()) {
			canvas.drawBitmap(logo, (GameConfig.GameScreen_Width - logo.getWidth()) / 2,
					(GameConfig.GameScreen_Height - logo.getHeight()) / 2, null);
		}
	}

	@Override
	public void onTouchEvent(MotionEvent event) {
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
		GameImage.delImage(logo);
	}
}
