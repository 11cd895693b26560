/*
 * Shows a black placeholder screen with a centred message chosen by the type passed in. Paint
 * calls drive a timer, and once it passes the threshold a bottom-right label appears and touches
 * start to count. After that, type 1 leaves through GameManager.ChangeModule(null) and any other
 * type restarts at a new GameBegin2.
 */
package com.fentera.growaway_snow_360;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.socoGameEngine.GameConfig;
import com.socoGameEngine.GameLibrary;
import com.socoGameEngine.GameManager;

public class GameTempOver extends com.socoGameEngine.Module{
	private int i_time;
	byte B_type=0;
	
	public GameTempOver(int Type)
	{
		B_type=(byte) Type;
	}
	
	@Override
	public void Release() {

	}

	@Override
	public boolean initialize() {
		return false;
	}

	@Override
	public void onTouchEvent(MotionEvent event) { if(b_canpress){
										if(B_type==1)
											GameManager.ChangeModule(null);
										else{
											// The two static GameBegin2 flags are cleared before
											// the replacement module is created.
											GameBegin2.gotoGamemap2=false;
											GameBegin2.gotoGameBegin3=false;
											GameManager.ResetToRunModule(new GameBegin2());
										}
		}
	}
	private boolean b_canpress;

	@Override
	public void paint(Canvas canvas) {

		canvas.drawRGB(0, 0, 0);
		final Paint paint=new Paint();
		
		String s = "To be continue...";
		
	
		if(B_type == 1)
			s = "Building...";

		GameLibrary.drawText(s,canvas,paint,GameSetting.GameScreenWidth/2,GameSetting.GameScreenHeight/2,0xffffffff,-1,4);
		
		// allow leaving the screen after more than two seconds
		if(i_time*GameConfig.getSleepTime()/1000>2){
			
			if(B_type == 0)
				s = "hehehe...";
			else 
				s = "skip";
			
			GameLibrary.drawText(s,canvas,paint,GameSetting.GameScreenWidth-2,GameSetting.GameScreenHeight-2,0xffffffff,-1,3);
		
			b_canpress=true;
		}
		else{
			// i_time grows only until the threshold is met. With a 50 ms sleep time,
			// i_time*50/1000 truncates and first exceeds 2 at i_time 60, which is three seconds.
			i_time++;
		}
	}

	@Override
	public void initwordpic() {

	}

	@Override
	public void run() {

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return false;
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		return false;
	}

}
