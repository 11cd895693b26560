// Stand-in for the maker's engine library com.socoGameEngine, which can't be had: a small working
// replacement with only what the game calls. MainActivity drives the game (Main) from the activity's
// life: start() on create, run() every tick, Pause()/Resume() (false: the engine pauses or resumes the
// music itself), Destory(), and keyDown()/keyUp() before the top module gets a key. It is also the
// listener of the China Telecom SMS billing (smsOK, smsFail, smsCancel).
package com.socoGameEngine;

import android.app.Activity;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import cn.game189.sms.SMSListener;

public abstract class MainActivity extends Activity implements SMSListener {
	private static MainActivity activity;

	public static MainActivity getActivity() {
		return activity;
	}

	/**
	 * Sets the game up on a full screen: the screen size from the display, the scale from the design
	 * size baseW x baseH, and the game view with its loading transition.
	 */
	public static void initGame(Activity a, Loading loading, int mode, int baseW, int baseH) {
		a.requestWindowFeature(Window.FEATURE_NO_TITLE);
		a.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		DisplayMetrics dm = a.getResources().getDisplayMetrics();
		GameConfig.GameScreen_Width = Math.min(dm.widthPixels, dm.heightPixels);
		GameConfig.GameScreen_Height = Math.max(dm.widthPixels, dm.heightPixels);
		GameConfig.f_zoomy = (float) GameConfig.GameScreen_Height / baseH;
		GameConfig.f_zoom = Math.min((float) GameConfig.GameScreen_Width / baseW, GameConfig.f_zoomy);
		new GameManager((MainActivity) a, loading);
	}

	public void closeGame() {
		finish();
	}

	public abstract void start();

	public abstract void run();

	public abstract boolean Pause();

	public abstract boolean Resume();

	public abstract void Destory();

	public abstract boolean keyDown(int keyCode, KeyEvent e);

	public abstract boolean keyUp(int keyCode, KeyEvent e);

	public abstract void receiveMessage(int msg);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		activity = this;
		start();
	}

	@Override
	protected void onResume() {
		super.onResume();
		GameManager.b_GamePause = false;
		if (!Resume()) {
			GameMedia.resumeMusic();
		}
		GameManager.getGameManager().startLoop();
	}

	@Override
	protected void onPause() {
		GameManager.b_GamePause = true;
		if (!Pause()) {
			GameMedia.pauseMusic();
		}
		GameManager.getGameManager().handleRequests();
		GameManager.getGameManager().stopLoop();
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		Destory();
		GameManager.getGameManager().stopLoop();
		GameMedia.releaseMusic();
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return keyDown(keyCode, event) || GameManager.getGameManager().dispatchKey(true, keyCode, event)
				|| super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		return keyUp(keyCode, event) || GameManager.getGameManager().dispatchKey(false, keyCode, event)
				|| super.onKeyUp(keyCode, event);
	}
}
