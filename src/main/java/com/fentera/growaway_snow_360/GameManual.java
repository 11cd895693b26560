/*
 * Runs a help screen with five states held in ManualIndex: 0 picks between a player list and an
 * enemy list, 1 and 3 show those lists as grids of framed icons, and 2 and 4 show a detail image
 * for the cell stored in ManualIndex2. initialize loads the icons and the per-entry unlock flags
 * from GameData, and Release frees them. onTouchEvent only marks a control on ACTION_DOWN and acts
 * on ACTION_UP if the same control was marked and the finger is still inside it. paint redraws the
 * current state each frame, loads the detail image on demand and grows it in over a few frames.
 * The hit boxes in onTouchEvent repeat the layout maths in paint, so both must change together.
 */
package com.fentera.growaway_snow_360;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.socoGameEngine.GameConfig;
import com.socoGameEngine.GameImage;
import com.socoGameEngine.GameManager;
import com.socoGameEngine.GameMedia;

public class GameManual extends com.socoGameEngine.Module{
	Bitmap[] bitmap_bg;
	Bitmap[] bitmap_icon;
	Bitmap[] bitmap_player_icon;
	Bitmap[] bitmap_enemy_icon;
	Bitmap[] bitmap_player_text;
	Bitmap[] bitmap_enemy_text;
	/**
	 * Marks for the two choice icons on screen 0; index 0 opens the player grid and index 1 the
	 * enemy grid.
	 */
	boolean [] anjian_icon=new boolean[2];
	boolean [] anjian_player_icon;
	boolean [] anjian_enemy_icon;
	/**
	 * Set when a detail screen is entered; paint clears it and skips drawing for that one frame.
	 */
	boolean diyizhen=false;
	boolean anjian_back=false;
	/**
	 * Current screen, from 0 to 4; the back key and the back button step 2 to 1, 4 to 3, and 1 or
	 * 3 to 0.
	 */
	byte ManualIndex=0;
	/**
	 * Cell index into player or enemy, and into their icon, text and flag arrays; it is not the
	 * entry id itself.
	 */
	byte ManualIndex2=0;
	/**
	 * Scale of the detail image, reset to 0.2 on selection and raised by paint up to 1.
	 */
	float textscale=0.1f;
	/**
	 * Entry ids in grid order; the nine values fill the 3x3 player grid, and each id selects both
	 * its icon and its detail image.
	 */
	byte[] player={0,1,2,3,6,4,5,8,7};
	/**
	 * Sixteen ids that exactly fill the 4x4 enemy grid; each id also serves as the key for the
	 * lookup in GameData.B_EnemyManual.
	 */
	byte[] enemy={0,2,10,3,7,18,4,11,9,13,15,17,14,12,16,19};
	Bitmap shengdanyebitmap;
	/**
	 * Per-cell unlock flags; locked cells draw bitmap_icon[5] and cannot be marked by touch.
	 */
	boolean[] iskaiplayer;
	boolean[] iskaienemy;
	@Override
	public void Release() {
		// Only icons 1 to 4, the grid icons and any detail images are freed here; the text arrays
		// can hold nulls, so each slot is checked before delImage.
		GameImage.delImage(bitmap_icon[1]);
		GameImage.delImage(bitmap_icon[2]);
		GameImage.delImage(bitmap_icon[3]);
		GameImage.delImage(bitmap_icon[4]);
		bitmap_icon=null;
		shengdanyebitmap=null;
		for(int i=0;i<player.length;i++){
			GameImage.delImage(bitmap_player_icon[i]);
		}
		bitmap_player_icon=null;
		for(int i=0;i<bitmap_player_text.length;i++){
			if(bitmap_player_text[i]!=null){
				GameImage.delImage(bitmap_player_text[i]);
			}
		}
		bitmap_player_text=null;
		for(int i=0;i<enemy.length;i++){
			GameImage.delImage(bitmap_enemy_icon[i]);
		}
		bitmap_enemy_icon=null;
		for(int i=0;i<bitmap_enemy_text.length;i++){
			if(bitmap_enemy_text[i]!=null){
				GameImage.delImage(bitmap_enemy_text[i]);
			}
		}
		bitmap_enemy_text=null;
	}

	/**
	 * Returns the first row whose column 0 equals type, or -1 if none matches or table is
	 * empty.
	 */
	public int getfind(int type,byte[][] table){
		int find=-1;
		for(int i=0;i<table.length;i++){
			// Compares only column 0, so every row needs at least one column, and with duplicate
			// keys the lowest index wins.
			if(table[i][0]==type){
				find=i;
				break;
			}
		}
		return find;
	}

	@Override
	public boolean initialize() {
		bitmap_bg = new Bitmap[3];
		bitmap_bg[1] = GameImage.getImage("bg");
		bitmap_bg[2] = GameImage.getImage("back");
		shengdanyebitmap = GameImage.getImage("shop/shengdanye");
		bitmap_icon = new Bitmap[6];
		bitmap_icon[0] = GameImage.getImage("equipment2/kuang2");
		bitmap_icon[1] = GameImage.getImage("gamemanual/icon2");
		bitmap_icon[2] = GameImage.getImage("gamemanual/icon1");
		bitmap_icon[3] = GameImage.getImage("language/"+GameSetting.Language+"/help0/veggies");
		bitmap_icon[4] = GameImage.getImage("language/"+GameSetting.Language+"/help0/enemy");
		bitmap_icon[5] = GameImage.getImage("equipment2/suo");
		bitmap_player_icon=new Bitmap[player.length];
		anjian_player_icon=new boolean[player.length];
		bitmap_player_text=new Bitmap[player.length];
		for(int i=0;i<player.length;i++){
			// The file number is the id minus one, so player value 3 loads "equipment2/p2".
			bitmap_player_icon[i]=GameImage.getImage("equipment2/p"+(player[i]-1));
			anjian_player_icon[i]=false;
		}
		bitmap_enemy_icon=new Bitmap[enemy.length];
		bitmap_enemy_text=new Bitmap[enemy.length];
		anjian_enemy_icon=new boolean[enemy.length];
		for(int i=0;i<enemy.length;i++){
			bitmap_enemy_icon[i]=GameImage.getImage("gamemanual/E"+enemy[i]);
			anjian_enemy_icon[i]=false;
		}
		anjian_back=false;
		ManualIndex=0;
		ManualIndex2=0;
		iskaiplayer=new boolean[player.length];
		iskaienemy=new boolean[enemy.length];
		for(int i=0;i<iskaiplayer.length;i++){
			// The flag comes from row i of GameData.B_speicalbullet by position, not from the id
			// in player[i], and is set when column 1 is non-zero; that table needs at least nine
			// rows.
			iskaiplayer[i]=GameData.B_speicalbullet[i][1]!=0;
		}
		// the last two entries are shown in swapped order
		boolean temp=iskaiplayer[iskaiplayer.length-1];
		iskaiplayer[iskaiplayer.length-1]=iskaiplayer[iskaiplayer.length-2];
		iskaiplayer[iskaiplayer.length-2]=temp;
		for(int i=0;i<iskaienemy.length;i++){
			// An id missing from GameData.B_EnemyManual leaves the flag at its default of false,
			// so that enemy stays locked.
			int index=getfind(enemy[i], GameData.B_EnemyManual);
			if(index>-1){
				iskaienemy[i]=GameData.B_EnemyManual[index][1]!=0;
			}
		}
		return false;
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
		boolean b=false;
		// The back key uses the same screen chain as the on-screen back
		// button: 2 to 1, 4 to 3, 1 and 3 to 0, and 0 leaves the manual.
		if(keyCode==KeyEvent.KEYCODE_BACK){
			// Only the back key is consumed here; every other key returns false and changes no
			// state.
			b=true;
			GameMedia.playSound(R.raw.stageon, 0);
			switch (ManualIndex) {
			case 0:
				// On screen 0 the manual closes: it sets these GameBegin2 flags, switches the
				// module to null, closes the ad banner and sets the banner type again.
				GameBegin2.isloading=0;
				GameBegin2.huahua=true;
				GameManager.ChangeModule(null);
				Main.burstlyAdverting.closeBanner();
				Main.burstlyAdverting.setBannerType((byte) 1, "YOUR_BURSTLY_APP_ID", "YOUR_BURSTLY_ZONE_ID", 15);
				break;
			case 1:
				ManualIndex=0;
				break;
			case 2:
				ManualIndex=1;
				break;
			case 3:
				ManualIndex=0;
				break;
			case 4:
				ManualIndex=3;
				break;
				
				default:
					break;
			}
		}
		return b;
	}

	@Override
	public void onTouchEvent(MotionEvent evt) {
		int x=(int)evt.getX();
		int y=(int)evt.getY();
		int temp0;
		int temp;
		// A press only marks the control it lands on; nothing changes screen until the matching
		// ACTION_UP.
		if(evt.getAction()==MotionEvent.ACTION_DOWN){
			switch (ManualIndex) {
			case 0:
				// Same placement as paint: two icons with a 30z gap, centred as a pair. For
				// example, a width of 480, icon width 150 and zoom 1 give x=75 for the first icon
				// and x=255 for the second.
				temp=(GameSetting.GameScreenWidth-bitmap_icon[1].getWidth()*2-(int)(30*GameConfig.f_zoom))/2;
				temp0=GameSetting.GameScreenHeight/2-bitmap_icon[1].getHeight()-(int)(10*GameConfig.f_zoom);
				if(Library2.CollisionTest(x, y, temp, temp0, temp+bitmap_icon[1].getWidth(), temp0+bitmap_icon[1].getHeight())){
					anjian_icon[0]=true;
				}
				temp+=bitmap_icon[1].getWidth()+(int)(30*GameConfig.f_zoom);
				if(Library2.CollisionTest(x, y, temp, temp0, temp+bitmap_icon[2].getWidth(), temp0+bitmap_icon[2].getHeight())){
					anjian_icon[1]=true;
				}
				break;
			case 1:
				// Player grid top is 115z plus 70z, matching the header band and offset used in
				// paint.
				temp=(int)(115*GameConfig.f_zoom)+(int)(70*GameConfig.f_zoom);
				temp0=bitmap_icon[0].getWidth()+(int)(20*GameConfig.f_zoom);
				int temp1=bitmap_icon[0].getHeight()+(int)(20*GameConfig.f_zoom);
				int temp2=(GameSetting.GameScreenWidth-temp0*3)/2;
				for(int j=0;j<3;j++){
					for(int i=0;i<3;i++){
						// Cell index is row*3+column; locked cells are never marked, so they can
						// never be opened.
						if(iskaiplayer[j*3+i]&&Library2.CollisionTest(x, y, temp0*i+temp2, temp1*j+temp, i*temp0+temp2+bitmap_icon[0].getWidth(), j*temp1+temp+bitmap_icon[0].getHeight())){
							anjian_player_icon[j*3+i]=true;
						}
					}
				}
				break;
			case 3:
				// Enemy grid starts higher (80z+70z) and uses a tighter 5z spacing so four columns
				// fit.
				temp=(int)(80*GameConfig.f_zoom)+(int)(70*GameConfig.f_zoom);
				temp0=bitmap_icon[0].getWidth()+(int)(5*GameConfig.f_zoom);
				temp1=bitmap_icon[0].getHeight()+(int)(5*GameConfig.f_zoom);
				temp2=(GameSetting.GameScreenWidth-temp0*4)/2;
				for(int j=0;j<4;j++){
					// The index bound stops at the last entry if the enemy list has fewer than
					// sixteen cells.
					for(int i=0;i<4&&j*4+i<iskaienemy.length;i++){
						if(iskaienemy[j*4+i]&&Library2.CollisionTest(x, y, temp0*i+temp2, temp1*j+temp, i*temp0+temp2+bitmap_icon[0].getWidth(), j*temp1+temp+bitmap_icon[0].getHeight())){
							anjian_enemy_icon[j*4+i]=true;
						}
					}
				}
				break;
			

			default:
				break;
			}
			// The back button sits 5z in from the bottom-left corner; this test runs on every
			// screen, after the screen-specific tests.
			if(Library2.CollisionTest(x, y,
				(int)(5*GameConfig.f_zoom),  GameSetting.GameScreenHeight-
				bitmap_bg[2].getHeight()-(int)(5*GameConfig.f_zoom),
				(int)(5*GameConfig.f_zoom)+bitmap_bg[2].getWidth(), GameSetting.GameScreenHeight-
				bitmap_bg[2].getHeight()-(int)(5*GameConfig.f_zoom)+bitmap_bg[2].getHeight())){
				anjian_back=true;
			}
		}
		if(evt.getAction()==MotionEvent.ACTION_UP){
			switch (ManualIndex) {
			case 0:
				temp=(GameSetting.GameScreenWidth-bitmap_icon[1].getWidth()*2-(int)(30*GameConfig.f_zoom))/2;
				temp0=GameSetting.GameScreenHeight/2-bitmap_icon[1].getHeight()-(int)(10*GameConfig.f_zoom);
				if(anjian_icon[0]&&Library2.CollisionTest(x, y, temp, temp0, temp+bitmap_icon[1].getWidth(), temp0+bitmap_icon[1].getHeight())){
					ManualIndex=1;
					GameMedia.playSound(R.raw.stageon, 0);
				}
				temp+=bitmap_icon[1].getWidth()+(int)(30*GameConfig.f_zoom);
				if(anjian_icon[1]&&Library2.CollisionTest(x, y, temp, temp0, temp+bitmap_icon[2].getWidth(), temp0+bitmap_icon[2].getHeight())){
					ManualIndex=3;
					GameMedia.playSound(R.raw.stageon, 0);
				}
				// Both marks are cleared on every release, so lifting the finger outside an icon
				// cancels that press.
				anjian_icon[0]=false;
				anjian_icon[1]=false;
				break;
			case 1:
				temp=(int)(115*GameConfig.f_zoom)+(int)(70*GameConfig.f_zoom);
				temp0=bitmap_icon[0].getWidth()+(int)(20*GameConfig.f_zoom);
				int temp1=bitmap_icon[0].getHeight()+(int)(20*GameConfig.f_zoom);
				int temp2=(GameSetting.GameScreenWidth-temp0*3)/2;
				for(int j=0;j<3;j++){
					for(int i=0;i<3;i++){
						if(anjian_player_icon[j*3+i]&&Library2.CollisionTest(x, y, temp0*i+temp2, temp1*j+temp, i*temp0+temp2+bitmap_icon[0].getWidth(), j*temp1+temp+bitmap_icon[0].getHeight())){
							// Stores the cell index, then restarts the grow-in animation and the
							// one-frame skip for screen 2.
							ManualIndex2=(byte)(j*3+i);
							ManualIndex=2;
							textscale=0.2f;
							diyizhen=true;
							GameMedia.playSound(R.raw.stageon, 0);
						}
						// Every cell's mark is cleared, whether or not it was the one opened.
						anjian_player_icon[j*3+i]=false;
					}
				}
				break;
			case 3:
				temp=(int)(80*GameConfig.f_zoom)+(int)(70*GameConfig.f_zoom);
				temp0=bitmap_icon[0].getWidth()+(int)(5*GameConfig.f_zoom);
				temp1=bitmap_icon[0].getHeight()+(int)(5*GameConfig.f_zoom);
				temp2=(GameSetting.GameScreenWidth-temp0*4)/2;
				for(int j=0;j<4;j++){
					for(int i=0;i<4&&j*4+i<iskaienemy.length;i++){
						if(anjian_enemy_icon[j*4+i]&&Library2.CollisionTest(x, y, temp0*i+temp2, temp1*j+temp, i*temp0+temp2+bitmap_icon[0].getWidth(), j*temp1+temp+bitmap_icon[0].getHeight())){
							ManualIndex2=(byte)(j*4+i);
							ManualIndex=4;
							textscale=0.2f;
							diyizhen=true;
							GameMedia.playSound(R.raw.stageon, 0);
						}
						anjian_enemy_icon[j*4+i]=false;
					}
				}
				break;

			default:
				break;
			}
			// Follows the same step-back chain as onKeyUp, but only if the press also started on
			// the back button.
			if(anjian_back&&Library2.CollisionTest(x, y,
				(int)(5*GameConfig.f_zoom),  GameSetting.GameScreenHeight-
				bitmap_bg[2].getHeight()-(int)(5*GameConfig.f_zoom),
				(int)(5*GameConfig.f_zoom)+bitmap_bg[2].getWidth(), GameSetting.GameScreenHeight-
				bitmap_bg[2].getHeight()-(int)(5*GameConfig.f_zoom)+bitmap_bg[2].getHeight())){
				GameMedia.playSound(R.raw.stageon, 0);
				switch (ManualIndex) {
				case 0:
					GameBegin2.isloading=0;
					GameBegin2.huahua=true;
					GameManager.ChangeModule(null);
					Main.burstlyAdverting.closeBanner();
					Main.burstlyAdverting.setBannerType((byte) 1, "YOUR_BURSTLY_APP_ID", "YOUR_BURSTLY_ZONE_ID", 15);
					break;
				case 1:
					ManualIndex=0;
					break;
				case 2:
					ManualIndex=1;
					break;
				case 3:
					ManualIndex=0;
					break;
				case 4:
					ManualIndex=3;
					break;
					
					default:
						break;
				}
			}
			// Cleared on every release, so a press that slides off the button does nothing.
			anjian_back=false;
		}
	}

	@Override
	public void paint(Canvas g) {
		int temp;
		int temp0;
		int temp1;
		// A gradient background is drawn first on every frame, then the ground image is aligned to
		// the bottom edge.
		Library2.paintjianbian(g, Color.argb(255, 15, 20, 79), Color.argb(255, 50, 90, 154));
		Paint p=new Paint();
		g.drawBitmap(bitmap_bg[1], 0, GameSetting.GameScreenHeight-bitmap_bg[1].getHeight(), null);
		switch (ManualIndex) {
		case 0:
			temp=(GameSetting.GameScreenWidth-bitmap_icon[1].getWidth()*2-(int)(30*GameConfig.f_zoom))/2;
			temp0=GameSetting.GameScreenHeight/2-bitmap_icon[1].getHeight()-(int)(10*GameConfig.f_zoom);
			// A marked icon is drawn at 1.2 scale and shifted up-left by a tenth of its size, so
			// it grows about its centre; a 150-wide icon becomes 180 wide, starting 15 pixels
			// further left.
			Library2.drawImage(g, bitmap_icon[1], temp-(anjian_icon[0]?(int)(bitmap_icon[1].getWidth()*0.1):0), temp0-(anjian_icon[0]?(int)(bitmap_icon[1].getHeight()*0.1):0)
					, (anjian_icon[0]? 1.2f:1f),(anjian_icon[0]? 1.2f:1f), 255, 0, 0, 0);
			// The label is centred on the icon horizontally, and its vertical centre sits on the
			// icon's bottom edge.
			Library2.drawImage(g, bitmap_icon[3], temp+bitmap_icon[1].getWidth()/2-bitmap_icon[3].getWidth()/2-(anjian_icon[0]?(int)(bitmap_icon[1].getWidth()*0.1):0),
					temp0+bitmap_icon[1].getHeight()-bitmap_icon[3].getHeight()/2,
					(anjian_icon[0]? 1.2f:1f),(anjian_icon[0]? 1.2f:1f), 255, 0, 0, 0);
			temp+=bitmap_icon[1].getWidth()+(int)(30*GameConfig.f_zoom);
			Library2.drawImage(g, bitmap_icon[2], temp-(anjian_icon[1]?(int)(bitmap_icon[1].getWidth()*0.1):0), temp0-(anjian_icon[1]?(int)(bitmap_icon[1].getHeight()*0.1):0)
					, (anjian_icon[1]? 1.2f:1f),(anjian_icon[1]? 1.2f:1f), 255, 0, 0, 0);
			Library2.drawImage(g, bitmap_icon[4], temp+bitmap_icon[2].getWidth()/2-bitmap_icon[4].getWidth()/2-(anjian_icon[1]?(int)(bitmap_icon[2].getWidth()*0.1):0),
					temp0+bitmap_icon[2].getHeight()-bitmap_icon[4].getHeight()/2,
					(anjian_icon[1]? 1.2f:1f),(anjian_icon[1]? 1.2f:1f), 255, 0, 0, 0);
			break;
		case 1:
			// The header band starts at 115z and spans 52z; the title is centred 26z below its
			// top, at half that span.
			temp=(int)(115*GameConfig.f_zoom);
			Library2.paintzhao(g, p, 0xff000000, 100, 0, temp, GameSetting.GameScreenWidth, temp+(int)(52*GameConfig.f_zoom));
			g.drawBitmap(bitmap_icon[3], GameSetting.GameScreenWidth/2-bitmap_icon[3].getWidth()/2, 
					temp+(int)(26*GameConfig.f_zoom)-bitmap_icon[3].getHeight()/2, null);
			temp+=(int)(70*GameConfig.f_zoom);
			temp0=bitmap_icon[0].getWidth()+(int)(20*GameConfig.f_zoom);
			int temp3=bitmap_icon[0].getHeight()+(int)(20*GameConfig.f_zoom);
			// Centres three columns of width temp0. For example, a 100-wide frame at zoom 1 gives
			// temp0=120 and a left margin of (480-360)/2=60, so cell 5 (row 1, column 2) starts at
			// x=300.
			temp1=(GameSetting.GameScreenWidth-temp0*3)/2;
			for(int j=0;j<3;j++){
				for(int i=0;i<3;i++){
					Library2.drawImage(g, bitmap_icon[0], temp0*i+temp1-(anjian_player_icon[j*3+i]?bitmap_icon[0].getWidth()*0.1f:0), temp3*j+temp-(anjian_player_icon[j*3+i]?bitmap_icon[0].getHeight()*0.1f:0),
							(anjian_player_icon[j*3+i]?1.2f:1f),(anjian_player_icon[j*3+i]?1.2f:1f), 255, 0, 0, 0);
					if(iskaiplayer[j*3+i]){
						Library2.drawImage(g, bitmap_player_icon[j*3+i], temp0*i+temp1+bitmap_icon[0].getWidth()/2-bitmap_player_icon[j*3+i].getWidth()/2-(anjian_player_icon[j*3+i]?bitmap_player_icon[j*3+i].getWidth()*0.1f:0)
							,temp3*j+temp+bitmap_icon[0].getHeight()/2-bitmap_player_icon[j*3+i].getHeight()/2-(anjian_player_icon[j*3+i]?bitmap_player_icon[j*3+i].getHeight()*0.1f:0)
							, (anjian_player_icon[j*3+i]?1.2f:1f),(anjian_player_icon[j*3+i]?1.2f:1f), 255, 0, 0, 0);
					}else{
						// Locked cells show bitmap_icon[5] at the frame's unscaled origin instead
						// of the entry icon.
						g.drawBitmap(bitmap_icon[5], temp0*i+temp1, temp3*j+temp, null);
					}
				}
			}
			break;
		case 2:
			// When the image is missing, the first frame only loads it and draws nothing; later
			// frames draw it.
			if(bitmap_player_text[ManualIndex2]!=null){
				if(diyizhen){
					diyizhen=false;
					break;
				}
				// Centres the image at its current scale, raised by 10z.
				temp0=(int)(GameSetting.GameScreenWidth/2-bitmap_player_text[ManualIndex2].getWidth()*textscale/2f);
				temp=(int)(GameSetting.GameScreenHeight/2-bitmap_player_text[ManualIndex2].getHeight()*textscale/2f-(int)(10*GameConfig.f_zoom));
				Library2.drawImage(g, bitmap_player_text[ManualIndex2], temp0, temp, (textscale), (textscale), 255, 0, 0, 0);
				// Starting from 0.2, the frames draw at 0.2, 0.5 and 0.8, then 1.1 is clamped so
				// every later frame draws at 1.
				textscale+=0.3f;
				if(textscale>1){
					textscale=1f;
				}
			}else {
				// Loads the selected image, then frees every other loaded player text, so this
				// array holds at most one image at a time.
				bitmap_player_text[ManualIndex2]=GameImage.getImage("language/"+GameSetting.Language+"/help0/player/"+player[ManualIndex2]);
				for(int i=0;i<bitmap_player_text.length;i++){
					if(bitmap_player_text[i]!=null&&ManualIndex2!=i){
						GameImage.delImage(bitmap_player_text[i]);
						bitmap_player_text[i]=null;
					}
				}
			}
			break;
		case 3:
			temp=(int)(80*GameConfig.f_zoom);
			Library2.paintzhao(g, p, 0xff000000, 100, 0, temp, GameSetting.GameScreenWidth, temp+(int)(52*GameConfig.f_zoom));
			g.drawBitmap(bitmap_icon[4], GameSetting.GameScreenWidth/2-bitmap_icon[4].getWidth()/2, 
					temp+(int)(26*GameConfig.f_zoom)-bitmap_icon[4].getHeight()/2, null);
			temp+=(int)(70*GameConfig.f_zoom);
			temp0=bitmap_icon[0].getWidth()+(int)(5*GameConfig.f_zoom);
			temp3=bitmap_icon[0].getHeight()+(int)(5*GameConfig.f_zoom);
			temp1=(GameSetting.GameScreenWidth-temp0*4)/2;
			for(int j=0;j<4;j++){
				// Same layout as the touch test for screen 3; cells past the end of the enemy list
				// are neither drawn nor hit-tested.
				for(int i=0;i<4&&j*4+i<iskaienemy.length;i++){
					Library2.drawImage(g, bitmap_icon[0], temp0*i+temp1-(anjian_enemy_icon[j*4+i]?bitmap_icon[0].getWidth()*0.1f:0), temp3*j+temp-(anjian_enemy_icon[j*4+i]?bitmap_icon[0].getHeight()*0.1f:0),
							(anjian_enemy_icon[j*4+i]?1.2f:1f),(anjian_enemy_icon[j*4+i]?1.2f:1f), 255, 0, 0, 0);
					if(iskaienemy[j*4+i]){
						Library2.drawImage(g, bitmap_enemy_icon[j*4+i], temp0*i+temp1+bitmap_icon[0].getWidth()/2-bitmap_enemy_icon[j*4+i].getWidth()/2-(anjian_enemy_icon[j*4+i]?bitmap_enemy_icon[j*4+i].getWidth()*0.1f:0)
							,temp3*j+temp+bitmap_icon[0].getHeight()/2-bitmap_enemy_icon[j*4+i].getHeight()/2-(anjian_enemy_icon[j*4+i]?bitmap_enemy_icon[j*4+i].getHeight()*0.1f:0)
							, (anjian_enemy_icon[j*4+i]?1.2f:1f),(anjian_enemy_icon[j*4+i]?1.2f:1f), 255, 0, 0, 0);
					}else{
						g.drawBitmap(bitmap_icon[5], temp0*i+temp1, temp3*j+temp, null);
					}
				}
			}
			break;
		case 4:
			if(bitmap_enemy_text[ManualIndex2]!=null){
				if(diyizhen){
					diyizhen=false;
					break;
				}
				temp0=(int)(GameSetting.GameScreenWidth/2-bitmap_enemy_text[ManualIndex2].getWidth()*textscale/2f);
				temp=(int)(GameSetting.GameScreenHeight/2-bitmap_enemy_text[ManualIndex2].getHeight()*textscale/2f-(int)(10*GameConfig.f_zoom));
				Library2.drawImage(g, bitmap_enemy_text[ManualIndex2], temp0, temp, (textscale), (textscale), 255, 0, 0, 0);
				textscale+=0.3f;
				if(textscale>1){
					textscale=1f;
				}
			}else {
				// Same on-demand load as screen 2; only the selected enemy text is kept and the
				// rest are freed.
				bitmap_enemy_text[ManualIndex2]=GameImage.getImage("language/"+GameSetting.Language+"/help0/enemy/"+enemy[ManualIndex2]);
				for(int i=0;i<bitmap_enemy_text.length;i++){
					if(bitmap_enemy_text[i]!=null&&ManualIndex2!=i){
						GameImage.delImage(bitmap_enemy_text[i]);
						bitmap_enemy_text[i]=null;
					}
				}
			}
			break;
			
			default:
				break;
		}
		// The back button is drawn after the screen content, in the box used by the touch test,
		// and grows by 1.2 while marked.
		Library2.drawImage(g, bitmap_bg[2], (5*GameConfig.f_zoom)-(anjian_back?bitmap_bg[2].getWidth()*0.1f:0), GameSetting.GameScreenHeight-
			bitmap_bg[2].getHeight()-(5*GameConfig.f_zoom)-(anjian_back?bitmap_bg[2].getHeight()*0.1f:0), (anjian_back? 1.2f:1f),(anjian_back? 1.2f:1f), 255, 0, 0, 0);
		GameYanHua.paintsnow(g,200,220);
		// The corner image is drawn at the top-left, then again at the top-right mirrored with an
		// x scale of -1.
		Library2.drawImage(g, shengdanyebitmap, 0,0, (1f), (1f), 255, 0, 0, 0);
		Library2.drawImage(g, shengdanyebitmap, GameSetting.GameScreenWidth-shengdanyebitmap.getWidth(),0, (-1f), (1f), 255, 0, 0, 0);
	}
}
