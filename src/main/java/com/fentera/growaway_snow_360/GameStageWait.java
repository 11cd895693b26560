/*
 * Routes to the module for a game mode: the constructor stores the mode in static B_mode, and
 * initialize switches at once, Quest resetting to GameBegin2 with its map flags and Survival
 * changing to GameMainModule. Other modes switch nowhere, leaving this screen showing a dimmed
 * background.
 */
package com.fentera.growaway_snow_360;

import android.graphics.Canvas;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.socoGameEngine.GameManager;
import com.socoGameEngine.Module;

public class GameStageWait extends Module {
	/** 里程 */
	static final byte Quest = 0;
	/** 生存 */
	static final byte Survival = 1;
	/** 教学 */
	static final byte Teach = 2;
	/** 赌博 */
	static final byte Gamble = 3;
	/** gamble的模式 */
	public static byte B_gamblemode;
	/** 模式 */
	static byte B_mode = Quest;

	public static int B_teach = 0;

	/**
	 * B_mode is static, so the last mode constructed is the one every instance routes on.
	 */
	public GameStageWait(int Mode) {
		B_mode = (byte) Mode;
	}
	@Override
	public void initwordpic() {

	}
	@Override
	public void Release() {

	}
	@Override
	public boolean initialize() {
		if (B_mode == Quest) {
			GameBegin2.gotoGamemap2 = true;
			GameBegin2.gotoGameBegin3 = false;
			GameManager.ResetToRunModule(new GameBegin2());
		}else if(B_mode == Survival){
			GameManager.ChangeModule(new GameMainModule());
		}
		return false;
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
	public void onTouchEvent(MotionEvent event) {

	}
	GameBg gameBg = new GameBg(0);
	@Override
	public void paint(Canvas canvas) {

		gameBg.paint(canvas);
		// Gray overlay at alpha 180 dims the background.
		canvas.drawARGB(180, 0x38, 0x38, 0x38);

	}
	@Override
	public void run() {
	}
}
