// Stand-in for the maker's engine library com.socoGameEngine, which can't be had: a small working
// replacement with only what the game calls. GameManager is the game's view and its loop: a stack of
// modules (screens and the overlays over them), ticked every GameConfig.getSleepTime() ms on the main
// thread. The whole stack is painted bottom to top; only the top module runs and gets touch and keys.
// An overlay opened with forbidModule freezes what is under it: that part is drawn as it was when the
// overlay opened, so the modules beneath neither run nor paint (nor count time in paint) until it closes.
// Requests to change modules are queued and taken in order once the current call returns.
package com.socoGameEngine;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GameManager extends View {
	/** True while the activity is in the background. */
	public static boolean b_GamePause;
	private static GameManager instance;

	private final ArrayList<Module> modules = new ArrayList<Module>();
	/** For each overlay opened with forbidModule, the picture of what was under it. */
	private final HashMap<Module, Bitmap> frozen = new HashMap<Module, Bitmap>();
	private final ArrayDeque<Runnable> requests = new ArrayDeque<Runnable>();
	private final Loading loading;
	private final MainActivity activity;
	private final Handler handler = new Handler(Looper.getMainLooper());
	private final Runnable frame = new Runnable() {
		public void run() {
			tick();
			handler.postDelayed(this, GameConfig.getSleepTime());
		}
	};
	private final HashSet<Integer> lockedKeys = new HashSet<Integer>();
	private boolean canKey = true, canTouch = true, anti;
	/** A reset's loading transition runs; swapped: its new module is in. */
	private boolean inTransition, swapped, swapping, handling;
	private Module pendingReset;

	GameManager(MainActivity activity, Loading loading) {
		super(activity);
		this.activity = activity;
		this.loading = loading;
		instance = this;
	}

	public static GameManager getGameManager() {
		return instance;
	}

	/** Pushes m over the current module, or with null closes the top one. */
	public static void ChangeModule(Module m) {
		instance.request(m, false);
	}

	/** Opens the overlay m over the current module, or with null closes it. */
	public static void forbidModule(Module m) {
		instance.request(m, true);
	}

	/** Replaces the whole stack with m, through the loading transition; the last request wins. */
	public static void ResetToRunModule(final Module m) {
		instance.requests.add(new Runnable() {
			public void run() {
				instance.reset(m);
			}
		});
	}

	/** 0 when no loading transition runs, else its state. */
	public static int getLoadState() {
		return instance.inTransition ? instance.loading.getLoadingState() : 0;
	}

	/** mode 0 locks the key (it reaches neither the modules nor Android), 1 unlocks it. */
	public static void LockKeyDown(int keyCode, int mode) {
		if (mode == 0) {
			instance.lockedKeys.add(keyCode);
		} else {
			instance.lockedKeys.remove(keyCode);
		}
	}

	public static void setCanKeyDown(boolean b) {
		instance.canKey = b;
	}

	public static void setCanTouchKeyDown(boolean b) {
		instance.canTouch = b;
	}

	public static boolean getCanTouchKeyDown() {
		return instance.canTouch;
	}

	public static void setAnti(boolean b) {
		instance.anti = b;
	}

	private void request(final Module m, final boolean overlay) {
		requests.add(new Runnable() {
			public void run() {
				if (m != null) {
					if (overlay && getWidth() > 0 && getHeight() > 0) {
						Bitmap under = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
						paintStack(new Canvas(under));
						frozen.put(m, under);
					}
					modules.add(m);
					m.initialize();
				} else if (modules.size() > 1) {
					pop();
				}
			}
		});
	}

	private void pop() {
		Module m = modules.remove(modules.size() - 1);
		m.Release();
		Bitmap under = frozen.remove(m);
		if (under != null) {
			under.recycle();
		}
	}

	/** Takes the queued requests in order, including those made while taking them. */
	void handleRequests() {
		if (handling) {
			return;
		}
		handling = true;
		while (!requests.isEmpty()) {
			requests.poll().run();
		}
		handling = false;
	}

	private void reset(Module m) {
		pendingReset = m;
		if (loading == null || inTransition && swapped && !swapping) {
			swap();
		} else if (!inTransition) {
			loading.initialize();
			inTransition = true;
			swapped = false;
		}
	}

	// releases the old stack and starts the new module; a reset asked for meanwhile repeats it
	private void swap() {
		swapping = true;
		while (pendingReset != null) {
			Module m = pendingReset;
			pendingReset = null;
			while (!modules.isEmpty()) {
				pop();
			}
			canKey = canTouch = true;
			lockedKeys.clear();
			modules.add(m);
			m.initialize();
			while (!requests.isEmpty()) {
				requests.poll().run();
			}
		}
		swapping = false;
		swapped = true;
		if (loading != null) {
			loading.Time = 100;
		}
	}

	void tick() {
		handleRequests();
		activity.run();
		if (inTransition) {
			loading.run();
			if (loading.getLoadingState() >= 2 && !swapped) {
				handling = true;
				swap();
				handling = false;
			}
			if (loading.getLoadingState() == 4) {
				inTransition = false;
			}
		} else if (!modules.isEmpty()) {
			top().run();
		}
		handleRequests();
		invalidate();
	}

	// the modules from the topmost frozen picture up
	private void paintStack(Canvas c) {
		c.drawColor(Color.BLACK);
		if (anti) {
			c.setDrawFilter(GameLibrary.pDrawFilter);
		}
		int first = 0;
		for (int i = modules.size() - 1; i > 0 && first == 0; i--) {
			Bitmap under = frozen.get(modules.get(i));
			if (under != null) {
				c.drawBitmap(under, 0, 0, null);
				first = i;
			}
		}
		for (Module m : new ArrayList<Module>(modules.subList(first, modules.size()))) {
			c.save();
			m.paint(c);
			c.restore();
		}
	}

	private Module top() {
		return modules.get(modules.size() - 1);
	}

	@Override
	protected void onDraw(Canvas c) {
		paintStack(c);
		if (inTransition) {
			c.save();
			loading.paint(c);
			c.restore();
		}
		handleRequests();
	}

	@Override
	public boolean onTouchEvent(MotionEvent e) {
		if (!inTransition && canTouch && !modules.isEmpty()) {
			top().onTouchEvent(MotionEvent.obtain(e));
		}
		handleRequests();
		return true;
	}

	/** A key for the top module; true when it is used up (BACK and MENU always are). */
	boolean dispatchKey(boolean down, int keyCode, KeyEvent e) {
		boolean used = true;
		if (!lockedKeys.contains(keyCode) && canKey && !inTransition && !modules.isEmpty()) {
			used = down ? top().onKeyDown(keyCode, e) : top().onKeyUp(keyCode, e);
		}
		handleRequests();
		return used || keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_MENU;
	}

	void startLoop() {
		handler.removeCallbacks(frame);
		handler.postDelayed(frame, GameConfig.getSleepTime());
	}

	void stopLoop() {
		handler.removeCallbacks(frame);
	}
}
