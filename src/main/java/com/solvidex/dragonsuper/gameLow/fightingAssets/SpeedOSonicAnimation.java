/*
 * Draws one fighter's sprites for each fighting state through a shared SpriteBatcher, choosing
 * frames from the player's PlayerAssets and sizing them by facing direction. Drawing calls are
 * expected between beginBatch and endBatch, which bind and flush the player's texture. Several
 * attack methods also drive gameplay. They write hitFrame and maxNearEnemy on the Player and push
 * the player forward during lunge frames. In superAttack they also create, step and collision-test
 * a ProjectileAttack against the opponent. Shared state lives on the Player and MatchScreenWorld;
 * this class keeps only the last key frame and a saved frame index.
 */
package com.solvidex.dragonsuper.gameLow.fightingAssets;

import com.solvidex.dragonsuper.framework.FightingAnimation;
import com.solvidex.dragonsuper.framework.gl.SpriteBatcher;
import com.solvidex.dragonsuper.framework.gl.Texture;
import com.solvidex.dragonsuper.framework.gl.TextureRegion;
import com.solvidex.dragonsuper.framework.math.OverlapTester;
import com.solvidex.dragonsuper.gameLow.MatchScreenWorld;
import com.solvidex.dragonsuper.gameLow.Player;
import com.solvidex.dragonsuper.gameLow.ProjectileAttack;

public class SpeedOSonicAnimation extends FightingAnimation {
	SpriteBatcher batcher;
	MatchScreenWorld world;
	/**
	 * player is the fighter drawn here; player2 is the opponent, used only for the projectile hit
	 * test in superAttack.
	 */
	Player player, player2;
	Texture playerTexture;
	PlayerAssets assets;
	TextureRegion keyFrame;
	/**
	 * Frame index captured before controlledAnimation.update in superAttack, so a stopped
	 * animation can keep showing the pose it had when it stopped.
	 */
	int oldFrameNumber = 0;
	
	
	public SpeedOSonicAnimation(SpriteBatcher batcher, MatchScreenWorld world, Player player) {		
		this.batcher = batcher;
		this.world = world;
		this.player = player;
		
		assets = player.assets;
		playerTexture = assets.playerTexture;
		
		// The opponent is whichever of the world's two players this one is not, compared by
		// reference.
		if(this.player == world.player1)
			player2 = world.player2;
		else
			player2 = world.player1;
	}
	
	@Override
	public void beginBatch () {
		batcher.beginBatch(playerTexture);
	}
	
	@Override
	public void playerImage(float x, float y, float dir) {
		// Draws the still portrait at 64 by 64, shifted 3 units against the facing direction; a
		// dir of -1 also mirrors it through the negative width.
		batcher.drawSprite(x - 3 * dir, y, 64 * dir, 64, assets.playerImage);
	}
	
	@Override
	public void entrance(float x, float y) {
		// Entrance plays through once, driven by frame time and the player's own progress, unlike
		// idle, which loops on stateTime.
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
		// Same looping idle frame as above, but at a caller-chosen size; only the width is flipped
		// by direction.
		batcher.drawSprite(x, y, (width * player.direction), height, keyFrame);
	}
	
	@Override
	public void moveRight(float x, float y) {
		keyFrame = assets.playerMoveRight.getLoopingFrame(player.stateTime);
		batcher.drawSprite(x, y, 128, 128, keyFrame);
	}
	
	@Override
	public void moveLeft(float x, float y) {
		// There are no separate left-walk frames, so the right-walk animation is drawn with width
		// -128 to appear mirrored.
		keyFrame = assets.playerMoveRight.getLoopingFrame(player.stateTime);
		batcher.drawSprite(x, y, -128, 128, keyFrame);
	}

	@Override
	public void attack1(float x, float y) {
		keyFrame = assets.playerAttack1.playOnce(world.deltaTime, player);
		// hitFrame is rewritten on every draw call, so the Player sees this attack's hit frame for
		// as long as it plays.
		player.hitFrame = 3;
		
		batcher.drawSprite(x, y, player.direction * 128, 128, keyFrame);
	}
	
	@Override
	public void attack2(float x, float y) {
		keyFrame = assets.playerAttack2.playOnce(world.deltaTime, player);
		player.hitFrame = 3;
		
		// Frames 3 and 4 are the lunge. Each call moves the position and the bounds together by 5
		// units toward the facing side, e.g. x 100 facing -1 becomes 95. Once the players are
		// close, frameNumber jumps to 5, outside this window, and the lunge stops.
		if(player.frameNumber >= 3 && player.frameNumber <=4) {
			if(world.arePlayersClose == false) {
				player.position.x += player.direction * 5;
				player.bounds.lowerLeft.x += player.direction * 5;
			}
			
			else {
				player.frameNumber = 5;
			}
		}
		
		// Drawn at double width (256) because this attack's frames are twice as wide as the body
		// frames.
		batcher.drawSprite(x, y, player.direction * 256, 128, keyFrame);
	}

	@Override
	public void attack3(float x, float y) {
		keyFrame = assets.playerAttack3.playOnce(world.deltaTime, player);
		
		// maxNearEnemy is set only while the attack is on its first frame.
		if(player.frameNumber == 0)
			player.maxNearEnemy = 20;
		
		player.hitFrame = 4;
		
		batcher.drawSprite(x, y, player.direction * 256, 128, keyFrame);
	}

	@Override
	public void attack4(float x, float y) {
		keyFrame = assets.playerAttack4.playOnce(world.deltaTime, player);
		
		if(player.frameNumber == 0)
			player.maxNearEnemy = 20;
		
		player.hitFrame = 3;
		
		// During frames 3 and 4 a 192 by 192 effect is drawn first, under the player frame that is
		// drawn after it.
		if(player.frameNumber >= 3 && player.frameNumber <=4) {		
			batcher.drawSprite(x, y, player.direction * 192, 192, assets.playerUltimateProjectile1.getLoopingFrame(player.stateTime));
		}
		
		batcher.drawSprite(x, y, player.direction * 128, 128, keyFrame);
	}

	@Override
	public void attack5(float x, float y) {
		keyFrame = assets.playerAttack5.playOnce(world.deltaTime, player);
		
		if(player.frameNumber == 0)
			player.maxNearEnemy = 20;
		
		player.hitFrame = 4;
		
		batcher.drawSprite(x, y, player.direction * 192, 128, keyFrame);
	}

	@Override
	public void charge(float x, float y) {
		keyFrame = assets.playerCharge.getLoopingFrame(player.stateTime);
			
		batcher.drawSprite(x, y, player.direction * 128, 128, keyFrame);
	}
	
	@Override
	public void guard(float x, float y) {
		keyFrame = assets.playerGuard.getNonLoopingFrame(world.deltaTime, player);
		
		batcher.drawSprite(x, y, player.direction * 128, 128, keyFrame);
	}
	
	@Override
	public void guardBroken(float x, float y) {
		// There is no guard-broken animation, so the third hit pose is reused.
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
		
		// The knockback poses face by accurateDirection rather than direction.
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
		// Teleport frames come from the shared MatchAssets rather than this player's assets;
		// teleport2 is the only per-player one.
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
	public void nextTransformation () {
		
	}
	
	@Override
	public void chargeEnergy (float x, float y) {
		
	}

	@Override
	public void superAttack(float x, float y) {		
		// At frame 0 the projectile is rebuilt 48 units ahead of the player at the player's
		// height, 32 by 32. Its ControlledAnimation is tied to the new projectile's state, so each
		// super attack starts from a fresh projectile.
		if(player.frameNumber == 0) {		
			player.projectileAttackPositionx = player.position.x + (player.direction * 48);
			player.projectileAttackPositiony = player.position.y;
			player.projectileAttackWidth = 32;
			player.projectileAttackHeight = 32;
			player.maxNearEnemy = 20;
			
			player.projectileAttack = new ProjectileAttack(player.projectileAttackPositionx, player.projectileAttackPositiony, player.projectileAttackWidth, player.projectileAttackHeight);
			player.controlledAnimation = new ControlledAnimation(player.projectileAttack.state, 0, 1);
		}
		
		// Saved before update, which may stop the animation; the stopped branch below redraws this
		// frame.
		oldFrameNumber = player.frameNumber;
		player.controlledAnimation.update(player.projectileAttack.state);
		
		if(player.frameNumber > 0) {
			// While stopped, the pose stays frozen at oldFrameNumber. In state 2, before a hit, the
			// projectile accelerates 100 / 5 = 20 units toward the facing side.
			if(player.controlledAnimation.stopAnimation()) {
				keyFrame = assets.playerSuperAttack.getKeyFrame(oldFrameNumber);
				
				if(player.projectileAttack.state == ProjectileAttack.STATE_MOVING && player.superUltimateHitEnemy == false)
					player.projectileAttack.setAccelX(100f * player.direction/5f);
				
				batcher.drawSprite(x, y, player.direction * 128, 128, keyFrame);
			}
			
			else {
				keyFrame = assets.playerSuperAttack.playOnce(world.deltaTime, player);
				
				// Frame 5 releases the projectile by raising its state to STATE_MOVING. The state
				// is never lowered if it has already moved past that point.
				if(player.frameNumber == 5) {
					if(player.projectileAttack.state < ProjectileAttack.STATE_MOVING)
						player.projectileAttack.state = ProjectileAttack.STATE_MOVING;
				}
				
				batcher.drawSprite(x, y, player.direction * 128, 128, keyFrame);
			}
		}
		
		// At frame 0 the branch above is skipped, so this call plays the wind-up frame.
		if(player.frameNumber == 0) {
			keyFrame = assets.playerSuperAttack.playOnce(world.deltaTime, player);
			batcher.drawSprite(x, y, player.direction * 128, 128, keyFrame);
		}
		
		// The projectile is stepped and drawn only after the wind-up frame, and only if one
		// exists.
		if(player.frameNumber > 0 && player.projectileAttack != null) {
			player.projectileAttack.update(world.deltaTime);
			
			if(player.projectileAttack.state >= ProjectileAttack.STATE_BEING_CREATED
					&& player.projectileAttack.state <= ProjectileAttack.STATE_MOVING) {
				// While being created or moving, the projectile is drawn at its own x but the
				// player's y, facing the same way as the player.
				batcher.drawSprite(player.projectileAttack.position.x, y, player.direction * 64, 128, assets.playerUltimateProjectile2.getLoopingFrame(player.stateTime));
			}
			
			else if(player.projectileAttack.state == ProjectileAttack.STATE_EXPLODE) {
				// The explosion frame is offset from the attack's frame number, e.g. frameNumber 7
				// shows explosion frame 2.
				batcher.drawSprite(player.projectileAttack.position.x, y, player.direction * 128, 128, assets.playerUltimateProjectile3.getKeyFrame(player.frameNumber-5));
			}
			
			// A hit counts only from frame 5, once the projectile is released. It sets
			// superUltimateHitEnemy, which blocks the acceleration above, zeroes the acceleration
			// now, and starts the counter only if it is not already running.
			if(OverlapTester.overlapRectangles(player.projectileAttack.bounds, player2.bounds) && player.frameNumber >= 5) {
				player.superUltimateHitEnemy = true;
				player.projectileAttack.setAccelX(0);
				
				if(!player.superAttackCounter.isCounterCounting())
					player.superAttackCounter.startCounter();
			} 
		}
	}
	
	@Override
	public void ultimateAttack(float x, float y) {
		keyFrame = assets.playerUltimateAttack.playOnce(world.deltaTime, player);
		// hitFrame 6 is also where frameNumber is sent when the dash reaches the opponent.
		player.hitFrame = 6;
		
		if(player.frameNumber == 0)
			player.maxNearEnemy = 35;
	
		// Frames 4 and 5 form a dash of 7 units per call. While the players are apart, reaching
		// frame 5 resets to 4 and returns before drawing, so the dash repeats until they are
		// close. Then frameNumber jumps to hitFrame, 6, to finish the attack.
		if(player.frameNumber >= 4 && player.frameNumber <= 5) {
			if(world.arePlayersClose == false) {
				player.position.x += player.direction * 7;
				player.bounds.lowerLeft.x += player.direction * 7;
				
				if(player.frameNumber == 5) {
					player.frameNumber = 4;
					return;
				}
			}
			
			
			else {
				player.frameNumber = player.hitFrame;
			}
		}
		
		batcher.drawSprite(x, y, player.direction * 256, 128, keyFrame);
	}
	
	@Override
	public void endBatch () {
		batcher.endBatch();
	}
	
	@Override
	public void resume () {
		// Reloads the sheet so it can be drawn again after resume.
		playerTexture.reload();
	}
	
	@Override
	public void dispose () {
		playerTexture.dispose();
	}
}
