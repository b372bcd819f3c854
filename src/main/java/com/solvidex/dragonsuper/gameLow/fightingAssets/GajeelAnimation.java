/*
 * Draws one fighter's current state through a shared SpriteBatcher, taking frames from the
 * player's PlayerAssets and scaling width by the player's facing. Callers open a batch with
 * beginBatch, call one state method per rendered frame, and close the batch with endBatch. Attack
 * methods step their animation by world.deltaTime through playOnce. They also write hitFrame, and
 * on frame 0 maxNearEnemy, back into the Player, so drawing feeds combat state. resume and dispose
 * act on the single sheet texture.
 */
package com.solvidex.dragonsuper.gameLow.fightingAssets;

import com.solvidex.dragonsuper.framework.FightingAnimation;
import com.solvidex.dragonsuper.framework.gl.SpriteBatcher;
import com.solvidex.dragonsuper.framework.gl.Texture;
import com.solvidex.dragonsuper.framework.gl.TextureRegion;
import com.solvidex.dragonsuper.gameLow.MatchScreenWorld;
import com.solvidex.dragonsuper.gameLow.Player;

public class GajeelAnimation extends FightingAnimation{

	/**
	 * Scratch slot that each draw method overwrites with the region it is about to draw.
	 */
	TextureRegion keyFrame;
	SpriteBatcher batcher;
	MatchScreenWorld world;
	Player player;
	PlayerAssets assets;
	Texture playerTexture;
	/**
	 * The other fighter, chosen in the constructor.
	 */
	Player player2;
	
	public GajeelAnimation(SpriteBatcher batcher, MatchScreenWorld world, Player player) {
		this.batcher = batcher;
		this.world = world;
		this.player = player;
		this.assets = player.assets;
		this.playerTexture = assets.playerTexture;
		// Compares by reference; if player is neither world player, player2 falls back to player1.
		if(this.player == world.player1) {
			player2 = world.player2;
		}
		else {
			player2 = world.player1;
		}
		// Both flags start true, so idle shows entrance frame 0 instead of the idle loop while
		// entranceDiffIdle stays true.
		player.entranceStartStanding = true;
	    player.entranceDiffIdle = true;
	}
	
	/**
	 * Must come before any draw method here; draws made outside a beginBatch/endBatch pair are not
	 * part of a batch.
	 */
	public void beginBatch() {
		batcher.beginBatch(playerTexture);
	}
	
	public void playerImage(float x, float y, float direction) {
		// Only the width follows direction; the height stays at 64.
		batcher.drawSprite(x, y, 64*direction, 64, assets.playerImage);
	}
	
	/**
	 * Steps the entrance animation by world.deltaTime, so call it exactly once per rendered frame.
	 * Size is 128 square, and the width sign follows direction.
	 */
	public void entrance(float x, float y) {
		keyFrame = assets.playerEntrance.getNonLoopingFrame(world.deltaTime, player);
		batcher.drawSprite(x, y, 128*player.direction, 128, keyFrame);
	}
	
	public void idle(float x, float y) {
		if(player.entranceDiffIdle) {
			keyFrame = assets.playerEntrance.getKeyFrame(0);
		}
		else {
			keyFrame = assets.playerIdle.getLoopingFrame(player.stateTime);
		}
		batcher.drawSprite(x, y, 128*player.direction, 128, keyFrame);
	}
	
	/**
	 * Chooses its frame the same way as the other idle overload, but with a size the caller
	 * supplies. For example, width 64 and direction -1 give a width of -64.
	 */
	public void idle(float x, float y, float width, float height) {
		if(player.entranceDiffIdle) {
			keyFrame = assets.playerEntrance.getKeyFrame(0);
		}
		else {
			keyFrame = assets.playerIdle.getLoopingFrame(player.stateTime);
		}
		batcher.drawSprite(x, y, width* player.direction, height, keyFrame);
	}
	
	public void moveRight(float x, float y) {
		keyFrame = assets.playerMoveRight.getLoopingFrame(player.stateTime);
		batcher.drawSprite(x, y, 128, 128, keyFrame);
	}
	
	/**
	 * Reuses the moveRight frames with a fixed width of -128, the same value 128*direction gives
	 * for direction -1, and ignores direction.
	 */
	public void moveLeft(float x, float y) {
		keyFrame = assets.playerMoveRight.getLoopingFrame(player.stateTime);
		batcher.drawSprite(x, y, -128, 128, keyFrame);
	}

	public void attack1(float x, float y) {
		// playOnce advances the animation by world.deltaTime. Call it once per rendered
		// frame, or the animation runs fast.
		keyFrame = assets.playerAttack1.playOnce(world.deltaTime, player);
		player.hitFrame = 1;
		batcher.drawSprite(x, y, 128*player.direction, 128, keyFrame);
	}
	
	public void attack2(float x, float y) {
		keyFrame = assets.playerAttack2.playOnce(world.deltaTime, player);
		player.hitFrame = 1;
		batcher.drawSprite(x, y, 128*player.direction, 128, keyFrame);
	}
	
	/**
	 * Only frame 4 is drawn 192 wide instead of 128, so that pose keeps its height while its width
	 * grows.
	 */
	public void attack3(float x, float y) {
		keyFrame = assets.playerAttack3.playOnce(world.deltaTime, player);
		player.hitFrame = 4;
		if (player.frameNumber == 4) {
			batcher.drawSprite(x, y, 192*player.direction, 128, keyFrame);
		}
		else {
			batcher.drawSprite(x, y, 128*player.direction, 128, keyFrame);
		}
	}
	
	public void attack4(float x, float y) {
		keyFrame = assets.playerAttack4.playOnce(world.deltaTime, player);
		player.hitFrame = 2;
		batcher.drawSprite(x, y, 128*player.direction, 128, keyFrame);
	}
	
	/**
	 * Frames 4 to 8 are drawn 256 wide and shifted 90 along the facing. With direction -1 that is
	 * x-90 and width -256; every other frame is drawn at x with width 128.
	 */
	public void attack5(float x, float y) {
		keyFrame = assets.playerAttack5.playOnce(world.deltaTime, player);
		if (player.frameNumber == 0) {
			player.maxNearEnemy = 70;
		}
		player.hitFrame = 5;
		if(player.frameNumber >=4 && player.frameNumber <=8) {
			batcher.drawSprite(x+90*player.direction, y, 256*player.direction, 128, keyFrame);
		}
		else {
			batcher.drawSprite(x, y, 128*player.direction, 128, keyFrame);
		}
	}
	
	public void charge(float x, float y) {
		keyFrame = assets.playerCharge.getLoopingFrame(player.stateTime);
		batcher.drawSprite(x, y, 128*player.direction, 128, keyFrame);
	}
	
	public void guard(float x, float y) {
		keyFrame = assets.playerGuard.getNonLoopingFrame(world.deltaTime, player);
		batcher.drawSprite(x, y, 128*player.direction, 128, keyFrame);
	}
	public void guardBroken(float x, float y) {
		keyFrame = assets.playerHit3;
		batcher.drawSprite(x, y, 128*player.direction, 128, keyFrame);
	}
	
	public void hit1(float x, float y) {
		keyFrame = assets.playerHit1;
		batcher.drawSprite(x, y, 128*player.direction, 128, keyFrame);
	}
	
	public void hit2(float x, float y) {
		keyFrame = assets.playerHit2;
		batcher.drawSprite(x, y, 128*player.direction, 128, keyFrame);
	}
	public void hit3(float x, float y) {
		keyFrame = assets.playerHit3;
		batcher.drawSprite(x, y, 128*player.direction, 128, keyFrame);
	}
	
	public void hit4(float x, float y) {
		keyFrame = assets.playerHit4;
		batcher.drawSprite(x, y, 128*player.direction, 128, keyFrame);
	}
	
	/**
	 * hitFly, hitFall, hitGround, both teleports and rebound size by accurateDirection rather than
	 * direction.
	 */
	public void hitFly(float x, float y) {
		keyFrame = assets.playerHitFly;
		batcher.drawSprite(x, y, 128*player.accurateDirection, 128, keyFrame);
	}
	
	public void hitFall(float x, float y) {
		keyFrame = assets.playerHitFall;
		batcher.drawSprite(x, y, 128*player.accurateDirection, 128, keyFrame);
	}
	
	public void hitGround(float x, float y) {
		keyFrame = assets.playerHitGround;
		batcher.drawSprite(x, y, 128*player.accurateDirection, 128, keyFrame);
	}
	
	/**
	 * Takes a static region from MatchAssets, so every fighter shares this frame instead of using
	 * its own assets.
	 */
	public void teleport(float x, float y) {
		keyFrame = MatchAssets.playerTeleport;
		batcher.drawSprite(x, y, 128*player.accurateDirection, 128, keyFrame);
	}
	public void teleport2(float x, float y) {
		keyFrame = assets.playerTeleport2;
		batcher.drawSprite(x, y, 128*player.accurateDirection, 128, keyFrame);
	}
	
	public void teleportGround(float x, float y) {
		keyFrame = MatchAssets.playerTeleportGround;
		batcher.drawSprite(x, y, 128*player.accurateDirection, 128, keyFrame);
	}
	
	public void rebound(float x, float y) {
		keyFrame = assets.playerRebound.playOnce(world.deltaTime, player);
		batcher.drawSprite(x, y, 128*player.accurateDirection, 128, keyFrame);
	}
	
	/**
	 * Draws nothing.
	 */
	public void chargeEnergy(float x, float y) {

	}
	
	/**
	 * For frames 4 to 12, a projectile frame (frameNumber minus 4) is drawn 128 ahead of the body
	 * before the body itself. For example, frameNumber 6 with direction 1 draws projectile key
	 * frame 2 at x+128.
	 */
	public void superAttack(float x, float y) {
		keyFrame = assets.playerSuperAttack.playOnce(world.deltaTime, player);
		if (player.frameNumber == 0) {
			player.maxNearEnemy = 80;
		}
		player.hitFrame = 5;
		if(player.frameNumber >=4 && player.frameNumber <=12) {
			batcher.drawSprite(x+128*player.direction, y, 128*player.direction, 128, assets.playerUltimateProjectile1.getKeyFrame(player.frameNumber - 4));
		}
		batcher.drawSprite(x, y, 128*player.direction, 128, keyFrame);
	}
	
	/**
	 * Frames 4 to 9 are drawn 320 square and shifted 96 along the facing; all other frames are
	 * drawn 128 square at x.
	 */
	public void ultimateAttack(float x, float y) {
		keyFrame = assets.playerUltimateAttack.playOnce(world.deltaTime, player);
		if (player.frameNumber == 0) {
			player.maxNearEnemy = 180;
		}
		player.hitFrame = 4;
		if(player.frameNumber >=4 && player.frameNumber <=9) {
			batcher.drawSprite(x+96*player.direction, y, 320*player.direction, 320, keyFrame);
		}
		else {
			batcher.drawSprite(x, y, 128*player.direction, 128, keyFrame);
		}
	}
	
	/**
	 * Does nothing.
	 */
	public void nextTransformation() {
		
	}
	
	public void endBatch() {
		batcher.endBatch();
	}
	
	/**
	 * Reloads the sheet texture that beginBatch binds, so later batches can draw from it again.
	 */
	public void resume() {
		playerTexture.reload();
	}
	
	/**
	 * Frees the sheet texture that every draw method here draws from, so call it only once this
	 * fighter is no longer rendered.
	 */
	public void dispose() {
		playerTexture.dispose();
	}
}
