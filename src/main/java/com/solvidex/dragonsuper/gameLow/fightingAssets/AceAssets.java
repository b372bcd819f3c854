/*
 * Maps one fighter's poses and moves onto pixel rectangles of a single sprite sheet, which is
 * loaded once in the constructor and shared by every region built afterwards. Each override of the
 * FightingAssets methods builds a new TextureRegion, or an Animation of regions, on every call, so
 * callers get fresh objects rather than cached ones. Frames run left to right in rows of 64-pixel
 * steps and continue at x 0 of the next row once a row is full; 1024 is the rightmost edge any
 * region reaches. Several poses and all three sound hooks return null.
 */
package com.solvidex.dragonsuper.gameLow.fightingAssets;

import com.solvidex.dragonsuper.framework.Sound;
import com.solvidex.dragonsuper.framework.gl.Animation;
import com.solvidex.dragonsuper.framework.gl.Texture;
import com.solvidex.dragonsuper.framework.gl.TextureRegion;
import com.solvidex.dragonsuper.framework.impl.GLGame;

import javax.microedition.khronos.opengles.GL10;

public class AceAssets extends FightingAssets {

    /**
     * Must run before any other method, since every region reads playerSprite. super(glGame) runs
     * first, then the game reference is stored and the sheet is loaded from ace.png with
     * GL_NEAREST, OpenGL's nearest-neighbour filter, which samples single texels so scaled pixel
     * art keeps hard edges.
     */
    public AceAssets(GLGame glGame) {
        super(glGame);
        this.glGame = glGame;
        playerSprite = new Texture(glGame, "ace.png", GL10.GL_NEAREST);
    }

    /**
     * Returns the same Texture instance loaded in the constructor, unlike the other methods, which
     * wrap it in new objects on every call.
     */
    @Override
    public Texture Texture(){
        return playerSprite ;
    }

    /**
     * A single 64 by 64 portrait at x 928 on the y 640 row, just right of the last entrance frame
     * (864 + 64 = 928).
     */
    @Override
    public TextureRegion playerImage () { return new TextureRegion(playerSprite, 928, 640, 64, 64); }

    /**
     * Ten 64-wide frames stepping by 64 from x 288 to x 864 on the y 640 row, at 0.04 per frame.
     * The strip ends at 928, where playerImage starts.
     */
    @Override
    public Animation entrance() {
        return new Animation(0.04f
                , new TextureRegion(playerSprite, 288, 640, 64, 64)
                , new TextureRegion(playerSprite, 352, 640, 64, 64)
                , new TextureRegion(playerSprite, 416, 640, 64, 64)
                , new TextureRegion(playerSprite, 480, 640, 64, 64)
                , new TextureRegion(playerSprite, 544, 640, 64, 64)
                , new TextureRegion(playerSprite, 608, 640, 64, 64)
                , new TextureRegion(playerSprite, 672, 640, 64, 64)
                , new TextureRegion(playerSprite, 736, 640, 64, 64)
                , new TextureRegion(playerSprite, 800, 640, 64, 64)
                , new TextureRegion(playerSprite, 864, 640, 64, 64));
    }

    /**
     * Three frames at 0.1 each from the top-left corner of the sheet. The first frame, at x 0 y 0,
     * is the same rectangle teleport2 returns.
     */
    @Override
    public Animation idle() {

        return new Animation(0.1f
                , new TextureRegion(playerSprite, 0, 0, 64, 64)
                , new TextureRegion(playerSprite, 64, 0, 64, 64)
                , new TextureRegion(playerSprite, 128, 0, 64, 64));
    }

    /**
     * Continues the top row at x 192, right after idle's last frame (128 + 64), with eight frames
     * up to x 640.
     */
    @Override
    public Animation moveRight() {

        return new Animation(0.1f
                , new TextureRegion(playerSprite, 192, 0, 64, 64)
                , new TextureRegion(playerSprite, 256, 0, 64, 64)
                , new TextureRegion(playerSprite, 320, 0, 64, 64)
                , new TextureRegion(playerSprite, 384, 0, 64, 64)
                , new TextureRegion(playerSprite, 448, 0, 64, 64)
                , new TextureRegion(playerSprite, 512, 0, 64, 64)
                , new TextureRegion(playerSprite, 576, 0, 64, 64)
                , new TextureRegion(playerSprite, 640, 0, 64, 64));
    }

    /**
     * Widths change mid-move: three 64-wide frames, then five 128-wide ones, then two 64-wide. The
     * 128-wide frame at x 896 ends exactly at 1024, so the next starts at x 0 on the y 64 row. The
     * 128 step then continues through 128, 256 and 384 before narrowing at 512.
     */
    @Override
    public Animation attack1() {

        return new Animation(0.03f
                , new TextureRegion(playerSprite, 704, 0, 64, 64)
                , new TextureRegion(playerSprite, 768, 0, 64, 64)
                , new TextureRegion(playerSprite, 832, 0, 64, 64)
                , new TextureRegion(playerSprite, 896, 0, 128, 64)
                , new TextureRegion(playerSprite, 0, 64, 128, 64)
                , new TextureRegion(playerSprite, 128, 64, 128, 64)
                , new TextureRegion(playerSprite, 256, 64, 128, 64)
                , new TextureRegion(playerSprite, 384, 64, 128, 64)
                , new TextureRegion(playerSprite, 512, 64, 64, 64)
                , new TextureRegion(playerSprite, 576, 64, 64, 64));
    }

    /**
     * Nine 64-wide frames picking up at x 640 on the y 64 row, where attack1 stopped (576 + 64).
     * After x 960 the row is full, so the last three sit at x 0, 64 and 128 on y 128.
     */
    @Override
    public Animation attack2() {

        return new Animation(0.03f
                , new TextureRegion(playerSprite, 640, 64, 64, 64)
                , new TextureRegion(playerSprite, 704, 64, 64, 64)
                , new TextureRegion(playerSprite, 768, 64, 64, 64)
                , new TextureRegion(playerSprite, 832, 64, 64, 64)
                , new TextureRegion(playerSprite, 896, 64, 64, 64)
                , new TextureRegion(playerSprite, 960, 64, 64, 64)
                , new TextureRegion(playerSprite, 0, 128, 64, 64)
                , new TextureRegion(playerSprite, 64, 128, 64, 64)
                , new TextureRegion(playerSprite, 128, 128, 64, 64));
    }

    /**
     * Twelve frames: three 64-wide, then six 96-wide from x 384 to 864, each 96 apart. A 64-wide
     * frame at 960 closes the y 128 row at 1024 before the last two wrap to y 192.
     */
    @Override
    public Animation attack3() {

        return new Animation(0.03f
                , new TextureRegion(playerSprite, 192, 128, 64, 64)
                , new TextureRegion(playerSprite, 256, 128, 64, 64)
                , new TextureRegion(playerSprite, 320, 128, 64, 64)
                , new TextureRegion(playerSprite, 384, 128, 96, 64)
                , new TextureRegion(playerSprite, 480, 128, 96, 64)
                , new TextureRegion(playerSprite, 576, 128, 96, 64)
                , new TextureRegion(playerSprite, 672, 128, 96, 64)
                , new TextureRegion(playerSprite, 768, 128, 96, 64)
                , new TextureRegion(playerSprite, 864, 128, 96, 64)
                , new TextureRegion(playerSprite, 960, 128, 64, 64)
                , new TextureRegion(playerSprite, 0, 192, 64, 64)
                , new TextureRegion(playerSprite, 64, 192, 64, 64));
    }

    /**
     * Twelve 96-wide frames starting at x 128 on y 192. The frame at x 896 ends at 992 and a
     * further 96 would reach 1088, so the strip resumes at x 0 on y 256 for the last three.
     */
    @Override
    public Animation attack4() {

        return new Animation(0.03f
                , new TextureRegion(playerSprite, 128, 192, 96, 64)
                , new TextureRegion(playerSprite, 224, 192, 96, 64)
                , new TextureRegion(playerSprite, 320, 192, 96, 64)
                , new TextureRegion(playerSprite, 416, 192, 96, 64)
                , new TextureRegion(playerSprite, 512, 192, 96, 64)
                , new TextureRegion(playerSprite, 608, 192, 96, 64)
                , new TextureRegion(playerSprite, 704, 192, 96, 64)
                , new TextureRegion(playerSprite, 800, 192, 96, 64)
                , new TextureRegion(playerSprite, 896, 192, 96, 64)
                , new TextureRegion(playerSprite, 0, 256, 96, 64)
                , new TextureRegion(playerSprite, 96, 256, 96, 64)
                , new TextureRegion(playerSprite, 192, 256, 96, 64));
    }

    /**
     * No 96-wide frame fits after the one at x 864, so the eighth continues at x 0 on the y 320
     * row; listed twice, that pose stays up for two steps.
     */
    @Override
    public Animation attack5() {

        // Starts at x 288 on y 256, right after attack4's last frame (192 + 96), and counting the
        // repeated frame runs to twelve entries.
        return new Animation(0.03f
                , new TextureRegion(playerSprite, 288, 256, 96, 64)
                , new TextureRegion(playerSprite, 384, 256, 96, 64)
                , new TextureRegion(playerSprite, 480, 256, 96, 64)
                , new TextureRegion(playerSprite, 576, 256, 96, 64)
                , new TextureRegion(playerSprite, 672, 256, 96, 64)
                , new TextureRegion(playerSprite, 768, 256, 96, 64)
                , new TextureRegion(playerSprite, 864, 256, 96, 64)
                , new TextureRegion(playerSprite, 0, 320, 96, 64)
                , new TextureRegion(playerSprite, 0, 320, 96, 64)
                , new TextureRegion(playerSprite, 96, 320, 96, 64)
                , new TextureRegion(playerSprite, 192, 320, 96, 64)
                , new TextureRegion(playerSprite, 288, 320, 96, 64));
    }

    /**
     * Eight 64-wide frames at 0.1 each from x 192 to x 640 on the y 384 row, after the three
     * rebound frames that fill x 0 to 192 of that row.
     */
    @Override
    public Animation charge() {
        return new Animation(0.1f
                , new TextureRegion(playerSprite, 192, 384, 64, 64)
                , new TextureRegion(playerSprite, 256, 384, 64, 64)
                , new TextureRegion(playerSprite, 320, 384, 64, 64)
                , new TextureRegion(playerSprite, 384, 384, 64, 64)
                , new TextureRegion(playerSprite, 448, 384, 64, 64)
                , new TextureRegion(playerSprite, 512, 384, 64, 64)
                , new TextureRegion(playerSprite, 576, 384, 64, 64)
                , new TextureRegion(playerSprite, 640, 384, 64, 64));
    }

    /**
     * Only two frames, at x 704 and 768 on y 384, cycled at 0.08.
     */
    @Override
    public Animation guard() {

        return new Animation(0.08f
                , new TextureRegion(playerSprite, 704, 384, 64, 64)
                , new TextureRegion(playerSprite, 768, 384, 64, 64));
    }

    /**
     * Returns null rather than a region, so any caller must test for null before drawing this
     * pose. hit4, hitFall and the three superProjectile methods follow the same rule.
     */
    @Override
    public TextureRegion guardBroken() {return null;}

    /**
     * hit1 to hit3 are single still frames side by side on the y 320 row at x 384, 448 and 512,
     * each 64 square. They start where attack5's last 96-wide frame ends (288 + 96 = 384).
     */
    @Override
    public TextureRegion hit1() {return new TextureRegion(playerSprite, 384, 320, 64, 64);}

    @Override
    public TextureRegion hit2() {return new TextureRegion(playerSprite, 448, 320, 64, 64);}

    @Override
    public TextureRegion hit3() {return new TextureRegion(playerSprite, 512, 320, 64, 64);}

    @Override
    public TextureRegion hit4() {return null;}

    /**
     * Sits at x 576, directly after hit3 on the same row.
     */
    @Override
    public TextureRegion hitFly() {return new TextureRegion(playerSprite, 576, 320, 64, 64);}

    @Override
    public TextureRegion hitFall() {return null;}

    /**
     * Sits at x 896 on y 320, past the ultimateProjectile4 frames that fill 640 to 896.
     */
    @Override
    public TextureRegion hitGrounded() {return new TextureRegion(playerSprite, 896, 320, 64, 64);}

    /**
     * Reuses idle's first frame at x 0 y 0 instead of a separate pose.
     */
    @Override
    public TextureRegion teleport2() {return new TextureRegion(playerSprite, 0, 0, 64, 64);}

    /**
     * Four frames at 0.12. The first closes the y 320 row at x 960, ending at 1024, and the other
     * three open the y 384 row at x 0, 64 and 128.
     */
    @Override
    public Animation rebound() {
        return new Animation(0.12f,
                new TextureRegion(playerSprite, 960, 320, 64, 64),
                new TextureRegion(playerSprite, 0, 384, 64, 64),
                new TextureRegion(playerSprite, 64, 384, 64, 64),
                new TextureRegion(playerSprite, 128, 384, 64, 64));
    }

    /**
     * Twenty 160-wide frames. The first sits at x 832 on y 384, after guard. Rows y 448, 512 and
     * 576 each hold six frames at x 0, 160, …, 800, the last ending at 960 because a seventh would
     * reach 1120. The final frame sits at x 0 on y 640 (1 + 6 + 6 + 6 + 1 = 20).
     */
    @Override
    public Animation superAttack() {

        return new Animation(0.03f
                , new TextureRegion(playerSprite, 832, 384, 160, 64)
                , new TextureRegion(playerSprite, 0, 448, 160, 64)
                , new TextureRegion(playerSprite, 160, 448, 160, 64)
                , new TextureRegion(playerSprite, 320, 448, 160, 64)
                , new TextureRegion(playerSprite, 480, 448, 160, 64)
                , new TextureRegion(playerSprite, 640, 448, 160, 64)
                , new TextureRegion(playerSprite, 800, 448, 160, 64)
                , new TextureRegion(playerSprite, 0, 512, 160, 64)
                , new TextureRegion(playerSprite, 160, 512, 160, 64)
                , new TextureRegion(playerSprite, 320, 512, 160, 64)
                , new TextureRegion(playerSprite, 480, 512, 160, 64)
                , new TextureRegion(playerSprite, 640, 512, 160, 64)
                , new TextureRegion(playerSprite, 800, 512, 160, 64)
                , new TextureRegion(playerSprite, 0, 576, 160, 64)
                , new TextureRegion(playerSprite, 160, 576, 160, 64)
                , new TextureRegion(playerSprite, 320, 576, 160, 64)
                , new TextureRegion(playerSprite, 480, 576, 160, 64)
                , new TextureRegion(playerSprite, 640, 576, 160, 64)
                , new TextureRegion(playerSprite, 800, 576, 160, 64)
                , new TextureRegion(playerSprite, 0, 640, 160, 64));
    }

    /**
     * Thirteen entries but only two distinct poses: x 160 repeated six times, then x 224 seven
     * times. At 0.09 per entry the first pose holds for 0.54 and the second for 0.63, in the same
     * units as the per-frame value.
     */
    @Override
    public Animation ultimateAttack() {

        return new Animation(0.09f
                , new TextureRegion(playerSprite, 160, 640, 64, 64)
                , new TextureRegion(playerSprite, 160, 640, 64, 64)
                , new TextureRegion(playerSprite, 160, 640, 64, 64)
                , new TextureRegion(playerSprite, 160, 640, 64, 64)
                , new TextureRegion(playerSprite, 160, 640, 64, 64)
                , new TextureRegion(playerSprite, 160, 640, 64, 64)
                , new TextureRegion(playerSprite, 224, 640, 64, 64)
                , new TextureRegion(playerSprite, 224, 640, 64, 64)
                , new TextureRegion(playerSprite, 224, 640, 64, 64)
                , new TextureRegion(playerSprite, 224, 640, 64, 64)
                , new TextureRegion(playerSprite, 224, 640, 64, 64)
                , new TextureRegion(playerSprite, 224, 640, 64, 64)
                , new TextureRegion(playerSprite, 224, 640, 64, 64));
    }

    @Override
    public TextureRegion superProjectile1() {return null;}

    @Override
    public TextureRegion superProjectile2() {return null;}

    @Override
    public TextureRegion superProjectile3() {return null;}

    /**
     * Six 128 by 128 frames across the y 704 row from x 0 to 640. At 128 tall the row spans y 704
     * to 832, which is where ultimateProjectile3 begins.
     */
    @Override
    public Animation ultimateProjectile1() {
        return new Animation(0.04f,
                new TextureRegion(playerSprite, 0, 704, 128, 128),
                new TextureRegion(playerSprite, 128, 704, 128, 128),
                new TextureRegion(playerSprite, 256, 704, 128, 128),
                new TextureRegion(playerSprite, 384, 704, 128, 128),
                new TextureRegion(playerSprite, 512, 704, 128, 128),
                new TextureRegion(playerSprite, 640, 704, 128, 128));
    }

    /**
     * Uses the remaining two 128-square cells of that row, at x 768 and 896, alternating at 0.09.
     */
    @Override
    public Animation ultimateProjectile2() {
        return new Animation(0.09f,
                new TextureRegion(playerSprite, 768, 704, 128, 128),
                new TextureRegion(playerSprite, 896, 704, 128, 128));
    }

    /**
     * Six 160 by 160 frames from x 0 to 800 at y 832, reaching y 992. The x 800 frame appears
     * twice, so the last pose stays up for two steps.
     */
    @Override
    public Animation ultimateProjectile3() {
        return new Animation(0.04f,
                new TextureRegion(playerSprite, 0, 832, 160, 160),
                new TextureRegion(playerSprite, 160, 832, 160, 160),
                new TextureRegion(playerSprite, 320, 832, 160, 160),
                new TextureRegion(playerSprite, 480, 832, 160, 160),
                new TextureRegion(playerSprite, 640, 832, 160, 160),
                new TextureRegion(playerSprite, 800, 832, 160, 160),
                new TextureRegion(playerSprite, 800, 832, 160, 160));
    }

    /**
     * Four 64-square frames at 0.12, from x 640 to 832 on y 320, between hitFly and hitGrounded on
     * that row.
     */
    @Override
    public Animation ultimateProjectile4(){
        return new Animation(0.12f,
                new TextureRegion(playerSprite, 640, 320, 64, 64),
                new TextureRegion(playerSprite, 704, 320, 64, 64),
                new TextureRegion(playerSprite, 768, 320, 64, 64),
                new TextureRegion(playerSprite, 832, 320, 64, 64));
    }

    /**
     * All three sound hooks return null, and this class loads no Sound at all, so callers must
     * check for null before playing any of them.
     */
    @Override
    public Sound chargeIntro() {return null;}

    @Override
    public Sound chargeLoop() {return null;}

    @Override
    public Sound chaticPoint() {return null;}
}
