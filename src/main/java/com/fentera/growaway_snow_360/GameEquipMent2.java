/*
 * Runs the pre-stage loadout screen, where the player fills three partner slots and three item
 * slots, then opens the shop, goes back, or starts the stage. EquipMent2index picks the mode: 0 is
 * the slot overview, 1 is the eight-cell partner grid, 2 is the six-cell item grid. Picks are
 * written straight into the shared GameData arrays. Input has two phases. ACTION_DOWN marks a
 * pressed flag when the touch lands in a control's rectangle. ACTION_UP acts only if that flag is
 * set and the touch is still inside the same rectangle, then clears every flag. paint redraws the
 * layout from the same rectangles and enlarges any pressed control, so touch and drawing geometry
 * must stay in step.
 */
package com.fentera.growaway_snow_360;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.socoGameEngine.GameConfig;
import com.socoGameEngine.GameImage;
import com.socoGameEngine.GameManager;
import com.socoGameEngine.GameMedia;
import com.socoGameEngine.TextBox;
import com.tendcloud.tenddata.TCAgent;

public class GameEquipMent2 extends com.socoGameEngine.Module {
	/**
	 * Static step counter for opening the shop. 0 means idle. A shop tap sets 1, and paint moves
	 * it to 2 and then 100 while it draws the loading overlay. Any value other than 0 makes
	 * onTouchEvent ignore input. In this class only the constructor sets it back to 0.
	 */
	public static byte isloading = 0;
	TextBox textBox;
	/**
	 * Current mode: 0 is the overview, 1 the partner grid, 2 the item grid. paint, onTouchEvent
	 * and onKeyUp all branch on it.
	 */
	int EquipMent2index = 0;
	/**
	 * The slot (0 to 2) that the open grid writes into. It is set when a slot is tapped in mode 0
	 * and used as the row of B_equbullet or B_equitem on a pick.
	 */
	int weiziindex = 0;
	/**
	 * The selected grid cell. It indexes playerType and iskaiplayer in mode 1, and itemType and
	 * iskaiitem in mode 2. Each grid is entered with it reset to 0, so it stays in range for the
	 * smaller item grid.
	 */
	int xuanze = 0;
	/**
	 * Unlock state per partner grid cell, filled by init. A cell whose type has no row in
	 * B_speicalbullet keeps its previous value, which starts as false.
	 */
	boolean[] iskaiplayer = new boolean[8];
	/**
	 * Press flags for the eight partner cells and six item cells. They are set on ACTION_DOWN and
	 * cleared on every ACTION_UP.
	 */
	boolean[] anjian_player2 = new boolean[8];
	boolean[] iskaiitem = new boolean[6];
	boolean[] anjian_item2 = new boolean[6];
	/**
	 * Press flags for the grid screens' NO and YES buttons. Only NO has an action on release.
	 */
	boolean anjian_NO = false;
	boolean anjian_YES = false;
	boolean anjian_back = false;
	boolean anjian_continue = false;
	boolean anjian_shop = false;
	/**
	 * Press flags for the three partner slots and three item slots in mode 0, indexed by slot.
	 */
	boolean[] anjian_player = new boolean[3];
	boolean[] anjian_item = new boolean[3];
	ColorChange colorChange = new ColorChange();
	/**
	 * Glyph order of the number strip. bitmap_num is cut into one frame per entry, and numchar is
	 * passed with it to DrawNumber so each character maps to its frame. That is how "*" and digits
	 * share one strip.
	 */
	final char[] numchar = { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9',
			'/', '-', '+', '*', ':' };

	/**
	 * Item type shown in each item grid cell. Cell i draws shop/item<itemType[i]> and is looked up
	 * in B_itemlock by that type.
	 */
	final byte[] itemType = { 0, 1, 2, 7, 9, 10 };
	/**
	 * The selection and mode that the current description was built for. -1 forces initStr to
	 * rebuild on its next call.
	 */
	int lxuanze = -1;
	int lEquipMent2index = -1;
	/**
	 * Vertical scroll offset of the description text. It is subtracted from the text's y, so a
	 * positive value moves the text up.
	 */
	int iPage = 0;
	/**
	 * Hint flags. Each one draws a bobbing hand at one spot: the shop button, item slot 0, partner
	 * slot 0, or locked partner slot 1. wupintishipanduan makes run check item ownership once.
	 */
	boolean shangdiantishi = false;
	boolean wupintishi = false;
	boolean wupintishipanduan = false;
	boolean pengyoutishi = false;
	boolean goumaipengyoutishi = false;
	/**
	 * Frame counter for the hand animation. It only advances while some hint is shown.
	 */
	int shangdiantishiX = 0;
	GameWord gameWord = new GameWord();

	@Override
	public void Release() {
	}

	private Bitmap Bitmaptip;
	/**
	 * Gate for paint. It is cleared when the shop module is opened, so this screen stops drawing.
	 */
	static boolean huahua = true;

	public GameEquipMent2() {
		// Clears any shop step left over, because isloading is static and outlives instances.
		isloading = 0;
		Bitmaptip = GameImage.getImage("shop/tip");
		shengdanyebitmap = GameImage.getImage("shop/shengdanye");
		// Only indices 2 to 6 are filled. 2 is back/NO, 3 is continue, 4 is YES, 5 is the shop
		// button and 6 is the grid panel background.
		bitmap_bg = new Bitmap[7];
		bitmap_bg[2] = GameImage.getImage("back");
		bitmap_bg[3] = GameImage.getImage("button0");
		bitmap_bg[4] = GameImage.getImage("yes");
		bitmap_bg[5] = GameImage.getImage("language/"
				+ GameSetting.Language + "/gamebegin2/shop");
		bitmap_bg[6] = GameImage.getImage("shop/tip");
		// Cut into numchar.length equal frames, so the image must hold those 15 glyphs side by
		// side in numchar's order. Gem and money icons are cut into 4 frames, and only frame 0 is
		// drawn here.
		bitmap_num = GameImage.getAutoSizecutBitmap("item/num1",
				numchar.length, 1, (byte) 0);
		bitmap_gem = GameImage.getAutoSizecutBitmap("function/gem", 4, 1,
				(byte) 0);
		bitmap_moneyicon = GameImage.getAutoSizecutBitmap(
				"function/moneyicon", 4, 1, (byte) 0);
		bitmap_player = new Bitmap[8];
		playerType = new byte[8];
		// Grid cell i shows image p<playerType2[i]>, and its type is column 0 of row
		// playerType2[i]+1 of B_speicalbullet. For example, cell 3 draws equipment2/p5 and takes
		// B_speicalbullet[6][0]. That table therefore needs at least 8 rows.
		byte[] playerType2 = { 0, 1, 2, 5, 4, 3, 7, 6 };
		for (int i = 0; i < bitmap_player.length; i++) {
			bitmap_player[i] = GameImage.getImage("equipment2/p"
					+ playerType2[i]);
			playerType[i] = GameData.B_speicalbullet[playerType2[i] + 1][0];
		}
		// One image per itemType entry, so the item grid always has itemType.length cells.
		bitmap_items = new Bitmap[itemType.length];
		for (int i = 0; i < bitmap_items.length; i++) {
			bitmap_items[i] = GameImage.getImage("shop/item" + itemType[i]);
		}
		// Indices by use: 0 and 1 are the partner and item row titles, 2 the equipped tick, 3 an
		// unlocked item slot, 4 a grid cell, 5 the selected cell, 6 a slot, 7 an unlocked partner
		// slot, 8 a lock overlay and 9 a locked slot. Index 6 is never drawn; only its size drives
		// the slot layout.
		bitmap_equipment2 = new Bitmap[10];
		bitmap_equipment2[0] = GameImage
				.getImage("language/" + GameSetting.Language
						+ "/friends");
		bitmap_equipment2[1] = GameImage
				.getImage("language/" + GameSetting.Language
						+ "/weapins");
		bitmap_equipment2[2] = GameImage
				.getImage("equipment2/gou");
		bitmap_equipment2[3] = GameImage
				.getImage("equipment2/hezi");
		bitmap_equipment2[4] = GameImage
				.getImage("equipment2/kuang2");
		bitmap_equipment2[5] = GameImage
				.getImage("equipment2/kuang3");
		bitmap_equipment2[6] = GameImage
				.getImage("equipment2/kuang");
		bitmap_equipment2[7] = GameImage
				.getImage("equipment2/shuzhuang");
		bitmap_equipment2[8] = GameImage
				.getImage("equipment2/suo");
		bitmap_equipment2[9] = GameImage
				.getImage("language/" + GameSetting.Language
						+ "/suo3");
		bitmap_shou = GameImage.getImage("shop/shou");
		// Bottom backgrounds, picked by GameSetting.bgSelect, so that value must stay in 0 to 3.
		bitmap_screen = new Bitmap[4];
		bitmap_screen[0] = GameImage.getImage("bg");
		bitmap_screen[1] = GameImage.getImage("screen/screenBg2");
		bitmap_screen[2] = GameImage.getImage("screen/screenBg3");
		bitmap_screen[3] = GameImage.getImage("screen/screenBg4");
	}

	@Override
	public boolean initialize() {
		// Unlock states are refreshed first, because the grids and the equip logic read them.
		init();
		shangdiantishi = false;
		wupintishi = false;
		pengyoutishi = false;
		goumaipengyoutishi = false;
		// Arms the one-time item-ownership check in run.
		wupintishipanduan = true;
		EquipMent2index = 0;
		anjian_back = false;
		anjian_continue = false;
		anjian_shop = false;
		lxuanze = -1;
		// A fresh TextBox on every entry. Its text size and box width follow the zoom, and the
		// width is the screen minus 200 px of margin.
		textBox = new TextBox();
		textBox.setTextSize((int) (24 * GameConfig.f_zoom));
		textBox.setBoxSize(
				(int) (GameSetting.GameScreenWidth - 200 * GameConfig.f_zoom),
				(int) (120 * GameConfig.f_zoom));
		textBox.setDefaultColor(0xFFFFFFFF);
		// iskai[1] ends true only if no partner slot holds a type (all entries -1 or below). The
		// partner hint is shown in that case.
		GameShowKeyPic.iskai[1] = true;
		for (int i = 0; i < GameData.B_equbullet.length; i++) {
			if (GameData.B_equbullet[i] > -1) {
				GameShowKeyPic.iskai[1] = false;
				break;
			}
		}
		// Same test for items on column 0 of B_equitem. iskai[2] true means no item is equipped.
		GameShowKeyPic.iskai[2] = true;
		for (int i = 0; i < GameData.B_equitem.length; i++) {
			if (GameData.B_equitem[i][0] > -1) {
				GameShowKeyPic.iskai[2] = false;
				break;
			}
		}
		if (GameShowKeyPic.iskai[1]) {
			pengyoutishi = true;
		}
		// On map 0, level 4, with partner slot 1 still locked, a hand points at that slot to
		// prompt buying it.
		if (GameData.B_MapSelect == 0 && GameData.B_selectlv == 4
				&& !GameData.B_kaiequitem[0][1]) {
			goumaipengyoutishi = true;
		}
		// Refreshes the shown counts of equipped items before the first paint.
		initnum();
		return false;
	}

	/**
	 * Copies the owned count into column 1 of each of the three equipped item slots. An equipped
	 * type must have a row in B_itemlock; otherwise getfind's -1 would be used as an index.
	 */
	public static void initnum() {
		for (int i = 0; i < 3; i++) {
			if (GameData.B_equitem[i][0] > -1) {
				// The type's row in B_itemlock is the index into B_hasitem. For example, with type
				// 7 in row 3, the slot count becomes B_hasitem[3].
				GameData.B_equitem[i][1] = GameData.B_hasitem[getfind(
						GameData.B_equitem[i][0], GameData.B_itemlock)];
			}
		}
	}

	/**
	 * Recomputes unlock state for every grid cell. A row whose column 1 is non-zero is unlocked. A
	 * type missing from its table leaves the cell's flag unchanged.
	 */
	public void init() {
		for (int i = 0; i < iskaiplayer.length; i++) {
			int temp = getfind(playerType[i], GameData.B_speicalbullet);
			if (temp > -1) {
				iskaiplayer[i] = GameData.B_speicalbullet[temp][1] != 0;
			}
		}
		for (int i = 0; i < iskaiitem.length; i++) {
			int temp = getfind(itemType[i], GameData.B_itemlock);
			if (temp > -1) {
				iskaiitem[i] = GameData.B_itemlock[temp][1] != 0;
			}
		}
	}

	/**
	 * Rebuilds the description only when the selection or the mode changed. initialize sets lxuanze
	 * to -1 so the first call always rebuilds. The word tables are indexed by the type's row in
	 * B_speicalbullet or B_itemlock, not by grid cell. Resetting iPage restarts the scroll.
	 */
	public void initStr() {
		if (lxuanze != xuanze || lEquipMent2index != EquipMent2index) {
			if (EquipMent2index == 1) {
				textBox.setString(gameWord.WeaponWord[GameWord.useLanguage][getfind(
						playerType[xuanze], GameData.B_speicalbullet)]);
			} else {
				textBox.setString(gameWord.ItemWord[GameWord.useLanguage][getfind(
						itemType[xuanze], GameData.B_itemlock)]);
			}
			lxuanze = xuanze;
			// Starts the text one text-area height below the clip top. At zoom 1, y = top - (-120)
			// = top + 120, just below the 120 px window, so the text scrolls in from the bottom.
			iPage = -120;
			lEquipMent2index = EquipMent2index;

		}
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
		// Back in a grid returns to the overview. Back in the overview leaves the module and sets
		// GameMap2.huahua so that screen draws again. The key is consumed in every mode.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			GameMedia.playSound(R.raw.stageon, 0);
			if (EquipMent2index == 0) {
				GameManager.ChangeModule(null);
				GameMap2.huahua = true;
			} else if (EquipMent2index == 1) {
				EquipMent2index = 0;
			} else if (EquipMent2index == 2) {
				EquipMent2index = 0;
			}
			return true;
		}
		return false;
	}

	Bitmap[] bitmap_bg;
	Bitmap[] bitmap_num;
	Bitmap[] bitmap_gem;
	Bitmap[] bitmap_moneyicon;
	Bitmap[] bitmap_player;
	byte[] playerType;
	Bitmap[] bitmap_items;
	Bitmap[] bitmap_equipment2;
	Bitmap bitmap_shou;
	Bitmap shengdanyebitmap;
	@Override
	public void onTouchEvent(MotionEvent motionEvent) {
		int x = (int) motionEvent.getX();
		int y = (int) motionEvent.getY();
		// Input is dropped while the shop is loading, so no flag can be set during the two-frame
		// handoff.
		if (isloading != 0) {
			return;
		}
		if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
			if (EquipMent2index == 0) {
				// The shop button's rectangle: the top-right corner, inset by 10 zoomed px. It
				// must match the rectangle used on release and in paint.
				if (Library2.CollisionTest(x, y, (int) (GameSetting.GameScreenWidth
						- bitmap_bg[5].getWidth() - 10 * GameConfig.f_zoom),
						(int) (10 * GameConfig.f_zoom),
						(int) (GameSetting.GameScreenWidth - 10 * GameConfig.f_zoom),
						(int) (10 * GameConfig.f_zoom) + bitmap_bg[5].getHeight())) {
					anjian_shop = true;
				} else if (Library2
						.CollisionTest(
								x,
								y,
								(int) (10 * GameConfig.f_zoom),
								GameSetting.GameScreenHeight
										- bitmap_bg[2].getHeight(),
								(int) (10 * GameConfig.f_zoom)
										+ bitmap_bg[2].getWidth(),
								GameSetting.GameScreenHeight)) {
					anjian_back = true;
				} else if (Library2.CollisionTest(
						x,
						y,
						(int) (GameSetting.GameScreenWidth
								- bitmap_bg[3].getWidth() - 10 * GameConfig.f_zoom),
						GameSetting.GameScreenHeight - bitmap_bg[3].getHeight(),
						(int) (GameSetting.GameScreenWidth - 10 * GameConfig.f_zoom),
						GameSetting.GameScreenHeight)) {
					anjian_continue = true;
				}
				// Slot layout: three slots of width w with two gaps, centred. For example, at
				// width 800, zoom 1 and w=120, tempX = (800-92-360)/2 = 174, so the slots start at
				// 174, 340 and 506.
				int tempY = (int) (150 * GameConfig.f_zoom);
				int tempW = (int) (46 * GameConfig.f_zoom);
				int tempX = (GameSetting.GameScreenWidth - tempW * 2 - bitmap_equipment2[6]
						.getWidth() * 3) / 2;
				// 伙伴栏：仅在 B_MapSelect==0、B_selectlv==1 且 B_speicalbullet[1][1]==0 时隐藏
				if (!(GameData.B_MapSelect == 0 && GameData.B_selectlv == 1 && GameData.B_speicalbullet[1][1] == 0)) {
					tempY += (int) (65 * GameConfig.f_zoom);
					for (int i = 0; i < 3; i++) {
						if (Library2.CollisionTest(
								x,
								y,
								(bitmap_equipment2[6].getWidth() + tempW) * i
										+ tempX,
								tempY,
								(bitmap_equipment2[6].getWidth() + tempW) * i
										+ tempX
										+ bitmap_equipment2[6].getWidth(),
								bitmap_equipment2[6].getHeight() + tempY)) {
							anjian_player[i] = true;
						}
					}
					// The item band sits 190 zoomed px below the partner slots when the partner
					// row is shown. paint uses the same offset.
					tempY += (int) (190 * GameConfig.f_zoom);
				}
				tempY += (int) (65 * GameConfig.f_zoom);
				for (int i = 0; i < 3; i++) {
					if (Library2.CollisionTest(
							x,
							y,
							(bitmap_equipment2[6].getWidth() + tempW) * i
									+ tempX,
							tempY,
							(bitmap_equipment2[6].getWidth() + tempW) * i
									+ tempX
									+ bitmap_equipment2[6].getWidth(),
							bitmap_equipment2[6].getHeight() + tempY)) {
						anjian_item[i] = true;
					}
				}
			} else if (EquipMent2index == 1) {
				// Partner grid: four columns with 5 px gaps, centred, with the first row 35 px
				// below the panel top at 160. Cells 4 to 7 go in the second row.
				int tempY = (int) (160 * GameConfig.f_zoom);
				int tempw2 = (int) (5 * GameConfig.f_zoom);
				int textH2 = (int) (300 * GameConfig.f_zoom);
				int textH = (int) (120 * GameConfig.f_zoom);
				int tempx2 = (GameSetting.GameScreenWidth
						- bitmap_equipment2[4].getWidth() * 4 - tempw2 * 3) / 2;
				int tempy2 = (int) (35 * GameConfig.f_zoom) + tempY;
				for (int j = 0; j < bitmap_player.length; j++) {
					int tempI = j;
					// For example, cell 5 uses column 1, second row: its x is (cellW+gap)*1 +
					// tempx2, and its y adds one cell height plus a gap.
					if (j >= 4) {
						tempI -= 4;
						tempy2 = (int) (35 * GameConfig.f_zoom
								+ bitmap_equipment2[4].getHeight() + tempw2)
								+ tempY;
					} else {
						tempy2 = (int) (35 * GameConfig.f_zoom) + tempY;
					}
					if (Library2.CollisionTest(
							x,
							y,
							(bitmap_equipment2[4].getWidth() + tempw2)
									* tempI + tempx2, tempy2,
							(bitmap_equipment2[4].getWidth() + tempw2)
									* tempI + tempx2
									+ bitmap_equipment2[4].getWidth(),
							tempy2 + bitmap_equipment2[4].getHeight())) {
						anjian_player2[j] = true;
					}
				}
				// The NO button is centred vertically on the panel's bottom edge, at 160+300+120 =
				// 580 zoomed px.
				if (Library2.CollisionTest(
						x,
						y,
						(int) (10 * GameConfig.f_zoom),
						tempY + textH2 + textH
								- bitmap_bg[2].getHeight() / 2,
						(int) (10 * GameConfig.f_zoom)
								+ bitmap_bg[2].getWidth(),
						tempY + textH2 + textH + bitmap_bg[2].getHeight()
								/ 2)) {
					anjian_NO = true;
				} else if (Library2.CollisionTest(
						x,
						y,
						GameSetting.GameScreenWidth - bitmap_bg[4].getWidth()
								- (int) (10 * GameConfig.f_zoom), tempY
								+ textH2 + textH - bitmap_bg[4].getHeight()
								/ 2, GameSetting.GameScreenWidth
								- (int) (10 * GameConfig.f_zoom), tempY
								+ textH2 + textH + bitmap_bg[4].getHeight()
								/ 2)) {
					anjian_YES = true;
				}
			} else if (EquipMent2index == 2) {
				// Item grid: three columns with 12 px gaps, so cells 3 to 5 fill the second row.
				// The same cell image (index 4) sets the size.
				int tempY = (int) (160 * GameConfig.f_zoom);
				int textH2 = (int) (300 * GameConfig.f_zoom);
				int textH = (int) (120 * GameConfig.f_zoom);
				int tempw2 = (int) (12 * GameConfig.f_zoom);
				int tempx2 = (GameSetting.GameScreenWidth
						- bitmap_equipment2[4].getWidth() * 3 - tempw2 * 2) / 2;
				int tempy2 = (int) (35 * GameConfig.f_zoom) + tempY;
				for (int i = 0; i < bitmap_items.length; i++) {
					int tempI = i;
					if (i >= 3) {
						tempI -= 3;
						tempy2 = (int) (35 * GameConfig.f_zoom
								+ bitmap_equipment2[4].getHeight() + tempw2)
								+ tempY;
					} else {
						tempy2 = (int) (35 * GameConfig.f_zoom) + tempY;
					}
					if (Library2.CollisionTest(
							x,
							y,
							(bitmap_equipment2[4].getWidth() + tempw2)
									* tempI + tempx2,
							tempy2,
							(bitmap_equipment2[4].getWidth() + tempw2)
									* tempI + tempx2
									+ bitmap_equipment2[4].getWidth(),
							tempy2 + bitmap_equipment2[4].getHeight())) {
						anjian_item2[i] = true;
					}
				}

				if (Library2.CollisionTest(
						x,
						y,
						(int) (10 * GameConfig.f_zoom),
						tempY + textH2 + textH
								- bitmap_bg[2].getHeight() / 2,
						(int) (10 * GameConfig.f_zoom)
								+ bitmap_bg[2].getWidth(),
						tempY + textH2 + textH + bitmap_bg[2].getHeight()
								/ 2)) {
					anjian_NO = true;
				} else if (Library2.CollisionTest(
						x,
						y,
						GameSetting.GameScreenWidth - bitmap_bg[4].getWidth()
								- (int) (10 * GameConfig.f_zoom), tempY
								+ textH2 + textH - bitmap_bg[4].getHeight()
								/ 2, GameSetting.GameScreenWidth
								- (int) (10 * GameConfig.f_zoom), tempY
								+ textH2 + textH + bitmap_bg[4].getHeight()
								/ 2)) {
					anjian_YES = true;
				}
			}
		} else if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {

		} else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
			// Release handling. Each action needs both its press flag from ACTION_DOWN and a
			// release inside the same rectangle, so sliding off a button cancels it.
			if (EquipMent2index == 0) {
				if (anjian_shop
						&& Library2.CollisionTest(
								x,
								y,
								(int) (GameSetting.GameScreenWidth
										- bitmap_bg[5].getWidth() - 10 * GameConfig.f_zoom),
								(int) (10 * GameConfig.f_zoom),
								(int) (GameSetting.GameScreenWidth - 10 * GameConfig.f_zoom),
								(int) (10 * GameConfig.f_zoom)
										+ bitmap_bg[5].getHeight())) {
					GameMedia.playSound(R.raw.stageon, 0);
					shangdiantishi = false;
					wupintishipanduan = true;
					TCAgent.onEvent(Main.getActivity(), "商店", "商店");
					// The shop is not opened here. paint sees isloading become 1, draws one
					// loading frame, and opens it on the next step.
					isloading = 1;
					GameSetting.isMenuToShop = false;
				} else if (anjian_back
						&& Library2.CollisionTest(
								x,
								y,
								(int) (10 * GameConfig.f_zoom),
								GameSetting.GameScreenHeight
										- bitmap_bg[2].getHeight(),
								(int) (10 * GameConfig.f_zoom)
										+ bitmap_bg[2].getWidth(),
								GameSetting.GameScreenHeight)) {
					GameMedia.playSound(R.raw.stageon, 0);
					GameManager.ChangeModule(null);
					GameMap2.huahua = true;
				} else if (anjian_continue
						&& Library2.CollisionTest(
								x,
								y,
								(int) (GameSetting.GameScreenWidth
										- bitmap_bg[3].getWidth() - 10 * GameConfig.f_zoom),
								GameSetting.GameScreenHeight
										- bitmap_bg[3].getHeight(),
								(int) (GameSetting.GameScreenWidth - 10 * GameConfig.f_zoom),
								GameSetting.GameScreenHeight)) {
					// Logs an analytics event through TCAgent for each equipped partner type.
					// Types with no case, and empty slots (-1), log nothing.
					for (int i = 0; i < GameData.B_equbullet.length; i++) {
						switch (GameData.B_equbullet[i]) {
						case 1:
							TCAgent.onEvent(Main.getActivity(), "土豆", "土豆");
							break;
						case 2:
							TCAgent.onEvent(Main.getActivity(), "洋葱", "洋葱");
							break;
						case 3:
							TCAgent.onEvent(Main.getActivity(), "南瓜", "南瓜");
							break;
						case 4:
							TCAgent.onEvent(Main.getActivity(), "土豆", "土豆");
							break;
						case 5:
							TCAgent.onEvent(Main.getActivity(), "大蒜", "大蒜");
							break;
						case 6:
							TCAgent.onEvent(Main.getActivity(), "豌豆", "豌豆");
							break;
						case 8:
							TCAgent.onEvent(Main.getActivity(), "辣椒", "辣椒");
							break;
						case 12:
							TCAgent.onEvent(Main.getActivity(), "笋", "笋");
							break;
						default:
							break;
						}
					}
					// The first level of maps 1 and 2 opens a story module numbered by the map.
					// Every other level starts the stage in quest mode and saves the game.
					if (GameData.B_MapSelect == 1 && GameData.B_selectlv == 0) {
						GameMedia.playSound(R.raw.stageon, 0);
						GameManager.forbidModule(new GameShowStroy(1));
					} else if (GameData.B_MapSelect == 2
							&& GameData.B_selectlv == 0) {
						GameMedia.playSound(R.raw.stageon, 0);
						GameManager.forbidModule(new GameShowStroy(2));
					} else {
						GameStageWait.B_mode = GameStageWait.Quest;
						GameManager.ResetToRunModule(new GameMainModule());
						GameMedia.playSound(R.raw.startstage, 0);
						GameData gameData = new GameData();
						gameData.saveGame();
					}
					// This only runs if no partner was equipped on entry. The flag then becomes
					// true only if one is equipped now; otherwise it ends false. iskai[2] follows
					// the same rule for items.
					if (GameShowKeyPic.iskai[1]) {
						boolean equipped = false;
						for (int j = 0; j < GameData.B_equbullet.length; j++) {
							if (GameData.B_equbullet[j] > -1) {
								equipped = true;
								break;
							}
						}
						GameShowKeyPic.iskai[1] = equipped;
					}
					if (GameShowKeyPic.iskai[2]) {
						boolean equipped = false;
						for (int j = 0; j < GameData.B_equitem.length; j++) {
							if (GameData.B_equitem[j][0] > -1) {
								equipped = true;
								break;
							}
						}
						GameShowKeyPic.iskai[2] = equipped;
					}
					// iskai[3] mirrors the item result.
					GameShowKeyPic.iskai[3] = GameShowKeyPic.iskai[2];
					// Shows an interstitial after the stage or story has been started.
					Main.burstlyAdverting.showInterstitial(
							"YOUR_BURSTLY_APP_ID",
							"YOUR_BURSTLY_ZONE_ID");
				}
				// Recomputes the same slot layout as ACTION_DOWN, so a press and its release are
				// tested against one rectangle.
				int tempY = (int) (150 * GameConfig.f_zoom);
				int tempW = (int) (46 * GameConfig.f_zoom);
				int tempX = (GameSetting.GameScreenWidth - tempW * 2 - bitmap_equipment2[6]
						.getWidth() * 3) / 2;
				// 伙伴栏：仅在 B_MapSelect==0、B_selectlv==1 且 B_speicalbullet[1][1]==0 时隐藏
				if (!(GameData.B_MapSelect == 0 && GameData.B_selectlv == 1 && GameData.B_speicalbullet[1][1] == 0)) {
					tempY += (int) (65 * GameConfig.f_zoom);
					for (int i = 0; i < 3; i++) {
						if (anjian_player[i]
								&& Library2.CollisionTest(
										x,
										y,
										(bitmap_equipment2[6].getWidth() + tempW)
												* i + tempX,
										tempY,
										(bitmap_equipment2[6].getWidth() + tempW)
												* i
												+ tempX
												+ bitmap_equipment2[6]
														.getWidth(),
										bitmap_equipment2[6].getHeight()
												+ tempY)) {
							GameMedia.playSound(R.raw.stageon, 0);
							// A locked slot passes its index through the static
							// GameExitModule.weiziindex and opens mode 10 of that module. It also
							// drops the buy-partner hint.
							if (!GameData.B_kaiequitem[0][i]) {
								GameMedia.playSound(R.raw.stageon, 0);
								GameExitModule.weiziindex = i;
								GameManager
										.forbidModule(new GameExitModule(10));
								goumaipengyoutishi = false;
							} else {
								// An unlocked slot opens the partner grid for that slot. Unlocks
								// are refreshed and cell 0 is selected before the description is
								// built.
								EquipMent2index = 1;
								weiziindex = i;
								init();
								xuanze = 0;
								initStr();
								pengyoutishi = false;
							}
						}
					}
					tempY += (int) (190 * GameConfig.f_zoom);
				}
				tempY += (int) (65 * GameConfig.f_zoom);
				for (int i = 0; i < 3; i++) {
					if (anjian_item[i]
							&& Library2.CollisionTest(x, y, (bitmap_equipment2[6]
									.getWidth() + tempW) * i + tempX, tempY,
									(bitmap_equipment2[6].getWidth() + tempW)
											* i
											+ tempX
											+ bitmap_equipment2[6].getWidth(),
									bitmap_equipment2[6].getHeight() + tempY)) {
						GameMedia.playSound(R.raw.stageon, 0);
						// Same for items, with GameExitModule mode 11 for a locked slot and mode 2
						// for an unlocked one.
						if (!GameData.B_kaiequitem[1][i]) {
							GameExitModule.weiziindex = i;
							GameMedia.playSound(R.raw.stageon, 0);
							GameManager.forbidModule(new GameExitModule(11));
						} else {
							EquipMent2index = 2;
							weiziindex = i;
							init();
							xuanze = 0;
							initStr();
							wupintishi = false;

						}
					}
				}

			} else if (EquipMent2index == 1) {
				int tempY = (int) (160 * GameConfig.f_zoom);
				int tempw2 = (int) (5 * GameConfig.f_zoom);
				int textH2 = (int) (300 * GameConfig.f_zoom);
				int textH = (int) (120 * GameConfig.f_zoom);
				int tempx2 = (GameSetting.GameScreenWidth
						- bitmap_equipment2[4].getWidth() * 4 - tempw2 * 3) / 2;
				int tempy2 = (int) (35 * GameConfig.f_zoom) + tempY;
				for (int j = 0; j < bitmap_player.length; j++) {
					int tempI = j;
					if (j >= 4) {
						tempI -= 4;
						tempy2 = (int) (35 * GameConfig.f_zoom
								+ bitmap_equipment2[4].getHeight() + tempw2)
								+ tempY;
					} else {
						tempy2 = (int) (35 * GameConfig.f_zoom) + tempY;
					}
					if (anjian_player2[j]
							&& Library2.CollisionTest(
									x,
									y,
									(bitmap_equipment2[4].getWidth() + tempw2)
											* tempI + tempx2,
									tempy2,
									(bitmap_equipment2[4].getWidth() + tempw2)
											* tempI + tempx2
											+ bitmap_equipment2[4].getWidth(),
									tempy2 + bitmap_equipment2[4].getHeight())) {
						xuanze = j;
						GameMedia.playSound(R.raw.stageon, 0);
						initStr();
						// A tap always selects the cell and shows its text. It equips the type
						// only when the cell is unlocked and no slot holds that type yet. For
						// example, with B_equbullet {3,-1,-1} and weiziindex 1, tapping type 3
						// changes nothing, while tapping type 5 sets slot 1 to 5. Tapping never
						// unequips.
						if (iskaiplayer[xuanze]) {
							int tempid = find(playerType[xuanze],
									GameData.B_equbullet);
							if (tempid < 0) {
								GameData.B_equbullet[weiziindex] = playerType[xuanze];
							}
						}
					}
				}
				if (anjian_NO
						&& Library2.CollisionTest(
								x,
								y,
								(int) (10 * GameConfig.f_zoom),
								tempY + textH2 + textH
										- bitmap_bg[2].getHeight() / 2,
								(int) (10 * GameConfig.f_zoom)
										+ bitmap_bg[2].getWidth(),
								tempY + textH2 + textH
										+ bitmap_bg[2].getHeight() / 2)) {
					EquipMent2index = 0;
					GameMedia.playSound(R.raw.stageon, 0);
				}
			} else if (EquipMent2index == 2) {
				int tempY = (int) (160 * GameConfig.f_zoom);
				int textH2 = (int) (300 * GameConfig.f_zoom);
				int textH = (int) (120 * GameConfig.f_zoom);
				int tempw2 = (int) (12 * GameConfig.f_zoom);
				int tempx2 = (GameSetting.GameScreenWidth
						- bitmap_equipment2[4].getWidth() * 3 - tempw2 * 2) / 2;
				int tempy2 = (int) (35 * GameConfig.f_zoom) + tempY;
				for (int i = 0; i < bitmap_items.length; i++) {
					int tempI = i;
					if (i >= 3) {
						tempI -= 3;
						tempy2 = (int) (35 * GameConfig.f_zoom
								+ bitmap_equipment2[4].getHeight() + tempw2)
								+ tempY;
					} else {
						tempy2 = (int) (35 * GameConfig.f_zoom) + tempY;
					}
					if (anjian_item2[i]
							&& Library2.CollisionTest(
									x,
									y,
									(bitmap_equipment2[4].getWidth() + tempw2)
											* tempI + tempx2,
									tempy2,
									(bitmap_equipment2[4].getWidth() + tempw2)
											* tempI + tempx2
											+ bitmap_equipment2[4].getWidth(),
									tempy2 + bitmap_equipment2[4].getHeight())) {
						xuanze = i;
						GameMedia.playSound(R.raw.stageon, 0);
						initStr();
						// The duplicate test checks column 0 of every item slot. A new item stores
						// its type and its current owned count in the chosen slot.
						if (iskaiitem[xuanze]) {
							int tempid = getfind(itemType[xuanze],
									GameData.B_equitem);
							if (tempid < 0) {
								GameData.B_equitem[weiziindex][0] = itemType[xuanze];
								GameData.B_equitem[weiziindex][1] = GameData.B_hasitem[getfind(
										itemType[xuanze], GameData.B_itemlock)];
							}
						}
					}
				}
				if (anjian_NO
						&& Library2.CollisionTest(
								x,
								y,
								(int) (10 * GameConfig.f_zoom),
								tempY + textH2 + textH
										- bitmap_bg[2].getHeight() / 2,
								(int) (10 * GameConfig.f_zoom)
										+ bitmap_bg[2].getWidth(),
								tempY + textH2 + textH
										+ bitmap_bg[2].getHeight() / 2)) {
					EquipMent2index = 0;
					GameMedia.playSound(R.raw.stageon, 0);
				}
			}
			// Every release clears all press flags in every mode, including those set before a
			// mode change.
			for (int i = 0; i < anjian_player2.length; i++) {
				anjian_player2[i] = false;
			}
			for (int i = 0; i < anjian_item2.length; i++) {
				anjian_item2[i] = false;
			}
			anjian_NO = false;
			anjian_YES = false;
			for (int i = 0; i < 3; i++) {
				anjian_player[i] = false;
				anjian_item[i] = false;
			}
			anjian_shop = false;
			anjian_back = false;
			anjian_continue = false;
		}
	}

	Bitmap[] bitmap_screen;

	@Override
	public void paint(Canvas canvas) {
		// Drawing stops while huahua is false, or once the selected bottom background has been
		// recycled.
		if (huahua) {
			if (!bitmap_screen[GameSetting.bgSelect].isRecycled()) {
				Library2.paintjianbian(canvas, Color.argb(0xff, 0x0f, 0x14,
						0x4f), Color.argb(0xff, 0x32, 0x5a, 0x9a));
				Library2.drawImage(canvas, shengdanyebitmap, 0, 0, 1f, 1f,
						255, 0, 0, 0);
				// The same side image is drawn again at the right edge with a horizontal scale of
				// -1.
				Library2.drawImage(canvas, shengdanyebitmap,
						GameSetting.GameScreenWidth
								- shengdanyebitmap.getWidth(), 0, -1f, 1f,
						255, 0, 0, 0);
				Paint paint = new Paint();

				// Passed to drawBitmap with a null paint, aligned to the bottom edge.
				canvas.drawBitmap(bitmap_screen[GameSetting.bgSelect], 0,
						GameSetting.GameScreenHeight
								- bitmap_screen[GameSetting.bgSelect]
										.getHeight(), null);

				// 金币图标
				int tempX = (int) (12 * GameConfig.f_zoom);
				int tempY = (int) (32 * GameConfig.f_zoom);
				Library2.drawImage(canvas, bitmap_moneyicon[0], tempX, tempY
						- bitmap_moneyicon[0].getHeight() / 2, 1f, 1f,
						255, 0, 0, 0);
				tempX += bitmap_moneyicon[0].getWidth() + 3;
				Library2.DrawNumber(canvas, bitmap_num, tempX, tempY
						- bitmap_num[0].getHeight() / 2, // y
						bitmap_num[0].getHeight(), 0, numchar, GameData.getMoney()
								+ "", null, 0);
				// The gem icon sits after the money digits plus a 40 px gap. For example, money
				// 1234 with 20 px digits moves tempX by 4*20+40 = 120.
				tempX = (int) (tempX + (((GameData.getMoney() + "").length()
						* bitmap_num[0].getWidth() + 40 * GameConfig.f_zoom)));
				Library2.drawImage(canvas, bitmap_gem[0], tempX, tempY
						- bitmap_gem[0].getHeight() / 2, 1f, 1f, 255, 0, 0, 0);
				tempX += bitmap_gem[0].getWidth() + 3;
				// 画数字
				Library2.DrawNumber(canvas, bitmap_num, tempX, tempY
						- bitmap_num[0].getHeight() / 2, // y
						bitmap_num[0].getHeight(), 0, numchar,
						GameData.getGem() + "", null, 0);

				if (EquipMent2index == 0) {
					int tempY2 = (int) (150 * GameConfig.f_zoom);

					Paint paint1 = new Paint();
					int tempW = (int) (46 * GameConfig.f_zoom);
					//除以2目的是为了居中
					tempX = (GameSetting.GameScreenWidth - tempW * 2 - bitmap_equipment2[6]
							.getWidth() * 3) / 2;
					// Same hide rule as in onTouchEvent. A dark band of 52 px holds the centred
					// row title.
					if (!(GameData.B_MapSelect == 0 && GameData.B_selectlv == 1 && GameData.B_speicalbullet[1][1] == 0)) {
						Library2.paintzhao(canvas, paint1, 0xff000000, 100, 0,
								tempY2, GameSetting.GameScreenWidth,
								tempY2 + (int) (52 * GameConfig.f_zoom));
						canvas.drawBitmap(
								bitmap_equipment2[0],
								GameSetting.GameScreenWidth / 2
										- bitmap_equipment2[0].getWidth() / 2,
								tempY2 + 52 * GameConfig.f_zoom / 2
										- bitmap_equipment2[0].getHeight() / 2,
								null);
						tempY2 += (int) (65 * GameConfig.f_zoom);
						for (int i = 0; i < 3; i++) {
							int tempx2 = 0;
							int tempy2tem = 0;
							// A pressed slot is drawn at 1.2x and shifted up and left by a tenth
							// of its size, which is half of the 20% growth.
							if (anjian_player[i]) {
								tempx2 = -(int) (bitmap_equipment2[6]
										.getWidth() * 0.1f);
								tempy2tem = -(int) (bitmap_equipment2[6]
										.getHeight() * 0.1f);
							}
							// B_kaiequitem[0] holds partner slot unlocks and B_kaiequitem[1] holds
							// item slot unlocks.
							if (!GameData.B_kaiequitem[0][i]) {
								Library2.drawImage(canvas, bitmap_equipment2[9],
										(bitmap_equipment2[6].getWidth() + tempW)
												* i + tempX + tempx2, tempY2
												+ tempy2tem,
										anjian_player[i] ? 1.2f : 1f,
										anjian_player[i] ? 1.2f : 1f, 255, 0,
										0, 0);
								if (i == 1 && goumaipengyoutishi) {
									// Bob offsets of 5, 10, 15 and 10 zoomed px. Each is held for
									// 3 frames, since the index is shangdiantishiX/3 % 4.
									float[] temp = new float[] {
											5 * GameConfig.f_zoom,
											10 * GameConfig.f_zoom,
											15 * GameConfig.f_zoom,
											10 * GameConfig.f_zoom };
									Library2.drawImage(
											canvas,
											bitmap_shou,
											(bitmap_equipment2[6].getWidth() + tempW)
													* i
													+ tempX
													+ tempx2
													+ bitmap_equipment2[6]
															.getWidth() / 2
													- bitmap_shou.getWidth()
													/ 2, (int) (tempY2
													+ 41 * GameConfig.f_zoom
													+ bitmap_shou.getHeight() - temp[shangdiantishiX
													/ 3 % temp.length]), 1f, 1f, 255, 90,
													bitmap_shou.getWidth() / 2,
													bitmap_shou.getHeight() / 2);
								}
							} else {
								if (anjian_player[i]) {
									tempx2 = -(int) (bitmap_equipment2[7]
											.getWidth() * 0.1f);
									tempy2tem = -(int) (bitmap_equipment2[7]
											.getHeight() * 0.1f);
								}
								Library2.drawImage(
										canvas,
										bitmap_equipment2[7],
										(bitmap_equipment2[6].getWidth() + tempW)
												* i
												+ tempX
												+ bitmap_equipment2[6]
														.getWidth()
												/ 2
												- bitmap_equipment2[7].getWidth()
												/ 2 + tempx2,
										tempY2 + tempy2tem,
										anjian_player[i] ? 1.2f : 1f,
										anjian_player[i] ? 1.2f : 1f, 255, 0,
										0, 0);
								// The equipped type is turned back into a grid index through
								// playerType to pick its image. A type that is not in playerType
								// draws nothing.
								if (GameData.B_equbullet[i] > -1) {
									int temp = find(
											GameData.B_equbullet[i],
											playerType);
									if (temp > -1) {
										if (anjian_player[i]) {
											tempx2 = -(int) (bitmap_player[temp]
													.getWidth() * 0.1f);
											tempy2tem = -(int) (bitmap_player[temp]
													.getHeight() * 0.2f);
										}
										Library2.drawImage(
												canvas,
												bitmap_player[temp],
												(bitmap_equipment2[6].getWidth() + tempW)
														* i
														+ tempX
														+ bitmap_equipment2[6]
																.getWidth()
														/ 2
														- bitmap_player[temp]
																.getWidth()
														/ 2
														- 5
														* GameConfig.f_zoom,
												tempY2 + 64
														* GameConfig.f_zoom
														- bitmap_player[temp]
																.getHeight()
														+ tempy2tem,
												anjian_player[i] ? 1.2f : 1f,
												anjian_player[i] ? 1.2f
														: 1f, 255, 0, 0, 0);
									}
								}
							}
						}
						// 旋转bitmap_shou
						if (pengyoutishi) {
							float[] temp = new float[] {
									5 * GameConfig.f_zoom,
									10 * GameConfig.f_zoom,
									15 * GameConfig.f_zoom,
									10 * GameConfig.f_zoom };
							Library2.drawImage(
									canvas,
									bitmap_shou,
									bitmap_equipment2[6].getWidth() / 2
											+ tempX - bitmap_shou.getWidth() / 2,
									(int) (tempY2 + 41 * GameConfig.f_zoom
											+ bitmap_shou.getHeight() - temp[shangdiantishiX
											/ 3 % temp.length]), 1f, 1f, 255, 90,
									bitmap_shou.getWidth() / 2,
									bitmap_shou.getHeight() / 2);
						}
						tempY2 += (int) (190 * GameConfig.f_zoom);
					}
					// The item band is drawn 17 px above the row position, and its title is
					// centred in it.
					Library2.paintzhao(canvas, paint1, 0xff000000, 100, 0,
							tempY2 - (int) (17 * GameConfig.f_zoom),
							GameSetting.GameScreenWidth,
							tempY2 + (int) (35 * GameConfig.f_zoom));
					canvas.drawBitmap(bitmap_equipment2[1], GameSetting.GameScreenWidth
							/ 2 - bitmap_equipment2[1].getWidth() / 2, tempY2 - (int) (17 * GameConfig.f_zoom)
							+ 52 * GameConfig.f_zoom / 2
							- bitmap_equipment2[1].getHeight() / 2, null);
					tempY2 += (int) (65 * GameConfig.f_zoom);
					for (int i = 0; i < 3; i++) {
						int tempx2 = 0;
						int tempy2tem = 0;
						if (anjian_item[i]) {
							tempx2 = -(int) (bitmap_equipment2[6].getWidth() * 0.1f);
							tempy2tem = -(int) (bitmap_equipment2[6].getHeight() * 0.1f);
						}
						if (!GameData.B_kaiequitem[1][i]) {
							Library2.drawImage(canvas, bitmap_equipment2[9],
									(bitmap_equipment2[6].getWidth() + tempW)
											* i + tempX + tempx2, tempY2
											+ tempy2tem, anjian_item[i] ? 1.2f
											: 1f,
									anjian_item[i] ? 1.2f : 1f, 255, 0, 0, 0);
						} else {
							if (anjian_item[i]) {
								tempx2 = -(int) (bitmap_equipment2[3].getWidth() * 0.1f);
								tempy2tem = -(int) (bitmap_equipment2[3].getHeight() * 0.1f);
							}
							Library2.drawImage(
									canvas,
									bitmap_equipment2[3],
									(bitmap_equipment2[6].getWidth() + tempW)
											* i
											+ tempX
											+ bitmap_equipment2[6].getWidth()
											/ 2
											- bitmap_equipment2[3].getWidth()
											/ 2 + tempx2, tempY2 + tempy2tem,
									anjian_item[i] ? 1.2f : 1f,
									anjian_item[i] ? 1.2f : 1f, 255, 0, 0, 0);
							if (GameData.B_equitem[i][0] > -1) {
								int temp = find(GameData.B_equitem[i][0],
										itemType);
								if (temp > -1) {
									if (anjian_item[i]) {
										tempx2 = -(int) (bitmap_items[temp]
												.getWidth() * 0.1f);
										tempy2tem = -(int) (bitmap_items[temp]
												.getHeight() * 0.15f);
									}
									Library2.drawImage(
											canvas,
											bitmap_items[temp],
											(bitmap_equipment2[6].getWidth() + tempW)
													* i
													+ tempX
													+ bitmap_equipment2[6]
															.getWidth() / 2
													- bitmap_items[temp]
															.getWidth() / 2,
											(int) (tempY2 + 16
													* GameConfig.f_zoom
													- bitmap_items[temp]
															.getHeight() / 2 + tempy2tem),
											anjian_item[i] ? 1.2f : 1f,
											anjian_item[i] ? 1.2f : 1f, 255, 0,
											0, 0);
									// The width of "*count" is used to centre it. For example,
									// with a count of 12 and 20 px digits, (2+1)*20+2 = 62 px, so
									// the text starts 31 px left of the slot's centre.
									int tempw = (("" + GameData.B_equitem[i][1])
											.length() + 1) * bitmap_num[0].getWidth() + 2;
									paint = new Paint();
									Library2.DrawNumber(
											canvas,
											bitmap_num,
											(bitmap_equipment2[6].getWidth() + tempW)
													* i
													+ tempX
													+ bitmap_equipment2[6]
															.getWidth()
													/ 2 - tempw / 2,
											bitmap_equipment2[6].getHeight()
													+ tempY2 - (int) (30 * GameConfig.f_zoom),
											bitmap_num[0].getHeight(), 0,
											numchar, "*"
													+ GameData.B_equitem[i][1],
											paint, 2);
								}
							}
						}
					}
					// The item hint hand is drawn over item slot 0, 3 px lower than the partner
					// hand.
					if (wupintishi) {
						float[] temp = new float[] {
								5 * GameConfig.f_zoom,
								10 * GameConfig.f_zoom,
								15 * GameConfig.f_zoom,
								10 * GameConfig.f_zoom };
						Library2.drawImage(
								canvas,
								bitmap_shou,
								bitmap_equipment2[6].getWidth() / 2
										+ tempX
										- bitmap_shou.getWidth()
										/ 2, (int) (tempY2 + 44 * GameConfig.f_zoom
										+ bitmap_shou.getHeight() - temp[shangdiantishiX
										/ 3 % temp.length]), 1f, 1f, 255, 90,
								bitmap_shou.getWidth() / 2,
								bitmap_shou.getHeight() / 2);
					}
					tempX = 0;
					tempY2 = 0;
					// The shop button enlarges when pressed, like the slots.
					if (anjian_shop) {
						tempX = (int) (bitmap_bg[5].getWidth() * 0.1f);
						tempY2 = (int) (bitmap_bg[5].getHeight() * 0.1f);
					}
					Library2.drawImage(
							canvas,
							bitmap_bg[5],
							(int) (GameSetting.GameScreenWidth
									- bitmap_bg[5].getWidth()
									- 10 * GameConfig.f_zoom - tempX),
							(int) (10 * GameConfig.f_zoom - tempY2),
							anjian_shop ? 1.2f : 1f, anjian_shop ? 1.2f : 1f,
							255, 0, 0, 0);
					// This hand is mirrored and sits left of the shop button, bobbing sideways
					// with the same offsets.
					if (shangdiantishi) {
						float[] temp = new float[] {
								5 * GameConfig.f_zoom,
								10 * GameConfig.f_zoom,
								15 * GameConfig.f_zoom,
								10 * GameConfig.f_zoom };
						Library2.drawImage(
								canvas,
								bitmap_shou,
								GameSetting.GameScreenWidth
										- bitmap_bg[5].getWidth()
										- bitmap_shou.getWidth()
										- (int) temp[shangdiantishiX / 3 % temp.length],
								(int) (18 * GameConfig.f_zoom), -1f, 1f, 255, 0, 0, 0);
					}
					tempX = 0;
					tempY2 = 0;
					if (anjian_back) {
						tempX = (int) (bitmap_bg[2].getWidth() * 0.1f);
						tempY2 = (int) (bitmap_bg[2].getHeight() * 0.1f);
					}
					Library2.drawImage(canvas, bitmap_bg[2],
							(int) (10 * GameConfig.f_zoom - tempX),
							GameSetting.GameScreenHeight
									- bitmap_bg[2].getHeight() - tempY2,
							anjian_back ? 1.2f : 1f, anjian_back ? 1.2f : 1f,
							255, 0, 0, 0);
					tempX = 0;
					tempY2 = 0;
					if (anjian_continue) {
						tempX = (int) (bitmap_bg[3].getWidth() * 0.1f);
						tempY2 = (int) (bitmap_bg[3].getHeight() * 0.1f);
					}
					Library2.drawImage(
							canvas,
							bitmap_bg[3],
							(int) (GameSetting.GameScreenWidth
									- bitmap_bg[3].getWidth()
									- 10 * GameConfig.f_zoom - tempX),
							GameSetting.GameScreenHeight
									- bitmap_bg[3].getHeight() - tempY2,
							anjian_continue ? 1.2f : 1f, anjian_continue ? 1.2f
									: 1f, 255, 0, 0, 0);
					// The counter only advances while a hint is visible. It resets to 0 past
					// 9999999, long before int overflow.
					if (shangdiantishi || wupintishi || pengyoutishi
							|| goumaipengyoutishi) {
						shangdiantishiX++;
						if (shangdiantishiX > 9999999) {
							shangdiantishiX = 0;
						}
					}
				} else {
					int tempY2 = (int) (160 * GameConfig.f_zoom);
					int textH2 = (int) (300 * GameConfig.f_zoom);
					int textH = (int) (120 * GameConfig.f_zoom);
					// 画bg6
					Library2.paintUI(canvas, null, bitmap_bg[6], -20, tempY2,
							GameSetting.GameScreenWidth + 40, textH2 + textH, -1);

					// kaiqi records whether the selected cell is unlocked. It decides between the
					// scrolling description and the lock text.
					boolean kaiqi = false;
					if (EquipMent2index == 1) {
						if (iskaiplayer[xuanze]) {
							kaiqi = true;
						}
						int tempw2 = (int) (5 * GameConfig.f_zoom);
						int tempx2 = (GameSetting.GameScreenWidth
								- bitmap_equipment2[4].getWidth() * 4 - tempw2 * 3) / 2;
						int tempy2tem = (int) (35 * GameConfig.f_zoom) + tempY2;
						for (int j = 0; j < bitmap_player.length; j++) {
							int tempI = j;
							if (j >= 4) {
								tempI -= 4;
								tempy2tem = (int) (35 * GameConfig.f_zoom
										+ bitmap_equipment2[4].getHeight() + tempw2)
										+ tempY2;
							} else {
								tempy2tem = (int) (35 * GameConfig.f_zoom) + tempY2;
							}
							// The selected cell uses the highlighted frame and the others the
							// plain frame. Positions repeat the touch layout.
							Library2.drawImage(
									canvas,
									xuanze == j ? bitmap_equipment2[5]
											: bitmap_equipment2[4],
									(int) ((bitmap_equipment2[4].getWidth() + tempw2)
											* tempI
											+ tempx2 - (anjian_player2[j] ? bitmap_equipment2[4]
											.getWidth() * 0.1f : 0)),
									(int) (tempy2tem - (anjian_player2[j] ? bitmap_equipment2[4]
											.getHeight() * 0.1f : 0)),
									anjian_player2[j] ? 1.2f : 1f,
									anjian_player2[j] ? 1.2f : 1f, 255, 0, 0, 0);
							if (iskaiplayer[j]) {
								Library2.drawImage(
										canvas,
										bitmap_player[j],
										(int) ((bitmap_equipment2[4].getWidth() + tempw2)
												* tempI
												+ tempx2
												+ bitmap_equipment2[4]
														.getWidth() / 2
												- bitmap_player[j].getWidth()
												/ 2 - (anjian_player2[j] ? bitmap_player[j]
												.getWidth() * 0.1f : 0)),
										bitmap_equipment2[4].getHeight()
												/ 2
												+ tempy2tem
												- bitmap_player[j].getHeight()
												/ 2 - (int) (6 * GameConfig.f_zoom),
										anjian_player2[j] ? 1.2f : 1f,
										anjian_player2[j] ? 1.2f : 1f, 255, 0,
										0, 0);
							} else {
								// A locked cell's image is drawn through a colour matrix with
								// brightness -255, then the lock overlay is drawn on top.
								Paint paint1 = new Paint();
								colorChange.setBrightness(-255);
								paint1.setColorFilter(new ColorMatrixColorFilter(
										colorChange.getColorMatrix()));
								canvas.drawBitmap(
										bitmap_player[j],
										(bitmap_equipment2[4].getWidth() + tempw2)
												* tempI
												+ tempx2
												+ bitmap_equipment2[4]
														.getWidth()
												/ 2
												- bitmap_player[j].getWidth()
												/ 2, bitmap_equipment2[4].getHeight() / 2
												+ tempy2tem
												- bitmap_player[j].getHeight()
												/ 2
												- 6
												* GameConfig.f_zoom
										, paint1);
								Library2.drawImage(
										canvas,
										bitmap_equipment2[8],
										(int) ((bitmap_equipment2[4].getWidth() + tempw2)
												* tempI + tempx2 - (anjian_player2[j] ? bitmap_equipment2[8]
												.getWidth() * 0.1f : 0)),
										tempy2tem,
										anjian_player2[j] ? 1.2f : 1f,
										anjian_player2[j] ? 1.2f : 1f, 255, 0,
										0, 0);
							}
							// A tick at the cell centre marks a type held by any slot, not only
							// the slot being edited.
							int tempID = find(playerType[j],
									GameData.B_equbullet);
							if (tempID > -1) {
								canvas.drawBitmap(
										bitmap_equipment2[2],
										(bitmap_equipment2[4].getWidth() + tempw2)
												* tempI
												+ tempx2
												+ bitmap_equipment2[4].getWidth()
												/ 2,
										bitmap_equipment2[4].getHeight()
												/ 2
												+ tempy2tem, null);
							}
						}
					} else if (EquipMent2index == 2) {
						if (iskaiitem[xuanze]) {
							kaiqi = true;
						}
						int tempw2 = (int) (12 * GameConfig.f_zoom);
						int tempx2 = (GameSetting.GameScreenWidth
								- bitmap_equipment2[4].getWidth() * 3 - tempw2 * 2) / 2;
						int tempy2tem = (int) (35 * GameConfig.f_zoom) + tempY2;
						for (int j = 0; j < bitmap_items.length; j++) {
							int tempI = j;
							if (j >= 3) {
								tempI -= 3;
								tempy2tem = (int) (35 * GameConfig.f_zoom
										+ bitmap_equipment2[4].getHeight() + tempw2)
										+ tempY2;
							} else {
								tempy2tem = (int) (35 * GameConfig.f_zoom) + tempY2;
							}
							Library2.drawImage(
									canvas,
									xuanze == j ? bitmap_equipment2[5]
											: bitmap_equipment2[4],
									(int) ((bitmap_equipment2[4].getWidth() + tempw2)
											* tempI
											+ tempx2 - (anjian_item2[j] ? bitmap_equipment2[4]
											.getWidth() * 0.1f : 0)),
									tempy2tem
											- (int) (anjian_item2[j] ? bitmap_equipment2[4]
													.getHeight() * 0.1f : 0),
									anjian_item2[j] ? 1.2f : 1f,
									anjian_item2[j] ? 1.2f : 1f, 255, 0, 0, 0);
							if (iskaiitem[j]) {
								Library2.drawImage(
										canvas,
										bitmap_items[j],
										(int) ((bitmap_equipment2[4].getWidth() + tempw2)
												* tempI
												+ tempx2
												+ bitmap_equipment2[4]
														.getWidth() / 2
												- bitmap_items[j].getWidth() / 2 - (anjian_item2[j] ? bitmap_items[j]
												.getWidth() * 0.1f : 0)),
										bitmap_equipment2[4].getHeight()
												/ 2
												+ tempy2tem
												- bitmap_items[j].getHeight()
												/ 2 - (int) (6
												* GameConfig.f_zoom),
										anjian_item2[j] ? 1.2f : 1f,
										anjian_item2[j] ? 1.2f : 1f, 255, 0, 0,
										0);
								// Owned count per unlocked item, read from B_hasitem by the type's
								// B_itemlock row.
								int temp = GameData.B_hasitem[getfind(
										itemType[j], GameData.B_itemlock)];
								int tempw = (("" + temp).length())
										* bitmap_num[0].getWidth() + 2;
								paint = new Paint();
								Library2.DrawNumber(
										canvas,
										bitmap_num,
										(bitmap_equipment2[4].getWidth() + tempw2)
												* tempI
												+ tempx2
												+ bitmap_equipment2[4].getWidth()
												/ 2 - tempw / 2,
										bitmap_equipment2[4].getHeight()
												+ tempy2tem
												- bitmap_num[0].getHeight()
												- 5,
										bitmap_num[0].getHeight(), 0, numchar,
										"*" + temp, paint, 2);
								int tempID = getfind(itemType[j],
										GameData.B_equitem);
								if (tempID > -1) {
									canvas.drawBitmap(
											bitmap_equipment2[2],
											(bitmap_equipment2[4].getWidth() + tempw2)
													* tempI
													+ tempx2
													+ bitmap_equipment2[4].getWidth()
													/ 2,
											bitmap_equipment2[4].getHeight()
													/ 2
													+ tempy2tem, null);
								}
							} else {
								Paint paint1 = new Paint();
								colorChange.setBrightness(-255);
								paint1.setColorFilter(new ColorMatrixColorFilter(
										colorChange.getColorMatrix()));
								canvas.drawBitmap(
										bitmap_items[j],
										(bitmap_equipment2[4].getWidth() + tempw2)
												* tempI
												+ tempx2
												+ bitmap_equipment2[4]
														.getWidth()
												/ 2
												- bitmap_items[j].getWidth()
												/ 2, bitmap_equipment2[4].getHeight() / 2
												+ tempy2tem
												- bitmap_items[j].getHeight()
												/ 2
												- 6
												* GameConfig.f_zoom
										, paint1);
								Library2.drawImage(
										canvas,
										bitmap_equipment2[8],
										(int) ((bitmap_equipment2[4].getWidth() + tempw2)
												* tempI + tempx2 - (anjian_item2[j] ? bitmap_equipment2[8]
												.getWidth() * 0.1f : 0)),
										tempy2tem,
										anjian_item2[j] ? 1.2f : 1f,
										anjian_item2[j] ? 1.2f : 1f, 255, 0, 0, 0);
							}

						}
					}
					// Clips to the text window, a band textH tall starting 275 zoomed px below the
					// panel top, so scrolled text outside it is hidden.
					canvas.save();
					canvas.clipRect(0, (int) (275 * GameConfig.f_zoom) + tempY2,
							GameSetting.GameScreenWidth, (int) (275 * GameConfig.f_zoom) + tempY2 +
							textH);
					if (kaiqi) {
						// Multi-page text scrolls up 2 px per frame. Once it has moved 10 px past
						// its full height, it restarts one window-height below the top.
						if (textBox.page() > 1) {
							iPage += 2;
							if (iPage > textBox.height() + 10) {
								iPage = -textH;
							}
							textBox.paintText(canvas,
									(int) (100 * GameConfig.f_zoom), (int) (275 * GameConfig.f_zoom) + tempY2
											- iPage);
						} else {
							textBox.paintText(canvas, (int) (100 * GameConfig.f_zoom),
									(int) (275 * GameConfig.f_zoom) + tempY2);
						}

					} else {
						// Locked partners show a per-type lock message, found by the type's
						// B_speicalbullet row. Locked items show one shared message.
						paint = new Paint();
						paint.setColor(0xffffffff);
						paint.setTextSize(22 * GameConfig.f_zoom);
						if (EquipMent2index == 1) {
							int temp = getfind(playerType[xuanze],
									GameData.B_speicalbullet);
							canvas.drawText(gameWord.WeaponLock[GameWord.useLanguage][temp],
									GameSetting.GameScreenWidth / 2
											- paint.measureText(gameWord.WeaponLock[GameWord.useLanguage][temp]) / 2,
									(int) (270 * GameConfig.f_zoom) + tempY2
											+ textH / 2 + 15, paint);
						} else if (EquipMent2index == 2) {
							canvas.drawText(gameWord.Lock[GameWord.useLanguage],
									GameSetting.GameScreenWidth / 2
											- paint.measureText(gameWord.Lock[GameWord.useLanguage]) / 2,
									(int) (270 * GameConfig.f_zoom) + tempY2
											+ textH / 2 + 15, paint);
						}
					}
					canvas.restore();
					// Only NO is drawn on the grid screens, at the same spot as its hit rectangle.
					Library2.drawImage(
							canvas,
							bitmap_bg[2],
							10 * GameConfig.f_zoom - (anjian_NO ? bitmap_bg[2]
									.getWidth() * 0.1f : 0),
							tempY2 + textH2 + textH
									- bitmap_bg[2].getHeight() / 2 - (anjian_NO ? bitmap_bg[2]
									.getHeight() * 0.1f : 0),
							anjian_NO ? 1.2f : 1f, anjian_NO ? 1.2f : 1f, 255,
							0, 0, 0);
				}
				GameYanHua.paintsnow(canvas, 200, 220);
				// The loading overlay dims the screen and centres a tip box sized to the text plus
				// 80 by 40 zoomed px.
				if (isloading != 0) {
					paint.reset();
					Library2.paintzhao(canvas, paint, 0xff000000, 100, 0, 0,
							GameSetting.GameScreenWidth,
							GameSetting.GameScreenHeight);
					paint.reset();
					Rect rect = new Rect();
					paint.setTextSize(35 * GameConfig.f_zoom);
					paint.getTextBounds(GameWord.loading2[GameWord.useLanguage], 0,
							GameWord.loading2[GameWord.useLanguage].length(), rect);
					int tempW = rect.width() + (int) (80 * GameConfig.f_zoom);
					int tempH = rect.height() + (int) (40 * GameConfig.f_zoom);
					Library2.paintUI(
							canvas,
							paint,
							Bitmaptip,
							GameSetting.GameScreenWidth / 2 - tempW
									/ 2,
							GameSetting.GameScreenHeight / 2 - tempH
									/ 2,
							tempW,
							tempH, -1);
					Library2.drawString(
							canvas,
							paint,
							GameWord.loading2[GameWord.useLanguage],
							GameSetting.GameScreenWidth / 2 - rect.width()
									/ 2,
							GameSetting.GameScreenHeight / 2 + rect.height()
									/ 2, 0xffffffff, 0xff000000);
					// The shop opens only at step 2, so at least one frame with the overlay is
					// drawn first. Setting 100 stops both cases from running again.
					switch (isloading) {
					case 1:
						isloading++;
						break;
					case 2:
						GameManager.forbidModule(new GameShopMent(false));
						huahua = false;
						isloading = 100;
						break;
					}
				}
			}
		}
	}

	/**
	 * Linear search on column 0 of a row table. It returns the first matching row, or -1. For
	 * example, type 7 in {{0,1},{7,0}} gives 1.
	 */
	public static int getfind(int type, byte[][] table) {
		for (int i = 0; i < table.length; i++) {
			if (table[i][0] == type) {
				return i;
			}
		}
		return -1;
	}

	/**
	 * Same search over a flat array. It returns the first matching index, or -1 for no match or an
	 * empty array.
	 */
	public int find(int type, byte[] values) {
		for (int i = 0; i < values.length; i++) {
			if (values[i] == type) {
				return i;
			}
		}
		return -1;
	}

	@Override
	public void run() {
		// Each call restarts the screen's looping music.
		GameMedia.playMusic(R.raw.new_gamebegin, true, true);

		// These tutorial pop-ups each show only once, because their iskai flag is cleared. The
		// level-1 one also turns on the shop hint and cancels the item-ownership check.
		if (GameData.B_MapSelect == 0
				&& GameData.B_selectlv == 1
				&& GameShowKeyPic.iskai[0]) {
			shangdiantishi = true;
			wupintishi = false;
			wupintishipanduan = false;
			GameShowKeyPic.iskai[0] = false;
			GameManager.forbidModule(new GameShowKeyPic("language/t8",
					"language/" + GameSetting.Language + "/teach/t8"));
		}
		else if (GameData.B_MapSelect == 0
					&& GameData.B_selectlv == 4
					&& GameShowKeyPic.iskai[4]) {
			GameShowKeyPic.iskai[4] = false;
			GameManager.forbidModule(new GameShowKeyPic("language/t11",
					"language/" + GameSetting.Language + "/teach/t11"));
		}
		// Runs once per arming (initialize or a shop tap). If no item is equipped but any count in
		// B_hasitem is above 0, the item hint is shown.
		if (wupintishipanduan && GameShowKeyPic.iskai[2]) {
			wupintishipanduan = false;
			boolean ownsItem = false;
			for (int i = 0; i < GameData.B_hasitem.length; i++) {
				if (GameData.B_hasitem[i] > 0) {
					ownsItem = true;
					break;
				}
			}
			if (ownsItem) {
				wupintishi = true;
			}
			return;
		}
	}
}
