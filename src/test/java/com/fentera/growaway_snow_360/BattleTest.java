/*
 * Plays real battles through GameHost and checks their outcomes. start sets the static equipment
 * and level choice before resetting the engine to a new GameMainModule, and keeps the host and
 * battle in h and m for the helpers. script then swaps in test waves, living and shootAll pick out
 * and tap enemies, and play taps on until a GameStage result panel is on top. GameData and
 * GameUnit.instance are statics the battle reads and writes, so each test sets what it needs after
 * start.
 */
package com.fentera.growaway_snow_360;

import static org.junit.Assert.*;

import android.view.KeyEvent;

import com.socoGameEngine.GameManager;
import com.socoGameEngine.GameRecord;
import com.socoGameEngine.GameSave;

import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.TreeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class BattleTest {
	/**
	 * The host driving the app; start replaces it on each call.
	 */
	GameHost h;
	/**
	 * The battle module that start waited for; script and play read and write its fields directly.
	 */
	GameMainModule m;

	/** starts a battle as the game does: the statics, then a reset to a new GameMainModule */
	void start(int mode, int chapter, int level) {
		// Runs 60 ticks, three seconds at GameHost's 50 ms per tick, before any static is set, so
		// later steps of the launch don't undo them.
		h = GameHost.launch();
		h.tick(60);
		// Sets all three bullet slots and item slots to -1 so that a test has only what it equips
		// itself.
		for (int i = 0; i < 3; i++) {
			GameData.B_equbullet[i] = -1;
			GameData.B_equitem[i][0] = -1;
		}
		GameStageWait.B_mode = (byte) mode;
		GameData.B_MapSelect = (byte) chapter;
		GameData.B_selectlv = (byte) level;
		// The statics must be set before this reset, because the new module reads them as it
		// builds the battle.
		GameManager.ResetToRunModule(new GameMainModule());
		// Waits up to 400 ticks for the battle to be on top with loading finished, which tickUntil
		// requires.
		assertTrue(h.tickUntil(GameMainModule.class, 400));
		m = (GameMainModule) h.top();
	}

	/** the battle runs this script instead of its own */
	void script(short[][]... waves) {
		// The row, wave and wait counters go back to 0 so the new script starts at its first row
		// of its first wave.
		m.script = waves;
		m.i_wave = m.i_row = m.i_wait = 0;
		// Drops enemies the level's own script has already spawned, so only scripted enemies
		// count.
		unit().enemys.clear();
	}

	GameUnit unit() {
		return GameUnit.instance;
	}

	ArrayList<EnemyUnit> living() {
		ArrayList<EnemyUnit> list = new ArrayList<EnemyUnit>();
		for (EnemyUnit e : unit().enemys) {
			// Enemies in their dying state stay in the list for a while; filtering them out keeps
			// counts and indices to living ones.
			if (e.getState() != Unit.State_Die) {
				list.add(e);
			}
		}
		return list;
	}

	void tapAt(EnemyUnit e) {
		float[] c = e.geteffectCoordinates();
		h.tap(c[0], c[1]);
	}

	/** taps each living enemy in view */
	void shootAll() {
		for (EnemyUnit e : living()) {
			// Enemies whose effect point is at y 110 or less, at the top edge, are skipped and
			// left for a later round.
			if (e.geteffectCoordinates()[1] > 110) {
				tapAt(e);
				h.tick(5);
			}
		}
	}

	/** plays on until the result panel: taps away talks and pictures, and taps the enemies if shoot */
	GameStage play(boolean shoot, int maxTicks, TreeSet<Integer> talks) {
		// Moves in steps of 10 ticks, so maxTicks 6000 allows about 600 rounds of taps.
		for (int t = 0; t < maxTicks && !(h.top() instanceof GameStage); t += 10) {
			if (h.top() instanceof GameMainModule && m.i_talk >= 0) {
				talks.add(m.i_talk);
			}
			// Any other module on top, such as a picture or tip, or a talk in the battle, is
			// closed by a tap at the screen centre before any shooting.
			if (!(h.top() instanceof GameMainModule) || m.i_talk >= 0) {
				h.tap(240, 400);
			} else if (shoot) {
				shootAll();
			}
			h.tick(10);
		}
		// On failure the message is the module stack, which shows what blocked the way.
		assertTrue(h.stack(), h.top() instanceof GameStage);
		// Draws once so the result panel paints.
		h.draw();
		return (GameStage) h.top();
	}

	@Test
	public void storyLevelIsWonByTappingTheEnemies() {
		start(0, 0, 0);
		int money = GameData.getMoney();
		h.draw();
		GameStage gs = play(true, 6000, new TreeSet<Integer>());
		assertEquals(GameStage.LevelClear, gs.B_type);
		// Taps away any GameTip shown after the win for 300 ticks, so the rewards are granted and
		// saved before they are checked.
		for (int t = 0; t < 300; t += 10) {
			if (h.top() instanceof GameTip) {
				h.tap(240, 400);
			}
			h.tick(10);
		}
		// The money gained equals exactly what the battle earned in i_money.
		assertEquals(money + unit().i_money, GameData.getMoney());
		assertTrue(GameData.RecordData[0][0][2] >= 2);
		assertEquals(1, GameData.RecordData[0][1][1]);
		assertEquals(1, GameData.B_speicalbullet[1][1]);
	}

	@Test
	public void levelIsLostWhenNobodyTaps() {
		start(0, 0, 2);
		GameStage gs = play(false, 6000, new TreeSet<Integer>());
		assertEquals(GameStage.LevelFail, gs.B_type);
		// A loss leaves the barrier at 0 HP and its first root gone.
		assertEquals(0, unit().i_totalhp);
		assertEquals(0, unit().root[0].B_exist);
		h.tick(100);
		assertEquals(gs.Select_Retry, gs.select[0]);
	}

	@Test
	public void equippedItemAndPartnerAreUsed() {
		start(0, 0, 2);
		// The stock of item 0 must hold the two units equipped in slot 0.
		GameData.additem((short) 0, (short) 2);
		GameData.B_equitem[0][0] = ShootBase.Item_Fire;
		GameData.B_equitem[0][1] = 2;
		GameData.B_equbullet[0] = GameData.B_speicalbullet[1][0];
		// The battle built its buttons in start, so they are rebuilt from the new equipment.
		m.initButtons();
		int stock = GameData.getitemnum((byte) 0);
		script(new short[][] { { 16, 12, 2, 300 }, { 16, 12, 5, 300 } });
		h.tick(2);
		// The first item button, at (50, 50), loads the item: i_load becomes 10.
		h.tap(50, 50);
		assertEquals(10, unit().shootBase.i_load);
		EnemyUnit target = living().get(0);
		tapAt(target);
		h.tick(20);
		assertEquals(1, GameData.B_equitem[0][1]);
		assertEquals(stock - 1, GameData.getitemnum((byte) 0));
		// One shot with the loaded item takes 60 off the enemy's full HP, uses one of the two
		// equipped units and takes one from the stock.
		assertEquals(EnemyData.hp[12] - 60, target.hp);
		h.tap(320, 755);
		assertEquals(0, unit().shootBase.i_load);
		target = living().get(1);
		tapAt(target);
		h.tick(20);
		// After the second tap at (320, 755), the next shot sets a cooldown on the first partner
		// and hurts the target.
		assertTrue(unit().shootBase.i_partnercd[0] > 0);
		assertTrue(target.hp < EnemyData.hp[12]);
		h.tap(320, 755);
		assertEquals(-1, unit().shootBase.i_load);
	}

	@Test
	public void tutorialRunsItsTalksToTheEnd() {
		// Starts from a new player's data, so the tutorial runs in full.
		GameData.initGame();
		start(2, 0, 0);
		TreeSet<Integer> talks = new TreeSet<Integer>();
		GameStage gs = play(true, 6000, talks);
		assertEquals(GameStage.LevelClear, gs.B_type);
		// All talks 0 to 8 are seen, and the tutorial equips a fire item by itself.
		assertEquals("[0, 1, 2, 3, 4, 5, 6, 7, 8]", talks.toString());
		assertEquals(ShootBase.Item_Fire, GameData.B_equitem[0][0]);
		h.tick(100);
		// training plays on a new player's data: none of it is saved over the player's progress
		GameData.initGame();
		new GameData().loadGame();
		assertEquals(-1, GameData.B_equitem[0][0]);
	}

	/**
	 * Set by the save callback in the survival test, as the first int of the high score record.
	 */
	int best;

	@Test
	public void survivalRunsUntilLostAndRecordsTheBestScore() {
		GameData.initSurvivalGame();
		start(1, 0, 0);
		// Shooting for 600 ticks must clear at least two waves; play then stops shooting so that
		// the run ends in a loss.
		for (int t = 0; t < 600; t += 10) {
			shootAll();
			h.tick(10);
		}
		assertTrue(m.i_wave >= 2);
		GameStage gs = play(false, 20000, new TreeSet<Integer>());
		assertEquals(GameStage.GameOver, gs.B_type);
		h.tick(100);
		// Reads the saved high score record; only its first int is read, and it must equal the
		// run's score.
		GameRecord.loadGame("highscore", new GameSave() {
			public void loadfile(ObjectInputStream ois) throws Exception {
				best = ois.readInt();
			}

			public void writefile(ObjectOutputStream oos) {
			}
		});
		assertTrue(unit().i_score > 0);
		assertEquals(unit().i_score, best);
	}

	@Test
	public void aWaveEndsWhenItsRowsAreDoneAndItsEnemiesDead() {
		start(0, 0, 2);
		// Two waves: the first has three rows and the second one.
		script(new short[][] { { 16, 0, 4, 150 }, { 1, 2 }, { 17, 0, 3, 300 } }, new short[][] { { 18, 1, 3, -1 } });
		// One tick in, the first row has put one enemy at x 270.
		h.tick(1);
		assertEquals(1, living().size());
		assertEquals(270, living().get(0).f_x, 0.1);
		// 38 ticks later there is still one; 4 more ticks bring three more, at x 90 and x 390
		// among them.
		h.tick(38);
		assertEquals(1, living().size());
		h.tick(4);
		assertEquals(4, living().size());
		assertEquals(90, living().get(1).f_x, 0.1);
		assertEquals(390, living().get(3).f_x, 0.1);
		// With all rows done but enemies alive, the wave doesn't advance.
		h.tick(40);
		assertEquals(0, m.i_wave);
		for (EnemyUnit e : living()) {
			// 100 damage kills each of them; two ticks later wave 1 starts with three enemies.
			e.hurt(100);
		}
		h.tick(2);
		assertEquals(1, m.i_wave);
		assertEquals(3, living().size());
		// The third of them starts about 140 above the first (within 5).
		assertEquals(-140, living().get(2).f_y - living().get(0).f_y, 5);
		for (EnemyUnit e : living()) {
			e.hurt(100);
		}
		h.tick(2);
		// Killing the last wave sets Win at once, and the result panel follows within 30 ticks.
		assertEquals(GameMainModule.Win, m.B_end);
		assertTrue(h.tickUntil(GameStage.class, 30));
		assertEquals(GameStage.LevelClear, ((GameStage) h.top()).B_type);
	}

	@Test
	public void enemiesAtTheBarrierWearItDown() {
		start(0, 0, 2);
		script(new short[][] { { 16, 0, 4, 600 } });
		int hp = unit().i_totalhp;
		// After 40 ticks the first enemy reaches the barrier and hits it once for its i_damage.
		h.tick(40);
		assertEquals(hp - EnemyData.i_damage[0], unit().i_totalhp);
		// Until tick 100 no second hit lands; by tick 120 one has.
		h.tick(60);
		assertEquals(hp - EnemyData.i_damage[0], unit().i_totalhp);
		h.tick(20);
		assertEquals(hp - 2 * EnemyData.i_damage[0], unit().i_totalhp);
		// At 1 HP the next hit ends the battle as a loss.
		unit().i_totalhp = 1;
		assertTrue(h.tickUntil(GameStage.class, 100));
		assertEquals(GameStage.LevelFail, ((GameStage) h.top()).B_type);
	}

	@Test
	public void pauseFreezesTheBattleUntilResumed() {
		start(0, 0, 2);
		h.tick(20);
		EnemyUnit e = living().get(0);
		float y = e.f_y;
		h.tap(440, 40);// the pause button
		assertTrue(h.top() instanceof GamePause2);
		h.tick(50);
		// The enemy's y stays the same for 50 ticks under the pause.
		assertEquals(y, e.f_y, 0);
		h.tap(240, 330);// resume
		assertSame(m, h.top());
		h.tick(10);
		assertTrue(e.f_y > y);
		// BACK opens the same pause as the button does.
		h.back();
		assertTrue(h.top() instanceof GamePause2);
		h.tap(240, 330);
		// Resuming sets the pause state back to 0.
		assertEquals(0, GamePause2.B_Pausestate);
	}

	@Test
	public void freezeBombStopsAndRestorePotionRebuilds() {
		start(0, 0, 2);
		// Slot 0 holds one freeze bomb and slot 1 one restore potion.
		GameData.B_equitem[0][0] = ShootBase.Item_Ice;
		GameData.B_equitem[0][1] = 1;
		GameData.B_equitem[1][0] = ShootBase.Item_Restore;
		GameData.B_equitem[1][1] = 1;
		m.initButtons();
		script(new short[][] { { 16, 0, 4, 300 } });
		h.tick(2);
		EnemyUnit e = living().get(0);
		// Taps the first item button, then the enemy, to throw the freeze bomb.
		h.tap(50, 50);
		tapAt(e);
		h.tick(20);
		float y = e.f_y;
		h.tick(60);
		// The frozen enemy's y doesn't change for 60 ticks.
		assertEquals(y, e.f_y, 0);
		unit().i_totalhp = 5;
		// The second item button, at (145, 50), fills the barrier to i_totalhpMax and uses its
		// only unit.
		h.tap(145, 50);
		assertEquals(unit().i_totalhpMax, unit().i_totalhp);
		assertEquals(0, GameData.B_equitem[1][1]);
	}
}
