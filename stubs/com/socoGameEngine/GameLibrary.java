// Stand-in for the maker's engine library com.socoGameEngine, which can't be had: a small working
// replacement with only what the game calls. GameLibrary draws pictures, numbers, panels and text
// placed by an anchor, and has the game's random and trigonometry helpers.
//
// Anchors: 0 top-left, 1 bottom-left, 2 top-right, 3 bottom-right, 4 centre, 5 top-centre,
// 6 bottom-centre, 7 left-middle, 8 right-middle.
package com.socoGameEngine;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.DrawFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Rect;

import java.util.Random;

public class GameLibrary {
	/** Smooth edges and bitmap filtering. */
	public static DrawFilter pDrawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
	private static final Random random = new Random();

	/** The offset from the anchor point of a w x h box to its top-left corner. */
	public static float[] getAnchor(int w, int h, int anchor) {
		switch (anchor) {
		case 1:
			return new float[] { 0, -h };
		case 2:
			return new float[] { -w, 0 };
		case 3:
			return new float[] { -w, -h };
		case 4:
			return new float[] { -w / 2f, -h / 2f };
		case 5:
			return new float[] { -w / 2f, 0 };
		case 6:
			return new float[] { -w / 2f, -h };
		case 7:
			return new float[] { 0, -h / 2f };
		case 8:
			return new float[] { -w, -h / 2f };
		default:
			return new float[] { 0, 0 };
		}
	}

	/** Draws b with its anchor point at (x, y); m, if given, transforms b about its own top-left first. */
	public static void DrawBitmap(Canvas c, Bitmap b, float x, float y, Matrix m, int anchor, Paint p) {
		float[] a = getAnchor(b.getWidth(), b.getHeight(), anchor);
		if (m == null) {
			c.drawBitmap(b, x + a[0], y + a[1], p);
		} else {
			Matrix mm = new Matrix(m);
			mm.postTranslate(x + a[0], y + a[1]);
			c.drawBitmap(b, mm, p);
		}
	}

	/** Draws s with glyphs[i] standing for chars[i], spacing pixels apart, the whole row placed by anchor. */
	public static void DrawNumber(Canvas c, Bitmap[] glyphs, float x, float y, char[] chars, String s, Paint p,
			byte anchor, int spacing) {
		int w = 0;
		for (int i = 0; i < s.length(); i++) {
			Bitmap g = glyph(glyphs, chars, s.charAt(i));
			if (g != null) {
				w += g.getWidth() + spacing;
			}
		}
		float[] a = getAnchor(w - spacing, glyphs[0].getHeight(), anchor);
		float dx = x + a[0];
		for (int i = 0; i < s.length(); i++) {
			Bitmap g = glyph(glyphs, chars, s.charAt(i));
			if (g != null) {
				c.drawBitmap(g, dx, y + a[1], p);
				dx += g.getWidth() + spacing;
			}
		}
	}

	private static Bitmap glyph(Bitmap[] glyphs, char[] chars, char ch) {
		for (int i = 0; i < chars.length && i < glyphs.length; i++) {
			if (chars[i] == ch) {
				return glyphs[i];
			}
		}
		return null;
	}

	/** A w x h panel skinned with frame: its corners kept, its edges and middle stretched. */
	public static void paintUI(Canvas c, Bitmap frame, int x, int y, int w, int h, int anchor, int mode, Paint p) {
		float[] a = getAnchor(w, h, anchor);
		int l = (int) (x + a[0]), t = (int) (y + a[1]);
		int bw = frame.getWidth(), bh = frame.getHeight();
		int k = Math.min(Math.min(bw, bh) / 3, Math.min(w, h) / 2);
		int[] sx = { 0, k, bw - k, bw }, sy = { 0, k, bh - k, bh };
		int[] dx = { l, l + k, l + w - k, l + w }, dy = { t, t + k, t + h - k, t + h };
		for (int i = 0; i < 3; i++) {
			for (int j = 0; j < 3; j++) {
				c.drawBitmap(frame, new Rect(sx[i], sy[j], sx[i + 1], sy[j + 1]),
						new Rect(dx[i], dy[j], dx[i + 1], dy[j + 1]), p);
			}
		}
	}

	/** Text in color, its box placed by anchor; the callers' -1 before the anchor is not used here. */
	public static void drawText(String s, Canvas c, Paint p, int x, int y, int color, int unused, int anchor) {
		p.setColor(color);
		Paint.FontMetrics fm = p.getFontMetrics();
		float[] a = getAnchor((int) p.measureText(s), (int) (fm.descent - fm.ascent), anchor);
		c.drawText(s, x + a[0], y + a[1] - fm.ascent, p);
	}

	/** A random int from min to max, both included. */
	public static int getIntRandom(int min, int max) {
		return min + random.nextInt(max - min + 1);
	}

	public static float getPercent(float value, float total, float max) {
		return value * total / max;
	}

	/** r * sin(deg), the angle in degrees. */
	public static float sin(float deg, float r) {
		return (float) (r * Math.sin(Math.toRadians(deg)));
	}

	public static float cos(float deg, float r) {
		return (float) (r * Math.cos(Math.toRadians(deg)));
	}
}
