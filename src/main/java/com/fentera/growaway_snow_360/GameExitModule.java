/*
 * A confirmation dialog whose texts, costs and actions are picked by the Type code given to the
 * constructor. initialize loads the word images for that Type, sizes the box, places two buttons,
 * locks the back key and starts the slide-in. run moves the dialog in or out through showstate and
 * movey, and applies a button press stored by onTouchEvent on the next tick. The one exception is
 * a restart, which onTouchEvent handles at once. paint draws everything shifted by movey, and
 * Release frees the word images and unlocks the back key.
 */
package com.fentera.growaway_snow_360;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.socoGameEngine.GameConfig;
import com.socoGameEngine.GameImage;
import com.socoGameEngine.GameLibrary;
import com.socoGameEngine.GameManager;
import com.socoGameEngine.GameMedia;
import com.socoGameEngine.MainActivity;

public class GameExitModule extends com.socoGameEngine.Module {
	/**
	 * Type codes: each one picks the title images in initwordpic, the layout in initialize and
	 * paint, and the button actions in run.
	 */
	static final byte ExitGame = 0;// 是否离开游戏
	static final byte ReturnMenu = 1;// 是否返回主菜单
	static final byte EnterTraining = 2;//是否进入炼狱神庙
	static final byte EnterGamble = 3;//是否进入赌博
	static final byte PlayAgain = 4;//输掉之后，是否继续赌博
	static final byte ReturnMap = 5;//闯关结束后是否返回世界地图
	
	//Play+用
	static final byte sina1 = 6;//是否购买新浪微博游戏中心
	static final byte sina2 = 7;//直接购买
	static final byte sina3 = 8;//提示购买
	
	static final byte RestartGame = 9;// 是否重新开始游戏

	static final byte buyweizi1 = 10;//是否购买使用外挂
	static final byte buyweizi2 = 11;//是否购买不再提示
	static final byte nogems= 12;//宝石不足，是否购买宝石
	static final byte EnterGamble2 = 13;//是否新开局进入赌博
	static final byte RestartGame2 = 14;

	/**
	 * Shared with other code: it picks the price from weizijiage and the B_kaiequitem column that
	 * a buyweizi purchase unlocks.
	 */
	static int weiziindex = 0;
	static int sinaimg = 0;
	static String sinaimgname = "";
	static String sinatext = "";
	/**
	 * Gem prices indexed by weiziindex; index 0 costs 0, so a purchase at that index always passes
	 * the gem check in run.
	 */
	int[] weizijiage = {0,15,50};

	Bitmap bitmap;// 黑色边框框
	//提示语
	Bitmap bitmaptip1;
	Bitmap [] bitmapword;
	/**
	 * Gamble stakes as text indexed by GameStageWait.B_gamblemode; paint draws the string and run
	 * parses it into the amount of money taken.
	 */
	String [] stringmoney = {"100","300","500"};
	MotionEvent event;
	int y;
	GameButton[] gButton;
	/**
	 * Animation phase: 0 before initialize, 1 sliding in, 2 fully shown, 3 sliding out.
	 */
	byte showstate = 0;// 入场出场动画
	byte Type = 0;// 类型
	/**
	 * Starts one screen height down, so the dialog enters from below the screen.
	 */
	int movey = GameSetting.GameScreenHeight;// y轴偏移
	int width, height;// 宽高
	/**
	 * Grows by 15 each tick. Exits set it to -50, so the dialog first drifts down: -50, -35, -20,
	 * -5. From the fifth tick it speeds up toward the top.
	 */
	private int speed = 50;// 初始化移动速度

	Bitmap[]numbitmap;
	/**
	 * Character order for the 15 frames cut from item/num1; DrawNumber gets both this array and
	 * numbitmap.
	 */
	char [] chars = {'0','1','2','3','4','5','6','7','8','9','/','-','+','*',':',};
	
	/**
	 * Current frame of the animated coin or gem icon, advanced in paint.
	 */
	private int i_frame ;
	private int B_frametime ;
	private Bitmap[] iconbitmap;
	public GameExitModule(int _Type) {
		bitmap = GameImage.getImage("shop/tip");
		//提示语背景
		bitmaptip1 = GameImage.getImage("shop/tip1");
		Type = (byte) _Type;
	}

	@Override
	public void initwordpic() {
		// The last two entries are always the two button labels, and paint indexes them from the
		// end. Types with a cost line get four entries: title, cost label, then the buttons.
		String[] wordpath = new String[3];
		// ReturnMenu gets returnmenu, EnterTraining gets skip and any other type gets exit. The checks below
		// overwrite this title for the types they handle.
		wordpath[0] = "language/" + GameSetting.Language + (Type==ReturnMenu?"/returnmenu":Type==EnterTraining ? "/skip" : "/exit");// 标题
		wordpath[1] =  "yes";
		wordpath[2] = "no";
		if(Type==sina1){
			wordpath[0]="language/" + GameSetting.Language + "/playplus/siantishi";
		}
		if(Type==sina2){
			wordpath[0]="language/" + GameSetting.Language + "/playplus/siantishi2";
		}
		if(Type==sina3){
			wordpath[0]="language/" + GameSetting.Language + "/playplus/siantishi3";
		}
		if(Type==RestartGame || Type == RestartGame2){
			wordpath[0]="language/" + GameSetting.Language + "/restart";
		}
		//返回世界地图
		if(Type==ReturnMap){
			wordpath[0]="language/" + GameSetting.Language + "/returnmap";
		}
		//赌博
		if(Type==EnterGamble||Type==EnterGamble2||Type == PlayAgain){
			// The gamble types share a layout; the two entry types pick the HTC or normal title by
			// GameSetting.MODE_HTC, and PlayAgain gets its own title.
			wordpath = new String[4];
			wordpath[0] = "language/" + GameSetting.Language + "/gamble/"+((Type==EnterGamble||Type==EnterGamble2)?(GameSetting.MODE_HTC?"word0_HTC":"word0"):"word1");// 标题
			wordpath[1] = "language/" + GameSetting.Language + "/gamble/word2";
			wordpath[2] =  "yes";
			wordpath[3] = "no";
		}
		//外挂
		if(Type==buyweizi1 ){
			wordpath = new String[4];
			wordpath[0]="language/" + GameSetting.Language + "/kaiqi0";
			wordpath[1] = "language/" + GameSetting.Language + "/cost";
			wordpath[2] =  "yes";
			wordpath[3] = "no";
		}
		if(Type==buyweizi2){
			wordpath = new String[4];
			wordpath[0]="language/" + GameSetting.Language + "/kaiqi1";
			wordpath[1] = "language/" + GameSetting.Language + "/cost";
			wordpath[2] =  "yes";
			wordpath[3] = "no";
		}

		// Here the label order is reversed, no then buygems, so the left button cancels and the
		// right one opens the gem shop.
		if(Type==nogems){
			wordpath = new String[4];
			wordpath[0]="language/" + GameSetting.Language + "/gem";
			wordpath[1] = "language/" + GameSetting.Language + "/cost1";
			wordpath[2] =  "no";
			wordpath[3] = "buygems";

		}
		// Each path is loaded through GameImage.getImage, and Release deletes them all again.
		bitmapword = new Bitmap[wordpath.length];
		for (int i = 0; i < bitmapword.length; i++) {
			bitmapword[i] = GameImage.getImage(wordpath[i]);
		}
	}

	@Override
	public boolean initialize() {
		initwordpic();
		//数字位图
		numbitmap = GameImage.getAutoSizecutBitmap("item/num1", chars.length, 1, (byte) 0);
		// Only the gamble and purchase types load an icon strip, 4 frames of coins or gems; for
		// the others iconbitmap stays null and is never read.
		if(Type==EnterGamble||Type==EnterGamble2||Type==PlayAgain){
			//金币位图
			iconbitmap = GameImage.getAutoSizecutBitmap("function/moneyicon", 4, 1, (byte) 0);
		}else if(Type==buyweizi1||Type==buyweizi2||Type==nogems){
			//宝石位图
			iconbitmap = GameImage.getAutoSizecutBitmap("function/gem", 4, 1, (byte) 0);
		}
		
		// The box is 90 scaled pixels wider than the title image.
		width = (int) (bitmapword[0].getWidth()+90*GameConfig.f_zoom);
		// 标签比标题大一圈
		if (Type == buyweizi1 || Type == buyweizi2||Type==nogems||Type==EnterGamble||Type==EnterGamble2||Type==PlayAgain) {
			// Two-line types add the second line's height and 140 scaled pixels of padding; other
			// types pad the title by only 40.
			height = (int) (bitmapword[0].getHeight() + bitmapword[1].getHeight()+140*GameConfig.f_zoom);
			//4个字的
			if(Type==PlayAgain){
				width*=2;
			}
		} else {
			height = (int) (bitmapword[0].getHeight()+40*GameConfig.f_zoom);
		}
		// Minimum box size: 190 scaled pixels tall and three quarters of the screen wide, so on an
		// 800-pixel-wide screen the box is at least 600 wide.
		height = (int) Math.max(190*GameConfig.f_zoom, height);
		width = Math.max(GameSetting.GameScreenWidth * 3 / 4, width);
		y = GameSetting.GameScreenHeight / 2;
		// y starts at mid-screen and moves by the vertical offset that anchor 4 gives for this box
		// size.
		float [] coor = GameLibrary.getAnchor(width, height, 4);
		y += coor[1];
		// 初始化按钮
		gButton = new GameButton[2];
		// Buttons sit symmetrically about the centre, one gap apart. With a screen 800 wide, a
		// 100-pixel label and zoom 1, gap is 125 and the buttons are at x 338 and 463, three
		// quarters of the box height below y.
		int gap = (int) (bitmapword[bitmapword.length - 1].getWidth()+25*GameConfig.f_zoom);
		for (int i = 0; i < gButton.length; i++) {
			gButton[i] = new GameButton(i,GameSetting.GameScreenWidth / 2-gap / 2 + gap * i,
					y + height * 3 / 4,bitmapword[bitmapword.length - 1].getWidth(), bitmapword[bitmapword.length - 1].getHeight(), 6);
		}

		// 锁住返回键
		GameManager.LockKeyDown(KeyEvent.KEYCODE_BACK, 0);
		GameManager.setCanTouchKeyDown(false);
		showstate = 1;
		// Sets showstate to 1, which starts the slide-in animation in run.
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
	public void onTouchEvent(MotionEvent _event) {
		// Kept for run, which acts on it on its next tick whatever the action, then clears it.
		event = _event;
		int x = (int)event.getX();
		int y = (int)event.getY();
		// Only a restart is handled here on touch-down; every other choice waits for run.
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			for (GameButton _gButton : gButton) {
				if (_gButton.getTouch(x, y)) {
					GameMedia.playSound(R.raw.stageon, 0);
					if (_gButton.i_index == 0) {
						if (Type == sina2) {
							

						}else if (Type == sina3) {
							
						}else if (Type == RestartGame) {
							// Teach mode starts over from fresh game data; modes other than
							// Survival reload the saved GameData before the game module restarts.
							if(GameStageWait.B_mode == GameStageWait.Teach){
								GamePause2.B_Pausestate = 0;
								GameData.initGame();
								GameManager.ResetToRunModule(new GameMainModule());
							}else if(GameStageWait.B_mode == GameStageWait.Survival){

							}else{
								GameData gData = new GameData();
								gData.loadGame();
							}
							GamePause2.B_Pausestate = 0;
							GameManager.ResetToRunModule(new GameMainModule());
							
							Main.burstlyAdverting.showInterstitial("YOUR_BURSTLY_PUBLISHER_ID", "YOUR_BURSTLY_ZONE_ID");
						}
					}
				}
			}
		}
	}

	@Override
	public void paint(Canvas canvas) {
		
		// Once the frame bitmap has been recycled the dialog draws nothing.
		if(!bitmap.isRecycled()){
		// Everything is drawn shifted by movey and shifted back at the end, so the slide needs no
		// change to the drawing code.
		canvas.translate(0, movey);
		canvas.drawARGB(230, 56, 56, 56);
		GameLibrary.paintUI(canvas, bitmap, GameSetting.GameScreenWidth / 2, y, width, height, 4, 0, null);
		// Two-line layout: row i is drawn at y - gap + 2 * gap * i, so the title is one gap above
		// y and the cost row one gap below it.
		if (Type == buyweizi1 || Type == buyweizi2 || Type == EnterGamble||Type==EnterGamble2||Type==PlayAgain) {
			// 第一句和第二句是一行字
			int gap = (int) (bitmapword[1].getHeight()+10*GameConfig.f_zoom);
			// 标题和标签
			for (int i = 0; i < bitmapword.length - 2; i++) {
				GameLibrary.paintUI(canvas, bitmaptip1, GameSetting.GameScreenWidth / 2, y
						- gap + gap * 2 * i, (int) (width-40*GameConfig.f_zoom), (int) (bitmapword[i].getHeight()+20*GameConfig.f_zoomy), 4, 0, null);
				if (i == 1) {
					// The cost row starts at the title's left edge, not the centre, so the label,
					// digits and icon run left to right after it.
					int tempx = GameSetting.GameScreenWidth / 2 - bitmapword[i-1].getWidth()/2;
					GameLibrary.DrawBitmap(canvas, bitmapword[i],tempx ,
							y - gap + gap * 2 * i , null,7, null);
					tempx += (bitmapword[i].getWidth()+5*GameConfig.f_zoom);
					String tempstr ;
					if(Type==EnterGamble||Type==EnterGamble2||Type==PlayAgain){
						tempstr =stringmoney[GameStageWait.B_gamblemode]; 
					}else{
						tempstr =""+weizijiage[weiziindex];
					}
					GameLibrary.DrawNumber(canvas, numbitmap, tempx , y - gap + gap * 2
							* i , chars, tempstr, null,(byte) 7, 0);
					// The icon goes after the digits: one digit width per character plus 5 scaled
					// pixels.
					GameLibrary.DrawBitmap(canvas, iconbitmap[i_frame], tempx+numbitmap[0].getWidth()*tempstr.length()+5*GameConfig.f_zoom, y - gap + gap * 2
							* i , null,7, null);
					// The icon steps one frame every fourth paint (counter 0, 1, 2, 3, then
					// advance and reset) and wraps after its last frame.
					if(B_frametime > 2){
						i_frame++;
						if(i_frame > iconbitmap.length - 1){
							i_frame = 0;
						}
						B_frametime = 0;
					}else{
						B_frametime++;
					}
				} else {
				GameLibrary.DrawBitmap(canvas, bitmapword[i],
						GameSetting.GameScreenWidth / 2, y -gap + gap * 2
						* i , null,4, null);
				}
			}
		}
		else if(Type==nogems)
		{
			

			// 第一句和第二句是一行字
			int gap = (int) (bitmapword[1].getHeight()+10*GameConfig.f_zoom);
			// 标题和标签
			for (int i = 0; i < bitmapword.length - 2; i++) {
				GameLibrary.paintUI(canvas, bitmaptip1, GameSetting.GameScreenWidth / 2, y
						- gap + gap * 2 * i, (int) (width-40*GameConfig.f_zoom), (int) (bitmapword[i].getHeight()+20*GameConfig.f_zoomy), 4, 0, null);
				if (i == 1) {
					int tempx = GameSetting.GameScreenWidth / 2 - bitmapword[i-1].getWidth()/2;
					GameLibrary.DrawBitmap(canvas, bitmapword[i],tempx ,
							y - gap + gap * 2 * i , null,7, null);
					tempx += (bitmapword[i].getWidth()+5*GameConfig.f_zoom);
					String tempstr ;
					if(Type==EnterGamble||Type==PlayAgain){
						tempstr =stringmoney[GameStageWait.B_gamblemode]; 
					}else{
						tempstr =""+weizijiage[weiziindex];
					}
					if(B_frametime > 2){
						i_frame++;
						if(i_frame > iconbitmap.length - 1){
							i_frame = 0;
						}
						B_frametime = 0;
					}else{
						B_frametime++;
					}
				} else {
				GameLibrary.DrawBitmap(canvas, bitmapword[i],
						GameSetting.GameScreenWidth / 2, y -gap + gap * 2
						* i , null,4, null);
				}
			}
		}
		else {
			// Single-line types draw only the title, centred on y.
			GameLibrary.paintUI(canvas, bitmaptip1, GameSetting.GameScreenWidth / 2, y, (int) (width-40*GameConfig.f_zoom), (int) (bitmapword[0].getHeight()+20*GameConfig.f_zoomy), 4, 0, null);
			GameLibrary.DrawBitmap(canvas, bitmapword[0], GameSetting.GameScreenWidth / 2,
					y, null, 4, null);
		}
		// 是和否的文字
		for (int i = 0; i < gButton.length; i++) {
			// The index reduces to bitmapword.length - 2 + i, which picks the last two entries: 1
			// and 2 for three images, 2 and 3 for four.
			GameLibrary.DrawBitmap(canvas, bitmapword[ 2+bitmapword.length - 4 + i],
					gButton[i].x, gButton[i].y, null,
					gButton[i].anchor, null);
		}
		
		canvas.translate(0, -movey);
		}
	}

	@Override
	public void run() {
		// Slide-in from a 480-pixel height: 430, 365, 285, 190, 80, then -45, which is clamped to
		// 0 on the sixth tick, when input is unlocked.
		if (showstate == 1) {// 入场
			movey -= speed;
			speed += 15;
			if (movey <= 0) {
				movey = 0;
				showstate = 2;
				GameManager.setCanKeyDown(true);
				GameManager.setCanTouchKeyDown(true);
			}
		} else if (showstate == 3) {// 出场
			movey -= speed;
			speed += 15;
			// Once the dialog is a full screen height above its rest position, input is unlocked
			// and the module removes itself with forbidModule(null).
			if (movey <= -GameSetting.GameScreenHeight) {
				GameManager.setCanKeyDown(true);
				GameManager.setCanTouchKeyDown(true);
				GameManager.forbidModule(null);
			}
		}


		// Presses are ignored while the dialog slides out; the stored event is handled once and
		// then cleared.
		if (event != null && showstate != 3) {
			int x = (int)event.getX();
			int y = (int)event.getY();
			for (GameButton _gButton : gButton) {
				if (_gButton.getTouch(x, y)) {
					if (_gButton.i_index == 0) {
						// Both return types reload GameBegin2, with opposite flags choosing
						// between the world map and the third begin screen.
						if(Type == ReturnMap){
							showstate = 3;
							GameBegin2.gotoGamemap2 = true;
							GameBegin2.gotoGameBegin3 = false;
							GameManager.ResetToRunModule(new GameBegin2());
						}
						
						if(Type ==ReturnMenu){
							showstate = 3;
							GameBegin2.gotoGamemap2 = false;
							GameBegin2.gotoGameBegin3 = true;
							GameManager.ResetToRunModule(new GameBegin2());
						}else if(Type ==EnterTraining){
							GameData.initGame();
							GameStageWait.B_mode = GameStageWait.Teach;
							GameStageWait.B_teach = 1;
							GameManager.ResetToRunModule(new GameMainModule());
						}else if(Type ==EnterGamble||Type==EnterGamble2||Type==PlayAgain){
							// The stake is taken only if enough money is held; the mode switches
							// to 3 and B_gamblemode is taken from the selected map before the
							// gamble module runs.
							int money=Integer.parseInt(stringmoney[GameStageWait.B_gamblemode]);
							if (GameData.getMoney() >= money) {
							GameData.addmoney(-money);
							GameStageWait.B_mode =3;
							GameStageWait.B_gamblemode=GameData.B_MapSelect;
							GameManager.ResetToRunModule(new GameSmall01());
							} else {
								// Not enough money closes this dialog and opens the
								// not-enough-money tip.
								GameManager.ChangeModule(null);
								GameManager.forbidModule(new GameTip(GameTip.NotMoney,GameSetting.GameScreenWidth / 2,GameSetting.GameScreenHeight / 2,
												4));
							}
						}else if(Type==buyweizi1||Type==buyweizi2){
							// Gems are taken and the cheat is marked on. Row 0 of B_kaiequitem is
							// used for buyweizi1 and row 1 for buyweizi2, at column weiziindex.
							// The change is saved at once.
							int money = weizijiage[weiziindex];
							if (GameData.getGem() >= money) {
								GameData.addgem(-money);
								// 记录已开启的外挂
								GameData.B_kaiequitem[Type != buyweizi1 ? 1 : 0][weiziindex] = true;
								GameManager.ChangeModule(null);
								GameData gameData = new GameData();
								gameData.saveGame();
							} else {
								GameManager.ChangeModule(null);
								// Too few gems replaces this dialog with a new one of type nogems.
								GameManager.forbidModule(new GameExitModule(nogems));
							}
						}else if(Type==nogems){
							// The left button of the no-gems dialog is its cancel, so it only
							// slides out.
							showstate = 3;
							speed = -50;
							GameManager.setCanKeyDown(false);
						}else if(Type==ExitGame){
							MainActivity.getActivity().closeGame();
						}
					} else if (_gButton.i_index == 1) {
						if(Type==EnterGamble2){
							GameStageWait.B_mode = GameStageWait.Quest;
							GameData.B_selectlv+=2;
							GameManager.ResetToRunModule(new GameMainModule());
						}else if(Type==nogems){
							GameManager.ChangeModule(null);
							GameManager.forbidModule(new GameGemShopMent());
						}else{
							showstate = 3;
							speed = -50;
							GameManager.setCanKeyDown(false);
						}
					}
					// Only the first button hit by the touch is handled.
					break;
				}
			}
			event = null;
		}
	}

	@Override
	public void Release() {
		// Only the word images from initwordpic are freed here; the back key locked in initialize
		// is unlocked at the end.
		for (int i = 0; i < bitmapword.length; i++) {
			GameImage.delImage(bitmapword[i]);
		}
		bitmapword = null;

		// 解锁返回键
		GameManager.LockKeyDown(KeyEvent.KEYCODE_BACK, 1);
	}

}
