/*
 * Plays a picture-story sequence chosen by B_type: initialize loads that set's numbered panel
 * images, with a "yes" button image always in the last slot, and builds a matching table of
 * positions and waits. paint reveals panels one after another over black, moving index forward
 * once frametime passes the current row's wait. onTouchEvent either jumps straight to the fully
 * revealed state or, once the button is showing, checks for a tap on it and hands control to the
 * next module. initialize must run before paint or touch events, since both read bitmap and data.
 */
package com.fentera.growaway_snow_360;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.socoGameEngine.GameConfig;
import com.socoGameEngine.GameImage;
import com.socoGameEngine.GameManager;
import com.socoGameEngine.GameMedia;

public class GameShowStroy extends com.socoGameEngine.Module {
	/**
	 * Panels in reveal order, with the button image in the last slot; its length also marks where
	 * the sequence ends.
	 */
	Bitmap bitmap[];
	/**
	 * One row per bitmap entry: x, y, and how many paint calls to wait before the next image is
	 * revealed.
	 */
	int[][] data;
	/**
	 * Highest image currently drawn, kept within 0 to bitmap.length - 1.
	 */
	int index = 0;
	/**
	 * Paint calls counted since index last advanced.
	 */
	int frametime = 0;
	/**
	 * Selects story set 0 to 4; any other value leaves bitmap and data null.
	 */
	byte B_type = 0;
	/**
	 * Offsets that centre the scaled design area on the screen; added to every panel but not to
	 * the button.
	 */
	int offsetx = 0;
	int offsety = 0;

	/**
	 * Only stores the set number; images are loaded later in initialize.
	 */
	public GameShowStroy(int _type) {
		this.B_type = (byte) _type;
	}

	@Override
	public void Release() {
		// Frees every panel but stops before the last slot, so the button image is not passed to
		// delImage.
		for (int i = 0; i < bitmap.length - 1; i++) {
			GameImage.delImage(bitmap[i]);
		}
		bitmap = null;
	}

	@Override
	public boolean initialize() {

		// Each branch sizes bitmap as panel count plus one and gives data exactly that many rows,
		// so bitmap and data indices line up.
		if (B_type == 0) {
			bitmap = new Bitmap[13];
			// Loads names "game/1-1" through "game/1-12" into slots 0 to 11.
			for (int i = 0; i < bitmap.length - 1; i++) {
				bitmap[i] = GameImage.getImage("game/1-" + (i + 1));
			}
			bitmap[bitmap.length - 1] = GameImage.getImage("yes");
			// Each row is x, y and iWait. Story frames use design pixels scaled by f_zoom and are
			// shifted by offsetx/offsety when drawn. The last row is already in screen pixels, placing
			// the button at the bottom-right corner.
			data = new int[][] {
					// x,y,iWait
					{ (int) (0 * GameConfig.f_zoom), (int) (0 * GameConfig.f_zoom), 35 }, // 0
					{ (int) (0 * GameConfig.f_zoom),
							(int) (179 * GameConfig.f_zoom), 22 }, // 1
					{ (int) (54 * GameConfig.f_zoom),
							(int) (179 * GameConfig.f_zoom), 30 }, // 2
					{ (int) (0 * GameConfig.f_zoom),
							(int) (250 * GameConfig.f_zoom), 30 }, // 3
					{ (int) (148 * GameConfig.f_zoom),
							(int) (179 * GameConfig.f_zoom), 22 }, // 4
					{ (int) (281 * GameConfig.f_zoom),
							(int) (179 * GameConfig.f_zoom), 30 }, // 5
					{ (int) (0 * GameConfig.f_zoom),
							(int) (306 * GameConfig.f_zoom), 20 }, // 6
					{ (int) (135 * GameConfig.f_zoom),
							(int) (296 * GameConfig.f_zoom), 30 }, // 7
					{ (int) (177 * GameConfig.f_zoom),
							(int) (248 * GameConfig.f_zoom), 30 }, // 8
					{ (int) (0 * GameConfig.f_zoom),
							(int) (428 * GameConfig.f_zoom), 30 }, // 9
					{ (int) (238 * GameConfig.f_zoom),
							(int) (428 * GameConfig.f_zoom), 30 }, // 10
					{ (int) (0 * GameConfig.f_zoom),
							(int) (584 * GameConfig.f_zoom), 30 }, // 11
					{
							GameSetting.GameScreenWidth
									- bitmap[bitmap.length - 1].getWidth(),
							GameSetting.GameScreenHeight
									- bitmap[bitmap.length - 1].getHeight(), 80 }, // 12
			};
		} else if (B_type == 1) {
			// 13 panels named "game/2-1" to "game/2-13", plus the button.
			bitmap = new Bitmap[14];
			for (int i = 0; i < bitmap.length - 1; i++) {
				bitmap[i] = GameImage.getImage("game/2-" + (i + 1));
			}
			bitmap[bitmap.length - 1] = GameImage.getImage("yes");
			// Same row layout as set 0; only the final button row is in screen pixels.
			data = new int[][] {
					// x,y,iWait
					{ (int) (0 * GameConfig.f_zoom), (int) (0 * GameConfig.f_zoom), 35 }, // 0
					{ (int) (94 * GameConfig.f_zoom), (int) (0 * GameConfig.f_zoom), 22 }, // 1
					{ (int) (0 * GameConfig.f_zoom),
							(int) (153 * GameConfig.f_zoom), 30 }, // 2
					{ (int) (89 * GameConfig.f_zoom),
							(int) (153 * GameConfig.f_zoom), 30 }, // 3
					{ (int) (0 * GameConfig.f_zoom),
							(int) (249 * GameConfig.f_zoom), 22 }, // 4
					{ (int) (215 * GameConfig.f_zoom),
							(int) (153 * GameConfig.f_zoom), 30 }, // 5
					{ (int) (337 * GameConfig.f_zoom),
							(int) (249 * GameConfig.f_zoom), 20 }, // 6
					{ (int) (354 * GameConfig.f_zoom),
							(int) (316 * GameConfig.f_zoom), 30 }, // 7
					{ (int) (0 * GameConfig.f_zoom),
							(int) (392 * GameConfig.f_zoom), 30 }, // 8
					{ (int) (71 * GameConfig.f_zoom),
							(int) (392 * GameConfig.f_zoom), 30 }, // 9
					{ (int) (191 * GameConfig.f_zoom),
							(int) (392 * GameConfig.f_zoom), 30 }, // 10
					{ (int) (0 * GameConfig.f_zoom),
							(int) (505 * GameConfig.f_zoom), 30 }, // 11
					{ (int) (101 * GameConfig.f_zoom),
							(int) (476 * GameConfig.f_zoom), 30 }, // 12
					{
							GameSetting.GameScreenWidth
									- bitmap[bitmap.length - 1].getWidth(),
							GameSetting.GameScreenHeight
									- bitmap[bitmap.length - 1].getHeight(), 80 }, // 13
			};
		} else if (B_type == 2) {
			// 7 panels named "game/3-1" to "game/3-7", plus the button.
			bitmap = new Bitmap[8];
			for (int i = 0; i < bitmap.length - 1; i++) {
				bitmap[i] = GameImage.getImage("game/3-" + (i + 1));
			}
			bitmap[bitmap.length - 1] = GameImage.getImage("yes");
			data = new int[][] {
					// x,y,iWait
					{ (int) (0 * GameConfig.f_zoom), (int) (0 * GameConfig.f_zoom), 35 }, // 0
					{ (int) (0 * GameConfig.f_zoom),
							(int) (191 * GameConfig.f_zoom), 22 }, // 1
					{ (int) (0 * GameConfig.f_zoom),
							(int) (270 * GameConfig.f_zoom), 30 }, // 2
					{ (int) (92 * GameConfig.f_zoom),
							(int) (192 * GameConfig.f_zoom), 30 }, // 3
					{ (int) (0 * GameConfig.f_zoom),
							(int) (346 * GameConfig.f_zoom), 22 }, // 4
					{ (int) (177 * GameConfig.f_zoom),
							(int) (346 * GameConfig.f_zoom), 30 }, // 5
					{ (int) (0 * GameConfig.f_zoom),
							(int) (436 * GameConfig.f_zoom), 20 }, // 6
					{
							GameSetting.GameScreenWidth
									- bitmap[bitmap.length - 1].getWidth(),
							GameSetting.GameScreenHeight
									- bitmap[bitmap.length - 1].getHeight(), 80 }, // 7
			};
		} else if (B_type == 3) {
			// 8 panels named "game/4-1" to "game/4-8", plus the button.
			bitmap = new Bitmap[9];
			for (int i = 0; i < bitmap.length - 1; i++) {
				bitmap[i] = GameImage.getImage("game/4-" + (i + 1));
			}
			bitmap[bitmap.length - 1] = GameImage.getImage("yes");
			data = new int[][] {
					// x,y,iWait
					{ (int) (0 * GameConfig.f_zoom), (int) (0 * GameConfig.f_zoom), 35 }, // 0
					{ (int) (0 * GameConfig.f_zoom),
							(int) (232 * GameConfig.f_zoom), 22 }, // 1
					{ (int) (148 * GameConfig.f_zoom),
							(int) (232 * GameConfig.f_zoom), 30 }, // 2
					{ (int) (297 * GameConfig.f_zoom),
							(int) (232 * GameConfig.f_zoom), 30 }, // 3
					{ (int) (0 * GameConfig.f_zoom),
							(int) (346 * GameConfig.f_zoom), 22 }, // 4
					{ (int) (205 * GameConfig.f_zoom),
							(int) (346 * GameConfig.f_zoom), 30 }, // 5
					{ (int) (0 * GameConfig.f_zoom),
							(int) (463 * GameConfig.f_zoom), 20 }, // 6
					{ (int) (0 * GameConfig.f_zoom),
							(int) (585 * GameConfig.f_zoom), 20 }, // 7
					{
							GameSetting.GameScreenWidth
									- bitmap[bitmap.length - 1].getWidth(),
							GameSetting.GameScreenHeight
									- bitmap[bitmap.length - 1].getHeight(), 80 }, // 8
			};
		}
		
		else if (B_type == 4)
		{
			// One panel plus the button, so this loop runs once and loads only "game/5-1".
			bitmap = new Bitmap[2];
			for (int i = 0; i < bitmap.length - 1; i++) {
				bitmap[i] = GameImage.getImage("game/5-" + (i + 1));
			}
			bitmap[bitmap.length - 1] = GameImage.getImage("yes");
			// The single panel waits 80 paint calls before the button row is reached.
			data = new int[][] {
					// x,y,iWait
					{ (int) (0 * GameConfig.f_zoom), (int) (0 * GameConfig.f_zoom), 80 }, // 0
					{
							GameSetting.GameScreenWidth
									- bitmap[bitmap.length - 1].getWidth(),
							GameSetting.GameScreenHeight
									- bitmap[bitmap.length - 1].getHeight(), 80 }, // 1
			};
		}

		// Reset so that calling initialize again restarts the sequence from the first panel.
		index = 0;
		frametime = 0;

		// Set 4 is centred as a 480 by 800 design area, the others as 360 by 749; for example a
		// 480-pixel-wide screen with f_zoom 1 gives offsetx = (480 - 360) / 2 = 60 for sets 0 to
		// 3.
		if (B_type == 4) {
			offsetx = (int) (GameSetting.GameScreenWidth - 480 * GameConfig.f_zoom) / 2;
			offsety = (int) (GameSetting.GameScreenHeight - 800 * GameConfig.f_zoom) / 2;
		} else {
			offsetx = (int) (GameSetting.GameScreenWidth - 360 * GameConfig.f_zoom) / 2;
			offsety = (int) (GameSetting.GameScreenHeight - 749 * GameConfig.f_zoom) / 2;
		}
		// Returns false on every path.
		return false;
	}

	/**
	 * Keys are ignored and reported as not handled.
	 */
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
		// Only the finger-down action is acted on; moves and lifts do nothing.
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			// The button only responds once index has reached its slot, meaning it is already
			// being drawn.
			if (index >= bitmap.length - 1) {
				// The hit box runs from the button's stored top-left corner to that corner plus
				// the button's width and height.
				if (Library2.CollisionTest(
						(int) event.getX(),
						(int) event.getY(),
						data[(bitmap.length - 1)][0],
						data[(bitmap.length - 1)][1],
						data[(bitmap.length - 1)][0]
								+ bitmap[bitmap.length - 1].getWidth(),
						data[(bitmap.length - 1)][1]
								+ bitmap[bitmap.length - 1].getHeight())) {
					// The shared flags are set before saveGame runs and before the module is
					// replaced.
					if (B_type == 0) {
						// Set 0 alone also sets tip100 and MapID1_1 before the save that sets 0 to
						// 3 share.
						LoadingMoudule.tip100 = 100;
						GameMedia.playSound(R.raw.startstage, 0);
						GameMap2.MapID1_1 = true;
						GameStageWait.B_mode = GameStageWait.Quest;
						GameData gb = new GameData();
						gb.saveGame();
						GameManager.ResetToRunModule(new GameMainModule());

					} else if (B_type == 1) {
						// Sets 1, 2 and 3 follow the same steps: sound, quest mode, save, then
						// GameMainModule.
						GameMedia.playSound(R.raw.startstage, 0);
						GameStageWait.B_mode = GameStageWait.Quest;
						GameData gb = new GameData();
						gb.saveGame();
						GameManager.ResetToRunModule(new GameMainModule());
					} else if (B_type == 2 || B_type == 3) {
						GameMedia.playSound(R.raw.startstage, 0);
						GameStageWait.B_mode = GameStageWait.Quest;
						GameData gb = new GameData();
						gb.saveGame();
						GameManager.ResetToRunModule(new GameMainModule());
					}
					
					else if (B_type == 4)
					{
						// Set 4 does not save; it clears both GameBegin2 flags and returns to a
						// fresh GameBegin2.
						GameMedia.playSound(R.raw.startstage, 0);
						GameBegin2.gotoGamemap2 = false;
						GameBegin2.gotoGameBegin3 = false;
						GameManager.ResetToRunModule(new GameBegin2());
					}
				}

			} else {
				// a tap skips the animation and shows every frame at once
				frametime = 0;
				// Jumping to the last slot also arms the button test on the next tap.
				index = bitmap.length - 1;
			}
		}

	}

	@Override
	public void paint(Canvas _canvas) {

		// Nothing is drawn, and timing does not advance, when the first panel's bitmap has been
		// recycled.
		if (!bitmap[0].isRecycled()) {
			_canvas.drawColor(Color.BLACK);
			// the last image is already placed in screen coordinates
			for (int i = 0; i < index + 1 && i < bitmap.length; i++) {
				// Panel positions get the centring offsets; the button row does not.
				_canvas.drawBitmap(bitmap[i], data[i][0]
						+ (i == bitmap.length - 1 ? 0 : offsetx), data[i][1]
						+ (i == bitmap.length - 1 ? 0 : offsety), null);
			}

			// Each row i stays current for data[i][2] + 1 paint calls: with wait 35, frametime
			// reaches 36 on the 36th call and index then moves to 1.
			frametime++;
			if (frametime > data[index][2]) {
				frametime = 0;
				index++;
				// Clamped so index always stays a valid row of data; frametime keeps cycling on the
				// last row without effect.
				if (index >= bitmap.length) {
					index = bitmap.length - 1;
				}
			}

		}
	}

	/**
	 * Left empty; this module has no text images to prepare.
	 */
	@Override
	public void initwordpic() {
		
	}

	/**
	 * Empty, so all timing is driven by paint calls rather than by run.
	 */
	@Override
	public void run() {

	}

}
