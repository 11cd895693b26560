// Stand-in for the maker's engine library com.socoGameEngine, which can't be had: a small working
// replacement with only what the game calls. TextBox lays text out in lines that fit its width;
// "%n%" breaks a line.
package com.socoGameEngine;

import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;

public class TextBox {
	/** The box width. */
	public int width;
	private int boxHeight;
	private String text = "";
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final ArrayList<String> lines = new ArrayList<String>();

	public void setBoxSize(int w, int h) {
		width = w;
		boxHeight = h;
		layout();
	}

	public void setDefaultColor(int argb) {
		paint.setColor(argb);
	}

	public void setTextSize(int px) {
		paint.setTextSize(px);
		layout();
	}

	public void setString(String s) {
		text = s == null ? "" : s;
		layout();
	}

	/** Height of all lines in pixels. */
	public int height() {
		return lines.size() * lineHeight();
	}

	/** How many box heights the text takes. */
	public int page() {
		return boxHeight <= 0 ? 1 : Math.max(1, (height() + boxHeight - 1) / boxHeight);
	}

	/** Draws all lines, the first one's top-left at (x, y). */
	public void paintText(Canvas c, int x, int y) {
		float base = y - paint.ascent();
		for (String line : lines) {
			c.drawText(line, x, base, paint);
			base += lineHeight();
		}
	}

	private int lineHeight() {
		return (int) Math.ceil(paint.getFontSpacing());
	}

	// wraps character by character (the texts are Chinese, without spaces)
	private void layout() {
		lines.clear();
		for (String part : text.split("%n%", -1)) {
			int start = 0;
			do {
				int n = width > 0 ? paint.breakText(part, start, part.length(), true, width, null) : part.length() - start;
				n = Math.max(n, Math.min(1, part.length() - start));
				lines.add(part.substring(start, start + n));
				start += n;
			} while (start < part.length());
		}
	}
}
