package com.solvidex.dragonsuper.gameLow.fightingAssets;

import com.solvidex.dragonsuper.framework.FightingAnimation;
import com.solvidex.dragonsuper.framework.gl.Animation;
import com.solvidex.dragonsuper.framework.gl.SpriteBatcher;
import com.solvidex.dragonsuper.framework.gl.Texture;
import com.solvidex.dragonsuper.framework.gl.TextureRegion;
import com.solvidex.dragonsuper.framework.math.OverlapTester;
import com.solvidex.dragonsuper.gameLow.MatchScreenWorld;
import com.solvidex.dragonsuper.gameLow.Player;
import com.solvidex.dragonsuper.gameLow.PlayerData;
import com.solvidex.dragonsuper.gameLow.ProjectileAttack;

/**
 * The one plain way of fighting, drawn from a PlainFighterAssets sheet: every pose at the
 * fighter's size from PlayerData, each attack landing on ATTACK_HIT_FRAME, and the super and
 * ultimate as a projectile or close combat as player.superType and player.ultimateType say.
 * Fighters with art of their own extend it and redraw only what differs. Every draw call must
 * come between beginBatch and endBatch.
 */
public class PlainFighterAnimation extends FightingAnimation {
	/** The frame each of the four-frame attacks lands on */
	static final int ATTACK_HIT_FRAME = 2;
	/** The frame the six-frame super and ultimate land on, or let their projectile go */
	static final int SPECIAL_FRAME = 3;
	/** How near the enemy a close-combat super or ultimate reaches */
	static final int SPECIAL_REACH = 80;
	/** The side of the super's projectile; the ultimate's is twice as big */
	static final float PROJECTILE_SIZE = 64;

	/** The frame each attack, 1 to 5, lands on; a fighter with art of its own sets its own */
	int[] attackHitFrames = { ATTACK_HIT_FRAME, ATTACK_HIT_FRAME, ATTACK_HIT_FRAME, ATTACK_HIT_FRAME,
			ATTACK_HIT_FRAME };

	TextureRegion keyFrame;
	SpriteBatcher batcher;
	MatchScreenWorld world;
	Player player;
	Player player2;
	PlayerAssets assets;
	Texture playerTexture;

	public PlainFighterAnimation(SpriteBatcher batcher, MatchScreenWorld world, Player player) {
		this.batcher = batcher;
		this.world = world;
		this.player = player;
		assets = player.assets;
		playerTexture = assets.playerTexture;
		// The opponent is whichever world player this one is not.
		if (this.player == world.player1)
			player2 = world.player2;
		else
			player2 = world.player1;
		// The fighter stands on the first entrance frame until its entrance plays.
		player.entranceStartStanding = true;
		player.entranceDiffIdle = true;
	}

	/** The width a one-cell pose is drawn at */
	float poseWidth() {
		return player.PLAYER_WIDTH;
	}

	/** The height a one-cell pose is drawn at */
	float poseHeight() {
		return player.PLAYER_HEIGHT;
	}

	/** Draws keyFrame at the pose size; a negative direction mirrors it */
	void draw(float x, float y, float direction) {
		batcher.drawSprite(x, y, poseWidth() * direction, poseHeight(), keyFrame);
	}

	/**
	 * Draws keyFrame width x height facing player.direction, shifted so its back edge and its feet
	 * stay where the pose's are.
	 */
	void drawLarge(float x, float y, float width, float height) {
		batcher.drawSprite(x + (width - poseWidth()) / 2 * player.direction,
				y + (height - poseHeight()) / 2, width * player.direction, height, keyFrame);
	}

	/** Steps an attack and sets the frame its hit lands on */
	void attack(Animation animation, int hitFrame) {
		keyFrame = animation.playOnce(world.deltaTime, player);
		player.hitFrame = hitFrame;
	}

	/** Steps a close-combat super or ultimate: its reach is set on frame 0 */
	void closeCombat(Animation animation, int hitFrame, int reach) {
		attack(animation, hitFrame);
		if (player.frameNumber == 0)
			player.maxNearEnemy = reach;
	}

	/**
	 * Steps a super or ultimate that throws a projectile of the given size. The projectile is made
	 * on frame 0 in front of the body and let go (STATE_MOVING) on releaseFrame. While
	 * ControlledAnimation holds the frames, the body keeps its pose and the projectile flies
	 * forward until it reaches player2; then the AI sends the hits and sets state 3, and the
	 * frames run on to the end.
	 */
	void throwProjectile(Animation body, int releaseFrame, float size) {
		if (player.frameNumber == 0) {
			player.projectileAttackPositionx = player.position.x + player.direction * poseWidth() / 2;
			player.projectileAttackPositiony = player.position.y;
			player.projectileAttackWidth = size;
			player.projectileAttackHeight = size;
			player.maxNearEnemy = SPECIAL_REACH;
			player.projectileAttack = new ProjectileAttack(player.projectileAttackPositionx,
					player.projectileAttackPositiony, size, size);
			player.controlledAnimation = new ControlledAnimation(player.projectileAttack.state, 0, 1);
		}

		player.controlledAnimation.update(player.projectileAttack.state);
		if (player.frameNumber > 0 && player.controlledAnimation.stopAnimation()) {
			keyFrame = body.getKeyFrame(player.frameNumber);
			if (player.projectileAttack.state == ProjectileAttack.STATE_MOVING
					&& !player.superUltimateHitEnemy)
				player.projectileAttack.setAccelX(100 * player.direction / 5);
		} else {
			keyFrame = body.playOnce(world.deltaTime, player);
			if (player.frameNumber == releaseFrame
					&& player.projectileAttack.state < ProjectileAttack.STATE_MOVING)
				player.projectileAttack.state = ProjectileAttack.STATE_MOVING;
		}

		if (player.frameNumber > 0) {
			player.projectileAttack.update(world.deltaTime);
			// Only a flying projectile hits; it then stops and the counter the AI reads starts.
			if (player.projectileAttack.state == ProjectileAttack.STATE_MOVING
					&& OverlapTester.overlapRectangles(player.projectileAttack.bounds, player2.bounds)) {
				player.superUltimateHitEnemy = true;
				player.projectileAttack.setAccelX(0);
				if (!player.superAttackCounter.isCounterCounting())
					player.superAttackCounter.startCounter();
			}
		}
	}

	/** Draws the projectile width x height while it flies */
	void drawProjectile(TextureRegion region, float width, float height) {
		if (player.projectileAttack.state == ProjectileAttack.STATE_MOVING)
			batcher.drawSprite(player.projectileAttack.position.x, player.projectileAttack.position.y,
					width * player.direction, height, region);
	}

	/** A plain super or ultimate of the given PlayerData type */
	void special(float x, float y, int type, Animation body, float size, TextureRegion projectile) {
		if (type == PlayerData.PLAYER_SUPER_TYPE_PROJECTILE) {
			throwProjectile(body, SPECIAL_FRAME, size);
			draw(x, y, player.direction);
			drawProjectile(projectile, size, size);
		} else {
			closeCombat(body, SPECIAL_FRAME, SPECIAL_REACH);
			draw(x, y, player.direction);
		}
	}

	@Override
	public void beginBatch() {
		batcher.beginBatch(playerTexture);
	}

	@Override
	public void playerImage(float x, float y, float direction) {
		batcher.drawSprite(x, y, 64 * direction, 64, assets.playerImage);
	}

	@Override
	public void entrance(float x, float y) {
		keyFrame = assets.playerEntrance.getNonLoopingFrame(world.deltaTime, player);
		draw(x, y, player.direction);
	}

	@Override
	public void idle(float x, float y) {
		if (player.entranceDiffIdle)
			keyFrame = assets.playerEntrance.getKeyFrame(0);
		else
			keyFrame = assets.playerIdle.getLoopingFrame(player.stateTime);
		draw(x, y, player.direction);
	}

	@Override
	public void idle(float x, float y, float width, float height) {
		keyFrame = assets.playerIdle.getLoopingFrame(player.stateTime);
		batcher.drawSprite(x, y, width * player.direction, height, keyFrame);
	}

	@Override
	public void moveRight(float x, float y) {
		keyFrame = assets.playerMoveRight.getLoopingFrame(player.stateTime);
		draw(x, y, 1);
	}

	@Override
	public void moveLeft(float x, float y) {
		keyFrame = assets.playerMoveRight.getLoopingFrame(player.stateTime);
		draw(x, y, -1);
	}

	@Override
	public void attack1(float x, float y) {
		attack(assets.playerAttack1, attackHitFrames[0]);
		draw(x, y, player.direction);
	}

	@Override
	public void attack2(float x, float y) {
		attack(assets.playerAttack2, attackHitFrames[1]);
		draw(x, y, player.direction);
	}

	@Override
	public void attack3(float x, float y) {
		attack(assets.playerAttack3, attackHitFrames[2]);
		draw(x, y, player.direction);
	}

	@Override
	public void attack4(float x, float y) {
		attack(assets.playerAttack4, attackHitFrames[3]);
		draw(x, y, player.direction);
	}

	@Override
	public void attack5(float x, float y) {
		attack(assets.playerAttack5, attackHitFrames[4]);
		draw(x, y, player.direction);
	}

	@Override
	public void chargeEnergy(float x, float y) {
	}

	@Override
	public void charge(float x, float y) {
		keyFrame = assets.playerCharge.getLoopingFrame(player.stateTime);
		draw(x, y, player.direction);
	}

	@Override
	public void guard(float x, float y) {
		keyFrame = assets.playerGuard.getNonLoopingFrame(world.deltaTime, player);
		draw(x, y, player.direction);
	}

	@Override
	public void guardBroken(float x, float y) {
		keyFrame = assets.playerHit3;
		draw(x, y, player.direction);
	}

	@Override
	public void hit1(float x, float y) {
		keyFrame = assets.playerHit1;
		draw(x, y, player.direction);
	}

	@Override
	public void hit2(float x, float y) {
		keyFrame = assets.playerHit2;
		draw(x, y, player.direction);
	}

	@Override
	public void hit3(float x, float y) {
		keyFrame = assets.playerHit3;
		draw(x, y, player.direction);
	}

	@Override
	public void hit4(float x, float y) {
		keyFrame = assets.playerHit4;
		draw(x, y, player.direction);
	}

	@Override
	public void hitFly(float x, float y) {
		keyFrame = assets.playerHitFly;
		draw(x, y, player.accurateDirection);
	}

	@Override
	public void hitFall(float x, float y) {
		keyFrame = assets.playerHitFall;
		draw(x, y, player.accurateDirection);
	}

	@Override
	public void hitGround(float x, float y) {
		keyFrame = assets.playerHitGround;
		draw(x, y, player.accurateDirection);
	}

	@Override
	public void teleport(float x, float y) {
		// The teleport poses are shared by every fighter, in MatchAssets.
		keyFrame = MatchAssets.playerTeleport;
		draw(x, y, player.accurateDirection);
	}

	@Override
	public void teleport2(float x, float y) {
		keyFrame = assets.playerTeleport2;
		draw(x, y, player.accurateDirection);
	}

	@Override
	public void teleportGround(float x, float y) {
		keyFrame = MatchAssets.playerTeleportGround;
		draw(x, y, player.accurateDirection);
	}

	@Override
	public void rebound(float x, float y) {
		keyFrame = assets.playerRebound.playOnce(world.deltaTime, player);
		draw(x, y, player.accurateDirection);
	}

	@Override
	public void superAttack(float x, float y) {
		special(x, y, player.superType, assets.playerSuperAttack, PROJECTILE_SIZE,
				assets.playerSuperProjectile1);
	}

	@Override
	public void ultimateAttack(float x, float y) {
		special(x, y, player.ultimateType, assets.playerUltimateAttack, 2 * PROJECTILE_SIZE,
				assets.playerUltimateProjectile1.getLoopingFrame(player.stateTime));
	}

	@Override
	public void nextTransformation() {
	}

	@Override
	public void endBatch() {
		batcher.endBatch();
	}

	@Override
	public void resume() {
		playerTexture.reload();
	}

	@Override
	public void dispose() {
		playerTexture.dispose();
	}
}
