/*
 * Runs a scripted tutorial on top of a normal match. updateTut first advances the match through
 * update, then refills both fighters' life, then drives an integer step counter through a switch.
 * Each case writes the prompt lines for its lesson and moves to the next step when its condition
 * holds: a screen tap, or a private stepN check on the last pressed button, player1's state or
 * action, a full energy value, or elapsed time. The shared counter field holds elapsed time for
 * the timed checks and is zeroed on every advance, so each timed step starts from nothing. The
 * show flags are switched on one by one as lessons introduce each control.
 */
package com.solvidex.dragonsuper.gameLow;

public class TutorialWorld extends MatchScreenWorld {

    /**
     * Each flag is set to true when the tutorial reaches the lesson for that control, and nothing
     * in this class sets any of them back to false. showControlStyle is only set, in the
     * constructor, on a first run.
     */
    public boolean showControlStyle = false;
    public boolean showGuard = false;
    public boolean showAttack = false;
    public boolean showSuper = false;
    public boolean showUltimate = false;
    public boolean showCharge = false;

    /**
     * Prompt text for the current step. Cases that set no text (-3 to -1, 8 and 11) leave the
     * previous step's lines on show.
     */
    public String commandLn1 = "";
    public String commandLn2 = "";

    /**
     * Current lesson index. It starts at -3, or at -4 on a first run, and updateTut only ever
     * raises it by one. Case -4 has no exit condition inside updateTut.
     */
    int step = -3;
    /**
     * deltaTime summed by the timed checks step0, step1, step4 and step8.
     */
    float counter = 0;

    public boolean btnDown = false;
    /**
     * Read by the tap-to-continue steps (-3 to -1, 5, 9, 12 and 15) and cleared when they advance.
     * Step 4 also clears it on exit, so a tap made during step 4 cannot skip step 5.
     */
    public boolean tapScreen = false;
    public boolean showTapToCon = false;

    /**
     * Sets the tutorial flag on computerAI3, forces normal game mode and marks the intro done
     * before any update runs. A first run starts one step earlier, at the control style prompt.
     */
    public TutorialWorld(PlayerData playerData) {
        super(playerData);

        computerAI3.tutorialAction = true;

        playerData.setGameMode(PlayerData.GAME_MODE_NORMAL);

        introDone = true;

        if (Settings.firstTime) {
            step = -4;
            showControlStyle = true;
        }
    }


    /**
     * updateTut calls update itself, so calling both in one frame would advance the match twice.
     */
    public void updateTut(float deltaTime) {
        this.update(deltaTime);

        // Life is restored only once damageAnimation is back to 0, so a hit still plays its damage
        // animation before life returns to MAX_LIFE_POINTS.
        if (player1.lifePoints != Player.MAX_LIFE_POINTS && player1.damageAnimation == 0)
            player1.lifePoints = Player.MAX_LIFE_POINTS;

        if (player2.lifePoints != Player.MAX_LIFE_POINTS && player2.damageAnimation == 0)
            player2.lifePoints = Player.MAX_LIFE_POINTS;

        switch (step) {
            case -4:
                commandLn1 = "Select control style";
                commandLn2 = "This could be changed later from settings";
                break;

            // Steps -3 and -2 are identical tap-to-continue screens that set no prompt text of
            // their own.
            case -3:
                showTapToCon = true;

                if (tapScreen) {
                    counter = 0;
                    step++;
                    tapScreen = false;
                    showTapToCon = false;
                }
                break;

            case -2:
                showTapToCon = true;

                if (tapScreen) {
                    counter = 0;
                    step++;
                    tapScreen = false;
                    showTapToCon = false;
                }
                break;

            // Advances on a tap without raising showTapToCon.
            case -1:

                if (tapScreen) {
                    counter = 0;
                    step++;
                    tapScreen = false;
                }
                break;

            case 0:
                commandLn1 = "Tap Right Directional Button to move right";
                commandLn2 = "";
                // step0 only adds time on frames where the last pressed button reads 2, and the
                // total is not reset on release, so several short presses add up. At a deltaTime
                // of 1/60 it takes about 37 counted frames to pass 0.6.
                if (step0(deltaTime)) {
                    counter = 0;
                    step++;
                }
                break;
            case 1:
                commandLn1 = "Tap Left Directional Button to move left";
                commandLn2 = "";
                if (step1(deltaTime)) {
                    counter = 0;
                    step++;
                }
                break;

            case 2:

                commandLn1 = "Double Tap Left or Right to Dash";
                commandLn2 = "";
                if (step2()) {
                    counter = 0;
                    step++;
                    // Turns on tutorialStartAttack for the teleport lesson; step 3 turns it off
                    // again once it passes.
                    computerAI3.tutorialStartAttack = true;
                }
                break;
            case 3:

                commandLn1 = "You can teleport behind the enemy when you are about";
                commandLn2 = "to get hit by tapping the Up button";
                // step3 needs button 10 and player1's action 21 on the same frame.
                if (step3()) {
                    counter = 0;
                    step++;
                    showGuard = true;
                    computerAI3.tutorialStartAttack = false;
                }
                break;

            case 4:

                // A btnsSet of 0 names buttons by their action, and any other value names them by
                // letter. Steps 6, 7, 10, 13 and 14 make the same choice.
                if (Settings.btnsSet == 0) {
                    commandLn1 = "Or you can guard by tapping the Guard button";
                    commandLn2 = "";
                } else {
                    commandLn1 = "Or you can guard by tapping the A button";
                    commandLn2 = "";
                }

                if (step4(deltaTime)) {
                    counter = 0;
                    step++;
                    tapScreen = false;
                }
                break;

            case 5:
                commandLn1 = "Beware after blocking a few hits your guard will get broken";
                commandLn2 = "and you won't be able to use it for a while";
                showTapToCon = true;
                if (tapScreen) {
                    counter = 0;
                    step++;
                    tapScreen = false;
                    showAttack = true;
                    showTapToCon = false;
                }
                break;
            case 6:

                if (Settings.btnsSet == 0) {
                    commandLn1 = "Tap the Attack button to attack";
                    commandLn2 = "";
                } else {
                    commandLn1 = "Tap the B button to attack";
                    commandLn2 = "";
                }

                if (step6()) {
                    counter = 0;
                    step++;
                }
                break;

            case 7:

                if (Settings.btnsSet == 0) {
                    commandLn1 = "Tap the Attack button multiple of times to execute a combo";
                    commandLn2 = "";
                } else {
                    commandLn1 = "Tap the B button multiple of times to execute a combo";
                    commandLn2 = "";
                }

                if (step7()) {
                    counter = 0;
                    step++;
                }
                break;

            case 8:
                // step8 keeps adding time even while a button is held, so once 0.8 has passed the
                // step advances on the first frame where btnPressed is 0. No prompt text is set
                // here, so the combo instruction stays visible.
                if (step8(deltaTime) && btnPressed == 0) {
                    counter = 0;
                    step++;
                }
                break;

            case 9:
                commandLn1 = "Check combo list in pause menu for more combos";
                commandLn2 = "";
                showTapToCon = true;

                if (tapScreen) {
                    counter = 0;
                    step++;
                    tapScreen = false;
                    showSuper = true;
                    showTapToCon = false;
                }
                break;

            case 10:

                if (Settings.btnsSet == 0) {
                    commandLn1 = "Tap the Super button for a Super Attack";
                    commandLn2 = "";
                } else {
                    commandLn1 = "Tap the X button for a Super Attack";
                    commandLn2 = "";
                }

                if (step10()) {
                    counter = 0;
                    step++;
                }
                break;

            case 11:
                // The same pause as step 8, run after the super attack lesson.
                if (step8(deltaTime) && btnPressed == 0) {
                    counter = 0;
                    step++;
                }
                break;

            case 12:
                commandLn1 = "Using a Super Attack reduces your energy bar";
                commandLn2 = "";
                showTapToCon = true;

                if (tapScreen) {
                    counter = 0;
                    step++;
                    showCharge = true;
                    showTapToCon = false;
                    tapScreen = false;
                }
                break;

            case 13:

                if (Settings.btnsSet == 0) {
                    commandLn1 = "Tap the Charge button to charge your energy bar";
                    commandLn2 = "";
                } else {
                    commandLn1 = "Tap the middle button to charge your energy bar";
                    commandLn2 = "";
                }

                // step13 needs chaticPoints exactly equal to MAX_CHATIC_POINTS, so this lesson
                // ends only when the energy is full.
                if (step13()) {
                    counter = 0;
                    step++;
                    showUltimate = true;
                }
                break;

            case 14:

                if (Settings.btnsSet == 0) {
                    commandLn1 = "Tap the Ultimate button for an Ultimate Attack";
                    commandLn2 = "";
                } else {
                    commandLn1 = "Tap the Y button for an Ultimate Attack";
                    commandLn2 = "";
                }

                if (step14()) {
                    counter = 0;
                    step++;
                }
                break;

            case 15:

                commandLn1 = "You are done!";
                commandLn2 = "Tap screen to start playing";
                if (tapScreen) {
                    counter = 0;
                    // Moves to step 16, which has no case, so later calls only run the match and
                    // the life refill.
                    step++;
                    tapScreen = false;
                }
                break;

        }
    }

    // Next Step Events
    private boolean step0(float deltaTime) {
        if (getBtnPressed() == 2)
            counter += deltaTime;

        return counter > 0.6f;
    }

    private boolean step1(float deltaTime) {
        if (getBtnPressed() == 1)
            counter += deltaTime;

        return counter > 0.6f;
    }

    private boolean step2() {
        return player1.getState() == 15;
    }

    private boolean step3() {
        return getBtnPressed() == 10
                && player1.action == 21;
    }

    private boolean step4(float deltaTime) {
        if (getBtnPressed() == 4)
            counter += deltaTime;

        return counter > 0.4f;
    }

    private boolean step6() {
        return getBtnPressed() == 5;
    }

    private boolean step7() {
        // Needs button 5 while player1's action is 5, whereas step6 needs only the press.
        return getBtnPressed() == 5
                && player1.action == 5;
    }

    private boolean step8(float deltaTime) {
        // Counts on every call, unlike step0, step1 and step4, which count only while their button
        // is pressed.
        counter += deltaTime;
        return counter > 0.8f;
    }

    private boolean step10() {
        return getBtnPressed() == 6;
    }

    private boolean step13() {
        return player1.chaticPoints == Player.MAX_CHATIC_POINTS;
    }

    private boolean step14() {
        return getBtnPressed() == 7;
    }

}
