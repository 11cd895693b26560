// Stand-in for the maker's engine library com.socoGameEngine, which can't be had: a small working
// replacement with only what the game calls. Loading is the transition shown by ResetToRunModule.
package com.socoGameEngine;

public abstract class Loading extends Module {
	/** 1 closing, 2 loading screen (the engine swaps the modules here), 3 opening, 4 done. */
	public byte B_state;
	/** Load progress 0..100, written by the engine: 100 once the new module is in. */
	public int Time;

	public abstract byte getLoadingState();

	public abstract byte release();
}
