package com.fentera.growaway_snow_360;

/** One ray of the shops' turning shine: centre (x, y), size w x h, angle in degrees (the shop turns it). */
public class ShinEffect {
	int x, y, w, h, angle;
}
