/*
 * Supplies one fighter's graphics by cutting frames out of a single sprite sheet that the
 * constructor loads once. Each accessor builds new TextureRegion or Animation objects over that
 * shared texture on every call, so nothing is cached and callers always get fresh instances.
 * Frames run left to right and wrap to the next row once a row is full, so each block of
 * coordinates picks up where the previous block on the sheet stopped. Several accessors return
 * null or reuse another accessor's frames, and every sound accessor returns null.
 */
package com.solvidex.dragonsuper.gameLow.fightingAssets;

import javax.microedition.khronos.opengles.GL10;

import com.solvidex.dragonsuper.framework.Sound;
import com.solvidex.dragonsuper.framework.gl.Animation;
import com.solvidex.dragonsuper.framework.gl.Texture;
import com.solvidex.dragonsuper.framework.gl.TextureRegion;
import com.solvidex.dragonsuper.framework.impl.GLGame;

/**
 * Fills in the FightingAssets accessors with pixel rectangles on shanks.png, each given as x, y,
 * width, height after the texture.
 */
public class ShanksAssets extends FightingAssets {


    /**
     * The texture has to be loaded here, because every accessor reads playerSprite. GL_NEAREST
     * selects nearest-neighbour filtering, so the pixel frames are sampled without blending.
     */
    public ShanksAssets(GLGame glGame) {
        super(glGame);
        this.glGame = glGame;
        this.playerSprite = new Texture(glGame, "shanks.png", GL10.GL_NEAREST);
    }

    /**
     * Returns the same texture instance on every call, and every region below points into it.
     */
    @Override
    public Texture Texture() {
        return playerSprite;
    }

    /**
     * Sits at x 960 on row 768, just right of the last superAttack frame, which ends at 864 + 96 =
     * 960.
     */
    @Override
    public TextureRegion playerImage() {
        return new TextureRegion(playerSprite, 960, 768, 64, 64);
    }

    /**
     * Uses the taller 128-pixel row at y 864, starting at x 224 after superProjectile1 (0 to 128)
     * and superProjectile2 (128 to 224). Frame 7 ends at 896 + 96 = 992, so frames 8 to 10 wrap to
     * y 992, which is 864 + 128.
     */
    @Override
    public Animation entrance() {
        return new Animation(0.08f,
                new TextureRegion(playerSprite, 224, 864,  96, 128)  , //0
                new TextureRegion(playerSprite, 320, 864,  96, 128)  , //1
                new TextureRegion(playerSprite, 416, 864,  96, 128)  , //2
                new TextureRegion(playerSprite, 512, 864,  96, 128)  , //3
                new TextureRegion(playerSprite, 608, 864,  96, 128)  , //4
                new TextureRegion(playerSprite, 704, 864,  96, 128)  , //5
                new TextureRegion(playerSprite, 800, 864,  96, 128)  , //6
                new TextureRegion(playerSprite, 896, 864,  96, 128)  , //7

                new TextureRegion(playerSprite, 0, 992,  96, 128)  , //8
                new TextureRegion(playerSprite, 96, 992,  96, 128) , //9
                new TextureRegion(playerSprite, 192, 992,  96, 128)  //10
        );
    }

    /**
     * Idle and moveRight share the first 96-pixel row of 64-wide frames. Idle covers x 0 to 192,
     * and moveRight continues from 192 to 768.
     */
    @Override
    public Animation idle() {
        return new Animation(0.15f,
                new TextureRegion(playerSprite, 0, 0,  64, 96)  , //0
                new TextureRegion(playerSprite, 64, 0,  64, 96)  , //1
                new TextureRegion(playerSprite, 128, 0,  64, 96)  //2
        );
    }

    @Override
    public Animation moveRight() {
        return new Animation(0.1f,
                new TextureRegion(playerSprite, 192, 0,  64, 96)  , //0
                new TextureRegion(playerSprite, 256, 0,  64, 96)  , //1
                new TextureRegion(playerSprite, 320, 0,  64, 96)  , //2
                new TextureRegion(playerSprite, 384, 0,  64, 96)  , //3
                new TextureRegion(playerSprite, 448, 0,  64, 96)  , //4
                new TextureRegion(playerSprite, 512, 0,  64, 96)  , //5
                new TextureRegion(playerSprite, 576, 0,  64, 96)  , //6
                new TextureRegion(playerSprite, 640, 0,  64, 96)  , //7
                new TextureRegion(playerSprite, 704, 0,  64, 96)   //8
        );
    }



    /**
     * Attack frames are 128 wide, so the last one on a row starts at x 896 and ends at 1024. Frame
     * 2 therefore wraps to x 0 on the next 96-pixel row, y 96. The attack blocks are contiguous:
     * attack2 starts at 640, 96, right after attack1's last frame at 512.
     */
    @Override
    public Animation attack1() {
        return new Animation(0.04f,
                new TextureRegion(playerSprite, 768, 0,  128, 96) , //0
                new TextureRegion(playerSprite, 896, 0,  128, 96) , //1

                new TextureRegion(playerSprite, 0, 96,  128, 96) , //2
                new TextureRegion(playerSprite, 128, 96,  128, 96) , //3
                new TextureRegion(playerSprite, 256, 96,  128, 96) , //4
                new TextureRegion(playerSprite, 384, 96,  128, 96) , //5
                new TextureRegion(playerSprite, 512, 96,  128, 96)  //6
        );
    }
    /**
     * Twelve frames that wrap rows twice and end at 0, 288. Attack3 resumes from the next slot,
     * 128, 288.
     */
    @Override
    public Animation attack2() {
        return new Animation(0.04f,
                new TextureRegion(playerSprite, 640, 96,  128, 96) , //0
                new TextureRegion(playerSprite, 768, 96,  128, 96) , //1
                new TextureRegion(playerSprite, 896, 96,  128, 96) , //2

                new TextureRegion(playerSprite, 0, 192,  128, 96) , //3
                new TextureRegion(playerSprite, 128, 192,  128, 96) , //4
                new TextureRegion(playerSprite, 256, 192,  128, 96) , //5
                new TextureRegion(playerSprite, 384, 192,  128, 96) , //6
                new TextureRegion(playerSprite, 512, 192,  128, 96) , //7
                new TextureRegion(playerSprite, 640, 192,  128, 96) , //8
                new TextureRegion(playerSprite, 768, 192,  128, 96) , //9
                new TextureRegion(playerSprite, 896, 192,  128, 96) , //10
                new TextureRegion(playerSprite, 0, 288,  128, 96)  //11
        );
    }

    /**
     * Runs from 128, 288 and wraps to row 384 after frame 6. It stops at 256, 384, so attack4
     * starts at 384.
     */
    @Override
    public Animation attack3() {
        return new Animation(0.04f,
                new TextureRegion(playerSprite, 128, 288,  128, 96) , //0
                new TextureRegion(playerSprite, 256, 288,  128, 96) , //1
                new TextureRegion(playerSprite, 384, 288,  128, 96) , //2
                new TextureRegion(playerSprite, 512, 288,  128, 96) , //3
                new TextureRegion(playerSprite, 640, 288,  128, 96) , //4
                new TextureRegion(playerSprite, 768, 288,  128, 96) , //5
                new TextureRegion(playerSprite, 896, 288,  128, 96) , //6
                new TextureRegion(playerSprite, 0, 384,  128, 96) , //7
                new TextureRegion(playerSprite, 128, 384,  128, 96) , //8
                new TextureRegion(playerSprite, 256, 384,  128, 96)  //9
        );
    }

    /**
     * Wraps from x 896 on row 384 to row 480 between frames 4 and 5. The last frame at 768 leaves
     * the final slot, 896, for attack5.
     */
    @Override
    public Animation attack4() {
        return new Animation(0.04f,
                new TextureRegion(playerSprite, 384, 384,  128, 96) , //0
                new TextureRegion(playerSprite, 512, 384,  128, 96) , //1
                new TextureRegion(playerSprite, 640, 384,  128, 96) , //2
                new TextureRegion(playerSprite, 768, 384,  128, 96) , //3
                new TextureRegion(playerSprite, 896, 384,  128, 96) , //4
                new TextureRegion(playerSprite, 0, 480,  128, 96) , //5
                new TextureRegion(playerSprite, 128, 480,  128, 96) , //6
                new TextureRegion(playerSprite, 256, 480,  128, 96) , //7
                new TextureRegion(playerSprite, 384, 480,  128, 96) , //8
                new TextureRegion(playerSprite, 512, 480,  128, 96) , //9
                new TextureRegion(playerSprite, 640, 480,  128, 96) , //10
                new TextureRegion(playerSprite, 768, 480,  128, 96) //11
        );
    }

    /**
     * Ends at 768 + 128 = 896 on row 576, which leaves room for hit1 and hit2 to its right.
     */
    @Override
    public Animation attack5() {
        return new Animation(0.04f,
                new TextureRegion(playerSprite, 896, 480,  128, 96) , //0
                new TextureRegion(playerSprite, 0, 576,  128, 96) , //1
                new TextureRegion(playerSprite, 128, 576,  128, 96) , //2
                new TextureRegion(playerSprite, 256, 576,  128, 96) , //3
                new TextureRegion(playerSprite, 384, 576,  128, 96) , //4
                new TextureRegion(playerSprite, 512, 576,  128, 96) , //5
                new TextureRegion(playerSprite, 640, 576,  128, 96) , //6
                new TextureRegion(playerSprite, 768, 576,  128, 96)  //7
        );
    }

    /**
     * Charge and guard are 64-wide pairs on row 672. Guard takes x 640 to 768 and charge 768 to
     * 896, just before the first superAttack frame.
     */
    @Override
    public Animation charge() {
        return new Animation(0.12f,
                new TextureRegion(playerSprite, 768, 672,  64, 96) , //0
                new TextureRegion(playerSprite, 832, 672,  64, 96) //1
        );
    }

    @Override
    public Animation guard() {
        return new Animation(0.12f,
                new TextureRegion(playerSprite, 640, 672,  64, 96) , //0
                new TextureRegion(playerSprite, 704, 672,  64, 96)  //1
        );
    }

    /**
     * Returns null, so callers must handle a missing guard-broken pose. Hit4, superProjectile3 and
     * the four ultimate projectiles do the same.
     */
    @Override
    public TextureRegion guardBroken() {
        return null;
    }

    /**
     * Hit1 and hit2 fill the end of row 576, from 896 to 1024. Hit3 wraps to x 0 on row 672.
     */
    @Override
    public TextureRegion hit1() {
        return new TextureRegion(playerSprite, 896, 576, 64, 96);
    }

    @Override
    public TextureRegion hit2() {
        return new TextureRegion(playerSprite, 960, 576, 64, 96);
    }

    @Override
    public TextureRegion hit3() {
        return new TextureRegion(playerSprite, 0, 672, 64, 96);
    }

    @Override
    public TextureRegion hit4() {
        return null;
    }

    /**
     * HitFly and hitFall return identical rectangles, so both states show the same pose, each
     * through its own region object.
     */
    @Override
    public TextureRegion hitFly() {
        return new TextureRegion(playerSprite, 64, 672, 96, 96);
    }

    @Override
    public TextureRegion hitFall() {
        return new TextureRegion(playerSprite, 64, 672, 96, 96);
    }

    /**
     * Follows hitFly on row 672 at x 160 and is 96 wide, like the other knocked-back poses.
     */
    @Override
    public TextureRegion hitGrounded() {
        return new TextureRegion(playerSprite, 160, 672, 96, 96);
    }

    /**
     * Uses the same rectangle as superAttack frame 7 at 576, 768, so that single frame is shown as
     * a still pose.
     */
    @Override
    public TextureRegion teleport2() {
        return new TextureRegion(playerSprite, 576, 768, 96, 96);
    }

    /**
     * Four 96-wide frames from x 256 to 640, between hitGrounded and guard on row 672.
     */
    @Override
    public Animation rebound() {
        return new Animation(0.12f,
                new TextureRegion(playerSprite, 256, 672,  96, 96) , //0
                new TextureRegion(playerSprite, 352, 672,  96, 96) , //1
                new TextureRegion(playerSprite, 448, 672,  96, 96) , //2
                new TextureRegion(playerSprite, 544, 672,  96, 96)  //3
        );
    }

    /**
     * Frame 0 takes the last slot on row 672, 896 to 992. Frames 1 to 10 run along row 768 from 0
     * to 960.
     */
    @Override
    public Animation superAttack() {
        return new Animation(0.04f,
                new TextureRegion(playerSprite, 896, 672,  96, 96) , //0
                new TextureRegion(playerSprite, 0, 768,  96, 96) , //1
                new TextureRegion(playerSprite, 96, 768,  96, 96) , //2
                new TextureRegion(playerSprite, 192, 768,  96, 96) , //3
                new TextureRegion(playerSprite, 288, 768,  96, 96) , //4
                new TextureRegion(playerSprite, 384, 768,  96, 96) , //5
                new TextureRegion(playerSprite, 480, 768,  96, 96) , //6
                new TextureRegion(playerSprite, 576, 768,  96, 96) , //7
                new TextureRegion(playerSprite, 672, 768,  96, 96) , //8
                new TextureRegion(playerSprite, 768, 768,  96, 96) , //9
                new TextureRegion(playerSprite, 864, 768,  96, 96)  //10
        );
    }

    /**
     * Delegates to attack2, so the ultimate shows the same twelve frames with the same timing
     * value. It gets a freshly built Animation, not a shared one.
     */
    @Override
    public Animation ultimateAttack() {
        return attack2();
    }

    /**
     * A 128 by 64 region at the start of row 864. SuperProjectile2 beside it is 96 by 128, the
     * same height as the entrance frames.
     */
    @Override
    public TextureRegion superProjectile1() {
        return new TextureRegion(playerSprite, 0, 864, 128, 64);
    }

    @Override
    public TextureRegion superProjectile2() {
        return new TextureRegion(playerSprite,  128, 864, 96, 128);
    }

    @Override
    public TextureRegion superProjectile3() {
        return null;
    }

    @Override
    public Animation ultimateProjectile1() {
        return null;
    }

    @Override
    public Animation ultimateProjectile2() {
        return null;
    }

    @Override
    public Animation ultimateProjectile3() {
        return null;
    }

    @Override
    public Animation ultimateProjectile4() {
        return null;
    }

    /**
     * Returns null, as do chargeLoop and chaticPoint, so any playback path must check for null
     * before using the sound.
     */
    @Override
    public Sound chargeIntro() {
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
