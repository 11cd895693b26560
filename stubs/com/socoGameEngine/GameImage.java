// Stand-in for the maker's engine library com.socoGameEngine, which can't be had: a small working
// replacement with only what the game calls. GameImage loads the pictures from the assets
// (<path>.png), scaled by GameConfig.f_zoom and cached by path, so that screens share them.
package com.socoGameEngine;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class GameImage {
	private static final HashMap<String, Bitmap> images = new HashMap<String, Bitmap>();
	private static final HashMap<String, Bitmap[]> sheets = new HashMap<String, Bitmap[]>();

	public static Bitmap getImage(String path) {
		return get(path, false);
	}

	private static Bitmap get(String path, boolean quiet) {
		Bitmap b = images.get(path);
		if (b == null || b.isRecycled()) {
			b = scale(load(path, quiet));
			if (b != null) {
				images.put(path, b);
			}
		}
		return b;
	}

	/** The picture cut into cols x rows equal frames, row by row. */
	public static Bitmap[] getAutoSizecutBitmap(String path, int cols, int rows, byte mode) {
		String key = path + "|" + cols + "|" + rows;
		Bitmap[] frames = sheets.get(key);
		if (frames != null && !anyRecycled(frames)) {
			return frames;
		}
		Bitmap sheet = load(path, false);
		if (sheet == null) {
			return null;
		}
		int w = sheet.getWidth() / cols, h = sheet.getHeight() / rows;
		frames = new Bitmap[cols * rows];
		for (int r = 0; r < rows; r++) {
			for (int c = 0; c < cols; c++) {
				frames[r * cols + c] = scale(Bitmap.createBitmap(sheet, c * w, r * h, w, h));
			}
		}
		sheets.put(key, frames);
		return frames;
	}

	/** prefix0, prefix1, ... up to the first one missing. */
	public static Bitmap[] getNolimitAutoSizeImage(String prefix) {
		ArrayList<Bitmap> list = new ArrayList<Bitmap>();
		for (Bitmap b; (b = get(prefix + list.size(), true)) != null;) {
			list.add(b);
		}
		return list.toArray(new Bitmap[list.size()]);
	}

	/** Drops the picture from the cache and frees it. */
	public static void delImage(Bitmap b) {
		if (b == null) {
			return;
		}
		images.values().removeIf(v -> v == b);
		for (Iterator<Map.Entry<String, Bitmap[]>> it = sheets.entrySet().iterator(); it.hasNext();) {
			for (Bitmap f : it.next().getValue()) {
				if (f == b) {
					it.remove();
					break;
				}
			}
		}
		b.recycle();
	}

	public static void delImageArray(Bitmap[] a) {
		if (a != null) {
			for (Bitmap b : a) {
				delImage(b);
			}
		}
	}

	/** Forgets every cached picture; the screens still holding one keep it. */
	public static void RemoveAllImage() {
		images.clear();
		sheets.clear();
	}

	private static boolean anyRecycled(Bitmap[] frames) {
		for (Bitmap f : frames) {
			if (f.isRecycled()) {
				return true;
			}
		}
		return false;
	}

	private static Bitmap load(String path, boolean quiet) {
		try (InputStream in = MainActivity.getActivity().getAssets().open(path + ".png")) {
			return BitmapFactory.decodeStream(in);
		} catch (Exception e) {
			if (!quiet) {
				Log.w("GameImage", "missing picture " + path);
			}
			return null;
		}
	}

	private static Bitmap scale(Bitmap b) {
		if (b == null || GameConfig.f_zoom == 1) {
			return b;
		}
		return Bitmap.createScaledBitmap(b, Math.max(1, Math.round(b.getWidth() * GameConfig.f_zoom)),
				Math.max(1, Math.round(b.getHeight() * GameConfig.f_zoom)), true);
	}
}
