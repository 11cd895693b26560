// Stand-in for the maker's engine library com.socoGameEngine, which can't be had: a small working
// replacement with only what the game calls. GameMedia plays the sound effects (a SoundPool) and one
// music track at a time (a MediaPlayer), each with its own mute switch.
package com.socoGameEngine;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;

import java.util.HashMap;

public class GameMedia {
	private static SoundPool pool;
	private static final HashMap<Integer, Integer> sounds = new HashMap<Integer, Integer>();
	private static MediaPlayer player;
	private static int musicId;
	/** The current track was started and not paused since. */
	private static boolean started;
	private static boolean soundMute, musicMute;

	/** Loads the sound effects (raw resource ids); ids already loaded are skipped. */
	@SuppressWarnings("deprecation")
	public static void loadSounds(int[] ids) {
		if (pool == null) {
			pool = new SoundPool(8, AudioManager.STREAM_MUSIC, 0);
		}
		for (int id : ids) {
			if (!sounds.containsKey(id)) {
				sounds.put(id, pool.load(MainActivity.getActivity(), id, 1));
			}
		}
	}

	/** Plays a sound effect, loop extra times, unless sound is muted. */
	public static void playSound(int id, int loop) {
		if (soundMute) {
			return;
		}
		loadSounds(new int[] { id });
		pool.play(sounds.get(id), 1, 1, 1, loop, 1);
	}

	/** Makes id the current track; starts it when play is set, unless it already runs or music is muted. */
	public static void playMusic(int id, boolean loop, boolean play) {
		if (player == null || musicId != id) {
			releaseMusic();
			player = MediaPlayer.create(MainActivity.getActivity(), id);
			musicId = id;
			if (player == null) {
				return;
			}
		}
		player.setLooping(loop);
		if (play && !musicMute && !started) {
			player.start();
			started = true;
		}
	}

	public static void playMusic2(int id, boolean loop, boolean play) {
		playMusic(id, loop, play);
	}

	/** Pauses the current track where it is. */
	public static void pauseMusic() {
		if (player != null && player.isPlaying()) {
			player.pause();
			started = false;
		}
	}

	/** Goes on with the current track after a pause, unless music is muted. */
	public static void resumeMusic() {
		if (player != null && !musicMute && !started) {
			player.start();
			started = true;
		}
	}

	public static void muteSound(boolean mute) {
		soundMute = mute;
	}

	public static boolean getSoundmute() {
		return soundMute;
	}

	public static void muteMusic(boolean mute) {
		musicMute = mute;
		if (mute) {
			pauseMusic();
		} else {
			resumeMusic();
		}
	}

	public static boolean getMusicmute() {
		return musicMute;
	}

	/** Periodic cleanup: SoundPool frees its finished streams itself, so there is nothing to do. */
	public static void clearBuffer() {
	}

	static void releaseMusic() {
		if (player != null) {
			player.release();
			player = null;
		}
		started = false;
	}
}
