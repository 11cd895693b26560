/*
 * Scene object unit for the game whose behaviour depends on its kind. Kind 0 mirrors the shared
 * total HP of GameUnit.instance in its frame and fades out when that HP reaches 0. Kind 1 animates
 * to frame 2 and fades after about 8 seconds. Kind 2 emits ring effects for about 3 seconds and
 * then disappears. logic runs deflogic each tick for the bobbing and hurt pulse, then handles the
 * fade (state 7) and red hurt flash (state 10) that initHurt starts.
 */
package com.fentera.growaway_snow_360;

import android.graphics.Rect;

import com.socoGameEngine.GameConfig;
import com.socoGameEngine.GameLibrary;

public class ObjectUnit extends Unit {

	int red = 0;
	int indextile = 0;
	float f_defscale;
	public int defalpha;
	byte B_defstate = 0;
	byte B_defhp = 0;
	byte B_deftype = 0;
	byte B_defmovestate = 0;
	byte B_deftime = 0;
	byte B_defhurtstate = 0;
	byte B_effecttime = 0;
	byte B_ground = 0;
	int i_existtimelimit = 0;

	EnemyUnit unit;

	public ObjectUnit(byte Kind, float x, float y, int width, int height,
			int _ground) {
		super(null, Kind, x, y, width, height, 0);
		B_ground = (byte) _ground;
		init();
	}

	public ObjectUnit(ShootBase shootBase, int kind, float x, float y,
			int width, int height) {
		super(shootBase, kind, x, y, width, height, 0);
		init();
	}

	private void init() {
		setType(Type_Object);
		colorChange = new ColorChange();
		i_damage = 0;
		// Kind 0 gets 40 HP and is forced onto the ground. hpmax copies whatever hp is at this
		// point.
		if (getKind() == 0) {
			hp = 40;
			B_ground = 1;
		}
		if (getKind() == 2) {
			i_existtimelimit = 3;
		}
		hpmax = hp;
	}

	public int getFrame() {
		if (getKind() == 0) {
			// Frame is 3 minus GameLibrary.getPercent of the shared total HP over 4 steps, clamped
			// to 0..3. At zero HP the frame is forced to 3.
			B_frame = (byte) (3 - (byte) GameLibrary.getPercent(GameUnit.instance.i_totalhp,
					4, GameUnit.instance.i_totalhpMax));
			B_frame = Math.max(B_frame, 0);
			B_frame = Math.min(3, B_frame);
			if (GameUnit.instance.i_totalhp==0) {
				B_frame=3;
			}
		}
		return B_frame;
	}

	public void logic() {
		if (getKind() == 0 && GameUnit.instance.i_totalhp == 0) {
			setState((byte) 7);
		}

		deflogic();
		switch (getState()) {

		case 7:
			// Starting from 255, alpha reaches -15 on the ninth tick, which removes the object.
			alpha -= 30;
			if (alpha <= 0) {
				B_exist = 0;
			}
			break;
		case 10:
			// The red value is applied before it drops by 50: 255, 205, ..., 5, then -45 is
			// clamped to 0 and the state returns to 0.
			colorChange.setRed(red);

			red -= 50;
			if (red <= 0) {
				red = 0;
				setState((byte) 0);
			}
			break;
		default:
			break;
		}

		if (getKind() == 2) {

			// i_time counts ticks. Ticks multiplied by the sleep time in milliseconds, divided by
			// 1000, gives seconds, so the object lives just over 3 seconds.
			if (i_time * GameConfig.getSleepTime() / 1000 > i_existtimelimit) {
				B_exist = 0;
			} else {
				i_time++;

				// Every 12 ticks an effect 23 is placed at radius (30 + random) * zoom. Its angle
				// is (B_frame + 1) * 72 ± 15 degrees, and B_frame cycles 0..4, giving five spots
				// 72 degrees apart.
				if (i_time % 12 == 0) {
					int tempr = (int) ((GameLibrary.getIntRandom(0, 10) + 30) * GameConfig.f_zoom);
					int tempangle = (B_frame + 1) * 72 + GameLibrary.getIntRandom(-15, 15);
					int tempx = (int) (f_x + GameLibrary.cos(tempangle, tempr));
					int tempy = (int) (f_y + GameLibrary.sin(tempangle, tempr));
					GameUnit.instance.effectManager.addEffect(this, 23, tempx, tempy);
					B_frame++;
					if (B_frame > 4) {
						B_frame = 0;
					}
				}
			}
		} else if (getKind() == 1 && getState() != 7) {

			// The frame advances when i_time passes 5, so once every 6 ticks. i_time resets at
			// each step, so the 8-second count for frame 2 starts from 0.
			if (B_frame < 2) {
				if (i_time > 5) {
					B_frame++;
					if (B_frame > 2) {
						B_frame = 2;
					}

					i_time = 0;
				} else {
					i_time++;
				}
			}

			if (B_frame == 2) {
				if (i_time * GameConfig.getSleepTime() / 1000 >= 8) {
					setState((byte) 7);
				} else {
					i_time++;
				}
			}
		}
	}

	@Override
	public void initAtk(byte type, Unit unit) {

	}

	@Override
	public float[] geteffectCoordinates() {
		return null;
	}

	private void deflogic() {
		// B_defstate 2 skips the bobbing but still runs the hurt pulse. Reaching the end of the
		// pulse sets it back to 0.
		if (B_defstate != 0) {
			if (B_defstate != 2) {
				// Every third tick fixy rises by 1 to above 5, is clamped to 5, then falls back to
				// 0.
				if (B_deftime > 2) {
					if (B_defmovestate == 0) {
						if (fixy > 5.0F) {
							B_defmovestate = 1;
							fixy = 5.0F;
						} else {
							fixy += 1; // 上升
						}
					} else if (B_defmovestate == 1) {
						if (fixy <= 0) {
							B_defmovestate = 0;
							fixy = 0f;
						} else {
							fixy -= 1; // 下降
						}
					}

					B_deftime = 0;
				} else {
					B_deftime++;
				}
			}

			if (B_defhurtstate == 1) { // 受击放大
				// Every other tick the scale grows by 0.2 and defalpha drops by 12. When defalpha
				// runs out, both reset: alpha to 180, scale to 0.
				if (B_effecttime > 0) {
					f_defscale += 0.2;
					defalpha -= 12;
					if (defalpha <= 0) {
						defalpha = 180;
						f_defscale = 0;
						B_defhurtstate = 0;
						if (B_defstate == 2) {
							B_defstate = 0;
						}
					}
					B_effecttime = 0;
				} else {
					B_effecttime++;
				}
			}
		}
	}

	@Override
	public void initHurt(Unit _unit) {
		unit = (EnemyUnit) _unit;
		// State 10 with red at 255 starts the fading red flash in logic. The cast requires the
		// attacker to be an EnemyUnit.
		setState((byte) 10);
		red = 255;
	}

	@Override
	public void initDie(byte b) {

	}

	public boolean contains(float x, float y) {
		Rect rect = getRect(); // 四边形的矩形区域
		// 判断手指点击坐标是否在此框内
		if (x >= rect.left && x <= rect.right && y >= rect.top
				&& y <= rect.bottom) {
			return true;
		}
		return false;
	}
}
