/*
 * Supplies the Frieza fighter's sprites and sounds. The constructor loads one sprite sheet, and
 * each getter then cuts a new TextureRegion or Animation from that sheet on every call, or asks
 * the game's audio for a new Sound. Nothing is cached, so a caller that calls a getter once per
 * frame builds new objects once per frame. Coordinates are multiples of 64, and a sequence that
 * passes x 960 carries on at x 0 of the next row. Three projectile getters return null rather than
 * art, so callers must check for null before drawing.
 */
package com.solvidex.dragonsuper.gameLow.fightingAssets;

import javax.microedition.khronos.opengles.GL10;

import com.solvidex.dragonsuper.framework.Sound;
import com.solvidex.dragonsuper.framework.gl.Animation;
import com.solvidex.dragonsuper.framework.gl.Texture;
import com.solvidex.dragonsuper.framework.gl.TextureRegion;
import com.solvidex.dragonsuper.framework.impl.GLGame;

public class FriezaAssets extends FightingAssets {

    /**
     * Loads frieza.png once with GL_NEAREST filtering, which samples the nearest texel so scaled
     * pixel art stays sharp. Every getter reads playerSprite, so none of them works until this
     * constructor has run.
     */
    public FriezaAssets(GLGame glGame) {
        super(glGame);
        // The three sound methods reach getAudio() through glGame, so this field must be set
        // before any of them is called.
        this.glGame = glGame;
        playerSprite = new Texture(glGame, "frieza.png", GL10.GL_NEAREST);
    }
    /**
     * Returns the field itself, so anything that disposes or reloads the result affects every
     * region cut from this sheet.
     */
    public Texture Texture() {
        return playerSprite;
    }
    /**
     * Single portrait region at x 832, y 256, rebuilt on each call.
     */
    public TextureRegion playerImage() {
        return new TextureRegion(playerSprite, 832, 256, 64, 64);
    }
    /**
     * Five frames along row y 320, stepping 64 from x 384 to x 640.
     */
    public Animation entrance() {
        return new Animation(0.1f,
                new TextureRegion(playerSprite, 384, 320, 64, 64),
                new TextureRegion(playerSprite, 448, 320, 64, 64),
                new TextureRegion(playerSprite, 512, 320, 64, 64),
                new TextureRegion(playerSprite, 576, 320, 64, 64),
                new TextureRegion(playerSprite, 640, 320, 64, 64));
    }
    public Animation idle() {
        return new Animation(0.1f,
                new TextureRegion(playerSprite, 0, 0, 64, 64),
                new TextureRegion(playerSprite, 64, 0, 64, 64),
                new TextureRegion(playerSprite, 128, 0, 64, 64),
                new TextureRegion(playerSprite, 192, 0, 64, 64),
                new TextureRegion(playerSprite, 256, 0, 64, 64),
                new TextureRegion(playerSprite, 320, 0, 64, 64));
    }
    public Animation moveRight() {
        return new Animation(0.1f,
                new TextureRegion(playerSprite, 384, 0, 64, 64),
                new TextureRegion(playerSprite, 448, 0, 64, 64),
                new TextureRegion(playerSprite, 512, 0, 64, 64),
                new TextureRegion(playerSprite, 576, 0, 64, 64));
    }
    /**
     * Eight frames that wrap rows: six on row 0 from x 640 to 960, then x 0 and 64 on row 64. Its
     * first Animation argument, 0.05f, is half of idle's 0.1f; attacks 2 to 5 use values from
     * 0.03f to 0.06f.
     */
    public Animation attack1() {
        return new Animation(0.05f,
                new TextureRegion(playerSprite, 640, 0, 64, 64),
                new TextureRegion(playerSprite, 704, 0, 64, 64),
                new TextureRegion(playerSprite, 768, 0, 64, 64),
                new TextureRegion(playerSprite, 832, 0, 64, 64),
                new TextureRegion(playerSprite, 896, 0, 64, 64),
                new TextureRegion(playerSprite, 960, 0, 64, 64),
                new TextureRegion(playerSprite, 0, 64, 64, 64),
                new TextureRegion(playerSprite, 64, 64, 64, 64));
    }
    public Animation attack2() {
        return new Animation(0.03f,
                new TextureRegion(playerSprite, 128, 64, 64, 64),
                new TextureRegion(playerSprite, 192, 64, 64, 64),
                new TextureRegion(playerSprite, 256, 64, 64, 64),
                new TextureRegion(playerSprite, 320, 64, 64, 64),
                new TextureRegion(playerSprite, 384, 64, 64, 64),
                new TextureRegion(playerSprite, 448, 64, 64, 64),
                new TextureRegion(playerSprite, 512, 64, 64, 64));
    }
    public Animation attack3() {
        return new Animation(0.06f,
                new TextureRegion(playerSprite, 576, 64, 64, 64),
                new TextureRegion(playerSprite, 640, 64, 64, 64),
                new TextureRegion(playerSprite, 704, 64, 64, 64),
                new TextureRegion(playerSprite, 768, 64, 64, 64));
    }
    /**
     * Seven frames: three end row 64 (x 832 to 960), and four open row 128 (x 0 to 192).
     */
    public Animation attack4() {
        return new Animation(0.03f,
                new TextureRegion(playerSprite, 832, 64, 64, 64),
                new TextureRegion(playerSprite, 896, 64, 64, 64),
                new TextureRegion(playerSprite, 960, 64, 64, 64),
                new TextureRegion(playerSprite, 0, 128, 64, 64),
                new TextureRegion(playerSprite, 64, 128, 64, 64),
                new TextureRegion(playerSprite, 128, 128, 64, 64),
                new TextureRegion(playerSprite, 192, 128, 64, 64));
    }
    public Animation attack5() {
        return new Animation(0.035f,
                new TextureRegion(playerSprite, 256, 128, 64, 64),
                new TextureRegion(playerSprite, 320, 128, 64, 64),
                new TextureRegion(playerSprite, 384, 128, 64, 64),
                new TextureRegion(playerSprite, 448, 128, 64, 64),
                new TextureRegion(playerSprite, 512, 128, 64, 64),
                new TextureRegion(playerSprite, 576, 128, 64, 64));
    }
    /**
     * Two frames on row 192 with 0.2f, which is twice the value idle passes.
     */
    public Animation charge() {
        return new Animation(0.2f,
                new TextureRegion(playerSprite, 256, 192, 64, 64),
                new TextureRegion(playerSprite, 320, 192, 64, 64));
    }
    /**
     * A one-frame Animation, so guard can be driven like the other animated states even though it
     * has a single pose.
     */
    public Animation guard() {
        return new Animation(0.1f,
                new TextureRegion(playerSprite, 384, 192, 64, 64));
    }
    /**
     * Delegates to hit3, so a broken guard shows the region at x 768, y 128; hit4 does the same.
     */
    public TextureRegion guardBroken() {
        return hit3();
    }
    public TextureRegion hit1() {
        return new TextureRegion(playerSprite, 640, 128, 64, 64);
    }
    public TextureRegion hit2() {
        return new TextureRegion(playerSprite, 704, 128, 64, 64);
    }
    public TextureRegion hit3() {
        return new TextureRegion(playerSprite, 768, 128, 64, 64);
    }
    public TextureRegion hit4() {
        return hit3();
    }
    public TextureRegion hitFly() {
        return new TextureRegion(playerSprite, 832, 128, 64, 64);
    }
    public TextureRegion hitFall() {
        return new TextureRegion(playerSprite, 896, 128, 64, 64);
    }
    public TextureRegion hitGrounded() {
        return new TextureRegion(playerSprite, 960, 128, 64, 64);
    }
    public TextureRegion teleport2() {
        return new TextureRegion(playerSprite, 768, 256, 64, 64);
    }
    /**
     * Four frames on row 192 from x 0 to 192, with 0.12f.
     */
    public Animation rebound() {
        return new Animation(0.12f,
                new TextureRegion(playerSprite, 0, 192, 64, 64),
                new TextureRegion(playerSprite, 64, 192, 64, 64),
                new TextureRegion(playerSprite, 128, 192, 64, 64),
                new TextureRegion(playerSprite, 192, 192, 64, 64));
    }
    public Animation superAttack() {
        return new Animation(0.1f,
                new TextureRegion(playerSprite, 448, 192, 64, 64),
                new TextureRegion(playerSprite, 512, 192, 64, 64),
                new TextureRegion(playerSprite, 576, 192, 64, 64),
                new TextureRegion(playerSprite, 640, 192, 64, 64),
                new TextureRegion(playerSprite, 704, 192, 64, 64),
                new TextureRegion(playerSprite, 768, 192, 64, 64),
                new TextureRegion(playerSprite, 832, 192, 64, 64),
                new TextureRegion(playerSprite, 896, 192, 64, 64));
    }
    /**
     * Eleven entries: x 960 on row 192 wraps to row 256, then the region at x 256 is listed four
     * times in a row. That frame therefore fills four slots of the sequence before x 320 and 384
     * follow.
     */
    public Animation ultimateAttack() {
        return new Animation(0.1f,
                new TextureRegion(playerSprite, 960, 192, 64, 64),
                new TextureRegion(playerSprite, 0, 256, 64, 64),
                new TextureRegion(playerSprite, 64, 256, 64, 64),
                new TextureRegion(playerSprite, 128, 256, 64, 64),
                new TextureRegion(playerSprite, 192, 256, 64, 64),
                new TextureRegion(playerSprite, 256, 256, 64, 64),
                new TextureRegion(playerSprite, 256, 256, 64, 64),
                new TextureRegion(playerSprite, 256, 256, 64, 64),
                new TextureRegion(playerSprite, 256, 256, 64, 64),
                new TextureRegion(playerSprite, 320, 256, 64, 64),
                new TextureRegion(playerSprite, 384, 256, 64, 64));
    }
    /**
     * Same coordinates as the last frame of ultimateProjectile1 (x 704, y 256).
     */
    public TextureRegion superProjectile1() {
        return new TextureRegion(playerSprite, 704, 256, 64, 64);
    }
    /**
     * A 128 by 32 strip, the same region as the fourth frame of ultimateProjectile2.
     */
    public TextureRegion superProjectile2() {
        return new TextureRegion(playerSprite, 256, 352, 128, 32);
    }
    /**
     * Returns null, as do ultimateProjectile3 and ultimateProjectile4, so callers must test for
     * null before drawing.
     */
    public TextureRegion superProjectile3() {
        return null;
    }
    public Animation ultimateProjectile1() {
        return new Animation(0.1f,
                new TextureRegion(playerSprite, 448, 256, 64, 64),
                new TextureRegion(playerSprite, 512, 256, 64, 64),
                new TextureRegion(playerSprite, 576, 256, 64, 64),
                new TextureRegion(playerSprite, 640, 256, 64, 64),
                new TextureRegion(playerSprite, 704, 256, 64, 64));
    }
    /**
     * Mixes frame sizes: two 128 by 128 squares at y 320, then two 128 by 32 strips stacked at y
     * 320 and y 352 at x 256.
     */
    public Animation ultimateProjectile2() {
        return new Animation(0.1f,
                new TextureRegion(playerSprite, 0, 320, 128, 128),
                new TextureRegion(playerSprite, 128, 320, 128, 128),
                new TextureRegion(playerSprite, 256, 320, 128, 32),
                new TextureRegion(playerSprite, 256, 352, 128, 32));
    }
    public Animation ultimateProjectile3() {
        return null;
    }
    public Animation ultimateProjectile4() {
        return null;
    }
    /**
     * Calls getAudio().newSound on every call, so a caller that keeps the returned Sound avoids
     * creating another one each time.
     */
    public Sound chargeIntro() {
        return glGame.getAudio().newSound("chargeintro.ogg");
    }
    public Sound chargeLoop() {
        return glGame.getAudio().newSound("chargeloop.ogg");
    }
    public Sound chaticPoint() {
        return glGame.getAudio().newSound("chaticpoint.ogg");
    }
}
