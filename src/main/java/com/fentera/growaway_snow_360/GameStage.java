/*
 * Shows the result panel after a finished level, a failed level, a survival run or the small game,
 * and decides where play goes next. The constructor used sets B_type and the figures, and
 * initialize loads the art, works out the stars and builds the buttons whose set initwordpic
 * picks. Each frame, run slides the panel up to aimy (ModuleState 0 to 1), moves pending money and
 * gems into GameData a share at a time, records stars and unlocks, pops pending achievements and
 * saves once. Meanwhile paint draws the layout B_type needs. After that, a button touch sets state
 * 2, 3 or 4, and the panel flies off the top before run switches to the next module.
 */
package com.fentera.growaway_snow_360;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.socoGameEngine.GameConfig;
import com.socoGameEngine.GameImage;
import com.socoGameEngine.GameLibrary;
import com.socoGameEngine.GameManager;
import com.socoGameEngine.GameMedia;
import com.socoGameEngine.GameRecord;
import com.socoGameEngine.GameSave;

import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class GameStage extends com.socoGameEngine.Module implements GameSave {
	int width, height;
	private boolean b_save;
	private boolean b_first = true;
	private boolean b_GameWin;
	/**
	 * Static; initwordpic clears it on a level clear from level 15 up and on levels 0, 1 and 3 of
	 * map 0, which drops the Next button.
	 */
	static boolean isnextlevel = true;
	static int fenxiang = 0;
	/**
	 * Both tip flags are static; run only settles the result in state 1 while both are 0, and the
	 * level-end constructor clears them.
	 */
	static byte tiplvunlock = 0;
	static byte tipweaponunlock = 0;
	
	//游戏本体中参数
	private int i_def;//防守分
	private int i_hitrate;//命中率
	/**
	 * Counts frames in state 1 before winnings start to move.
	 */
	private int i_time;
	/**
	 * Kept at zero or more; 55 or more earns the third star, and drawLv shows it as mm:ss.
	 */
	private int i_gametime = 0;
	short Enemykind[];
	private int i_highscore;
	
	byte B_frametime;
	final static byte LevelClear = 0;
	final static byte LevelFail = 1;
	final static byte GameOver = 2;
	final static byte GambleGameOver = 3;
	
	byte B_type=LevelClear;
	private int starnum;
	final byte State_Collet=0;
	final byte State_Hitrate=1;
	final byte State_Defscore=2;
	final byte State_Time=3;
	/**
	 * Rows of a level result in draw order; each value equals its moneybitmap slot, so drawLv can
	 * index moneybitmap by row position.
	 */
	byte list[]={ State_Collet, State_Hitrate, State_Defscore, State_Time };
	/**
	 * run may advance GameData.B_MapSelect after a map's last level, and Retry restores this value
	 * so the same map is replayed.
	 */
	byte temp_B_MapSelect = 0;//记录进入前选择的地图
	
	/**
	 * Survival rows for drawGameOver; after the constructor's swap, slot 3 holds the earlier best
	 * and slot 4 this run's score.
	 */
	int[] numberdata = new int[5];
	ColorChange colorChange= new ColorChange();
	/**
	 * 0 means no flash, 1 means red is falling and 2 means red is rising; drawGameOver steps i_red
	 * by 50 between 0 and 255.
	 */
	byte B_changecolor = 0;
	private int i_red;
	/**
	 * Frame counter and count of launched fireworks for a level clear.
	 */
	private int B_yanhuatime;
	private int B_yanhuanum;
	EffectManager effectManager;
	
	//小游戏中参数
	int i_money;
	/**
	 * i_money and i_gem hold winnings not yet moved into GameData; touches are ignored until both
	 * reach 0.
	 */
	int i_gem;
	int i_lianji;
	int i_wupin[];
	
	
	/**
	 * Starts at 0 and grows by 15 per frame while sliding in; set to 50*zoom on arrival, then
	 * reduced by 15*zoom per frame while sliding out.
	 */
	private int speed;
	Bitmap framebitmap[];
	final byte Select_Next=0;
	final byte Select_Retry=1;
	final byte Select_Menu=2;
	
	/**
	 * Button kinds in screen order; each value also indexes framebitmap (Next to Continue, Retry
	 * to button1, Menu to button2). initwordpic replaces it before initialize sizes gButton.
	 */
	byte select[] = { Select_Retry, Select_Next };
	GameButton gButton[];
	int i_curlv;
	int i_curlvinlv;
	Bitmap titlewordbitmap;
	Bitmap numbitmap[];//number
	char[] chars = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9',  ':','-'};
	char[] chars2 = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9','x'};
	BigStar star[];
	Bitmap[] pic;//光 星 
	Bitmap  percentbitmap;//%
	Bitmap caidantiaobitmap;//菜单条
	Bitmap[] moneybitmap;//收益变量一
	Bitmap[] iconbitmap;//小属性图标
	int sinaI = 0;
	
	/**
	 * Resting y of the panel, 30*zoom above the screen middle; y starts at the screen height, so
	 * the panel enters from below.
	 */
	int aimy=(int)(GameSetting.GameScreenHeight/2-30*GameConfig.f_zoom);
	int y = GameSetting.GameScreenHeight;
	/**
	 * 0 is sliding in, 1 is resting and settling, and 2, 3 and 4 are leaving for Next, Retry and
	 * Menu.
	 */
	byte ModuleState = 0;
	byte WeaponUnlock=-1;
	
	Bitmap Gamble_bitmap[][];
	Bitmap Gamble_bitmapnum[];
	
	String shareStr;
	String shareStr2;
	
	//小游戏结束
	public GameStage(int score){
		// Small-game result with no streak; four zero item counts let the item row in drawLv still
		// draw four icons.
		B_type = GambleGameOver;
		i_money = score;
		i_wupin = new int[4];
	}
	
	//小游戏结算
	public GameStage(int score, int lianji, int[] wupin){
		B_type = GambleGameOver;
		i_money = score;
		i_lianji = lianji;
		i_wupin = wupin;
	}
	
	//关卡结束
	public GameStage(int _type, short[] _enemykind, int _money, int _gem, int hitrate, int def, int time){
		// Captured before run can advance the map.
		temp_B_MapSelect = GameData.B_MapSelect;
		i_hitrate = hitrate;
		i_gametime = time;
		// A negative time becomes 0, which earns no time star.
		i_gametime = Math.max(0, i_gametime);
		i_def = def;
		B_type = (byte)_type;
		Enemykind = _enemykind;
		i_money = _money;
		i_gem = _gem;
		y = GameSetting.GameScreenHeight;
		effectManager = new EffectManager();
		tiplvunlock = 0;
		tipweaponunlock = 0;
		// A failed level shows only the collected totals and the hit rate.
		if(B_type==LevelFail){//lose
			list = new byte[]{State_Collet, State_Hitrate};
		}
	}
	
	//生存赛
	public GameStage(int[] _numberdate){
		B_type = GameOver;
		GameData.endSurvivalGame();	
		// At most five entries fit in numberdata.
		for(int i=0;i<_numberdate.length;i++){
			numberdata[i] = _numberdate[i];
		}
		// loadfile fills i_highscore from the saved record before it goes into slot 4.
		GameRecord.loadGame("highscore", this);
		numberdata[4] = i_highscore;
		
		//交换 numberdata[3] 与 numberdata[4]
		numberdata[4] = numberdata[3] ^ numberdata[4];
		numberdata[3] = numberdata[3] ^ numberdata[4];
		numberdata[4] = numberdata[3] ^ numberdata[4];
		
		
		// After the swap, numberdata[4] is this run's score, so this is true only when the run
		// beats the loaded best. The flashing on the last row depends on it.
		if(i_highscore < numberdata[4]){
			// Starts the red flash on the last drawGameOver row at full red.
			B_changecolor = 1;
			i_red=255;
			if(!GameManager.b_GamePause)
				GameMedia.playMusic( R.raw.win, false, true);
		}else{
			if(!GameManager.b_GamePause)
				GameMedia.playMusic( R.raw.lose, false, true);
		}
		// Subtracting GetAchState(6, 2) and then adding the score moves achievement 6 by the
		// difference between the two. Achievements 8 and 10 are updated in run() by the same pair.
		GameData.addAchnum(6,-GameData.GetAchState(6, 2));
		GameData.addAchnum(6, numberdata[4]);
	}
	
	@Override
	public void Release() {
		
	}

	@Override
	public boolean initialize() {
		caidantiaobitmap = GameImage.getImage("gameover/caidantiao");
		percentbitmap = GameImage.getImage("gameover/percent");
	
		// Cut into as many frames as chars has, so DrawNumber maps each character to a frame.
		numbitmap = GameImage.getAutoSizecutBitmap("gameover/number",chars.length, 1, (byte)0);
		width =(int)( 380*GameConfig.f_zoom);
		height = (int)(510*GameConfig.f_zoom);
		if(B_type == LevelClear){
			pic = GameImage.getNolimitAutoSizeImage("gameover/star");
			star = new BigStar[3];
			starnum=0;
			boolean[] starEarned= new boolean[3];
			// Hit rate 75 or more, defence 75 or more and time 55 or more each earn a star, so
			// starnum runs from 0 to 3; for example, 80, 60 and 70 give 2.
			if(i_hitrate>=75){
				starEarned[0]=true;
				starnum++;
			}
			if(i_def>=75){
				starEarned[1]=true;
				starnum++;
			}
			if(i_gametime>=55){
				starEarned[2]=true;
				starnum++;
			}
			int tempstarnum=starnum;
			// The first starnum stars get state -1 and scale 0.1 so that logicstar grows them in
			// turn. The stars sit one image width apart and are centred on the screen.
			for(int i = 0; i<star.length;i++){
				star[i] = new BigStar();
				if(tempstarnum>0){
					star[i].B_State=-1;
					tempstarnum--;
					star[i].scale=0.1f;	
				}
				star[i].x=GameSetting.GameScreenWidth/2-pic[0].getWidth()+pic[0].getWidth()*i;
				star[i].y=(int)(aimy - 160*GameConfig.f_zoom);
			}
			
			// A perfect hit rate or defence each adds to its own achievement, and the star count
			// adds to achievement 3.
			if(i_hitrate==100){
				GameData.addAchnum(1,1);
			}
			if(i_def==100){
				GameData.addAchnum(2,1);
			}
			GameData.addAchnum(3,starnum);
		}else if(B_type == LevelFail){
			pic = new Bitmap[1];
			pic[0] = GameImage.getImage("gameover/lost");
		}
		
		// Must run before the buttons are built, because it picks select, whose length sets the
		// number of buttons.
		initwordpic();
		i_curlv = GameData.B_selectlv;
		
		String iconPath = "function/timeslot";
		if(B_type==GameOver){
			iconbitmap = new Bitmap[4];
			iconbitmap[0] = GameImage.getImage(iconPath+"3");
			iconPath = "function/gameover";
			for(int k=1;k<iconbitmap.length;k++){
				iconbitmap[k] = GameImage.getImage(iconPath+k);
			}
		}else{
			iconbitmap = new Bitmap[2];
			iconbitmap[0] = GameImage.getAutoSizecutBitmap("function/moneyicon",4,1,(byte)0)[0];	
			iconbitmap[1] = GameImage.getAutoSizecutBitmap("function/gem",4,1,(byte)0)[0];	
		}		
		
		framebitmap = new Bitmap[3];
		framebitmap[0] = GameImage.getImage("Continue");
		framebitmap[1] = GameImage.getImage("button1");
		framebitmap[2] = GameImage.getImage("button2");
		
		gButton = new GameButton[select.length];
		// Buttons are one gap apart and centred: with three buttons, x is the centre minus gap,
		// the centre, and the centre plus gap. run resets their y each frame.
		int gap = (int)(framebitmap[0].getWidth() + 30*GameConfig.f_zoom);
		for(int i = 0 ; i < gButton.length; i++){
			gButton[i] = new GameButton(select[i],
					(int)(GameSetting.GameScreenWidth/2 - select.length * gap/2.0f + gap / 2 + gap*i),
					(int)(y-20*GameConfig.f_zoom),
					framebitmap[0].getWidth(),
					framebitmap[0].getHeight(),
					5);		
		}
		
		// Result music is skipped while the game is paused.
		if(!GameManager.b_GamePause){
			if(B_type==LevelClear)
				GameMedia.playMusic( R.raw.win, false, true);
			else if(B_type==LevelFail){
				GameMedia.playMusic( R.raw.lose, false, true);
			}
		}
		return false;
	}
	
	/**
	 * Counts how many of hit rate, defence and time fall inside their closed ranges, giving 0 to
	 * 3.
	 */
	private int getResult(int hpmin, int hpmax, int hitratemin, int hitratemax, int timemin, int timemax){
		int num=0;
		if(i_hitrate>=hitratemin&&i_hitrate<=hitratemax)
			num++;
		if(i_def>=hpmin&&i_def<=hpmax)
			num++;
		if(i_gametime>=timemin&&i_gametime<=timemax)
			num++;
		return num;
	}
	
	public void initsian(int id, int kongge){
		
	}

	@Override
	public void initwordpic(){//初始化 文字图片
		// The small game reuses the survival game-over title, level2.
		if(B_type==GambleGameOver){
			String path="language/"+GameSetting.Language+"/"+"level2";
			titlewordbitmap= GameImage. getImage(path);
		}
		else{
			String path="language/"+GameSetting.Language+"/"+"level"+B_type;
			titlewordbitmap= GameImage. getImage(path);
		}
		if(PaopaoApplication.isplayplus){
			new GameWord();
		}
		
		// This branch wins over the level-clear one, so a clear in Teach mode never gets a Next
		// button; with isplayplus set, select keeps its earlier value.
		if(B_type == GameStage.GameOver || GameStageWait.B_mode == GameStageWait.Teach){
			if(!PaopaoApplication.isplayplus)
				select = new byte[]{Select_Retry, Select_Menu};
		}else if(B_type==LevelClear){//普通
			isnextlevel = true;
			if(GameData.B_selectlv >= 15){
				isnextlevel = false;
			}else if(GameData.B_MapSelect == 0 && GameData.B_selectlv == 0){
				isnextlevel = false;
			}else if(GameData.B_MapSelect == 0 && GameData.B_selectlv == 1){
				isnextlevel = false;
			}else if(GameData.B_MapSelect == 0 && GameData.B_selectlv == 3){
				isnextlevel = false;
			}
			
			if(isnextlevel)
				select = new byte[]{Select_Retry, Select_Menu, Select_Next};
			else
				select = new byte[]{Select_Retry, Select_Menu};
		}else if(B_type==GambleGameOver){
			if(PaopaoApplication.isplayplus){
				sinaI = 4;
				this.initsian(sinaI, fenxiang);
				select = new byte[]{Select_Retry, Select_Menu};
			}else{
				select = new byte[]{Select_Retry, Select_Menu};
			}
			
		}
		if(B_type==LevelFail){
			if(PaopaoApplication.isplayplus){
				select = new byte[]{Select_Retry, Select_Menu};
				sinaI = 3;
				initsian(sinaI, fenxiang);
			}
			else
				select = new byte[]{Select_Retry, Select_Menu};
		}
		// For GameOver, every image in the folder is loaded, and drawGameOver draws one row per
		// image.
		if(B_type==GameOver){
			moneybitmap = GameImage.getNolimitAutoSizeImage("language/"+GameSetting.Language+"/gameover/");
		}
		else if(B_type==GambleGameOver){
			moneybitmap=new Bitmap[3];
			
			moneybitmap[0] = GameImage.getImage("language/" + GameSetting.Language + "/"+"5");		
			moneybitmap[1] = GameImage.getImage("language/" + GameSetting.Language + "/"+"collect");	
			moneybitmap[2] = GameImage.getImage("language/" + GameSetting.Language + "/"+"word2");
			Gamble_bitmap = new Bitmap[4][];
			Gamble_bitmap[0] = GameImage.getAutoSizecutBitmap("smallgame/candy",2,1,(byte)0);
			Gamble_bitmap[1] = GameImage.getAutoSizecutBitmap("smallgame/cake",2,1,(byte)0);
			Gamble_bitmap[2] = GameImage.getAutoSizecutBitmap("smallgame/chic",2,1,(byte)0);
			Gamble_bitmap[3] = GameImage.getAutoSizecutBitmap("smallgame/paodan",4,1,(byte)0);
			Gamble_bitmapnum = GameImage.getAutoSizecutBitmap("smallgame/num2",11,1,(byte)0);
		}
		else{
			moneybitmap = new Bitmap[4];
			
			// Only the slots named in list are loaded, so a failed level leaves slots 2 and 3
			// null; drawLv never reads them, because it also walks list.
			for(int i = 0 ; i < list.length; i++){
				switch(list[i]){
				case State_Collet:
					moneybitmap[0] = GameImage.getImage("language/" + GameSetting.Language + "/"+"word2");
					break;
				case State_Hitrate:
					moneybitmap[1] = GameImage.getImage("language/" + GameSetting.Language + "/"+"hitrate");
					
					break;
				case State_Defscore:
					// The defence icon is the frame of the base art that GameUnit.instance.root[0]
					// shows at this moment.
					Bitmap[] objectBitmap = GameImage.getAutoSizecutBitmap("GameBg/shuzhuang"+GameData.B_shootbaseLv2, 4, 1, (byte)0);
					moneybitmap[2] = objectBitmap[GameUnit.instance.root[0].getFrame()];
					
					break;
				case State_Time:
					moneybitmap[3] = GameImage.getImage("language/" + GameSetting.Language + "/"+"time");
					break;
				}
			}
		}
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return false;
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		boolean handled = false;
		
		// Back and Menu both open the exit module and report the key as handled.
		if (keyCode == KeyEvent.KEYCODE_BACK || keyCode==KeyEvent.KEYCODE_MENU) {
			GameMedia.playSound(R.raw.stageon, 0);
			GameManager.forbidModule(new GameExitModule(GameExitModule.ExitGame));
			handled = true;
		}
		return handled;
	}

	@Override
	public void onTouchEvent(MotionEvent event) {
		// Buttons answer only after the panel has settled, the winnings have moved and b_first has
		// cleared.
		if (ModuleState != 1 || i_gem != 0 || i_money != 0 || b_first) {
			return;
		}
		
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			int x, y;
			x = (int) event.getX();
			y = (int) event.getY();
			for (int i = 0; i < gButton.length; i++) {
				if (gButton[i].getTouch(x, y)) {
					GameMedia.playSound(R.raw.stageon, 0);
					// Menu, Retry and Next each start the exit slide with its own state.
					switch (gButton[i].i_index) {
					case Select_Menu:
						ModuleState=4;
						break;
					case Select_Next:
					case Select_Retry:
						// Both Retry branches set state 3 and show an interstitial ad; Next leaves
						// with state 2.
						if(gButton[i].i_index == Select_Retry && this.B_type==GambleGameOver ){
							ModuleState = 3;
							Main.burstlyAdverting.showInterstitial("YOUR_BURSTLY_APP_ID", "YOUR_BURSTLY_ZONE_ID");
						}else if(gButton[i].i_index == Select_Retry){
							ModuleState = 3;
							Main.burstlyAdverting.showInterstitial("YOUR_BURSTLY_APP_ID", "YOUR_BURSTLY_ZONE_ID");
						}else{
							ModuleState = 2;
						}
						break;
						
					default:
						break;
					}
					// Only the first button hit is handled.
					return;
				}
			}
		}

	}
	
	@Override
	public void paint(Canvas canvas) {
		// Nothing is drawn once the title image has been recycled.
		if(titlewordbitmap.isRecycled()){
			return;
		}
		canvas.drawARGB(180, 56, 56, 56);
		if(B_type == GameOver){
			this.drawGameOver(canvas);
		}else{
			this.drawLv(canvas);
			
			if(B_type != GambleGameOver)
				effectManager.paint(canvas, true);
		}
		
		for(int i = 0;i < gButton.length; i++){
			// select[i] picks the art, so each button looks like its kind.
			Bitmap bitmap = framebitmap[select[i]];
			GameLibrary.DrawBitmap(canvas, bitmap, gButton[i].x, gButton[i].y, null, gButton[i].anchor,null);
		}
		
		// Fireworks are drawn and advanced here; a slot is cleared once updatayanhua reports it
		// finished.
		for(int k=0;k<GameYanHua.yanhua.length;k++){
			if(GameYanHua.yanhua[k] != null){
				GameYanHua.paintyanhua(canvas, GameYanHua.yanhua[k], 0xffffff, -1, 1, true);
			}
			
			if(GameYanHua.yanhua[k] != null && GameYanHua.updatayanhua(GameYanHua.yanhua[k])){
				GameYanHua.yanhua[k] = null;
			}
		}
	}

	private void drawGameOver(Canvas canvas) {
		int tempy = (int) (y -  30*GameConfig.f_zoom);
		GameLibrary.DrawBitmap(canvas, titlewordbitmap,
				GameSetting.GameScreenWidth / 2, y - height / 2, null, 4,null);
		// collect
		int gap = (int) (moneybitmap[0].getHeight() + 50*GameConfig.f_zoom);
		int tempx = (int) (0 + 40*GameConfig.f_zoom);

		tempy -=  95*GameConfig.f_zoom;
		Paint paint = new Paint();
		for(int i = 0; i < moneybitmap.length; i++){
			Library2.drawImage(canvas, caidantiaobitmap, GameSetting.GameScreenWidth / 2 - caidantiaobitmap.getWidth()/2, (int)(tempy -  73*GameConfig.f_zoom + gap * i - 15*GameConfig.f_zoom), 1.0f,  1.0f, 255, 0, 0, 0);
			GameLibrary.DrawBitmap(canvas, moneybitmap[i],
					GameSetting.GameScreenWidth / 2 + tempx - (width - 40*GameConfig.f_zoom)/2 + 40*GameConfig.f_zoom, tempy - 20*GameConfig.f_zoom + gap * i, null, 1,null);		
			int tempi = i;
			// Rows past the last icon reuse the last icon.
			if(tempi > iconbitmap.length - 1)tempi = iconbitmap.length - 1;
			GameLibrary.DrawBitmap(canvas, iconbitmap[tempi],
					GameSetting.GameScreenWidth / 2 + tempx - (width - 40*GameConfig.f_zoom)/2 + 40*GameConfig.f_zoom - 3, tempy - 20*GameConfig.f_zoom + gap * i + 5*GameConfig.f_zoom, null, 3,null);
			
			// Only the last row gets the filter, and because it is drawn last, the shared paint
			// tints no earlier row. Red goes 255, 205 … 5, clamps to 0, then climbs back to 255
			// and repeats.
			if(i == moneybitmap.length - 1)
			if(B_changecolor!=0){
				paint.setColorFilter(new ColorMatrixColorFilter(colorChange.getColorMatrix()));
				colorChange.setRed(i_red);
				if(B_changecolor==1){
					i_red-=50;
					if(i_red < 0){
						i_red=0;
						B_changecolor = 2;
					}	
				}else if(B_changecolor==2){
					i_red+=50;
					if(i_red > 255){
						i_red=255;
						B_changecolor = 1;
					}	
				}
			}
			
			// Row i shows numberdata[i].
			GameLibrary.DrawNumber(canvas, numbitmap,
					GameSetting.GameScreenWidth / 2 + tempx + 20*GameConfig.f_zoom, 
					tempy - 20*GameConfig.f_zoom + gap * i,chars, numberdata[i]+"",paint, (byte) 1, 0);			
		}
	}
	
	private void drawLv(Canvas canvas){
		//画标题文字
		if(titlewordbitmap!= null){
			GameLibrary.DrawBitmap(canvas, titlewordbitmap, GameSetting.GameScreenWidth /2, y - height/2, null, 4, null);
		}
		
		float tempy = y -  40*GameConfig.f_zoom;
		if(B_type == LevelClear){
			Matrix matrix = new Matrix();
			for(int i = 0; i < star.length; i++){
				GameLibrary.DrawBitmap(canvas, pic[0], star[i].x, tempy - pic[0].getHeight()-30*GameConfig.f_zoom, null, 4, null);
				
				// Only stars that logicstar has started (state 1 or 2) draw the filled image,
				// scaled about its centre.
				if(star[i].B_State > 0){
					matrix.setScale(star[i].scale, star[i].scale, pic[1].getWidth()/2,  pic[1].getHeight()/2);
					GameLibrary.DrawBitmap(canvas, pic[1], star[i].x, tempy - pic[0].getHeight()-30*GameConfig.f_zoom, matrix, 4, null);
					matrix.reset();
				}
			}
		}else if(B_type == LevelFail){
			GameLibrary.DrawBitmap(canvas, pic[0], GameSetting.GameScreenWidth /2, tempy - 50*GameConfig.f_zoom, null, 4, null);
			// Rows for a failed level start lower, below the lost image.
			tempy = y + 80*GameConfig.f_zoom;
		}else if(B_type==GambleGameOver){
			tempy -= 60*GameConfig.f_zoom;
			int gap = (int) (moneybitmap[0].getHeight() + 70*GameConfig.f_zoom);
			// Four backing bars; the fourth holds one icon and an x count for each entry of
			// i_wupin.
			for(int i = 0; i < 4; i++){
				Library2.drawImage(canvas, caidantiaobitmap, GameSetting.GameScreenWidth / 2 - caidantiaobitmap.getWidth()/2, (int)(tempy -  73*GameConfig.f_zoom + gap * i - 15*GameConfig.f_zoom), 1.0f,  1.0f, 255, 0, 0, 0);
				if(i==3){
					int tempx2 = (int) (50*GameConfig.f_zoom);
					int tempy2 = (int) (tempy -  40*GameConfig.f_zoom + gap * i);
					int tempw2 = (int) (15*GameConfig.f_zoom);
					for(int j=0;j<i_wupin.length;j++){
						
						Library2.drawImage(canvas, Gamble_bitmap[j][0], tempx2, tempy2 - Gamble_bitmap[j][0].getHeight()/2, 1.0f,  1.0f, 255, 0, 0, 0);
						Library2.DrawNumber(canvas, Gamble_bitmapnum, tempx2+(int) (30*GameConfig.f_zoom), tempy2+(int) (38*GameConfig.f_zoom), Gamble_bitmapnum[0].getHeight(), 1, chars2, "x"+i_wupin[j], null, 0);
						tempx2 += Gamble_bitmap[j][0].getWidth()+tempw2;
					}					
				}
			}

			for(int i = 0; i < moneybitmap.length; i++){
				GameLibrary.DrawBitmap(canvas, moneybitmap[i],
						GameSetting.GameScreenWidth / 2 - (width - 80*GameConfig.f_zoom)/2, tempy - 30*GameConfig.f_zoom + gap * i, null, 1,null);
				// The first text row carries the percent sign, and the others carry the coin icon.
				if(i==0){
				GameLibrary.DrawBitmap(canvas, percentbitmap,
						GameSetting.GameScreenWidth / 2 + width/2 - 25*GameConfig.f_zoom - percentbitmap.getWidth(), tempy - 30*GameConfig.f_zoom + 7*GameConfig.f_zoom + gap * i, null, 6,null);
				}else{
					GameLibrary.DrawBitmap(canvas, iconbitmap[0],
							GameSetting.GameScreenWidth / 2 + width/2 - 25*GameConfig.f_zoom - iconbitmap[0].getWidth(), tempy - 30*GameConfig.f_zoom + 7*GameConfig.f_zoom + gap * i, null, 6,null);
				}
			}
			
			for(int j = 0;j<3;j++){
				// Small-game rows show the streak, the money won and the new money total.
				int num =i_money;
				if(B_type==GambleGameOver)
				{
					switch(j){
					case 0:
						num = i_lianji;break;
					case 1:
						num = i_money;break;
					case 2:
						num = GameData.getMoney();break;
					}
				}
				else
				{
					switch(j){
					case 1:
						num = i_gem;break;
					case 2:
						num = GameData.getMoney();break;
					case 3:
						num = GameData.getGem();break;
					}
				}
				GameLibrary.DrawNumber(canvas, numbitmap,GameSetting.GameScreenWidth / 2+width/2-60*GameConfig.f_zoom-iconbitmap[0].getWidth(), tempy - 30*GameConfig.f_zoom + gap * j, chars, num+"",null, (byte) 3, 0);
			}
			// Returns so the small game never reaches the list rows below.
			return;
		}
		int gap = (int)(iconbitmap[0].getHeight()+5*GameConfig.f_zoom);
		for(int i = 0 ; i < list.length; i++){		
			switch(list[i]){
			case State_Collet:
				// Shows the running totals in GameData, which climb while run moves the pending
				// amounts in.
				int num = GameData.getMoney();
				GameLibrary.DrawBitmap(canvas, iconbitmap[0], GameSetting.GameScreenWidth / 2 - width / 2 + 20*GameConfig.f_zoom, tempy -  26*GameConfig.f_zoom, null, 1,null);
				GameLibrary.DrawNumber(canvas, numbitmap,GameSetting.GameScreenWidth / 2 - width / 2 + 60*GameConfig.f_zoom, tempy -  28*GameConfig.f_zoom, chars, num+"", null, (byte) 1,-5);
				
				num=GameData.getGem();
				GameLibrary.DrawBitmap(canvas, iconbitmap[1], GameSetting.GameScreenWidth / 2+20*GameConfig.f_zoom, tempy-26*GameConfig.f_zoom, null, 1,null);
				GameLibrary.DrawNumber(canvas, numbitmap,GameSetting.GameScreenWidth / 2+60*GameConfig.f_zoom, tempy -  28*GameConfig.f_zoom, chars,num+"", null, (byte) 1,-5);
				
				tempy += gap;
				break;
			case State_Hitrate:
				Library2.drawImage(canvas, caidantiaobitmap, GameSetting.GameScreenWidth / 2 - caidantiaobitmap.getWidth()/2, (int)(tempy -  55*GameConfig.f_zoom ), 1.0f,  1.0f, 255, 0, 0, 0);
				GameLibrary.DrawBitmap(canvas, moneybitmap[i],GameSetting.GameScreenWidth / 2 - width / 2 + 40*GameConfig.f_zoom, tempy + 20*GameConfig.f_zoom, null, 1,null);				
				GameLibrary.DrawNumber(canvas, numbitmap, GameSetting.GameScreenWidth / 2 + width / 2 - iconbitmap[0].getWidth()*2,tempy, chars, i_hitrate+"",null, (byte) 3,-5);
				GameLibrary.DrawBitmap(canvas, percentbitmap,
						GameSetting.GameScreenWidth / 2 + width / 2 -  iconbitmap[0].getWidth()*2, tempy + 5*GameConfig.f_zoom, null, 1,null);				
				// Hit-rate and defence rows advance by twice the gap.
				tempy += gap*2;
				break;
			case State_Defscore:
				Library2.drawImage(canvas, caidantiaobitmap, GameSetting.GameScreenWidth / 2 - caidantiaobitmap.getWidth()/2, (int)(tempy -  55*GameConfig.f_zoom-7*GameConfig.f_zoom), 1.0f,  1.0f, 255, 0, 0, 0);
				Matrix m2 = new Matrix();
				// Scales the defence icon to 80% about its lower-left corner.
				m2.setScale(0.8f, 0.8f,0,moneybitmap[i].getHeight());
				GameLibrary.DrawBitmap(canvas, moneybitmap[i],GameSetting.GameScreenWidth / 2 - width / 2 + 40*GameConfig.f_zoom, tempy + 8*GameConfig.f_zoom, m2, 1,null);
				GameLibrary.DrawNumber(canvas, numbitmap,GameSetting.GameScreenWidth / 2 + width / 2 - iconbitmap[0].getWidth()*2, tempy, chars, i_def+"",null, (byte) 3,-5);
				GameLibrary.DrawBitmap(canvas, percentbitmap,
						GameSetting.GameScreenWidth / 2 + width / 2 -  iconbitmap[0].getWidth()*2, tempy + 5*GameConfig.f_zoom, null, 1,null);
				
				tempy += gap*2;
				break;
			case State_Time:
				Library2.drawImage(canvas, caidantiaobitmap, GameSetting.GameScreenWidth / 2 - caidantiaobitmap.getWidth()/2, (int)(tempy -  55*GameConfig.f_zoom-15*GameConfig.f_zoom), 1.0f,  1.0f, 255, 0, 0, 0);
				// Formats mm:ss with zero padding; for example, 125 seconds gives 02:05.
				int minutes = this.i_gametime/60;
				int seconds = this.i_gametime-minutes*60;
				String timeString = (minutes < 10 ? "0" : "")+minutes+":";
				if(seconds < 10){
					timeString += "0"+seconds;
				}else{
					timeString += seconds;
				}
				GameLibrary.DrawBitmap(canvas, moneybitmap[i], GameSetting.GameScreenWidth / 2 - width / 2 + 40*GameConfig.f_zoom, tempy+7*GameConfig.f_zoom, null, 1,null);
				
				GameLibrary.DrawNumber(canvas, numbitmap,GameSetting.GameScreenWidth / 2 + width / 2 - iconbitmap[0].getWidth(), tempy , chars, timeString,null, (byte) 3,0);
				break;
			}
		}
	}

	@Override
	public void run() { 
		 
		if(B_type == LevelClear){
			// Launches up to ten fireworks, one every seventh frame: the counter climbs to 6,
			// fires and resets to 0.
			if(this.B_yanhuanum<10){
				if(B_yanhuatime>5){
					this.B_yanhuanum++;
					GameMedia.playSound(R.raw.shock, 0);
					GameYanHua.addyanhua(
							-1, 
							60, 
							GameLibrary.getIntRandom(0, GameSetting.GameScreenWidth), 
							GameLibrary.getIntRandom(0, GameSetting.GameScreenHeight), 
							(int)(30*GameConfig.f_zoom), 
							(int)(30*GameConfig.f_zoom), 
							20, false);
					B_yanhuatime=0;
				}else{
					B_yanhuatime++;
				}
			}
			// Star growth and effects are skipped in Gamble mode.
			if(GameStageWait.B_mode!=GameStageWait.Gamble){
				effectManager.logic();//特效处理
				logicstar();
			}
		}
		
		if(ModuleState==0){
			// Accelerating slide: speed runs 0, 15, 30 …, so y drops by a growing step until it
			// passes aimy and snaps to it.
			this.y-=this.speed;
			speed+=15;
			if(this.y<aimy){
				y=aimy;
				speed = (int)(50*GameConfig.f_zoom);
				ModuleState=1;
			}
		}else if(ModuleState ==1){
			if(WeaponUnlock!=-1){
				WeaponUnlock=-1;
				// Raising tipweaponunlock holds back the settling steps below while the tip module
				// runs.
				tipweaponunlock=1;
				GameManager.ChangeModule(
						new GameTip(
								GameTip.WeaponUnlock, 
								GameSetting.GameScreenWidth/2, 
								GameSetting.GameScreenHeight/2+20, 
								4));
			}else if(tiplvunlock == 0 && tipweaponunlock == 0){
				if(b_first){
					// In survival the only step is saving a beaten best through writefile.
					if(GameStageWait.B_mode==GameStageWait.Survival){
						if(i_highscore < numberdata[4]){
							i_highscore = numberdata[4];
							GameRecord.saveGame("highscore", this);
						}
						b_first = false;
					}
					else{
						// Waits until i_time frames times getSleepTime() reach 1000. After that, a
						// share moves every frame, with a sound while any amount is left.
						if(i_time*GameConfig.getSleepTime()/1000>=1){
							if(i_gem>0){
								int temp = getDec(i_gem);
								i_gem -= temp;
								GameData.addgem(temp);
							}
							if(i_money>0){
								int temp = getDec(i_money);
								i_money -= temp;
								GameData.addmoney(temp);
							}
							if(i_gem!=0||i_money!=0){
								GameMedia.playSound(R.raw.result, 0);
							}
						}else{
							i_time++;
						}
						
						// Reached once both pending amounts are 0; clearing b_first then stops the
						// transfer and this block.
						if(i_gem==0&&i_money==0){
							GameData.addAchnum(8,-GameData.GetAchState(8, 2));
							GameData.addAchnum(8,GameData.getMoney());
							GameData.addAchnum(10,-GameData.GetAchState(10, 2));
							GameData.addAchnum(10,GameData.i_htccoin);
							
							if(GameStageWait.B_mode!=GameStageWait.Survival&&this.B_type==LevelClear){//普通模式通关
								// Keeps the best star count for the level in slot 2 of its record.
								if(GameData.RecordData[GameData.B_MapSelect][GameData.B_selectlv][2]<starnum){//且 星更多
									GameData.RecordData[GameData.B_MapSelect][GameData.B_selectlv][2]=(short)starnum;
								}
								// On a map's last level, the next map opens at its first level, or
								// b_GameWin is set if no map is left; otherwise slot 1 of the next
								// level is set to 1. MapID and MapID_select are left for GameMap2.
								if(GameData.B_selectlv == GameData.RecordData[GameData.B_MapSelect].length - 1){//如果关卡进行到最后
									GameMap2.MapID= 0;
									GameMap2.MapID_select= GameData.B_MapSelect;
									if(GameData.B_MapSelect < GameData.RecordData.length - 1){//如果还有下一张地图
										GameData.B_MapSelect ++;
										GameData.RecordData[GameData.B_MapSelect][0][1] = 1;
									}else{
										b_GameWin=true;
									}
								}else{	
									if(GameData.RecordData[GameData.B_MapSelect][GameData.B_selectlv + 1][1] != 1){
										GameData.RecordData[GameData.B_MapSelect][GameData.B_selectlv + 1][1] = 1;
									}
									GameMap2.MapID= 1;
									GameMap2.MapID_select= GameData.B_MapSelect;
								}
							}else{//其他情况
								GameMap2.MapID= 1;
								GameMap2.MapID_select= GameData.B_MapSelect;
							}					
							b_first = false;
						}
					}
				}
				if(!b_first){
					// Unlocks one pending achievement per frame; when none remain, key and touch
					// input are turned back on.
					int id = GameData.GetisAchunlock();
					if(id!=-1){			
						GameData.unlockAch(id);
					}else{
						if(!GameManager.getCanTouchKeyDown()){
							GameManager.setCanKeyDown(true);
							GameManager.setCanTouchKeyDown(true);
						}
					}
					
				}	
				// Saves GameData once, after the record updates above.
				if(!b_save&&!b_first){
					GameData gData = new GameData();
					gData.saveGame();
					b_save = true;
				}
			}
			
			
		}else if(ModuleState == 2 || ModuleState == 3 || ModuleState ==4){
			// Exit slide: speed starts at 50*zoom and drops by 15*zoom, so with zoom 1 the panel
			// dips 50, 35, 20 and 5 pixels, then rises ever faster until it is a screen height
			// above the top.
			this.y+=this.speed;
			this.speed-=15*GameConfig.f_zoom;
			if(this.y<-GameSetting.GameScreenHeight){
				y=-GameSetting.GameScreenHeight;
				// A finished last map shows story 4, whichever button was pressed.
				if(this.b_GameWin){
					GameManager.forbidModule(new GameShowStroy(4));
				}else{
					if(ModuleState == 2){
						GameStageWait.B_mode = GameStageWait.Quest;
						// Next plays the following level in quest mode.
						GameData.B_selectlv++;
						GameManager.ResetToRunModule(new GameMainModule());
					}else if(ModuleState == 3){
						if(B_type == GambleGameOver){
							// Flags GameSmall01 for a new game before leaving through
							// ChangeModule(null).
							GameSmall01.newgame = true;
							GameManager.ChangeModule(null);//重新开始小游戏
						}else{
							// A survival retry resets survival data; every level or survival retry
							// restores the map captured at construction.
							if(B_type==GameOver){//从第一个大关玩起
								GameData.initSurvivalGame();
							}
							GameData.B_MapSelect = temp_B_MapSelect;
							GameManager.ResetToRunModule(new GameMainModule());
						}					
					}else if(ModuleState==4){
						// Menu sets the GameBegin2 flags: level results set gotoGamemap2, the
						// small game sets gotoGameBegin3, and survival sets neither.
						if(B_type==GameOver){
							GameBegin2.gotoGamemap2 = false;
							GameBegin2.gotoGameBegin3 = false;
								
						}else if(B_type==LevelClear||B_type==LevelFail){
							GameBegin2.gotoGamemap2 = true;
							GameBegin2.gotoGameBegin3 = false;
						}else{
							GameBegin2.gotoGamemap2 = false;
							GameBegin2.gotoGameBegin3 = true;
						}
						GameManager.ResetToRunModule(new GameBegin2());
					}
				}
				GameMedia.playSound(R.raw.stageon, 0);
			}
		}
		
		// Buttons follow the panel every frame, height/2 below y less 30*zoom.
		for(int k = 0 ; k < gButton.length; k++){
			 gButton[k].y = (int) (y + this.height/2  - 30*GameConfig.f_zoom);
		}
		
	}
	
	private void  logicstar(){
		// Runs only while resting. An earned star (state -1) starts once the star before it is at
		// state 2 or 0, while the first starts at once, and each start adds a star effect.
		if(this.ModuleState==1){
			for(int i = 0 ; i < star.length; i++){
				if(star[i].B_State==-1){
					if(i==0){
						star[i].B_State=1;
						effectManager.addStarEffect(null, 2, 2, star[i].x, star[i].y, (int) (60*GameConfig.f_zoom));
					}else if(i>0){
						if(star[i-1].B_State==2||star[i-1].B_State==0){
							star[i].B_State=1;
							effectManager.addStarEffect(null, 2, 2, star[i].x, star[i].y, (int) (60*GameConfig.f_zoom));
						}
					}
					
				}else if(star[i].B_State==1){
					// Scale grows by 0.2 per frame from 0.1: 0.3, 0.5, 0.7, 0.9, then about 1.1,
					// which clamps to 1 and marks the star done.
					if(star[i].scale>=1){
						star[i].scale=1;
						star[i].B_State=2;
					}else{
						star[i].scale+=0.2f;
					}					
				}
				
			}
		}
		
	}
	
	private int getDec(int num ){
		// Share moved per frame: a tenth plus one from 20 up, otherwise 1; for example, 250 moves
		// 26, 25 moves 3 and 15 moves 1, so each transfer ends in steps of one.
		return (num / 10 > 1? num/10+1 : 1);
	}

	@Override
	public void loadfile(ObjectInputStream ois) throws Exception{
		// Reads only the best score, in the same order that writefile writes it.
		i_highscore = ois.readInt();
	}
	
	@Override
	public void writefile(ObjectOutputStream oos) throws Exception{
		oos.writeInt(i_highscore);
	}
}
