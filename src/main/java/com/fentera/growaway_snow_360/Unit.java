package com.fentera.growaway_snow_360;

import android.graphics.Rect;

/**
 * Something on the battle field: an enemy, a flying veggie or item, or an object (barrier,
 * scarecrow, tornado). (f_x, f_y) is its foot, the middle of its bottom edge, so f_y also sorts
 * the drawing order.
 */
public abstract class Unit extends ObjectEvent {
	static final byte Type_Bullet = 0, Type_Enemy = 1, Type_Object = 2;
	/** ObjectEvent.setState never leaves this state. */
	static final byte State_Die = 23;

	int hp, hpmax;
	/** what this unit takes off whatever it hits */
	int i_damage;
	/** drawn this much above the foot */
	float fixy;
	byte B_type;
	int i_kind;
	/** the slingshot that launched it, or null */
	ShootBase shootBase;

	public Unit(ShootBase _shootBase, int kind, float x, float y, int width, int height, int state) {
		super(x, y, width, height);
		shootBase = _shootBase;
		i_kind = kind;
		B_exist = 1;
		setState((byte) state);
	}

	public int getKind() {
		return i_kind;
	}

	public void setType(int type) {
		B_type = (byte) type;
	}

	public Rect getRect() {
		return new Rect((int) (f_x - i_width / 2), (int) (f_y - i_height), (int) (f_x + i_width / 2), (int) f_y);
	}

	public abstract void logic();

	public abstract int getFrame();

	/** starts an attack of the given type on the unit */
	public abstract void initAtk(byte type, Unit unit);

	/** where effects on this unit are drawn: {x, y} */
	public abstract float[] geteffectCoordinates();

	/** hit by the unit, which takes off its i_damage */
	public abstract void initHurt(Unit unit);

	public abstract void initDie(byte type);
}
