// Stand-in for the maker's engine library com.socoGameEngine, which can't be had: a small working
// replacement with only what the game calls. GameRecord keeps a GameSave in the app's private file of
// the given name, through Object streams.
package com.socoGameEngine;

import android.content.Context;
import android.util.Log;

import java.io.FileNotFoundException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class GameRecord {
	/** Reads the record into s; a missing or unreadable record leaves s as it is. */
	public static synchronized void loadGame(String name, GameSave s) {
		try (ObjectInputStream ois = new ObjectInputStream(MainActivity.getActivity().openFileInput(name))) {
			s.loadfile(ois);
		} catch (FileNotFoundException e) {
			// first run: the defaults stay
		} catch (Exception e) {
			Log.w("GameRecord", "can't read " + name, e);
		}
	}

	public static synchronized void saveGame(String name, GameSave s) {
		try (ObjectOutputStream oos = new ObjectOutputStream(
				MainActivity.getActivity().openFileOutput(name, Context.MODE_PRIVATE))) {
			s.writefile(oos);
		} catch (Exception e) {
			Log.w("GameRecord", "can't write " + name, e);
		}
	}
}
