package com.fentera.growaway_snow_360;

import android.util.Log;

/** Receives the engine's messages (Main.receiveMessage); the game defines none, so each is logged. */
public class GameHandler {
	public static void receiveMessage(int msg) {
		Log.d("GameHandler", "message " + msg);
	}
}
