/*
 * A help screen that shows a row of four tutorial pictures, each with a caption for the current
 * language beneath it, over a gradient and snow effect. A Tuodong object handles the horizontal
 * drag: onTouchEvent feeds it down, move and up positions, and paint draws the row offset by its x
 * and advances it every frame. Both the hardware back key and an on-screen back button in the
 * bottom-left corner close the screen through GameManager.ChangeModule(null).
 */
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

//提示
public class GameHelp extends com.socoGameEngine.Module {
	/**
	 * True while a press that began on the back button is held; it enlarges the button and lets
	 * the release close the screen.
	 */
	boolean anjian_back= false;
	Bitmap[] bitmap_bg;
	Bitmap[] bitmap_help;
	Bitmap [] bitmap_help2;
	Tuodong tuodong;
	@Override
	public void Release() {
		for (int i = 0; i < bitmap_help.length; i++) {
			GameImage.delImage(bitmap_help[i]);
		}
		bitmap_help = null;
		for (int i = 0; i < bitmap_help2.length; i++) {
			GameImage.delImage(bitmap_help2[i]);
		}
		bitmap_help2 = null;
	}

	@Override
	public boolean initialize() {
		GameYanHua.inityanhua();
		// Only slots 1 (background strip) and 2 (back button) are filled.
		bitmap_bg = new Bitmap [3];
		bitmap_bg[1] = GameImage.getImage("bg");
		bitmap_bg[2] = GameImage.getImage("back");
		// Numbers of the tutorial pictures shown, in order; each loads a shared image and a
		// language-specific caption.
		int [] index = {2,3,5,6};
		tuodong = new Tuodong();
		bitmap_help = new Bitmap[index.length ];
		bitmap_help2 = new Bitmap[index.length ];
		int[] width = new int [bitmap_help.length];
		for (int i = 0; i < bitmap_help.length; i++) {
			bitmap_help[i] = GameImage.getImage("language/t"+index[i]);
			bitmap_help2[i] = GameImage.getImage("language/"+GameSetting.Language +"/teach/t"+index[i]);
			width[i] = bitmap_help[i].getWidth();
		}
		// Tuodong gets the width of each picture along with the value 30.
		tuodong.init(30, width);
		anjian_back = false;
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
		boolean eat = false;
		if(keyCode == KeyEvent.KEYCODE_BACK){
			GameMedia.playSound(R.raw.stageon, 0);
			GameManager.ChangeModule(null);
			eat = true;
		}
		return eat;
	}

	@Override
	public void onTouchEvent(MotionEvent event) {
		int x = (int)event.getX();
		int y = (int)event.getY();
		if(event.getAction() == MotionEvent.ACTION_DOWN){
			// A drag starts only in the upper 85% of the screen, so a press on the back button
			// does not also scroll; on a 480-pixel screen the limit is 408.
			if(y < GameSetting.GameScreenHeight*0.85f){
				tuodong.onDown(x);
			}
			// Back button area: from 5 scaled pixels in on the left to the edge of its image, and
			// from the image's height plus 5 scaled pixels above the bottom edge.
			if (Library2.CollisionTest(x,y,(int)(5*GameConfig.f_zoom), GameSetting.GameScreenHeight-bitmap_bg[2].getHeight()-(int)(5*GameConfig.f_zoom),
					(int)(5*GameConfig.f_zoom)+bitmap_bg[2].getWidth(), GameSetting.GameScreenHeight-bitmap_bg[2].getHeight()-(int)(5*GameConfig.f_zoom)+bitmap_bg[2].getHeight())) {
				anjian_back = true;
			}
			
		}else if(event.getAction() == MotionEvent.ACTION_MOVE){
			tuodong.onMove(x);
		}else if(event.getAction() == MotionEvent.ACTION_UP){
			tuodong.onUP(x);
			// The screen closes only if the press both started and ended on the back button.
			if(anjian_back&&Library2.CollisionTest(x,y,(int)(5*GameConfig.f_zoom), GameSetting.GameScreenHeight-bitmap_bg[2].getHeight()-(int)(5*GameConfig.f_zoom),
					(int)(5*GameConfig.f_zoom)+bitmap_bg[2].getWidth(), GameSetting.GameScreenHeight-bitmap_bg[2].getHeight()-(int)(5*GameConfig.f_zoom)+bitmap_bg[2].getHeight())){
				GameMedia.playSound(R.raw.stageon, 0);
				GameManager.ChangeModule(null);
			}
			anjian_back =false;
		}
		
	}

	@Override
	public void paint(Canvas canvas) {
		Library2.paintjianbian(canvas, Color.argb(255, 15, 20, 79),Color.argb(255, 50, 90, 154));
		canvas.drawBitmap(bitmap_bg[1], 0, GameSetting.GameScreenHeight-bitmap_bg[1].getHeight(),null);
		// The first picture is centred, and each later one follows after its predecessor's width
		// plus tuodong.jiege; tuodong.x shifts the whole row.
		int tempx = GameSetting.GameScreenWidth/2-bitmap_help[0].getWidth()/2;
		int tempy = (int) (165*GameConfig.f_zoom);
		for (int i = 0; i < bitmap_help.length; i++) {
			canvas.drawBitmap(bitmap_help[i]
			, tuodong.x+tempx, tempy, null);
			canvas.drawBitmap(bitmap_help2[i]
			, tuodong.x+tempx, tempy+bitmap_help[i].getHeight(), null);
			tempx += bitmap_help[i].getWidth()+tuodong.jiege;
		}
		// The drag state advances once per frame here, since run does nothing.
		tuodong.run();
		// While pressed, the button is drawn 1.2 times larger and shifted up and left by a tenth
		// of its size.
		Library2.drawImage(canvas, bitmap_bg[2]
				, 5*GameConfig.f_zoom-(anjian_back?bitmap_bg[2].getWidth()*0.1f:0), GameSetting.GameScreenHeight-bitmap_bg[2].getHeight()-5*GameConfig.f_zoom-(anjian_back?bitmap_bg[2].getHeight()*0.1f:0),
				anjian_back?1.2f:1, anjian_back?1.2f:1, 0xff,0,0,0 );
		GameYanHua.paintsnow(canvas, 200, 220);
	}

	@Override
	public void run() {
	}

}
