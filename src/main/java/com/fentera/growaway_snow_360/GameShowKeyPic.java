package com.fentera.growaway_snow_360;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.socoGameEngine.GameImage;
import com.socoGameEngine.GameManager;
import com.socoGameEngine.GameMedia;

//教学图片：图片和它下面的说明文字，点一下关闭
public class GameShowKeyPic extends com.socoGameEngine.Module {
	/**
	 * Tutorial flags read and written by GameEquipMent2: 0 t8 pending, 1 no partner equipped yet,
	 * 2 no item equipped yet, 3 copy of 2 for the battle, 4 t11 pending.
	 */
	public static boolean[] iskai = { true, true, true, true, true };
	String picture, text;
	Bitmap bitmap_pic, bitmap_text;
	boolean anjian = false;

	public GameShowKeyPic(String _picture, String _text) {
		picture = _picture;
		text = _text;
	}

	@Override
	public void initwordpic() {

	}

	@Override
	public boolean initialize() {
		bitmap_pic = GameImage.getImage(picture);
		bitmap_text = GameImage.getImage(text);
		anjian = false;
		return false;
	}

	@Override
	public void paint(Canvas g) {
		if (!bitmap_pic.isRecycled()) {
			g.drawARGB(180, 0x38, 0x38, 0x38);
			// The picture and its text are centred together, as GameHelp stacks them.
			int tempy = (GameSetting.GameScreenHeight - bitmap_pic.getHeight() - bitmap_text.getHeight()) / 2;
			g.drawBitmap(bitmap_pic, GameSetting.GameScreenWidth / 2 - bitmap_pic.getWidth() / 2, tempy, null);
			g.drawBitmap(bitmap_text, GameSetting.GameScreenWidth / 2 - bitmap_text.getWidth() / 2, tempy + bitmap_pic.getHeight(), null);
		}
	}

	@Override
	public void run() {
	}

	void close() {
		GameMedia.playSound(R.raw.stageon, 0);
		GameManager.ChangeModule(null);
	}

	@Override
	public void onTouchEvent(MotionEvent event) {
		// Any press arms it; the release closes the card.
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			anjian = true;
		} else if (event.getAction() == MotionEvent.ACTION_UP) {
			if (anjian) {
				close();
			}
			anjian = false;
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
		GameImage.delImage(bitmap_pic);
		GameImage.delImage(bitmap_text);
	}
}
