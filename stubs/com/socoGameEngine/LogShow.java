// Stand-in for the maker's engine library com.socoGameEngine, which can't be had: a small working
// replacement with only what the game calls. LogShow is the game's debug log switch.
package com.socoGameEngine;

import android.util.Log;

public class LogShow {
	public static boolean SHOWLOG = false;

	public static void d(String msg) {
		if (SHOWLOG) {
			Log.d("LogShow", msg);
		}
	}
}
