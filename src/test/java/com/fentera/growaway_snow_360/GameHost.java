package com.fentera.growaway_snow_360;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.socoGameEngine.GameManager;
import com.socoGameEngine.Module;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Runs the game as its user would, with Robolectric as the host: Main on a 480x800 portrait screen,
 * the engine's 50 ms loop advanced tick by tick, taps, BACK, the activity paused and resumed, pictures
 * of the screen, and the engine's module stack. Used by the tests and by the play command (Play).
 */
public class GameHost {
	public static final int TICK_MS = 50;
	public final ActivityController<Main> controller;
	public final Main main;

	private GameHost(ActivityController<Main> controller) {
		this.controller = controller;
		this.main = controller.get();
	}

	/** Starts Main from the launcher; the game's private files are those already in the app's files folder. */
	public static GameHost launch() {
		RuntimeEnvironment.setQualifiers("w480dp-h800dp-port-mdpi");
		// Robolectric's MediaPlayer plays anything once it is given media info; a day long, because
		// its looping slows down with every lap of a short track until the run stalls
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(86400000, 0));
		return new GameHost(Robolectric.buildActivity(Main.class).setup());
	}

	/** Runs n ticks of the game loop, each drawn as a phone's screen would draw it. */
	public GameHost tick(int n) {
		for (int i = 0; i < n; i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(TICK_MS));
			// onto no picture: Robolectric's legacy graphics can't copy a bitmap drawn past the right edge
			view().draw(new Canvas());
		}
		return this;
	}

	/** Ticks until the top module is of the given class (or maxTicks pass); true when it is. */
	public boolean tickUntil(Class<? extends Module> top, int maxTicks) {
		for (int i = 0; i < maxTicks; i++) {
			if (top.isInstance(top()) && GameManager.getLoadState() == 0) return true;
			tick(1);
		}
		return top.isInstance(top()) && GameManager.getLoadState() == 0;
	}

	public View view() {
		return GameManager.getGameManager();
	}

	public void touch(int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		MotionEvent e = MotionEvent.obtain(now, now, action, x, y, 0);
		view().dispatchTouchEvent(e);
		e.recycle();
	}

	/** A finger down and up at (x, y) in screen pixels, a tick after each. */
	public GameHost tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		tick(1);
		touch(MotionEvent.ACTION_UP, x, y);
		tick(1);
		return this;
	}

	public GameHost key(int keyCode) {
		main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
		main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
		tick(1);
		return this;
	}

	public GameHost back() {
		return key(KeyEvent.KEYCODE_BACK);
	}

	/** The activity goes to the background and comes back. */
	public GameHost pause() {
		controller.pause().stop();
		controller.restart().start().resume();
		tick(1);
		return this;
	}

	@SuppressWarnings("unchecked")
	public List<Module> modules() {
		try {
			Field f = GameManager.class.getDeclaredField("modules");
			f.setAccessible(true);
			return new ArrayList<>((List<Module>) f.get(GameManager.getGameManager()));
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	public Module top() {
		List<Module> m = modules();
		return m.isEmpty() ? null : m.get(m.size() - 1);
	}

	/** The class names of the module stack, bottom to top. */
	public String stack() {
		StringBuilder sb = new StringBuilder("[");
		for (Module m : modules()) {
			sb.append(sb.length() > 1 ? " " : "").append(m.getClass().getSimpleName());
		}
		return sb.append("]").toString();
	}

	/** Draws the screen as the engine paints it and returns the picture. */
	public Bitmap draw() {
		View v = main.getWindow().getDecorView();
		Bitmap bmp = Bitmap.createBitmap(Math.max(1, v.getWidth()), Math.max(1, v.getHeight()), Bitmap.Config.ARGB_8888);
		v.draw(new Canvas(bmp));
		return bmp;
	}

	/** Writes the screen to dir/NAME.png. */
	public File shot(File dir, String name) throws Exception {
		dir.mkdirs();
		File out = new File(dir, name + ".png");
		try (FileOutputStream fos = new FileOutputStream(out)) {
			draw().compress(Bitmap.CompressFormat.PNG, 100, fos);
		}
		return out;
	}

	/** Copies every file of one folder into another (the game's saves in and out of the app). */
	public static void copyFiles(File from, File to) throws Exception {
		File[] files = from.listFiles();
		if (files == null) return;
		to.mkdirs();
		for (File f : files) {
			if (f.isFile()) Files.copy(f.toPath(), new File(to, f.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
		}
	}
}
