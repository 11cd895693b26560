/*
 * Shows the game's start menu and sends the player on to the other screens. initialize loads saved
 * data, runs the once-per-process daily reward check and loads bitmaps for large or small screens,
 * then may jump straight to the level map or to GameBegin3. paint is called every frame. It draws
 * the animated background, the button column, the optional sound panel, the gift icon and the
 * loading or gift overlays, and it advances the isloading counter that delays module changes.
 * onTouchEvent repeats paint's layout arithmetic to hit-test buttons: a press marks a button and a
 * release on the same button acts. huahua gates all drawing and is cleared whenever another module
 * is chosen.
 */
package com.fentera.growaway_snow_360;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.socoGameEngine.GameConfig;
import com.socoGameEngine.GameImage;
import com.socoGameEngine.GameManager;
import com.socoGameEngine.GameMedia;
import com.tendcloud.tenddata.TCAgent;

import java.util.Calendar;
import java.util.HashMap;

//游戏开始页面
public class GameBegin2 extends com.socoGameEngine.Module {
	public static byte musicState = 0;// musicState值0为初始化执行，之后为1的时候跳过一次无music的状态
	/**
	 * paint draws and plays menu music only while this is true; every path that changes module
	 * sets it false first.
	 */
	public static boolean huahua = true;
	/**
	 * Read by initialize: when true, the menu switches straight to the level map. It also stops
	 * the ad flag from being set.
	 */
	public static boolean gotoGamemap2 = false;//从选关界面“返回”到开始界面时
	/**
	 * Checked only when gotoGamemap2 is false; neither flag is reset by this class.
	 */
	public static boolean gotoGameBegin3 = false;//使其直接进入GameBegin3界面
	Bitmap bitmap_name;//游戏menu的上标题bitmap
	Bitmap bitmap_libao;//礼包图标
	Bitmap bitmap_libao1;//360礼包图片
	Bitmap bitmap_tishi;//可抽奖提示bitmap
	boolean[] anjian_caidan;//游戏menu的按钮按下状态数组
	boolean anjian_tequan = false;//礼包
	boolean anjian_tequan1 = false;//礼包点击后的画面
	GameMap2 gameMap2;
	/**
	 * Loading state machine stepped by paint: 0 idle, 1 or 3 requested, 2 or 4 switch module, 100
	 * after the switch. Any nonzero value blocks touch input.
	 */
	public static byte isloading = 0;
	Bitmap bitmap_caidan[];//游戏menu的按钮bitmap数组
	
	/**
	 * 0 shows the main button list from bitmap_caidan, 1 shows the second-level list from
	 * second_state_bitmap_caidan; it selects the behaviour of every button case on release.
	 */
	private byte second_state = 0;//二级界面记录
	/**
	 * While true, paint draws the sound and music toggle panel and the layout inserts an extra
	 * 80*zoom gap after row 2.
	 */
	private boolean sound_option_state = false;//调节音量选项状态
	private Bitmap second_state_bitmap_caidan[];//二级界面按键图片
	private Bitmap second_state_bitmap_option[];//二级界面调节音量选项图片

	Bitmap[] bitmap_bg;
	Bitmap bitmap_sina;
	Bitmap bitmap_genxin;
	private Bitmap Bitmaptip;
	boolean isdonghua = true;
	int donghuaXY[][];
	/**
	 * Index of the current animation row in donghuaXY; donghuaID2 is the frame within that row and
	 * starts negative to delay the first pass.
	 */
	int donghuaID = 0;
	int donghuaID2 = 0;
	/**
	 * Four sprite rows, selected by a row's sprite index and that index plus one; the frame inside
	 * a row alternates with donghuaID2 % 2.
	 */
	Bitmap bitmap_bgdonghua[][] = new Bitmap[4][];
	static byte guanggao = 0;
	
	boolean anjian_sina = false;
	boolean anjian_genxin = false;	
	// 初始化读取图片
	@Override
	public void initwordpic() {
		
	}

	// 初始化
	@Override
	public boolean initialize() {
		GameYanHua.inityanhua();
		isloading = 0;
		Main.waibu = true;
		huahua = true;
		// Sound setup runs only on the first entry of the process, because isfirst is cleared
		// further down in this method.
		if(PaopaoApplication.isfirst) {
			Main.initsound();
			GameMedia.muteSound(GameData2.soundmute);
			GameMedia.muteMusic(GameData2.musicmute);
		}
		GameData.initGame();
		GameData gamedata = new GameData();
		gamedata.loadGame();
		// The daily reward check runs only on the first launch of the process, because isfirst is
		// cleared further down. A gap of exactly one day raises the streak counter daynum. Longer
		// gaps open the reward at day 1.
		if(PaopaoApplication.isfirst) {
			GameData2.nowDate = Calendar.getInstance();
			long daysPassed = Library2.daysBetween(GameData2.startDate, GameData2.nowDate);
			if (daysPassed > 0) {
				// Drawing stops here because a reward module is requested just below. Example:
				// daysPassed 1 with daynum 3 gives day 4; daysPassed 5 gives day 1 and leaves
				// daynum unchanged.
				huahua = false;
				int day = 1;
				if (daysPassed == 1) {
					GameData2.daynum++;
					day = GameData2.daynum ;
				}
				GameManager.ChangeModule(new jiangli(day));
			}
		}
		
		GameSetting.closeAd = GameData.noguanggao;

		// 开启所有关卡
		if (GameSetting.openAllLevel) {
			for (int i = 0; i < GameData.RecordData.length; i++) {
				for (int j = 0; j < GameData.RecordData[i].length; j++) {
					GameData.RecordData[i][j][1] = 1;
				}
			}
			for (int i = 0; i < GameData.B_speicalbullet.length; i++) {
				GameData.B_speicalbullet[i][1] = 1;
			}
			for (int k = 0; k < GameData.B_EnemyManual.length; k++) {
				GameData.B_EnemyManual[k][1] = 1;
			}
			GameData.addmoney(1000000);
			GameData.addgem(10000000);
		}
		// One GameMap2 is built per initialize and reused by the gotoGamemap2 redirect and by
		// button 0.
		gameMap2 = new GameMap2();
		//解决不同尺寸图片问题
		if(GameSetting.bigsize) {
			bitmap_bg = new Bitmap[4];
			bitmap_bg[1] = GameImage.getImage("gamebegin2/bg3");
			bitmap_bg[2] = GameImage.getImage("gamebegin2/bg4");
			bitmap_bg[3] = GameImage.getImage("gamebegin2/bg5");
			bitmap_name = GameImage.getImage("language/" + GameSetting.Language + "/gamebegin2/logo");
			isdonghua = true;
		}else {
			bitmap_name = GameImage.getImage("language/bg");
			isdonghua = false;
		}
		bitmap_tishi = GameImage.getImage("gamebegin2/menu_icon");
		bitmap_libao = GameImage.getImage("libao");
		bitmap_libao1 = GameImage.getImage("360");
		// All buttons but the last load language images cai0, cai1 and so on; the last always gets
		// the option image. Example: with 5 slots, cai0 to cai3 go in 0 to 3 and option goes in 4.
		if(PaopaoApplication.isplayplus)
			bitmap_caidan = new Bitmap[3];
		else 
			bitmap_caidan = new Bitmap[5];
		for (int i = 0; i < bitmap_caidan.length-1; i++) {
			bitmap_caidan[i] = GameImage.getImage("language/" + GameSetting.Language + "/gamebegin2/cai" + i);
		}
		bitmap_caidan[bitmap_caidan.length-1] = GameImage.getImage("language/" + GameSetting.Language + "/option");
		//解决不同尺寸图片问题
		if(isdonghua) {
			for (int i = 0; i < 4; i++) {
				bitmap_bgdonghua[i] = GameImage.getAutoSizecutBitmap("gamebegin2/CD"+i, 2, 1,(byte)0);
			}
			donghuaID = 0;
			// Starting at -30 makes paintbg draw nothing for the first 30 frames, because sprites
			// are drawn only when donghuaID2 >= 0.
			donghuaID2 = -30;
			// Row layout: {direction sign, baseline y, scale percent, sprite row index, frame
			// count, extra width}. Rows with direction 0 draw nothing and only wait out their
			// frames.
			donghuaXY = new int[12][]; 
			donghuaXY[0] = new int[]{1,(int) (412*GameConfig.f_zoom),50,0,66,(int) (30*GameConfig.f_zoom)};
			donghuaXY[1] = new int[]{0,0,0,0,10,10};
			donghuaXY[2] = new int[]{-1,(int) (600*GameConfig.f_zoom),75,2,56,(int) (45*GameConfig.f_zoom)};
			donghuaXY[3] = new int[]{0,0,0,0,10,10};
			donghuaXY[4] = new int[]{1,GameSetting.GameScreenHeight,100,0,43,(int) (60*GameConfig.f_zoom)};
			donghuaXY[5] = new int[]{0,0,0,0,20,10};
			donghuaXY[6] = new int[]{-1,GameSetting.GameScreenHeight,100,2,43,(int) (60*GameConfig.f_zoom)};
			donghuaXY[7] = new int[]{0,0,0,0,10,10};
			donghuaXY[8] = new int[]{1,(int) (600*GameConfig.f_zoom),75,2,56,(int) (45*GameConfig.f_zoom)};
			donghuaXY[9] = new int[]{0,0,0,0,10,10};
			donghuaXY[10] = new int[]{-1,(int) (412*GameConfig.f_zoom),50,2,66,(int) (30*GameConfig.f_zoom)};
			donghuaXY[11] = new int[]{0,0,0,0,10,10};
		}
		
		// 开启按钮时
		anjian_caidan = new boolean[bitmap_caidan.length];
		for (int i = 0; i < anjian_caidan.length; i++) {
			anjian_caidan[i] = false;
		}
		
		if(PaopaoApplication.isplayplus) {
			bitmap_sina = GameImage.getImage("playplus/sina1");
			bitmap_genxin = GameImage.getImage("playplus/genxin");
		}
		if (PaopaoApplication.isplayplus) {
			guanggao = 0;
		}
		// Cleared only after the reward check and the sound setup above, so both run once per
		// process.
		PaopaoApplication.isfirst = false;
		if(PaopaoApplication.isguanggao&&!GamePause2.isopenad &&!gotoGamemap2) {
			GamePause2.isopenad = true;
		}
		// The map redirect takes priority over GameBegin3. The banner type is set only when the
		// menu stays on screen.
		if(gotoGamemap2) {
			huahua =false;
			GameMap2.returnGamelBegin = true;
			GameManager.ChangeModule(gameMap2);
		}
		else if(gotoGameBegin3) {
			huahua =false;
			GameManager.ChangeModule(new GameBegin3());
		}
		else {
			Main.burstlyAdverting.setBannerType((byte) 1, "YOUR_BURSTLY_APP_ID", "YOUR_BURSTLY_ZONE_ID", 15);
		}
		// musicState becomes 2 when music starts here. If the game is paused, musicState becomes 1, but only on
		// the first entry, while it is still 0.
		if(!GameManager.b_GamePause) {
			GameMedia.playMusic(R.raw.new_gamebegin, true, true);
			musicState=2;
		}else if(musicState==0) {
			musicState=1;
		}
		// Entry 3's width, less 10, also sets the width of the sound panel in paint and in the
		// touch hit test.
		second_state_bitmap_caidan = new Bitmap[4];
		second_state_bitmap_caidan[0] = GameImage.getImage("language/" + GameSetting.Language + "/aboutItem");
		second_state_bitmap_caidan[1] = GameImage.getImage("language/" + GameSetting.Language + "/credit");
		second_state_bitmap_caidan[2] = GameImage.getImage("language/" + GameSetting.Language + "/seting");
		second_state_bitmap_caidan[3] = GameImage.getImage("language/" + GameSetting.Language + "/mainmenu");
		sound_option_state = false;
		// Entry 0 is the sound icon and entry 1 the music icon; entry 2 is drawn over either one
		// when that channel is muted.
		second_state_bitmap_option = new Bitmap[3];
		second_state_bitmap_option[0] = GameImage.getImage("gamebegin2/option1");
		second_state_bitmap_option[1] = GameImage.getImage("gamebegin2/option2");
		second_state_bitmap_option[2] = GameImage.getImage("gamebegin2/option0");
		second_state = 0;
		Bitmaptip = GameImage.getImage("shop/tip");
		return false;
	}

	// 刷新
	@Override
	public void run() {
	}
	
	@Override
	public void paint(Canvas g) {
		if(huahua) {
			GameMedia.playMusic(R.raw.new_gamebegin, true, true);
			//解决不同尺寸图片问题
			if(GameSetting.bigsize?!bitmap_bg[1].isRecycled():!bitmap_name.isRecycled()) {
				try {
					paintbg(g);
					// The button column starts at the horizontal centre. Example at zoom 1 with a
					// 200px logo: tempY = 20 + 200 + 15 = 235. onTouchEvent must repeat this same
					// arithmetic.
					int tempX = GameSetting.GameScreenWidth/2;
					int tempY = (int) (20*GameConfig.f_zoom);
					if(GameSetting.bigsize) {
						g.drawBitmap(bitmap_name, tempX - bitmap_name.getWidth()/2, tempY, null);
						tempY += bitmap_name.getHeight() + ((int) (15*GameConfig.f_zoom));
					}
					else {
						tempY += (int) (270*GameConfig.f_zoom);
					}
					if(sound_option_state) {
						int sound_y = tempY;
						// The panel sits two button heights plus 80*zoom below the first button
						// and is split into two halves. Example: entry 3 width 410 gives a 400px
						// panel; a 100px icon is offset (200-100)>>1 = 50 into its half.
						sound_y += bitmap_caidan[0].getHeight()*2 + ((int) (80*GameConfig.f_zoom));
						g.save();
						g.clipRect(0, 0, GameSetting.GameScreenWidth, GameSetting.GameScreenHeight);
						Paint paint = new Paint();
						paint.setColor(Color.BLACK);
						paint.setAlpha(100);
						RectF rect = new RectF(tempX - (second_state_bitmap_caidan[3].getWidth()-10)/2,
								sound_y,
								tempX - (second_state_bitmap_caidan[3].getWidth()-10)/2 + (second_state_bitmap_caidan[3].getWidth()-10),
								sound_y + (150 * GameConfig.f_zoom));
						g.drawRoundRect(rect, 10, 10, paint);
						boolean mute = GameMedia.getSoundmute();
						g.drawBitmap(second_state_bitmap_option[0], tempX - (second_state_bitmap_caidan[3].getWidth()-10)/2
								+ ((((second_state_bitmap_caidan[3].getWidth()-10)/2) - second_state_bitmap_option[0].getWidth()) >> 1), 
								sound_y + (50 * GameConfig.f_zoom), null);
						if(mute)
							g.drawBitmap(second_state_bitmap_option[2], tempX - (second_state_bitmap_caidan[3].getWidth()-10)/2
									+ ((((second_state_bitmap_caidan[3].getWidth()-10)/2) - second_state_bitmap_option[2].getWidth()) >> 1), 
									sound_y + (50 * GameConfig.f_zoom), null);
						mute = GameMedia.getMusicmute();
						g.drawBitmap(second_state_bitmap_option[1], tempX - (second_state_bitmap_caidan[3].getWidth()-10)/2
								+ ((((second_state_bitmap_caidan[3].getWidth()-10)/2) - second_state_bitmap_option[1].getWidth()) >> 1) + 
								(second_state_bitmap_caidan[3].getWidth()-10)/2, 
								sound_y + (50 * GameConfig.f_zoom), null);
						if(mute)
							g.drawBitmap(second_state_bitmap_option[2], tempX - (second_state_bitmap_caidan[3].getWidth()-10)/2
									+ ((((second_state_bitmap_caidan[3].getWidth()-10)/2) - second_state_bitmap_option[2].getWidth()) >> 1) + 
									(second_state_bitmap_caidan[3].getWidth()-10)/2, 
									sound_y + (50 * GameConfig.f_zoom), null);
						g.restore();
					}
					// The first step uses button 0's height plus 15*zoom; after row 0, every later
					// step uses button 1's height.
					int temph = bitmap_caidan[0].getHeight() + ((int) (15 * GameConfig.f_zoom));
					if(second_state == 0)
					{
						for (int i = 0; i < bitmap_caidan.length; i++) {
							// A pressed button is drawn at 1.2x and moved left and up by 10% of
							// its size, which is half of the 20% growth. Example: a 200px button
							// widens by 40px and shifts by 20px.
							Library2.drawImage(g, bitmap_caidan[i], 
									tempX - bitmap_caidan[i].getWidth() / 2 - (anjian_caidan[i]?bitmap_caidan[i].getWidth()*0.1f:0),
									tempY - (anjian_caidan[i]?bitmap_caidan[i].getHeight()*0.1f:0),
									anjian_caidan[i]?1.2f:1, anjian_caidan[i]?1.2f:1, 255, 0, 0, 0);
							// The hint badge appears only on button 1 while zhuanpanfree is
							// positive. It is anchored to the button's bottom-right corner and
							// pushed 35*zoom to the right.
							if(i == 1 && GameData2.zhuanpanfree > 0) {
								// This is a pulsing alpha. tishiPulse rises by 15 per frame and wraps at
								// 510. The alpha is tishiPulse up to 255 and 510-tishiPulse above that, a
								// triangle of 0..255..0 over 34 frames. Example: tishiPulse 300 gives an
								// alpha of 210.
								tishiPulse += 15;
								if(tishiPulse > 510)
									tishiPulse %= 510;
								Library2.drawImage(g, bitmap_tishi, 
										tempX + bitmap_caidan[i].getWidth() / 2 + (anjian_caidan[i]?bitmap_caidan[i].getWidth()*0.1f:0) - bitmap_tishi.getWidth() + ((int) (35 * GameConfig.f_zoom)),
										tempY + bitmap_caidan[i].getHeight() + (anjian_caidan[i]?bitmap_caidan[i].getHeight()*0.1f:0) - bitmap_tishi.getHeight(),
										1.0f, 1.0f, 
										(tishiPulse > 255 ? 510 - tishiPulse : tishiPulse), 0, 0, 0);
							}
							tempY += temph;
							if(i == 0)
							temph = bitmap_caidan[1].getHeight() + ((int) (15 * GameConfig.f_zoom));
						}
					}
					else {
						// The second-level list uses the same pressed flags and spacing; the extra
						// gap after row 2 leaves room for the sound panel.
						for (int i = 0; i < second_state_bitmap_caidan.length; i++) {
							Library2.drawImage(g, second_state_bitmap_caidan[i], 
									tempX - second_state_bitmap_caidan[i].getWidth() / 2 - (anjian_caidan[i]?second_state_bitmap_caidan[i].getWidth()*0.1f:0),
									tempY - (anjian_caidan[i]?second_state_bitmap_caidan[i].getHeight()*0.1f:0),
									anjian_caidan[i]?1.2f:1, anjian_caidan[i]?1.2f:1, 255, 0, 0, 0);
							tempY += temph;
							if(sound_option_state && i == 2) 
								tempY += ((int) (80 * GameConfig.f_zoom));
							
						}
					}
					// The two extra icons sit side by side below the last button, starting at the
					// centre x, with a 10*zoom gap between them.
					if(PaopaoApplication.isplayplus) {
						Library2.drawImage(g, bitmap_sina, 
								tempX  
								- (anjian_sina?bitmap_sina.getWidth()*0.1f:0),
								tempY - (anjian_sina?bitmap_sina.getHeight()*0.1f:0),
								anjian_sina?1.2f:1, anjian_sina?1.2f:1, 255, 0, 0, 0);
						tempX += bitmap_sina.getWidth() + (int) (10*GameConfig.f_zoom);
						Library2.drawImage(g, bitmap_genxin, 
								tempX  
								- (anjian_genxin?bitmap_genxin.getWidth()*0.1f:0),
								tempY - (anjian_genxin?bitmap_genxin.getHeight()*0.1f:0),
								anjian_genxin?1.2f:1, anjian_genxin?1.2f:1, 255, 0, 0, 0);
					}
					GameYanHua.paintsnow(g, 160, 220);
					// 右上礼包按钮
					if (!GameData2.tequan) {
						// Same pulse as tishiPulse, kept in its own counter for the gift icon.
						libaoPulse += 15;
						if(libaoPulse > 510)
							libaoPulse %= 510;
						Library2.drawImage(g, bitmap_libao, 
								GameSetting.GameScreenWidth - bitmap_libao.getWidth() - 35 * GameConfig.f_zoom,
								20 * GameConfig.f_zoom,
								1.0f, 1.0f, 
								(libaoPulse > 255 ? 510 - libaoPulse : libaoPulse), 0, 0, 0);
					}
					// Dims the whole screen and draws the loading text in a box sized to the text
					// plus 80*zoom by 40*zoom of padding.
					if(isloading != 0) {
						Paint paint = new Paint();
						Library2.paintzhao(g, paint, Color.BLACK, 100, 0, 0, GameSetting.GameScreenWidth, GameSetting.GameScreenHeight);
						paint.reset();
						Rect rect = new Rect();
						paint.setTextSize(35 * GameConfig.f_zoom);
						paint.getTextBounds(GameWord.loading2[GameWord.useLanguage], 0, GameWord.loading2[GameWord.useLanguage].length(), rect);
						int tempw = rect.width() + ((int) (80 * GameConfig.f_zoom));
						int temph1 = rect.height() + ((int) (40 * GameConfig.f_zoom));
						Library2.paintUI(g, paint, Bitmaptip, GameSetting.GameScreenWidth/2 - tempw/2, 
								GameSetting.GameScreenHeight/2 - temph1/2, tempw, 
								temph1, Color.WHITE);
						Library2.drawString(g, paint, GameWord.loading2[GameWord.useLanguage],
								GameSetting.GameScreenWidth/2 - rect.width()/2, GameSetting.GameScreenHeight/2 + rect.height()/2, Color.WHITE, Color.BLACK);
						// Values 1 and 3 are raised by one here, so the overlay is drawn for at
						// least one frame before the module change happens on 2 or 4. The value
						// then stays 100 until initialize resets it.
						switch (isloading) {
						case 1:
						case 3:
							isloading ++;
							break;
						case 2:
							huahua = false;
							isloading = 100;
							GameManager.ChangeModule(new GameManual());
							break;
						case 4:
							huahua = false;
							isloading = 100;
							GameManager.ChangeModule(new GameShopMent(true));
							break;
						default:
							break;
						}
					}
					// The gift picture stays up until the next touch or the back key clears
					// anjian_tequan1.
					if(anjian_tequan1) {
						Paint paint = new Paint();
						Library2.paintzhao(g, paint, Color.BLACK, 100, 0, 0, GameSetting.GameScreenWidth, GameSetting.GameScreenHeight);
						int tempx = GameSetting.GameScreenWidth/2 - bitmap_libao1.getWidth()/2;
						int tempy = GameSetting.GameScreenHeight/2 - bitmap_libao1.getHeight()/2;
						g.drawBitmap(bitmap_libao1, tempx, tempy, null);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}
	/**
	 * Pulse counters for the hint badge and the gift icon, kept in 0..510 by paint.
	 */
	int tishiPulse = 0;
	int libaoPulse = 0;
	// menu背景
	public void paintbg(Canvas g) {
		// Bottom layer: bg[1] is aligned to the bottom edge on large screens; on small screens the
		// single image is aligned to the top.
		if(GameSetting.bigsize) {
			g.drawBitmap(bitmap_bg[1], GameSetting.GameScreenWidth/2 - bitmap_bg[1].getWidth()/2, 
					GameSetting.GameScreenHeight - bitmap_bg[1].getHeight(), null);
		}
		else {
			g.drawBitmap(bitmap_name, GameSetting.GameScreenWidth/2 - bitmap_name.getWidth()/2, 0, null);
		}
		// For rows 0 and 10, isshu stays true and bg[2] is drawn after the sprites, so those
		// sprites pass behind it; for other rows it is drawn first and the sprites appear on top.
		boolean isshu = true;
		if(isdonghua) {
			if(donghuaID!=0 && donghuaID!=10)
				{
					isshu = false;
					g.drawBitmap(bitmap_bg[2], GameSetting.GameScreenWidth/2 - bitmap_bg[2].getWidth()/2, 0, null);
				}
			if(donghuaID2 >= 0) {
				// Width of the sprite pair: extra width plus both frames scaled. Example: extra
				// 30, widths 100 and 80, scale 50 gives 30 + 50 + 40 = 120.
				int tempw = donghuaXY[donghuaID][5] 
						+ (int) (bitmap_bgdonghua[donghuaXY[donghuaID][3]][donghuaID2%2].getWidth()*(donghuaXY[donghuaID][2])/100f
						+ bitmap_bgdonghua[donghuaXY[donghuaID][3]+1][donghuaID2%2].getWidth()*(donghuaXY[donghuaID][2])/100f);
				// Moves linearly from 0 to screen width plus tempw over the row's frame count.
				// Example: 800px screen, tempw 120, frame 33 of 66 gives 920*33/66 = 460.
				int tempx = (GameSetting.GameScreenWidth + tempw)*donghuaID2/(donghuaXY[donghuaID][4]);
				// A positive direction starts the pair fully left of the screen and moves it
				// right, drawn with a negative x scale (mirrored). A negative direction mirrors x
				// so it moves right to left, unflipped, with the two sprites in swapped order.
				if(donghuaXY[donghuaID][0] > 0) {
					tempx -= tempw;
					Library2.drawImage(g, bitmap_bgdonghua[donghuaXY[donghuaID][3]+1][donghuaID2%2], 
							tempx, 
							donghuaXY[donghuaID][1] - (int)(bitmap_bgdonghua[donghuaXY[donghuaID][3]+1][donghuaID2%2].getHeight()*(donghuaXY[donghuaID][2])/100f),
							-donghuaXY[donghuaID][2]/100f, donghuaXY[donghuaID][2]/100f, 255, 0, 0, 0);
					Library2.drawImage(g, bitmap_bgdonghua[donghuaXY[donghuaID][3]][donghuaID2%2], 
							tempx + tempw - (int)(bitmap_bgdonghua[donghuaXY[donghuaID][3]][donghuaID2%2].getWidth()*(donghuaXY[donghuaID][2])/100f),
							donghuaXY[donghuaID][1] - (int)(bitmap_bgdonghua[donghuaXY[donghuaID][3]][donghuaID2%2].getHeight()*(donghuaXY[donghuaID][2])/100f),
							-donghuaXY[donghuaID][2]/100f, donghuaXY[donghuaID][2]/100f, 255, 0, 0, 0);					
				}
				else if(donghuaXY[donghuaID][0] < 0){
					tempx = GameSetting.GameScreenWidth - tempx;
					Library2.drawImage(g, bitmap_bgdonghua[donghuaXY[donghuaID][3]][donghuaID2%2], 
							tempx, 
							donghuaXY[donghuaID][1] - (int)(bitmap_bgdonghua[donghuaXY[donghuaID][3]][donghuaID2%2].getHeight()*(donghuaXY[donghuaID][2])/100f),
							donghuaXY[donghuaID][2]/100f, donghuaXY[donghuaID][2]/100f, 255, 0, 0, 0);
					Library2.drawImage(g, bitmap_bgdonghua[donghuaXY[donghuaID][3]+1][donghuaID2%2], 
							tempx + tempw - (int)(bitmap_bgdonghua[donghuaXY[donghuaID][3]+1][donghuaID2%2].getWidth()*(donghuaXY[donghuaID][2])/100f),
							donghuaXY[donghuaID][1] - (int)(bitmap_bgdonghua[donghuaXY[donghuaID][3]+1][donghuaID2%2].getHeight()*(donghuaXY[donghuaID][2])/100f),
							donghuaXY[donghuaID][2]/100f, donghuaXY[donghuaID][2]/100f, 255, 0, 0, 0);
				}
			}
			// Each row lasts frame count + 1 frames (0 through the count inclusive). After the
			// last of the 12 rows, playback wraps to row 0.
			donghuaID2 ++;
			if(donghuaID2 > ((donghuaXY[donghuaID][4]))) {
				donghuaID2 = 0;
				donghuaID ++;
				if(donghuaID >= donghuaXY.length)
					donghuaID = 0;
			}
		}
		if(GameSetting.bigsize) {
			if(isshu)
				g.drawBitmap(bitmap_bg[2], GameSetting.GameScreenWidth/2 - bitmap_bg[2].getWidth()/2, 0, null);
			g.drawBitmap(bitmap_bg[3], GameSetting.GameScreenWidth/2 - bitmap_bg[1].getWidth()/2, 
					GameSetting.GameScreenHeight - bitmap_bg[3].getHeight(), null);
		}
	}

	// 按下
	@Override
	public void onTouchEvent(MotionEvent event) {
		// A nonzero isloading, including 100 after a module switch, ignores every touch.
		if(isloading != 0) {
			// 加载中不响应触摸
		}
		else if(anjian_tequan1){
			anjian_tequan1 = false;
		}
		else {
		int touchX = (int) event.getX();
		int touchY = (int) event.getY();
		// On press, the paint layout is rebuilt and pressed flags are set; only the sound toggles
		// act immediately.
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			int tempX = GameSetting.GameScreenWidth/2;
			int tempY = (int) (20*GameConfig.f_zoom);
			if(GameSetting.bigsize) {
				tempY += bitmap_name.getHeight() + ((int) (15*GameConfig.f_zoom));
			}
			else {
				tempY += (int) (270*GameConfig.f_zoom);
			}
			if(sound_option_state) {
				int sound_y = tempY;
				sound_y += bitmap_caidan[0].getHeight()*2 + ((int) (80*GameConfig.f_zoom));
				int tempx2 = tempX - (second_state_bitmap_caidan[3].getWidth()-10)/2
								+ ((((second_state_bitmap_caidan[3].getWidth()-10)/2) - second_state_bitmap_option[1].getWidth()) >> 1);
				int tempy2 = (int) (sound_y + 50 * GameConfig.f_zoom);
				// Both toggle hit boxes use the music icon's size; the second box is shifted by
				// half the panel width.
				if (Library2.CollisionTest(touchX, touchY, tempx2, tempy2, 
						tempx2 + second_state_bitmap_option[1].getWidth(), tempy2 + second_state_bitmap_option[1].getHeight())) {
					GameMedia.muteSound(!GameMedia.getSoundmute());
				}
				tempx2 += (second_state_bitmap_caidan[3].getWidth()-10)/2;
				if (Library2.CollisionTest(touchX, touchY, tempx2, tempy2, 
						tempx2 + second_state_bitmap_option[1].getWidth(), tempy2 + second_state_bitmap_option[1].getHeight())) {
					GameMedia.muteMusic(!GameMedia.getMusicmute());
				}
			}
			int temph = bitmap_caidan[0].getHeight() + ((int) ((sound_option_state?10:15) * GameConfig.f_zoom));
			// The row index i matches the case numbers handled on release.
			for (int i = 0; i < bitmap_caidan.length; i++) {
				if (Library2.CollisionTest(touchX, touchY, 
						tempX - bitmap_caidan[i].getWidth() / 2, tempY, 
						tempX + bitmap_caidan[i].getWidth() / 2, tempY + bitmap_caidan[i].getHeight())) {
					anjian_caidan[i] = true;
				}
				tempY += temph;
				// The same spacing rules as paint keep the hit boxes aligned with the drawn
				// buttons.
				if(second_state == 0 && i == 0)
					temph = bitmap_caidan[1].getHeight() + ((int) (15 * GameConfig.f_zoom));
				if(sound_option_state && i == 2) 
					tempY += ((int) (80 * GameConfig.f_zoom));
			}
			if(PaopaoApplication.isplayplus) {
				if (Library2.CollisionTest(touchX, touchY, 
						tempX, tempY, 
						tempX + bitmap_sina.getWidth(), tempY + bitmap_sina.getHeight())) {
					anjian_sina = true;
				}
				tempX += bitmap_sina.getWidth() + (int) (10*GameConfig.f_zoom);
				if (Library2.CollisionTest(touchX, touchY, 
						tempX, tempY, 
						tempX + bitmap_genxin.getWidth(), tempY + bitmap_genxin.getHeight())) {
					anjian_genxin = true;
				}
			}
			// The gift hit box uses the same position that paint uses for the icon.
			int tempX1 = (int) (GameSetting.GameScreenWidth - bitmap_libao.getWidth()
					- 35 * GameConfig.f_zoom);
			int tempY1 = (int) (20 * GameConfig.f_zoom);
			if (!GameData2.tequan
					&& Library2.CollisionTest(touchX, touchY, tempX1, tempY1,
							tempX1 + bitmap_libao.getWidth(), tempY1
									+ bitmap_libao.getHeight())) {
				anjian_tequan = true;
			}

		} else if (event.getAction() == MotionEvent.ACTION_UP) {
			int tempX = GameSetting.GameScreenWidth/2;
			int tempY = (int) (20*GameConfig.f_zoom);
			if(GameSetting.bigsize) {
				tempY += bitmap_name.getHeight() + ((int) (15*GameConfig.f_zoom));
			}
			else {
				tempY += (int) (270*GameConfig.f_zoom);
			}
			int temph = bitmap_caidan[0].getHeight() + ((int) ((sound_option_state?10:15) * GameConfig.f_zoom));
			for (int i = 0; i < bitmap_caidan.length; i++) {
				if (anjian_caidan[i]) {
					if (Library2.CollisionTest(touchX, touchY, 
							tempX - bitmap_caidan[i].getWidth() / 2, tempY, 
							tempX + bitmap_caidan[i].getWidth() / 2, tempY + bitmap_caidan[i].getHeight())) {
						// Main list: 0 level map, 1 GameBegin3, 2 manual via isloading 1, 3 shop
						// via isloading 3, 4 GameBegin4. Second level: 0 and 1 about screens, 2
						// toggles the sound panel, 3 goes back, 4 does nothing. Early returns skip
						// the flag reset at the end, so each one clears its own flag.
						switch (i) {
						case 3:
							if(this.second_state == 1) {
								this.second_state = 0;
								sound_option_state = false;
								anjian_caidan[i] = false;
								GameMedia.playSound(R.raw.stageon, 0);
								return;
							} 
							TCAgent.onEvent(Main.getActivity(), "商店", "商店");
							// The module does not change here; paint shows the overlay and opens
							// the shop two frames later.
							isloading = 3;
							GameMedia.playSound(R.raw.stageon, 0);
							GameSetting.isMenuToShop = true;
							Main.burstlyAdverting.closeBanner();
							break;
						case 0: // 开始点击事件
							
							if(this.second_state == 1) {
								GameMedia.playSound(R.raw.stageon, 0);
								GameManager.ChangeModule(new GameAbout("QQabout", (int) (120*GameConfig.f_zoom)));
								huahua = false;
								Main.burstlyAdverting.closeBanner();
								anjian_caidan[i] = false;
								return;
							} 
								TCAgent.onEvent(Main.getActivity(), "故事模式", "故事模式");
								GameMedia.playSound(R.raw.stageon, 0);				
								GameMap2.returnGamelBegin = true;
								GameManager.ChangeModule(gameMap2);
								huahua = false;
								Main.burstlyAdverting.closeBanner();
							break;
						case 1:
							if(this.second_state == 1) {
								GameMedia.playSound(R.raw.stageon, 0);
								GameManager.ChangeModule(new GameAbout("about", (int) (200*GameConfig.f_zoom)));
								huahua = false;
								anjian_caidan[i] = false;
								Main.burstlyAdverting.closeBanner();
								return;
							} 
							if(GameSetting.isFlurry) {
								HashMap<String, String> map = new HashMap<String, String>();
								map.put("level", "survival");
							}
							TCAgent.onEvent(Main.getActivity(), "游乐天地", "游乐天地");
							GameMedia.playSound(R.raw.stageon, 0);
								GameManager.ChangeModule(new GameBegin3());
							huahua = false;
							Main.burstlyAdverting.closeBanner();
							break;
						case 2:
							if(this.second_state == 1) {
								GameMedia.playSound(R.raw.stageon, 0);
								anjian_caidan[i] = false;
								if(sound_option_state == false) {
									sound_option_state = true;
									return;
								}
								sound_option_state = false;
								return;
							} 
							// paint opens GameManual after one overlay frame, through isloading
							// steps 1 and 2.
							isloading = 1;
							GameMedia.playSound(R.raw.stageon, 0);
							Main.burstlyAdverting.closeBanner();
							break;
						case 4:
							if(this.second_state == 1) {
								anjian_caidan[i] = false;
								return;
							} 
							GameMedia.playSound(R.raw.stageon, 0);
								GameManager.ChangeModule(new GameBegin4());
								huahua = false;
								GameMedia.playSound(R.raw.stageon, 0);
							break;
						}
					}
				}
				tempY += temph;
				if(second_state == 0 && i == 0)
					temph = bitmap_caidan[1].getHeight() + ((int) (15 * GameConfig.f_zoom));
				if(sound_option_state && i == 2) 
					tempY += ((int) (80 * GameConfig.f_zoom));
			}
			// 右上礼包按钮
			int tempX1 = (int) (GameSetting.GameScreenWidth - bitmap_libao.getWidth()
					- 35 * GameConfig.f_zoom);
			int tempY1 = (int) (20 * GameConfig.f_zoom);
			// A claim needs a press on the icon and an unclaimed gift. tequan is saved first, then
			// 88 gems, 1000 money and three each of items 7 and 9 are granted and GameData is
			// saved.
			if (!GameData2.tequan
					&& anjian_tequan
					&& Library2.CollisionTest(touchX, touchY, tempX1, tempY1,
							tempX1 + bitmap_libao.getWidth(), tempY1
									+ bitmap_libao.getHeight())) {
				anjian_tequan = false;
				anjian_tequan1 = true;
				GameData2.tequan = true;
				GameData2 gData = new GameData2();
				gData.saveGame();
				TCAgent.onEvent(Main.getActivity(), "360特权礼包", "360特权礼包");
				GameData.addgem(88);
				GameData.addmoney(1000);
				GameData.setItemIsOpen(7, 1);
				GameData.additem((short) 7, (short) 3);
				GameData.setItemIsOpen(9, 1);
				GameData.additem((short) 9, (short) 3);
				GameData gamedate = new GameData();
				gamedate.saveGame();
			}
			if(PaopaoApplication.isplayplus) {
				if(anjian_sina && Library2.CollisionTest(touchX, touchY, 
						tempX, tempY, 
						tempX + bitmap_sina.getWidth(), tempY + bitmap_sina.getHeight())) {
				}
				tempX += bitmap_sina.getWidth() + (int) (10*GameConfig.f_zoom);
				if(anjian_genxin && Library2.CollisionTest(touchX, touchY, 
						tempX, tempY, 
						tempX + bitmap_genxin.getWidth(), tempY + bitmap_genxin.getHeight())) {
				}
			}
			// These flags are always cleared on release, whether or not the release hit anything.
			anjian_sina = false;
			anjian_genxin = false;
			
			for (int i = 0; i < anjian_caidan.length; i++) {
				anjian_caidan[i] = false;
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
		// The back key closes the gift picture first, then the second-level list, and otherwise
		// opens the exit module. Only the back key returns true.
		boolean iskey = true;
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK://返回键退出游戏
			if(anjian_tequan1)
				anjian_tequan1 = false;
			else if(second_state == 1) {
				GameMedia.playSound(R.raw.stageon, 0);
				this.second_state = 0;
				sound_option_state = false;
			} 
			else {
				GameMedia.playSound(R.raw.stageon, 0);
				GameManager.forbidModule(new GameExitModule(GameExitModule.ExitGame));
			}
			break;
		default:
			iskey = false;
			break;
		}
		return iskey;
	}
	@Override
	public void Release() {
	}
}
