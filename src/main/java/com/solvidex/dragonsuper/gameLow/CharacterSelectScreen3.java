/*
 * Runs the pre-match selection flow as a small state machine: player 1 character, player 2
 * character, fight location, then difficulty, with the static mode deciding which of these steps
 * are visited. update sends each frame's touch events to the handler for the current state, and
 * present draws the panels for that same state. The character and location panels slide sideways
 * through shared offset fields as the state changes. A tap on a grid slot or location sets
 * pressed; a press and release on Next commits it into a PlayerData, and the last step hands that
 * PlayerData to LoadingScreen2. Locked characters, transformations and locations open a
 * coin-spending dialog on the UI thread, which writes through charactersDataReader and Settings.
 */
package com.solvidex.dragonsuper.gameLow;

import android.content.DialogInterface;
import android.database.Cursor;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.widget.Toast;

import com.solvidex.dragonsuper.framework.Game;
import com.solvidex.dragonsuper.framework.Input;
import com.solvidex.dragonsuper.framework.gl.Animation;
import com.solvidex.dragonsuper.framework.gl.Camera2D;
import com.solvidex.dragonsuper.framework.gl.SpriteBatcher;
import com.solvidex.dragonsuper.framework.gl.Texture;
import com.solvidex.dragonsuper.framework.gl.TextureRegion;
import com.solvidex.dragonsuper.framework.impl.GLScreen;
import com.solvidex.dragonsuper.framework.math.OverlapTester;
import com.solvidex.dragonsuper.framework.math.Polygon;
import com.solvidex.dragonsuper.framework.math.Rectangle;
import com.solvidex.dragonsuper.framework.math.Vector2;
import com.solvidex.dragonsuper.framework.text.GLText;

import java.util.ArrayList;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

/**
 * Driven by the framework through update, present, resume, pause, dispose and backPressed. All
 * coordinates below are in guiCam's 480 by 320 world, so each hit box and draw position can be
 * compared directly with the others.
 */
public class CharacterSelectScreen3 extends GLScreen {
    public static final String TAG = "CharacterSelectScreen3";
    Camera2D guiCam;
    SpriteBatcher batcher;
    Vector2 touchPoint;

    /**
     * Static, so the constructor's assignment is visible to every instance and to any class that
     * reads CharacterSelectScreen3.mode. It decides which states are visited and which
     * LoadingScreen2 code ends the flow.
     */
    public static int mode;
    public static final int MODE_NORMAL_MATCH = 0;
    public static final int MODE_SURVIVAL_MATCH = 1;
    public static final int MODE_MULTI_BLUETOOTH_CREATE = 2;
    public static final int MODE_MULTI_BLUETOOTH_JOIN = 3;

    /**
     * Normal mode walks these states in order. Survival and Bluetooth create skip STATE_PLAYER_2.
     * Bluetooth create ends at STATE_LOCATION, and Bluetooth join uses only STATE_PLAYER_2.
     */
    private static final int STATE_PLAYER_1 = 0;
    private static final int STATE_PLAYER_2 = 1;
    private static final int STATE_LOCATION = 2;
    private static final int STATE_DIFFICULTY = 3;

    private CharacterList2 characterList2;

    private int state;
    /**
     * Set on a TOUCH_DOWN inside Next and cleared by the next TOUCH_UP. A step commits only when
     * both the down and the up land inside nextBtnBounds. The flag also picks the pressed Next
     * sprite while the finger is held down.
     */
    private boolean nextPressed = false;

    private PlayerData playerData;
    /**
     * Read as corner plus size, nextBtnBounds spans x 430 to 465 and y 10 to 50. That is the 35 by
     * 40 Next sprite drawn near 447, 30 once its title slide has reached zero.
     */
    private Rectangle nextBtnBounds, moveRightBtnBounds, moveLeftBtnBounds, easyBtnBounds, hardBtnBounds;
    private Rectangle transformationUnlockBtn, transformationUnlock2Btn;
    /**
     * Hit areas for the six location buttons, tested with pointInPolygon in updateLocation. Each
     * polygon is checked on its own.
     */
    private Polygon dragonDenBtnBounds, waterfallBtnBounds, nightCampBtnBounds, abandonedPlaceBtnBounds, abandonedPortBtnBounds, warZoneBtnBounds;
    private boolean scrollRight = true, scrollLeft = false;

    /**
     * Tick timers for the step animations. time is shared by getLeftMovement, getRightMovement and
     * getLeftMovementBar; time2 by both fades; screenTime by both screen slides; tranTime by both
     * transformation spreads. A tick goes to whichever caller pushes the shared sum past its
     * threshold.
     */
    private float time = 0, time2 = 0, screenTime = 0, tranTime = 0;
    /**
     * amountToMove and amountToMoveTitle count down from 20 to 0 as entry slides.
     * amountToMoveScreen2 and amountToMoveScreen3 are the x offsets of the player 2 and location
     * panels; starting at 480 and 960 they sit one and two screen widths to the right.
     * transAnimation at 64 means the transformation picker is folded, and at 0 it is fully spread.
     */
    private float opacity = 0, opacityTitle = 0, amountToMove = 20, amountToMoveTitle = 20, amountToMoveBar = 80, amountToMoveScreen2 = 480, amountToMoveScreen3 = 480 * 2, transAnimation = 64;

    /**
     * Location codes lie outside grid slots 1 to 18 and apart from -1 and 0, so pressed can hold
     * either kind of selection without a clash.
     */
    private static final int PRESSED_DRAGON_DEN = 51, PRESSED_WATERFALL = 52, PRESSED_NIGHTCAMP = 53,
            PRESSED_ABANDONED_PLACE = 54, PRESSED_ABANDONED_PORT = 55, PRESSED_WAR_ZONE = 56;
    private static final int PRESSED_LOCKED = -1, PRESSED_NOTHING = 0;
    /**
     * pressed holds a grid slot from 1 to 18, a location code, PRESSED_LOCKED or PRESSED_NOTHING.
     * transLevel indexes the chosen character's transformation row, where 0 is the base form.
     */
    private int pressed = PRESSED_NOTHING, transLevel = 0;

    /**
     * Total seconds on this screen. Every getLoopingFrame call uses it, so all looping animations
     * stay in step.
     */
    private float stateTime = 0;
    private GLText glText;

    /**
     * Scratch frame that is reassigned before each draw that uses it.
     */
    private TextureRegion keyFrame;

    /**
     * Holds one flag per location, read with get(0) to get(5): dragon den 0, abandoned place 1,
     * waterfall 2, abandoned port 3, night camp 4, war zone 5. Zero means locked. The same numbers
     * are written to playerData.locationSelected, and database ids are these plus 100.
     */
    private ArrayList<Integer> unlockedLocations;
    /**
     * Forty-two rows, one per character and in list order; the column is the transformation level.
     * Rows hold one to four textures, and the three {null} rows are empty entries. The table is
     * handed to characterList2.setItems, so its shape must stay in step with allIdealAnimation.
     */
    private Texture[][] allIdealSprites = {{CharacterSelectAssets.idealLuffySprite},
            {CharacterSelectAssets.idealZoroSprite},
            {CharacterSelectAssets.idealSanjiSprite},

            {CharacterSelectAssets.idealGokuSprite, CharacterSelectAssets.idealGoku1Sprite, CharacterSelectAssets.idealGoku2Sprite, CharacterSelectAssets.idealGoku3Sprite},
            {CharacterSelectAssets.idealVegetaSprite, CharacterSelectAssets.idealVegeta1Sprite, CharacterSelectAssets.idealVegeta2Sprite},
            {CharacterSelectAssets.idealFriezaSprite, CharacterSelectAssets.idealFrieza1Sprite},

            {CharacterSelectAssets.idealGonSprite},
            {CharacterSelectAssets.idealKilluaSprite},
            {CharacterSelectAssets.idealHisokaSprite},

            {CharacterSelectAssets.idealIchigoSprite, CharacterSelectAssets.idealIchigo1Sprite, CharacterSelectAssets.idealIchigo2Sprite},
            {CharacterSelectAssets.idealRenjiSprite},
            {CharacterSelectAssets.idealToshiroSprite},

            {CharacterSelectAssets.idealNarutoSprite, CharacterSelectAssets.idealNaruto3Sprite},
            {CharacterSelectAssets.idealSasukeSprite, CharacterSelectAssets.idealSasuke1Sprite},
            {CharacterSelectAssets.idealMadaraSprite},

            {CharacterSelectAssets.idealNatsuSprite},
            {CharacterSelectAssets.idealGraySprite},
            {CharacterSelectAssets.idealErzaSprite},

            {CharacterSelectAssets.idealMidoriyaSprite},
            {CharacterSelectAssets.idealKatsukiSprite},
            {null},

            {CharacterSelectAssets.idealSaitamaSprite},
            {CharacterSelectAssets.idealGenosSprite},
            {CharacterSelectAssets.idealSpeedOSonicSprite},

            {CharacterSelectAssets.idealNamiSprite},
            {CharacterSelectAssets.idealAceSprite},
            {CharacterSelectAssets.idealShanksSprite},

            {CharacterSelectAssets.idealGohanSprite},
            {CharacterSelectAssets.idealBrolySprite},
            {null},

            {CharacterSelectAssets.idealKurapikaSprite},
            {CharacterSelectAssets.idealNeteroSprite},
            {null},

            {CharacterSelectAssets.idealByakuyaSprite},
            {CharacterSelectAssets.idealRukiaSprite},
            {CharacterSelectAssets.idealAizenSprite},

            {CharacterSelectAssets.idealItachiSprite},
            {CharacterSelectAssets.idealMinatoSprite},
            {CharacterSelectAssets.idealKakashiSprite},

            {CharacterSelectAssets.idealLucySprite},
            {CharacterSelectAssets.idealGajeelSprite},
            {CharacterSelectAssets.idealLaxusSprite}};

    /**
     * Parallel to allIdealSprites, row for row and column for column. A null here makes the
     * two-argument getIdealAnimationAt return null for that slot, which blocks Next in
     * updatePlayer1 and updatePlayer2.
     */
    private Animation[][] allIdealAnimation = {
            {CharacterSelectAssets.idealLuffyAnimation},
            {CharacterSelectAssets.idealZoroAnimation},
            {CharacterSelectAssets.idealSanjiAnimation},

            {CharacterSelectAssets.idealGokuAnimation, CharacterSelectAssets.idealGoku1Animation, CharacterSelectAssets.idealGoku2Animation, CharacterSelectAssets.idealGoku3Animation},
            {CharacterSelectAssets.idealVegetaAnimation, CharacterSelectAssets.idealVegeta1Animation, CharacterSelectAssets.idealVegeta2Animation},
            {CharacterSelectAssets.idealFriezaAnimation, CharacterSelectAssets.idealFrieza1Animation},

            {CharacterSelectAssets.idealGonAnimation},
            {CharacterSelectAssets.idealKilluaAnimation},
            {CharacterSelectAssets.idealHisokaAnimation},

            {CharacterSelectAssets.idealIchigoAnimation, CharacterSelectAssets.idealIchigo1Animation, CharacterSelectAssets.idealIchigo2Animation},
            {CharacterSelectAssets.idealRenjiAnimation},
            {CharacterSelectAssets.idealToshiroAnimation},

            {CharacterSelectAssets.idealNarutoAnimation, CharacterSelectAssets.idealNaruto3Animation},
            {CharacterSelectAssets.idealSasukeAnimation, CharacterSelectAssets.idealSasuke1Animation},
            {CharacterSelectAssets.idealMadaraAnimation},

            {CharacterSelectAssets.idealNatsuAnimation},
            {CharacterSelectAssets.idealGrayAnimation},
            {CharacterSelectAssets.idealErzaAnimation},

            {CharacterSelectAssets.idealMidoriyaAnimation},
            {CharacterSelectAssets.idealKatsukiAnimation},
            {null},

            {CharacterSelectAssets.idealSaitamaAnimation},
            {CharacterSelectAssets.idealGenosAnimation},
            {CharacterSelectAssets.idealSpeedOSonicAnimation},

            {CharacterSelectAssets.idealNamiAnimation},
            {CharacterSelectAssets.idealAceAnimation},
            {CharacterSelectAssets.idealShanksAnimation},

            {CharacterSelectAssets.idealGohanAnimation},
            {CharacterSelectAssets.idealBrolyAnimation},
            {null},

            {CharacterSelectAssets.idealKurapikaAnimation},
            {CharacterSelectAssets.idealNeteroAnimation},
            {null},

            {CharacterSelectAssets.idealByakuyaAnimation},
            {CharacterSelectAssets.idealRukiaAnimation},
            {CharacterSelectAssets.idealAizenAnimation},

            {CharacterSelectAssets.idealItachiAnimation},
            {CharacterSelectAssets.idealMinatoAnimation},
            {CharacterSelectAssets.idealKakashiAnimation},

            {CharacterSelectAssets.idealLucyAnimation},
            {CharacterSelectAssets.idealGajeelAnimation},
            {CharacterSelectAssets.idealLaxusAnimation}};
    /**
     * Builds the camera, batcher and hit areas, fixes the starting state from mode, and reads the
     * unlock data. characterList2 is only built when the database returns rows.
     */
    public CharacterSelectScreen3(Game game, int mode) {
        super(game);
        glGame.currentScreen = 1;

        // Every hit box and drawSprite coordinate in this class assumes this 480 by 320 world.
        guiCam = new Camera2D(glGraphics, 480, 320);

        batcher = new SpriteBatcher(glGraphics, 50);
        touchPoint = new Vector2();

        // The font is loaded here and again in resume, because resume rebuilds GL-backed objects.
        glText = new GLText(glGraphics.getGL(), glGame.getAssets());
        glText.load("nightmarealley.ttf", 20, 2, 2);

        this.mode = mode;
        // Join mode starts straight on player 2 with the panel offset already at 0. present in
        // join mode never calls getMoveToScreen2, so a starting value of 480 would leave the
        // player 2 title and locked sprite drawn off screen.
        if(this.mode == MODE_MULTI_BLUETOOTH_JOIN){
            amountToMoveScreen2 = 0;
            state = STATE_PLAYER_2;
        }
        else{
            state = STATE_PLAYER_1;
        }


        /*resets the survival counter*/
        Settings.survivalCount = 0;

        // Starts empty. Each committed step fills a part of it: players and transformation levels,
        // then location, then difficulty and, in survival, the list of unlocked players.
        playerData = new PlayerData();

        nextBtnBounds = new Rectangle(430, 10, 35, 40);
        moveRightBtnBounds = new Rectangle(435, 135, 40, 50);
        moveLeftBtnBounds = new Rectangle(5, 135, 40, 50);

        easyBtnBounds = new Rectangle(70, 90, 101, 64);
        hardBtnBounds = new Rectangle(300, 90, 110, 64);


        transformationUnlockBtn =  new Rectangle(55, 220, 50, 70);
        transformationUnlock2Btn =  new Rectangle(375, 220, 50, 70);

        dragonDenBtnBounds = new Polygon(49, 171, 69, 192, 79, 40);
        waterfallBtnBounds = new Polygon(168, 211, 188, 232, 79, 40);
        nightCampBtnBounds = new Polygon(287, 251, 307, 272, 79, 40);

        abandonedPlaceBtnBounds = new Polygon(49, 91, 69, 112, 79, 40);
        abandonedPortBtnBounds = new Polygon(168, 131, 188, 152, 79, 40);
        warZoneBtnBounds = new Polygon(287, 171, 307, 192, 79, 40);


        pressed = PRESSED_NOTHING;
        stateTime = 0;

        // Starts the intro music only when it is stopped, so music already playing from the
        // previous screen goes on without a restart.
        if (Settings.soundEnabled)
            if (IntroAssets.music.isStopped())
                IntroAssets.music.play();

        /* loading the unlocked locations*/
        unlockedLocations = new ArrayList<Integer>();
        // Six zero placeholders make get(0) to get(5) return "locked" even when the database has
        // no location rows.
        for (int i = 0; i < 6; i++)
            unlockedLocations.add(0);

        Cursor res = glGame.charactersDataReader.getAllData();
        if(res.getCount() != 0) {
            // Rows with an id of 100 or more are locations. ArrayList.add(index, value) inserts
            // rather than replaces, so later entries shift right and the list grows. For example,
            // a row 100 with flag 1 turns [0,0,0,0,0,0] into [1,0,0,0,0,0,0], and a row 101 with
            // flag 0 then gives [1,0,0,0,0,0,0,0]. With rows read as 100 to 105, slots 0 to 5 end
            // up holding their flags.
            while (res.moveToNext())
                if(Integer.parseInt(res.getString(0)) >= 100)
                    unlockedLocations.add(Integer.parseInt(res.getString(0)) - 100, Integer.parseInt(res.getString(2)));

            // Built only when rows exist. Every update and present path for the character states
            // dereferences characterList2.
            characterList2 = new CharacterList2(43,64,64);
            characterList2.setItems(47.5f, 187.5f, glGame.charactersDataReader, allIdealSprites, allIdealAnimation);
        }
        // Closed after both uses of the cursor: the location loop and setItems, which receives the
        // reader itself.
        res.close();
    }

    @Override
    public void update(float deltaTime) {
        // Only the handler for the current state reads input, so touches meant for one step never
        // reach another.
        switch (state) {
            case STATE_PLAYER_1:
                updatePlayer1();
                break;
            case STATE_PLAYER_2:
                updatePlayer2();
                break;
            case STATE_LOCATION:
                updateLocation();
                break;
            case STATE_DIFFICULTY:
                updateDifficulty();
                break;
        }
        // Advanced after input, so a frame's animations use the time up to the previous update.
        stateTime += deltaTime;
    }

    /**
     * Handles player 1 input. On TOUCH_DOWN it arms Next or selects a grid slot. On TOUCH_UP it
     * commits through Next, scrolls the list, or picks a transformation from the open picker. A
     * committed choice is written to playerData before the state moves on.
     */
    private void updatePlayer1() {
        List<Input.TouchEvent> touchEvents = game.getInput().getTouchEvents();
        // Key events are fetched and ignored, so keys have no effect in this state.
        game.getInput().getKeyEvents();

        // Slots 1 to 18 are the visible grid. The right arrow is live while the last character
        // sits past slot 18, and the left arrow while the first sits before slot 1.
        scrollRight = characterList2.characterlist.get(characterList2.characterlist.size()-1).getPosition() > 18;
        scrollLeft = characterList2.characterlist.get(0).getPosition() < 1;

        int len = touchEvents.size();
        for (int i = 0; i < len; i++) {
            Input.TouchEvent event = touchEvents.get(i);
            if (event.type == Input.TouchEvent.TOUCH_UP) {

                touchPoint.set(event.x, event.y);
                guiCam.touchToWorld(touchPoint);

                // A commit needs the armed flag from TOUCH_DOWN and a real selection. The flag is
                // cleared first, so a release outside Next cancels the press.
                if(nextPressed && pressed != PRESSED_NOTHING){
                    nextPressed = false;
                    // The two-argument animation lookup returns null for the {null} table rows, so
                    // those slots can never be committed.
                    if(OverlapTester.pointInRectangle(nextBtnBounds, touchPoint)
                            && characterList2.getIdealAnimationAt(pressed, transLevel) != null){
                        // The transformation flags are a space-separated string indexed by level,
                        // where "1" means unlocked. For example, "1 1 0" lets transLevel 1 pass
                        // and stops transLevel 2. Level 0 is covered by isLockedAt instead.
                        String[] parts = characterList2.getTransUnlockedAt(pressed).split(" ");
                        boolean checkTrans = true;
                        if(transLevel > 0){
                            checkTrans = parts[transLevel].equals("1");
                        }
                        if(!characterList2.isLockedAt(pressed) && checkTrans) {
                            playerData.setPlayer1transformationLevel(transLevel);
                            playerData.setPlayer1(characterList2.getCharacterAt(pressed));

                            // transLevel is reset so that the next character step starts from the
                            // base form.
                            transLevel = 0;
                            // Survival and Bluetooth create have no player 2 step. Zeroing the
                            // fades and slides makes the next panel's title and Next fade and
                            // slide in again.
                            if (mode == MODE_SURVIVAL_MATCH || mode == MODE_MULTI_BLUETOOTH_CREATE) {
                                state = STATE_LOCATION;
                                pressed = PRESSED_NOTHING;
                                opacity = 0;
                                amountToMove = 20;
                                amountToMoveTitle = 20;
                                opacityTitle = 0;
                                characterList2.resetBtns();
                            } else {
                                state = STATE_PLAYER_2;
                                pressed = PRESSED_NOTHING;
                                opacity = 0;
                                amountToMove = 20;
                                amountToMoveTitle = 20;
                                opacityTitle = 0;
                                characterList2.resetBtns();
                            }
                        }
                        else {
                            // This Runnable reads the fields transLevel and pressed when the UI
                            // thread runs it, not when it is posted, so it uses whatever values
                            // they hold at that moment.
                            Runnable run = new Runnable() {
                                @Override
                                public void run() {
                                    if(transLevel == 0)
                                        showMessageTrans("Unlock ", "Do you want to unlock this character for " + Settings.unlockAmount
                                        , characterList2.getIdAt(pressed), 0);
                                    else
                                        showMessageTrans("Unlock ", "Do you want to unlock this character for " + Settings.unlockTransAmount
                                                , characterList2.getIdAt(pressed), transLevel);
                                }
                            };
                            // AlertDialog has to be built on the Android UI thread, while update
                            // runs on the GL thread, so the dialog is posted there.
                            glGame.runOnUiThread(run);
                        }
                    }
                }

                // Scrolling folds the picker at once (transAnimation back to 64) and drops to the
                // base form. pressed keeps its slot number, so after a scroll it names whichever
                // character now sits in that slot.
                if(scrollRight){
                    if(OverlapTester.pointInRectangle(moveRightBtnBounds, touchPoint)){
                        Log.i("MOVE", "moveRight");
                        CharacterSelectAssets.playSound(CharacterSelectAssets.scrollSound);
                       transLevel = 0;
                        characterList2.moveRight();
                        chooseTrans = false;
                        transAnimation = 64;
                    }
                }
                if(scrollLeft){
                    if(OverlapTester.pointInRectangle(moveLeftBtnBounds, touchPoint)){
                        Log.i("MOVE", "moveLeftt");
                        CharacterSelectAssets.playSound(CharacterSelectAssets.scrollSound);
                        transLevel = 0;
                        characterList2.moveLeft();
                        chooseTrans = false;
                        transAnimation = 64;
                    }
                }

                // While the picker is open, each flag in the string gets one 64-wide box along the
                // top row. A hit either offers to unlock that level or selects it.
                if(chooseTrans){
                    String[] parts = characterList2.getTransUnlockedAt(pressed).split(" ");
                    for(int trans = 0; trans < parts.length; trans++){
                        // The corner 15.5 + trans*64, 251.5 lies 32 left of and below the spread
                        // sprite centre 47.5 + trans*64, 283.5. For trans 2, the box spans x 143.5
                        // to 207.5.
                        Rectangle bounds = new Rectangle(15.5f + trans*64, 251.5f, 64, 64);
                        if(OverlapTester.pointInRectangle(bounds, touchPoint)){
                            IntroAssets.playSound(IntroAssets.clickSound);
                            // final int transLevel shadows the field, so the dialog gets the level
                            // that was tapped rather than the field's value when the Runnable
                            // runs.
                            if(parts[trans].equals("0")){
                                final int transLevel = trans;
                                Runnable run = new Runnable() {
                                    @Override
                                    public void run() {
                                        if(transLevel == 0)
                                            showMessageTrans("Unlock Character", "Do you want to unlock this character for " +
                                                            Settings.unlockAmount,
                                                    characterList2.getIdAt(pressed), 0);
                                        else
                                            showMessageTrans("Unlock Transformation", "Do you want to unlock this transformation for "
                                                            + Settings.unlockTransAmount,
                                                    characterList2.getIdAt(pressed), transLevel);
                                    }
                                };
                                glGame.runOnUiThread(run);
                            }
                            else {
                                // Selecting closes the picker. presentPlayer then sees chooseTrans
                                // false with transAnimation below 64 and folds the other forms
                                // back behind the chosen one.
                                transLevel = trans;
                                chooseTrans = false;
                            }
                        }
                    }
                }
            }
            else if(event.type == Input.TouchEvent.TOUCH_DOWN) {
                touchPoint.set(event.x, event.y);
                guiCam.touchToWorld(touchPoint);
                // Next arms only while a character is selected and the transformation picker is
                // closed, because the picker covers the row Next shares with the title.
                if (pressed != PRESSED_NOTHING && pressed != PRESSED_LOCKED)
                    if(!chooseTrans && OverlapTester.pointInRectangle(nextBtnBounds, touchPoint)){
                        IntroAssets.playSound(IntroAssets.clickSound);
                        nextPressed = true;
                    }

                // Slot numbers match the grid drawn in presentPlayer, where slot x*3 + y + 1 is
                // column x and row y counted from the top. For example, slot 8 is column 2, row 1.
                for(int pos = 1; pos <= 18; pos++){
                    if(OverlapTester.pointInRectangle(characterList2.getBounds(pos), touchPoint)){
                        IntroAssets.playSound(IntroAssets.clickSound);
                        // Tapping a new slot restarts its fade and slide. Tapping the same slot
                        // again keeps them but reopens the picker when the character has more than
                        // one form.
                        if(!characterList2.isLockedAt(pos)) {
                            if (pressed != pos) {
                                pressed = pos;
                                characterSelectReset();
                            }
                            if (characterList2.getTransAmount(pos) > 1)
                                chooseTrans = true;
                            else
                                chooseTrans = false;
                        }
                        else {
                            // pos is copied to a final local because the Runnable runs later on
                            // the UI thread, after the loop variable has moved on.
                            final int position = pos;
                            Runnable run = new Runnable() {
                                @Override
                                public void run() {
                                    showMessageTrans("Unlock Character", "Do you want to unlock this character for " +
                                                    Settings.unlockAmount,
                                            characterList2.getIdAt(position), 0);
                                }
                            };
                            glGame.runOnUiThread(run);
                        }
                        // return leaves updatePlayer1 altogether, so any events after this one in
                        // the list are not handled this frame.
                        return;
                    }
                }
            }
        }
    }
    /**
     * Mirrors updatePlayer1 for the right-hand side. It stores player 2 into playerData, ends the
     * flow in Bluetooth join mode, and lays out the picker boxes leftwards from the right edge.
     */
    private void updatePlayer2() {
        List<Input.TouchEvent> touchEvents = game.getInput().getTouchEvents();
        game.getInput().getKeyEvents();

        scrollRight = characterList2.characterlist.get(characterList2.characterlist.size()-1).getPosition() > 18;
        scrollLeft = characterList2.characterlist.get(0).getPosition() < 1;

        int len = touchEvents.size();
        for (int i = 0; i < len; i++) {
            Input.TouchEvent event = touchEvents.get(i);
            if (event.type == Input.TouchEvent.TOUCH_UP) {

                touchPoint.set(event.x, event.y);
                guiCam.touchToWorld(touchPoint);

                if(nextPressed && pressed != PRESSED_NOTHING){
                    nextPressed = false;
                    if(OverlapTester.pointInRectangle(nextBtnBounds, touchPoint)
                            && characterList2.getIdealAnimationAt(pressed, transLevel) != null){
                        String[] parts = characterList2.getTransUnlockedAt(pressed).split(" ");
                        boolean checkTrans = true;

                        if(transLevel > 0){
                            checkTrans = parts[transLevel].equals("1");
                        }

                        if(!characterList2.isLockedAt(pressed) && checkTrans) {
                            playerData.setPlayer2transformationLevel(transLevel);
                            playerData.setPlayer2(characterList2.getCharacterAt(pressed));
                            // A joining device picks no location or difficulty, so it goes
                            // straight to LoadingScreen2 with the join code.
                            if (mode == MODE_MULTI_BLUETOOTH_JOIN)
                                game.setScreen(new LoadingScreen2(game, LoadingScreen2.MULTI_BLUETOOTH_JOIN_MATCH, playerData));
                            else {
                                transLevel = 0;
                                state = STATE_LOCATION;
                                pressed = PRESSED_NOTHING;
                                opacity = 0;
                                amountToMove = 20;
                                amountToMoveTitle = 20;
                                opacityTitle = 0;
                                characterList2.resetBtns();
                            }
                        }
                        else {
                            Runnable run = new Runnable() {
                                @Override
                                public void run() {
                                    if(transLevel == 0)
                                        showMessageTrans("Unlock ", "Do you want to unlock this character for " + Settings.unlockAmount
                                                , characterList2.getIdAt(pressed), 0);
                                    else
                                        showMessageTrans("Unlock ", "Do you want to unlock this character for " + Settings.unlockTransAmount
                                                , characterList2.getIdAt(pressed), transLevel);
                                }
                            };
                            glGame.runOnUiThread(run);
                        }
                    }
                }

                if(scrollRight){
                    if(OverlapTester.pointInRectangle(moveRightBtnBounds, touchPoint)){
                        Log.i("MOVE", "moveRight");
                        CharacterSelectAssets.playSound(CharacterSelectAssets.scrollSound);
                        transLevel = 0;
                        characterList2.moveRight();
                        chooseTrans = false;
                        transAnimation = 64;
                    }
                }
                if(scrollLeft){
                    if(OverlapTester.pointInRectangle(moveLeftBtnBounds, touchPoint)){
                        Log.i("MOVE", "moveLeftt");
                        CharacterSelectAssets.playSound(CharacterSelectAssets.scrollSound);
                        transLevel = 0;
                        characterList2.moveLeft();
                        chooseTrans = false;
                        transAnimation = 64;
                    }
                }

                if(chooseTrans){
                    String[] parts = characterList2.getTransUnlockedAt(pressed).split(" ");
                    for(int trans = 0; trans < parts.length; trans++){
                        // Mirrored boxes: for trans 1 the corner is at x 336.5, 32 left of the
                        // sprite centre 432.5 - 64 = 368.5 that presentPlayer draws once the
                        // picker is spread.
                        Rectangle bounds = new Rectangle(400.5f - (trans*64), 251.5f, 64, 64);
                        if(OverlapTester.pointInRectangle(bounds, touchPoint)){
                            IntroAssets.playSound(IntroAssets.clickSound);
                            if(parts[trans].equals("0")){
                                final int transLevel = trans;
                                Runnable run = new Runnable() {
                                    @Override
                                    public void run() {
                                        if(transLevel == 0)
                                            showMessageTrans("Unlock Character", "Do you want to unlock this character for " +
                                                            Settings.unlockAmount,
                                                    characterList2.getIdAt(pressed), 0);
                                        else
                                            showMessageTrans("Unlock Transformation", "Do you want to unlock this transformation for "
                                                            + Settings.unlockTransAmount,
                                                    characterList2.getIdAt(pressed), transLevel);
                                    }
                                };
                                glGame.runOnUiThread(run);
                            }
                            else {
                                transLevel = trans;
                                chooseTrans = false;
                            }
                        }
                    }
                }
            }
            else if(event.type == Input.TouchEvent.TOUCH_DOWN) {
                touchPoint.set(event.x, event.y);
                guiCam.touchToWorld(touchPoint);

                if (pressed != PRESSED_NOTHING && pressed != PRESSED_LOCKED)
                    if(!chooseTrans && OverlapTester.pointInRectangle(nextBtnBounds, touchPoint)){
                        IntroAssets.playSound(IntroAssets.clickSound);
                        nextPressed = true;
                    }

                for(int pos = 1; pos <= 18; pos++){
                    if(OverlapTester.pointInRectangle(characterList2.getBounds(pos), touchPoint)){
                        IntroAssets.playSound(IntroAssets.clickSound);
                        if(!characterList2.isLockedAt(pos)) {
                            if (pressed != pos) {
                                pressed = pos;
                                characterSelectReset();
                            }
                            if (characterList2.getTransAmount(pos) > 1)
                                chooseTrans = true;
                            else
                                chooseTrans= false;
                        }
                        else {
                            final int position = pos;
                            Runnable run = new Runnable() {
                                @Override
                                public void run() {
                                    showMessageTrans("Unlock Character", "Do you want to unlock this character for " +
                                                    Settings.unlockAmount,
                                            characterList2.getIdAt(position), 0);
                                }
                            };
                            glGame.runOnUiThread(run);
                        }
                        // As in updatePlayer1, this return skips any remaining events in the list.
                        return;
                    }
                }
            }
        }
    }

    /**
     * Handles the location step. TOUCH_DOWN selects an unlocked location or offers to unlock a
     * locked one, and arms Next once something is selected. A release on Next stores the location
     * and moves to difficulty, or starts the Bluetooth create match.
     */
    private void updateLocation(){
        List<Input.TouchEvent> touchEvents = game.getInput().getTouchEvents();
        game.getInput().getKeyEvents();

        int len = touchEvents.size();
        for (int i = 0; i < len; i++) {
            Input.TouchEvent event = touchEvents.get(i);
            if (event.type == Input.TouchEvent.TOUCH_UP) {

                touchPoint.set(event.x, event.y);
                guiCam.touchToWorld(touchPoint);

                if(nextPressed){
                    nextPressed = false;
                    if(OverlapTester.pointInRectangle(nextBtnBounds, touchPoint)){
                        // Each case writes both the enum and the location index, which uses the
                        // same numbering as unlockedLocations. A pressed value outside these codes
                        // leaves playerData unchanged.
                        switch (pressed){
                            case PRESSED_ABANDONED_PLACE:
                                playerData.setLocation(PlayerData.Locations.AbandonedPlace);
                                playerData.locationSelected = 1;
                                break;
                            case PRESSED_ABANDONED_PORT:
                                playerData.setLocation(PlayerData.Locations.AbandonedPort);
                                playerData.locationSelected = 3;
                                break;
                            case PRESSED_DRAGON_DEN:
                                playerData.setLocation(PlayerData.Locations.DragonDen);
                                playerData.locationSelected = 0;
                                break;
                            case PRESSED_NIGHTCAMP:
                                playerData.setLocation(PlayerData.Locations.NightCamp);
                                playerData.locationSelected = 4;
                                break;
                            case PRESSED_WAR_ZONE:
                                playerData.setLocation(PlayerData.Locations.WarZone);
                                playerData.locationSelected = 5;
                                break;
                            case PRESSED_WATERFALL:
                                playerData.setLocation(PlayerData.Locations.Waterfall);
                                playerData.locationSelected = 2;
                                break;
                        }
                        // Bluetooth create picks no difficulty, so the location step is its last.
                        if(mode == MODE_MULTI_BLUETOOTH_CREATE)
                            game.setScreen(new LoadingScreen2(game, LoadingScreen2.MULTI_BLUETOOTH_CREATE_MATCH, playerData));
                        else
                            state = STATE_DIFFICULTY;
                    }
                }

            }
            else if(event.type == Input.TouchEvent.TOUCH_DOWN) {
                touchPoint.set(event.x, event.y);
                guiCam.touchToWorld(touchPoint);

                // Unlike the character states, arming here does not check chooseTrans, because the
                // location panel has no picker.
                if(pressed != PRESSED_NOTHING)
                    if(OverlapTester.pointInRectangle(nextBtnBounds, touchPoint)){
                        IntroAssets.playSound(IntroAssets.clickSound);
                        nextPressed = true;
                    }

                if(OverlapTester.pointInPolygon(dragonDenBtnBounds, touchPoint)){
                    IntroAssets.playSound(IntroAssets.clickSound);
                    // Index 0 is the dragon den flag. Re-tapping the location already selected
                    // keeps the running fade instead of restarting it.
                    if(unlockedLocations.get(0) != 0) {
                        if (pressed != PRESSED_DRAGON_DEN) {
                            pressed = PRESSED_DRAGON_DEN;
                            opacity = 0;
                            amountToMove = 20;
                            amountToMoveTitle = 20;
                            opacityTitle = 0;
                        }
                    }
                    else
                    {
                        // The unlock id is 100 plus the location index, which matches the ids read
                        // in the constructor.
                        Runnable run = new Runnable() {
                            @Override
                            public void run() {
                                showMessageLocation("Unlock Location", "Do you want to unlock this location for " +
                                                Settings.locationUnlockAmount,
                                        100);
                            }
                        };
                        glGame.runOnUiThread(run);
                    }
                }
                // Waterfall uses flag index 2 and unlock id 102, following the same pattern as the
                // dragon den.
                if(OverlapTester.pointInPolygon(waterfallBtnBounds, touchPoint)){
                    IntroAssets.playSound(IntroAssets.clickSound);
                    if(unlockedLocations.get(2) != 0) {
                        if (pressed != PRESSED_WATERFALL) {
                            pressed = PRESSED_WATERFALL;
                            opacity = 0;
                            amountToMove = 20;
                            amountToMoveTitle = 20;
                            opacityTitle = 0;
                        }
                    }
                    else
                    {
                        Runnable run = new Runnable() {
                            @Override
                            public void run() {
                                showMessageLocation("Unlock Location", "Do you want to unlock this location for " +
                                                Settings.locationUnlockAmount,
                                        102);
                            }
                        };
                        glGame.runOnUiThread(run);
                    }
                }
                // Night camp uses index 4 and id 104.
                if(OverlapTester.pointInPolygon(nightCampBtnBounds, touchPoint)){
                    IntroAssets.playSound(IntroAssets.clickSound);
                    if(unlockedLocations.get(4) != 0) {
                        if (pressed != PRESSED_NIGHTCAMP) {
                            pressed = PRESSED_NIGHTCAMP;
                            opacity = 0;
                            amountToMove = 20;
                            amountToMoveTitle = 20;
                            opacityTitle = 0;
                        }
                    }
                    else
                    {
                        Runnable run = new Runnable() {
                            @Override
                            public void run() {
                                showMessageLocation("Unlock Location", "Do you want to unlock this location for " +
                                                Settings.locationUnlockAmount,
                                        104);
                            }
                        };
                        glGame.runOnUiThread(run);
                    }
                }
                // Abandoned place uses index 1 and id 101.
                if(OverlapTester.pointInPolygon(abandonedPlaceBtnBounds, touchPoint)){
                    IntroAssets.playSound(IntroAssets.clickSound);
                    if(unlockedLocations.get(1) != 0) {
                        if (pressed != PRESSED_ABANDONED_PLACE) {
                            pressed = PRESSED_ABANDONED_PLACE;
                            opacity = 0;
                            amountToMove = 20;
                            amountToMoveTitle = 20;
                            opacityTitle = 0;
                        }
                    }
                    else
                    {
                        Runnable run = new Runnable() {
                            @Override
                            public void run() {
                                showMessageLocation("Unlock Location", "Do you want to unlock this location for " +
                                                Settings.locationUnlockAmount,
                                        101);
                            }
                        };
                        glGame.runOnUiThread(run);
                    }
                }
                // Abandoned port uses index 3 and id 103.
                if(OverlapTester.pointInPolygon(abandonedPortBtnBounds, touchPoint)){
                    IntroAssets.playSound(IntroAssets.clickSound);
                    if(unlockedLocations.get(3) != 0) {
                        if (pressed != PRESSED_ABANDONED_PORT) {
                            pressed = PRESSED_ABANDONED_PORT;
                            opacity = 0;
                            amountToMove = 20;
                            amountToMoveTitle = 20;
                            opacityTitle = 0;
                        }

                    }
                    else
                    {
                        Runnable run = new Runnable() {
                            @Override
                            public void run() {
                                showMessageLocation("Unlock Location", "Do you want to unlock this location for " +
                                                Settings.locationUnlockAmount,
                                        103);
                            }
                        };
                        glGame.runOnUiThread(run);
                    }
                }
                // War zone uses index 5 and id 105.
                if(OverlapTester.pointInPolygon(warZoneBtnBounds, touchPoint)){
                    IntroAssets.playSound(IntroAssets.clickSound);
                    if(unlockedLocations.get(5) != 0) {
                        if (pressed != PRESSED_WAR_ZONE) {
                            pressed = PRESSED_WAR_ZONE;
                            opacity = 0;
                            amountToMove = 20;
                            amountToMoveTitle = 20;
                            opacityTitle = 0;
                        }
                    }else
                    {
                        Runnable run = new Runnable() {
                            @Override
                            public void run() {
                                showMessageLocation("Unlock Location", "Do you want to unlock this location for " +
                                                Settings.locationUnlockAmount,
                                        105);
                            }
                        };
                        glGame.runOnUiThread(run);
                    }
                }
            }
        }
    }

    /**
     * Difficulty commits on release alone, with no armed flag. TOUCH_DOWN only plays the click.
     * The easy box spans x 70 to 171 and the hard box x 300 to 410, so one release can hit at most
     * one of them.
     */
    private void updateDifficulty() {
        List<Input.TouchEvent> touchEvents = game.getInput().getTouchEvents();
        game.getInput().getKeyEvents();

        int len = touchEvents.size();
        for (int i = 0; i < len; i++) {
            Input.TouchEvent event = touchEvents.get(i);
            if (event.type == Input.TouchEvent.TOUCH_UP) {
                touchPoint.set(event.x, event.y);
                guiCam.touchToWorld(touchPoint);

                if(OverlapTester.pointInRectangle(easyBtnBounds, touchPoint)){
                    playerData.setDifficulty(0);

                    // The intro music is stopped only when sound is enabled, since it was only
                    // started under that setting in the constructor.
                    if (Settings.soundEnabled)
                        IntroAssets.music.stop();
                    // Survival gathers opponents from the whole characterlist, not just the 18
                    // visible slots. Locked characters and {null} rows are skipped, the latter
                    // because their ideal sprite is null.
                    if(mode == MODE_SURVIVAL_MATCH){
                        for(int ii = 0; ii <characterList2.characterlist.size(); ii++)
                        {
                            if(!characterList2.characterlist.get(ii).isLocked() && characterList2.characterlist.get(ii).getIdealSprite() != null) {
                                transLevel = 0;
                                playerData.addUnlockedPlayer(characterList2.characterlist.get(ii).getName());
                            }
                        }
                        game.setScreen(new LoadingScreen2(game, LoadingScreen2.SURVIVAL_SCREEN, playerData));
                    }
                    else
                        game.setScreen(new LoadingScreen2(game, LoadingScreen2.MATCH_SCREEN, playerData));
                }
                if(OverlapTester.pointInRectangle(hardBtnBounds, touchPoint)){
                    playerData.setDifficulty(1);

                    if (Settings.soundEnabled)
                        IntroAssets.music.stop();
                    if(mode == MODE_SURVIVAL_MATCH){
                        for(int ii = 0; ii <characterList2.characterlist.size(); ii++)
                        {
                            if(!characterList2.characterlist.get(ii).isLocked() && characterList2.characterlist.get(ii).getIdealSprite() != null) {
                                transLevel = 0;
                                playerData.addUnlockedPlayer(characterList2.characterlist.get(ii).getName());
                            }
                        }
                        game.setScreen(new LoadingScreen2(game, LoadingScreen2.SURVIVAL_SCREEN, playerData));
                    }
                    else
                        game.setScreen(new LoadingScreen2(game, LoadingScreen2.MATCH_SCREEN, playerData));
                }
            }
            else if(event.type == Input.TouchEvent.TOUCH_DOWN) {
                touchPoint.set(event.x, event.y);
                guiCam.touchToWorld(touchPoint);

                if(OverlapTester.pointInRectangle(easyBtnBounds, touchPoint)){
                    IntroAssets.playSound(IntroAssets.clickSound);
                }
                if(OverlapTester.pointInRectangle(hardBtnBounds, touchPoint)){
                    IntroAssets.playSound(IntroAssets.clickSound);
                }
            }
        }
    }

    /**
     * Clears the screen, draws the shared background, then turns on alpha blending and draws the
     * panels for the current mode and state. Texturing and blending are switched off again at the
     * end.
     */
    @Override
    public void present(float deltaTime) {
        GL10 gl = glGraphics.getGL();
        gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
        guiCam.setViewportAndMatrices();

        gl.glEnable(GL10.GL_TEXTURE_2D);

        // Drawn before blending is enabled, so the backdrop is drawn opaque whatever alpha its
        // texture carries.
        batcher.beginBatch(IntroAssets.background);
        batcher.drawSprite(240, 160, 480, 320, IntroAssets.backgroundRegion);
        batcher.endBatch();

        gl.glEnable(GL10.GL_BLEND);
        // Standard alpha blending lets the glColor4f alpha values set by the fade helpers take
        // effect.
        gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
        /*Player presentations*/
        if(mode == MODE_NORMAL_MATCH) {
            switch (state) {
                case STATE_PLAYER_1:
                    presentPlayer(gl, deltaTime, STATE_PLAYER_1);
                    break;
                case STATE_PLAYER_2:
                    // getMoveToScreen2 sits on the left of the "||", so it runs every frame and the
                    // slide always advances. The location panel is drawn only while that slide is
                    // still running and the offset is below 480. That is when returning from the
                    // location screen, with screen2 at -480, screen3 at 0, and the location panel
                    // sliding out to the right.
                    if(!(getMoveToScreen2(deltaTime) || amountToMoveScreen2 >= 480))
                        presentLocation(gl, deltaTime);
                    presentPlayer(gl, deltaTime, STATE_PLAYER_2);
                    break;
                case STATE_LOCATION:
                    // presentPlayer is skipped only on a frame where the slide has already
                    // finished and a tick lands. On other frames it is drawn first and
                    // presentLocation then draws over it. Meanwhile the player 2 title, offset by
                    // amountToMoveScreen2, slides left out of view.
                    if(!getMoveToScreen3(deltaTime))
                        presentPlayer(gl, deltaTime, STATE_PLAYER_2);
                    presentLocation(gl, deltaTime);
                    break;
                case STATE_DIFFICULTY:
                    presentDifficulty();
                    break;
            }
        }
        else if(mode == MODE_SURVIVAL_MATCH){
            switch (state) {
                case STATE_PLAYER_1:
                    presentPlayer(gl, deltaTime, STATE_PLAYER_1);
                    break;
                // From player 1 both offsets start at 480 and 960, so this slide takes 20 ticks of
                // 48, and the location panel travels in from two screen widths away.
                case STATE_LOCATION:
                    if(!getMoveToScreen3(deltaTime))
                        presentPlayer(gl, deltaTime, STATE_PLAYER_1);
                    presentLocation(gl, deltaTime);
                    break;
                case STATE_DIFFICULTY:
                    presentDifficulty();
                    break;
            }
        }
        else if(mode == MODE_MULTI_BLUETOOTH_CREATE){
            switch (state) {
                case STATE_PLAYER_1:
                    presentPlayer(gl, deltaTime, STATE_PLAYER_1);
                    break;
                // No difficulty case is needed, since a Next release in the location step switches
                // screens directly.
                case STATE_LOCATION:
                    if(!getMoveToScreen3(deltaTime))
                        presentPlayer(gl, deltaTime, STATE_PLAYER_1);
                    presentLocation(gl, deltaTime);
                    break;
            }
        }
        else if(mode == MODE_MULTI_BLUETOOTH_JOIN){
            // Join mode only ever holds STATE_PLAYER_2.
            switch (state) {
                case STATE_PLAYER_2:
                    presentPlayer(gl, deltaTime, STATE_PLAYER_2);
                    break;
            }
        }

        // Turned off again so the GL state set here does not carry over.
        gl.glDisable(GL10.GL_TEXTURE_2D);
        gl.glDisable(GL10.GL_BLEND);
    }

    /**
     * True while the transformation picker is open. While it is open, Next is neither drawn nor
     * armed.
     */
    private boolean chooseTrans = false;
    /**
     * Draws one side's selection panel. Player 1's chosen character sits at x 47.5 and player 2's
     * at 432.5 with a negative width, mirroring it. The picker spread or fold, the title and Next,
     * the 18-slot grid and the scroll arrows follow. The state parameter shadows the field, so the
     * side drawn comes from the caller.
     */
    private void presentPlayer(GL10 gl, float deltaTime, int state){
        // A selected slot that is not available turns into PRESSED_LOCKED. It stays that way until
        // another slot is tapped, and it keeps Next from arming.
        if(!characterList2.isAvailableAt(pressed) && pressed != PRESSED_NOTHING)
            pressed = PRESSED_LOCKED;

        // makeVisible advances the fade and applies its alpha to the chosen character and its lock
        // overlay.
        gl.glColor4f(1, 1, 1, makeVisible(deltaTime));

        if(state == STATE_PLAYER_1) {
            if (pressed != PRESSED_NOTHING) {
                if (pressed == PRESSED_LOCKED) {
                    batcher.beginBatch(CharacterSelectAssets.characterSelectItems);
                    batcher.drawSprite(47.5f, 320-36.5f, 50, 70, CharacterSelectAssets.comingSoon.getKeyFrame(0));
                    batcher.endBatch();
                } else {
                    // The chosen transformation replaces the base sprite only once the picker has
                    // fully folded (transAnimation back to 64). While it is still folding, the
                    // branch below draws the base form and the fold loop draws the chosen form on
                    // top.
                    if (transLevel > 0 && transAnimation == 64) {
                        batcher.beginBatch(characterList2.getIdealSpriteAt(pressed, transLevel, CharacterSelectAssets.characterSelectItems));
                        keyFrame = characterList2.getIdealAnimationAt(pressed, transLevel, CharacterSelectAssets.comingSoon).getLoopingFrame(stateTime);
                        // The sprite slides right from 27.5 to 47.5 as amountToMove counts down
                        // from 20. The lock reads amountToMove directly so that it does not tick
                        // the shared timer a second time.
                        batcher.drawSprite(47.5f - getLeftMovement(deltaTime), 320-36.5f, 64, 64, keyFrame);
                        batcher.endBatch();
                        String[] parts = characterList2.getTransUnlockedAt(pressed).split(" ");
                        if(parts[transLevel].equals("0")) {
                            batcher.beginBatch(IntroAssets.introItems);
                            batcher.drawSprite(47.5f - amountToMove, 320-36.5f, 20, 38, IntroAssets.lock);
                            batcher.endBatch();
                        }
                    } else {
                        batcher.beginBatch(characterList2.getIdealSpriteAt(pressed, 0, CharacterSelectAssets.characterSelectItems));
                        keyFrame = characterList2.getIdealAnimationAt(pressed, 0, CharacterSelectAssets.comingSoon).getLoopingFrame(stateTime);
                        batcher.drawSprite(47.5f - getLeftMovement(deltaTime), 320-36.5f, 64, 64, keyFrame);
                        batcher.endBatch();
                        // Flag 0 is the base form. A "0" puts a lock over the character itself.
                        if(characterList2.getTransUnlockedAt(pressed).split(" ")[0].equals("0")) {
                            batcher.beginBatch(IntroAssets.introItems);
                            batcher.drawSprite(47.5f - amountToMove, 320-36.5f, 20, 38, IntroAssets.lock);
                            batcher.endBatch();
                        }
                    }
                    // When spread, level trans sits at 47.5 + trans*64 - transAnimation*trans. For
                    // trans 2 at transAnimation 32 that is 47.5 + 128 - 64 = 111.5, and at 0 it
                    // reaches 175.5.
                    if(chooseTrans){
                        if (characterList2.getTransAmount(pressed) > 1) {
                            getTransAnimation(deltaTime);
                            for (int trans = 1; trans < characterList2.getTransAmount(pressed); trans++) {
                                batcher.beginBatch(characterList2.getIdealSpriteAt(pressed, trans, CharacterSelectAssets.characterSelectItems));
                                keyFrame = characterList2.getIdealAnimationAt(pressed, trans, CharacterSelectAssets.comingSoon).getLoopingFrame(stateTime);
                                batcher.drawSprite(47.5f + (trans * 64) - (transAnimation * trans), 320-36.5f, 64, 64, keyFrame);
                                batcher.endBatch();
                                if(characterList2.getTransUnlockedAt(pressed).split(" ")[trans].equals("0")) {
                                    batcher.beginBatch(IntroAssets.introItems);
                                    batcher.drawSprite(47.5f + (trans * 64) - (transAnimation * trans), 320-36.5f, 20, 38, IntroAssets.lock);
                                    batcher.endBatch();
                                }
                            }
                        }
                    }
                    else if(characterList2.getTransAmount(pressed) > 1 && transAnimation < 64){
                        getTransAnimation2(deltaTime);
                        for(int trans = 1; trans < characterList2.getTransAmount(pressed); trans++){
                            if(transLevel != trans) {
                                batcher.beginBatch(characterList2.getIdealSpriteAt(pressed, trans, CharacterSelectAssets.characterSelectItems));
                                keyFrame = characterList2.getIdealAnimationAt(pressed, trans, CharacterSelectAssets.comingSoon).getLoopingFrame(stateTime);
                                batcher.drawSprite(47.5f + (trans * 64) - (transAnimation * trans), 320-36.5f, 64, 64, keyFrame);
                                batcher.endBatch();
                                if(characterList2.getTransUnlockedAt(pressed).split(" ")[trans].equals("0")) {
                                    batcher.beginBatch(IntroAssets.introItems);
                                    batcher.drawSprite(47.5f + (trans * 64) - (transAnimation * trans), 320-36.5f, 20, 38, IntroAssets.lock);
                                    batcher.endBatch();
                                }
                            }
                        }

                        batcher.beginBatch(characterList2.getIdealSpriteAt(pressed, transLevel, CharacterSelectAssets.characterSelectItems));
                        keyFrame = characterList2.getIdealAnimationAt(pressed, transLevel, CharacterSelectAssets.comingSoon).getLoopingFrame(stateTime);
                        batcher.drawSprite(47.5f + (transLevel * 64) - (transAnimation * transLevel), 320-36.5f, 64, 64, keyFrame);
                        batcher.endBatch();
                        String[] parts = characterList2.getTransUnlockedAt(pressed).split(" ");
                        if(parts[transLevel].equals("0")) {
                            batcher.beginBatch(IntroAssets.introItems);
                            batcher.drawSprite(47.5f + (transLevel * 64) - (transAnimation * transLevel), 320-36.5f, 20, 38, IntroAssets.lock);
                            batcher.endBatch();
                        }
                    }
                }
            }
        }
        else
        {
            if (pressed != PRESSED_NOTHING) {
                if (pressed == PRESSED_LOCKED) {
                    batcher.beginBatch(CharacterSelectAssets.characterSelectItems);
                    // The locked placeholder for player 2 moves with amountToMoveScreen2, so it
                    // enters and leaves along with the player 2 panel.
                    batcher.drawSprite(432.5f+amountToMoveScreen2, 320-36.5f, 50, 70, CharacterSelectAssets.comingSoon.getKeyFrame(0));
                    batcher.endBatch();
                } else {
                    if (transLevel > 0 && transAnimation == 64) {
                        batcher.beginBatch(characterList2.getIdealSpriteAt(pressed, transLevel, CharacterSelectAssets.characterSelectItems));
                        keyFrame = characterList2.getIdealAnimationAt(pressed, transLevel, CharacterSelectAssets.comingSoon).getLoopingFrame(stateTime);
                        // The negative width mirrors player 2's sprite so that it matches the
                        // right-hand layout. The lock keeps a positive width so it is not flipped.
                        batcher.drawSprite(432.5f - getLeftMovement(deltaTime), 320-36.5f, -64, 64, keyFrame);
                        batcher.endBatch();
                        String[] parts = characterList2.getTransUnlockedAt(pressed).split(" ");
                        if(parts[transLevel].equals("0")) {
                            batcher.beginBatch(IntroAssets.introItems);
                            batcher.drawSprite(432.5f - amountToMove, 320-36.5f, 20, 38, IntroAssets.lock);
                            batcher.endBatch();
                        }
                    } else {
                        batcher.beginBatch(characterList2.getIdealSpriteAt(pressed, 0, CharacterSelectAssets.characterSelectItems));
                        keyFrame = characterList2.getIdealAnimationAt(pressed, 0, CharacterSelectAssets.comingSoon).getLoopingFrame(stateTime);
                        batcher.drawSprite(432.5f - getLeftMovement(deltaTime), 320-36.5f, -64, 64, keyFrame);
                        batcher.endBatch();
                        if(characterList2.getTransUnlockedAt(pressed).split(" ")[0].equals("0")) {
                            batcher.beginBatch(IntroAssets.introItems);
                            batcher.drawSprite(432.5f - amountToMove, 320-36.5f, 20, 38, IntroAssets.lock);
                            batcher.endBatch();
                        }
                    }

                    if(chooseTrans){
                        if (characterList2.getTransAmount(pressed) > 1) {
                            getTransAnimation(deltaTime);
                            for (int trans = 1; trans < characterList2.getTransAmount(pressed); trans++) {
                                batcher.beginBatch(characterList2.getIdealSpriteAt(pressed, trans, CharacterSelectAssets.characterSelectItems));
                                keyFrame = characterList2.getIdealAnimationAt(pressed, trans, CharacterSelectAssets.comingSoon).getLoopingFrame(stateTime);
                                // Mirrored spread: level trans sits at 432.5 - trans*64 +
                                // transAnimation*trans, so the forms open leftwards from the right
                                // edge.
                                batcher.drawSprite(432.5f - (trans * 64) + (transAnimation * trans), 320-36.5f, -64, 64, keyFrame);
                                batcher.endBatch();
                                if(characterList2.getTransUnlockedAt(pressed).split(" ")[trans].equals("0")) {
                                    batcher.beginBatch(IntroAssets.introItems);
                                    batcher.drawSprite(432.5f - (trans * 64) + (transAnimation * trans), 320-36.5f, 20, 38, IntroAssets.lock);
                                    batcher.endBatch();
                                }
                            }
                        }
                    }
                    else if(characterList2.getTransAmount(pressed) > 1 && transAnimation < 64){
                        getTransAnimation2(deltaTime);
                        for(int trans = 1; trans < characterList2.getTransAmount(pressed); trans++){
                            if(transLevel != trans) {
                                batcher.beginBatch(characterList2.getIdealSpriteAt(pressed, trans, CharacterSelectAssets.characterSelectItems));
                                keyFrame = characterList2.getIdealAnimationAt(pressed, trans, CharacterSelectAssets.comingSoon).getLoopingFrame(stateTime);
                                batcher.drawSprite(432.5f - (trans * 64) + (transAnimation * trans), 320-36.5f, -64, 64, keyFrame);
                                batcher.endBatch();
                                if(characterList2.getTransUnlockedAt(pressed).split(" ")[trans].equals("0")) {
                                    batcher.beginBatch(IntroAssets.introItems);
                                    batcher.drawSprite(432.5f - (trans * 64) + (transAnimation * trans), 320-36.5f, 20, 38, IntroAssets.lock);
                                    batcher.endBatch();
                                }
                            }
                        }

                        batcher.beginBatch(characterList2.getIdealSpriteAt(pressed, transLevel, CharacterSelectAssets.characterSelectItems));
                        keyFrame = characterList2.getIdealAnimationAt(pressed, transLevel, CharacterSelectAssets.comingSoon).getLoopingFrame(stateTime);
                        batcher.drawSprite(432.5f - (transLevel * 64) + (transAnimation * transLevel), 320-36.5f, -64, 64, keyFrame);
                        batcher.endBatch();
                        String[] parts = characterList2.getTransUnlockedAt(pressed).split(" ");
                        if(parts[transLevel].equals("0")) {
                            batcher.beginBatch(IntroAssets.introItems);
                            batcher.drawSprite(432.5f - (transLevel * 64) + (transAnimation * transLevel), 320-36.5f, 20, 38, IntroAssets.lock);
                            batcher.endBatch();
                        }
                    }
                }
            }
        }

        // The title and Next use their own fade, opacityTitle, which is separate from the
        // character's fade.
        gl.glColor4f(1, 1, 1, makeVisibleBackground(deltaTime));
        batcher.beginBatch(CharacterSelectAssets.characterSelectItems);
        // Called once before the draws so that the title and Next share one amountToMoveTitle
        // value. The title moves left from x 123 to 103.
        getRightMovement(deltaTime);
        if(state == STATE_PLAYER_1) {
            batcher.drawSprite(103f + amountToMoveTitle, 30, 185, 54, CharacterSelectAssets.player1Title);
            // Next is shown only when it could be armed: something is selected and the picker is
            // closed.
            if (pressed != PRESSED_NOTHING && !chooseTrans) {
                if (!nextPressed)
                    batcher.drawSprite(447f + amountToMoveTitle, 30, 35, 40, CharacterSelectAssets.nextBtn);
                else
                    batcher.drawSprite(447f + amountToMoveTitle, 30, 35, 40, CharacterSelectAssets.nextPressedBtn);

            }
        }
        else {
            // Player 2's title and Next also carry amountToMoveScreen2, so they slide in and out
            // with the player 2 panel.
            batcher.drawSprite(103f + amountToMoveTitle + amountToMoveScreen2, 30, 196, 54, CharacterSelectAssets.player2Title);
            if (pressed != PRESSED_NOTHING && !chooseTrans) {
                if (!nextPressed)
                    batcher.drawSprite(447f + amountToMoveTitle + amountToMoveScreen2, 30, 35, 40, CharacterSelectAssets.nextBtn);
                else
                    batcher.drawSprite(447f + amountToMoveTitle + amountToMoveScreen2, 30, 35, 40, CharacterSelectAssets.nextPressedBtn);

            }
        }
        batcher.endBatch();


        // The grid is drawn at full opacity and does not fade with the selection.
        gl.glColor4f(1, 1, 1, 1);
        for(int x =0; x< 6; x++) {
            for (int y = 0; y < 3; y++) {
                // Column-major slots: x 0 to 5 and y 0 to 2 give slots 1 to 18. Slot 8 (x 2, y 1)
                // is drawn at 207.5, 155.5.
                batcher.beginBatch(characterList2.getIdealSpriteAt((x*3)+(y+1), 0, CharacterSelectAssets.characterSelectItems));
                keyFrame = characterList2.getIdealAnimationAt((x*3)+(y+1), 0, CharacterSelectAssets.comingSoon).getLoopingFrame(stateTime);
                batcher.drawSprite(79.5f+(x*64), 219.5f-(y*64), 64, 64, keyFrame);
                batcher.endBatch();

                if(characterList2.isLockedAt((x*3)+(y+1))){
                    batcher.beginBatch(IntroAssets.introItems);
                    batcher.drawSprite(79.5f+(x*64), 219.5f-(y*64), 20, 38, IntroAssets.lock);
                    batcher.endBatch();
                }
            }
        }

        // Both arrows share one looping animation. The right arrow is mirrored with a negative
        // width.
        if (scrollLeft || scrollRight) {
            batcher.beginBatch(CharacterSelectAssets.characterSelectAnimation);
            keyFrame = CharacterSelectAssets.scrollLeftBtn.getLoopingFrame(stateTime);
            // The size follows the frame number so each frame keeps its proportions. Heights rise
            // from 52 at frame 0 to 78 at frame 4 and fall back in pairs (1/7, 2/6, 3/5). Frames
            // above 7 match no branch and draw nothing.
            if (CharacterSelectAssets.scrollLeftBtn.frameNumber == 0) {
                if (scrollLeft)
                    batcher.drawSprite(25, 160, 40, 52, keyFrame);
                if (scrollRight)
                    batcher.drawSprite(455, 160, -40, 52, keyFrame);

            } else if (CharacterSelectAssets.scrollLeftBtn.frameNumber == 1 || CharacterSelectAssets.scrollLeftBtn.frameNumber == 7) {
                if (scrollLeft)
                    batcher.drawSprite(25, 160, 42, 63, keyFrame);
                if (scrollRight)
                    batcher.drawSprite(455, 160, -42, 63, keyFrame);
            } else if (CharacterSelectAssets.scrollLeftBtn.frameNumber == 2 || CharacterSelectAssets.scrollLeftBtn.frameNumber == 6) {
                if (scrollLeft)
                    batcher.drawSprite(25, 160, 46, 71, keyFrame);
                if (scrollRight)
                    batcher.drawSprite(455, 160, -46, 71, keyFrame);
            } else if (CharacterSelectAssets.scrollLeftBtn.frameNumber == 3 || CharacterSelectAssets.scrollLeftBtn.frameNumber == 5) {
                if (scrollLeft)
                    batcher.drawSprite(25, 160, 43, 76, keyFrame);
                if (scrollRight)
                    batcher.drawSprite(455, 160, -43, 76, keyFrame);
            } else if (CharacterSelectAssets.scrollLeftBtn.frameNumber == 4) {
                if (scrollLeft)
                    batcher.drawSprite(25, 160, 40, 78, keyFrame);
                if (scrollRight)
                    batcher.drawSprite(455, 160, -40, 78, keyFrame);
            }
            batcher.endBatch();
        }
    }

    /**
     * Draws the location step, with every element offset by amountToMoveScreen3 so the panel
     * slides as one piece. The selected location's picture goes first, then the panel frame, the
     * title or Next, the six buttons, and lock icons over locked locations.
     */
    private void presentLocation(GL10 gl, float deltaTime){
        gl.glColor4f(1, 1, 1, makeVisible(deltaTime));
        switch (pressed){
            case PRESSED_ABANDONED_PLACE:
                batcher.beginBatch(CharacterSelectAssets.locationSelectBackground);
                batcher.drawSprite(240f+amountToMoveScreen3, 160f, 480, 320, CharacterSelectAssets.abandonedPlaceBackground);
                batcher.endBatch();
                break;
            case PRESSED_ABANDONED_PORT:
                batcher.beginBatch(CharacterSelectAssets.locationSelectBackground);
                batcher.drawSprite(240f+amountToMoveScreen3, 160f, 480, 320, CharacterSelectAssets.abandonedPortBackground);
                batcher.endBatch();
                break;
            case PRESSED_NOTHING:
            case PRESSED_DRAGON_DEN:
                batcher.beginBatch(CharacterSelectAssets.locationSelectBackground);
                batcher.drawSprite(240f+amountToMoveScreen3, 160f, 480, 320, CharacterSelectAssets.dragonsDenBackground);
                batcher.endBatch();
                break;
            case PRESSED_NIGHTCAMP:
                batcher.beginBatch(CharacterSelectAssets.locationSelectBackground);
                batcher.drawSprite(240f+amountToMoveScreen3, 160f, 480, 320, CharacterSelectAssets.nightCampBackground);
                batcher.endBatch();
                break;
            case PRESSED_WAR_ZONE:
                batcher.beginBatch(CharacterSelectAssets.locationSelectBackground);
                batcher.drawSprite(240f+amountToMoveScreen3, 160f, 480, 320, CharacterSelectAssets.warZoneBackground);
                batcher.endBatch();
                break;
            case PRESSED_WATERFALL:
                batcher.beginBatch(CharacterSelectAssets.locationSelectBackground);
                batcher.drawSprite(240f+amountToMoveScreen3, 160f, 480, 320, CharacterSelectAssets.waterfallBackground);
                batcher.endBatch();
                break;
        }

        // The frame is drawn at full alpha after the location picture, so it sits on top of the
        // picture while only the picture fades in.
        gl.glColor4f(1, 1, 1, 1);
        batcher.beginBatch(CharacterSelectAssets.characterSelectBackground);
        batcher.drawSprite(240f +amountToMoveScreen3, 160f, 480, 320, CharacterSelectAssets.background);
        batcher.endBatch();

        gl.glColor4f(1, 1, 1, opacity);
        batcher.beginBatch(CharacterSelectAssets.characterSelectItems);
        // A single call advances amountToMoveTitle for both the title and Next. The title gives
        // way to Next once a location is selected.
        getRightMovement(deltaTime);
        if(pressed == PRESSED_NOTHING) {
            batcher.drawSprite(370f + amountToMoveTitle +amountToMoveScreen3, 40, 185, 54, CharacterSelectAssets.locationTitle);
        }
        else
        {
            if (!nextPressed)
                batcher.drawSprite(430f + amountToMoveTitle +amountToMoveScreen3, 27, 35, 40, CharacterSelectAssets.nextBtn);
            else
                batcher.drawSprite(430f + amountToMoveTitle +amountToMoveScreen3, 27, 35, 40, CharacterSelectAssets.nextPressedBtn);
        }

        batcher.endBatch();
        batcher.beginBatch(CharacterSelectAssets.locationSelectBtns);
        if(pressed == PRESSED_DRAGON_DEN || pressed == PRESSED_NOTHING)
            batcher.drawSprite(119+amountToMoveScreen3, 320-159, 140, 102, CharacterSelectAssets.dragonsDenPressedBtn);
        else
            batcher.drawSprite(119+amountToMoveScreen3, 320-159, 140, 102, CharacterSelectAssets.dragonsDenBtn);

        if(pressed == PRESSED_WATERFALL)
            batcher.drawSprite(236+amountToMoveScreen3, 320-119, 140, 102, CharacterSelectAssets.waterfallPressedBtn);
        else
            batcher.drawSprite(236+amountToMoveScreen3, 320-119, 140, 102, CharacterSelectAssets.waterfallBtn);

        if(pressed == PRESSED_NIGHTCAMP)
            batcher.drawSprite(353+amountToMoveScreen3, 320-79, 140, 102, CharacterSelectAssets.nightCampPressedBtn);
        else
            batcher.drawSprite(353+amountToMoveScreen3, 320-79, 140, 102, CharacterSelectAssets.nightCampBtn);

        if(pressed == PRESSED_ABANDONED_PLACE)
            batcher.drawSprite(121+amountToMoveScreen3, 320-239, 140, 102, CharacterSelectAssets.abandonedPlacePressedBtn);
        else
            batcher.drawSprite(121+amountToMoveScreen3, 320-239, 140, 102, CharacterSelectAssets.abandonedPlaceBtn);

        if(pressed == PRESSED_ABANDONED_PORT)
            batcher.drawSprite(238+amountToMoveScreen3, 320-199, 140, 102, CharacterSelectAssets.abandonedPortPressedBtn);
        else
            batcher.drawSprite(238+amountToMoveScreen3, 320-199, 140, 102, CharacterSelectAssets.abandonedPortBtn);

        if(pressed == PRESSED_WAR_ZONE)
            batcher.drawSprite(355+amountToMoveScreen3, 320-159, 140, 102, CharacterSelectAssets.warZonePressedBtn);
        else
            batcher.drawSprite(355+amountToMoveScreen3, 320-159, 140, 102, CharacterSelectAssets.warZoneBtn);

        batcher.endBatch();

        // The lock batch is skipped entirely when all six flags are nonzero.
        boolean allUnlocked = true;
        if(unlockedLocations.get(0) == 0)
            allUnlocked = false;
        if(unlockedLocations.get(1) == 0)
            allUnlocked = false;
        if(unlockedLocations.get(2) == 0)
            allUnlocked = false;
        if(unlockedLocations.get(3) == 0)
            allUnlocked = false;
        if(unlockedLocations.get(4) == 0)
            allUnlocked = false;
        if(unlockedLocations.get(5) == 0)
            allUnlocked = false;

        if(!allUnlocked) {
            batcher.beginBatch(IntroAssets.introItems);
            if (unlockedLocations.get(0) == 0)
                batcher.drawSprite(119 + amountToMoveScreen3, 320 - 159, 20, 38, IntroAssets.lock);
            if (unlockedLocations.get(1) == 0)
                batcher.drawSprite(121 + amountToMoveScreen3, 320 - 239, 20, 38, IntroAssets.lock);
            if (unlockedLocations.get(2) == 0)
                batcher.drawSprite(236 + amountToMoveScreen3, 320 - 119, 20, 38, IntroAssets.lock);
            if (unlockedLocations.get(3) == 0)
                batcher.drawSprite(236 + amountToMoveScreen3, 320 - 199, 20, 38, IntroAssets.lock);
            if (unlockedLocations.get(4) == 0)
                batcher.drawSprite(353 + amountToMoveScreen3, 320 - 79, 20, 38, IntroAssets.lock);
            if (unlockedLocations.get(5) == 0)
                batcher.drawSprite(353 + amountToMoveScreen3, 320 - 159, 20, 38, IntroAssets.lock);
            batcher.endBatch();
        }
    }
    /**
     * Draws the difficulty title and the two buttons at fixed places, with no slide. The easy and
     * hard sprites sit over easyBtnBounds and hardBtnBounds.
     */
    private void presentDifficulty() {
        batcher.beginBatch(IntroAssets.introItems);
        batcher.drawSprite(240, 320-94, 285, 64, IntroAssets.difficulty);
        batcher.drawSprite(122, 320-197, 110, 53, IntroAssets.easyBtn);
        batcher.drawSprite(354, 320 - 197, 118, 58, IntroAssets.hardBtn);
        batcher.endBatch();
    }
    @Override
    public void pause() {

    }

    /**
     * Rebuilds the font and reloads textures when the screen comes back. If
     * CharacterSelectAssets.reload throws a NullPointerException, the assets are loaded from
     * scratch, along with every character's idle sprites.
     */
    @Override
    public void resume() {
        glText = new GLText(glGraphics.getGL(), glGame.getAssets());
        glText.load("nightmarealley.ttf", 20, 2, 2);
        IntroAssets.reload();
        try {
            CharacterSelectAssets.reload();
        } catch (NullPointerException nullException) {
            CharacterSelectAssets.load(glGame);
            loadAllCharacters();
        }
    }

    @Override
    public void dispose() {

    }

    /**
     * Back steps one state backwards and restarts that state's fade and slide values. Survival
     * and Bluetooth create never visit player 2, so they return to player 1. From player 1, or
     * from player 2 when joining, the screen is left through LoadingScreen2 with code 0.
     */
    @Override
    public void backPressed() {
        if(state == STATE_DIFFICULTY) {
            // backPressed restores fades and pressed but leaves amountToMoveScreen2 and
            // amountToMoveScreen3 as they are. Player 2 then slides back in through
            // getMoveToScreen2 from -480, and a later location step begins from wherever screen3
            // stands.
            state = STATE_LOCATION;
            pressed = PRESSED_NOTHING;
            opacity = 0;
            opacityTitle = 0;
            amountToMove = 20;
            amountToMoveTitle = 20;
            transLevel = 0;
        }
        else if(state == STATE_LOCATION){
            if(mode == MODE_SURVIVAL_MATCH || mode == MODE_MULTI_BLUETOOTH_CREATE) {
                state = STATE_PLAYER_1;
                pressed = PRESSED_NOTHING;
                opacity = 0;
                opacityTitle = 0;
                amountToMove = 20;
                amountToMoveTitle = 20;
                transLevel = 0;
            } else {
                state = STATE_PLAYER_2;
                pressed = PRESSED_NOTHING;
                opacity = 0;
                opacityTitle = 0;
                amountToMove = 20;
                amountToMoveTitle = 20;
                transLevel = 0;
            }
        }
        else if (state == STATE_PLAYER_2) {
            if(mode == MODE_MULTI_BLUETOOTH_JOIN){
                game.setScreen(new LoadingScreen2(game, LoadingScreen2.INTRO_SCREEN));
            }
            else {
                state = STATE_PLAYER_1;
                pressed = PRESSED_NOTHING;
                opacity = 0;
                opacityTitle = 0;
                amountToMove = 20;
                amountToMoveTitle = 20;
                transLevel = 0;
            }
        }
        else{
            game.setScreen(new LoadingScreen2(game, LoadingScreen2.INTRO_SCREEN));
        }
    }

    /**
     * Loads the idle sprite and animation for each character and transformation in the two tables,
     * plus the location buttons and backgrounds. The order is not needed by the tables, since each
     * load call is separate.
     */
    private void loadAllCharacters() {
        CharacterSelectAssets.loadLuffyIdeal();

        CharacterSelectAssets.loadGokuIdeal();
        CharacterSelectAssets.loadGoku1Ideal();
        CharacterSelectAssets.loadGoku2Ideal();
        CharacterSelectAssets.loadGoku3Ideal();

        CharacterSelectAssets.loadIchigoIdeal();
        CharacterSelectAssets.loadIchigo1Ideal();
        CharacterSelectAssets.loadIchigo2Ideal();

        CharacterSelectAssets.loadNarutoIdeal();
        CharacterSelectAssets.loadNaruto3Ideal();

        CharacterSelectAssets.loadGonIdeal();
        CharacterSelectAssets.loadZoroIdeal();
        CharacterSelectAssets.loadSanjiIdeal();

        CharacterSelectAssets.loadVegetaIdeal();
        CharacterSelectAssets.loadVegeta1Ideal();
        CharacterSelectAssets.loadVegeta2Ideal();

        CharacterSelectAssets.loadFriezaIdeal();
        CharacterSelectAssets.loadFrieza1Ideal();

        CharacterSelectAssets.loadSasukeIdeal();
        CharacterSelectAssets.loadSasuke1Ideal();
        CharacterSelectAssets.loadMadaraIdeal();

        CharacterSelectAssets.loadKilluaIdeal();
        CharacterSelectAssets.loadHisokaIdeal();
        CharacterSelectAssets.loadRenjiIdeal();
        CharacterSelectAssets.loadToshiroIdeal();
        CharacterSelectAssets.loadNatsuIdeal();
        CharacterSelectAssets.loadGrayIdeal();
        CharacterSelectAssets.loadErzaIdeal();
        CharacterSelectAssets.loadMidoriyaIdeal();
        CharacterSelectAssets.loadKatsukiIdeal();

        CharacterSelectAssets.loadSaitamaIdeal();
        CharacterSelectAssets.loadGenosIdeal();
        CharacterSelectAssets.loadNamiIdeal();

        CharacterSelectAssets.loadLocationItems();

        CharacterSelectAssets.loadGohanIdeal();
        CharacterSelectAssets.loadKurapikaIdeal();
        CharacterSelectAssets.loadByakuyaIdeal();
        CharacterSelectAssets.loadItachiIdeal();
        CharacterSelectAssets.loadAceIdeal();
        CharacterSelectAssets.loadBrolyIdeal();
        CharacterSelectAssets.loadNeteroIdeal();
        CharacterSelectAssets.loadRukiaIdeal();
        CharacterSelectAssets.loadMinatoIdeal();
        CharacterSelectAssets.loadSpeedOSonicIdeal();
        CharacterSelectAssets.loadShanksIdeal();

        CharacterSelectAssets.loadLucyIdeal();
        CharacterSelectAssets.loadGajeelIdeal();
        CharacterSelectAssets.loadLaxusIdeal();
        CharacterSelectAssets.loadKakashiIdeal();
        CharacterSelectAssets.loadAizenIdeal();

        CharacterSelectAssets.loadLocationBackground();
    }

    /**
     * Every time the shared timer reaches 0.01 s, amountToMove drops by 1 and the timer resets.
     * From 20 it reaches 0 after 20 ticks, and the != 0 test holds it there because whole numbers
     * are exact in float.
     */
    private float getLeftMovement(float deltaTime){
        time += deltaTime;
        if(time >= 0.01) {
            if (amountToMove != 0) {
                amountToMove -= 1;
            }
            time = 0;
        }
        return amountToMove;
    }
    /**
     * Spreads the picker: every 0.03 s transAnimation drops by 4, taking 16 ticks to go from 64 to
     * 0. Its value must stay a multiple of 4, or the != 0 test never stops it.
     */
    private float getTransAnimation(float deltaTime){
        tranTime += deltaTime;
        if(tranTime >= 0.03) {
            if (transAnimation != 0) {
                transAnimation -= 4;
            }
            tranTime = 0;
        }
        return transAnimation;
    }
    /**
     * The reverse of getTransAnimation: it climbs by 4 up to 64. presentPlayer stops calling it
     * once transAnimation reaches 64.
     */
    private float getTransAnimation2(float deltaTime){
        tranTime += deltaTime;
        if(tranTime >= 0.03) {
            if (transAnimation != 64) {
                transAnimation += 4;
            }
            tranTime = 0;
        }
        return transAnimation;
    }
    /**
     * Counts amountToMoveTitle down from 20 to 0 on the same shared time ticks as getLeftMovement.
     */
    private float getRightMovement(float deltaTime){
        time += deltaTime;
        if(time >= 0.01) {
            if(amountToMoveTitle != 0)
                amountToMoveTitle -= 1;
            time = 0;
        }
        return amountToMoveTitle;
    }
    /**
     * Same tick pattern as getLeftMovement, with steps of 4, so amountToMoveBar goes from 80 to 0
     * in 20 ticks.
     */
    private float getLeftMovementBar(float deltaTime){
        time += deltaTime;
        if(time >= 0.01) {
            if(amountToMoveBar != 0)
                amountToMoveBar -= 4;
            time = 0;
        }
        return amountToMoveBar;
    }
    /**
     * Slides both panels left by 48 per 0.01 s tick until screen3 reaches 0, and returns true only
     * on a tick after that. From 480 this takes 10 ticks, and from 960 it takes 20. Offsets must
     * stay multiples of 48 to land exactly on 0.
     */
    private boolean getMoveToScreen3(float deltaTime){
        boolean returnValue = false;
        screenTime += deltaTime;
        if(screenTime >= 0.01) {
            screenTime = 0;
            if(amountToMoveScreen3 != 0) {
                amountToMoveScreen2 -= 48;
                amountToMoveScreen3 -= 48;
            }
            else
                returnValue = true;
        }
        return returnValue;
    }
    /**
     * Moves screen2 toward 0 from either side, always shifting screen3 by the same amount. From
     * 480 it steps down to 0 (screen3 960 to 480). From -480, after the location panel, it steps
     * up to 0 (screen3 0 to 480). It returns true only on a tick once screen2 is 0.
     */
    private boolean getMoveToScreen2(float deltaTime){
        boolean returnValue = false;
        screenTime += deltaTime;
        if(screenTime >= 0.01) {
            screenTime = 0;
            if(amountToMoveScreen2 != 0) {
                if(amountToMoveScreen2 <= 480 && amountToMoveScreen2 > 0) {
                    amountToMoveScreen2 -= 48;
                    amountToMoveScreen3 -= 48;
                }else {
                    amountToMoveScreen2 += 48;
                    amountToMoveScreen3 += 48;
                }
            }
            else
                returnValue = true;
        }
        return returnValue;
    }
    /**
     * Raises opacity by 0.05 per 0.05 s tick, about 20 steps from 0, and clamps it at 1. It shares
     * time2 with makeVisibleBackground, so each tick goes to whichever of the two pushes the sum
     * past 0.05.
     */
    private float makeVisible(float deltaTime){
        time2 += deltaTime;
        if(time2 >= 0.05) {
            if (opacity >= 1)
                opacity = 1;
            else
                opacity += 0.05f;
            time2 = 0;
        }
        return opacity;
    }
    /**
     * The same fade for opacityTitle, which drives the title and Next in presentPlayer.
     */
    private float makeVisibleBackground(float deltaTime){
        time2 += deltaTime;
        if(time2 >= 0.05) {
            if (opacityTitle >= 1)
                opacityTitle = 1;
            else
                opacityTitle += 0.05f;
            time2 = 0;
        }
        return opacityTitle;
    }

    /**
     * Offers to unlock a character by id for Settings.unlockAmount. Coins are checked with >=, so
     * having exactly the price is enough and leaves 0. On success it stores flag 1, saves Settings
     * and updates characterList2; otherwise it shows a toast.
     */
    private void showMessage(String title, String Message, final int characterId){
        AlertDialog.Builder builder = new AlertDialog.Builder(glGame.mContext);
        builder.setCancelable(true);
        builder.setPositiveButton("Unlock",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        if(Settings.totalCoins >= Settings.unlockAmount) {
                            Settings.totalCoins -= Settings.unlockAmount;

                            glGame.charactersDataReader.updateData(""+characterId, 1);
                            Settings.save(glGame.mContext);

                            characterList2.unlockAt(characterId);
                        }
                        else
                            Toast.makeText(glGame.mContext, "Not enough coins", Toast.LENGTH_SHORT).show();
                    }
                });

        builder.setTitle(title);
        builder.setMessage(Message);
        builder.show();
    }
    /**
     * Offers a character or transformation unlock. Level 0 costs unlockAmount, and it also sets
     * the character flag and calls unlockAt before changing the flags. Higher levels cost
     * unlockTransAmount. In both cases the flag string is rebuilt with the level set to "1": "1 0
     * 0" at level 2 becomes "1 0 1", and the trailing space is trimmed before it is stored in the
     * database and in characterList2.
     */
    private void showMessageTrans(String title, String Message, final int characterId, final int transLevel){
        AlertDialog.Builder builder = new AlertDialog.Builder(glGame.mContext);
        builder.setCancelable(true);
        builder.setPositiveButton("Unlock",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                        if(transLevel == 0){
                            if(Settings.totalCoins >= Settings.unlockAmount) {
                                Settings.totalCoins -= Settings.unlockAmount;

                                glGame.charactersDataReader.updateData(""+characterId, 1);
                                characterList2.unlockAt(characterId);
                                String transUnlocked = "";
                                // Looked up by character id here, whereas the update methods look
                                // up flags by grid position.
                                String[] parts = characterList2.getTransUnlocked(characterId).split(" ");
                                parts[transLevel]="1";
                                for(int i = 0; i < parts.length; i++)
                                    transUnlocked += parts[i] + " ";

                                glGame.charactersDataReader.updateData(""+characterId, transUnlocked.trim());
                                characterList2.setTransUnlocked(characterId, transUnlocked.trim());
                                Settings.save(glGame.mContext);
                            }
                            else
                                Toast.makeText(glGame.mContext, "Not enough coins", Toast.LENGTH_SHORT).show();
                        }
                        else{
                            if(Settings.totalCoins >= Settings.unlockTransAmount) {
                                Settings.totalCoins -= Settings.unlockTransAmount;
                                String transUnlocked = "";
                                String[] parts = characterList2.getTransUnlocked(characterId).split(" ");
                                parts[transLevel] = "1";
                                for (int i = 0; i < parts.length; i++)
                                    transUnlocked += parts[i] + " ";

                                glGame.charactersDataReader.updateData("" + characterId, transUnlocked.trim());
                                characterList2.setTransUnlocked(characterId, transUnlocked.trim());
                                Settings.save(glGame.mContext);
                            }
                            else
                                Toast.makeText(glGame.mContext, "Not enough coins", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

        builder.setTitle(title);
        builder.setMessage(Message);
        builder.show();

    }
    /**
     * Offers a location unlock for locationUnlockAmount. On success it writes flag 1 for the id
     * from 100 to 105, saves Settings, and re-reads every location row into unlockedLocations.
     */
    private void showMessageLocation(String title, String Message, final int locationID){
        AlertDialog.Builder builder = new AlertDialog.Builder(glGame.mContext);
        builder.setCancelable(true);
        builder.setPositiveButton("Unlock",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        if(Settings.totalCoins >= Settings.locationUnlockAmount) {
                            Settings.totalCoins -= Settings.locationUnlockAmount;
                            glGame.charactersDataReader.updateData(""+locationID, 1);
                            Settings.save(glGame.mContext);

                            // The re-read inserts at indexes 0 to 5 again, so the fresh flags take
                            // the first six slots and the earlier entries move further along. This
                            // lets get(0) to get(5) show the unlock on the next frame.
                            Cursor res = glGame.charactersDataReader.getAllData();
                            if(res.getCount() != 0){
                                while (res.moveToNext()){
                                    if(Integer.parseInt(res.getString(0)) >= 100)
                                        unlockedLocations.add(Integer.parseInt(res.getString(0)) - 100, Integer.parseInt(res.getString(2)));
                                }
                            }
                            res.close();
                        }
                        else
                            Toast.makeText(glGame.mContext, "Not enough coins", Toast.LENGTH_SHORT).show();
                    }
                });

        builder.setTitle(title);
        builder.setMessage(Message);
        builder.show();
    }

    /**
     * Restarts the selection animations for a newly tapped slot: the base form, both fades at 0,
     * both slides at 20, and the picker folded at 64.
     */
    private void characterSelectReset(){
        transLevel = 0;
        opacity = 0; amountToMove = 20;
        amountToMoveTitle = 20; opacityTitle = 0;
        transAnimation = 64;
    }
}
