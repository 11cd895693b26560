/*
 * Shows a tip panel whose kind, chosen at construction, selects a language-specific image. The
 * panel is sized around that image and positioned by an anchor. onTouchEvent only stores the
 * event. run() acts on it after a half-second delay, closing the tip with
 * GameManager.ChangeModule(null) and clearing the matching GameStage flag for the level and weapon
 * unlock kinds.
 */
package com.fentera.growaway_snow_360;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.socoGameEngine.GameConfig;
import com.socoGameEngine.GameImage;
import com.socoGameEngine.GameLibrary;
import com.socoGameEngine.GameManager;
import com.socoGameEngine.GameMedia;

public class GameTip extends com.socoGameEngine.Module {
	Bitmap bitmap,titlebitmap;	
	int time=0;
	Bitmap bgBitmap;
	String string="";
	byte kind;
	int x,y,width,height,anchor;
	/**
	 * GambleHelp0 to GambleHelp2 must stay consecutive, because initwordpic numbers the help image
	 * as kind minus GambleHelp0.
	 */
	final static byte NotMoney=0,StocksMax=1,NotGem=2,UpdateMax=3,LvUnlock=4,WeaponUnlock=5,
						GambleHelp0=6 , GambleHelp1=7 , GambleHelp2=8    , baoshi = 9;
	byte B_iscanpressed=0;
	MotionEvent mEvent=null;
	public GameTip(int _kind,int _x,int _y,int _anchor){
		bgBitmap=GameImage.getImage("shop/tip");
		x=_x;
		y=_y;
		kind=(byte) _kind;
		// initwordpic must run before the size is computed, since it sets bitmap; the panel adds
		// 40*f_zoom of padding to each dimension.
		initwordpic();
		width=(int) (bitmap.getWidth()+40*GameConfig.f_zoom);
		height=(int) (bitmap.getHeight()+40*GameConfig.f_zoom);
		anchor=_anchor;
		float[] coor=GameLibrary.getAnchor(width, height, anchor);
		// x and y are shifted by the offset getAnchor gives for this size and anchor; paint then
		// treats them as the panel's top-left corner.
		x += coor[0];
		y += coor[1];
	}
	@Override
	public void initwordpic() {
		switch (kind){
		case NotMoney:
			string="language/"+GameSetting.Language+"/money";break;
		case StocksMax:
			string="language/"+GameSetting.Language+"/max";break;
		case NotGem:
			string="language/"+GameSetting.Language+"/gem";break;
		case UpdateMax:
			string="language/"+GameSetting.Language+"/updatemax";break;
		case LvUnlock:
			string="language/"+GameSetting.Language+"/lvunlock";break;
		case WeaponUnlock:
			string="language/"+GameSetting.Language+"/weaponunlock";break;
		case baoshi:
			string="language/"+GameSetting.Language+"/word3";break;
		default:
			if(kind >= GambleHelp0 && kind <= GambleHelp2 )
			{
				// HTC mode selects names ending in _HTC; for example, kind 7 gives gamble/help1 or
				// gamble/help1_HTC.
				if(GameSetting.MODE_HTC )
					string="language/"
						+ GameSetting.Language
						+ "/gamble/help"+(kind-GambleHelp0) + "_HTC";
				else
					string="language/"
					+ GameSetting.Language
					+ "/gamble/help"+(kind-GambleHelp0);
				
				titlebitmap = GameImage
		     			.getImage("language/"
		     					+ GameSetting.Language
		     					+ "/gamble/howtoplay");
			}
		}
		// Only the two unlock kinds play the reward sound, once, when the tip is built.
		if(kind==LvUnlock||kind==WeaponUnlock){
			GameMedia.playSound(R.raw.getreward,0);
		}
		bitmap=GameImage.getImage(string);
	}
	@Override
	public boolean initialize() {
		return false;
	}
	@Override
	public void paint(Canvas canvas) {
		
		Paint paint=new Paint();
		
		GameLibrary.paintUI(canvas, bgBitmap,x,y, width,height, 0, 0, paint);

		if( titlebitmap != null )
		{
			// The title is centred horizontally 15 pixels above the panel's top edge; only the
			// gamble help kinds load it.
			GameLibrary.DrawBitmap(canvas,titlebitmap , x+width/2,y-15, null, 4, paint);
		}
		
		GameLibrary.DrawBitmap(canvas,bitmap , x+width/2,y+height/2, null, 4, paint);
	}
	@Override
	public void Release() {
	}

	@Override
	public void run() {
		// ignore touches during the first half second
		if(B_iscanpressed==0){
			time++;
			// With a 50 ms sleep time, the delay ends when time reaches 10.
			if((time*GameConfig.getSleepTime()/1000f)>=0.5f){
				B_iscanpressed=1;
			}
		}else{
			if(mEvent!=null){
				GameManager.ChangeModule(null);
				if(GameStage.tiplvunlock==1 && kind==LvUnlock){
					GameStage.tiplvunlock=0;
				}else if(GameStage.tipweaponunlock==1 && kind==WeaponUnlock){
					GameStage.tipweaponunlock=0;
				}
			}
		}
		// The stored event is cleared every call, so touches made during the delay are dropped and
		// only a later touch closes the tip.
		mEvent=null;
	}
	@Override
	public void onTouchEvent(MotionEvent event) {
		mEvent=event;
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
