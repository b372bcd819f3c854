/*
 * Loads and holds, in static fields, the textures, texture regions, music and sounds used by the
 * intro menus and the fighting screen. load must run first with the game instance: it creates each
 * texture, cuts named regions out of it by pixel rectangle, creates the two click sounds and
 * starts the looping menu music when Settings.soundEnabled is set. reload then reloads the same
 * textures and restarts the music, so it depends on load having filled every texture field.
 * playSound plays a sound at full volume only while sound is enabled.
 */
package com.solvidex.dragonsuper.gameLow;

import javax.microedition.khronos.opengles.GL10;

import com.solvidex.dragonsuper.framework.Music;
import com.solvidex.dragonsuper.framework.Sound;
import com.solvidex.dragonsuper.framework.gl.Texture;
import com.solvidex.dragonsuper.framework.gl.TextureRegion;
import com.solvidex.dragonsuper.framework.impl.GLGame;

public class IntroAssets {

    // BG stuff
    public static Texture background;
    public static TextureRegion backgroundRegion;
    public static Music music;

    // Intro Items
    public static TextureRegion animeBattleTitle, dailyRewardBackground,
            dailyRewardBtn, dailyRewardGot, animeWarTitle, storyBtn, fightBtn,
            helpBtn, practiceBtn, tournamentBtn, survivalBtn, normalMatchBtn,
            difficulty, easyBtn, hardBtn, settingsBtn, creditsBtn,
            soundEnabledBtn, soundDisabledBtn, controlsBtn, coinsBackground,
            lock, multiBlueTitle, joinTitle, createTitle, matchTitle, mobile,
            connectionBar, notConnected;

    public static Texture introTitle, introItems, dailyRewardItems;

    // SFX
    public static Sound clickSound, backClickSound;

    // Fighting Stuff
    public static Texture fightingTitle, customizeBtns, xboxButtonsTexture;

    public static TextureRegion pauseMenu;

    // Customize Menu Assets
    public static TextureRegion customizeBtnsSet1;

    /**
     * Package-private game handle, set by load and then used to create the fighting-screen
     * textures.
     */
    static GLGame glGame;

    // Controls
    public static TextureRegion ultimateBtn, dPadBtn, attackBtn, guardBtn,
            chargeBtn, specialBtn;

    /**
     * Each region's four numbers give its rectangle within its texture image, and neighbours are
     * packed edge to edge: fightBtn starts at x 0 and is 158 wide, so helpBtn starts at x 158.
     */
    public static void load(GLGame game) {
        // Stored before anything else so the fighting-stuff textures further down can be built
        // from glGame.
        glGame = game;
        // BG Stuff
        background = new Texture(game, "introbackground.png", GL10.GL_LINEAR);
        // Uses a 480 by 320 area of the background image.
        backgroundRegion = new TextureRegion(background, 0, 0, 480, 320);
        clickSound = game.getAudio().newSound("click.ogg");
        backClickSound = game.getAudio().newSound("backclick.ogg");

        // Main menu music
        music = game.getAudio().newMusic("music.mp3");
        // Looping keeps the menu track repeating, and a volume of 1f is full volume.
        music.setLooping(true);
        music.setVolume(1f);
        // When sound is disabled the music is still loaded but stays silent until something plays
        // it.
        if (Settings.soundEnabled) {
            music.play();
        }

        // GL_NEAREST filtering keeps the menu art's pixel edges sharp when scaled, while the
        // GL_LINEAR textures are smoothed.
        introTitle = new Texture(game, "introtitle.png", GL10.GL_NEAREST);
        animeBattleTitle = new TextureRegion(introTitle, 0, 0, 320, 147);

        dailyRewardItems = new Texture(game, "dailyreward.png",
                GL10.GL_NEAREST);
        dailyRewardBackground = new TextureRegion(dailyRewardItems, 0, 0, 320,
                171);
        dailyRewardBtn = new TextureRegion(dailyRewardItems, 0, 171, 52, 68);
        dailyRewardGot = new TextureRegion(dailyRewardItems, 52, 171, 25, 25);

        introItems = new Texture(game, "introitems.png", GL10.GL_NEAREST);

        animeWarTitle = new TextureRegion(introItems, 0, 0, 280, 64);

        storyBtn = new TextureRegion(introItems, 280, 0, 169, 64);

        fightBtn = new TextureRegion(introItems, 0, 64, 158, 66);

        helpBtn = new TextureRegion(introItems, 158, 64, 115, 66);

        practiceBtn = new TextureRegion(introItems, 277, 69, 206, 55);

        tournamentBtn = new TextureRegion(introItems, 0, 130, 290, 58);

        survivalBtn = new TextureRegion(introItems, 290, 130, 206, 58);

        normalMatchBtn = new TextureRegion(introItems, 0, 188, 332, 58);

        difficulty = new TextureRegion(introItems, 128, 245, 285, 64);

        easyBtn = new TextureRegion(introItems, 128, 309, 110, 53);

        hardBtn = new TextureRegion(introItems, 238, 309, 118, 53);

        // The small settings, credits, sound and controls icons and the coin panel sit in the rows
        // just below the difficulty title.
        settingsBtn = new TextureRegion(introItems, 0, 247, 27, 27);
        creditsBtn = new TextureRegion(introItems, 0, 273, 27, 16);
        soundEnabledBtn = new TextureRegion(introItems, 27, 273, 26, 29);
        soundDisabledBtn = new TextureRegion(introItems, 53, 273, 27, 29);
        controlsBtn = new TextureRegion(introItems, 85, 275, 32, 22);
        coinsBackground = new TextureRegion(introItems, 27, 247, 100, 24);

        lock = new TextureRegion(introItems, 0, 301, 38, 53);

        multiBlueTitle = new TextureRegion(introItems, 0, 364, 290, 55);

        joinTitle = new TextureRegion(introItems, 25, 460, 107, 52);
        createTitle = new TextureRegion(introItems, 132, 460, 156, 52);
        matchTitle = new TextureRegion(introItems, 288, 460, 158, 52);

        mobile = new TextureRegion(introItems, 0, 419, 24, 42);
        connectionBar = new TextureRegion(introItems, 44, 419, 230, 3);
        notConnected = new TextureRegion(introItems, 44, 422, 30, 30);

        // Fighting Stuff
        fightingTitle = new Texture(glGame, "fightingtitles.png", GL10.GL_NEAREST);
        pauseMenu = new TextureRegion(fightingTitle, 0, 0, 300, 170);

        customizeBtns = new Texture(glGame, "customizebtn_assets.png",
                GL10.GL_LINEAR);
        customizeBtnsSet1 = new TextureRegion(customizeBtns, 300, 320, 192, 96);

        xboxButtonsTexture = new Texture(glGame, "fightingbuttons_set2.png",
                GL10.GL_LINEAR);

        // The guard, attack, special and ultimate buttons lie in one row at y 158, each 40 by 40
        // and 40 pixels apart, with chargeBtn after them at x 160 and only 32 by 32.
        dPadBtn = new TextureRegion(xboxButtonsTexture, 0, 40, 80, 60);
        guardBtn = new TextureRegion(xboxButtonsTexture, 0, 158, 40, 40);
        chargeBtn = new TextureRegion(xboxButtonsTexture, 160, 158, 32, 32);
        attackBtn = new TextureRegion(xboxButtonsTexture, 40, 158, 40, 40);
        specialBtn = new TextureRegion(xboxButtonsTexture, 80, 158, 40, 40);
        ultimateBtn = new TextureRegion(xboxButtonsTexture, 120, 158, 40, 40);
    }

    /**
     * Reloads every texture field that load created, leaving the regions cut from them unchanged.
     * Calling this before load throws a NullPointerException because the fields are still null.
     */
    public static void reload() {
        background.reload();
        introItems.reload();
        introTitle.reload();
        dailyRewardItems.reload();

        fightingTitle.reload();
        customizeBtns.reload();
        xboxButtonsTexture.reload();

        // Restarts the music only when sound is enabled, as load does.
        if (Settings.soundEnabled) {
            music.play();
        }
    }

    public static void playSound(Sound sound) {
        // A null sound is skipped instead of failing, and play(1) uses full volume.
        if (Settings.soundEnabled && sound != null) {
            sound.play(1);
        }
    }

}
