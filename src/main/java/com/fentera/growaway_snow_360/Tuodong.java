package com.fentera.growaway_snow_360;

/**
 * Drags ("拖动") a row of pages sideways: x is the row's offset (0 shows the first page), jiege the gap
 * between pages. A finger moves the row; when it lifts, the row slides to the nearest page, or to the
 * next one when the drag went past a fifth of the page.
 */
public class Tuodong {
	int x, jiege;
	private int[] pageX;
	private int target, downX, downOffset;
	private boolean dragging;

	/** gap between the pages, and their widths. */
	public void init(int gap, int[] widths) {
		jiege = gap;
		pageX = new int[widths.length];
		for (int i = 1; i < widths.length; i++) {
			pageX[i] = pageX[i - 1] + widths[i - 1] + gap;
		}
		x = target = 0;
		dragging = false;
	}

	public void onDown(int fx) {
		dragging = true;
		downX = fx;
		downOffset = x;
	}

	public void onMove(int fx) {
		if (dragging) {
			x = downOffset + fx - downX;
		}
	}

	public void onUP(int fx) {
		if (!dragging) {
			return;
		}
		dragging = false;
		int page = current(x), from = current(downOffset);
		if (page == from && pageX.length > 1) {
			int step = (pageX[1] - pageX[0]) / 5;
			if (fx - downX < -step && from < pageX.length - 1) {
				page = from + 1;
			} else if (fx - downX > step && from > 0) {
				page = from - 1;
			}
		}
		target = -pageX[page];
	}

	/** The page nearest to the offset. */
	private int current(int offset) {
		int page = 0;
		for (int i = 1; i < pageX.length; i++) {
			if (Math.abs(-offset - pageX[i]) < Math.abs(-offset - pageX[page])) {
				page = i;
			}
		}
		return page;
	}

	/** One frame of the slide toward the chosen page. */
	public void run() {
		if (!dragging && x != target) {
			int d = (target - x) / 3;
			x += d != 0 ? d : Integer.signum(target - x);
		}
	}
}
