// Stand-in for the maker's engine library com.socoGameEngine, which can't be had: a small working
// replacement with only what the game calls. Module is one screen or overlay of the game; the
// GameManager keeps a stack of them.
package com.socoGameEngine;

import android.graphics.Canvas;
import android.view.KeyEvent;
import android.view.MotionEvent;

public abstract class Module {
	/** Called once when the module becomes active (pushed, or swapped in by a reset). */
	public abstract boolean initialize();

	/** Loads the language-dependent pictures; modules call it themselves. */
	public abstract void initwordpic();

	/** One logic tick; only the top module runs. */
	public abstract void run();

	/** Called every frame for every module of the stack, bottom to top. */
	public abstract void paint(Canvas canvas);

	/** Touch, for the top module only, in screen pixels. */
	public abstract void onTouchEvent(MotionEvent event);

	public abstract boolean onKeyDown(int keyCode, KeyEvent event);

	public abstract boolean onKeyUp(int keyCode, KeyEvent event);

	/** Called when the module leaves the stack. */
	public abstract void Release();
}
