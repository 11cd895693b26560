package com.fentera.growaway_snow_360;

import android.util.Log;
import android.widget.Toast;

import com.socoGameEngine.GameRecord;
import com.socoGameEngine.GameSave;

import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Arrays;

/**
 * The player's progress: coins, gems, items, partners, upgrades, level records and achievements,
 * saved to and restored from the "FireVeg0" record (GameData2 keeps the settings in "FireVeg1").
 * The fields are static, so every instance shares the same values.
 */
public class GameData implements GameSave {
	/** Plain caps: addmoney answers false past 9,999,999 coins, additem past 99 of one item. */
	static final int MONEY_MAX = 9999999;
	static final int ITEM_MAX = 99;
	/** Coins a new player starts with. */
	static final int MONEY_START = 300;

	private static int money;
	private static int gem;
	public static int i_htccoin;
	public static boolean noguanggao;
	/** Selected chapter and level (not saved). */
	public static byte B_MapSelect, B_selectlv;
	/** Slingshot and barrier upgrade levels, 0 to 2. */
	public static byte B_shootbaseLv, B_shootbaseLv2;
	/** [chapter][level]{unused, open 0/1, best stars 0-3}: three chapters of 16 levels. */
	public static short[][][] RecordData;
	/** Partners {type, unlocked}, one row per GameWord.WeaponWord entry; row 0 is the tomato. */
	public static byte[][] B_speicalbullet;
	/** Encyclopedia {enemy id, seen}, in GameManual's order. */
	public static byte[][] B_EnemyManual;
	/** Items {kind, opened}, row = kind = GameWord.ItemWord entry; B_hasitem holds the stock per row. */
	public static byte[][] B_itemlock;
	public static byte[] B_hasitem;
	/** Equipped partner type per slot, -1 empty; equipped items {kind or -1, count}. */
	public static byte[] B_equbullet;
	public static byte[][] B_equitem;
	/** Bought slots: [0] partner slots, [1] item slots. */
	public static boolean[][] B_kaiequitem;
	/** Achievements of GameWord.AchWord {unlocked 0/1, progress}. */
	private static int[][] B_ach;
	/** Goal per achievement (0: none); 8 is "more than 10,000 coins". */
	private static final int[] ACH_GOAL = { 500, 10, 10, 100, 180, 1, 5000, 20, 10001, 10, 0, 0 };
	/** Achievement 4 counts the same stars as 3 (only 3 is fed). */
	private static final int[] ACH_COUNTER = { 0, 1, 2, 3, 3, 5, 6, 7, 8, 9, 10, 11 };
	private static final byte[] PARTNER_TYPE = { 0, 3, 2, 8, 4, 5, 6, 7, 12 };
	private static final byte[] ENEMY_ID = { 0, 2, 10, 3, 7, 18, 4, 11, 9, 13, 15, 17, 14, 12, 16, 19 };
	/** Item kinds the shop stocks: all of them opened counts for achievement 5. */
	private static final byte[] SHOP_ITEM = { 0, 1, 2, 7, 9, 10 };
	/** The story selection kept aside during a survival run. */
	private static byte storyMap = -1, storyLv;

	static {
		initGame();
	}

	/**
	 * The data is the player's once loaded. Training plays on a new player's data (initGame without
	 * loadGame), which is never saved over the player's progress; the title loads that again.
	 */
	private static boolean playersData;

	/** A new player's state: only the first level open, nothing bought. */
	public static void initGame() {
		playersData = false;
		money = MONEY_START;
		gem = 0;
		i_htccoin = 0;
		noguanggao = false;
		B_MapSelect = 0;
		B_selectlv = 0;
		B_shootbaseLv = 0;
		B_shootbaseLv2 = 0;
		RecordData = new short[3][16][3];
		RecordData[0][0][1] = 1;
		B_speicalbullet = new byte[PARTNER_TYPE.length][2];
		for (int i = 0; i < PARTNER_TYPE.length; i++) {
			B_speicalbullet[i][0] = PARTNER_TYPE[i];
		}
		B_speicalbullet[0][1] = 1;
		B_EnemyManual = new byte[ENEMY_ID.length][2];
		for (int i = 0; i < ENEMY_ID.length; i++) {
			B_EnemyManual[i][0] = ENEMY_ID[i];
		}
		B_itemlock = new byte[12][2];
		for (int i = 0; i < B_itemlock.length; i++) {
			B_itemlock[i][0] = (byte) i;
		}
		B_hasitem = new byte[B_itemlock.length];
		B_equbullet = new byte[] { -1, -1, -1 };
		B_equitem = new byte[][] { { -1, 0 }, { -1, 0 }, { -1, 0 } };
		B_kaiequitem = new boolean[][] { { true, false, false }, { true, false, false } };
		B_ach = new int[ACH_GOAL.length][2];
		GameMap2.MapID1_1 = false;
		Arrays.fill(GameShowKeyPic.iskai, true);
	}

	/** Survival starts from its first level; the story selection is kept aside until it ends. */
	public static void initSurvivalGame() {
		if (storyMap == -1) {
			storyMap = B_MapSelect;
			storyLv = B_selectlv;
		}
		B_MapSelect = 0;
		B_selectlv = 0;
	}

	public static void endSurvivalGame() {
		if (storyMap != -1) {
			B_MapSelect = storyMap;
			B_selectlv = storyLv;
			storyMap = -1;
		}
	}

	public static int getMoney() {
		return money;
	}

	public static int getGem() {
		return gem;
	}

	/** Adds n coins (n < 0 spends); false, and nothing added, when the total would pass MONEY_MAX. */
	public static boolean addmoney(int n) {
		if (money + n > MONEY_MAX) {
			return false;
		}
		money += n;
		return true;
	}

	public static void addgem(int n) {
		gem += n;
	}

	/** Adds n of an item (n < 0 uses some); false, and nothing added, past ITEM_MAX. */
	public static boolean additem(short kind, short n) {
		if (B_hasitem[kind] + n > ITEM_MAX) {
			return false;
		}
		B_hasitem[kind] = (byte) (B_hasitem[kind] + n);
		return true;
	}

	/** The stock of an item, -1 for the kinds that are not items (upgrades, Midas, ads). */
	public static int getitemnum(byte kind) {
		if (kind < 0 || kind >= B_hasitem.length || kind == 8 || kind == 11) {
			return -1;
		}
		return B_hasitem[kind];
	}

	public static void setItemIsOpen(int kind, int open) {
		B_itemlock[kind][1] = (byte) open;
	}

	public static void addAchnum(int id, int n) {
		B_ach[ACH_COUNTER[id]][1] += n;
	}

	/** field 0: unlocked (0/1), 1: goal, 2: progress. */
	public static int GetAchState(int id, int field) {
		switch (field) {
		case 0:
			return B_ach[id][0];
		case 1:
			return ACH_GOAL[id];
		default:
			return B_ach[ACH_COUNTER[id]][1];
		}
	}

	/** The first achievement whose goal is reached but that is not unlocked yet, else -1. */
	public static int GetisAchunlock() {
		B_ach[5][1] = collectedAll() ? 1 : 0;
		for (int i = 0; i < B_ach.length; i++) {
			if (B_ach[i][0] == 0 && ACH_GOAL[i] > 0 && GetAchState(i, 2) >= ACH_GOAL[i]) {
				return i;
			}
		}
		return -1;
	}

	private static boolean collectedAll() {
		for (byte kind : SHOP_ITEM) {
			if (B_itemlock[kind][1] == 0) {
				return false;
			}
		}
		for (byte[] partner : B_speicalbullet) {
			if (partner[1] == 0) {
				return false;
			}
		}
		return B_shootbaseLv == 2 && B_shootbaseLv2 == 2;
	}

	public static void unlockAch(int id) {
		B_ach[id][0] = 1;
		GameWord word = new GameWord();
		String text = word.GetAch[GameWord.useLanguage][0] + ": " + word.AchWord[GameWord.useLanguage][id][2];
		Log.i("GameData", text);
		if (Main.getActivity() != null) {
			Toast.makeText(Main.getActivity(), text, Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * 读取游戏数据
	 */
	public void loadGame() {
		GameRecord.loadGame("FireVeg0", this);
		playersData = true;
	}

	/**
	 * 保存游戏数据
	 */
	public void saveGame() {
		if (playersData) {
			GameRecord.saveGame("FireVeg0", this);
		}
	}

	@Override
	public void loadfile(ObjectInputStream ois) throws Exception {
		// Same order as writefile.
		money = ois.readInt();
		gem = ois.readInt();
		i_htccoin = ois.readInt();
		noguanggao = ois.readBoolean();
		B_shootbaseLv = ois.readByte();
		B_shootbaseLv2 = ois.readByte();
		RecordData = (short[][][]) ois.readObject();
		B_speicalbullet = (byte[][]) ois.readObject();
		B_EnemyManual = (byte[][]) ois.readObject();
		B_itemlock = (byte[][]) ois.readObject();
		B_hasitem = (byte[]) ois.readObject();
		B_equbullet = (byte[]) ois.readObject();
		B_equitem = (byte[][]) ois.readObject();
		B_kaiequitem = (boolean[][]) ois.readObject();
		B_ach = (int[][]) ois.readObject();
		GameMap2.MapID1_1 = ois.readBoolean();
		boolean[] iskai = (boolean[]) ois.readObject();
		System.arraycopy(iskai, 0, GameShowKeyPic.iskai, 0, Math.min(iskai.length, GameShowKeyPic.iskai.length));
	}

	@Override
	public void writefile(ObjectOutputStream oos) throws Exception {
		// This write order is the record format that loadfile reads back.
		oos.writeInt(money);
		oos.writeInt(gem);
		oos.writeInt(i_htccoin);
		oos.writeBoolean(noguanggao);
		oos.writeByte(B_shootbaseLv);
		oos.writeByte(B_shootbaseLv2);
		oos.writeObject(RecordData);
		oos.writeObject(B_speicalbullet);
		oos.writeObject(B_EnemyManual);
		oos.writeObject(B_itemlock);
		oos.writeObject(B_hasitem);
		oos.writeObject(B_equbullet);
		oos.writeObject(B_equitem);
		oos.writeObject(B_kaiequitem);
		oos.writeObject(B_ach);
		oos.writeBoolean(GameMap2.MapID1_1);
		oos.writeObject(GameShowKeyPic.iskai);
	}
}
