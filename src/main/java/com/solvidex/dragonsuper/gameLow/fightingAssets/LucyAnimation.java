/*
 * Draws one fighter's sprite for each fighting state by picking a key frame from the player's
 * assets and drawing it through a shared sprite batcher, mirrored by the sign of the player's
 * facing. Draw calls belong between beginBatch and endBatch, which bind and flush the player
 * texture. The attack methods also write per-attack values onto the Player, such as the hit frame
 * and reach, so rendering feeds the match logic. The ultimate attack builds and advances a
 * projectile on the player, tests it against the opponent's bounds, and starts the super-attack
 * counter on contact.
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

public class LucyAnimation extends FightingAnimation{

	/**
	 * The frame chosen by the most recent draw call, overwritten on each call.
	 */
	TextureRegion keyFrame;
	/**
	 * Frame number captured before the controlled animation updates in ultimateAttack, so the
	 * ultimate sprite can hold on that frame once the controlled animation stops.
	 */
	int oldFrameNumber=0;
	SpriteBatcher batcher;
	MatchScreenWorld  world;
	Player player, player2;
	PlayerAssets assets;
	Texture playerTexture;
	
	public LucyAnimation(SpriteBatcher batcher,
			MatchScreenWorld world, Player player){
		this.batcher = batcher;
		this.world = world;
		this.player = player;
		this.assets = player.assets;
		this.playerTexture = assets.playerTexture;
		// The opponent is found by reference comparison: whichever world player is not this one
		// becomes player2, used later for the projectile overlap test.
		if (this.player == world.player1)
			player2 = world.player2;
		else
			player2 = world.player1;
		// Every player handed this animation starts with this flag set to true.
		player.entranceStartStanding = true;
	}

	@Override
	public void beginBatch() {
		batcher.beginBatch(playerTexture);
	}

	@Override
	public void playerImage(float x, float y, float dir) {
		// Drawn at 64x64, half the 128 size of the state sprites; a negative dir mirrors it.
		batcher.drawSprite(x, y, 64f * dir,
				64f, assets.playerImage);		
	}

	@Override
	public void entrance(float x, float y) {
		keyFrame = assets.playerEntrance.getNonLoopingFrame(
				world.deltaTime, player);
		batcher.drawSprite(x, y, 128f * player.direction, 
				128f, keyFrame);
	}

	@Override
	public void idle(float x, float y) {
		keyFrame = assets.playerIdle.getLoopingFrame(player.stateTime);
		batcher.drawSprite(x, y, 128f * player.direction, 
				128f, keyFrame);
	}
	
	@Override
	public void idle(float x, float y, float width, float height){
		keyFrame = assets.playerIdle.getLoopingFrame(player.stateTime);
		batcher.drawSprite(x, y, width * player.direction, 
				height, keyFrame);		
	}
	
	@Override
	public void moveRight(float x, float y) {
		keyFrame = assets.playerMoveRight.getLoopingFrame(player.stateTime);
		// Width is a fixed 128 rather than scaled by facing, so this sprite is not mirrored.
		batcher.drawSprite(x, y, 128f, 128f, keyFrame);
	}

	@Override
	public void moveLeft(float x, float y) {
		keyFrame = assets.playerMoveRight.getLoopingFrame(player.stateTime);
		// Reuses the move-right frames with a width of -128 to mirror them, so no separate
		// left-facing strip is needed.
		batcher.drawSprite(x, y, -128f, 128f, keyFrame);
	}

	@Override
	public void attack1(float x, float y) {
		keyFrame = assets.playerAttack1.playOnce(
				world.deltaTime, player);
		// Reach is written only on frame 0, once at the start of the attack, while hitFrame is
		// rewritten on every call.
		if (player.frameNumber == 0){
			player.maxNearEnemy = 60f;
		}
		player.hitFrame = 2;
		// The 256x192 sprite is shifted 32 in the facing direction and 32 up; facing left (-1) at
		// x=100 it is drawn at x=68 with width -256.
		batcher.drawSprite(x + 32f * player.direction, y + 32f,
				256f * player.direction, 192f, keyFrame);
	}

	@Override
	public void attack2(float x, float y) {
		keyFrame = assets.playerAttack2.playOnce(
				world.deltaTime, player);
		if (player.frameNumber == 0){
			player.maxNearEnemy = 60f;
		}
		player.hitFrame = 2;
		batcher.drawSprite(x + 32f * player.direction, y + 32f,
				256f * player.direction, 192f, keyFrame);
	}

	@Override
	public void attack3(float x, float y) {
		keyFrame = assets.playerAttack3.playOnce(
				world.deltaTime, player);
		player.hitFrame = 7;
		// Reach is 40 here, against 60 for attacks 1, 2 and 4.
		if (player.frameNumber == 0){
			player.maxNearEnemy = 40f;
		}
		// Frames 0 to 5 show the wind-up from the projectile1 strip, indexed by frameNumber; from
		// frame 6 the attack frame is drawn 192 tall and raised 32, so hitFrame 7 falls in the
		// second part.
		if (player.frameNumber <= 5){
            batcher.drawSprite(x, y,
                    128f * player.direction, 128f,
                    assets.playerUltimateProjectile1.getKeyFrame(player.frameNumber));
        }
		else if (player.frameNumber > 5){
			batcher.drawSprite(x, y + 32f,
					128f * player.direction, 192f, keyFrame);
		}
	}

	@Override
	public void attack4(float x, float y) {
		keyFrame = assets.playerAttack4.playOnce(
				world.deltaTime, player);
		player.hitFrame = 7;
		if (player.frameNumber == 0){
			player.maxNearEnemy = 60f;
		}
		if (player.frameNumber <= 5){
            batcher.drawSprite(x, y,
                    128f * player.direction, 128f,
                    assets.playerUltimateProjectile1.getKeyFrame(player.frameNumber));
        }
		else if (player.frameNumber > 5){
			// Unlike attack3, this sprite is 256 wide.
			batcher.drawSprite(x, y + 32f,
					256f * player.direction, 192f, keyFrame);
		}
	}

	@Override
	public void attack5(float x, float y) {
		keyFrame = assets.playerAttack5.playOnce(
				world.deltaTime, player);
		player.hitFrame = 7;
		if (player.frameNumber == 0){
			player.maxNearEnemy = 40f;
		}
		if (player.frameNumber <= 5){
            batcher.drawSprite(x, y,
                    128f * player.direction, 128f,
                    assets.playerUltimateProjectile1.getKeyFrame(player.frameNumber));
        }
		else if (player.frameNumber > 5){
			batcher.drawSprite(x, y + 32f,
					256f * player.direction, 192f, keyFrame);
		}
	}

	
	@Override
	public void charge(float x, float y) {
		keyFrame = assets.playerCharge.getLoopingFrame(player.stateTime);
		batcher.drawSprite(x, y, 128f * player.direction,
				128f, keyFrame);		
	}
	
	
	@Override
	public void guard(float x, float y) {
		keyFrame = assets.playerGuard.getLoopingFrame(player.stateTime);
		batcher.drawSprite(x, y, 128f * player.direction,
				128f, keyFrame);		
	}

	@Override
	public void guardBroken(float x, float y) {
		// A broken guard reuses the hit3 image.
		keyFrame = assets.playerHit3;
		batcher.drawSprite(x, y, 128f * player.direction, 128f, keyFrame);		
	}

	@Override
	public void hit1(float x, float y) {
		keyFrame = assets.playerHit1;
		batcher.drawSprite(x, y, 128f * player.direction, 128f, keyFrame);		
	}

	@Override
	public void hit2(float x, float y) {
		keyFrame = assets.playerHit2;
		batcher.drawSprite(x, y, 128f * player.direction, 128f, keyFrame);		
	}

	@Override
	public void hit3(float x, float y) {
		keyFrame = assets.playerHit3;
		batcher.drawSprite(x, y, 128f * player.direction, 128f, keyFrame);		
	}

	@Override
	public void hit4(float x, float y) {
		keyFrame = assets.playerHit4;
		batcher.drawSprite(x, y, 128f * player.direction, 128f, keyFrame);		
	}

	@Override
	public void hitFly(float x, float y) {
		keyFrame = assets.playerHitFly;
		// Hit reactions flip by accurateDirection rather than direction.
		batcher.drawSprite(x, y,
				128f * player.accurateDirection, 128f, keyFrame);		
	}	

	@Override
	public void hitFall(float x, float y) {
		keyFrame = assets.playerHitFall;
		batcher.drawSprite(x, y, 128f * player.accurateDirection, 128f, keyFrame);
	}

	@Override
	public void hitGround(float x, float y) {
		keyFrame = assets.playerHitGround;
		// Lowered 12 units so the grounded pose sits on the floor line.
		batcher.drawSprite(x, y-12f, 128f * player.accurateDirection, 128f, keyFrame);
	}

	@Override
	public void teleport(float x, float y) {
		// The teleport and teleportGround frames come from the static MatchAssets, while teleport2
		// uses this fighter's own assets.
		keyFrame = MatchAssets.playerTeleport;
		batcher.drawSprite(x, y, 128f * player.accurateDirection, 128f, keyFrame);
		
	}
	
	@Override
	public void teleport2(float x, float y) {
		keyFrame = assets.playerTeleport2;
		batcher.drawSprite(x, y, 128f * player.accurateDirection, 128f, keyFrame);
		
	}

	@Override
	public void teleportGround(float x, float y) {
		keyFrame = MatchAssets.playerTeleportGround;
		batcher.drawSprite(x, y, 128f * player.accurateDirection, 128f, keyFrame);
		
	}

	@Override
	public void rebound(float x, float y) {
		keyFrame = assets.playerRebound.playOnce(
				world.deltaTime, player);
		batcher.drawSprite(x, y, 128f * player.accurateDirection,128f, keyFrame);		
	}
	
	@Override
	public void chargeEnergy(float x, float y) {}

	@Override
	public void superAttack(float x, float y) {
		keyFrame = assets.playerSuperAttack.playOnce(
				world.deltaTime, player);
		// hitFrame 12 with a reach of 200, larger than any other attack here.
		player.hitFrame = 12;
		if (player.frameNumber == 0){
			player.maxNearEnemy = 200f;
		}
		
        // Frames 0 to 7 draw the projectile2 strip; later frames draw the super attack's own key
        // frame.
        if(player.frameNumber <= 7){
            batcher.drawSprite(x, y,
                    128f * player.direction, 128f,
                    assets.playerUltimateProjectile2.getKeyFrame(player.frameNumber));
        }
        else {
            if (player.frameNumber > 7) {
                batcher.drawSprite(x, y,
                        128f * player.direction, 128f, keyFrame);
            }
        }

        // From frame 12 an overlay is drawn 128 ahead and 32 up, indexed from zero, so frame 12
        // shows its first image on the same frame as hitFrame.
        if(player.frameNumber > 11) {
            batcher.drawSprite(x + 128f * player.direction, y + 32f,
                    192f * player.direction, 192f,
                    assets.playerUltimateProjectile3.getKeyFrame(player.frameNumber - 12));
        }
	}
	
	@Override
	public void ultimateAttack(float x, float y) {
		//initialize projectile attack
		if (player.frameNumber == 0) {
			// The projectile box is 128x32 and starts 64 ahead of the player; at position.x 200
			// facing left it starts at x=136.
			player.projectileAttackPositionx = player.position.x + player.direction * 64f;
			player.projectileAttackPositiony = player.position.y;
			player.projectileAttackWidth = 128f;
			player.projectileAttackHeight = 32f;
			player.maxNearEnemy = 30f;
			player.projectileAttack = new ProjectileAttack(player.projectileAttackPositionx,
					player.projectileAttackPositiony,
					player.projectileAttackWidth,
					player.projectileAttackHeight);
			player.controlledAnimation = new ControlledAnimation(
					player.projectileAttack.state, 0, 1);
		}
        // Saved before the controlled animation updates, so the held frame below uses the value
        // from before this call's changes.
        oldFrameNumber = player.frameNumber;
		player.controlledAnimation.update(player.projectileAttack.state);
		if (player.frameNumber > 0){
			// Once stopped, the sprite holds on oldFrameNumber instead of advancing with playOnce;
			// until the enemy is hit, the projectile gets an x acceleration of 100*direction/5,
			// which is 20 or -20.
			if (player.controlledAnimation.stopAnimation() == true){
				keyFrame = assets.playerUltimateAttack.getKeyFrame(oldFrameNumber);
				if (player.superUltimateHitEnemy == false){
					player.projectileAttack.setAccelX(
							100 * player.direction / 5f);
				}
				batcher.drawSprite(x, y,
						128f * player.direction, 128f, keyFrame);
			}
			else{
				keyFrame = assets.playerUltimateAttack.playOnce(
						world.deltaTime, player);
				// At frame 10 the projectile is switched to moving, but only if its state is still
				// below STATE_MOVING, so a later state is not pushed back.
				if (player.frameNumber == 10){
					if (player.projectileAttack.state < ProjectileAttack.STATE_MOVING){
						//change State of animation
						player.projectileAttack.state = ProjectileAttack.STATE_MOVING;
					}
				}
				if (player.frameNumber <= 7){
					batcher.drawSprite(x, y,
							128f * player.direction, 128f,
							assets.playerUltimateProjectile2.getKeyFrame(player.frameNumber));
				}
				else {
	                if (player.frameNumber > 7) {
	                    batcher.drawSprite(x, y,
	                            128f * player.direction, 128f, keyFrame);
	                }
	            }
			}
		}
        // The first call skips the block above, so frame 0 is advanced and drawn here.
        if(player.frameNumber == 0){
            keyFrame = assets.playerUltimateAttack.playOnce(world.deltaTime, player);
            batcher.drawSprite(x, y,
                    128f * player.direction, 128f, keyFrame);
        }
		// The null check guards against frames after 0 arriving before a projectile was built on
		// frame 0.
		if (player.frameNumber > 0 && player.projectileAttack != null) {
			player.projectileAttack.update(world.deltaTime);
			// The projectile sprite is drawn at the projectile's own position, not the player's,
			// and only while it is moving.
			if (player.projectileAttack.state == ProjectileAttack.STATE_MOVING) {
				batcher.drawSprite(player.projectileAttack.position.x,
						player.projectileAttack.position.y,
						192f * player.direction,
						64f,
						assets.playerUltimateProjectile4.getLoopingFrame(player.stateTime));
			}
			// On contact the hit flag stops the acceleration at the hold step, the acceleration is
			// zeroed, and the counter starts only if it is not already counting, so overlap on
			// later frames does not restart it.
			if (OverlapTester.overlapRectangles(player.projectileAttack.bounds, player2.bounds)) {
				player.superUltimateHitEnemy = true;
				player.projectileAttack.setAccelX(0f);
				if (!player.superAttackCounter.isCounterCounting()){
					player.superAttackCounter.startCounter();
				}
			}
		}
	}


	@Override
	public void nextTransformation() {}
	
	@Override
	public void endBatch(){
		// Flushes the sprites queued since beginBatch.
		batcher.endBatch();
	}

	@Override
	public void resume() {
		// Reloads the player texture when the game resumes.
		playerTexture.reload();
	}

	@Override
	public void dispose() {
		playerTexture.dispose();
	}

}
