package com.fentera.growaway_snow_360;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Shader;

import com.socoGameEngine.GameLibrary;

import java.util.Calendar;

/** Drawing, hit-test, random and date helpers of the screens. */
public class Library2 {
	/**
	 * Draws b with its top-left at (x, y), scaled by (sx, sy) from there (a negative scale mirrors it
	 * inside the same box), with alpha 0-255, turned deg degrees about (px, py) of the picture.
	 */
	public static void drawImage(Canvas c, Bitmap b, float x, float y, float sx, float sy, int alpha, int deg,
			int px, int py) {
		Matrix m = new Matrix();
		m.postRotate(deg, px, py);
		m.postScale(sx, sy);
		m.postTranslate(x + (sx < 0 ? -sx * b.getWidth() : 0), y + (sy < 0 ? -sy * b.getHeight() : 0));
		Paint p = new Paint(Paint.FILTER_BITMAP_FLAG);
		p.setAlpha(alpha);
		c.drawBitmap(b, m, p);
	}

	/**
	 * Draws s with glyphs[i] standing for chars[i], left to right from x, spacing pixels apart; mode 0:
	 * y is the top, 1: y is the bottom of the h-high row.
	 */
	public static void DrawNumber(Canvas c, Bitmap[] glyphs, int x, int y, int h, int mode, char[] chars, String s,
			Paint p, int spacing) {
		int top = mode == 1 ? y - h : y;
		for (int i = 0; i < s.length(); i++) {
			for (int k = 0; k < chars.length && k < glyphs.length; k++) {
				if (chars[k] == s.charAt(i)) {
					c.drawBitmap(glyphs[k], x, top, p);
					x += glyphs[k].getWidth() + spacing;
					break;
				}
			}
		}
	}

	/** Whether (x, y) lies in the rectangle left, top, right, bottom (edges included). */
	public static boolean CollisionTest(int x, int y, int left, int top, int right, int bottom) {
		return x >= left && x <= right && y >= top && y <= bottom;
	}

	/** A random int from min to max, both included. */
	public static int throwDice(int min, int max) {
		return GameLibrary.getIntRandom(min, max);
	}

	/** A mask ("罩"): the rectangle in color at alpha 0-255. */
	public static void paintzhao(Canvas c, Paint p, int color, int alpha, int left, int top, int right, int bottom) {
		p.setColor(color);
		p.setAlpha(alpha);
		c.drawRect(left, top, right, bottom, p);
	}

	/** A full-screen vertical gradient ("渐变") from top to bottom. */
	public static void paintjianbian(Canvas c, int top, int bottom) {
		Paint p = new Paint();
		p.setShader(new LinearGradient(0, 0, 0, GameSetting.GameScreenHeight, top, bottom, Shader.TileMode.CLAMP));
		c.drawRect(0, 0, GameSetting.GameScreenWidth, GameSetting.GameScreenHeight, p);
	}

	/** A w x h panel skinned with frame from (x, y), tinted by color (white: as it is). */
	public static void paintUI(Canvas c, Paint p, Bitmap frame, int x, int y, int w, int h, int color) {
		Paint tint = p == null ? new Paint() : new Paint(p);
		if (color != 0xFFFFFFFF) {
			tint.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.MULTIPLY));
		}
		GameLibrary.paintUI(c, frame, x, y, w, h, 0, 0, tint);
	}

	/** s in color with an outline in stroke, from x on baseline y, in p's size. */
	public static void drawString(Canvas c, Paint p, String s, int x, int y, int color, int stroke) {
		Paint.Style style = p.getStyle();
		p.setStyle(Paint.Style.STROKE);
		p.setStrokeWidth(3);
		p.setColor(stroke);
		c.drawText(s, x, y, p);
		p.setStyle(Paint.Style.FILL);
		p.setColor(color);
		c.drawText(s, x, y, p);
		p.setStyle(style);
	}

	/** r * sin(deg), the angle in degrees. */
	public static float sin(float deg, float r) {
		return GameLibrary.sin(deg, r);
	}

	public static float cos(float deg, float r) {
		return GameLibrary.cos(deg, r);
	}

	/** Calendar days from a to b; a null a (nothing saved yet, a first run) counts as the day before. */
	public static long daysBetween(Calendar a, Calendar b) {
		if (a == null) {
			return 1;
		}
		return Math.round((midnight(b) - midnight(a)) / 86400000.0);
	}

	private static long midnight(Calendar c) {
		Calendar d = (Calendar) c.clone();
		d.set(Calendar.HOUR_OF_DAY, 0);
		d.set(Calendar.MINUTE, 0);
		d.set(Calendar.SECOND, 0);
		d.set(Calendar.MILLISECOND, 0);
		return d.getTimeInMillis();
	}

	/** Shuffles a in place with n swaps of random pairs. */
	public static void RandomArray(int[] a, int n) {
		for (int i = 0; i < n; i++) {
			int j = throwDice(0, a.length - 1), k = throwDice(0, a.length - 1);
			int t = a[j];
			a[j] = a[k];
			a[k] = t;
		}
	}
}
