package com.fentera.growaway_snow_360;

import com.socoGameEngine.GameLibrary;

/**
 * A w x h touch area whose point (x, y) is placed by anchor, the codes of GameLibrary.DrawBitmap.
 * i_index is the caller's id for it; i_r is a bob offset the shops animate. Press states are kept by
 * the callers.
 */
public class GameButton {
	int i_index, x, y, w, h, anchor, i_r;

	public GameButton(int index, int x, int y, int w, int h, int anchor) {
		i_index = index;
		this.x = x;
		this.y = y;
		this.w = w;
		this.h = h;
		this.anchor = anchor;
	}

	private float[] topLeft() {
		float[] a = GameLibrary.getAnchor(w, h, anchor);
		return new float[] { x + a[0], y + a[1] };
	}

	/** Whether (tx, ty) is on the button. */
	public boolean getTouch(int tx, int ty) {
		float[] t = topLeft();
		return tx >= t[0] && tx < t[0] + w && ty >= t[1] && ty < t[1] + h;
	}

	public int getCircleX() {
		return (int) (topLeft()[0] + w / 2f);
	}

	public int getCircleY() {
		return (int) (topLeft()[1] + h / 2f);
	}
}
