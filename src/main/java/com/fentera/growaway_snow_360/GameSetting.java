package com.fentera.growaway_snow_360;

/**
 * The game's static settings. Screen sizes start at the 480x800 design size; Main overwrites them
 * with the real screen. b_logo starts the logo and title, buybaoshi shows the shop's gem button;
 * MODE_HTC (HTC edition), bigsize (large title art) and openAllLevel (debug) are off.
 */
public class GameSetting {
	public static int GameScreenWidth = 480, GameScreenHeight = 800;
	public static float f_zoomx = 1, f_zoomy = 1;
	/** Language folder of the text pictures, language/<Language>/... */
	public static String Language = "zh";
	public static boolean b_logo = true;
	public static boolean buybaoshi = true;
	public static boolean MODE_HTC = false;
	public static boolean bigsize = false;
	public static boolean openAllLevel = false;
	/** Ads off (set from GameData.noguanggao). */
	public static boolean closeAd = false;
	/** The shop was opened from the title (its banner comes back when it closes). */
	public static boolean isMenuToShop = false;
	/** Music resumes on the next Resume (after leaving for an outside page). */
	public static boolean eaAbout = false;
	/** Ground picture of the loadout screen: 0 bg, 1-3 screen/screenBg2-4. */
	public static int bgSelect = 0;
	public static boolean isFlurry = false, isandroidJishu = false, isIAP = false;
}
