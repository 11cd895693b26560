package com.fentera.growaway_snow_360;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;

import com.socoGameEngine.GameConfig;
import com.socoGameEngine.GameImage;
import com.socoGameEngine.GameLibrary;
import com.socoGameEngine.GameMedia;

import java.util.ArrayList;

/**
 * The slingshot at the bottom of the field. A tap flings what is loaded (a tomato, an equipped
 * partner or a thrown item) in an arc to the tapped point, where it lands and hits. Its level
 * (GameData.B_shootbaseLv) raises the damage of every veggie it launches.
 */
public class ShootBase {
	static final byte Atk_Single = 0, Atk_Area = 1, Atk_Stun = 2, Atk_Line = 3, Atk_Poison = 4, Atk_Triple = 5,
			Atk_Explosion = 6, Atk_Knockback = 7;
	/**
	 * Per row of GameData.B_speicalbullet, which is also the row of GameWord.WeaponWord: damage, kind
	 * of attack and cooldown in tenths of a second, as the English WeaponWord row gives them. Row 0,
	 * the tomato, is the slingshot's own shot ("Damages a single enemy").
	 */
	static final short[][] Weapon = {
		{ 10, Atk_Single, 0 },		// Tomato
		{ 15, Atk_Area, 80 },		// Pumpkin
		{ 0, Atk_Stun, 300 },		// Onion
		{ 35, Atk_Area, 300 },		// Chili
		{ 50, Atk_Line, 300 },		// Potato
		{ 30, Atk_Poison, 80 },		// Garlic
		{ 20, Atk_Triple, 5 },		// Pea
		{ 40, Atk_Explosion, 80 },	// Chestnut
		{ 30, Atk_Knockback, 5 },	// Bamboo Shoot
	};
	/** item types, the index of GameWord.ItemWord */
	static final byte Item_Fire = 0, Item_Ice = 1, Item_Frenzy = 2, Item_Tornado = 7, Item_Scarecrow = 9,
			Item_Restore = 10;
	static final int Reload = 6;

	float x, y;
	Bitmap bitmap;
	Bitmap[][] objectbitmap = new Bitmap[3][];
	int i_reload;
	/** the next shot: -1 a tomato, 0..2 the partner of that slot, 10..12 the item of slot i_load-10 */
	int i_load = -1;
	/** ticks until each partner slot is ready again */
	int[] i_partnercd = new int[3];
	/** veggies launched and those that hit an enemy */
	int i_shot, i_hit;
	ArrayList<Bullet> bullets = new ArrayList<Bullet>();

	public ShootBase(float _x, float _y) {
		x = _x;
		y = _y;
		bitmap = GameImage.getImage("battle/shootbase" + GameData.B_shootbaseLv);
		objectbitmap[1] = GameImage.getAutoSizecutBitmap("battle/object1", 3, 1, (byte) 0);
		objectbitmap[2] = GameImage.getAutoSizecutBitmap("battle/object2", 5, 1, (byte) 0);
	}

	static int partnerRow(int slot) {
		return GameEquipMent2.getfind(GameData.B_equbullet[slot], GameData.B_speicalbullet);
	}

	/** a partner button: loads that veggie for the next shot, or unloads it */
	void loadPartner(int slot) {
		if (i_load == slot) {
			i_load = -1;
		} else if (GameData.B_equbullet[slot] > -1 && partnerRow(slot) > -1 && i_partnercd[slot] == 0) {
			i_load = slot;
		}
	}

	/** an item button: the potions act at once, the rest load for the next shot */
	void loadItem(int slot) {
		int type = GameData.B_equitem[slot][0];
		if (i_load == slot + 10) {
			i_load = -1;
		} else if (type > -1 && GameData.B_equitem[slot][1] > 0) {
			GameUnit gu = GameUnit.instance;
			if (type == Item_Frenzy) {
				useItem(slot);
				for (int i = 0; i < i_partnercd.length; i++) {
					i_partnercd[i] = 0;
				}
				gu.effectManager.addEffect(null, 6, (int) x, (int) (y - bitmap.getHeight() / 2));
				GameMedia.playSound(R.raw.hyper, 0);
			} else if (type == Item_Restore) {
				useItem(slot);
				gu.i_totalhp = gu.i_totalhpMax;
				for (ObjectUnit o : gu.root) {
					gu.effectManager.addEffect(null, 6, (int) o.f_x, (int) (o.f_y - o.i_height / 2));
				}
				GameMedia.playSound(R.raw.recover, 0);
			} else {
				i_load = slot + 10;
			}
		}
	}

	private void useItem(int slot) {
		GameData.B_equitem[slot][1]--;
		GameData.additem(GameData.B_equitem[slot][0], (short) -1);
	}

	/** flings what is loaded at (tx, ty); false while reloading */
	boolean fire(float tx, float ty) {
		if (i_reload > 0) {
			return false;
		}
		i_reload = Reload;
		int load = i_load;
		i_load = -1;
		if (load >= 10) {
			bullets.add(new Bullet(this, GameData.B_equitem[load - 10][0], true, tx, ty));
			useItem(load - 10);
		} else {
			int row = 0;
			if (load >= 0) {
				row = partnerRow(load);
				i_partnercd[load] = Weapon[row][2] * 100 / GameConfig.getSleepTime();
			}
			int n = Weapon[row][1] == Atk_Triple ? 3 : 1;
			for (int i = 0; i < n; i++) {
				bullets.add(new Bullet(this, row, false, tx + (i - n / 2) * 45 * GameConfig.f_zoom, ty));
				i_shot++;
			}
		}
		GameMedia.playSound(R.raw.shoot, 0);
		return true;
	}

	void logic() {
		if (i_reload > 0) {
			i_reload--;
		}
		for (int i = 0; i < i_partnercd.length; i++) {
			if (i_partnercd[i] > 0) {
				i_partnercd[i]--;
			}
		}
		for (int i = bullets.size() - 1; i >= 0; i--) {
			Bullet b = bullets.get(i);
			b.logic();
			if (b.B_exist == 0) {
				bullets.remove(i);
				land(b);
			}
		}
	}

	/** what a bullet does where it lands */
	private void land(Bullet b) {
		GameUnit gu = GameUnit.instance;
		EffectManager em = gu.effectManager;
		float z = GameConfig.f_zoom;
		int tx = (int) b.f_x, ty = (int) b.f_y;
		if (b.b_item) {
			switch (b.i_kind) {
			case Item_Fire:
				b.i_damage = 60;
				for (EnemyUnit e : gu.getEnemys(tx, ty, 100 * z)) {
					b.initAtk((byte) 0, e);
				}
				em.addEffect(null, 1, tx, ty);
				GameMedia.playSound(R.raw.boom, 0);
				break;
			case Item_Ice:
				for (EnemyUnit e : gu.getEnemys(tx, ty, 100 * z)) {
					e.stop(5000 / GameConfig.getSleepTime(), true);
				}
				em.addEffect(null, 2, tx, ty);
				GameMedia.playSound(R.raw.ice, 0);
				break;
			case Item_Tornado:
			case Item_Scarecrow:
				int kind = b.i_kind == Item_Tornado ? 2 : 1;
				Bitmap o = objectbitmap[kind][0];
				ObjectUnit unit = new ObjectUnit(this, kind, tx, ty, o.getWidth(), o.getHeight());
				unit.i_damage = 20;
				gu.objects.add(unit);
				GameMedia.playSound(kind == 2 ? R.raw.wind : R.raw.scare, 0);
				break;
			}
			return;
		}
		ArrayList<EnemyUnit> hit = new ArrayList<EnemyUnit>();
		int effect = 0;
		switch (Weapon[b.i_kind][1]) {
		case Atk_Area:
			hit = gu.getEnemys(tx, ty, 70 * z);
			effect = 3;
			break;
		case Atk_Stun:
			hit = gu.getEnemys(tx, ty, 80 * z);
			for (EnemyUnit e : hit) {
				e.stop(3000 / GameConfig.getSleepTime(), false);
			}
			effect = 4;
			break;
		case Atk_Line:
			// rolls on up the lane from where it lands
			for (EnemyUnit e : gu.getEnemys(tx, ty, GameSetting.GameScreenHeight)) {
				if (Math.abs(e.f_x - tx) < 30 * z && e.f_y - e.i_height < ty + 20 * z) {
					hit.add(e);
				}
			}
			break;
		case Atk_Poison:
			hit = gu.getEnemys(tx, ty, 60 * z);
			for (EnemyUnit e : hit) {
				e.i_poison = 3000 / GameConfig.getSleepTime();
				e.i_poisondamage = b.i_damage / 3;
			}
			b.i_damage = 0;
			effect = 5;
			break;
		case Atk_Explosion:
			hit = gu.getEnemys(tx, ty, 110 * z);
			effect = 7;
			break;
		default:
			EnemyUnit e = gu.getEnemyAt(tx, ty, 12 * z);
			if (e != null) {
				hit.add(e);
			}
			break;
		}
		for (EnemyUnit e : hit) {
			b.initAtk((byte) 0, e);
			if (Weapon[b.i_kind][1] == Atk_Knockback) {
				e.knockback(60 * z);
			}
		}
		if (!hit.isEmpty()) {
			i_hit++;
			GameMedia.playSound(R.raw.hurt, 0);
		}
		em.addEffect(null, effect, tx, ty);
	}

	void paint(Canvas canvas) {
		GameLibrary.DrawBitmap(canvas, bitmap, x, y, null, 6, null);
		for (Bullet b : bullets) {
			b.paint(canvas);
		}
	}

	/** a veggie (kind = its Weapon row) or an item (kind = item type) in flight */
	static class Bullet extends Unit {
		boolean b_item;
		float sx, sy, tx, ty;
		int i_flytime;
		Bitmap bitmap;

		Bullet(ShootBase sb, int kind, boolean item, float _tx, float _ty) {
			super(sb, kind, sb.x, sb.y - sb.bitmap.getHeight() * 0.8f, 0, 0, 0);
			setType(Type_Bullet);
			b_item = item;
			sx = f_x;
			sy = f_y;
			tx = _tx;
			ty = _ty;
			i_flytime = (int) Math.max(4, Math.hypot(tx - sx, ty - sy) / (30 * GameConfig.f_zoom));
			if (!item) {
				i_damage = Weapon[kind][0] * (2 + GameData.B_shootbaseLv) / 2;
			}
			bitmap = GameImage.getImage(item ? "shop/item" + kind : "battle/bullet" + kind);
			i_width = i_height = (int) ((item ? 40 : 28) * GameConfig.f_zoom);
		}

		@Override
		public void logic() {
			i_time++;
			float p = Math.min(1f, (float) i_time / i_flytime);
			f_x = sx + (tx - sx) * p;
			f_y = sy + (ty - sy) * p;
			fixy = (float) Math.sin(Math.PI * p) * Math.abs(ty - sy) * 0.3f;
			if (i_time >= i_flytime) {
				B_exist = 0;
			}
		}

		@Override
		public int getFrame() {
			return 0;
		}

		@Override
		public void initAtk(byte type, Unit unit) {
			unit.initHurt(this);
		}

		@Override
		public float[] geteffectCoordinates() {
			return new float[] { f_x, f_y - fixy };
		}

		@Override
		public void initHurt(Unit unit) {
		}

		@Override
		public void initDie(byte type) {
			B_exist = 0;
		}

		void paint(Canvas canvas) {
			float cy = f_y - fixy;
			canvas.drawBitmap(bitmap, null, new RectF(f_x - i_width / 2, cy - i_height / 2, f_x + i_width / 2, cy + i_height / 2), null);
		}
	}
}
