/*
 * Shows one picture from language/<lang>/ centred at height y over the shared menu background,
 * with a back button. A touch on that button or the back key closes the screen. close pops back to
 * the opener: it sets GameBegin2.huahua if GameBegin4.huahua is still set, otherwise it sets
 * GameBegin4.huahua.
 */
package com.fentera.growaway_snow_360;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.socoGameEngine.GameImage;
import com.socoGameEngine.GameManager;
import com.socoGameEngine.GameMedia;

//关于、制作人员
public class GameAbout extends com.socoGameEngine.Module {
	String name;// language/<lang>/ 下的图片名
	int y;// 图片顶端
	Bitmap bitmap_about;
	Bitmap[] bitmap_bg;// 1 背景 2 返回
	Bitmap shengdanyebitmap;
	boolean anjian_back = false;

	public GameAbout(String _name, int _y) {
		name = _name;
		y = _y;
	}

	@Override
	public void initwordpic() {

	}

	@Override
	public boolean initialize() {
		bitmap_about = GameImage.getImage("language/" + GameSetting.Language + "/" + name);
		bitmap_bg = new Bitmap[3];
		bitmap_bg[1] = GameImage.getImage("bg");
		bitmap_bg[2] = GameImage.getImage("back");
		shengdanyebitmap = GameImage.getImage("shop/shengdanye");
		anjian_back = false;
		return false;
	}

	@Override
	public void paint(Canvas g) {
		// Nothing is drawn once Release has recycled the picture.
		if (!bitmap_about.isRecycled()) {
			GameBegin4.paintbg(g, bitmap_bg[1], shengdanyebitmap);
			g.drawBitmap(bitmap_about, GameSetting.GameScreenWidth / 2 - bitmap_about.getWidth() / 2, y, null);
			GameBegin4.paintButton(g, bitmap_bg[2], GameBegin4.backX(bitmap_bg[2]), GameBegin4.backY(bitmap_bg[2]), anjian_back);
			GameYanHua.paintsnow(g, 200, 220);
		}
	}

	@Override
	public void run() {
	}

	/**
	 * Closes and lets the opener paint again. GameBegin4 clears its own flag before opening this
	 * screen; the title's menu clears GameBegin2's.
	 */
	void close() {
		GameMedia.playSound(R.raw.stageon, 0);
		GameManager.ChangeModule(null);
		if (GameBegin4.huahua) {
			GameBegin2.huahua = true;
		} else {
			GameBegin4.huahua = true;
		}
	}

	@Override
	public void onTouchEvent(MotionEvent event) {
		int x = (int) event.getX();
		int y = (int) event.getY();
		boolean hit = GameBegin4.hitButton(bitmap_bg[2], GameBegin4.backX(bitmap_bg[2]), GameBegin4.backY(bitmap_bg[2]), x, y);
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			// A press only arms the button and enlarges it.
			anjian_back = hit;
		} else if (event.getAction() == MotionEvent.ACTION_UP) {
			// The screen closes only when both the press and the release land on the button; a
			// drag off it cancels.
			if (anjian_back && hit) {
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
		// Only the picture is freed; the background, back button and shengdanye images are left
		// alone.
		GameImage.delImage(bitmap_about);
	}
}
