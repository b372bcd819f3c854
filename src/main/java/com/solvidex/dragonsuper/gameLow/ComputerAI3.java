package com.solvidex.dragonsuper.gameLow;

import android.graphics.Point;

import java.util.List;
import java.util.Random;

/**
 * Drives player 2 for the computer. It presses buttons as a player would, held for a while and then
 * released, and a Player1AI given player 2's side of the world carries them out. The difficulty
 * sets how soon it presses again and how often it defends an attack.
 */
public class ComputerAI3 {
	/** Seconds between a release and the next press, by difficulty (0 easy, 1 hard) */
	static final float[] REACTION_TIME = {0.6f, 0.25f};
	/** How likely an attack of the opponent is defended, by difficulty */
	static final float[] DEFEND_CHANCE = {0.3f, 0.7f};
	/** How likely a super or an ultimate is used when there is energy for it */
	static final float SPECIAL_CHANCE = 0.3f;
	/** Gap to the opponent beyond which the computer charges instead of walking in */
	static final float CHARGE_DISTANCE = 150;
	/** Seconds a button is held: charging needs its circles to arrive, the others a short press */
	static final float CHARGE_TIME = 2;
	static final float HOLD_TIME = 0.3f;

	/** Set by the tutorial: the computer presses nothing unless tutorialStartAttack is set */
	public boolean tutorialAction = false;
	/** Set by the tutorial: the computer walks in and attacks */
	public boolean tutorialStartAttack = false;
	public final List<Point> chargePos;
	public final List<ChargeAnimation> chargeAnimationList;

	/** Player 2's side of the world; its btnPressed is the computer's button */
	MatchScreenWorld view;
	Player1AI ai;
	Random random = new Random();
	float reactionTime, defendChance;
	float time = 0, holdTime = 0;

	public ComputerAI3(MatchScreenWorld world) {
		view = new MatchScreenWorld(world);
		ai = new Player1AI(view);
		chargePos = ai.chargePos;
		chargeAnimationList = ai.chargeAnimationList;
		// Walks in from the right edge as player 1 does from the left
		world.player2.entranceX = MatchScreenRenderer.FRUSTUM_WIDTH + 80;
		reactionTime = REACTION_TIME[world.difficulty];
		defendChance = DEFEND_CHANCE[world.difficulty];
	}

	public void update(float deltaTime) {
		time += deltaTime;
		if (view.btnPressed != 0) {
			if (time >= holdTime) {
				view.btnPressed = 0;
				time = 0;
			}
		} else if (time >= reactionTime) {
			view.btnPressed = chooseButton();
			holdTime = view.btnPressed == 3 ? CHARGE_TIME : HOLD_TIME;
			time = 0;
		}
		ai.update(deltaTime);
	}

	/** The button to press now, in the codes of MatchScreenWorld.btnPressed */
	private int chooseButton() {
		Player me = view.player1;
		Player opponent = view.player2;
		boolean close = view.isNear(me.maxNearEnemy, me, opponent);
		int towards = me.accurateDirection == 1 ? 2 : 1;
		if (tutorialAction)
			return tutorialStartAttack ? (close ? 5 : towards) : 0;
		if (opponent.getState() >= 7 && opponent.getState() <= 9
				&& random.nextFloat() < defendChance) {
			// Teleports behind the attacker when it can, else guards
			if (me.teleportPoints >= 1)
				return 10;
			return me.isGuardAvailable ? 4 : 0;
		}
		if (close) {
			if (me.chaticPoints >= 40 && random.nextFloat() < SPECIAL_CHANCE)
				return me.chaticPoints >= 70 ? 7 : 6;
			return 5;
		}
		if (me.chaticPoints < Player.MAX_CHATIC_POINTS
				&& !view.isNear(CHARGE_DISTANCE, me, opponent))
			return 3;
		return towards;
	}
}
