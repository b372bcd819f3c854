package com.solvidex.dragonsuper.gameLow;

import com.solvidex.dragonsuper.framework.DynamicGameObject;
import com.solvidex.dragonsuper.framework.gl.Counter;
import com.solvidex.dragonsuper.gameLow.fightingAssets.ControlledAnimation;
import com.solvidex.dragonsuper.gameLow.fightingAssets.MatchAssets;
import com.solvidex.dragonsuper.gameLow.fightingAssets.PlayerAssets;

/**
 * One fighter in a match, as its AI, the hit handler and its animation read and write it.
 * States: 0 normal, 1 moving, 2 guarding, 3 guard broken, 4 charging, 5 flying after a hit, 6
 * landed, 7 attack, 8 super, 9 ultimate, 10 rebound, 12 teleport, 13 receiving a hit, 14 waiting,
 * 15 dash. The action picks the drawing (see MatchScreenRenderer.renderPlayer1).
 */
public class Player extends DynamicGameObject {
	public static final int MAX_LIFE_POINTS = 228;
	public static final int MAX_CHATIC_POINTS = 114;
	public static final int MAX_TELEPORT_POINTS = 4;
	/** Four guard effect sets of 11 points each (see MatchScreenRenderer's guard parts) */
	public static final int MAX_GUARD_POINTS = 44;
	/** Walking speed for each unit of the AI's accelX: 20 gives 100 units a second */
	static final float WALK_VELOCITY = 5;
	static final float FLY_VELOCITY_X = 120;
	static final float FLY_VELOCITY_Y = 200;
	static final float GRAVITY = -500;
	/** Seconds for one guard point or one teleport point to come back */
	static final float GUARD_POINT_TIME = 0.1f;
	static final float TELEPORT_POINT_TIME = 5;
	/** Seconds for one point of the red damage strip to drain */
	static final float DAMAGE_DRAIN_TIME = 0.02f;
	/** A combo ends when no hit lands for this many seconds */
	static final float COMBO_TIME = 1;
	/** How far the combo count drops on a hit, and how fast it rises back */
	static final float COMBO_JUMP = 10;
	static final float COMBO_JUMP_VELOCITY = 100;

	public final int PLAYER_WIDTH, PLAYER_HEIGHT;
	/** The ground the fighter stands on */
	final float groundY;
	public PlayerAssets assets;
	public int superType, ultimateType;

	/** Facing: 1 right, -1 left. accurateDirection always points at the opponent */
	public int direction = 1, accurateDirection = 1;
	int state = 0;
	public int action = 0;
	/** The frame of the current move, stepped by Animation, and the time it has been shown */
	public int frameNumber = 0;
	public float frameTime = 0;
	/** 1 a move starts, 2 it runs, 3 it ended; the AI sets 0 */
	public int playAnimation = 0;
	/** Set by the AI for a projectile move: its last frame waits for the projectile's hits */
	public boolean pauseFrameNumber = false;
	public float stateTime = 0;
	/** The frame of the current move that sends its hit */
	public int hitFrame = 0;
	/** How near the opponent must be for this fighter's hit to land */
	public float maxNearEnemy = 15;
	float timeToWait = 0;
	int attackValue = 0, comboValue = 0;

	public int lifePoints = MAX_LIFE_POINTS;
	/** The red strip of life lost lately, draining away */
	public int damageAnimation = 0;
	/** Enough for one super at the start */
	public int chaticPoints = 40;
	public int teleportPoints = MAX_TELEPORT_POINTS;
	public int guardPoints = MAX_GUARD_POINTS;
	public boolean isGuardAvailable = true;
	float damageTime = 0, guardTime = 0, teleportTime = 0, comboTime = 0;

	/** 1 normal attack, 2 super, 3 ultimate: the move a hit cut short */
	public int cancelAttack = 0;
	/** Whether the running attack has landed already */
	public boolean reducedLifePoints = false;
	public boolean superUltimateHitEnemy = false;
	public boolean isSuper = false;
	public Counter superAttackCounter = new Counter();
	public ProjectileAttack projectileAttack;
	public float projectileAttackPositionx, projectileAttackPositiony, projectileAttackWidth,
			projectileAttackHeight;
	public ControlledAnimation controlledAnimation;

	/** Where a teleport or dash started */
	public float previousPositionX;
	public boolean differentTeleport = false;

	public float entranceX;
	public boolean entranceMove = false, entranceDone = false, entranceStartStanding = false,
			entranceDiffMove = false, entranceDiffIdle = false;

	/** Hits in a row and the offset of their count on screen */
	public int combo = 0;
	public float comboAnimation = 0;
	/** 1 once this fighter has lost */
	public int condition = 0;
	public int score = 0, coins = 0;
	public int attackCount = 0, superAttackCount = 0, ultimateAttackCount = 0, teleportCount = 0;

	public Player(float x, float y, int width, int height, int superType, int ultimateType) {
		super(x, y, width, height);
		PLAYER_WIDTH = width;
		PLAYER_HEIGHT = height;
		groundY = y;
		entranceX = x;
		this.superType = superType;
		this.ultimateType = ultimateType;
	}

	/** Advances the fighter's clocks: animation time, the damage strip, the combo; and its bounds */
	public void update(float deltaTime) {
		stateTime += deltaTime;
		if (damageAnimation > 0) {
			damageTime += deltaTime;
			if (damageTime >= DAMAGE_DRAIN_TIME) {
				damageAnimation--;
				damageTime = 0;
			}
		}
		if (combo > 0) {
			comboTime += deltaTime;
			if (comboTime > COMBO_TIME)
				combo = 0;
		}
		comboAnimation = Math.max(0, comboAnimation - COMBO_JUMP_VELOCITY * deltaTime);
		bounds.lowerLeft.set(position).sub(bounds.width / 2, bounds.height / 2);
	}

	public void setState(int state) {
		if (state != this.state) {
			if (state == 5) {
				// Flies away from the opponent
				velocity.set(-accurateDirection * FLY_VELOCITY_X, FLY_VELOCITY_Y);
			} else if (state == 8 || state == 9) {
				// A super or ultimate counts its hits from 0
				superAttackCounter.resetCounter();
				superAttackCounter.stopCounter();
			}
		}
		this.state = state;
	}

	public int getState() {
		return state;
	}

	public void setTimeToWait(float timeToWait) {
		this.timeToWait = timeToWait;
	}

	public float getTimeToWait() {
		return timeToWait;
	}

	/** 1 to 5 the normal attacks of a combo, 6 a projectile's hit, 7 a super's or ultimate's last hit */
	public void setAttackValue(int attackValue) {
		this.attackValue = attackValue;
	}

	public int getAttackValue() {
		return attackValue;
	}

	/** The combo's direction: 1 left, 2 right, 3 finished */
	public void setComboValue(int comboValue) {
		this.comboValue = comboValue;
	}

	public int getComboValue() {
		return comboValue;
	}

	public void increaseChaticPoints(int points) {
		chaticPoints = Math.min(chaticPoints + points, MAX_CHATIC_POINTS);
	}

	public void reduceChaticPoints(int points) {
		chaticPoints -= points;
	}

	public void reduceTeleportPoints(int points) {
		teleportPoints -= points;
		teleportCount++;
	}

	/** Guard points come back while not guarding; a broken guard works again once they are full */
	public void checkIfGuardDecreased(float deltaTime) {
		if (state == 2 || guardPoints == MAX_GUARD_POINTS)
			return;
		guardTime += deltaTime;
		if (guardTime >= GUARD_POINT_TIME) {
			guardTime = 0;
			guardPoints++;
		}
		if (guardPoints == MAX_GUARD_POINTS)
			isGuardAvailable = true;
	}

	/** Used teleport points come back one at a time */
	public void checkIfTeleportDecreased(float deltaTime) {
		if (teleportPoints == MAX_TELEPORT_POINTS)
			return;
		teleportTime += deltaTime;
		if (teleportTime >= TELEPORT_POINT_TIME) {
			teleportTime = 0;
			teleportPoints++;
		}
	}

	/** Whether a hit can land: not while flying, lying, landing or getting up */
	public boolean canBeHit() {
		return state != 5 && state != 6 && state != 10 && action != 17;
	}

	/** Whether the fighter's projectile is still hitting, so a projectile move's last frame waits */
	public boolean isProjectileHitting() {
		return pauseFrameNumber && superUltimateHitEnemy && projectileAttack != null
				&& projectileAttack.state != ProjectileAttack.STATE_EXPLODE;
	}

	/** Walks by the AI's accelX while moving (state 1), up to the opponent and within the screen */
	public void walk(float accelX, Player opponent, float deltaTime) {
		if (state != 1)
			return;
		position.x += accelX * WALK_VELOCITY * deltaTime;
		float touching = (bounds.width + opponent.bounds.width) / 2;
		if (accelX * accurateDirection > 0
				&& (opponent.position.x - position.x) * accurateDirection < touching)
			position.x = opponent.position.x - touching * accurateDirection;
		keepOnScreen();
	}

	/** Moves a fighter flying after a hit (state 5) along its arc, down to the ground */
	public void sendPlayerFlying(float deltaTime) {
		velocity.add(0, GRAVITY * deltaTime);
		position.add(velocity.x * deltaTime, velocity.y * deltaTime);
		if (position.y < groundY)
			position.y = groundY;
		keepOnScreen();
	}

	/** Draws the flight rising (15) or falling (16); back on the ground it lies (17) and lands (state 6) */
	public void setPlayerFlyingAction() {
		if (position.y > groundY || velocity.y > 0) {
			action = velocity.y > 0 ? 15 : 16;
		} else {
			action = 17;
			setState(6);
			MatchAssets.playSound(MatchAssets.playerSound[3]);
		}
	}

	private void keepOnScreen() {
		position.x = Math.max(MatchScreenWorld.WORLD_MIN_X + bounds.width / 2,
				Math.min(position.x, MatchScreenWorld.WORLD_MAX_X - bounds.width / 2));
	}
}
