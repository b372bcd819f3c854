/*
 * Draws one fighter's sprites for each fighting state through a shared SpriteBatcher and runs that
 * fighter's two projectile attacks. Most state methods pick a key frame from the player's
 * PlayerAssets or the static MatchAssets. The frame either loops on player.stateTime, advances by
 * world.deltaTime through the player, or is a fixed region, and is drawn with its width scaled by
 * facing direction. Draw calls belong between beginBatch, which binds the player texture, and
 * endBatch. The super and ultimate attacks build a ProjectileAttack and a ControlledAnimation
 * stored on the player, test the projectile against the opponent picked in the constructor, and
 * start the player's super attack counter on a hit.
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

public class ShanksAnimation extends FightingAnimation {

	/**
	 * Last frame chosen by a draw method; each call overwrites it before drawing.
	 */
	TextureRegion keyFrame;
	/**
	 * Frame number saved before controlledAnimation.update, so a stopped attack animation can hold
	 * that frame.
	 */
	int oldFrameNumber = 0;
    SpriteBatcher batcher;
    MatchScreenWorld world;
    Player player;
    PlayerAssets assets;
    Texture playerTexture;
    Player player2;

    public ShanksAnimation(SpriteBatcher batcher, MatchScreenWorld world, Player player) {
        this.batcher = batcher;
        this.world = world;
        this.player = player;
        this.assets = player.assets;
        this.playerTexture = assets.playerTexture;

        // The opponent is picked by reference identity: whichever world player is not this one
        // becomes player2, the target for projectile overlap tests.
        if (this.player == world.player1) {
            player2 = world.player2;
        } else {
            player2 = world.player1;

        }
        player.entranceStartStanding = true;

    }


    @Override
    public void beginBatch() {
        batcher.beginBatch(playerTexture);
    }

    @Override
    public void playerImage(float x, float y, float direction) {
        // The sign of direction sets the sign of the width, so one region serves both facings; for
        // example, direction -1 gives a width of -64.
        batcher.drawSprite(x, y, 64 * direction, 64, assets.playerImage);
    }

    @Override
    public void entrance(float x, float y) {
        keyFrame = assets.playerEntrance.getNonLoopingFrame(world.deltaTime, player);
        // The entrance frame is 144x192 instead of the standing 96x144, and it is raised by 24,
        // which is half of the extra 48 of height.
        batcher.drawSprite(x, y + 24, player.direction * 144, 192, keyFrame);
    }

    @Override
    public void idle(float x, float y) {
        keyFrame = assets.playerIdle.getLoopingFrame(player.stateTime);
        batcher.drawSprite(x, y, player.direction * 96, 144, keyFrame);
    }

    @Override
    public void idle(float x, float y, float width, float height) {
        keyFrame = assets.playerIdle.getLoopingFrame(player.stateTime);
        batcher.drawSprite(x, y, width * player.direction, height,
                keyFrame);
    }

    @Override
    public void moveRight(float x, float y) {
        keyFrame = assets.playerMoveRight.getLoopingFrame(player.stateTime);
        batcher.drawSprite(x, y, 96f, 144, keyFrame);
    }

    @Override
    public void moveLeft(float x, float y) {
        // Reuses the move-right animation, and the width of -96 mirrors it instead of needing a
        // separate left-facing strip.
        keyFrame = assets.playerMoveRight.getLoopingFrame(player.stateTime);
        batcher.drawSprite(x, y, -96f, 144, keyFrame);
    }

    @Override
    public void attack1(float x, float y) {
        keyFrame = assets.playerAttack1.playOnce(world.deltaTime, player);
        // The reach is reset only on the attack's first frame, while hitFrame is written on every
        // call; it gives the frame index at which this attack lands.
        if (player.frameNumber == 0) player.maxNearEnemy = 25;
        player.hitFrame = 2;
        batcher.drawSprite(x, y, player.direction * 192, 144, keyFrame);
    }

    @Override
    public void attack2(float x, float y) {
        keyFrame = assets.playerAttack2.playOnce(world.deltaTime, player);
        if (player.frameNumber == 0) player.maxNearEnemy = 25;
        player.hitFrame = 5;
        batcher.drawSprite(x, y, player.direction * 192, 144, keyFrame);

    }

    @Override
    public void attack3(float x, float y) {
        keyFrame = assets.playerAttack3.playOnce(world.deltaTime, player);
        if (player.frameNumber == 0) player.maxNearEnemy = 25;
        player.hitFrame = 4;
        batcher.drawSprite(x, y, player.direction * 192, 144, keyFrame);

    }


    @Override
    public void attack4(float x, float y) {
        // Unlike attacks 1 to 3, this attack does not set maxNearEnemy, so it keeps whatever value
        // is already on the player.
        keyFrame = assets.playerAttack4.playOnce(world.deltaTime, player);
        player.hitFrame = 6;
        batcher.drawSprite(x, y, player.direction * 192, 144, keyFrame);
    }

    @Override
    public void attack5(float x, float y) {
        keyFrame = assets.playerAttack5.playOnce(world.deltaTime, player);
        player.hitFrame = 4;
        batcher.drawSprite(x, y, player.direction * 192, 144, keyFrame);
    }

    @Override
    public void charge(float x, float y) {
        keyFrame = assets.playerCharge.getLoopingFrame(player.stateTime);
        batcher.drawSprite(x, y, player.direction * 96, 144, keyFrame);
    }

    @Override
    public void guard(float x, float y) {
        keyFrame = assets.playerGuard.getNonLoopingFrame(world.deltaTime, player);
        batcher.drawSprite(x, y, player.direction * 96, 144, keyFrame);
    }

    @Override
    public void guardBroken(float x, float y) {
        keyFrame = assets.playerHit3;
        batcher.drawSprite(x, y, player.direction * 96, 144, keyFrame);
    }

    @Override
    public void hit1(float x, float y) {
        keyFrame = assets.playerHit1;
        batcher.drawSprite(x, y, player.direction * 96, 144, keyFrame);
    }

    @Override
    public void hit2(float x, float y) {
        keyFrame = assets.playerHit2;
        batcher.drawSprite(x, y, player.direction * 96, 144, keyFrame);
    }

    @Override
    public void hit3(float x, float y) {
        keyFrame = assets.playerHit3;
        batcher.drawSprite(x, y, player.direction * 96, 144, keyFrame);
    }

    @Override
    public void hit4(float x, float y) {
        keyFrame = assets.playerHit4;
        batcher.drawSprite(x, y, player.direction * 96, 144, keyFrame);
    }


    @Override
    public void hitFly(float x, float y) {
        keyFrame = assets.playerHitFly;
        // Knockback states use accurateDirection instead of direction and a wider 144 sprite.
        batcher.drawSprite(x, y, player.accurateDirection * 144, 144, keyFrame);
    }

    @Override
    public void hitFall(float x, float y) {
        keyFrame = assets.playerHitFall;
        batcher.drawSprite(x, y, player.accurateDirection * 144, 144, keyFrame);
    }

    @Override
    public void hitGround(float x, float y) {
        keyFrame = assets.playerHitGround;
        batcher.drawSprite(x, y, player.accurateDirection * 144, 144, keyFrame);
    }


    @Override
    public void teleport(float x, float y) {
        // Both teleport frames come from the static MatchAssets, shared by all fighters, while
        // teleport2 uses this player's own assets.
        keyFrame = MatchAssets.playerTeleport;
        batcher.drawSprite(x, y, player.accurateDirection * 96, 144, keyFrame);
    }

    @Override
    public void teleport2(float x, float y) {
        keyFrame = assets.playerTeleport2;
        batcher.drawSprite(x, y, player.accurateDirection * 96, 144, keyFrame);
    }

    @Override
    public void teleportGround(float x, float y) {
        keyFrame = MatchAssets.playerTeleportGround;
        batcher.drawSprite(x, y, player.accurateDirection * 96, 96, keyFrame);
    }

    @Override
    public void rebound(float x, float y) {
        keyFrame = assets.playerRebound.playOnce(world.deltaTime, player);
        batcher.drawSprite(x, y, player.accurateDirection * 144, 144, keyFrame);
    }


    /**
     * Draws nothing for this fighter.
     */
    @Override
    public void chargeEnergy(float x, float y) {

    }


    @Override
    public void superAttack(float x, float y) {

        // On the first frame the projectile box is placed 48 units ahead of the player in the
        // facing direction, 186x32, and the reach drops to 20. The controlled animation is seeded
        // with the projectile's starting state.
        if (player.frameNumber == 0) {
            player.projectileAttackPositionx = player.position.x + player.direction * 48;
            player.projectileAttackPositiony = player.position.y;
            player.projectileAttackWidth = 186f;
            player.projectileAttackHeight = 32f;
            player.maxNearEnemy = 20;
            player.projectileAttack = new ProjectileAttack(
                    player.projectileAttackPositionx, player.projectileAttackPositiony, player.projectileAttackWidth, player.projectileAttackHeight);
            player.controlledAnimation = new ControlledAnimation(player.projectileAttack.state, 0, 1);
        }

        // The frame must be captured before update, because a stop reported afterwards shows this
        // saved frame instead of advancing.
        oldFrameNumber = player.frameNumber;
        player.controlledAnimation.update(player.projectileAttack.state);
        if (player.frameNumber > 0) {

            // While stopped, the sprite freezes on the saved frame. A moving projectile that has
            // not hit gets acceleration 100 * direction / 5, which is 20 facing right and -20
            // facing left.
            if (player.controlledAnimation.stopAnimation()) {
                keyFrame = assets.playerSuperAttack.getKeyFrame(oldFrameNumber);
                if (player.projectileAttack.state == ProjectileAttack.STATE_MOVING) {
                    if (!player.superUltimateHitEnemy) {
                        player.projectileAttack.setAccelX(100 * player.direction / 5f);
                    }
                }
                batcher.drawSprite(x, y, player.direction * 144, 144, keyFrame);
            }
            else {
                // Otherwise the animation advances. Reaching frame 8 launches the projectile by
                // forcing STATE_MOVING if it is still in an earlier state.
                keyFrame = assets.playerSuperAttack.playOnce(world.deltaTime, player);
                if (player.frameNumber == 8 && player.projectileAttack.state < ProjectileAttack.STATE_MOVING) {
                    player.projectileAttack.state = ProjectileAttack.STATE_MOVING;
                }
                batcher.drawSprite(x, y, player.direction * 144, 144, keyFrame);
            }
        }


        // At frame 0 the block above draws nothing, so this one advances and draws the opening
        // frame.
        if (player.frameNumber == 0) {
            keyFrame = assets.playerSuperAttack.playOnce(world.deltaTime, player);
            batcher.drawSprite(x, y, player.direction * 144, 144, keyFrame);
        }

        // The projectile updates on every frame after the first. It is drawn only once moving, at
        // its own x but the fighter's y.
        if (player.frameNumber > 0 && player.projectileAttack!= null) {
            player.projectileAttack.update(world.deltaTime);

            if (player.projectileAttack.state >= ProjectileAttack.STATE_MOVING) {
                batcher.drawSprite(player.projectileAttack.position.x, y, player.direction * 192, 96, assets.playerSuperProjectile1);
            }
            // A hit counts only from frame 8, when the projectile is launched. Setting
            // superUltimateHitEnemy blocks re-acceleration in the stopped branch, zero
            // acceleration holds the projectile in place, and the counter starts only if it is not
            // already running.
            if (OverlapTester.overlapRectangles(player.projectileAttack.bounds, player2.bounds) && player.frameNumber >= 8) {
                player.superUltimateHitEnemy = true;
                player.projectileAttack.setAccelX(0);
                if (!player.superAttackCounter.isCounterCounting()) {
                    player.superAttackCounter.startCounter();
                }
            }
        }
    }


    /**
     * Same flow as superAttack, but with a 144x32 hitbox, a 192-wide fighter sprite, and a 144x192
     * projectile sprite raised by 24.
     */
    @Override
    public void ultimateAttack(float x, float y) {
        if (player.frameNumber == 0) {
            player.projectileAttackPositionx = player.position.x + player.direction * 48;
            player.projectileAttackPositiony = player.position.y;
            player.projectileAttackWidth = 144f;
            player.projectileAttackHeight = 32f;
            player.maxNearEnemy = 20;
            player.projectileAttack = new ProjectileAttack(
                    player.projectileAttackPositionx, player.projectileAttackPositiony, player.projectileAttackWidth, player.projectileAttackHeight);
            player.controlledAnimation = new ControlledAnimation(player.projectileAttack.state, 0, 1);
        }

        // Saved before update for the same reason as in superAttack: a stopped animation redraws
        // this frame.
        oldFrameNumber = player.frameNumber;
        player.controlledAnimation.update(player.projectileAttack.state);
        if (player.frameNumber > 0) {

            if (player.controlledAnimation.stopAnimation()) {
                keyFrame = assets.playerUltimateAttack.getKeyFrame(oldFrameNumber);
                if (player.projectileAttack.state == ProjectileAttack.STATE_MOVING) {
                    if (!player.superUltimateHitEnemy) {
                        player.projectileAttack.setAccelX(100 * player.direction / 5f);
                    }
                }
                batcher.drawSprite(x, y, player.direction * 192, 144, keyFrame);
            }
            else {
                keyFrame = assets.playerUltimateAttack.playOnce(world.deltaTime, player);
                // Frame 8 is again the launch point, and the hit test below uses it as its
                // threshold.
                if (player.frameNumber == 8 && player.projectileAttack.state < ProjectileAttack.STATE_MOVING) {
                    player.projectileAttack.state = ProjectileAttack.STATE_MOVING;
                }
                batcher.drawSprite(x, y, player.direction * 192, 144, keyFrame);
            }
        }


        if (player.frameNumber == 0) {
            keyFrame = assets.playerUltimateAttack.playOnce(world.deltaTime, player);
            batcher.drawSprite(x, y, player.direction * 192, 144, keyFrame);
        }

        if (player.frameNumber > 0 && player.projectileAttack!= null) {
            player.projectileAttack.update(world.deltaTime);
            if (player.projectileAttack.state >= ProjectileAttack.STATE_MOVING) {
                batcher.drawSprite(player.projectileAttack.position.x, 24 + y, player.direction * 144, 192, assets.playerSuperProjectile2);
            }

            // Same hit handling as the super attack: the projectile stops, it is not
            // re-accelerated, and the shared counter starts once.
            if (OverlapTester.overlapRectangles(player.projectileAttack.bounds, player2.bounds) && player.frameNumber >= 8) {
                player.superUltimateHitEnemy = true;
                player.projectileAttack.setAccelX(0);
                if (!player.superAttackCounter.isCounterCounting()) {
                    player.superAttackCounter.startCounter();
                }
            }
        }
    }

    @Override
    public void endBatch() {
        batcher.endBatch();
    }

    @Override
    public void resume() {
        // Reloads the player texture when the game resumes, so that later beginBatch calls bind it
        // again.
        playerTexture.reload();
    }

    @Override
    public void dispose() {
        // Frees the texture that beginBatch binds.
        playerTexture.dispose();
    }

    /**
     * This fighter has no transformation step, so nothing happens here.
     */
    @Override
    public void nextTransformation() {

    }
}
