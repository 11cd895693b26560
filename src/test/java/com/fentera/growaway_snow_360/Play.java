package com.fentera.growaway_snow_360;

import android.content.Context;

import java.io.File;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The play command: runs the game with Robolectric as the host and takes steps from the command line.
 *
 *   mvn -q test-compile exec:java -Dplay="wait 200 tap 240 400 shot title"
 *
 * Steps: wait N (ticks of 50 ms), tap X Y (screen pixels), back (BACK key), pause (to the background
 * and back), shot NAME (target/play/NAME.png), fresh (first word only: forget the saves of earlier runs).
 * After each step it prints the engine's module stack, bottom to top. The game's private files are kept
 * in target/play-data between runs. Pictures are drawn with Robolectric's native graphics, which the
 * pinned runtime has for x86_64 only; elsewhere they come out blank. (The steps go in -Dplay, not in
 * -Dexec.args, which the build's own exec steps would take as their arguments.)
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class Play {
	static final File DATA = new File("target/play-data");
	static final File SHOTS = new File("target/play");

	/** The same run, drawing with native graphics. */
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public static class Native extends Play {
	}

	public static void main(String[] args) {
		System.exit(run(args.length > 0 ? String.join(" ", args) : System.getProperty("play", "")) ? 0 : 1);
	}

	public static boolean run(String steps) {
		if (System.getProperty("robolectric.usePreinstrumentedJars") == null) {
			System.setProperty("robolectric.usePreinstrumentedJars", "false");
		}
		new File("target/tmp").mkdirs();
		System.setProperty("java.io.tmpdir", new File("target/tmp").getAbsolutePath());
		System.setProperty("play.steps", steps);
		String arch = System.getProperty("os.arch");
		boolean x86 = arch.equals("amd64") || arch.equals("x86_64");
		Result r = new JUnitCore().run(x86 ? Native.class : Play.class);
		for (Failure f : r.getFailures()) {
			System.out.println(f.getTrace());
		}
		return r.wasSuccessful();
	}

	@Test
	public void play() throws Exception {
		String[] w = System.getProperty("play.steps", "").trim().split("\\s+");
		int i = 0;
		if (w[0].equals("fresh")) {
			for (File f : DATA.listFiles() == null ? new File[0] : DATA.listFiles()) f.delete();
			i++;
		}
		Context app = RuntimeEnvironment.getApplication();
		GameHost.copyFiles(DATA, app.getFilesDir());
		GameHost host = GameHost.launch();
		System.out.println("start -> " + host.stack());
		for (; i < w.length; i++) {
			String step = w[i];
			switch (step) {
			case "":
				continue;
			case "wait":
				step += " " + w[++i];
				host.tick(Integer.parseInt(w[i]));
				break;
			case "tap":
				step += " " + w[i + 1] + " " + w[i + 2];
				host.tap(Float.parseFloat(w[++i]), Float.parseFloat(w[++i]));
				break;
			case "back":
				host.back();
				break;
			case "pause":
				host.pause();
				break;
			case "shot":
				step += " " + w[++i] + " (" + host.shot(SHOTS, w[i]) + ")";
				break;
			default:
				throw new IllegalArgumentException("unknown step: " + step);
			}
			GameHost.copyFiles(app.getFilesDir(), DATA);
			System.out.println(step + " -> " + host.stack());
		}
	}
}
