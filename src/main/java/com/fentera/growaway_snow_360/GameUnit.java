package com.fentera.growaway_snow_360;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

import com.socoGameEngine.GameConfig;
import com.socoGameEngine.GameImage;
import com.socoGameEngine.GameLibrary;
import com.socoGameEngine.GameMedia;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * Everything on the battle field: the barriers (root, one hp pool for all), the enemies, the
 * scarecrows and tornadoes, the slingshot and the effects. Enemies come down 8 lanes across the
 * screen; the barrier row stands near the bottom, the slingshot below it.
 */
public class GameUnit {
	public static GameUnit instance;
	public int i_totalhp, i_totalhpMax;
	public ObjectUnit[] root;
	public EffectManager effectManager;
	ShootBase shootBase;
	ArrayList<EnemyUnit> enemys = new ArrayList<EnemyUnit>();
	/** scarecrows (kind 1) and tornadoes (kind 2) */
	ArrayList<ObjectUnit> objects = new ArrayList<ObjectUnit>();
	Bitmap[] rootbitmap;
	/** coins dropped, enemies killed and the survival score (the hp of the killed) */
	int i_money, i_kill, i_score;
	boolean b_drop;

	public GameUnit(boolean drop) {
		instance = this;
		b_drop = drop;
		effectManager = new EffectManager();
		int w = GameSetting.GameScreenWidth, h = GameSetting.GameScreenHeight;
		rootbitmap = GameImage.getAutoSizecutBitmap("GameBg/shuzhuang" + GameData.B_shootbaseLv2, 4, 1, (byte) 0);
		root = new ObjectUnit[4];
		for (int i = 0; i < root.length; i++) {
			root[i] = new ObjectUnit((byte) 0, w / 8 + i * w / 4, h - 110 * GameConfig.f_zoom,
					rootbitmap[0].getWidth(), rootbitmap[0].getHeight(), 1);
			i_totalhpMax += root[i].hp;
		}
		// tougher barriers with each upgrade: x1, x1.5, x2
		i_totalhpMax = i_totalhpMax * (2 + GameData.B_shootbaseLv2) / 2;
		i_totalhp = i_totalhpMax;
		shootBase = new ShootBase(w / 2, h);
	}

	/** a new enemy in lane 0..7 with its foot at y (480x800 units), -1 the top edge */
	void addEnemy(int kind, int lane, int y) {
		float x = (lane + 0.5f) * GameSetting.GameScreenWidth / 8;
		enemys.add(new EnemyUnit(kind, x, y == -1 ? 0 : y * GameConfig.f_zoom));
	}

	/** the barrier in front of x */
	ObjectUnit getRoot(float x) {
		int i = (int) (x * root.length / GameSetting.GameScreenWidth);
		return root[Math.max(0, Math.min(root.length - 1, i))];
	}

	/** enemies not yet dead */
	int getEnemyNum() {
		int n = 0;
		for (EnemyUnit e : enemys) {
			if (e.getState() != Unit.State_Die) {
				n++;
			}
		}
		return n;
	}

	/** the living enemies whose middle is within r of (x, y) */
	ArrayList<EnemyUnit> getEnemys(float x, float y, float r) {
		ArrayList<EnemyUnit> list = new ArrayList<EnemyUnit>();
		for (EnemyUnit e : enemys) {
			float[] c = e.geteffectCoordinates();
			if (e.getState() != Unit.State_Die && Math.hypot(c[0] - x, c[1] - y) <= r) {
				list.add(e);
			}
		}
		return list;
	}

	/** the front-most living enemy whose picture, widened by margin, covers (x, y) */
	EnemyUnit getEnemyAt(float x, float y, float margin) {
		EnemyUnit hit = null;
		for (EnemyUnit e : enemys) {
			android.graphics.Rect r = e.getRect();
			if (e.getState() != Unit.State_Die && x >= r.left - margin && x <= r.right + margin
					&& y >= r.top - margin && y <= r.bottom + margin && (hit == null || e.f_y > hit.f_y)) {
				hit = e;
			}
		}
		return hit;
	}

	void enemyDie(EnemyUnit e) {
		int kind = e.getKind();
		i_kill++;
		i_score += e.hpmax;
		GameData.addAchnum(0, 1);
		// the bosses are the enemies of 800 hp and more
		if (EnemyData.hp[kind] >= 800) {
			GameData.addAchnum(7, 1);
		}
		int m = GameEquipMent2.getfind(kind, GameData.B_EnemyManual);
		if (m > -1) {
			GameData.B_EnemyManual[m][1] = 1;
		}
		float[] c = e.geteffectCoordinates();
		effectManager.addEffect(null, 3, (int) c[0], (int) c[1]);
		GameMedia.playSound(R.raw.dienormal, 0);
		if (b_drop) {
			// rows {type, amount, chance in 1/1000, count}; type 0 is coins
			for (short[] drop : EnemyData.dropitem[kind]) {
				if (drop[0] == 0 && GameLibrary.getIntRandom(0, 999) < drop[2]) {
					i_money += drop[1] * drop[3];
					effectManager.addStarEffect(null, 2, 3, (int) c[0], (int) c[1], (int) (40 * GameConfig.f_zoom));
					GameMedia.playSound(R.raw.droppickup, 0);
				}
			}
		}
	}

	void logic() {
		for (int i = enemys.size() - 1; i >= 0; i--) {
			EnemyUnit e = enemys.get(i);
			e.logic();
			if (e.B_exist == 0) {
				enemys.remove(i);
			}
		}
		for (int i = objects.size() - 1; i >= 0; i--) {
			ObjectUnit o = objects.get(i);
			o.logic();
			if (o.B_exist == 0) {
				objects.remove(i);
			} else if (o.getKind() == 2 && o.i_time % 12 == 0) {
				// a tornado hits what is around it each time it throws up a puff
				for (EnemyUnit e : getEnemys(o.f_x, o.f_y, 100 * GameConfig.f_zoom)) {
					e.initHurt(o);
				}
			} else if (o.getKind() == 1 && o.getFrame() == 2 && o.getState() != 7) {
				// a standing scarecrow keeps the enemies near it frightened
				for (EnemyUnit e : getEnemys(o.f_x, o.f_y, 120 * GameConfig.f_zoom)) {
					e.stop(2, false);
				}
			}
		}
		for (ObjectUnit o : root) {
			o.logic();
		}
		shootBase.logic();
		effectManager.logic();
	}

	void paint(Canvas canvas) {
		Paint paint = new Paint();
		for (ObjectUnit o : root) {
			if (o.B_exist != 0) {
				paint.reset();
				paint.setAlpha(Math.max(0, o.alpha));
				if (o.getState() == 10) {
					paint.setColorFilter(new ColorMatrixColorFilter(o.colorChange.getColorMatrix()));
				}
				GameLibrary.DrawBitmap(canvas, rootbitmap[o.getFrame()], o.f_x, o.f_y - o.fixy, null, 6, paint);
			}
		}
		effectManager.paint(canvas, false);
		ArrayList<Unit> units = new ArrayList<Unit>(enemys);
		units.addAll(objects);
		Collections.sort(units, new Comparator<Unit>() {
			public int compare(Unit a, Unit b) {
				return Float.compare(a.f_y, b.f_y);
			}
		});
		for (Unit u : units) {
			if (u instanceof EnemyUnit) {
				((EnemyUnit) u).paint(canvas);
			} else {
				paint.reset();
				paint.setAlpha(Math.max(0, u.alpha));
				GameLibrary.DrawBitmap(canvas, shootBase.objectbitmap[u.getKind()][u.getFrame()], u.f_x, u.f_y, null, 6, paint);
			}
		}
		shootBase.paint(canvas);
		effectManager.paint(canvas, true);
	}
}
