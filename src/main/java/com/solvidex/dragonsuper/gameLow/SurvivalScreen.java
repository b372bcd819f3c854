/*
 * Runs one survival-mode fight on a 480x320 GUI camera. The constructor builds the touch areas and
 * a renderer over the given world, and starts loading an interstitial ad on the UI thread. Each
 * update routes touch-downs by state: score pages while the renderer shows the score, the pause
 * menu while paused, and otherwise the fight buttons that set world.btnPressed; then world.update
 * advances the match. The world's pause flags are shared by update, pause, dispose and
 * backPressed. After the match the player either continues survival through LoadingScreen2 with
 * the current player data or returns to character select.
 */
package com.solvidex.dragonsuper.gameLow;

import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.solvidex.dragonsuper.framework.Game;
import com.solvidex.dragonsuper.framework.Input;
import com.solvidex.dragonsuper.framework.gl.Camera2D;
import com.solvidex.dragonsuper.framework.gl.SpriteBatcher;
import com.solvidex.dragonsuper.framework.impl.GLScreen;
import com.solvidex.dragonsuper.framework.math.Circle;
import com.solvidex.dragonsuper.framework.math.OverlapTester;
import com.solvidex.dragonsuper.framework.math.Rectangle;
import com.solvidex.dragonsuper.framework.math.Vector2;
import com.solvidex.dragonsuper.gameLow.fightingAssets.MatchAssets;

import java.util.List;

import javax.microedition.khronos.opengles.GL10;

public class SurvivalScreen extends GLScreen {

    /**
     * Which confirmation the pause menu is waiting on; only the return button sets it here.
     */
    int pauseOption = 0;
    private static final int PAUSE_RESTART = 1;
    private static final int PAUSE_RETURN = 2;
    /**
     * All bounds are in guiCam's 480x320 coordinates, the space touchPoint is converted into.
     */
    Rectangle pauseBtnBounds = new Rectangle(224, 268, 32, 32);
    Rectangle comboBtnBounds = new Rectangle(145, 165, 186, 30);
    Rectangle returnBtnBounds = new Rectangle(94, 85, 292, 30);
    Rectangle yesBtnBounds = new Rectangle(184, 125, 32, 30);
    Rectangle noBtnBounds = new Rectangle(267, 125, 25, 30);
    /**
     * Score-screen buttons: next page, continue to the following survival fight, and return to
     * character select.
     */
    Rectangle scoreNextBtnBounds = new Rectangle(423,17,40,35);
    Rectangle finContinueBtnBounds = new Rectangle(146,157,188,36);
    Rectangle finReturnBtnBounds = new Rectangle(63,92,354,36);

    Camera2D guiCam;
    SpriteBatcher batcher;
    Vector2 touchPoint;
    /**
     * Hit circles for the eight fight buttons, built in the constructor from one of two layouts.
     */
    Circle leftBounds, upBounds, rightBounds, guardBounds, chargeBounds, attackBounds, superBounds, ultimateBounds;

    MatchScreenWorld world;
    MatchScreenRenderer renderer;

    public SurvivalScreen (Game game, MatchScreenWorld world) {
        super(game);

        // Records on the host game which screen kind is active, using the same value as
        // TutorialScreen.
        glGame.currentScreen = 2;

        guiCam = new Camera2D(glGraphics, 480, 320);
        batcher = new SpriteBatcher(glGraphics, 1200);
        touchPoint = new Vector2();

        this.world = world;

        renderer = new MatchScreenRenderer(glGraphics, batcher, world, glGame);

        // interstitial is assigned only once this runnable has run on the UI thread.
        Runnable run = new Runnable() {
            @Override
            public void run() {

            // Create the interstitial.
            interstitial = new InterstitialAd(glGame);
            interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

            // Create ad request.
            AdRequest adRequest = new AdRequest.Builder().build();

            // Begin loading your interstitial.
            interstitial.loadAd(adRequest);}
        };
        glGame.runOnUiThread(run);
        // Layout 0 uses each button's saved position, with radius = saved size * 24 (up uses *
        // 16), so leftBtnSize 1.5 gives radius 36. The other layout places fixed-radius circles
        // around two saved pad centres: left and right 26 to each side of the d-pad centre and 15
        // below it, up 15 above it.
        if(Settings.btnsSet == 0){
            leftBounds = new Circle(Settings.leftBtnX, Settings.leftBtnY, Settings.leftBtnSize*24);
            upBounds = new Circle(Settings.upBtnX, Settings.upBtnY, Settings.upBtnSize*16);
            rightBounds = new Circle(Settings.rightBtnX, Settings.rightBtnY, Settings.rightBtnSize*24);
            guardBounds = new Circle(Settings.gBtnX, Settings.gBtnY, Settings.gBtnSize*24);
            chargeBounds = new Circle(Settings.cBtnX, Settings.cBtnY, Settings.cBtnSize*24);
            attackBounds = new Circle(Settings.aBtnX, Settings.aBtnY, Settings.aBtnSize*24);
            // Super and ultimate centres sit 5 units above their saved Y.
            superBounds = new Circle(Settings.sBtnX, Settings.sBtnY+5, Settings.sBtnSize*24);
            ultimateBounds = new Circle(Settings.uBtnX, Settings.uBtnY+5, Settings.uBtnSize*24);
        } else {
            leftBounds = new Circle(Settings.dPadBtnX-26, Settings.dPadBtnY-15, 30);
            upBounds = new Circle(Settings.dPadBtnX, Settings.dPadBtnY+15, 20);
            rightBounds = new Circle(Settings.dPadBtnX+26, Settings.dPadBtnY-15, 30);
            attackBounds = new Circle(Settings.gPadBtnX+38, Settings.gPadBtnY, 20);
            chargeBounds = new Circle(Settings.gPadBtnX, Settings.gPadBtnY, 20);
            guardBounds = new Circle(Settings.gPadBtnX, Settings.gPadBtnY-39, 20);
            superBounds = new Circle(Settings.gPadBtnX-37, Settings.gPadBtnY, 20);
            ultimateBounds = new Circle(Settings.gPadBtnX, Settings.gPadBtnY+37, 20);
        }
        if(Settings.soundEnabled)
            MatchAssets.music.play();
    }

    @Override
    public void update (float deltaTime) {
        List<Input.TouchEvent> touchEvents = game.getInput().getTouchEvents();
        game.getInput().getKeyEvents();

        int len = touchEvents.size();
        for (int i = 0; i < len; i++) {
            Input.TouchEvent event = touchEvents.get(i);
            // Only touch-down triggers actions; touch-up just releases the held button.
            if (event.type == Input.TouchEvent.TOUCH_DOWN) {
                touchPoint.set(event.x, event.y);
                // touchToWorld rewrites touchPoint in place from screen pixels to guiCam
                // coordinates, so the bounds can be tested directly.
                guiCam.touchToWorld(touchPoint);
                // The score screen takes precedence over pause and fight input.
                if(renderer.renderScore == true) {
                    // Every touch-down on the score screen posts a request to show the ad, which
                    // only appears if loading has finished.
                    Runnable run = new Runnable() {
                        @Override
                        public void run() {
                            if (interstitial.isLoaded()) {
                                interstitial.show();
                            }
                        }
                    };
                    glGame.runOnUiThread(run);

                    // calculateScore makes the save happen once: the first touch adds player1's
                    // score and coins and saves, then the counter becomes 1, so three touches
                    // still save only once.
                    if(calculateScore == 0) {
                        Settings.addScore(world.player1.score);
                        Settings.addCoins(world.player1.coins);
                        Settings.save(glGame);
                        calculateScore++;
                    }
                    // Pages advance 0 -> 1 -> 2 through the next button; page 2 offers continue or
                    // return.
                    if(renderer.scorePage != 2){
                        if (OverlapTester.pointInRectangle(scoreNextBtnBounds, touchPoint)) {
                            if(renderer.scorePage == 0)
                                renderer.scorePage = 1;
                            else if(renderer.scorePage == 1)
                                renderer.scorePage = 2;
                        }
                    } else {
                        if (OverlapTester.pointInRectangle(finContinueBtnBounds, touchPoint)) {
                            // Continue acts only when player2.condition is 1; player1's life
                            // points are stored so the next fight starts with them.
                            if (world.player2.condition == 1) {
                                if (Settings.soundEnabled)
                                    MatchAssets.music.stop();
                                world.playerData.setPlayer1HealthSurvival(world.player1.lifePoints);
                                game.setScreen(new LoadingScreen2(game, LoadingScreen2.SURVIVAL_SCREEN_CONTINUE, world.playerData));
                            }
                        }
                        if (OverlapTester.pointInRectangle(finReturnBtnBounds, touchPoint)) {
                            if (Settings.soundEnabled)
                                MatchAssets.music.stop();
                            // Leaving survival resets the survival counter.
                            Settings.survivalCount = 0;
                            game.setScreen(new LoadingScreen2(game, LoadingScreen2.CHARACTER_SELECT, LoadingScreen2.MODE_SURVIVAL_MATCH));
                        }
                    }

                } else if (world.pausePressed) {
                    // areYouSure switches the pause menu between its main buttons and the yes/no
                    // confirmation.
                    if(!world.areYouSure) {
                        if (OverlapTester.pointInRectangle(comboBtnBounds, touchPoint))
                            world.comboList = true;
                        if (OverlapTester.pointInRectangle(returnBtnBounds, touchPoint)) {
                            world.areYouSure = true;
                            pauseOption = PAUSE_RETURN;
                        }
                    } else {
                        if (OverlapTester.pointInRectangle(yesBtnBounds, touchPoint)) {
                            if (Settings.soundEnabled)
                                MatchAssets.music.stop();
                            Settings.survivalCount = 0;
                            game.setScreen(new LoadingScreen2(game, LoadingScreen2.CHARACTER_SELECT, LoadingScreen2.MODE_SURVIVAL_MATCH));
                        }
                        if (OverlapTester.pointInRectangle(noBtnBounds, touchPoint))
                            world.areYouSure = false;
                    }
                } else {
                    // Every circle is tested and a later hit overwrites an earlier one, so a touch
                    // inside both attack and super ends with 6. Codes: left 1, up 10, right 2,
                    // guard 4, charge 3, attack 5, ultimate 7, super 6.
                    if(OverlapTester.pointInCircle(leftBounds, touchPoint))
                        world.btnPressed = 1;
                    if(OverlapTester.pointInCircle(upBounds, touchPoint))
                        world.btnPressed = 10;
                    if(OverlapTester.pointInCircle(rightBounds, touchPoint))
                        world.btnPressed = 2;
                    if(OverlapTester.pointInCircle(guardBounds, touchPoint))
                        world.btnPressed = 4;
                    if(OverlapTester.pointInCircle(chargeBounds, touchPoint))
                        world.btnPressed = 3;
                    if(OverlapTester.pointInCircle(attackBounds, touchPoint))
                        world.btnPressed = 5; // attack
                    if(OverlapTester.pointInCircle(ultimateBounds, touchPoint))
                        world.btnPressed = 7; // ultimate
                    if(OverlapTester.pointInCircle(superBounds, touchPoint))
                        world.btnPressed = 6; // super
                }
                // Checked after the routing above, in every state. With the combo list open, the
                // first block clears pausePressed and the toggle then sets it again, returning to
                // the pause menu. From the confirmation, the last block forces play to resume.
                // Otherwise it flips between paused and playing.
                if (OverlapTester.pointInRectangle(pauseBtnBounds, touchPoint)) {
                    Log.i("TAG2", "pauseBtnPressed");
                    if(world.comboList) {
                        world.comboList = false;
                        world.pausePressed = false;
                        world.pauseAvailable = true;
                    }
                    if(world.pausePressed) {
                        world.pausePressed = false;
                        world.pauseAvailable = true;
                    } else {
                        world.pausePressed = true;
                    }
                    if(world.areYouSure) {
                        world.areYouSure = false;
                        world.pausePressed = false;
                        world.pauseAvailable = true;
                    }
                }
            }
            // Any lifted finger clears btnPressed, so it releases whichever button is held.
            if (event.type == Input.TouchEvent.TOUCH_UP) {
                world.btnPressed = 0;
            }
        }
        // The world advances once per frame, after all events are handled.
        world.update(deltaTime);
    }

    @Override
    public void present (float deltaTime) {
        GL10 gl = glGraphics.getGL();
        // Textures and alpha blending are enabled only around the renderer's draw and disabled
        // after it.
        gl.glClear(GL10.GL_COLOR_BUFFER_BIT);

        guiCam.setViewportAndMatrices();

        gl.glEnable(GL10.GL_TEXTURE_2D);
        gl.glEnable(GL10.GL_BLEND);
        gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);

        renderer.render(gl);
        gl.glDisable(GL10.GL_BLEND);
        gl.glDisable(GL10.GL_TEXTURE_2D);
    }

    @Override
    public void pause () {
        // During a fight, an interruption opens the pause menu with pauseAvailable false.
        // renderer.dispose here is paired with renderer.resume in resume().
        if(renderer.renderScore == false) {
            world.pausePressed = true;
            world.pauseAvailable = false;
        }
        renderer.dispose();
        if(Settings.soundEnabled)
            MatchAssets.music.pause();
    }

    @Override
    public void resume () {
        renderer.resume();
        // The music paused in pause() goes on.
        if(Settings.soundEnabled)
            MatchAssets.music.play();
    }

    @Override
    public void dispose () {
        // Frees each loaded player sound held in MatchAssets before the same pause handling as
        // pause().
        for(int i = 0; i < MatchAssets.playerSound.length; i++){
            if(MatchAssets.playerSound[i] !=null)
                MatchAssets.disposeSound(MatchAssets.playerSound[i]);
        }
        if(renderer.renderScore == false) {
            world.pausePressed = true;
            world.pauseAvailable = false;
        }
        renderer.dispose();
    }

    @Override
    public void backPressed(){
        if(renderer.renderScore == false) {
            if(world.comboList){
                world.comboList = false;
                world.pausePressed = true;
                world.pauseAvailable = false;
            }
            if(world.pausePressed){
                world.pausePressed = false;
                world.pauseAvailable = true;
            } else {
                world.pausePressed = true;
            }
            if(world.areYouSure){
                world.areYouSure = false;
                world.pausePressed = true;
                world.pauseAvailable = false;
            }
        }
    }
    /**
     * Written on the UI thread and read in the score-screen branch of update.
     */
    private InterstitialAd interstitial;

    /**
     * 0 until the match result has been saved, then 1.
     */
    int calculateScore = 0;
}
