package com.solvidex.dragonsuper.gameLow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.solvidex.dragonsuper.framework.gl.Animation;
import com.solvidex.dragonsuper.framework.gl.TextureRegion;

/** The rules of hits, guard, damage and the end of a match, in a world built as the screens build it */
@RunWith(RobolectricTestRunner.class)
public class FightEngineTest {
	static final float FRAME = 1 / 60f;
	MatchScreenWorld world;
	Player p1, p2;
	AttackRecieverHandler handler;

	/** Luffy against Goku as character select sets them, 10 apart; no sounds (none are loaded) */
	@Before
	public void setUp() {
		Settings.soundEnabled = false;
		PlayerData data = new PlayerData();
		data.setPlayer1(PlayerData.Players.LUFFY);
		data.setPlayer2(PlayerData.Players.GOKU);
		world = new MatchScreenWorld(data);
		p1 = world.player1;
		p2 = world.player2;
		handler = world.attackRecieverHandler;
		p2.position.x = p1.position.x + (p1.bounds.width + p2.bounds.width) / 2 + 10;
	}

	@After
	public void tearDown() {
		Settings.soundEnabled = true;
	}

	/** Player 1 holds the button for the given seconds of match time; the computer stands still */
	void hold(int button, float seconds) {
		world.introDone = true;
		world.computerAI3.tutorialAction = true;
		world.btnPressed = button;
		for (float t = 0; t < seconds; t += FRAME)
			world.update(FRAME);
	}

	@Test
	public void aHitInReachTakesItsAttackValuesDamage() {
		p1.setAttackValue(1);
		handler.sendHit(p1, p2);
		p1.setAttackValue(5);
		handler.sendHit(p1, p2);
		int life = Player.MAX_LIFE_POINTS - AttackRecieverHandler.DAMAGE[1] - AttackRecieverHandler.DAMAGE[5];
		assertEquals(life, p2.lifePoints);
		assertEquals(13, p2.getState());
		assertEquals(2, p1.combo);

		// Out of reach, or with its back to the receiver, the attack misses
		p2.setState(0);
		p2.position.x += 10;
		handler.sendHit(p1, p2);
		p2.position.x -= 10;
		p1.direction = -1;
		handler.sendHit(p1, p2);
		assertEquals(life, p2.lifePoints);
	}

	@Test
	public void guardFacingTheAttackerTakesGuardPointsAndBreaksAtZero() {
		hold(4, 0.1f);
		assertEquals(2, p1.getState());
		p2.setAttackValue(7);
		handler.sendHit(p2, p1);
		assertEquals(Player.MAX_LIFE_POINTS, p1.lifePoints);
		assertEquals(Player.MAX_GUARD_POINTS - AttackRecieverHandler.DAMAGE[7], p1.guardPoints);
		p2.setAttackValue(3);
		handler.sendHit(p2, p1);
		handler.sendHit(p2, p1);
		assertEquals(0, p1.guardPoints);
		assertFalse(p1.isGuardAvailable);

		// Broken, the guard button does nothing until every guard point is back
		hold(4, 3);
		assertTrue(p1.getState() != 2);
		hold(0, 5);
		hold(4, 0.1f);
		assertEquals(2, p1.getState());

		// Guarding with its back to the attacker does not help
		p1.direction = -1;
		handler.sendHit(p2, p1);
		assertEquals(Player.MAX_LIFE_POINTS - AttackRecieverHandler.DAMAGE[3], p1.lifePoints);
	}

	@Test
	public void lifeAtZeroEndsTheMatch() {
		p2.lifePoints = 5;
		p1.setAttackValue(1);
		handler.sendHit(p1, p2);
		assertEquals(0, p2.lifePoints);
		// The renderer shows You Win and survival's Continue goes on when player 2's condition is 1
		assertEquals(1, p2.condition);

		// The loser falls to the ground; player 1's buttons move nothing any more
		float x = p1.position.x;
		hold(2, 2);
		assertEquals(6, p2.getState());
		assertEquals(x, p1.position.x, 0);

		world.calculateScoreCoins();
		int won = p1.score;
		p2.condition = 0;
		world.calculateScoreCoins();
		assertTrue(won > p1.score);
	}

	/** A fighter's kinds of super and ultimate are the same on either side */
	@Test
	public void superAndUltimateTypesAreTheSameForBothPlayers() {
		PlayerData data = new PlayerData();
		for (PlayerData.Players fighter : PlayerData.Players.values())
			for (int level = 0; level < 4; level++) {
				data.setPlayer1transformationLevel(level);
				data.setPlayer2transformationLevel(level);
				data.setPlayer1(fighter);
				data.setPlayer2(fighter);
				assertEquals(fighter + " " + level, data.getPlayer1SuperType(), data.getPlayer2SuperType());
				assertEquals(fighter + " " + level, data.getPlayer1UltimateType(), data.getPlayer2UltimateType());
			}
	}

	/** The protocol the AIs read: 1 starts a move, 2 while it runs through its hit frame, 3 once it ends */
	@Test
	public void playOncePlaysAMoveOnceThroughItsFrames() {
		Animation move = new Animation(0.1f, new TextureRegion[3]);
		p1.playAnimation = 1;
		move.playOnce(0.1f, p1);
		assertEquals(2, p1.playAnimation);
		assertEquals(0, p1.frameNumber);
		move.playOnce(0.1f, p1);
		move.playOnce(0.1f, p1);
		assertEquals(2, p1.playAnimation);
		assertEquals(2, p1.frameNumber);
		move.playOnce(0.1f, p1);
		assertEquals(3, p1.playAnimation);

		// A projectile move's last frame waits while its projectile hits
		p1.playAnimation = 1;
		p1.pauseFrameNumber = true;
		p1.superUltimateHitEnemy = true;
		p1.projectileAttack = new ProjectileAttack(0, 0, 10, 10);
		p1.projectileAttack.state = ProjectileAttack.STATE_MOVING;
		for (int i = 0; i < 10; i++)
			move.playOnce(0.1f, p1);
		assertEquals(2, p1.playAnimation);
		p1.projectileAttack.state = ProjectileAttack.STATE_EXPLODE;
		move.playOnce(0.1f, p1);
		assertEquals(3, p1.playAnimation);
	}
}
