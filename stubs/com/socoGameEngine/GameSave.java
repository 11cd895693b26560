// Stand-in for the maker's engine library com.socoGameEngine, which can't be had: a small working
// replacement with only what the game calls. GameSave is something GameRecord can store.
package com.socoGameEngine;

import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public interface GameSave {
	void loadfile(ObjectInputStream ois) throws Exception;

	void writefile(ObjectOutputStream oos) throws Exception;
}
