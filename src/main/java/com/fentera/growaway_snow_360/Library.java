package com.fentera.growaway_snow_360;

/** Array helper. */
public class Library {
	/** A copy of a (null: empty) with v appended. */
	public static short[] addshortarray(short[] a, short v) {
		int n = a == null ? 0 : a.length;
		short[] b = new short[n + 1];
		if (n > 0) {
			System.arraycopy(a, 0, b, 0, n);
		}
		b[n] = v;
		return b;
	}
}
