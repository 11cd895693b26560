// Stand-in for the maker's engine library com.socoGameEngine, which can't be had: a small working
// replacement with only what the game calls. GameConfig holds the screen size and scale.
package com.socoGameEngine;

public class GameConfig {
	/** Screen size in pixels, set by MainActivity.initGame from the display. */
	public static int GameScreen_Width;
	public static int GameScreen_Height;
	/** Scale from the design size to the screen: min(W/baseW, H/baseH). */
	public static float f_zoom = 1;
	/** Vertical scale H/baseH. */
	public static float f_zoomy = 1;
	public static boolean b_showMemory;
	/** Pictures are plain PNG files. */
	public static boolean b_PngRead = true;

	/** Milliseconds per game tick. */
	public static int getSleepTime() {
		return 50;
	}
}
