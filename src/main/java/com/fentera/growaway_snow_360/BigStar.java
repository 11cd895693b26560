package com.fentera.growaway_snow_360;

/**
 * A star of the result panel at (x, y): B_State 0 not earned (empty frame), -1 earned and waiting, 1
 * growing by scale, 2 shown.
 */
public class BigStar {
	byte B_State;
	float scale;
	int x;
	int y;
}
