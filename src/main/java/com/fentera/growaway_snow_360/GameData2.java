/*
 * Saves and restores a small set of shared settings: the hint flag, sound and music mutes, a day
 * count, a start date, a byte counter and two flags. All fields are static, so every instance
 * reads and writes the same values. loadGame and saveGame pass this object to GameRecord under one
 * fixed key. writefile and loadfile handle the fields in the same order and with the same types.
 */
package com.fentera.growaway_snow_360;

import com.socoGameEngine.GameRecord;
import com.socoGameEngine.GameSave;

import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Calendar;

public class GameData2 implements GameSave {
	public static int daynum = 0;
	//提示
	public static boolean tishi = true;
	//音乐音效
	public static boolean soundmute = false;
	public static boolean musicmute = false;
	//判断游戏是否已经激活
	public static 	boolean activation = false;
	public static boolean tequan = false;
	/**
	 * startDate is the only Calendar that is saved and restored; nowDate is never written here.
	 */
	public static Calendar startDate ;
	public static Calendar nowDate ;
	public static byte zhuanpanfree = 0;
	public static boolean zhuanpan_tishi = true;
	/**
	 * 读取游戏数据
	 */
	public void loadGame() {
		GameRecord.loadGame("FireVeg1", this);
	}

	/**
	 * 读取存档
	 */
	@Override
	public void loadfile(ObjectInputStream ois) throws Exception {
		// This read order has to match writefile step for step; reordering or adding a field on
		// only one side shifts every later read onto the wrong bytes.
		tishi = ois.readBoolean();
		soundmute = ois.readBoolean();
		musicmute = ois.readBoolean();
		daynum=ois.readInt();
		// ObjectOutputStream can write a null startDate, and readObject then returns null, so this
		// field may be null after loading.
		startDate=(Calendar) ois.readObject();
		zhuanpanfree = ois.readByte();
		zhuanpan_tishi = ois.readBoolean();
		activation = ois.readBoolean();
		tequan = ois.readBoolean();
	}

	/**
	 * 保存游戏数据
	 */
	public void saveGame() {
		GameRecord.saveGame("FireVeg1", this);
	}
 
	/**
	 * 写入存档
	 */
	@Override
	public void writefile(ObjectOutputStream oos) throws Exception {
		oos.writeBoolean(tishi);
		oos.writeBoolean(soundmute);
		oos.writeBoolean(musicmute);
		oos.writeInt(daynum);
		oos.writeObject(startDate);
		oos.writeByte(zhuanpanfree);
		oos.writeBoolean(zhuanpan_tishi);
		oos.writeBoolean(activation);
		oos.writeBoolean(tequan);
	}
}
