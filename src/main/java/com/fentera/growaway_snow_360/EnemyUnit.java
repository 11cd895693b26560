/*
 * Runs one enemy a tick at a time. Each tick, logic fades a dead enemy, cools its red hit tint and
 * applies poison, then honours a freeze or stun before stepping the Run/Atk/Wait machine. Other
 * code damages or moves the enemy through hurt, stop and knockback. Attacks strike the barrier
 * piece that GameUnit.getRoot returns for its x and drain GameUnit's shared i_totalhp pool. Once
 * that pool is 0, enemies neither stop at the barrier nor hit it, and paint tints from the same
 * red and ice state.
 */
package com.fentera.growaway_snow_360;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.LightingColorFilter;
import android.graphics.Paint;

import com.socoGameEngine.GameConfig;
import com.socoGameEngine.GameImage;
import com.socoGameEngine.GameLibrary;
import com.socoGameEngine.GameMedia;

/**
 * An enemy of EnemyData: walks down its lane playing Run, stops at the barrier and plays Attack,
 * landing a hit on the isAttack step, then waits WaitCd seconds (Wait frames) before the next one.
 * At hp 0 it shows its Die frame and fades out.
 */
public class EnemyUnit extends Unit {
	static final byte State_Run = 0, State_Atk = 1, State_Wait = 2;

	byte B_pic;
	Bitmap[] bitmap;
	float f_speed;
	int i_step;
	/** ticks left frozen (b_ice) or stunned: no walking, no attacking */
	int i_stop;
	boolean b_ice;
	/** ticks of poison left; it takes i_poisondamage every second */
	int i_poison, i_poisondamage;
	int red;
	Unit target;

	public EnemyUnit(int kind, float x, float y) {
		super(null, kind, x, y, 0, 0, State_Run);
		setType(Type_Enemy);
		B_pic = EnemyData.getPic(kind);
		bitmap = GameImage.getAutoSizecutBitmap("enemy/e" + B_pic, EnemyData.PicLength[B_pic], 1, (byte) 0);
		i_width = bitmap[0].getWidth();
		i_height = bitmap[0].getHeight();
		hp = hpmax = EnemyData.hp[kind];
		i_damage = EnemyData.i_damage[kind];
		// Pixels moved down per tick; for example, SpeedData 1.5 at zoom 1 gives 3.
		f_speed = EnemyData.SpeedData[kind] * 2 * GameConfig.f_zoom;
		colorChange = new ColorChange();
	}

	@Override
	public void logic() {
		if (getState() == State_Die) {
			i_time++;
			// The Die frame holds for 10 ticks, then alpha drops 40 a tick, so from 255 it reaches
			// 0 seven ticks later and the unit stops existing.
			if (i_time > 10) {
				alpha -= 40;
				if (alpha <= 0) {
					alpha = 0;
					B_exist = 0;
				}
			}
			return;
		}
		if (red > 0) {
			// A hit sets red to 255, and it fades 205, 155 … 5, 0, so the flash lasts six ticks.
			red = Math.max(0, red - 50);
			colorChange.setRed(red);
		}
		if (i_poison > 0) {
			i_poison--;
			// 1000 / sleep time is the number of ticks in a second; at 50 ms that is 20, so damage
			// lands each time the remaining count is a multiple of 20. A poison kill returns at
			// once so the dead enemy does not walk.
			if (i_poison % (1000 / GameConfig.getSleepTime()) == 0) {
				hurt(i_poisondamage);
				if (getState() == State_Die) {
					return;
				}
			}
		}
		// A stop skips movement and attacks only; the tint fade and poison above still run.
		if (i_stop > 0) {
			i_stop--;
			return;
		}
		i_step++;
		switch (getState()) {
		case State_Run:
			byte[] run = EnemyData.Run[B_pic];
			B_frame = run[i_step / 3 % run.length];
			f_y += f_speed;
			ObjectUnit root = GameUnit.instance.getRoot(f_x);
			// The stop line is the top of the barrier piece; f_y is clamped there so the enemy
			// does not overlap it.
			if (GameUnit.instance.i_totalhp > 0 && f_y >= root.f_y - root.i_height) {
				f_y = root.f_y - root.i_height;
				initAtk((byte) 0, root);
			}
			break;
		case State_Atk:
			byte[] atk = EnemyData.Attack[B_pic][0];
			// Each attack frame is held 2 ticks; after the last one the enemy waits with its timer
			// reset.
			int k = i_step / 2;
			if (k >= atk.length) {
				setState(State_Wait);
				i_step = 0;
				i_time = 0;
				break;
			}
			B_frame = atk[k];
			// Requiring an even i_step lands the hit once, on the first tick of the isAttack
			// frame.
			if (i_step % 2 == 0 && k == EnemyData.isAttack[B_pic][0][0] && GameUnit.instance.i_totalhp > 0) {
				target.initHurt(this);
				GameUnit.instance.i_totalhp = Math.max(0, GameUnit.instance.i_totalhp - i_damage);
				GameMedia.playSound(R.raw.enemyatk, 0);
			}
			break;
		case State_Wait:
			short[] wait = EnemyData.Wait[B_pic];
			B_frame = wait[i_step / 3 % wait.length];
			i_time++;
			// The wait is at least 1 s even when WaitCd is 0; WaitCd 2 at 50 ms per tick is 40
			// ticks.
			if (i_time * GameConfig.getSleepTime() / 1000 >= Math.max(1, EnemyData.WaitCd[i_kind])) {
				initAtk((byte) 0, target);
			}
			break;
		}
	}

	@Override
	public int getFrame() {
		return B_frame;
	}

	@Override
	public void initAtk(byte type, Unit unit) {
		target = unit;
		setState(State_Atk);
		i_step = 0;
	}

	@Override
	public float[] geteffectCoordinates() {
		return new float[] { f_x, f_y - i_height / 2 };
	}

	@Override
	public void initHurt(Unit unit) {
		// Damage comes from the attacker's i_damage.
		hurt(unit.i_damage);
	}

	void hurt(int damage) {
		if (getState() == State_Die) {
			return;
		}
		hp -= damage;
		red = 255;
		colorChange.setRed(red);
		// hp is clamped at 0 and initDie is reached only from a living state.
		if (hp <= 0) {
			hp = 0;
			initDie((byte) 0);
		}
	}

	/** stops it for the given ticks, frozen or stunned */
	void stop(int ticks, boolean ice) {
		// A stop only lengthens: a shorter one does not cut a longer one, and an equal one
		// replaces the ice flag.
		if (getState() != State_Die && ticks >= i_stop) {
			i_stop = ticks;
			b_ice = ice;
		}
	}

	/** pushed back up its lane; an attacker walks again */
	void knockback(float dy) {
		if (getState() != State_Die) {
			f_y -= dy;
			// i_step is not reset, so the run animation continues from its current count.
			setState(State_Run);
		}
	}

	@Override
	public void initDie(byte type) {
		setState(State_Die);
		B_frame = EnemyData.Die[B_pic][0];
		i_time = 0;
		// Clearing i_stop and red keeps paint from tinting the corpse.
		i_stop = 0;
		red = 0;
		GameUnit.instance.enemyDie(this);
	}

	void paint(Canvas canvas) {
		Paint paint = new Paint();
		paint.setAlpha(alpha);
		// The red hit tint takes precedence over the ice tint.
		if (red > 0) {
			paint.setColorFilter(new ColorMatrixColorFilter(colorChange.getColorMatrix()));
		} else if (i_stop > 0 && b_ice) {
			paint.setColorFilter(new LightingColorFilter(0xFF8080FF, 0x00404080));
		}
		GameLibrary.DrawBitmap(canvas, bitmap[B_frame], f_x, f_y - fixy, null, 6, paint);
	}
}
