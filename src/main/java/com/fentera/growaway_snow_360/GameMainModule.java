package com.fentera.growaway_snow_360;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.socoGameEngine.GameConfig;
import com.socoGameEngine.GameImage;
import com.socoGameEngine.GameLibrary;
import com.socoGameEngine.GameManager;

/**
 * The battle. It runs the script of GameScript for GameStageWait.B_mode (0 story, 1 survival, 2
 * tutorial): a stage's waves in order, a wave's rows one after another until one blocks, a wave
 * ending when its rows are done and no enemy is left. Story and tutorial are won when the last
 * wave is cleared; every mode is lost when the barriers' hp reaches 0. The result goes to a
 * GameStage pushed over the battle. Everything counts ticks, so the battle stands still while
 * another module (pause, key picture, result) is on top.
 */
public class GameMainModule extends com.socoGameEngine.Module {
	static final byte Playing = 0, Win = 1, Lose = 2, Over = 3;
	/** ticks the field runs on between the end of the fight and the result panel */
	static final int EndTicks = 20;
	/** {partner row, chapter, level}: the story level whose clear unlocks the partner (GameWord.WeaponLock) */
	static final byte[][] WeaponUnlockLv = { { 1, 0, 0 }, { 2, 0, 3 }, { 3, 0, 7 }, { 4, 1, 9 }, { 5, 1, 3 },
			{ 6, 0, 15 }, { 7, 2, 6 }, { 8, 1, 15 } };
	final char[] numchar = { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', '/', '-', '+', '*', ':' };

	byte B_mode;
	GameScript gameScript;
	short[][][] script;
	GameUnit gameUnit;
	GameBg gameBg;
	/** the wave (story, tutorial) or survival level being played, and its next row */
	int i_wave, i_row;
	/** ticks left of a Wait row */
	int i_wait;
	/** the talk, highlight rectangle and picture shown, or -1 */
	int i_talk = -1, i_rect = -1, i_pic = -1;
	boolean b_keylock;
	int i_time;
	byte B_end;
	int i_endtime;

	Bitmap slotbitmap, pausebitmap, talkbitmap, picbitmap;
	Bitmap[] numbitmap, moneybitmap;
	Bitmap[] itembitmap = new Bitmap[3], partnerbitmap = new Bitmap[3];

	@Override
	public boolean initialize() {
		// the callers set these statics after constructing the module, so they are read here
		B_mode = GameStageWait.B_mode;
		GameYanHua.inityanhua();
		gameScript = new GameScript();
		script = gameScript.getStageData(GameData.B_MapSelect, GameData.B_selectlv);
		gameUnit = new GameUnit(B_mode != GameStageWait.Survival);
		gameBg = new GameBg(B_mode == GameStageWait.Survival || B_mode == GameStageWait.Teach ? 0 : GameData.B_MapSelect);
		slotbitmap = GameImage.getImage("battle/slot");
		pausebitmap = GameImage.getImage("battle/pause");
		numbitmap = GameImage.getAutoSizecutBitmap("item/num1", numchar.length, 1, (byte) 0);
		moneybitmap = GameImage.getAutoSizecutBitmap("function/moneyicon", 4, 1, (byte) 0);
		initButtons();
		return false;
	}

	/** the pictures of the equipped items and partners */
	void initButtons() {
		for (int i = 0; i < 3; i++) {
			int type = GameData.B_equitem[i][0];
			itembitmap[i] = type > -1 ? GameImage.getImage("shop/item" + type) : null;
			int row = GameData.B_equbullet[i] > -1 ? ShootBase.partnerRow(i) : -1;
			partnerbitmap[i] = row > -1 ? GameImage.getImage("equipment2/p" + (row - 1)) : null;
		}
	}

	@Override
	public void initwordpic() {
	}

	@Override
	public void run() {
		if (B_end == Playing) {
			// a talk holds the whole field until it is tapped away
			if (i_talk < 0) {
				runScript();
			}
			if (i_talk >= 0) {
				return;
			}
			i_time++;
			gameUnit.logic();
			if (gameUnit.i_totalhp == 0) {
				B_end = Lose;
			}
		} else if (B_end != Over) {
			gameUnit.logic();
			if (++i_endtime >= EndTicks) {
				GameManager.forbidModule(getStage());
				B_end = Over;
			}
		}
	}

	/** runs rows until one blocks; then moves on when the wave is done and cleared */
	void runScript() {
		if (i_wait > 0) {
			i_wait--;
			return;
		}
		short[][] wave = script[i_wave];
		while (i_row < wave.length) {
			short[] row = wave[i_row];
			switch (row[0]) {
			case GameScript.Wait:
				i_wait = row[1] * 1000 / GameConfig.getSleepTime();
				i_row++;
				return;
			case GameScript.Appear:
				gameUnit.addEnemy(row[2], row[1], -1);
				break;
			case GameScript.ShowTalk:
				i_talk = row[1];
				talkbitmap = GameImage.getImage("language/" + GameSetting.Language + "/teach/talk" + i_talk);
				i_row++;
				return;
			case GameScript.ShowRect:
				i_rect = row[1];
				break;
			case GameScript.CloseRect:
				i_rect = -1;
				break;
			case GameScript.ShowPic:
				i_pic = row[1];
				picbitmap = GameImage.getImage("battle/teach" + i_pic);
				break;
			case GameScript.ClosePic:
				i_pic = -1;
				break;
			case GameScript.EnemyDie:
				if (gameUnit.getEnemyNum() > 0) {
					return;
				}
				break;
			case GameScript.AddBullet:
				// equips partner type row[1] in a free partner slot
				for (int i = 0; i < 3; i++) {
					if (GameData.B_equbullet[i] == row[1]) {
						break;
					}
					if (GameData.B_equbullet[i] < 0) {
						GameData.B_equbullet[i] = (byte) row[1];
						break;
					}
				}
				initButtons();
				break;
			case GameScript.AddItem:
				// gives row[2] of item row[1] and puts it in an item slot
				GameData.additem(row[1], row[2]);
				for (int i = 0; i < 3; i++) {
					if (GameData.B_equitem[i][0] == row[1] || GameData.B_equitem[i][0] < 0) {
						GameData.B_equitem[i][0] = (byte) row[1];
						break;
					}
				}
				GameEquipMent2.initnum();
				initButtons();
				break;
			case GameScript.KeyLock:
				b_keylock = true;
				break;
			case GameScript.KeyRelease:
				b_keylock = false;
				break;
			case GameScript.LocationRefresh:
				gameUnit.addEnemy(row[1], row[2], row[3]);
				break;
			case GameScript.RowRefresh:
				// row[2] enemies side by side, spread evenly over the 8 lanes
				for (int i = 0; i < row[2]; i++) {
					gameUnit.addEnemy(row[1], (2 * i + 1) * 8 / (2 * row[2]), row[3]);
				}
				break;
			case GameScript.LineRefresh:
				// row[2] enemies one behind the other in a lane
				int lane = GameLibrary.getIntRandom(0, 7);
				for (int i = 0; i < row[2]; i++) {
					gameUnit.addEnemy(row[1], lane, (row[3] == -1 ? 0 : row[3]) - 70 * i);
				}
				break;
			case GameScript.ShowKeyPic:
				// one picture a tick: the next row runs once this one is closed
				GameManager.forbidModule(new GameShowKeyPic("language/t" + row[1],
						"language/" + GameSetting.Language + "/teach/t" + row[1]));
				i_row++;
				return;
			default:
				// MoneyNone, ShowLIWU and the codes no script uses do nothing here
				break;
			}
			i_row++;
		}
		if (gameUnit.getEnemyNum() > 0) {
			return;
		}
		i_row = 0;
		if (B_mode == GameStageWait.Survival) {
			// survival goes on level after level, the last one over and over
			i_wave = Math.min(i_wave + 1, script.length - 1);
		} else if (++i_wave >= script.length) {
			B_end = Win;
		}
	}

	/** the result panel */
	GameStage getStage() {
		int time = i_time * GameConfig.getSleepTime() / 1000;
		ShootBase sb = gameUnit.shootBase;
		int hitrate = sb.i_shot == 0 ? 0 : sb.i_hit * 100 / sb.i_shot;
		if (B_mode == GameStageWait.Survival) {
			return new GameStage(new int[] { time, i_wave + 1, gameUnit.i_kill, gameUnit.i_score });
		}
		GameStage gs = new GameStage(B_end == Win ? GameStage.LevelClear : GameStage.LevelFail,
				gameScript.getStageEnemyData(GameData.B_MapSelect, GameData.B_selectlv), gameUnit.i_money, 0, hitrate,
				gameUnit.i_totalhp * 100 / gameUnit.i_totalhpMax, time);
		if (B_end == Win && B_mode == GameStageWait.Quest) {
			for (byte[] w : WeaponUnlockLv) {
				if (w[1] == GameData.B_MapSelect && w[2] == GameData.B_selectlv && GameData.B_speicalbullet[w[0]][1] == 0) {
					GameData.B_speicalbullet[w[0]][1] = 1;
					gs.WeaponUnlock = w[0];
				}
			}
		}
		return gs;
	}

	float zoom() {
		return GameConfig.f_zoom;
	}

	/** left edge of item slot i (top-left of the screen, 80 square) */
	float itemX(int i) {
		return (10 + i * 95) * zoom();
	}

	/** left edge of partner slot i (bottom-right of the screen, 60 square) */
	float partnerX(int i) {
		return GameSetting.GameScreenWidth - (193 - i * 63) * zoom();
	}

	float partnerY() {
		return GameSetting.GameScreenHeight - 75 * zoom();
	}

	boolean inBox(float x, float y, float left, float top, float size) {
		return x >= left && x <= left + size && y >= top && y <= top + size;
	}

	@Override
	public void onTouchEvent(MotionEvent event) {
		if (event.getAction() != MotionEvent.ACTION_DOWN || B_end != Playing) {
			return;
		}
		float x = event.getX(), y = event.getY();
		if (inBox(x, y, GameSetting.GameScreenWidth - 70 * zoom(), 10 * zoom(), 60 * zoom())) {
			GameManager.forbidModule(new GamePause2(GamePause2.B_BattlePause));
			return;
		}
		if (i_talk >= 0) {
			i_talk = -1;
			return;
		}
		if (b_keylock) {
			return;
		}
		ShootBase sb = gameUnit.shootBase;
		for (int i = 0; i < 3; i++) {
			if (itembitmap[i] != null && inBox(x, y, itemX(i), 10 * zoom(), 80 * zoom())) {
				sb.loadItem(i);
				return;
			}
			if (partnerbitmap[i] != null && inBox(x, y, partnerX(i), partnerY(), 60 * zoom())) {
				sb.loadPartner(i);
				return;
			}
		}
		ObjectUnit root = gameUnit.root[0];
		if (y < root.f_y - root.i_height) {
			sb.fire(x, y);
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return false;
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK && B_end == Playing) {
			GameManager.forbidModule(new GamePause2(GamePause2.B_BattlePause));
			return true;
		}
		return false;
	}

	@Override
	public void paint(Canvas canvas) {
		float z = zoom();
		int w = GameSetting.GameScreenWidth, h = GameSetting.GameScreenHeight;
		gameBg.paint(canvas);
		gameUnit.paint(canvas);
		Paint paint = new Paint();
		ShootBase sb = gameUnit.shootBase;
		for (int i = 0; i < 3; i++) {
			if (itembitmap[i] != null) {
				float x = itemX(i), y = 10 * z;
				paintSlot(canvas, itembitmap[i], x, y, 80 * z, sb.i_load == i + 10, GameData.B_equitem[i][1] > 0 ? 0 : 1);
				GameLibrary.DrawNumber(canvas, numbitmap, x + 76 * z, y + 78 * z, numchar, "" + GameData.B_equitem[i][1], null, (byte) 3, 0);
			}
			if (partnerbitmap[i] != null) {
				int row = ShootBase.partnerRow(i);
				int cd = ShootBase.Weapon[row][2] * 100 / GameConfig.getSleepTime();
				paintSlot(canvas, partnerbitmap[i], partnerX(i), partnerY(), 60 * z, sb.i_load == i,
						cd == 0 ? 0 : (float) sb.i_partnercd[i] / cd);
			}
		}
		GameLibrary.DrawBitmap(canvas, pausebitmap, w - 70 * z, 10 * z, null, 0, null);
		// the barriers' hp and the coins picked up, bottom left
		paint.setColor(0xAA000000);
		canvas.drawRect(15 * z, h - 52 * z, 185 * z, h - 34 * z, paint);
		paint.setColor(0xFF40D040);
		canvas.drawRect(17 * z, h - 50 * z, (17 + 166f * gameUnit.i_totalhp / gameUnit.i_totalhpMax) * z, h - 36 * z, paint);
		GameLibrary.DrawBitmap(canvas, moneybitmap[0], 15 * z, h - 8 * z, null, 1, null);
		GameLibrary.DrawNumber(canvas, numbitmap, 15 * z + moneybitmap[0].getWidth() + 4 * z, h - 8 * z, numchar,
				"" + gameUnit.i_money, null, (byte) 1, 0);
		if (i_rect >= 0) {
			int[] r = gameScript.RectData[i_rect];
			paint.reset();
			paint.setColor(r[1]);
			paint.setStyle(Paint.Style.STROKE);
			paint.setStrokeWidth(4 * z);
			canvas.drawRect(r[2] * z, r[3] * z, r[4] * z, r[5] * z, paint);
		}
		if (i_pic >= 0) {
			GameLibrary.DrawBitmap(canvas, picbitmap, w / 2, h / 2 - 100 * z, null, 6, null);
		}
		if (i_talk >= 0) {
			GameLibrary.DrawBitmap(canvas, talkbitmap, w / 2, h / 2, null, 5, null);
		}
	}

	/** a button: frame, picture, a dark cover over the part still cooling down, a yellow edge when loaded */
	void paintSlot(Canvas canvas, Bitmap bitmap, float x, float y, float size, boolean loaded, float cover) {
		float m = size / 10;
		canvas.drawBitmap(slotbitmap, null, new RectF(x, y, x + size, y + size), null);
		canvas.drawBitmap(bitmap, null, new RectF(x + m, y + m, x + size - m, y + size - m), null);
		Paint paint = new Paint();
		if (cover > 0) {
			paint.setColor(0xA0000000);
			canvas.drawRect(x, y + size * (1 - cover), x + size, y + size, paint);
		}
		if (loaded) {
			paint.setColor(0xFFFFE000);
			paint.setStyle(Paint.Style.STROKE);
			paint.setStrokeWidth(4 * GameConfig.f_zoom);
			canvas.drawRect(x, y, x + size, y + size, paint);
		}
	}

	@Override
	public void Release() {
		if (GameUnit.instance == gameUnit) {
			GameUnit.instance = null;
		}
	}
}
