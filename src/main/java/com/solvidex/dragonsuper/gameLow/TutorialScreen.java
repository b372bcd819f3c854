/*
 * Runs the scripted tutorial fight. The constructor builds fixed player data (LUFFY against GOKU
 * at DragonDen, difficulty 0), loads the background, location and both players' assets onto the
 * world, then creates the renderer and starts the music. On a first run the button layout is
 * chosen at step -4, which saves btnsSet and reloads the renderer's buttons and the hit bounds.
 * update routes touches to the pause menu, the layout choice or the fight buttons gated by the
 * world's show flags, and a touch that hits no button becomes a tap on release. Once updateTut
 * takes the step past 15, the tutorial is marked done and IntroScreen follows.
 */
package com.solvidex.dragonsuper.gameLow;

import android.util.Log;

import com.solvidex.dragonsuper.framework.Game;
import com.solvidex.dragonsuper.framework.Input;
import com.solvidex.dragonsuper.framework.gl.Camera2D;
import com.solvidex.dragonsuper.framework.gl.SpriteBatcher;
import com.solvidex.dragonsuper.framework.impl.GLScreen;
import com.solvidex.dragonsuper.framework.math.Circle;
import com.solvidex.dragonsuper.framework.math.OverlapTester;
import com.solvidex.dragonsuper.framework.math.Rectangle;
import com.solvidex.dragonsuper.framework.math.Vector2;
import com.solvidex.dragonsuper.gameLow.fightingAssets.LocationAssets;
import com.solvidex.dragonsuper.gameLow.fightingAssets.LocationDragonDen;
import com.solvidex.dragonsuper.gameLow.fightingAssets.MatchAssets;

import java.util.List;

import javax.microedition.khronos.opengles.GL10;

public class TutorialScreen extends GLScreen {
    private static final String TAG = "TutorialScreen";
    /**
     * Set by the restart or return button; the yes button reads it to choose the action.
     */
    int pauseOption = 0;
    private static final int PAUSE_RESTART = 1;
    private static final int PAUSE_RETURN = 2;
    Rectangle pauseBtnBounds = new Rectangle(224, 268, 32, 32);
    Rectangle comboBtnBounds = new Rectangle(145, 165, 186, 30);
    /**
     * This pause menu adds a restart button between combo and return.
     */
    Rectangle restartBtnBounds = new Rectangle(162, 125, 156, 30);
    Rectangle returnBtnBounds = new Rectangle(94, 85, 292, 30);
    Rectangle yesBtnBounds = new Rectangle(184, 125, 32, 30);
    Rectangle noBtnBounds = new Rectangle(267, 125, 25, 30);
    /**
     * Two side-by-side layout previews offered at step -4.
     */
    Rectangle style1Bounds = new Rectangle(90, 75, 145, 150);
    Rectangle style2Bounds = new Rectangle(245, 75, 145, 150);

    Camera2D guiCam;
    SpriteBatcher batcher;
    Vector2 touchPoint;
    Circle leftBounds, upBounds, rightBounds, guardBounds, chargeBounds, attackBounds, superBounds, ultimateBounds;

    TutorialWorld world;
    TutorialRenderer renderer;

    public TutorialScreen (Game game) {
        super(game);

        glGame.currentScreen = 2;

        guiCam = new Camera2D(glGraphics, 480, 320);
        batcher = new SpriteBatcher(glGraphics, 1500);
        touchPoint = new Vector2();

        // The instance is used for the location and player loaders; the music and player sounds
        // are static members.
        MatchAssets matchAssets = new MatchAssets();
        PlayerData playerData = new PlayerData();
        playerData.setPlayer1(PlayerData.Players.LUFFY);
        playerData.setPlayer2(PlayerData.Players.GOKU);
        playerData.setLocation(PlayerData.Locations.DragonDen);
        playerData.setDifficulty(0);

        world = new TutorialWorld(playerData);

        // The renderer is created only after the location and player assets are set on the world.
        MatchAssets.loadBackgroundItems(glGame, 0);
        world.locationAssets = matchAssets.loadLocationAssets(new LocationDragonDen(glGame), new LocationAssets());
        world.player1.assets = matchAssets.loadPlayer(playerData.getPlayer1(), 0);
        world.player2.assets = matchAssets.loadPlayer(playerData.getPlayer2(), 0);

        renderer = new TutorialRenderer(glGraphics, batcher, world, glGame);

        if(Settings.soundEnabled)
            MatchAssets.music.play();
        // On a first run the hit circles stay unset until a layout is chosen at step -4.
        if(!Settings.firstTime)
            loadBtnBounds();
    }

    @Override
    public void update (float deltaTime) {
        List<Input.TouchEvent> touchEvents = game.getInput().getTouchEvents();
        game.getInput().getKeyEvents();

        int len = touchEvents.size();
        for (int i = 0; i < len; i++) {
            // len is read once, so this returns if the list has shrunk; that also skips updateTut
            // for the frame.
            if (i > touchEvents.size()-1) return;
            Input.TouchEvent event = touchEvents.get(i);
            if (event.type == Input.TouchEvent.TOUCH_DOWN) {
                touchPoint.set(event.x, event.y);
                guiCam.touchToWorld(touchPoint);

                if (world.pausePressed) {
                    if(!world.areYouSure) {
                        if (OverlapTester.pointInRectangle(comboBtnBounds, touchPoint))
                            world.comboList = true;
                        if (OverlapTester.pointInRectangle(restartBtnBounds, touchPoint)) {
                            world.areYouSure = true;
                            pauseOption = PAUSE_RESTART;
                        }
                        if (OverlapTester.pointInRectangle(returnBtnBounds, touchPoint)) {
                            world.areYouSure = true;
                            pauseOption = PAUSE_RETURN;
                        }
                    } else {
                        if (OverlapTester.pointInRectangle(yesBtnBounds, touchPoint)) {
                            // Restart builds a fresh TutorialScreen that reloads everything.
                            // Return marks the tutorial as seen, saves that, and goes to
                            // IntroScreen.
                            if(pauseOption == PAUSE_RESTART){
                                if(Settings.soundEnabled)
                                    MatchAssets.music.stop();
                                game.setScreen(new TutorialScreen(game));
                            }
                            if(pauseOption == PAUSE_RETURN){
                                if(Settings.soundEnabled)
                                    MatchAssets.music.stop();
                                Settings.firstTime = false;
                                Settings.saveFirstTime(glGame);
                                game.setScreen(new IntroScreen(glGame));
                            }
                        }
                        if (OverlapTester.pointInRectangle(noBtnBounds, touchPoint))
                            world.areYouSure = false;
                    }
                } else {
                    // Choosing a style saves it, rebuilds the renderer's buttons and the bounds,
                    // and moves past step -4. The return ends update for this frame, so updateTut
                    // does not run.
                    if(world.step == -4) {
                        if (OverlapTester.pointInRectangle(style1Bounds, touchPoint)) {
                            Settings.btnsSet = 0;
                            Settings.saveBtns(glGame);
                            renderer.loadBtns();
                            loadBtnBounds();
                            world.step++;
                            return;
                        } else if (OverlapTester.pointInRectangle(style2Bounds, touchPoint)) {
                            Settings.btnsSet = 1;
                            Settings.saveBtns(glGame);
                            renderer.loadBtns();
                            loadBtnBounds();
                            world.step++;
                            return;
                        }
                    } else {
                        // Movement buttons always respond, but action buttons respond only while
                        // their show flag is set. Later hits overwrite earlier ones, as in the
                        // ordering of the codes.
                        if (OverlapTester.pointInCircle(leftBounds, touchPoint))
                            world.btnPressed = 1;
                        if (OverlapTester.pointInCircle(upBounds, touchPoint))
                            world.btnPressed = 10;
                        if (OverlapTester.pointInCircle(rightBounds, touchPoint))
                            world.btnPressed = 2;
                        if (OverlapTester.pointInCircle(guardBounds, touchPoint) && world.showGuard)
                            world.btnPressed = 4;
                        if (OverlapTester.pointInCircle(chargeBounds, touchPoint) && world.showCharge)
                            world.btnPressed = 3;
                        if (OverlapTester.pointInCircle(attackBounds, touchPoint) && world.showAttack)
                            world.btnPressed = 5; // attack
                        if (OverlapTester.pointInCircle(ultimateBounds, touchPoint) && world.showUltimate)
                            world.btnPressed = 7; // ultimate
                        if (OverlapTester.pointInCircle(superBounds, touchPoint) && world.showSuper)
                            world.btnPressed = 6; // super
                        // A touch that sets no button marks btnDown, and release turns it into
                        // tapScreen. A touch on the pause button during play also counts as a tap.
                        // If a finger already holds a button, btnPressed is non-zero and a second
                        // tap elsewhere is not recorded.
                        if (world.btnPressed == 0)
                            world.btnDown = true;
                    }
                }
                // Traced: with the combo list open, it returns to the pause menu. From the
                // confirmation, play resumes. Otherwise it flips between paused and playing.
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
            // Releasing clears the held button and converts a pending empty touch into a single
            // tap.
            if (event.type == Input.TouchEvent.TOUCH_UP) {
                world.btnPressed = 0;
                if(world.btnDown) {
                    world.tapScreen = true;
                    world.btnDown = false;
                }
            }
        }
        world.updateTut(deltaTime);
        // Step 16 is the first value that ends the tutorial, saving firstTime as false so it does
        // not start again.
        if(world.step > 15){
            Settings.firstTime = false;
            Settings.saveFirstTime(glGame);
            game.setScreen(new IntroScreen(glGame));
        }
    }

    @Override
    public void present (float deltaTime) {
        // Same drawing setup as SurvivalScreen: blending is enabled only for the renderer's draw.
        GL10 gl = glGraphics.getGL();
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
        // Leaving mid-tutorial opens the pause menu with pauseAvailable false. The renderer is
        // disposed here and resumed in resume().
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
        // Frees each loaded player sound, then repeats the pause handling.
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
     * Layout 0 reads saved positions with radius = size * 24 (up * 16). The other layout uses
     * fixed centres with radius 20 rather than saved pad centres, for example left at (54, 25) and
     * right at (106, 25).
     */
    private void loadBtnBounds(){
        if (Settings.btnsSet == 0) {
            leftBounds = new Circle(Settings.leftBtnX, Settings.leftBtnY, Settings.leftBtnSize * 24);
            upBounds = new Circle(Settings.upBtnX, Settings.upBtnY, Settings.upBtnSize * 16);
            rightBounds = new Circle(Settings.rightBtnX, Settings.rightBtnY, Settings.rightBtnSize * 24);
            guardBounds = new Circle(Settings.gBtnX, Settings.gBtnY, Settings.gBtnSize * 24);
            chargeBounds = new Circle(Settings.cBtnX, Settings.cBtnY, Settings.cBtnSize * 24);
            attackBounds = new Circle(Settings.aBtnX, Settings.aBtnY, Settings.aBtnSize * 24);
            superBounds = new Circle(Settings.sBtnX, Settings.sBtnY + 5, Settings.sBtnSize * 24);
            ultimateBounds = new Circle(Settings.uBtnX, Settings.uBtnY + 5, Settings.uBtnSize * 24);
        } else {
            leftBounds = new Circle(54, 25, 20);
            upBounds = new Circle(80, 55, 20);
            rightBounds = new Circle(106, 25, 20);
            attackBounds = new Circle(443, 59, 20);
            chargeBounds = new Circle(405, 59, 20);
            guardBounds = new Circle(405, 20, 20);
            superBounds = new Circle(368, 59, 20);
            ultimateBounds = new Circle(405, 96, 20);
        }
    }
}
