/*
 * Draws one fighter through a shared SpriteBatcher, with one method per action. Each method takes
 * a frame from the player's PlayerAssets and draws it at the given position. The width is
 * multiplied by the player's direction, or by accurateDirection for the hit, fall, teleport and
 * rebound frames, so a negative value mirrors the sprite. Several methods also write fight data
 * back into Player while drawing, such as hitFrame, maxNearEnemy and the ultimate's projectile.
 * The animation calls are handed the player, and frameNumber is read from it afterwards. Draw
 * calls belong between beginBatch, which binds the player texture, and endBatch; resume reloads
 * that texture and dispose frees it.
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

public class AceAnimation extends FightingAnimation {

    /**
     * Frame picked by the most recent draw call; each method overwrites it before drawing.
     */
    TextureRegion keyFrame;
    /**
     * Frame number saved in ultimateAttack before the controlled animation update. The stopped
     * branch uses it to hold the body pose.
     */
    int oldFrameNumber = 0;
    SpriteBatcher batcher;
    MatchScreenWorld world;
    Player player;
    /**
     * The opposing fighter, chosen in the constructor by comparing player with world.player1. The
     * ultimate's projectile is tested against its bounds.
     */
    Player player2;
    PlayerAssets assets;
    Texture playerTexture;

    public AceAnimation(SpriteBatcher batcher, MatchScreenWorld world,
                        Player player) {
        this.batcher = batcher;
        this.world = world;
        this.player = player;
        assets = player.assets;
        playerTexture = assets.playerTexture;

        if (this.player == world.player1)
            player2 = world.player2;
        else
            player2 = world.player1;

        // Both flags start true, so idle shows entrance frame 0 until entranceDiffIdle is cleared
        // elsewhere.
        player.entranceStartStanding = true;
        player.entranceDiffIdle = true;
    }

    public void beginBatch() {
        batcher.beginBatch(playerTexture);
    }

    public void playerImage(float x, float y, float direction) {
        batcher.drawSprite(x, y, 64 * direction, 64,
                assets.playerImage);
    }

    public void entrance(float x, float y) {
        keyFrame = assets.playerEntrance.getNonLoopingFrame(
                world.deltaTime, player);
        batcher.drawSprite(x, y, 128 * player.direction, 128,
                keyFrame);
    }

    public void idle(float x, float y) {
        if (player.entranceDiffIdle) {
            keyFrame = assets.playerEntrance.getKeyFrame(0);
            batcher.drawSprite(x, y, 128 * player.direction, 128,
                    keyFrame);
        } else {
            keyFrame = assets.playerIdle
                    .getLoopingFrame(player.stateTime);
            batcher.drawSprite(x, y, 128 * player.direction, 128,
                    keyFrame);
        }
    }

    /**
     * Sized variant of idle that always loops the idle animation and ignores entranceDiffIdle.
     */
    public void idle(float x, float y, float width, float height) {
        keyFrame = assets.playerIdle
                .getLoopingFrame(player.stateTime);
        batcher.drawSprite(x, y, width * player.direction, height,
                keyFrame);
    }

    public void moveRight(float x, float y) {
        keyFrame = assets.playerMoveRight.getLoopingFrame(player.stateTime);
        batcher.drawSprite(x, y, 128, 128, keyFrame);
    }

    /**
     * Reuses the move-right animation with a width of -128 to mirror it, and ignores
     * player.direction.
     */
    public void moveLeft(float x, float y) {
        keyFrame = assets.playerMoveRight.getLoopingFrame(player.stateTime);
        batcher.drawSprite(x, y, -128, 128, keyFrame);
    }

    public void attack1(float x, float y) {
        keyFrame = assets.playerAttack1.playOnce(world.deltaTime,
                player);

        // hitFrame is written on every draw, so it always matches the attack that is playing; for
        // this one it is 4.
        player.hitFrame = 4;

        // Frames 3 to 7 are drawn 192 wide; all other frames use the 128 default.
        if (player.frameNumber >= 3 && player.frameNumber <= 7)
            batcher.drawSprite(x, y, 192 * player.direction, 128,
                    keyFrame);
        else
            batcher.drawSprite(x, y, 128 * player.direction, 128,
                    keyFrame);
    }

    public void attack2(float x, float y) {
        keyFrame = assets.playerAttack2.playOnce(world.deltaTime, player);

        player.hitFrame = 5;

        batcher.drawSprite(x, y, 128 * player.direction, 128,
                keyFrame);
    }

    public void attack3(float x, float y) {
        keyFrame = assets.playerAttack3.playOnce(world.deltaTime, player);

        player.hitFrame = 2;

        // Frames 3 to 8 are drawn 192 wide, through the drawSprite overload that takes an extra 90
        // * direction argument.
        if (player.frameNumber >= 3 && player.frameNumber <= 8)
            batcher.drawSprite(x, y, 192 * player.direction, 128,
                    90 * player.direction, keyFrame);
        else
            batcher.drawSprite(x, y, 128 * player.direction, 128,
                    keyFrame);
    }

    public void attack4(float x, float y) {
        keyFrame = assets.playerAttack4.playOnce(world.deltaTime, player);

        player.hitFrame = 5;

        batcher.drawSprite(x, y, 192 * player.direction, 128,
                keyFrame);
    }

    public void attack5(float x, float y) {
        keyFrame = assets.playerAttack5.playOnce(world.deltaTime,
                player);

        player.hitFrame = 5;

        batcher.drawSprite(x, y, 192 * player.direction, 128,
                keyFrame);
    }

    public void chargeEnergy(float x, float y) {
    }

    public void charge(float x, float y) {
        keyFrame = assets.playerCharge.getLoopingFrame(
                player.stateTime);
        batcher.drawSprite(x, y, 128 * player.direction, 128,
                keyFrame);
    }

    public void guard(float x, float y) {
        keyFrame = assets.playerGuard.getNonLoopingFrame(
                world.deltaTime, player);
        batcher.drawSprite(x, y, 128 * player.direction, 128,
                keyFrame);
    }

    public void guardBroken(float x, float y) {
        // The guard-broken pose reuses the hit3 frame.
        keyFrame = assets.playerHit3;

        batcher.drawSprite(x, y, 128 * player.direction, 128,
                keyFrame);
    }

    public void hit1(float x, float y) {
        keyFrame = assets.playerHit1;

        batcher.drawSprite(x, y, 128 * player.direction, 128,
                keyFrame);
    }

    public void hit2(float x, float y) {
        keyFrame = assets.playerHit2;

        batcher.drawSprite(x, y, 128 * player.direction, 128,
                keyFrame);
    }

    public void hit3(float x, float y) {
        keyFrame = assets.playerHit3;

        batcher.drawSprite(x, y, 128 * player.direction, 128,
                keyFrame);
    }

    public void hit4(float x, float y) {
        keyFrame = assets.playerHit4;

        batcher.drawSprite(x, y, 128 * player.direction, 128,
                keyFrame);
    }

    public void hitFly(float x, float y) {
        keyFrame = assets.playerHitFly;

        batcher.drawSprite(x, y, 128 * player.accurateDirection, 128,
                keyFrame);
    }

    public void hitFall(float x, float y) {
        keyFrame = assets.playerUltimateProjectile4
                .getNonLoopingFrame(world.deltaTime,
                        player);

        batcher.drawSprite(x, y, 128 * player.accurateDirection, 128,
                keyFrame);
    }

    public void hitGround(float x, float y) {

        keyFrame = assets.playerHitGround;

        batcher.drawSprite(x, y, 128 * player.accurateDirection, 128,
                keyFrame);
    }

    public void teleport(float x, float y) {

        keyFrame = MatchAssets.playerTeleport;

        batcher.drawSprite(x, y, 128 * player.accurateDirection, 128,
                keyFrame);
    }

    public void teleport2(float x, float y) {

        keyFrame = assets.playerTeleport2;

        batcher.drawSprite(x, y, 128 * player.accurateDirection, 128,
                keyFrame);
    }

    public void teleportGround(float x, float y) {

        keyFrame = MatchAssets.playerTeleportGround;

        batcher.drawSprite(x, y, 128 * player.accurateDirection, 128,
                keyFrame);
    }

    public void rebound(float x, float y) {
        keyFrame = assets.playerRebound.playOnce(world.deltaTime, player);

        batcher.drawSprite(x, y, 128 * player.accurateDirection, 128,
                keyFrame);
    }

    public void superAttack(float x, float y) {
        keyFrame = assets.playerSuperAttack.playOnce(world.deltaTime, player);

        player.hitFrame = 9;

        // maxNearEnemy is set to 160 only while the super attack is on frame 0.
        if (player.frameNumber == 0)
            player.maxNearEnemy = 160;

        // The 320-wide sprite is shifted 96 units along the facing direction. With x at 100 it is
        // drawn at 196 for direction 1, and at 4, mirrored, for direction -1.
        batcher.drawSprite(x + (96 * player.direction), y,
                320 * player.direction, 128, keyFrame);
    }

    public void ultimateAttack(float x, float y) {
        // Everything in this block runs on each call while frameNumber is 0. The projectile and
        // its ControlledAnimation are therefore rebuilt from the current position until the body
        // animation leaves frame 0. The projectile starts 160 above the player and measures 160 by
        // 160.
        if (player.frameNumber == 0) {
            player.projectileAttackPositionx = player.position.x;
            player.projectileAttackPositiony = player.position.y + 160;
            player.projectileAttackWidth = 160;
            player.projectileAttackHeight = 160;
            player.maxNearEnemy = 40;
            player.projectileAttack = new ProjectileAttack(
                    player.projectileAttackPositionx,
                    player.projectileAttackPositiony,
                    player.projectileAttackWidth,
                    player.projectileAttackHeight);
            player.controlledAnimation = new ControlledAnimation(player.projectileAttack.state,
                    0, 1);
        }

        // Saved before the update so the stopped branch below can keep showing the pose that was
        // on screen.
        oldFrameNumber = player.frameNumber;
        player.controlledAnimation.update(player.projectileAttack.state);
        if (player.frameNumber > 0) {
            // While the controlled animation is stopped, the body stays on oldFrameNumber. In state
            // 2, before a hit, the projectile gets 100 * direction / 5 horizontal acceleration (20
            // when direction is 1) and -10 vertical until it is no higher than the player.
            if (player.controlledAnimation.stopAnimation()) {
                keyFrame = assets.playerUltimateAttack.getKeyFrame(oldFrameNumber);
                if (player.projectileAttack.state == ProjectileAttack.STATE_MOVING
                        && !player.superUltimateHitEnemy) {
                    player.projectileAttack.setAccelX(100 * player.direction
                            / 5);

                    if (player.projectileAttack.position.y <= player.position.y)
                        player.projectileAttack.setAccelY(0);
                    else
                        player.projectileAttack.setAccelY(-10);
                }
                batcher.drawSprite(x, y, player.direction * 128, 128,
                        keyFrame);
            } else {
                keyFrame = assets.playerUltimateAttack.playOnce(world.deltaTime, player);
                // The < checks only ever raise the projectile state. Frame 1 lifts it to
                // STATE_BEING_CREATED and frame 6 to STATE_MOVING, and neither lowers a later
                // state.
                if (player.frameNumber == 1)
                    if (player.projectileAttack.state < ProjectileAttack.STATE_BEING_CREATED)
                        player.projectileAttack.state = ProjectileAttack.STATE_BEING_CREATED;
                if (player.frameNumber == 6)
                    if (player.projectileAttack.state < ProjectileAttack.STATE_MOVING)
                        player.projectileAttack.state = ProjectileAttack.STATE_MOVING;
                batcher.drawSprite(x, y, player.direction * 128, 128,
                        keyFrame);
            }
        }

        // Frame 0 is drawn here because the branch above needs frameNumber greater than 0; no
        // projectile is drawn on this frame.
        if (player.frameNumber == 0) {
            keyFrame = assets.playerUltimateAttack.playOnce(world.deltaTime, player);
            batcher.drawSprite(x, y, player.direction * 128, 128,
                    keyFrame);
        }

        // The projectile is moved and drawn only once the body is past frame 0. Its size and
        // animation follow its state: 256 while it forms or moves, and 320 when it explodes.
        if (player.frameNumber > 0 && player.projectileAttack != null) {
            player.projectileAttack.update(world.deltaTime);
            if (player.projectileAttack.state == ProjectileAttack.STATE_BEING_CREATED) {
                batcher.drawSprite(player.projectileAttack.position.x,
                        player.projectileAttack.position.y,
                        player.direction * 256, 256,
                        assets.playerUltimateProjectile1.getKeyFrame(player.frameNumber));
            } else if (player.projectileAttack.state == ProjectileAttack.STATE_READY_TO_MOVE
                    || player.projectileAttack.state == ProjectileAttack.STATE_MOVING) {
                batcher.drawSprite(player.projectileAttack.position.x,
                        player.projectileAttack.position.y,
                        player.direction * 256, 256,
                        assets.playerUltimateProjectile2.getLoopingFrame(player.stateTime));
            } else if (player.projectileAttack.state == ProjectileAttack.STATE_EXPLODE) {
                // Explosion frames are counted from body frame 6, so body frame 8 shows explosion
                // frame 2.
                batcher.drawSprite(player.projectileAttack.position.x,
                        player.projectileAttack.position.y,
                        player.direction * 320, 320,
                        assets.playerUltimateProjectile3.getKeyFrame(player.frameNumber - 6));

            }

            // Hits count only from body frame 6, the frame that sets STATE_MOVING. On a hit the
            // acceleration is zeroed, and superUltimateHitEnemy keeps the stopped branch from
            // accelerating the projectile again. The counter is started only if it is not already
            // counting, so repeated overlaps do not restart it.
            if (OverlapTester.overlapRectangles(player.projectileAttack.bounds,
                    player2.bounds) && player.frameNumber >= 6) {
                player.superUltimateHitEnemy = true;
                player.projectileAttack.setAccelX(0);
                player.projectileAttack.setAccelY(0);
                if (!player.superAttackCounter.isCounterCounting())
                    player.superAttackCounter.startCounter();
            }
        }

    }

    public void nextTransformation() {

    }

    public void endBatch() {
        batcher.endBatch();
    }

    public void resume() {
        playerTexture.reload();
    }

    public void dispose() {
        playerTexture.dispose();
    }
}
