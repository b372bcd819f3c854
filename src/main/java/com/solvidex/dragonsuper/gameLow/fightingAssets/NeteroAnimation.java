/*
 * Draws one fighter each frame from the regions and animations in its PlayerAssets, using a shared
 * SpriteBatcher. A frame is drawn between beginBatch, which binds the player's texture, and
 * endBatch. The state methods in between pick a key frame and draw it at the given position,
 * mirrored by the sign of the width. Attack methods also write hit and range values onto the
 * Player and draw extra effect sprites chosen by player.frameNumber. resume and dispose handle the
 * life of the texture.
 */
package com.solvidex.dragonsuper.gameLow.fightingAssets;

import com.solvidex.dragonsuper.framework.FightingAnimation;
import com.solvidex.dragonsuper.framework.gl.SpriteBatcher;
import com.solvidex.dragonsuper.framework.gl.Texture;
import com.solvidex.dragonsuper.framework.gl.TextureRegion;
import com.solvidex.dragonsuper.gameLow.MatchScreenWorld;
import com.solvidex.dragonsuper.gameLow.Player;

public class NeteroAnimation extends FightingAnimation {
	/**
	 * Holds the frame chosen by the last draw call; each method overwrites it before drawing.
	 */
	TextureRegion keyFrame;
	SpriteBatcher batcher;
	MatchScreenWorld world;
	Player player;
	PlayerAssets assets;
	Texture playerTexture;
	/**
	 * Set in the constructor to whichever world player this drawer's player is not.
	 */
	Player player2;
	
	public NeteroAnimation(SpriteBatcher batcher, MatchScreenWorld world, Player player) {
		this.batcher = batcher;
		this.world = world;
		this.player = player;
		
		assets = player.assets;
		playerTexture = assets.playerTexture;		
		
		// This is a reference comparison: a player matching neither world slot is treated as
		// player 2, so player2 becomes player1.
		if (this.player == world.player1) {
			player2 = world.player2;
		} else {
			player2 = world.player1;
		}
		// Marks the player for its entrance move as soon as its drawer is built.
		player.entranceMove = true;
	}

	@Override
	public void beginBatch() {
		// Every draw method below must run after this call and before endBatch, because the batch
		// is bound to this player's texture only.
		batcher.beginBatch(playerTexture);
	}
	
	@Override
	public void playerImage(float x, float y, float playerDirection) {
		// A negative playerDirection makes the width negative, which draws the 64-pixel portrait
		// mirrored.
		batcher.drawSprite(x, y, playerDirection * 64, 64, assets.playerImage);
	}
	
	@Override
	public void entrance(float x, float y) {
		// Non-looping frames are advanced by the world's frame delta and tracked per player, not
		// read from stateTime like idle.
		keyFrame = assets.playerEntrance.getNonLoopingFrame(world.deltaTime, player);
		batcher.drawSprite(x, y, player.direction * 128, 128, keyFrame);
	}

	@Override
	public void idle(float x, float y) {
		keyFrame = assets.playerIdle.getLoopingFrame(player.stateTime);
		batcher.drawSprite(x, y, player.direction * 128, 128, keyFrame);
	}
	
	@Override
	public void idle(float x, float y, float width, float height) {
		keyFrame = assets.playerIdle.getLoopingFrame(player.stateTime);
		// The caller chooses the size; only the sign of the width comes from player.direction.
		batcher.drawSprite(x, y, width * player.direction, height, keyFrame);
	}

	@Override
	public void moveRight(float x, float y) {
		keyFrame = assets.playerMoveRight.getLoopingFrame(player.stateTime);
		// The width is a fixed +128 rather than direction-based, so moving right always faces
		// right.
		batcher.drawSprite(x, y, 128, 128, keyFrame);
	}

	@Override
	public void moveLeft(float x, float y) {
		keyFrame = assets.playerMoveRight.getLoopingFrame(player.stateTime);
		// Reuses the move-right frames with width -128, which mirrors them to face left.
		batcher.drawSprite(x, y, -128, 128, keyFrame);
	}

	@Override
	public void attack1(float x, float y) {
		keyFrame = assets.playerAttack1.playOnce(world.deltaTime, player);
		// hitFrame is rewritten on every draw call for the attack; each attack gives it its own
		// value.
		player.hitFrame = 1;
		batcher.drawSprite(x, y, player.direction * 128, 128, keyFrame);
	}

	@Override
	public void attack2(float x, float y) {
		keyFrame = assets.playerAttack2.playOnce(world.deltaTime, player);
		player.hitFrame = 4;
		batcher.drawSprite(x, y, player.direction * 128, 128, keyFrame);
	}

	@Override
	public void attack3(float x, float y) {
		keyFrame = assets.playerAttack3.playOnce(world.deltaTime, player);
		player.hitFrame = 3;
		batcher.drawSprite(x, y, player.direction * 128, 128, keyFrame);
	}

	@Override
	public void attack4(float x, float y) {
		keyFrame = assets.playerAttack4.playOnce(world.deltaTime, player);
		player.hitFrame = 3;
		// This attack sets maxNearEnemy on every call; attack5, superAttack and ultimateAttack set
		// it only while frameNumber is 0.
		player.maxNearEnemy = 35;
		batcher.drawSprite(x, y, player.direction * 128, 128, keyFrame);
		// Frames 3 to 6 map to effect frames 0 to 3, so frame 5 shows effect frame 2. The effect
		// is 192 wide and is drawn after the body, so it lies on top.
		if (player.frameNumber >= 3 && player.frameNumber <=6) {
			batcher.drawSprite(x, y, player.direction * 192, 128, assets.playerUltimateProjectile1.getKeyFrame(player.frameNumber - 3));
		}
	}
	
	@Override
	public void attack5(float x, float y) {
		keyFrame = assets.playerAttack5.playOnce(world.deltaTime, player);
		player.hitFrame = 17;
		if (player.frameNumber == 0) {
			player.maxNearEnemy = 50;
		}
		// Frames 13 to 16 all hold effect frame 0, then frames 17 to 20 give 1 to 4 (frame 18
		// gives 2). The effect sits 84 higher and shifts 32 pixels opposite to direction. It is
		// drawn before the body, so the body is layered over it.
		if (player.frameNumber >= 13 && player.frameNumber <= 16) {
			batcher.drawSprite(x - player.direction * 32, y + 84, player.direction * 384, 384, assets.playerUltimateProjectile3.getKeyFrame(0));
		} else if (player.frameNumber >= 17 && player.frameNumber <= 20) {
			batcher.drawSprite(x - player.direction * 32, y + 84, player.direction * 384, 384, assets.playerUltimateProjectile3.getKeyFrame(player.frameNumber - 16));
		}
		batcher.drawSprite(x, y, player.direction * 128, 128, keyFrame);
	}

	@Override
	public void charge(float x, float y) {
		keyFrame = assets.playerCharge.getNonLoopingFrame(world.deltaTime, player);
		batcher.drawSprite(x, y, player.direction * 128, 128, keyFrame);
	}

	@Override
	public void guard(float x, float y) {
		keyFrame = assets.playerGuard.getNonLoopingFrame(world.deltaTime, player);
		batcher.drawSprite(x, y, player.direction * 128, 128, keyFrame);
	}

	@Override
	public void guardBroken(float x, float y) {
		// There is no separate guard-broken frame here; the third hit region is shown instead.
		keyFrame = assets.playerHit3;
		batcher.drawSprite(x, y, player.direction * 128, 128, keyFrame);
	}

	@Override
	public void hit1(float x, float y) {
		keyFrame = assets.playerHit1;
		batcher.drawSprite(x, y, player.direction * 128, 128, keyFrame);
	}

	@Override
	public void hit2(float x, float y) {
		keyFrame = assets.playerHit2;
		batcher.drawSprite(x, y, player.direction * 128, 128, keyFrame);
	}

	@Override
	public void hit3(float x, float y) {
		keyFrame = assets.playerHit3;
		batcher.drawSprite(x, y, player.direction * 128, 128, keyFrame);
	}
	
	@Override
	public void hit4(float x, float y) {
		keyFrame = assets.playerHit4;
		batcher.drawSprite(x, y, player.direction * 128, 128, keyFrame);
	}

	@Override
	public void hitFly(float x, float y) {
		keyFrame = assets.playerHitFly;
		// The hit-reaction and teleport poses are mirrored by accurateDirection rather than
		// direction.
		batcher.drawSprite(x, y, player.accurateDirection * 128, 128, keyFrame);
	}

	@Override
	public void hitFall(float x, float y) {
		keyFrame = assets.playerHitFall;
		batcher.drawSprite(x, y, player.accurateDirection * 128, 128, keyFrame);
	}

	@Override
	public void hitGround(float x, float y) {
		keyFrame = assets.playerHitGround;
		batcher.drawSprite(x, y, player.accurateDirection * 128, 128, keyFrame);
	}
	
	@Override
	public void teleport(float x, float y) {
		// This region comes from the shared MatchAssets, not from the player's own assets, so
		// every fighter draws the same teleport image.
		keyFrame = MatchAssets.playerTeleport;
		batcher.drawSprite(x, y, player.accurateDirection * 128, 128, keyFrame);
	}

	@Override
	public void teleport2(float x, float y) {
		keyFrame = assets.playerTeleport2;
		batcher.drawSprite(x, y, player.accurateDirection * 128, 128, keyFrame);
	}
	
	@Override
	public void teleportGround(float x, float y) {
		keyFrame = MatchAssets.playerTeleportGround;
		batcher.drawSprite(x, y, player.accurateDirection * 128, 128, keyFrame);
	}
	
	@Override
	public void rebound(float x, float y) {
		keyFrame = assets.playerRebound.playOnce(world.deltaTime, player);
		batcher.drawSprite(x, y, player.accurateDirection * 128, 128, keyFrame);		
	}
	
	@Override
	public void chargeEnergy(float x, float y) {
		
	}
	
	@Override
	public void superAttack(float x, float y) {
		keyFrame = assets.playerSuperAttack.playOnce(world.deltaTime, player);
		player.hitFrame = 15;
		if (player.frameNumber == 0) {
			player.maxNearEnemy = 80;
		}
		// Frames 11 and 12 hold effect frame 0, then 13 to 16 give frameNumber - 12, that is 1 to
		// 4. The effect is drawn before the body, which sits on top.
		if (player.frameNumber >= 11 && player.frameNumber <= 12) {
			batcher.drawSprite(x - player.direction * 32, y + 84, player.direction * 384, 384, assets.playerUltimateProjectile2.getKeyFrame(0));
		} else if (player.frameNumber >= 13 && player.frameNumber <= 16) {
			batcher.drawSprite(x - player.direction * 32, y + 84, player.direction * 384, 384, assets.playerUltimateProjectile2.getKeyFrame(player.frameNumber - 12));
		}
		batcher.drawSprite(x, y, player.direction * 128, 128, keyFrame);
	}

	@Override
	public void ultimateAttack(float x, float y) {		
		keyFrame = assets.playerUltimateAttack.playOnce(world.deltaTime, player);
		player.hitFrame = 4;
		if (player.frameNumber == 0) {
			player.maxNearEnemy = 120;
		}
		// From frame 4 on, the effect index is frameNumber - 4, so frame 7 shows effect frame 3.
		// It has no upper bound, so it follows frameNumber to the end of the attack.
		if (player.frameNumber >= 4) {
			batcher.drawSprite(x - player.direction * 16, y + 128, player.direction * 384, 384, assets.playerUltimateProjectile4.getKeyFrame(player.frameNumber - 4));
		}
		// The body is drawn 10 pixels up on frame 0 and 20 pixels up on all later frames.
		if (player.frameNumber == 0) {
			batcher.drawSprite(x, y + 10, player.direction * 128, 128, keyFrame);
		} else if (player.frameNumber == 1) {
			batcher.drawSprite(x, y + 20, player.direction * 128, 128, keyFrame);
		} else {
			batcher.drawSprite(x, y + 20, player.direction * 128, 128, keyFrame);
		}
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
		// Reloads the texture after a pause, since an Android OpenGL context can lose its textures
		// while the app is in the background.
		playerTexture.reload();
	}
	
	@Override
	public void dispose() {
		// Frees the player's texture; the batcher and the shared MatchAssets regions are not
		// released here.
		playerTexture.dispose();
	}
}
