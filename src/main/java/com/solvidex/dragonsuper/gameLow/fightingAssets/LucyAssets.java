/*
 * Maps one character's sprite sheet onto the fighting-asset callbacks declared by its base type.
 * The constructor loads a single texture into the inherited playerSprite field. Every other method
 * cuts pixel rectangles out of that one sheet, either as a single TextureRegion or as an Animation
 * of several frames. Each call builds new region and animation objects instead of returning stored
 * ones. Several callbacks return null, so code that uses this set must handle missing regions and
 * sounds.
 */
package com.solvidex.dragonsuper.gameLow.fightingAssets;

import javax.microedition.khronos.opengles.GL10;

import com.solvidex.dragonsuper.framework.Sound;
import com.solvidex.dragonsuper.framework.gl.Animation;
import com.solvidex.dragonsuper.framework.gl.Texture;
import com.solvidex.dragonsuper.framework.gl.TextureRegion;
import com.solvidex.dragonsuper.framework.impl.GLGame;

/**
 * The sheet is laid out in rows: y 0 holds 64-high frames, y 64, 160 and 256 hold 96-high frames,
 * and y 352 and 416 hold 64-high frames plus the larger projectile pieces.
 */
public class LucyAssets extends FightingAssets {

    /**
     * Hands the game to the superclass, then stores it again in the glGame field before loading
     * the sheet that every accessor below reads.
     */
    public LucyAssets(GLGame glGame) {
        super(glGame);
        this.glGame = glGame;
        // GL_NEAREST picks the nearest texel when the sheet is scaled, so pixel-art edges stay
        // hard instead of blurring.
        playerSprite = new Texture(glGame, "lucy.png", GL10.GL_NEAREST);
    }

    /**
     * Returns the one texture that every region below comes from, so a renderer can bind it once
     * and draw any of them.
     */
    @Override
    public Texture Texture() {
        return playerSprite;
    }

    @Override
    public TextureRegion playerImage() {
        // x 928 is where the 128-wide strip of ultimateProjectile4 ends on the same row (800 +
        // 128).
        return new TextureRegion(playerSprite, 0 + 928, 416, 64, 64);
    }

    @Override
    public Animation entrance() {
        // Five copies of one pose at 0.1 s each hold a still frame for 0.5 s; charge uses the same
        // region.
        return new Animation(0.1f,
                new TextureRegion(playerSprite, 0+640, 352, 64, 64),
                new TextureRegion(playerSprite, 0+640, 352, 64, 64),
                new TextureRegion(playerSprite, 0+640, 352, 64, 64),
                new TextureRegion(playerSprite, 0+640, 352, 64, 64),
                new TextureRegion(playerSprite, 0+640, 352, 64, 64));
    }

    @Override
    public Animation idle() {

            // The first argument is the time per frame, so four frames at 0.1 s give a 0.4 s
            // cycle; x steps by the 64-pixel frame width along the top row.
            return new Animation(0.1f,
                    new TextureRegion(playerSprite, 0, 0, 64, 64),
                    new TextureRegion(playerSprite, 0+64, 0, 64, 64),
                    new TextureRegion(playerSprite, 0+64*2, 0, 64, 64),
                    new TextureRegion(playerSprite, 0+64*3, 0, 64, 64));


    }

    @Override
    public Animation moveRight() {
        // Carries on along the top row where idle stops: idle covers x 0 to 255, so these six
        // frames run from 256 (64*4) to 576 (64*9) and take 0.3 s.
        return new Animation(0.1f,
                new TextureRegion(playerSprite, 256, 0, 64, 64),
                new TextureRegion(playerSprite, 320, 0, 64, 64),
                new TextureRegion(playerSprite, 0 + 64 * 6 , 0, 64, 64),
                new TextureRegion(playerSprite, 0 + 64 * 7 , 0, 64, 64),
                new TextureRegion(playerSprite, 0 + 64 * 8 , 0, 64, 64),
                new TextureRegion(playerSprite, 0 + 64 * 9 , 0, 64, 64));
    }

    @Override
    public Animation attack1() {
        // Attack frames are 128x96, taller than the 64-high top row, so they start at y 64; seven
        // frames at 0.05 s play in 0.35 s and reach x 768.
        return new Animation(0.05f,
                new TextureRegion(playerSprite, 0, 64, 128, 96),
                new TextureRegion(playerSprite, 0 + 128, 64, 128, 96),
                new TextureRegion(playerSprite, 0 + 128 * 2, 64, 128, 96),
                new TextureRegion(playerSprite, 0 + 128 * 3, 64, 128, 96),
                new TextureRegion(playerSprite, 0 + 128 * 4, 64, 128, 96),
                new TextureRegion(playerSprite, 0 + 128 * 5, 64, 128, 96),
                new TextureRegion(playerSprite, 0 + 128 * 6, 64, 128, 96));
    }

    @Override
    public Animation attack2() {
        // Wraps across rows: the first frame takes the slot at 128*7 = 896 on the y 64 row, and
        // the rest start the next 96-high row at y 64+96 = 160.
        return new Animation(0.05f,
                new TextureRegion(playerSprite, 128*7, 64, 128, 96),
                new TextureRegion(playerSprite, 0, 64+96, 128, 96),
                new TextureRegion(playerSprite, 0 + 128 , 64+96, 128, 96),
                new TextureRegion(playerSprite, 0 + 128 * 2 , 64+96, 128, 96),
                new TextureRegion(playerSprite, 0 + 128 * 3 , 64+96, 128, 96),
                new TextureRegion(playerSprite, 0 + 128 * 4 , 64+96, 128, 96));
    }

    @Override
    public Animation attack3() {
        // One duration applies to every frame, so the opening pose is repeated seven times to hold
        // it for 0.35 s before four more frames at x 768 to 960 play. That makes 11 frames in 0.55
        // s. x 640 is where attack2 ends on this row (512 + 128).
        return new Animation(0.05f,
                new TextureRegion(playerSprite, 0+640, 160 , 64, 96),
                new TextureRegion(playerSprite, 0+640, 160 , 64, 96),
                new TextureRegion(playerSprite, 0+640, 160 , 64, 96),
                new TextureRegion(playerSprite, 0+640, 160 , 64, 96),
                new TextureRegion(playerSprite, 0+640, 160 , 64, 96),
                new TextureRegion(playerSprite, 0+640, 160 , 64, 96),
                new TextureRegion(playerSprite, 0+640, 160 , 64, 96),
                new TextureRegion(playerSprite, 0+64*12, 160 , 64, 96),
                new TextureRegion(playerSprite, 0+64*13, 160 , 64, 96),
                new TextureRegion(playerSprite, 0+64*14, 160 , 64, 96),
                new TextureRegion(playerSprite, 0+64*15, 160 , 64, 96));
    }

    @Override
    public Animation attack4() {
        // Uses the same hold method: seven copies of the first 128x96 frame (0.35 s), then frames
        // at x 128, 256 and 384, for 10 frames in 0.5 s.
        return new Animation(0.05f,
                new TextureRegion(playerSprite, 0, 256, 128, 96),
                new TextureRegion(playerSprite, 0, 256, 128, 96),
                new TextureRegion(playerSprite, 0, 256, 128, 96),
                new TextureRegion(playerSprite, 0, 256, 128, 96),
                new TextureRegion(playerSprite, 0, 256, 128, 96),
                new TextureRegion(playerSprite, 0, 256, 128, 96),
                new TextureRegion(playerSprite, 0, 256, 128, 96),
                new TextureRegion(playerSprite, 128, 256, 128, 96),
                new TextureRegion(playerSprite, 128+128, 256, 128, 96),
                new TextureRegion(playerSprite, 128+128*2, 256, 128, 96));
    }

    @Override
    public Animation attack5() {
        // Starts at x 512, where the last frame of attack4 ends (384 + 128); seven held copies and
        // then x 640 and 768 give nine frames in 0.45 s.
        return new Animation(0.05f,
                new TextureRegion(playerSprite, 512, 256, 128, 96),
                new TextureRegion(playerSprite, 512, 256, 128, 96),
                new TextureRegion(playerSprite, 512, 256, 128, 96),
                new TextureRegion(playerSprite, 512, 256, 128, 96),
                new TextureRegion(playerSprite, 512, 256, 128, 96),
                new TextureRegion(playerSprite, 512, 256, 128, 96),
                new TextureRegion(playerSprite, 512, 256, 128, 96),
                new TextureRegion(playerSprite, 512+128, 256, 128, 96),
                new TextureRegion(playerSprite, 512+128*2, 256, 128, 96));
    }

    @Override
    public Animation charge() {
        // A single-frame animation, so it shows the same region at every moment, matching the
        // entrance pose.
        return new Animation(0.1f,
                new TextureRegion(playerSprite, 0+640, 352, 64, 64));
    }

    @Override
    public Animation guard() {
        // Two neighbouring poses that alternate every 0.12 s.
        return new Animation(0.12f,
                new TextureRegion(playerSprite, 512, 352, 64, 64),
                new TextureRegion(playerSprite, 512+64, 352, 64, 64));
    }

    @Override
    public TextureRegion guardBroken() {
        // Returns null instead of a region, so callers must check the result before drawing it.
        return null;
    }

    @Override
    public TextureRegion hit1() {
        // The hit poses share the y 352 row, one 64-pixel slot each: hit1 at 0, hit2 at 64, hit3
        // at 128, then hitFly at 192, hitFall at 256 and hitGrounded at 320.
        return new TextureRegion(playerSprite, 0, 352, 64, 64);
    }

    @Override
    public TextureRegion hit2() {
        return new TextureRegion(playerSprite, 0 + 64 , 352, 64, 64);
    }

    @Override
    public TextureRegion hit3() {
        return new TextureRegion(playerSprite, 0 + 64 * 2 , 352, 64, 64);
    }

    @Override
    public TextureRegion hit4() {
        // Also null; on the hit row the slot after hit3 goes to hitFly instead.
        return null;

    }

    @Override
    public TextureRegion hitFly() {
        return new TextureRegion(playerSprite, 0 + 64 * 3 , 352, 64, 64);
    }

    @Override
    public TextureRegion hitFall() {
        return new TextureRegion(playerSprite, 0 + 64 * 4 , 352, 64, 64);
    }

    @Override
    public TextureRegion hitGrounded() { return new TextureRegion(playerSprite, 0 + 64 * 5 , 352, 64, 64); }

    @Override
    public TextureRegion teleport2() {
        // Reuses the first idle frame at the origin of the sheet.
        return new TextureRegion(playerSprite, 0, 0 , 64, 64);
    }

    @Override
    public Animation rebound() {
        // Uses the slots at x 384 and 448 on the y 352 row, just after the hitGrounded slot at
        // 320.
        return new Animation(0.12f,
                new TextureRegion(playerSprite, 384, 352, 64, 64),
                new TextureRegion(playerSprite, 384+64, 352, 64, 64));
    }

    @Override
    public Animation superAttack() {
        // Seventeen frames at 0.05 s last 0.85 s: nine held copies of x 832 (0.45 s), two
        // transition frames at 896 and 960, then six copies of (0, 416) on the next row that hold
        // the final pose for 0.3 s.
        return new Animation(0.05f,
                new TextureRegion(playerSprite, 832, 352, 64, 64),
                new TextureRegion(playerSprite, 832, 352, 64, 64),
                new TextureRegion(playerSprite, 832, 352, 64, 64),
                new TextureRegion(playerSprite, 832, 352, 64, 64),
                new TextureRegion(playerSprite, 832, 352, 64, 64),
                new TextureRegion(playerSprite, 832, 352, 64, 64),
                new TextureRegion(playerSprite, 832, 352, 64, 64),
                new TextureRegion(playerSprite, 832, 352, 64, 64),
                new TextureRegion(playerSprite, 832, 352, 64, 64),
                new TextureRegion(playerSprite, 832+64, 352, 64, 64),
                new TextureRegion(playerSprite, 832+64*2, 352, 64, 64),
                new TextureRegion(playerSprite, 0, 416, 64, 64),
                new TextureRegion(playerSprite, 0, 416, 64, 64),
                new TextureRegion(playerSprite, 0, 416, 64, 64),
                new TextureRegion(playerSprite, 0, 416, 64, 64),
                new TextureRegion(playerSprite, 0, 416, 64, 64),
                new TextureRegion(playerSprite, 0, 416, 64, 64));
    }
        @Override
        public Animation ultimateAttack() {
            // Twelve frames take 0.6 s: the pose at x 64 on row 416 is held for nine frames (0.45
            // s), then x 128, 192 and 256 play once each.
            return new Animation(0.05f,
                    new TextureRegion(playerSprite, 0+64, 416, 64, 64),

                    new TextureRegion(playerSprite, 0+64, 416, 64, 64),
                    new TextureRegion(playerSprite, 0+64, 416, 64, 64),
                    new TextureRegion(playerSprite, 0+64, 416, 64, 64),
                    new TextureRegion(playerSprite, 0+64, 416, 64, 64),
                    new TextureRegion(playerSprite, 0+64, 416, 64, 64),
                    new TextureRegion(playerSprite, 0+64, 416, 64, 64),
                    new TextureRegion(playerSprite, 0+64, 416, 64, 64),
                    new TextureRegion(playerSprite, 0+64, 416, 64, 64),
                    new TextureRegion(playerSprite, 0+128, 416, 64, 64),
                    new TextureRegion(playerSprite, 0+128+64, 416, 64, 64),
                    new TextureRegion(playerSprite, 0+128*2, 416, 64, 64));

        }


    @Override
    public TextureRegion superProjectile1() {
        // All three superProjectile callbacks return null, so none of them has a region to draw.
        return null;
    }

    @Override
    public TextureRegion superProjectile2() {
        return null;
    }

    @Override
    public TextureRegion superProjectile3() {
        return null;
    }

    @Override
    public Animation ultimateProjectile1() {
        // Six 64x64 frames from x 640 to 960 on the top row, giving a 0.3 s cycle.
        return new Animation(0.05f,
                new TextureRegion(playerSprite, 640, 0, 64, 64),
                new TextureRegion(playerSprite, 640+64, 0, 64, 64),
                new TextureRegion(playerSprite, 640+64*2, 0, 64, 64),
                new TextureRegion(playerSprite, 640+64*3, 0, 64, 64),
                new TextureRegion(playerSprite, 640+64*4, 0, 64, 64),
                new TextureRegion(playerSprite, 640+64*5, 0, 64, 64));
    }

    @Override
    public Animation ultimateProjectile2() {
        // Starts like ultimateProjectile1, but after four top-row frames it inserts two slots from
        // the y 352 row (x 704 and 768), then ends with the last two top-row frames; that is eight
        // frames in 0.4 s.
        return new Animation(0.05f,
                new TextureRegion(playerSprite, 640, 0, 64, 64),
                new TextureRegion(playerSprite, 640+64, 0, 64, 64),
                new TextureRegion(playerSprite, 640+64*2, 0, 64, 64),
                new TextureRegion(playerSprite, 640+64*3, 0, 64, 64),
                new TextureRegion(playerSprite, 640+64, 352, 64, 64),
                new TextureRegion(playerSprite, 640+64*2, 352, 64, 64),
                new TextureRegion(playerSprite, 640+64*4, 0, 64, 64),
                new TextureRegion(playerSprite, 640+64*5, 0, 64, 64));
    }


    @Override
    public Animation ultimateProjectile3() {
        // 96x96 frames on row 416 from x 320 to 704; the strip ends at 800, where
        // ultimateProjectile4 begins.
        return new Animation(0.05f,
                new TextureRegion(playerSprite, 320, 416, 96, 96),
                new TextureRegion(playerSprite, 320+96, 416, 96, 96),
                new TextureRegion(playerSprite, 320+96*2, 416, 96, 96),
                new TextureRegion(playerSprite, 320+96*3, 416, 96, 96),
                new TextureRegion(playerSprite, 320+96*4, 416, 96, 96));
    }

    @Override
    public Animation ultimateProjectile4() {
        // Two 128x32 strips stacked at y 416 and 448 swap every 0.05 s.
        return new Animation(0.05f,
                new TextureRegion(playerSprite, 800, 416, 128, 32),
                new TextureRegion(playerSprite, 800, 448, 128, 32));
    }

    @Override
    public Sound chargeIntro() {
        // All three sound callbacks return null, so callers must check for a missing sound before
        // playing it.
        return null;
    }

    @Override
    public Sound chargeLoop() {
        return null;
    }

    @Override
    public Sound chaticPoint() {
        return null;
    }


}
