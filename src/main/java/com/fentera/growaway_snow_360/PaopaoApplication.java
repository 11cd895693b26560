/*
 * Static application settings: the app name, SDK identifier strings, feature flags, achievement
 * tables, a model id list and a first-run flag, plus an empty onCreate.
 */
package com.fentera.growaway_snow_360;

public class PaopaoApplication {

	static final String AppName = "燃烧的蔬菜";
	static final String GameID = "YOUR_GAME_ID";
	static final String FactoryCode = "YOUR_FACTORY_CODE";
	static final String ProductKey = "YOUR_PRODUCT_KEY";

	static boolean isxinlang = false;
	static boolean isplayplus = false;
	static boolean isguanggao = false;
	static boolean iswangluojiance = false;

	static final String[] AchievementID = new String[] {};
	/**
	 * Sized from AchievementID, so it has one flag per ID and none while that array is empty.
	 */
	public static final boolean[] isAchievement = new boolean[AchievementID.length];
	static final String[] AchievementName = new String[] {};

	static final int[] i_modelid = { 172, };

	static boolean isfirst = true;

	public void onCreate() {

	}

}
