/*
 * Loads the character-select and location-select screen graphics and the scroll sound into static
 * fields, building each from a named image or sound file through a GLGame. load must run first: it
 * stores the GLGame that every later loader reads, and it builds the shared background, the scroll
 * button animation, the titles, the next buttons and scrollSound. Each per-character loader builds
 * one sprite-strip Texture and an Animation over frames cut from that strip. loadLocationItems and
 * loadLocationBackground build the location screen textures separately. reload calls reload on
 * every texture already held, and playSound plays a sound only when Settings.soundEnabled is set.
 */
package com.solvidex.dragonsuper.gameLow;

import com.solvidex.dragonsuper.framework.Sound;
import com.solvidex.dragonsuper.framework.gl.Animation;
import com.solvidex.dragonsuper.framework.gl.Texture;
import com.solvidex.dragonsuper.framework.gl.TextureRegion;
import com.solvidex.dragonsuper.framework.impl.GLGame;

import javax.microedition.khronos.opengles.GL10;

/**
 * Every member is static, so one set of loaded assets is shared by all code that reads these
 * fields; there is no instance state and no constructor logic.
 */
public class CharacterSelectAssets {
    /**
     * characterSelectBackground backs background, characterSelectAnimation backs the scrollLeftBtn
     * frames, and characterSelectItems backs the titles, lightBar, next buttons and comingSoon;
     * characterSelectItems is read from characterselecttitles.png. load builds all three, and
     * reload refreshes them.
     */
    public static Texture characterSelectBackground, characterSelectAnimation, characterSelectItems;
    /**
     * The whole 480x320 area at the top-left corner of characterSelectBackground.
     */
    public static TextureRegion background;

    /**
     * Built by load from eight regions of characterSelectAnimation that grow to the largest frame
     * and then shrink back.
     */
    public static Animation scrollLeftBtn;

    /**
     * Built by load from scroll.ogg through the game's audio object; reload does not recreate it.
     */
    public static Sound scrollSound;

    // Titles for the character select screen
    public static TextureRegion player1Title, player2Title, computerTitle, locationTitle;

    /**
     * A region one pixel wide and 60 pixels tall at (241, 113) in characterSelectItems.
     */
    public static TextureRegion lightBar;

    /**
     * Cut side by side from the top row of characterSelectItems: nextBtn spans x 187 to 222 and
     * nextPressedBtn spans x 222 to 256.
     */
    public static TextureRegion nextPressedBtn, nextBtn;

    /**
     * Holds a single 64x64 region, so it always yields the same image while callers can still
     * treat it as an Animation.
     */
    public static Animation comingSoon;

    // Backgrounds and buttons for the location select screen
    public static Texture locationSelectBackground, locationSelectBtns;

    // Idle animations shown on the character select screen
    public static Texture idealLuffySprite;
    /**
     * Each character Texture below pairs with the Animation declared after it, and both stay null
     * until that character's load...Ideal method runs; reload dereferences every one of these
     * textures, and all but idealSasuke1Sprite are used without a null check.
     */
    public static Animation idealLuffyAnimation;

    public static Texture idealGokuSprite;
    public static Animation idealGokuAnimation;

    public static Texture idealGoku1Sprite;
    public static Animation idealGoku1Animation;

    public static Texture idealGoku2Sprite;
    public static Animation idealGoku2Animation;

    public static Texture idealGoku3Sprite;
    public static Animation idealGoku3Animation;

    public static Texture idealGonSprite;
    public static Animation idealGonAnimation;

    public static Texture idealIchigoSprite;
    public static Animation idealIchigoAnimation;

    public static Texture idealIchigo1Sprite;
    public static Animation idealIchigo1Animation;

    public static Texture idealIchigo2Sprite;
    public static Animation idealIchigo2Animation;

    public static Texture idealNarutoSprite;
    public static Animation idealNarutoAnimation;

    /**
     * Its frames are 64x96, taller than the usual 64x64.
     */
    public static Texture idealNaruto3Sprite;
    public static Animation idealNaruto3Animation;

    public static Texture idealZoroSprite;
    public static Animation idealZoroAnimation;

    public static Texture idealSanjiSprite;
    public static Animation idealSanjiAnimation;

    public static Texture idealVegetaSprite;
    public static Animation idealVegetaAnimation;

    public static Texture idealVegeta1Sprite;
    public static Animation idealVegeta1Animation;

    public static Texture idealVegeta2Sprite;
    public static Animation idealVegeta2Animation;

    public static Texture idealFriezaSprite;
    public static Animation idealFriezaAnimation;

    public static Texture idealFrieza1Sprite;
    public static Animation idealFrieza1Animation;

    public static Texture idealSasukeSprite;
    public static Animation idealSasukeAnimation;

    /**
     * The only character texture that reload checks for null before reloading; its frames are also
     * 64x96.
     */
    public static Texture idealSasuke1Sprite;
    public static Animation idealSasuke1Animation;

    public static Texture idealMadaraSprite;
    public static Animation idealMadaraAnimation;

    public static Texture idealToshiroSprite;
    public static Animation idealToshiroAnimation;

    public static Texture idealRenjiSprite;
    public static Animation idealRenjiAnimation;

    public static Texture idealKilluaSprite;
    public static Animation idealKilluaAnimation;

    public static Texture idealHisokaSprite;
    public static Animation idealHisokaAnimation;

    public static Texture idealNatsuSprite;
    public static Animation idealNatsuAnimation;

    public static Texture idealGraySprite;
    public static Animation idealGrayAnimation;

    public static Texture idealErzaSprite;
    public static Animation idealErzaAnimation;

    public static Texture idealMidoriyaSprite;
    public static Animation idealMidoriyaAnimation;

    public static Texture idealKatsukiSprite;
    public static Animation idealKatsukiAnimation;

    public static Texture idealSaitamaSprite;
    public static Animation idealSaitamaAnimation;

    public static Texture idealGenosSprite;
    public static Animation idealGenosAnimation;

    /**
     * Its frames are cut from y = 32 rather than from the top row.
     */
    public static Texture idealNamiSprite;
    public static Animation idealNamiAnimation;

    public static Texture idealGohanSprite;
    public static Animation idealGohanAnimation;

    public static Texture idealKurapikaSprite;
    public static Animation idealKurapikaAnimation;

    public static Texture idealByakuyaSprite;
    public static Animation idealByakuyaAnimation;

    public static Texture idealItachiSprite;
    public static Animation idealItachiAnimation;

    public static Texture idealAceSprite;
    public static Animation idealAceAnimation;

    /**
     * Another 64x96 strip, like the Naruto3, Sasuke1, Madara and Shanks textures.
     */
    public static Texture idealBrolySprite;
    public static Animation idealBrolyAnimation;

    public static Texture idealNeteroSprite;
    public static Animation idealNeteroAnimation;

    public static Texture idealRukiaSprite;
    public static Animation idealRukiaAnimation;

    public static Texture idealMinatoSprite;
    public static Animation idealMinatoAnimation;

    public static Texture idealSpeedOSonicSprite;
    public static Animation idealSpeedOSonicAnimation;

    public static Texture idealShanksSprite;
    public static Animation idealShanksAnimation;

    public static Texture idealLucySprite;
    public static Animation idealLucyAnimation;

    public static Texture idealGajeelSprite;
    public static Animation idealGajeelAnimation;

    public static Texture idealLaxusSprite;
    public static Animation idealLaxusAnimation;

    public static Texture idealKakashiSprite;
    public static Animation idealKakashiAnimation;

    public static Texture idealAizenSprite;
    public static Animation idealAizenAnimation;

    // The background images for each of the locations
    public static TextureRegion abandonedPlaceBackground, dragonsDenBackground,
            waterfallBackground, nightCampBackground, abandonedPortBackground,
            warZoneBackground;

    // The location select buttons
    public static TextureRegion dragonsDenPressedBtn, dragonsDenBtn, waterfallPressedBtn, waterfallBtn,
            nightCampPressedBtn, nightCampBtn, abandonedPlacePressedBtn, abandonedPlaceBtn,
            warZonePressedBtn, warZoneBtn, abandonedPortPressedBtn, abandonedPortBtn;

    /**
     * Set by load and passed as the first argument to every Texture built by the other loaders; it
     * is package-private, so other classes in this package can read it too.
     */
    static GLGame glGame;

    /**
     * Must be called before any other method here: it records glGame for the later loaders and
     * builds the three character-select textures with their regions, the scroll button animation
     * and scrollSound. Calling it again builds new objects and overwrites every field it sets.
     */
    public static void load(GLGame glGame) {
        // The other loaders take no GLGame parameter, so they depend on this assignment having run
        // first.
        CharacterSelectAssets.glGame = glGame;

        // Screen art here and on the location screens is loaded with GL_LINEAR, which blends
        // neighbouring texels when scaled; the character strips use GL_NEAREST, which takes the
        // single closest texel and keeps hard pixel edges.
        characterSelectBackground = new Texture(glGame, "characterselectbackground.png", GL10.GL_LINEAR);
        background = new TextureRegion(characterSelectBackground, 0, 0, 480, 320);

        characterSelectAnimation = new Texture(glGame, "characterselectanimation.png", GL10.GL_LINEAR);
        // The regions run from the smallest frame out to the 57x78 frame at x = 239, then back
        // through the middle three in reverse. Because the two end frames are left out on the way
        // back, a repeat of the list never shows the same frame twice in a row: the last entry is
        // the x = 57 frame, and the list then restarts at the x = 0 frame. The y offset falls from
        // 13 to 0 as the height grows from 52 to 78, so every frame stays within the top 78 rows.
        scrollLeftBtn = new Animation(0.09f, new TextureRegion(characterSelectAnimation, 0, 13, 57, 52),
                new TextureRegion(characterSelectAnimation, 57, 8, 59, 63),
                new TextureRegion(characterSelectAnimation, 116, 5, 63, 71),
                new TextureRegion(characterSelectAnimation, 178, 2, 60, 76),
                new TextureRegion(characterSelectAnimation, 239, 0, 57, 78),
                new TextureRegion(characterSelectAnimation, 178, 2, 60, 76),
                new TextureRegion(characterSelectAnimation, 116, 5, 63, 71),
                new TextureRegion(characterSelectAnimation, 57, 8, 59, 63));

        // The sound comes from the game's audio object rather than from a Texture, so it is
        // created once here and falls outside what reload refreshes.
        scrollSound = glGame.getAudio().newSound("scroll.ogg");

        characterSelectItems = new Texture(glGame, "characterselecttitles.png", GL10.GL_LINEAR);
        // The four titles share a 54-pixel row height and are stacked along x = 0 at y = 0, 54,
        // 108 and 162; only their widths differ, from 185 to 228.
        player1Title = new TextureRegion(characterSelectItems, 0, 0, 185, 54);
        player2Title = new TextureRegion(characterSelectItems, 0, 54, 196, 54);
        computerTitle = new TextureRegion(characterSelectItems, 0, 108, 228, 54);
        locationTitle = new TextureRegion(characterSelectItems, 0, 162, 210, 54);

        // Lies to the right of the widest title, which ends at x = 228, and covers rows 113 to
        // 172.
        lightBar = new TextureRegion(characterSelectItems, 241, 113, 1, 60);

        // The two next buttons are adjacent: 187 + 35 = 222, which is where the pressed frame
        // begins.
        nextBtn = new TextureRegion(characterSelectItems, 187, 0, 35, 40);
        nextPressedBtn = new TextureRegion(characterSelectItems, 222, 0, 34, 40);

        // Taken from below the last title, whose rows end at 162 + 54 = 216, starting at y = 218;
        // 0.2f is passed with only one frame.
        comingSoon = new Animation(0.2f, new TextureRegion(characterSelectItems, 0, 218, 64, 64));
    }

    /**
     * Builds a three-frame strip at x = 0, 64 and 128. It is the only character animation given
     * 0.15f instead of 0.1f as its first argument. Like every character loader it reads glGame, so
     * load must have run first.
     */
    public static void loadLuffyIdeal() {
        idealLuffySprite = new Texture(glGame, "ideal_luffy.png", GL10.GL_NEAREST);
        idealLuffyAnimation = new Animation(0.15f, new TextureRegion(idealLuffySprite, 0, 0, 64, 64),
                new TextureRegion(idealLuffySprite, 64, 0, 64, 64),
                new TextureRegion(idealLuffySprite, 128, 0, 64, 64));
    }

    /**
     * Four 64x64 frames in one row, with frame i at x = 64 * i, so the strip needs at least 256
     * pixels of width; most character loaders below use this same layout.
     */
    public static void loadGokuIdeal() {
        idealGokuSprite = new Texture(glGame, "ideal_goku.png", GL10.GL_NEAREST);
        idealGokuAnimation = new Animation(0.1f, new TextureRegion(idealGokuSprite, 0, 0, 64, 64),
                new TextureRegion(idealGokuSprite, 64, 0, 64, 64),
                new TextureRegion(idealGokuSprite, 128, 0, 64, 64),
                new TextureRegion(idealGokuSprite, 192, 0, 64, 64));
    }

    /**
     * Same four-frame 64x64 row as loadGokuIdeal, read from ideal_goku_1.png into the Goku1 pair.
     */
    public static void loadGoku1Ideal() {
        idealGoku1Sprite = new Texture(glGame, "ideal_goku_1.png", GL10.GL_NEAREST);
        idealGoku1Animation = new Animation(0.1f, new TextureRegion(idealGoku1Sprite, 0, 0, 64, 64),
                new TextureRegion(idealGoku1Sprite, 64, 0, 64, 64),
                new TextureRegion(idealGoku1Sprite, 128, 0, 64, 64),
                new TextureRegion(idealGoku1Sprite, 192, 0, 64, 64));
    }

    /**
     * Same four-frame layout; fills the Goku2 pair from ideal_goku_2.png.
     */
    public static void loadGoku2Ideal() {
        idealGoku2Sprite = new Texture(glGame, "ideal_goku_2.png", GL10.GL_NEAREST);
        idealGoku2Animation = new Animation(0.1f, new TextureRegion(idealGoku2Sprite, 0, 0, 64, 64),
                new TextureRegion(idealGoku2Sprite, 64, 0, 64, 64),
                new TextureRegion(idealGoku2Sprite, 128, 0, 64, 64),
                new TextureRegion(idealGoku2Sprite, 192, 0, 64, 64));
    }

    /**
     * Same four-frame layout; fills the Goku3 pair from ideal_goku_3.png.
     */
    public static void loadGoku3Ideal() {
        idealGoku3Sprite = new Texture(glGame, "ideal_goku_3.png", GL10.GL_NEAREST);
        idealGoku3Animation = new Animation(0.1f, new TextureRegion(idealGoku3Sprite, 0, 0, 64, 64),
                new TextureRegion(idealGoku3Sprite, 64, 0, 64, 64),
                new TextureRegion(idealGoku3Sprite, 128, 0, 64, 64),
                new TextureRegion(idealGoku3Sprite, 192, 0, 64, 64));
    }

    /**
     * Standard four 64x64 frames; the offsets 0, 64, 128 and 192 must match the columns in
     * ideal_gon.png.
     */
    public static void loadGonIdeal() {
        idealGonSprite = new Texture(glGame, "ideal_gon.png", GL10.GL_NEAREST);
        idealGonAnimation = new Animation(0.1f, new TextureRegion(idealGonSprite, 0, 0, 64, 64),
                new TextureRegion(idealGonSprite, 64, 0, 64, 64),
                new TextureRegion(idealGonSprite, 128, 0, 64, 64),
                new TextureRegion(idealGonSprite, 192, 0, 64, 64));
    }

    /**
     * Standard four 64x64 frames read from ideal_ichigo.png.
     */
    public static void loadIchigoIdeal() {
        idealIchigoSprite = new Texture(glGame, "ideal_ichigo.png", GL10.GL_NEAREST);
        idealIchigoAnimation = new Animation(0.1f, new TextureRegion(idealIchigoSprite, 0, 0, 64, 64),
                new TextureRegion(idealIchigoSprite, 64, 0, 64, 64),
                new TextureRegion(idealIchigoSprite, 128, 0, 64, 64),
                new TextureRegion(idealIchigoSprite, 192, 0, 64, 64));
    }

    /**
     * Standard four 64x64 frames for the Ichigo1 pair.
     */
    public static void loadIchigo1Ideal() {
        idealIchigo1Sprite = new Texture(glGame, "ideal_ichigo_1.png", GL10.GL_NEAREST);
        idealIchigo1Animation = new Animation(0.1f, new TextureRegion(idealIchigo1Sprite, 0, 0, 64, 64),
                new TextureRegion(idealIchigo1Sprite, 64, 0, 64, 64),
                new TextureRegion(idealIchigo1Sprite, 128, 0, 64, 64),
                new TextureRegion(idealIchigo1Sprite, 192, 0, 64, 64));
    }

    /**
     * Standard four 64x64 frames for the Ichigo2 pair.
     */
    public static void loadIchigo2Ideal() {
        idealIchigo2Sprite = new Texture(glGame, "ideal_ichigo_2.png", GL10.GL_NEAREST);
        idealIchigo2Animation = new Animation(0.1f, new TextureRegion(idealIchigo2Sprite, 0, 0, 64, 64),
                new TextureRegion(idealIchigo2Sprite, 64, 0, 64, 64),
                new TextureRegion(idealIchigo2Sprite, 128, 0, 64, 64),
                new TextureRegion(idealIchigo2Sprite, 192, 0, 64, 64));
    }

    /**
     * Standard four 64x64 frames read from ideal_naruto.png.
     */
    public static void loadNarutoIdeal() {
        idealNarutoSprite = new Texture(glGame, "ideal_naruto.png", GL10.GL_NEAREST);
        idealNarutoAnimation = new Animation(0.1f, new TextureRegion(idealNarutoSprite, 0, 0, 64, 64),
                new TextureRegion(idealNarutoSprite, 64, 0, 64, 64),
                new TextureRegion(idealNarutoSprite, 128, 0, 64, 64),
                new TextureRegion(idealNarutoSprite, 192, 0, 64, 64));
    }

    /**
     * Same four columns as the standard layout, but each frame is 64x96, so the image needs at
     * least 96 rows.
     */
    public static void loadNaruto3Ideal() {
        idealNaruto3Sprite = new Texture(glGame, "ideal_naruto_3.png", GL10.GL_NEAREST);
        idealNaruto3Animation = new Animation(0.1f, new TextureRegion(idealNaruto3Sprite, 0, 0, 64, 96),
                new TextureRegion(idealNaruto3Sprite, 64, 0, 64, 96),
                new TextureRegion(idealNaruto3Sprite, 128, 0, 64, 96),
                new TextureRegion(idealNaruto3Sprite, 192, 0, 64, 96));
    }

    /**
     * Standard four 64x64 frames read from ideal_zoro.png.
     */
    public static void loadZoroIdeal() {
        idealZoroSprite = new Texture(glGame, "ideal_zoro.png", GL10.GL_NEAREST);
        idealZoroAnimation = new Animation(0.1f, new TextureRegion(idealZoroSprite, 0, 0, 64, 64),
                new TextureRegion(idealZoroSprite, 64, 0, 64, 64),
                new TextureRegion(idealZoroSprite, 128, 0, 64, 64),
                new TextureRegion(idealZoroSprite, 192, 0, 64, 64));
    }

    /**
     * Standard four 64x64 frames read from ideal_sanji.png.
     */
    public static void loadSanjiIdeal() {
        idealSanjiSprite = new Texture(glGame, "ideal_sanji.png", GL10.GL_NEAREST);
        idealSanjiAnimation = new Animation(0.1f, new TextureRegion(idealSanjiSprite, 0, 0, 64, 64),
                new TextureRegion(idealSanjiSprite, 64, 0, 64, 64),
                new TextureRegion(idealSanjiSprite, 128, 0, 64, 64),
                new TextureRegion(idealSanjiSprite, 192, 0, 64, 64));
    }

    /**
     * Standard four 64x64 frames read from ideal_vegeta.png.
     */
    public static void loadVegetaIdeal() {
        idealVegetaSprite = new Texture(glGame, "ideal_vegeta.png", GL10.GL_NEAREST);
        idealVegetaAnimation = new Animation(0.1f, new TextureRegion(idealVegetaSprite, 0, 0, 64, 64),
                new TextureRegion(idealVegetaSprite, 64, 0, 64, 64),
                new TextureRegion(idealVegetaSprite, 128, 0, 64, 64),
                new TextureRegion(idealVegetaSprite, 192, 0, 64, 64));
    }

    /**
     * Standard four 64x64 frames for the Vegeta1 pair.
     */
    public static void loadVegeta1Ideal() {
        idealVegeta1Sprite = new Texture(glGame, "ideal_vegeta_1.png", GL10.GL_NEAREST);
        idealVegeta1Animation = new Animation(0.1f, new TextureRegion(idealVegeta1Sprite, 0, 0, 64, 64),
                new TextureRegion(idealVegeta1Sprite, 64, 0, 64, 64),
                new TextureRegion(idealVegeta1Sprite, 128, 0, 64, 64),
                new TextureRegion(idealVegeta1Sprite, 192, 0, 64, 64));
    }

    /**
     * Standard four 64x64 frames for the Vegeta2 pair.
     */
    public static void loadVegeta2Ideal() {
        idealVegeta2Sprite = new Texture(glGame, "ideal_vegeta_2.png", GL10.GL_NEAREST);
        idealVegeta2Animation = new Animation(0.1f, new TextureRegion(idealVegeta2Sprite, 0, 0, 64, 64),
                new TextureRegion(idealVegeta2Sprite, 64, 0, 64, 64),
                new TextureRegion(idealVegeta2Sprite, 128, 0, 64, 64),
                new TextureRegion(idealVegeta2Sprite, 192, 0, 64, 64));
    }

    /**
     * Standard four 64x64 frames read from ideal_frieza.png.
     */
    public static void loadFriezaIdeal() {
        idealFriezaSprite = new Texture(glGame, "ideal_frieza.png", GL10.GL_NEAREST);
        idealFriezaAnimation = new Animation(0.1f, new TextureRegion(idealFriezaSprite, 0, 0, 64, 64),
                new TextureRegion(idealFriezaSprite, 64, 0, 64, 64),
                new TextureRegion(idealFriezaSprite, 128, 0, 64, 64),
                new TextureRegion(idealFriezaSprite, 192, 0, 64, 64));
    }

    /**
     * Standard four 64x64 frames for the Frieza1 pair.
     */
    public static void loadFrieza1Ideal() {
        idealFrieza1Sprite = new Texture(glGame, "ideal_frieza_1.png", GL10.GL_NEAREST);
        idealFrieza1Animation = new Animation(0.1f, new TextureRegion(idealFrieza1Sprite, 0, 0, 64, 64),
                new TextureRegion(idealFrieza1Sprite, 64, 0, 64, 64),
                new TextureRegion(idealFrieza1Sprite, 128, 0, 64, 64),
                new TextureRegion(idealFrieza1Sprite, 192, 0, 64, 64));
    }

    /**
     * Standard four 64x64 frames read from ideal_sasuke.png.
     */
    public static void loadSasukeIdeal() {
        idealSasukeSprite = new Texture(glGame, "ideal_sasuke.png", GL10.GL_NEAREST);
        idealSasukeAnimation = new Animation(0.1f, new TextureRegion(idealSasukeSprite, 0, 0, 64, 64),
                new TextureRegion(idealSasukeSprite, 64, 0, 64, 64),
                new TextureRegion(idealSasukeSprite, 128, 0, 64, 64),
                new TextureRegion(idealSasukeSprite, 192, 0, 64, 64));
    }

    /**
     * Four 64x96 frames. reload wraps this texture in its only null check, so reload does not fail
     * on this field when this loader was never called.
     */
    public static void loadSasuke1Ideal() {
        idealSasuke1Sprite = new Texture(glGame, "ideal_sasuke_1.png", GL10.GL_NEAREST);
        idealSasuke1Animation = new Animation(0.1f, new TextureRegion(idealSasuke1Sprite, 0, 0, 64, 96),
                new TextureRegion(idealSasuke1Sprite, 64, 0, 64, 96),
                new TextureRegion(idealSasuke1Sprite, 128, 0, 64, 96),
                new TextureRegion(idealSasuke1Sprite, 192, 0, 64, 96));
    }

    /**
     * Three 64x96 frames at x = 0, 64 and 128, so the strip needs 192 by 96 pixels.
     */
    public static void loadMadaraIdeal() {
        idealMadaraSprite = new Texture(glGame, "ideal_madara.png", GL10.GL_NEAREST);
        idealMadaraAnimation = new Animation(0.1f, new TextureRegion(idealMadaraSprite, 0, 0, 64, 96),
                new TextureRegion(idealMadaraSprite, 64, 0, 64, 96),
                new TextureRegion(idealMadaraSprite, 128, 0, 64, 96));

    }

    /**
     * Standard four 64x64 frames read from ideal_killua.png.
     */
    public static void loadKilluaIdeal() {
        idealKilluaSprite = new Texture(glGame, "ideal_killua.png", GL10.GL_NEAREST);
        idealKilluaAnimation = new Animation(0.1f, new TextureRegion(idealKilluaSprite, 0, 0, 64, 64),
                new TextureRegion(idealKilluaSprite, 64, 0, 64, 64),
                new TextureRegion(idealKilluaSprite, 128, 0, 64, 64),
                new TextureRegion(idealKilluaSprite, 192, 0, 64, 64));
    }

    /**
     * Standard four 64x64 frames read from ideal_hisoka.png.
     */
    public static void loadHisokaIdeal() {
        idealHisokaSprite = new Texture(glGame, "ideal_hisoka.png", GL10.GL_NEAREST);
        idealHisokaAnimation = new Animation(0.1f, new TextureRegion(idealHisokaSprite, 0, 0, 64, 64),
                new TextureRegion(idealHisokaSprite, 64, 0, 64, 64),
                new TextureRegion(idealHisokaSprite, 128, 0, 64, 64),
                new TextureRegion(idealHisokaSprite, 192, 0, 64, 64));
    }

    /**
     * Standard four 64x64 frames read from ideal_renji.png.
     */
    public static void loadRenjiIdeal() {
        idealRenjiSprite = new Texture(glGame, "ideal_renji.png", GL10.GL_NEAREST);
        idealRenjiAnimation = new Animation(0.1f, new TextureRegion(idealRenjiSprite, 0, 0, 64, 64),
                new TextureRegion(idealRenjiSprite, 64, 0, 64, 64),
                new TextureRegion(idealRenjiSprite, 128, 0, 64, 64),
                new TextureRegion(idealRenjiSprite, 192, 0, 64, 64));
    }

    /**
     * Standard four 64x64 frames read from ideal_toshiro.png.
     */
    public static void loadToshiroIdeal() {
        idealToshiroSprite = new Texture(glGame, "ideal_toshiro.png", GL10.GL_NEAREST);
        idealToshiroAnimation = new Animation(0.1f, new TextureRegion(idealToshiroSprite, 0, 0, 64, 64),
                new TextureRegion(idealToshiroSprite, 64, 0, 64, 64),
                new TextureRegion(idealToshiroSprite, 128, 0, 64, 64),
                new TextureRegion(idealToshiroSprite, 192, 0, 64, 64));
    }

    /**
     * Standard four 64x64 frames read from ideal_natsu.png.
     */
    public static void loadNatsuIdeal() {
        idealNatsuSprite = new Texture(glGame, "ideal_natsu.png", GL10.GL_NEAREST);
        idealNatsuAnimation = new Animation(0.1f, new TextureRegion(idealNatsuSprite, 0, 0, 64, 64),
                new TextureRegion(idealNatsuSprite, 64, 0, 64, 64),
                new TextureRegion(idealNatsuSprite, 128, 0, 64, 64),
                new TextureRegion(idealNatsuSprite, 192, 0, 64, 64));
    }

    /**
     * Standard four 64x64 frames read from ideal_gray.png.
     */
    public static void loadGrayIdeal() {
        idealGraySprite = new Texture(glGame, "ideal_gray.png", GL10.GL_NEAREST);
        idealGrayAnimation = new Animation(0.1f, new TextureRegion(idealGraySprite, 0, 0, 64, 64),
                new TextureRegion(idealGraySprite, 64, 0, 64, 64),
                new TextureRegion(idealGraySprite, 128, 0, 64, 64),
                new TextureRegion(idealGraySprite, 192, 0, 64, 64));
    }

    /**
     * Standard four 64x64 frames read from ideal_erza.png.
     */
    public static void loadErzaIdeal() {
        idealErzaSprite = new Texture(glGame, "ideal_erza.png", GL10.GL_NEAREST);
        idealErzaAnimation = new Animation(0.1f, new TextureRegion(idealErzaSprite, 0, 0, 64, 64),
                new TextureRegion(idealErzaSprite, 64, 0, 64, 64),
                new TextureRegion(idealErzaSprite, 128, 0, 64, 64),
                new TextureRegion(idealErzaSprite, 192, 0, 64, 64));
    }

    /**
     * Standard four 64x64 frames read from ideal_midoriya.png.
     */
    public static void loadMidoriyaIdeal() {
        idealMidoriyaSprite = new Texture(glGame, "ideal_midoriya.png", GL10.GL_NEAREST);
        idealMidoriyaAnimation = new Animation(0.1f, new TextureRegion(idealMidoriyaSprite, 0, 0, 64, 64),
                new TextureRegion(idealMidoriyaSprite, 64, 0, 64, 64),
                new TextureRegion(idealMidoriyaSprite, 128, 0, 64, 64),
                new TextureRegion(idealMidoriyaSprite, 192, 0, 64, 64));
    }

    /**
     * Standard four 64x64 frames read from ideal_katsuki.png.
     */
    public static void loadKatsukiIdeal() {
        idealKatsukiSprite = new Texture(glGame, "ideal_katsuki.png", GL10.GL_NEAREST);
        idealKatsukiAnimation = new Animation(0.1f, new TextureRegion(idealKatsukiSprite, 0, 0, 64, 64),
                new TextureRegion(idealKatsukiSprite, 64, 0, 64, 64),
                new TextureRegion(idealKatsukiSprite, 128, 0, 64, 64),
                new TextureRegion(idealKatsukiSprite, 192, 0, 64, 64));
    }

    /**
     * Five frames, so the last region starts at 4 * 64 = 256 and the strip needs 320 pixels of
     * width.
     */
    public static void loadSaitamaIdeal() {
        idealSaitamaSprite = new Texture(glGame, "ideal_saitama.png", GL10.GL_NEAREST);
        idealSaitamaAnimation = new Animation(0.1f, new TextureRegion(idealSaitamaSprite, 0, 0, 64, 64),
                new TextureRegion(idealSaitamaSprite, 64, 0, 64, 64),
                new TextureRegion(idealSaitamaSprite, 128, 0, 64, 64),
                new TextureRegion(idealSaitamaSprite, 192, 0, 64, 64),
                new TextureRegion(idealSaitamaSprite, 256, 0, 64, 64));
    }

    /**
     * Standard four 64x64 frames read from ideal_genos.png.
     */
    public static void loadGenosIdeal() {
        idealGenosSprite = new Texture(glGame, "ideal_genos.png", GL10.GL_NEAREST);
        idealGenosAnimation = new Animation(0.1f, new TextureRegion(idealGenosSprite, 0, 0, 64, 64),
                new TextureRegion(idealGenosSprite, 64, 0, 64, 64),
                new TextureRegion(idealGenosSprite, 128, 0, 64, 64),
                new TextureRegion(idealGenosSprite, 192, 0, 64, 64));
    }

    /**
     * The three frames start at y = 32, so they read rows 32 through 95 of ideal_nami.png rather
     * than the top 64 rows.
     */
    public static void loadNamiIdeal() {
        idealNamiSprite = new Texture(glGame, "ideal_nami.png", GL10.GL_NEAREST);
        idealNamiAnimation = new Animation(0.1f, new TextureRegion(idealNamiSprite, 0, 32, 64, 64),
                new TextureRegion(idealNamiSprite, 64, 32, 64, 64),
                new TextureRegion(idealNamiSprite, 128, 32, 64, 64));
    }

    /**
     * Six frames; the last one, at x = 320, ends at 384, the width the strip must have.
     */
    public static void loadGohanIdeal() {
        idealGohanSprite = new Texture(glGame, "ideal_gohan.png", GL10.GL_NEAREST);
        idealGohanAnimation = new Animation(0.1f, new TextureRegion(idealGohanSprite, 0, 0, 64, 64),
                new TextureRegion(idealGohanSprite, 64, 0, 64, 64),
                new TextureRegion(idealGohanSprite, 128, 0, 64, 64),
                new TextureRegion(idealGohanSprite, 192, 0, 64, 64),
                new TextureRegion(idealGohanSprite, 256, 0, 64, 64),
                new TextureRegion(idealGohanSprite, 320, 0, 64, 64));
    }

    /**
     * Five frames, ending at 256 + 64 = 320 pixels of width.
     */
    public static void loadKurapikaIdeal() {
        idealKurapikaSprite = new Texture(glGame, "ideal_kurapika.png", GL10.GL_NEAREST);
        idealKurapikaAnimation = new Animation(0.1f, new TextureRegion(idealKurapikaSprite, 0, 0, 64, 64),
                new TextureRegion(idealKurapikaSprite, 64, 0, 64, 64),
                new TextureRegion(idealKurapikaSprite, 128, 0, 64, 64),
                new TextureRegion(idealKurapikaSprite, 192, 0, 64, 64),
                new TextureRegion(idealKurapikaSprite, 256, 0, 64, 64));
    }

    /**
     * Only two frames, at x = 0 and 64.
     */
    public static void loadByakuyaIdeal() {
        idealByakuyaSprite = new Texture(glGame, "ideal_byakuya.png", GL10.GL_NEAREST);
        idealByakuyaAnimation = new Animation(0.1f, new TextureRegion(idealByakuyaSprite, 0, 0, 64, 64),
                new TextureRegion(idealByakuyaSprite, 64, 0, 64, 64));

    }

    /**
     * Three 64x64 frames at x = 0, 64 and 128.
     */
    public static void loadItachiIdeal() {
        idealItachiSprite = new Texture(glGame, "ideal_itachi.png", GL10.GL_NEAREST);
        idealItachiAnimation = new Animation(0.1f, new TextureRegion(idealItachiSprite, 0, 0, 64, 64),
                new TextureRegion(idealItachiSprite, 64, 0, 64, 64),
                new TextureRegion(idealItachiSprite, 128, 0, 64, 64));
    }

    /**
     * Three 64x64 frames at x = 0, 64 and 128.
     */
    public static void loadAceIdeal() {
        idealAceSprite = new Texture(glGame, "ideal_ace.png", GL10.GL_NEAREST);
        idealAceAnimation = new Animation(0.1f, new TextureRegion(idealAceSprite, 0, 0, 64, 64),
                new TextureRegion(idealAceSprite, 64, 0, 64, 64),
                new TextureRegion(idealAceSprite, 128, 0, 64, 64));
    }

    /**
     * Four 64x96 frames, so the strip needs 256 by 96 pixels.
     */
    public static void loadBrolyIdeal() {
        idealBrolySprite = new Texture(glGame, "ideal_broly.png", GL10.GL_NEAREST);
        idealBrolyAnimation = new Animation(0.1f, new TextureRegion(idealBrolySprite, 0, 0, 64, 96),
                new TextureRegion(idealBrolySprite, 64, 0, 64, 96),
                new TextureRegion(idealBrolySprite, 128, 0, 64, 96),
                new TextureRegion(idealBrolySprite, 192, 0, 64, 96));
    }

    /**
     * Standard four 64x64 frames read from ideal_netero.png.
     */
    public static void loadNeteroIdeal() {
        idealNeteroSprite = new Texture(glGame, "ideal_netero.png", GL10.GL_NEAREST);
        idealNeteroAnimation = new Animation(0.1f, new TextureRegion(idealNeteroSprite, 0, 0, 64, 64),
                new TextureRegion(idealNeteroSprite, 64, 0, 64, 64),
                new TextureRegion(idealNeteroSprite, 128, 0, 64, 64),
                new TextureRegion(idealNeteroSprite, 192, 0, 64, 64));
    }

    /**
     * Three 64x64 frames at x = 0, 64 and 128.
     */
    public static void loadRukiaIdeal() {
        idealRukiaSprite = new Texture(glGame, "ideal_rukia.png", GL10.GL_NEAREST);
        idealRukiaAnimation = new Animation(0.1f, new TextureRegion(idealRukiaSprite, 0, 0, 64, 64),
                new TextureRegion(idealRukiaSprite, 64, 0, 64, 64),
                new TextureRegion(idealRukiaSprite, 128, 0, 64, 64));
    }

    /**
     * Standard four 64x64 frames read from ideal_minato.png.
     */
    public static void loadMinatoIdeal() {
        idealMinatoSprite = new Texture(glGame, "ideal_minato.png", GL10.GL_NEAREST);
        idealMinatoAnimation = new Animation(0.1f, new TextureRegion(idealMinatoSprite, 0, 0, 64, 64),
                new TextureRegion(idealMinatoSprite, 64, 0, 64, 64),
                new TextureRegion(idealMinatoSprite, 128, 0, 64, 64),
                new TextureRegion(idealMinatoSprite, 192, 0, 64, 64));
    }

    /**
     * Standard four 64x64 frames read from ideal_speedosonic.png.
     */
    public static void loadSpeedOSonicIdeal() {
        idealSpeedOSonicSprite = new Texture(glGame, "ideal_speedosonic.png", GL10.GL_NEAREST);
        idealSpeedOSonicAnimation = new Animation(0.1f, new TextureRegion(idealSpeedOSonicSprite, 0, 0, 64, 64),
                new TextureRegion(idealSpeedOSonicSprite, 64, 0, 64, 64),
                new TextureRegion(idealSpeedOSonicSprite, 128, 0, 64, 64),
                new TextureRegion(idealSpeedOSonicSprite, 192, 0, 64, 64));
    }

    /**
     * Three 64x96 frames at x = 0, 64 and 128.
     */
    public static void loadShanksIdeal() {
        idealShanksSprite = new Texture(glGame, "ideal_shanks.png", GL10.GL_NEAREST);
        idealShanksAnimation = new Animation(0.1f, new TextureRegion(idealShanksSprite, 0, 0, 64, 96),
                new TextureRegion(idealShanksSprite, 64, 0, 64, 96),
                new TextureRegion(idealShanksSprite, 128, 0, 64, 96));
    }

    /**
     * Standard four 64x64 frames read from ideal_lucy.png.
     */
    public static void loadLucyIdeal() {
        idealLucySprite = new Texture(glGame, "ideal_lucy.png", GL10.GL_NEAREST);
        idealLucyAnimation = new Animation(0.1f, new TextureRegion(idealLucySprite, 0, 0, 64, 64),
                new TextureRegion(idealLucySprite, 64, 0, 64, 64),
                new TextureRegion(idealLucySprite, 128, 0, 64, 64),
                new TextureRegion(idealLucySprite, 192, 0, 64, 64));
    }

    /**
     * Standard four 64x64 frames read from ideal_gajeel.png.
     */
    public static void loadGajeelIdeal() {
        idealGajeelSprite = new Texture(glGame, "ideal_gajeel.png", GL10.GL_NEAREST);
        idealGajeelAnimation = new Animation(0.1f, new TextureRegion(idealGajeelSprite, 0, 0, 64, 64),
                new TextureRegion(idealGajeelSprite, 64, 0, 64, 64),
                new TextureRegion(idealGajeelSprite, 128, 0, 64, 64),
                new TextureRegion(idealGajeelSprite, 192, 0, 64, 64));
    }

    /**
     * Standard four 64x64 frames read from ideal_laxus.png.
     */
    public static void loadLaxusIdeal() {
        idealLaxusSprite = new Texture(glGame, "ideal_laxus.png", GL10.GL_NEAREST);
        idealLaxusAnimation = new Animation(0.1f, new TextureRegion(idealLaxusSprite, 0, 0, 64, 64),
                new TextureRegion(idealLaxusSprite, 64, 0, 64, 64),
                new TextureRegion(idealLaxusSprite, 128, 0, 64, 64),
                new TextureRegion(idealLaxusSprite, 192, 0, 64, 64));
    }

    /**
     * Six frames, like loadGohanIdeal, so the strip needs 384 pixels of width.
     */
    public static void loadKakashiIdeal() {
        idealKakashiSprite = new Texture(glGame, "ideal_kakashi.png", GL10.GL_NEAREST);
        idealKakashiAnimation = new Animation(0.1f, new TextureRegion(idealKakashiSprite, 0, 0, 64, 64),
                new TextureRegion(idealKakashiSprite, 64, 0, 64, 64),
                new TextureRegion(idealKakashiSprite, 128, 0, 64, 64),
                new TextureRegion(idealKakashiSprite, 192, 0, 64, 64),
                new TextureRegion(idealKakashiSprite, 256, 0, 64, 64),
                new TextureRegion(idealKakashiSprite, 320, 0, 64, 64));
    }

    /**
     * Standard four 64x64 frames read from ideal_aizen.png.
     */
    public static void loadAizenIdeal() {
        idealAizenSprite = new Texture(glGame, "ideal_aizen.png", GL10.GL_NEAREST);
        idealAizenAnimation = new Animation(0.1f, new TextureRegion(idealAizenSprite, 0, 0, 64, 64),
                new TextureRegion(idealAizenSprite, 64, 0, 64, 64),
                new TextureRegion(idealAizenSprite, 128, 0, 64, 64),
                new TextureRegion(idealAizenSprite, 192, 0, 64, 64));
    }

    /**
     * Builds the location-select buttons from one atlas laid out in 140x102 cells. The first five
     * locations put the pressed image at x = 0 and the normal image at x = 140 on a shared row,
     * with rows at multiples of 102; warZone, for example, is row 4, at y = 408. It reads glGame,
     * so load must run first, and it must run before reload, which calls
     * locationSelectBtns.reload() without a null check.
     */
    public static void loadLocationItems() {
        locationSelectBtns = new Texture(glGame, "locationselectitems.png", GL10.GL_LINEAR);
        dragonsDenPressedBtn = new TextureRegion(locationSelectBtns, 0, 0, 140, 102);
        dragonsDenBtn = new TextureRegion(locationSelectBtns, 140, 0, 140, 102);

        waterfallPressedBtn = new TextureRegion(locationSelectBtns, 0, 102, 140, 102);
        waterfallBtn = new TextureRegion(locationSelectBtns, 140, 102, 140, 102);

        nightCampPressedBtn = new TextureRegion(locationSelectBtns, 0, 204, 140, 102);
        nightCampBtn = new TextureRegion(locationSelectBtns, 140, 204, 140, 102);

        abandonedPlacePressedBtn = new TextureRegion(locationSelectBtns, 0, 306, 140, 102);
        abandonedPlaceBtn = new TextureRegion(locationSelectBtns, 140, 306, 140, 102);

        warZonePressedBtn = new TextureRegion(locationSelectBtns, 0, 408, 140, 102);
        warZoneBtn = new TextureRegion(locationSelectBtns, 140, 408, 140, 102);

        // abandonedPort does not follow the row pattern: both of its images sit in a third column
        // at x = 280, pressed at y = 102 with the normal image below it at y = 204.
        abandonedPortPressedBtn = new TextureRegion(locationSelectBtns, 280, 102, 140, 102);
        abandonedPortBtn = new TextureRegion(locationSelectBtns, 280, 204, 140, 102);

    }

    /**
     * Six 480x320 backgrounds in a grid of two columns and three rows. The column at x = 0 holds
     * abandonedPlace, waterfall and nightCamp at y = 0, 320 and 640. The column at x = 480 holds
     * dragonsDen, abandonedPort and warZone at the same rows.
     */
    public static void loadLocationBackground() {
        // The regions reach x = 960 and y = 960, so the image must be at least 960 by 960 pixels.
        // reload calls locationSelectBackground.reload() without a null check, so this method must
        // run before reload.
        locationSelectBackground =
                new Texture(glGame, "locationselectbackground.png", GL10.GL_LINEAR);
        abandonedPlaceBackground =
                new TextureRegion(locationSelectBackground, 0, 0, 480, 320);
        dragonsDenBackground =
                new TextureRegion(locationSelectBackground, 480, 0, 480, 320);
        waterfallBackground =
                new TextureRegion(locationSelectBackground, 0, 320, 480, 320);
        // Each region's corner is (column * 480, row * 320); nightCamp is column 0, row 2, which
        // gives (0, 640).
        nightCampBackground =
                new TextureRegion(locationSelectBackground, 0, 640, 480, 320);
        abandonedPortBackground =
                new TextureRegion(locationSelectBackground, 480, 320, 480, 320);
        warZoneBackground =
                new TextureRegion(locationSelectBackground, 480, 640, 480, 320);
    }

    /**
     * Calls reload on each Texture object already held instead of creating new ones, so the
     * regions and animations built on those objects are not rebuilt here, and scrollSound is not
     * touched. Every texture other than idealSasuke1Sprite is dereferenced without a null check.
     * So load, loadLocationItems, loadLocationBackground and every character loader except
     * loadSasuke1Ideal must all have run first; a texture that is still null throws
     * NullPointerException and the reloads after it do not happen.
     */
    public static void reload() {
        characterSelectBackground.reload();
        characterSelectAnimation.reload();
        characterSelectItems.reload();

        // These two are set only by loadLocationBackground and loadLocationItems, not by load.
        locationSelectBackground.reload();
        locationSelectBtns.reload();

        // From here each character texture set by its own load...Ideal method is reloaded, in much
        // the same order as the field declarations.
        idealLuffySprite.reload();
        idealGokuSprite.reload();
        idealGoku1Sprite.reload();
        idealGoku2Sprite.reload();
        idealGoku3Sprite.reload();
        idealGonSprite.reload();
        idealIchigoSprite.reload();
        idealIchigo1Sprite.reload();
        idealIchigo2Sprite.reload();
        idealNarutoSprite.reload();
        idealNaruto3Sprite.reload();
        idealZoroSprite.reload();
        idealSanjiSprite.reload();
        idealVegetaSprite.reload();
        idealVegeta1Sprite.reload();
        idealVegeta2Sprite.reload();
        idealFriezaSprite.reload();
        idealFrieza1Sprite.reload();
        idealSasukeSprite.reload();
        // This is the only guarded call: idealSasuke1Sprite can still be null here when
        // loadSasuke1Ideal has not run.
        if (idealSasuke1Sprite != null) {
            idealSasuke1Sprite.reload();
        }
        idealMadaraSprite.reload();
        idealToshiroSprite.reload();
        idealRenjiSprite.reload();
        idealKilluaSprite.reload();
        idealHisokaSprite.reload();
        idealNatsuSprite.reload();
        idealGraySprite.reload();
        idealErzaSprite.reload();
        idealMidoriyaSprite.reload();
        idealKatsukiSprite.reload();
        idealSaitamaSprite.reload();
        idealGenosSprite.reload();
        idealNamiSprite.reload();
        idealGohanSprite.reload();
        idealKurapikaSprite.reload();
        idealByakuyaSprite.reload();
        idealItachiSprite.reload();
        idealAceSprite.reload();
        idealBrolySprite.reload();
        idealNeteroSprite.reload();
        idealRukiaSprite.reload();
        idealMinatoSprite.reload();
        idealSpeedOSonicSprite.reload();
        idealShanksSprite.reload();
        idealLucySprite.reload();
        idealGajeelSprite.reload();
        idealLaxusSprite.reload();
        idealKakashiSprite.reload();
        idealAizenSprite.reload();
    }

    /**
     * Plays sound only while Settings.soundEnabled is true. The flag is read on every call, so a
     * change to the setting applies from the next call.
     */
    public static void playSound(Sound sound) {
        // When sound is off the argument is never dereferenced, so a null sound is ignored; with
        // sound on, a null sound throws NullPointerException.
        if (Settings.soundEnabled) {
            // The caller has no say in the argument: 1 is always passed to play.
            sound.play(1);
        }
    }

}
