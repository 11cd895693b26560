package com.fentera.growaway_snow_360;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.socoGameEngine.GameImage;
import com.socoGameEngine.GameLibrary;

import java.util.ArrayList;

/**
 * Short animations: an effect plays the 4 frames of "effect/e<kind>" once where it was added; a
 * star effect throws a ring of stars of one colour (a frame of "effect/star") out to a radius.
 * Effects that belong to a unit are drawn behind the units (layer false), the rest in front.
 */
public class EffectManager {
	static final int FrameTicks = 2, StarTicks = 10;

	ArrayList<Effect> effects = new ArrayList<Effect>();

	static class Effect {
		Bitmap[] bitmap;
		int x, y, time, frame, r, num;
		boolean front, star;
	}

	public void addEffect(Unit owner, int kind, int x, int y) {
		Effect e = new Effect();
		e.bitmap = GameImage.getAutoSizecutBitmap("effect/e" + kind, 4, 1, (byte) 0);
		e.x = x;
		e.y = y;
		e.front = owner == null;
		effects.add(e);
	}

	/** size*4 stars of colour 0..5 flying out to radius r */
	public void addStarEffect(Unit owner, int size, int colour, int x, int y, int r) {
		Effect e = new Effect();
		e.bitmap = GameImage.getAutoSizecutBitmap("effect/star", 6, 1, (byte) 0);
		e.frame = colour;
		e.num = size * 4;
		e.x = x;
		e.y = y;
		e.r = r;
		e.star = true;
		e.front = true;
		effects.add(e);
	}

	public void logic() {
		for (int i = effects.size() - 1; i >= 0; i--) {
			Effect e = effects.get(i);
			e.time++;
			if (e.time >= (e.star ? StarTicks : e.bitmap.length * FrameTicks)) {
				effects.remove(i);
			}
		}
	}

	public void paint(Canvas canvas, boolean front) {
		Paint paint = new Paint();
		for (Effect e : effects) {
			if (e.front != front) {
				continue;
			}
			if (e.star) {
				paint.setAlpha(255 - 200 * e.time / StarTicks);
				int d = e.r * (e.time + 1) / StarTicks;
				for (int k = 0; k < e.num; k++) {
					int angle = k * 360 / e.num;
					GameLibrary.DrawBitmap(canvas, e.bitmap[e.frame], e.x + GameLibrary.cos(angle, d),
							e.y + GameLibrary.sin(angle, d), null, 4, paint);
				}
			} else {
				GameLibrary.DrawBitmap(canvas, e.bitmap[Math.min(e.bitmap.length - 1, e.time / FrameTicks)], e.x, e.y,
						null, 4, null);
			}
		}
	}
}
