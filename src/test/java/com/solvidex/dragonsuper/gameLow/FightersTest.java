package com.solvidex.dragonsuper.gameLow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import com.solvidex.dragonsuper.GameRunner;
import com.solvidex.dragonsuper.framework.FightingAnimation;
import com.solvidex.dragonsuper.framework.gl.SpriteBatcher;
import com.solvidex.dragonsuper.gameLow.PlayerData.Players;
import com.solvidex.dragonsuper.gameLow.fightingAssets.AceAnimation;
import com.solvidex.dragonsuper.gameLow.fightingAssets.BrolyAnimation;
import com.solvidex.dragonsuper.gameLow.fightingAssets.GonAnimation;
import com.solvidex.dragonsuper.gameLow.fightingAssets.LuffyAnimation;
import com.solvidex.dragonsuper.gameLow.fightingAssets.MatchAssets;
import com.solvidex.dragonsuper.gameLow.fightingAssets.MinatoAnimation;

/**
 * The kinds of fighter in a match: a fighter's super or ultimate, drawn through its *Animation over
 * the GL stand-in while the world and the AIs run, against a computer that stands still.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h320dp-land-mdpi")
public class FightersTest {
	static final float FRAME = 1 / 60f;
	GameRunner runner = new GameRunner();
	MatchScreenWorld world;
	Player p1, p2, self;
	SpriteBatcher batcher;
	FightingAnimation fighter;

	/** A match loaded as LoadingScreen2 loads it, player 2 the given gap in front of player 1, who is drawn */
	void match(Players one, Players two, float gap) {
		runner.start();
		PlayerData data = new PlayerData();
		data.setPlayer1(one);
		data.setPlayer2(two);
		world = new MatchScreenWorld(data);
		MatchAssets assets = new MatchAssets();
		MatchAssets.loadBackgroundItems(runner.game, 0);
		p1 = world.player1;
		p2 = world.player2;
		p1.assets = assets.loadPlayer(one, 0);
		p2.assets = assets.loadPlayer(two, 0);
		self = p1;
		p2.position.x = p1.position.x + (p1.bounds.width + p2.bounds.width) / 2 + gap;
		batcher = new SpriteBatcher(runner.game.getGLGraphics(), 100);
		world.introDone = true;
		world.computerAI3.tutorialAction = true;
	}

	/** Player 1 taps the button; then the match runs for the given seconds */
	void play(int button, float seconds) {
		world.btnPressed = button;
		frame();
		world.btnPressed = 0;
		for (float t = 0; t < seconds; t += FRAME)
			frame();
	}

	/** One frame of the match, drawing the fighter as MatchScreenRenderer does */
	void frame() {
		world.update(FRAME);
		fighter.beginBatch();
		if (self.action == 19)
			fighter.superAttack(self.position.x, self.position.y);
		else if (self.action == 20)
			fighter.ultimateAttack(self.position.x, self.position.y);
		else
			fighter.idle(self.position.x, self.position.y);
		fighter.endBatch();
	}

	@Test
	public void projectileSuperFliesToTheEnemyAndHits() {
		match(Players.GON, Players.GOKU, 200);
		fighter = new GonAnimation(batcher, world, p1);
		assertEquals(PlayerData.PLAYER_SUPER_TYPE_PROJECTILE, p1.superType);
		play(6, 5);
		// Repeated hits, then the last one; the move is over
		assertTrue(p2.lifePoints < Player.MAX_LIFE_POINTS - AttackRecieverHandler.DAMAGE[7]);
		assertEquals(0, p1.playAnimation);
		assertNull(p1.projectileAttack);
	}

	@Test
	public void closeCombatSuperHitsOnceInReach() {
		match(Players.LUFFY, Players.GOKU, 40);
		fighter = new LuffyAnimation(batcher, world, p1);
		assertEquals(PlayerData.PLAYER_SUPER_TYPE_COMBAT, p1.superType);
		play(6, 2);
		assertEquals(Player.MAX_LIFE_POINTS - AttackRecieverHandler.DAMAGE[7], p2.lifePoints);
		assertEquals(0, p1.chaticPoints);
		assertEquals(0, p1.playAnimation);
	}

	/** AceAnimation.ultimateAttack raises its projectile to state 0 on frame 1 and lets it fly (2) on frame 6 */
	@Test
	public void acesUltimateProjectileFormsOnFrame1FliesOnFrame6AndHits() {
		match(Players.ACE, Players.GOKU, 200);
		fighter = new AceAnimation(batcher, world, p1);
		p1.chaticPoints = Player.MAX_CHATIC_POINTS;
		int[] frameOf = {-1, -1, -1, -1};
		play(7, 0);
		for (int i = 0; i < 300; i++) {
			frame();
			if (p1.projectileAttack != null && p1.projectileAttack.state >= 0
					&& frameOf[p1.projectileAttack.state] < 0)
				frameOf[p1.projectileAttack.state] = p1.frameNumber;
		}
		assertEquals(1, frameOf[ProjectileAttack.STATE_BEING_CREATED]);
		assertEquals(6, frameOf[ProjectileAttack.STATE_MOVING]);
		assertTrue(p2.lifePoints < Player.MAX_LIFE_POINTS);
	}

	/** Minato's ultimate times its hits by its own counter, so it does as much damage for player 2 as for player 1 */
	@Test
	public void minatosUltimateDoesTheSameDamageForEitherPlayer() {
		match(Players.MINATO, Players.GOKU, 100);
		fighter = new MinatoAnimation(batcher, world, p1);
		p1.chaticPoints = Player.MAX_CHATIC_POINTS;
		play(7, 10);
		int lifeLeft = p2.lifePoints;
		assertTrue(lifeLeft < Player.MAX_LIFE_POINTS);

		match(Players.GOKU, Players.MINATO, 100);
		self = p2;
		fighter = new MinatoAnimation(batcher, world, p2);
		p2.chaticPoints = Player.MAX_CHATIC_POINTS;
		// The computer holds the ultimate's button as it holds any button
		world.computerAI3.view.btnPressed = 7;
		world.computerAI3.holdTime = ComputerAI3.HOLD_TIME;
		for (float t = 0; t < 10; t += FRAME)
			frame();
		assertEquals(lifeLeft, p1.lifePoints);
	}

	@Test
	public void brolysGuardShowsItsGuardFrame() {
		match(Players.BROLY, Players.GOKU, 200);
		fighter = new BrolyAnimation(batcher, world, p1);
		fighter.guard(p1.position.x, p1.position.y);
		assertSame(p1.assets.playerGuard.keyFrames[0], ReflectionHelpers.getField(fighter, "keyFrame"));
	}
}
