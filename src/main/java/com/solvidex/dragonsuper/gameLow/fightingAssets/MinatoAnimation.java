/*
 * Draws one fighter's sprites for each fight state through a shared SpriteBatcher, choosing frames
 * from the player's PlayerAssets and multiplying the width by the facing sign so that negative
 * widths mirror the sprite. Each draw call belongs between beginBatch, which binds the player's
 * texture, and endBatch. Several attack methods also write into the Player (hitFrame,
 * maxNearEnemy, position, bounds and the projectile state), so game logic advances only as these
 * methods are called each frame. ultimateAttack drives a ProjectileAttack through numbered states,
 * pauses through ControlledAnimation and sends hits to the opponent through the world's
 * attackRecieverHandler.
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

public class MinatoAnimation extends FightingAnimation {
	TextureRegion keyFrame;
	/**
	 * Used only by ultimateAttack, and written there on every call before the controlled animation
	 * updates.
	 */
	int oldFrameNumber = 0;
	SpriteBatcher batcher;
	MatchScreenWorld world;
	/**
	 * player2 is the opponent. It is fixed once in the constructor, so later changes to the
	 * world's player1 or player2 are not seen here.
	 */
	Player player, player2;
	PlayerAssets assets;
	Texture playerTexture;

	public MinatoAnimation(SpriteBatcher batcher, MatchScreenWorld world, Player player) {
		this.batcher = batcher;
		this.world = world;
		this.player = player;
		assets = player.assets;
		playerTexture = assets.playerTexture;
		// Reference comparison: any player other than world.player1 gets player1 as its opponent.
		if(this.player == world.player1){
			player2 = world.player2;
		}
		else{
			player2 = world.player1;
		}
		// Set once at construction, so the flag stays on for as long as the player uses this
		// animation.
		player.differentTeleport = true;
	}
	
	
	@Override
	public void beginBatch() {
		batcher.beginBatch(playerTexture);
	}

	@Override
	public void playerImage(float x, float y, float direction) {
		// A 64 by 64 image, half the size of the fight sprites; a direction of -1 gives width -64
		// and mirrors it.
		batcher.drawSprite(x, y, 64 * direction, 64, assets.playerImage);
	}

	@Override
	public void entrance(float x, float y) {
		keyFrame = assets.playerEntrance.getNonLoopingFrame(world.deltaTime, player);
		// Entrance frames 2 to 5 are drawn 8 units back against the facing and 32 units lower. For
		// example, at x=100 and y=50 facing 1, the sprite lands at 92, 18.
		if (player.frameNumber >= 2 && player.frameNumber <= 5) {
			batcher.drawSprite(x-player.direction*8, y-32, 128 * player.direction, 128, keyFrame);
		} else {
			batcher.drawSprite(x, y, 128 * player.direction, 128, keyFrame);
		}
		// From frame 2 on, a second sprite is drawn over the body at the unshifted position,
		// because it comes after the body in the same batch.
		if(player.frameNumber >1) {
			batcher.drawSprite(x, y, 128*player.direction, 128, assets.playerSuperProjectile1);
		}
	}

	@Override
	public void idle(float x, float y) {
		// Idle loops on the player's stateTime instead of stepping with deltaTime, so the frame
		// follows time spent in the state.
		keyFrame = assets.playerIdle.getLoopingFrame(player.stateTime);
		batcher.drawSprite(x, y, 128 * player.direction, 128, keyFrame);
	}
	
	@Override
	public void idle(float x, float y, float width, float height) {
		// Lets the caller choose the size; the facing still sets the sign, so width 64 facing -1
		// becomes -64.
		keyFrame = assets.playerIdle.getLoopingFrame(player.stateTime);
		batcher.drawSprite(x, y, width * player.direction, height, keyFrame);
	}

	@Override
	public void moveRight(float x, float y) {
		keyFrame = assets.playerMoveRight.getLoopingFrame(player.stateTime);
		// Uses a fixed positive width whatever the facing.
		batcher.drawSprite(x, y, 128, 128, keyFrame);
	}

	@Override
	public void moveLeft(float x, float y) {
		keyFrame = assets.playerMoveRight.getLoopingFrame(player.stateTime);
		// Reuses the right-walk frames with width -128, so the walk is mirrored.
		batcher.drawSprite(x, y, -128, 128, keyFrame);
	}
	


	@Override
	public void attack1(float x, float y) {
		keyFrame = assets.playerAttack1.playOnce(world.deltaTime, player);
		// hitFrame is set on every call. Frames 1 to 2 are drawn 192 wide to fit the reach of the
		// strike; facing -1 gives width -192.
		player.hitFrame = 1;
		if (player.frameNumber >= 1 && player.frameNumber <= 2) {
			batcher.drawSprite(x, y, 192 * player.direction, 128, keyFrame);
		} else {
			batcher.drawSprite(x, y, 128 * player.direction, 128, keyFrame);
		}
	}

	@Override
	public void attack2(float x, float y) {
		keyFrame = assets.playerAttack2.playOnce(world.deltaTime, player);
		// Same widening pattern, but the hit and the wide frames are 3 to 4.
		player.hitFrame = 3;
		if (player.frameNumber >= 3 && player.frameNumber <= 4) {
			batcher.drawSprite(x, y, 192 * player.direction, 128, keyFrame);
		} else {
			batcher.drawSprite(x, y, 128 * player.direction, 128, keyFrame);
		}
	}

	@Override
	public void attack3(float x, float y) {
		keyFrame = assets.playerAttack3.playOnce(world.deltaTime, player);
		// Same hit frame and wide frames as attack1.
		player.hitFrame = 1;
		if (player.frameNumber >= 1 && player.frameNumber <= 2) {
			batcher.drawSprite(x, y, 192 * player.direction, 128, keyFrame);
		} else {
			batcher.drawSprite(x, y, 128 * player.direction, 128, keyFrame);
		}
	}

	@Override
	public void attack4(float x, float y) {
		// Leaves player.hitFrame at whatever value it already has.
		keyFrame = assets.playerAttack4.playOnce(world.deltaTime, player);
		batcher.drawSprite(x, y, 128 * player.direction, 128, keyFrame);
	}
	
	@Override
	public void attack5(float x, float y) {
		keyFrame = assets.playerAttack5.playOnce(world.deltaTime, player);
		// From frame 1 on, the sprite is drawn wide with the extra angle argument 90 * direction,
		// which is -90 when facing left.
		player.hitFrame = 2;
		if (player.frameNumber > 0) {
			batcher.drawSprite(x, y, 192* player.direction, 128, 90 * player.direction, keyFrame);
		} else {
			batcher.drawSprite(x, y, 128 * player.direction, 128, keyFrame);
		}
		
	}
	
	@Override
	public void charge(float x, float y) {
		keyFrame = assets.playerCharge.getNonLoopingFrame(world.deltaTime, player);
		batcher.drawSprite(x, y, 128 * player.direction, 128, keyFrame);
	}
	
	@Override
	public void guard(float x, float y) {
		keyFrame = assets.playerGuard.getNonLoopingFrame(world.deltaTime, player);
		batcher.drawSprite(x, y, 128 * player.direction, 128, keyFrame);
	}

	@Override
	public void guardBroken(float x, float y) {
		// No animation of its own; shows the same still frame as hit3.
		keyFrame = assets.playerHit3;
		batcher.drawSprite(x, y, 128 * player.direction, 128, keyFrame);
	}
	
	@Override
	public void hit1(float x, float y) {
		keyFrame = assets.playerHit1;
		batcher.drawSprite(x, y, 128 * player.direction, 128, keyFrame);
	}
	
	@Override
	public void hit2(float x, float y) {
		keyFrame = assets.playerHit2;
		batcher.drawSprite(x, y, 128 * player.direction, 128, keyFrame);
	}
	
	@Override
	public void hit3(float x, float y) {
		keyFrame = assets.playerHit3;
		batcher.drawSprite(x, y, 128 * player.direction, 128, keyFrame);
	}
	
	@Override
	public void hit4(float x, float y) {
		keyFrame = assets.playerHit4;
		batcher.drawSprite(x, y, 128 * player.direction, 128, keyFrame);
	}
	
	@Override
	public void hitFly(float x, float y) {
		keyFrame = assets.playerHitFly;
		// Air and ground hit reactions face by accurateDirection instead of direction.
		batcher.drawSprite(x, y, 128 * player.accurateDirection, 128, keyFrame);
	}
	
	@Override
	public void hitFall(float x, float y) {
		keyFrame = assets.playerHitFall;
		batcher.drawSprite(x, y, 128 * player.accurateDirection, 128, keyFrame);
	}
	
	@Override
	public void hitGround(float x, float y) {
		keyFrame = assets.playerHitGround;
		batcher.drawSprite(x, y, 128 * player.accurateDirection, 128, keyFrame);
		
	}
	
	@Override
	public void teleport(float x, float y) {
		// Teleport and teleportGround both play the playerUltimateProjectile3 frames; teleport2
		// shows a single still frame.
		keyFrame = assets.playerUltimateProjectile3.getNonLoopingFrame(world.deltaTime, player);
		batcher.drawSprite(x, y, 128 * player.accurateDirection, 128, keyFrame);
	}
	
	@Override
	public void teleport2(float x, float y) {
		keyFrame = assets.playerTeleport2;
		batcher.drawSprite(x, y, 128 * player.accurateDirection, 128, keyFrame);
	}
	
	@Override
	public void teleportGround(float x, float y) {
		keyFrame = assets.playerUltimateProjectile3.getNonLoopingFrame(world.deltaTime, player);
		batcher.drawSprite(x, y, 128 * player.accurateDirection, 128, keyFrame);
	}
	
	@Override
	public void rebound(float x, float y) {
		keyFrame = assets.playerRebound.playOnce(world.deltaTime, player);
		batcher.drawSprite(x, y, 128 * player.accurateDirection, 128, keyFrame);
	}
	
	/**
	 * Draws nothing for this state.
	 */
	@Override
	public void chargeEnergy(float x, float y) {
		
	}
	
	@Override
	public void superAttack(float x, float y) {
		keyFrame = assets.playerSuperAttack.playOnce(world.deltaTime, player);
		// At frame 0 the reach value is set once, at the start of the move.
		player.hitFrame = 10;
		if (player.frameNumber == 0) {
			player.maxNearEnemy = 35;
		}
		if (player.frameNumber >= 4 && player.frameNumber <= 5) {
			batcher.drawSprite(x, y, 128 * player.direction, 128, keyFrame);
			// On frames 4 to 5 the player dashes 5 units per call in its facing direction, moving
			// position and bounds together so the hitbox stays aligned. Once the players are
			// close, frameNumber jumps to hitFrame (10) and the rest of the dash is skipped.
			if (!world.arePlayersClose) {
				player.position.x += 5 * player.direction;
				player.bounds.lowerLeft.x += 5*player.direction;
			} else {
				player.frameNumber = player.hitFrame;
			}
		} else if (player.frameNumber >= 6 && player.frameNumber <= 12) {
			batcher.drawSprite(x, y, 192 * player.direction, 128, keyFrame);
		} else {
			batcher.drawSprite(x, y, 128 * player.direction, 128, keyFrame);
		}
	}
	
	@Override
	public void ultimateAttack(float x, float y) {
		////////////INITIATING ANIMATION//////////
		if(player.frameNumber == 0){
			   // On each call at frame 0, a new 32 by 32 projectile replaces the last one, placed
			   // 32 units to the right of position.x whatever the facing, along with a controlled
			   // animation tied to its state.
			   player.projectileAttackPositionx = player.position.x+32;
			   player.projectileAttackPositiony = player.position.y;
			   player.projectileAttackWidth =  32;
			   player.projectileAttackHeight = 32;
			   player.maxNearEnemy = 40;
			   player.projectileAttack = new ProjectileAttack(player.projectileAttackPositionx, player.projectileAttackPositiony, player.projectileAttackWidth, player.projectileAttackHeight);
			   player.controlledAnimation = new ControlledAnimation(player.projectileAttack.state, 1, 1);
		}
		
		/*
		 * The second part of life (i.e. the real animation)
		 * Here we determine what time the game whould pause 
		 * and when it should resume
		 */
		oldFrameNumber = player.frameNumber;
		// The frame is saved before the update so that, while the animation is stopped,
		// getKeyFrame can hold this frame instead of advancing.
		player.controlledAnimation.update(player.projectileAttack.state);
		// While stopped, playOnce is not called, so the frame saved before the update is redrawn
		// and the animation holds.
		if (player.frameNumber > 0) {
			if (player.controlledAnimation.stopAnimation()) {
				keyFrame = assets.playerUltimateAttack.getKeyFrame(oldFrameNumber);
				// While the projectile is launched but has not hit yet, it keeps accelerating
				// toward the facing: 100 * -1 / 5 gives -20 when facing left.
				if (player.projectileAttack.state == 0 && !player.superUltimateHitEnemy) {
			
					player.projectileAttack.setAccelX(100 * player.direction / 5);
				}
				// Frames 11 to 18 are drawn at the opponent's x and 110 units above y, so the
				// attack appears over the opponent; frames 13 to 15 are tilted by -90 * direction.
				if (player.frameNumber >= 11 && player.frameNumber <= 12) {
					batcher.drawSprite(player2.position.x, y+110, 192 * player.direction, 128, keyFrame);
				} else if (player.frameNumber >= 13 && player.frameNumber <= 15) {
					batcher.drawSprite(player2.position.x, y+110, 192 * player.direction, 128, -90 * player.direction, keyFrame);
				} else if (player.frameNumber >= 16 && player.frameNumber <= 18) {
					batcher.drawSprite(player2.position.x, y+110, 192 * player.direction, 128, keyFrame);
				} else {
					batcher.drawSprite(x, y, 192 * player.direction, 128, keyFrame);
				}
			} else {
				keyFrame = assets.playerUltimateAttack.playOnce(world.deltaTime, player);
				if (player.frameNumber == 5 && player.projectileAttack.state < 0) {
					
					player.projectileAttack.state = 0;//signal to move forward or fly forward
				}
		
				// At frame 15 the state is raised to at least 2, the hit flag is set, and the
				// counter is started only if it is not already counting.
				if (player.frameNumber == 15) {
				
					if (player.projectileAttack.state < 2) {
						player.projectileAttack.state = 2;//signal to touch ground
					}
					player.superUltimateHitEnemy = true;
					/***************************************************
					 * Starting the Super counter
					 */
					if (!player.superAttackCounter.isCounterCounting()) {
						player.superAttackCounter.startCounter();
						
					}
				// Before the counter reaches 1, hits of value 6 go out in short windows. At time
				// 0.4, 0.4*10/2 = 2 and 2 % 2 = 0, so a hit is sent; at 0.2 the result is 1 % 2 =
				// 1, so none is sent.
				if(player.superAttackCounter.getCounterTime() < 1){
					player.setAttackValue(6);
					if (player.superAttackCounter.getCounterTime()*10 / 2 % 2 <= .1) {// roughly every 0.4 seconds
					world.attackRecieverHandler.sendSuperUltimateHit(player.projectileAttack.bounds, player, player2);
					}
				}
				else{
					// Checking for state 2 makes the final value-7 hit fire once, because the
					// state moves on to 3 in the same step.
					if(player.projectileAttack.state == 2){
						player.projectileAttack.state = 3; //signal to condense ultimate attack
						player.setAttackValue(7);
					world.attackRecieverHandler.sendSuperUltimateHit(player.projectileAttack.bounds, player, player2);
					}
				}
				}
			
				// Same placement as in the paused branch, but drawn with the frame just advanced
				// by playOnce.
				if (player.frameNumber >= 11 && player.frameNumber <= 12) {
					batcher.drawSprite(player2.position.x, y+110, 192 * player.direction, 128, keyFrame);
				} else if (player.frameNumber >= 13 && player.frameNumber <= 15) {
					batcher.drawSprite(player2.position.x, y+110, 192 * player.direction, 128, -90 * player.direction, keyFrame);
				} else if (player.frameNumber >= 16 && player.frameNumber <= 18) {
					batcher.drawSprite(player2.position.x, y+110, 192 * player.direction, 128, keyFrame);
				} else {
					batcher.drawSprite(x, y, 192 * player.direction, 128, keyFrame);
				}
			}
		}
		/*
		 * Initiating ultimate animation
		 */
		if (player.frameNumber == 0) {
			keyFrame = assets.playerUltimateAttack.playOnce(world.deltaTime, player);
			batcher.drawSprite(x, y, 192 * player.direction, 128, keyFrame);
			
		}
		
		/*
		 * Updating ultimate projectile and setting the state
		 */	
		if(player.frameNumber > 0 && player.projectileAttack != null){
			// The projectile only moves once frame 0 is past and a projectile exists.
			player.projectileAttack.update(world.deltaTime);

			// The projectile sprite is hidden while the state is negative (before launch) and
			// after the frame-15 hit sets superUltimateHitEnemy.
			if(player.projectileAttack.state >= 0 && !player.superUltimateHitEnemy){
					batcher.drawSprite(player.projectileAttack.position.x, player.projectileAttack.position.y, 128 * player.direction,  128, assets.playerUltimateProjectile2.getLoopingFrame(player.stateTime));
			
			}
			// Contact counts only on frame 5. The first contact in state 0 sends a value-6 hit,
			// and setting state 1 stops both the acceleration and any repeat of that hit.
			if(OverlapTester.overlapRectangles(player.projectileAttack.bounds, player2.bounds) && player.frameNumber == 5){
				if(player.projectileAttack.state == 0){
					player.setAttackValue(6);
					world.attackRecieverHandler.sendSuperUltimateHit(player.projectileAttack.bounds, player, player2);
				}
				player.projectileAttack.state = 1;
				player.projectileAttack.setAccelX(0);
			}
		}

		
	}
	
	
	@Override
	public void endBatch() {
		batcher.endBatch();
	}

	@Override
	public void nextTransformation() {
		
	}
	@Override
	public void resume(){
		// resume reloads and dispose releases the texture taken from the player's assets, so these
		// calls act on that texture object itself.
		playerTexture.reload();
	}
	@Override
	public void dispose() {
		playerTexture.dispose();
	}
	
}
