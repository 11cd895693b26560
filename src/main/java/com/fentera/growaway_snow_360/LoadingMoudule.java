/*
 * Runs a full-screen loading transition driven by the inherited B_state: state 1 grows a filled
 * black circle from the screen centre, state 2 shows a tip image, the bouncing letters of the
 * localized loading word and a progress bar, state 3 paints black outside a growing circle, and
 * state 4 draws nothing. run() advances the state, radius and progress once per tick, while
 * paint() renders the current state. paint() loads its bitmaps lazily, one kind per frame, and
 * run() frees them on entering state 4. initialize() must run first, because it sets the state,
 * the path effect and the letter array.
 */
package com.fentera.growaway_snow_360;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.graphics.Region;
import android.graphics.Shader;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.socoGameEngine.GameConfig;
import com.socoGameEngine.GameImage;
import com.socoGameEngine.GameLibrary;
import com.socoGameEngine.GameMedia;
import com.socoGameEngine.Loading;

public class LoadingMoudule extends Loading {
	/**
	 * Growth of r per tick in states 1 and 3; it rises by 3 each tick so the circle speeds up, and
	 * it returns to 0 on each state change.
	 */
	int i_speed;
	/**
	 * Progress value for the bar in state 2, capped by the inherited Time and by 100.
	 */
	private float iTime;
	int i_x,i_y;
	int angle = 0;
	int icoke;
	/**
	 * Counts ticks spent at 100% progress before state 3 begins.
	 */
	private int waittime;
	int tip = 0;
	/**
	 * When set to 100, 101 or 102, initwordpic uses it once as the tip image number instead of the
	 * next tipindex entry, then clears it to 0.
	 */
	public static byte tip100 = 0;
	Bitmap[] loadingbitmap;
	Bitmap loadingbg;
	Bitmap loadingbg2;
	Bitmap[] loadingSlotbitmap;
	PathEffect peffect;
	Word word[];
	String wordString;	
	public static int tipindex2=0;
	/**
	 * Order in which tip images are shown; Main passes this array to Library2.RandomArray at
	 * start.
	 */
	public static int [] tipindex= {0,1,2,3,4,5,6,7,8,9};

	int index;
	public LoadingMoudule(){
		i_x = GameSetting.GameScreenWidth/2;
		i_y = GameSetting.GameScreenHeight /  2;
	}
	
	public void paint(Canvas dc){		
		if(B_state != 4){
			if(B_state == 2){
				LinearGradient bg = new LinearGradient(0, 0, GameSetting.GameScreenWidth,GameSetting.GameScreenHeight,Color.BLACK,Color.BLACK, Shader.TileMode.CLAMP);
				Paint paint = new Paint();
				paint.setShader(bg);
				dc.drawPaint(paint);
				// Each missing bitmap is loaded on its own frame, and that frame returns early, so
				// a full state-2 frame is drawn only once all bitmaps exist.
				if(word != null){
					if(loadingbg == null){
						GameImage.RemoveAllImage();
						initwordpic();
						return ;
					}
					
					dc.drawBitmap(loadingbg, GameSetting.GameScreenWidth/2-loadingbg.getWidth()/2, GameSetting.GameScreenHeight-loadingbg.getHeight(), null);

					if(loadingbitmap == null){	
						// The image is cut into one frame per character of wordString, so it must
						// hold exactly that many glyphs side by side.
						loadingbitmap	= GameImage.getAutoSizecutBitmap("language/"+GameSetting.Language+"/loading", wordString.length(), 1,(byte)0);
						i_x = GameSetting.GameScreenWidth/2;
						i_y = GameSetting.GameScreenHeight-loadingbitmap[0].getHeight();

						for(int i = 0 ; i<word.length;i++){
							word[i] = new Word();
							// Spaces the letters one glyph width apart around the screen centre;
							// for 7 letters 30 wide with i_x 240, the first x is 240 - 3*30 = 150
							// and the last is 330.
							word[i].x = i_x - ((word.length-1)/2 * loadingbitmap[0].getWidth())+i*loadingbitmap[0].getWidth();
							word[i].y = i_y;
							word[i].inity = i_y;
						}
						return ;
					}				
					
					// start the next word once the previous one has begun falling
					for(int i = 0 ; i<word.length ;i++){
						if(word[i].state == 0 && (i == 0 || i>0 && word[i -1].speed != word[i-1].initspeed)){
							word[i].state = 1;
							break;
						}
					}
					
					for(int i = 0; i<word.length;i++){
						if(word[i].state == 1){
							// Starting from speed -5, y becomes inity-5, inity-3 and inity-1, then
							// inity+1, which snaps to inity and lands the letter on its fourth
							// tick.
							word[i].y = word[i].inity+word[i].speed;
							word[i].speed += 2;
							if(word[i].y > word[i].inity ){
								word[i].y = word[i].inity;
								word[i].state = 2;
								word[i].speed = word[i].initspeed;
							}
						}
						GameLibrary.DrawBitmap(dc, loadingbitmap[i], word[i].x, word[i].y, null, 4, null);
					}
					
					// once every word has landed, restart the animation
					for(int i = 0; i<word.length ; i++){
						if(word[i].state == 2){
							if(i == word.length-1){
								for(int k = 0; k < word.length ; k++){
									word[k].state=0;
								}
							}
						}else break;
					}
				}else {
					paint.setTextSize(20);				
					dc.drawText(wordString, GameSetting.GameScreenWidth/2, GameSetting.GameScreenHeight/2, paint);
				}			

				// Frame 0 of loadingslot is the empty bar and frame 1 is its fill.
				if(loadingSlotbitmap == null){				
					loadingSlotbitmap = GameImage.getAutoSizecutBitmap("loadingslot", 1, 2, (byte)1);
					return;
				}
				// Places the bar above the letters: the letter height plus the bar height plus a
				// zoom-scaled gap of 10, measured up from the bottom edge.
				int tempy = (int) (loadingbitmap[0].getHeight()+loadingSlotbitmap[0].getHeight()+10*GameConfig.f_zoom);
				GameLibrary.DrawBitmap(dc,  loadingSlotbitmap[0], GameSetting.GameScreenWidth>>1, GameSetting.GameScreenHeight-tempy, null, 4, null);
				int templength = (int)GameLibrary.getPercent(iTime, loadingSlotbitmap[1].getWidth(), 100);
				// Clips from the bar's left edge to templength pixels across, so only that leading
				// part of the fill image is drawn.
				dc.clipRect((GameSetting.GameScreenWidth>>1)-(loadingSlotbitmap[1].getWidth()>>1), GameSetting.GameScreenHeight-tempy-(loadingSlotbitmap[1].getHeight()>>1), (GameSetting.GameScreenWidth>>1)-(loadingSlotbitmap[1].getWidth()>>1)+templength, GameSetting.GameScreenHeight-tempy+(loadingSlotbitmap[1].getHeight()>>1));
				GameLibrary.DrawBitmap(dc,  loadingSlotbitmap[1], GameSetting.GameScreenWidth>>1, GameSetting.GameScreenHeight-tempy, null, 4, null);
			}		
			//通用绘制
			dc.save();
			if(B_state == 3){
				Path path = makePath(r+2);
				// DIFFERENCE keeps everything outside the circle, so the black fill covers only
				// the area beyond radius r+2.
				dc.clipPath(path,Region.Op.DIFFERENCE);	
				LinearGradient bg = new LinearGradient(0, 0, GameSetting.GameScreenWidth,GameSetting.GameScreenHeight,Color.BLACK,Color.BLACK, Shader.TileMode.CLAMP);
				Paint paint = new Paint();
				paint.setShader(bg);
				dc.drawPaint(paint);
			}
			dc.restore();
			// Draws a main circle of radius r, filled in state 1 and stroked 40 wide in state 3,
			// plus a thinner ring just outside it.
			drawStar(dc, 0, r, Color.rgb(0, 0, 0), 40, B_state == 3 ? Paint.Style.STROKE : Paint.Style.FILL);
			drawStar(dc, 1, r + (B_state == 3 ? 16 : 10), Color.rgb(0, 0, 0), 20, Paint.Style.STROKE);
		}
	}
	
	private void drawStar(Canvas canvas, int kind, int r, int color, int s, Paint.Style style) {
		Paint paint = new Paint();
		paint.setStyle(style);
		// In state 2 nothing is drawn, so the rings appear only during the two transitions.
		if (B_state != 2) {
			paint.setStrokeWidth(s);
			Path path = makePath(r);
			paint.setPathEffect(peffect);
			if (kind == 0) {
				LinearGradient bg = new LinearGradient(0, 0, GameSetting.GameScreenWidth,GameSetting.GameScreenHeight,Color.BLACK,Color.BLACK, Shader.TileMode.CLAMP);
				paint.setShader(bg);
			} else paint.setColor(color);
			canvas.drawPath(path, paint);
		}
	}
	/**
	 * Builds a circle of radius r centred on the screen; it serves both as the shape to draw and
	 * as the clip region.
	 */
	private Path makePath(int r) {
		Path p = new Path();
		p.addCircle(GameSetting.GameScreenWidth/2, GameSetting.GameScreenHeight/2, r, Path.Direction.CCW);
		p.close();
		return p;
	}
	
	/**
	 * Radius shared by run, which grows it, and paint, which draws with it.
	 */
	int r = 0;
	@Override
	public void initwordpic(){
		tipindex2 ++ ;
		if(tipindex2>=tipindex.length){
			tipindex2 = 0;
		}
		tip = tipindex[tipindex2];
		
		switch(tip100){
		case 100:
		case 101:
		case 102:
			tip = tip100;
			tip100 = 0;
			break;
		}
		
		loadingbg = GameImage.getImage("loading/"+tip);	
	}

	public void reset(){
	}
	
	@Override
	public void run(){
		// The larger screen side is the radius at which a transition counts as complete.
		int maxside = GameSetting.GameScreenWidth>GameSetting.GameScreenHeight?GameSetting.GameScreenWidth:GameSetting.GameScreenHeight;
		// Advances by 5 per tick and wraps, so from 0 it takes values 5 to 360.
		moveangle += 5;
		if(moveangle > 360){
			moveangle  -= 360;
		}
		switch(B_state){
			case 1:
				GameMedia.pauseMusic();
				r += i_speed;
				i_speed += 3;
				if(r > maxside){
					r=maxside;
					B_state = 2;
					this.r = 0;
			 		i_speed=0;
				}
			break;		
			case 2:
					iTime += 1;
					if(iTime > Time){
						iTime = Time;
					}					
					if(iTime >= 100){
						iTime = 100;
						// Integer maths counts about one second; with a 50 ms sleep time, waittime
						// must reach 20 because 20*50/1000 = 1.
						if( waittime*GameConfig.getSleepTime()/1000 >= 1){
							B_state = 3;
							waittime = 0;
							iTime = 0;			
							Time = 0 ;
						}else waittime++;
					}
			break;
		case 3:
			r += i_speed;
			i_speed += 3;
			if(r > maxside){
				r=maxside;
				B_state = 4;
				r = 0;
		 		i_speed=0;
		 		// The bitmaps are freed and nulled so the next loading cycle loads them again from
		 		// scratch.
		 		GameImage.delImageArray(loadingbitmap);
				GameImage.delImage(loadingbg);
				GameImage.delImageArray(loadingSlotbitmap);
				loadingbitmap = null;
				loadingbg = null;
				loadingSlotbitmap = null;
			}
		}
	}
	
	int moveangle;

	
	@Override
	public byte getLoadingState() {
		return B_state;
	}
	@Override
	public boolean initialize() {
		peffect = new CornerPathEffect(50);
		B_state = 1;
		// Characters of the localized word decide the array size; its elements stay null until
		// paint creates them.
		wordString = GameWord.loading[GameWord.useLanguage];
		word =  new Word[wordString.length()];
			
		return false;
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent msg) {
		return false;
	}
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent msg) {
		return false;
	}
	@Override
	public void onTouchEvent(MotionEvent event) {		
	}
	@Override
	public byte release() {
		return 0;
	}
	@Override
	public void Release() {
		
	}
}
/**
 * One bouncing letter: state 0 waits, 1 moves, 2 has landed; speed starts at initspeed and is
 * reset to it on landing.
 */
class Word{
	int x;
	int y;
	int inity;
	int speed = -5;
	int initspeed = -5;
	int state = 0;
}
