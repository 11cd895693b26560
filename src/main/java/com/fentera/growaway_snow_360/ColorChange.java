package com.fentera.growaway_snow_360;

import android.graphics.ColorMatrix;

/** A colour matrix for a paint's filter: a red flash (setRed) or a brightness shift (setBrightness). */
public class ColorChange {
	private final ColorMatrix matrix = new ColorMatrix();

	public ColorMatrix getColorMatrix() {
		return matrix;
	}

	/** Adds b (-255 to 255) to red, green and blue: -255 turns the picture black. */
	public void setBrightness(int b) {
		matrix.set(new float[] { 1, 0, 0, 0, b, 0, 1, 0, 0, b, 0, 0, 1, 0, b, 0, 0, 0, 1, 0 });
	}

	/** Adds r (0 to 255) to red: 0 leaves the picture as it is. */
	public void setRed(int r) {
		matrix.set(new float[] { 1, 0, 0, 0, r, 0, 1, 0, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0, 1, 0 });
	}
}
