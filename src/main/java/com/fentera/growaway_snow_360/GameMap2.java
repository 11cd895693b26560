/*
 * Level-select map with two views, chosen by the static MapID: 0 lists the chapters with their
 * star totals or a lock, and 1 shows up to 16 level buttons of chapter MapID_select with their
 * stars and the chapter's story in a clipped text box. Touch arms a button on down and fires it on
 * up if the finger is still on it. A chapter pick switches to the level view, while a level pick
 * stores the choice in GameData and GameSetting and moves on to equipment or the opening story.
 * Back steps from levels to chapters, then off the map. MapID and MapID_select are static, so a
 * newly built map reopens in the view it was left in.
 */
package com.fentera.growaway_snow_360;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.socoGameEngine.GameConfig;
import com.socoGameEngine.GameImage;
import com.socoGameEngine.GameManager;
import com.socoGameEngine.GameMedia;
import com.socoGameEngine.TextBox;

//选关地图：章节，每章16关
public class GameMap2 extends com.socoGameEngine.Module {
	/**
	 * Read only in back(): when set, leaving the chapter view also sets GameBegin2.huahua and
	 * resets the banner settings.
	 */
	public static boolean returnGamelBegin = false;// 从开始界面进入，返回时回到开始界面
	/**
	 * paint draws nothing while this is false; selectLv clears it before the module change, and
	 * initialize sets it again.
	 */
	public static boolean huahua = true;
	public static boolean MapID1_1 = false;// 第一章第一关的故事已看过
	public static int MapID = 0;// 0 章节 1 关卡
	public static byte MapID_select = 0;// 显示关卡的章节
	Bitmap[] bitmap_bg;// 1 背景 2 返回
	Bitmap bitmap_name;// 标题
	Bitmap shengdanyebitmap;
	Bitmap[] bitmap_map;// 章节
	Bitmap[] bitmap_lv;// 关卡：0 开启 1 未开启
	Bitmap[] bitmap_star;// 0 空 1 星
	Bitmap bitmap_suo;// 锁
	boolean[] anjian_map;
	/**
	 * Fixed at 16, so both the drawing and the touch loops stop at 16 levels even if a chapter's
	 * record holds more.
	 */
	boolean[] anjian_lv = new boolean[16];
	boolean anjian_back = false;
	GameWord gameWord;
	GameScript gameScript;
	TextBox textBox;

	// GameBegin2 builds a new GameMap2 on every entry, so everything is loaded in initialize.
	@Override
	public void initwordpic() {

	}

	@Override
	public boolean initialize() {
		huahua = true;
		// The map is story mode; GameScript answers for the story scripts only in this mode.
		GameStageWait.B_mode = GameStageWait.Quest;
		gameWord = new GameWord();
		gameScript = new GameScript();
		bitmap_bg = new Bitmap[3];
		bitmap_bg[1] = GameImage.getImage("bg");
		bitmap_bg[2] = GameImage.getImage("back");
		shengdanyebitmap = GameImage.getImage("shop/shengdanye");
		bitmap_name = GameImage.getImage("language/" + GameSetting.Language + "/gamebegin2/cai0");
		// One chapter button per chapter text in the current language, and each needs its own
		// gamemap2/map image.
		bitmap_map = new Bitmap[gameWord.Stage[GameWord.useLanguage].length];
		for (int i = 0; i < bitmap_map.length; i++) {
			bitmap_map[i] = GameImage.getImage("gamemap2/map" + i);
		}
		anjian_map = new boolean[bitmap_map.length];
		bitmap_lv = new Bitmap[2];
		bitmap_star = new Bitmap[2];
		for (int i = 0; i < 2; i++) {
			bitmap_lv[i] = GameImage.getImage("gamemap2/lv" + i);
			bitmap_star[i] = GameImage.getImage("gamemap2/star" + i);
		}
		bitmap_suo = GameImage.getImage("equipment2/suo");
		textBox = new TextBox();
		textBox.setTextSize((int) (20 * GameConfig.f_zoom));
		textBox.setBoxSize((int) (420 * GameConfig.f_zoom), (int) (110 * GameConfig.f_zoom));
		textBox.setDefaultColor(0xffffffff);
		// Reopened straight into the level view, selectMap has not run, so the story text for the
		// shown chapter is set here.
		if (MapID == 1) {
			textBox.setString(getStage(MapID_select, 1));
		}
		anjian_back = false;
		GameMedia.playSound(R.raw.new_gamemap, 0);
		return false;
	}

	/** Part k of chapter i's GameWord.Stage text: 0 the name, 1 the story. */
	String getStage(int i, int k) {
		// The text holds the name and the story split by "%n%": for example "Snow Hill %n% The
		// story" gives "Snow Hill" for k 0 and "The story" for k 1.
		String s = gameWord.Stage[GameWord.useLanguage][i];
		int n = s.indexOf("%n%");
		return k == 0 ? s.substring(0, n).trim() : s.substring(n + 3).trim();
	}

	/** A chapter opens when its first level does; chapters without levels stay locked. */
	boolean isOpen(int i) {
		// The length check lets chapter pictures beyond the recorded chapters show as locked
		// instead of indexing past RecordData.
		return i < GameData.RecordData.length && GameData.RecordData[i][0][1] == 1;
	}

	int mapY(int i) {
		// Chapter buttons are centred 140 design pixels apart from 175: chapter 2 sits at (175 +
		// 280) * f_zoom = 455 * f_zoom.
		return (int) ((175 + 140 * i) * GameConfig.f_zoom);
	}

	int lvX(int l) {
		// Four columns 108 apart around the screen centre: l % 4 of 0 to 3 gives offsets -162,
		// -54, 54 and 162, so level 5 is at centre - 54 * f_zoom.
		return GameSetting.GameScreenWidth / 2 + (int) ((l % 4 * 108 - 162) * GameConfig.f_zoom);
	}

	int lvY(int l) {
		// Rows of four start at 230: level 5 is in row 1, so it is at 338 * f_zoom.
		return (int) ((230 + l / 4 * 108) * GameConfig.f_zoom);
	}

	/**
	 * Centres s on cx by its measured width at the scaled size; y is passed to Library2.drawString
	 * unchanged.
	 */
	void drawText(Canvas g, Paint paint, String s, int cx, int y, int size) {
		paint.setTextSize(size * GameConfig.f_zoom);
		Library2.drawString(g, paint, s, cx - (int) paint.measureText(s) / 2, y, 0xffffffff, 0xff000000);
	}

	@Override
	public void paint(Canvas g) {
		// Skips everything once the map has been left for equipment or the background bitmap is
		// recycled.
		if (huahua && !bitmap_bg[1].isRecycled()) {
			GameBegin4.paintbg(g, bitmap_bg[1], shengdanyebitmap);
			Paint paint = new Paint();
			int cx = GameSetting.GameScreenWidth / 2;
			if (MapID == 0) {
				g.drawBitmap(bitmap_name, cx - bitmap_name.getWidth() / 2, (int) (20 * GameConfig.f_zoom), null);
				for (int i = 0; i < bitmap_map.length; i++) {
					GameBegin4.paintButton(g, bitmap_map[i], cx, mapY(i), anjian_map[i]);
					drawText(g, paint, getStage(i, 0), cx, mapY(i) - (int) (5 * GameConfig.f_zoom), 30);
					if (isOpen(i)) {
						// Stars won in the chapter out of 3 per level.
						int stars = 0;
						for (int l = 0; l < GameData.RecordData[i].length; l++) {
							stars += GameData.RecordData[i][l][2];
						}
						// Each level counts for 3 stars, so a 16-level chapter with 20 stars won
						// reads "20/48".
						String s = stars + "/" + GameData.RecordData[i].length * 3;
						paint.setTextSize(24 * GameConfig.f_zoom);
						// Centres the star icon and the count as one group.
						int tempx = cx - (int) (paint.measureText(s) + bitmap_star[1].getWidth()) / 2;
						int tempy = mapY(i) + (int) (35 * GameConfig.f_zoom);
						g.drawBitmap(bitmap_star[1], tempx, tempy - bitmap_star[1].getHeight() / 2, null);
						Library2.drawString(g, paint, s, tempx + bitmap_star[1].getWidth(), tempy + (int) (9 * GameConfig.f_zoom), 0xffffffff, 0xff000000);
					} else {
						// The lock sits inside the button's right edge, 10 design pixels in.
						g.drawBitmap(bitmap_suo, cx + bitmap_map[i].getWidth() / 2 - bitmap_suo.getWidth() - (int) (10 * GameConfig.f_zoom),
								mapY(i) - bitmap_suo.getHeight() / 2, null);
					}
				}
			} else {
				int tempy = (int) (110 * GameConfig.f_zoom);
				// Dark band behind the chapter name.
				Library2.paintzhao(g, paint, 0xff000000, 100, 0, tempy, GameSetting.GameScreenWidth, tempy + (int) (52 * GameConfig.f_zoom));
				drawText(g, paint, getStage(MapID_select, 0), cx, tempy + (int) (37 * GameConfig.f_zoom), 30);
				short[][] record = GameData.RecordData[MapID_select];
				for (int l = 0; l < record.length && l < anjian_lv.length; l++) {
					boolean open = record[l][1] == 1;
					GameBegin4.paintButton(g, bitmap_lv[open ? 0 : 1], lvX(l), lvY(l), anjian_lv[l]);
					if (open) {
						drawText(g, paint, (MapID_select + 1) + "-" + (l + 1), lvX(l), lvY(l), 28);
						for (int k = 0; k < 3; k++) {
							// Stars below record[l][2] are filled: with 2 won, the three at
							// offsets -28, 0 and 28 read filled, filled, empty.
							Bitmap star = bitmap_star[k < record[l][2] ? 1 : 0];
							g.drawBitmap(star, lvX(l) + (int) ((k - 1) * 28 * GameConfig.f_zoom) - star.getWidth() / 2,
									lvY(l) + (int) (28 * GameConfig.f_zoom) - star.getHeight() / 2, null);
						}
					} else {
						g.drawBitmap(bitmap_suo, lvX(l) - bitmap_suo.getWidth() / 2, lvY(l) - bitmap_suo.getHeight() / 2, null);
					}
				}
				tempy = (int) (620 * GameConfig.f_zoom);
				Library2.paintzhao(g, paint, 0xff000000, 100, 0, tempy - (int) (5 * GameConfig.f_zoom), GameSetting.GameScreenWidth, tempy + (int) (115 * GameConfig.f_zoom));
				g.save();
				// The clip matches the text box's 110-high box size, so story lines past it are
				// not drawn over the screen.
				g.clipRect(0, tempy, GameSetting.GameScreenWidth, tempy + (int) (110 * GameConfig.f_zoom));
				textBox.paintText(g, cx - (int) (210 * GameConfig.f_zoom), tempy);
				g.restore();
			}
			// The back button is shown and checked in both views.
			GameBegin4.paintButton(g, bitmap_bg[2], GameBegin4.backX(bitmap_bg[2]), GameBegin4.backY(bitmap_bg[2]), anjian_back);
			GameYanHua.paintsnow(g, 200, 220);
		}
	}

	@Override
	public void run() {
	}

	/** Level view back to the chapters; chapters back to the title. */
	void back() {
		GameMedia.playSound(R.raw.stageon, 0);
		if (MapID == 1) {
			MapID = 0;
		} else {
			// Passing null leaves the map for the module under it.
			GameManager.ChangeModule(null);
			if (returnGamelBegin) {
				GameBegin2.huahua = true;
				Main.burstlyAdverting.closeBanner();
				Main.burstlyAdverting.setBannerType((byte) 1, "YOUR_BURSTLY_APP_ID", "YOUR_BURSTLY_ZONE_ID", 15);
			}
		}
	}

	/** Chapter i was picked: a chapter with no script yet is still being built. */
	void selectMap(int i) {
		// A chapter with no script for its first level pushes GameTempOver over the map; a locked
		// chapter with a script does nothing.
		if (gameScript.getStageData(i, 0) == null) {
			GameManager.forbidModule(new GameTempOver(1));
		} else if (isOpen(i)) {
			MapID = 1;
			MapID_select = (byte) i;
			textBox.setString(getStage(i, 1));
		}
	}

	/** Open level l of the shown chapter was picked. */
	void selectLv(int l) {
		// The battle reads B_MapSelect and B_selectlv in its initialize, so these must be set
		// before any module leading to it is built.
		GameData.B_MapSelect = MapID_select;
		GameData.B_selectlv = (byte) l;
		GameSetting.bgSelect = MapID_select;
		if (MapID_select == 0 && l == 0 && !MapID1_1) {
			// The opening story starts level 1-1 itself.
			GameManager.forbidModule(new GameShowStroy(0));
		} else {
			GameMedia.playSound(R.raw.gotoequip, 0);
			// Stops this map painting before the equipment screen replaces it.
			huahua = false;
			GameManager.ChangeModule(new GameEquipMent2());
		}
	}

	@Override
	public void onTouchEvent(MotionEvent event) {
		int x = (int) event.getX();
		int y = (int) event.getY();
		int cx = GameSetting.GameScreenWidth / 2;
		boolean down = event.getAction() == MotionEvent.ACTION_DOWN;
		// Moves are ignored, so a button stays armed until the finger lifts.
		if (!down && event.getAction() != MotionEvent.ACTION_UP) {
			return;
		}
		// Down arms what it hits; up fires what is still hit and was armed, then clears all.
		if (MapID == 0) {
			for (int i = 0; i < anjian_map.length; i++) {
				boolean hit = GameBegin4.hitButton(bitmap_map[i], cx, mapY(i), x, y);
				if (down) {
					anjian_map[i] = hit;
				} else {
					if (anjian_map[i] && hit) {
						GameMedia.playSound(R.raw.stageon, 0);
						selectMap(i);
					}
					anjian_map[i] = false;
				}
			}
		} else {
			short[][] record = GameData.RecordData[MapID_select];
			for (int l = 0; l < record.length && l < anjian_lv.length; l++) {
				// Locked levels are never armed, so they cannot start.
				boolean hit = record[l][1] == 1 && GameBegin4.hitButton(bitmap_lv[0], lvX(l), lvY(l), x, y);
				if (down) {
					anjian_lv[l] = hit;
				} else {
					if (anjian_lv[l] && hit) {
						GameMedia.playSound(R.raw.stageon, 0);
						selectLv(l);
					}
					anjian_lv[l] = false;
				}
			}
		}
		// Checked after the view's own buttons on the same event, so an up over both fires both.
		boolean hit = GameBegin4.hitButton(bitmap_bg[2], GameBegin4.backX(bitmap_bg[2]), GameBegin4.backY(bitmap_bg[2]), x, y);
		if (down) {
			anjian_back = hit;
		} else {
			if (anjian_back && hit) {
				back();
			}
			anjian_back = false;
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return false;
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// The back key steps back at once, with no press to arm.
			back();
			return true;
		}
		return false;
	}

	@Override
	public void Release() {
		// Frees the chapter, level and star pictures loaded in initialize.
		for (int i = 0; i < bitmap_map.length; i++) {
			GameImage.delImage(bitmap_map[i]);
		}
		for (int i = 0; i < 2; i++) {
			GameImage.delImage(bitmap_lv[i]);
			GameImage.delImage(bitmap_star[i]);
		}
	}
}
