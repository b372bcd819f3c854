/*
 * Holds the setup of one match: the two chosen fighters, their transformation levels, the arena,
 * difficulty, game mode, survival health and the unlocked roster. Choosing a fighter with
 * setPlayer1 or setPlayer2 at once derives that side's super and ultimate types from the fighter
 * and its current transformation level, so a level must be in place before the fighter is set, or
 * the type method must be run again afterwards. Sprite width and height come from per-fighter
 * constants through two lookup switches, and each side's Y offset is derived from its height. A
 * missing second fighter is drawn at random from the unlocked roster using one shared
 * SecureRandom.
 */
package com.solvidex.dragonsuper.gameLow;

import android.util.Log;

import java.security.SecureRandom;
import java.util.ArrayList;

/**
 * Mutable, unsynchronized holder; every getter reads the current fields, so the values seen depend
 * on which setters have already run on this instance.
 */
public class PlayerData {

    /**
     * Values for gameMode; nothing in this class branches on them, it only stores and returns the
     * chosen one.
     */
    public static final int GAME_MODE_NORMAL = 0;
    public static final int GAME_MODE_MULTI_BLUE = 1;

    /**
     * The literals 0 and 1 written by setPlayer1SuperType and setPlayer2SuperType match these two
     * constants, so a super type of 1 reads as combat and 0 as projectile.
     */
    public static final int PLAYER_SUPER_TYPE_PROJECTILE = 0;
    public static final int PLAYER_SUPER_TYPE_COMBAT = 1;

    //Goku
    private static final int GOKU_HEIGHT = 128;
    /**
     * Sprite sizes in pixels, one width and one height per fighter; playerWidth and playerHeight
     * map each Players constant to its pair, and only these two methods read them.
     */
    private static final int GOKU_WIDTH = 90;

    //Luffy
    private static final int LUFFY_HEIGHT = 128;
    private static final int LUFFY_WIDTH = 80;

    //Ichigo
    private static final int ICHIGO_HEIGHT = 128;
    private static final int ICHIGO_WIDTH = 100;

    //Naruto
    private static final int NARUTO_HEIGHT = 128;
    private static final int NARUTO_WIDTH = 90;

    //Gon
    private static final int GON_HEIGHT = 128;
    private static final int GON_WIDTH = 60;

    //Vegeta
    private static final int VEGETA_HEIGHT = 128;
    private static final int VEGETA_WIDTH = 80;

    //Freiza
    private static final int FRIEZA_HEIGHT = 128;
    private static final int FRIEZA_WIDTH = 80;

    //Madara
    private static final int MADARA_HEIGHT = 128;
    private static final int MADARA_WIDTH = 80;

    //Sasuke
    private static final int SASUKE_HEIGHT = 128;
    private static final int SASUKE_WIDTH = 90;

    //Killua
    private static final int KILLUA_HEIGHT = 128;
    private static final int KILLUA_WIDTH = 60;

    //Renji
    private static final int RENJI_HEIGHT = 128;
    private static final int RENJI_WIDTH = 100;

    //Toshiro
    private static final int TOSHIRO_HEIGHT = 128;
    private static final int TOSHIRO_WIDTH = 90;

    //Natsu
    private static final int NATSU_HEIGHT = 128;
    private static final int NATSU_WIDTH = 70;

    //Gray
    private static final int GRAY_HEIGHT = 128;
    private static final int GRAY_WIDTH = 70;

    //Erza
    private static final int ERZA_HEIGHT = 128;
    private static final int ERZA_WIDTH = 90;

    //Midoriya
    private static final int MIDORIYA_HEIGHT = 128;
    private static final int MIDORIYA_WIDTH = 70;

    //Katsuki
    private static final int KATSUKI_HEIGHT = 128;
    private static final int KATSUKI_WIDTH = 70;

    //Saitama
    private static final int SAITAMA_HEIGHT = 128;
    private static final int SAITAMA_WIDTH = 90;

    //Genos
    private static final int GENOS_HEIGHT = 128;
    private static final int GENOS_WIDTH = 90;

    //Sanji
    private static final int SANJI_HEIGHT = 128;
    private static final int SANJI_WIDTH = 90;

    //Zoro
    private static final int ZORO_HEIGHT = 128;
    private static final int ZORO_WIDTH = 90;

    //Kurapika
    private static final int KURAPIKA_HEIGHT = 128;
    private static final int KURAPIKA_WIDTH = 80;

    //Hisoka
    private static final int HISOKA_HEIGHT = 128;
    private static final int HISOKA_WIDTH = 90;

    //Gohan
    private static final int GOHAN_HEIGHT = 128;
    private static final int GOHAN_WIDTH = 70;

    //Nami
    private static final int NAMI_HEIGHT = 144;
    private static final int NAMI_WIDTH = 90;

    //Byakuya
    private static final int BYAKUYA_HEIGHT = 128;
    private static final int BYAKUYA_WIDTH = 90;

    //Itachi
    private static final int ITACHI_HEIGHT = 128;
    private static final int ITACHI_WIDTH = 90;

    //Ace
    private static final int ACE_HEIGHT = 128;
    private static final int ACE_WIDTH = 90;

    //Broly
    private static final int BROLY_HEIGHT = 192;
    private static final int BROLY_WIDTH = 100;

    //Netero
    private static final int NETERO_HEIGHT = 128;
    private static final int NETERO_WIDTH = 80;

    //Rukia
    private static final int RUKIA_HEIGHT = 128;
    private static final int RUKIA_WIDTH = 80;

    //Minato
    private static final int  MINATO_HEIGHT = 128;
    private static final int MINATO_WIDTH = 80;

    //SpeedoSonic
    private static final int  SPEEDOSONIC_HEIGHT = 128;
    private static final int SPEEDOSONIC_WIDTH = 80;

    //Shanks
    private static final int SHANKS_HEIGHT = 144;
    private static final int SHANKS_WIDTH = 80;

    //Lucy
    private static final int LUCY_HEIGHT = 128;
    private static final int LUCY_WIDTH = 80;

    //Gajeel
    private static final int GAJEEL_HEIGHT = 128;
    private static final int GAJEEL_WIDTH = 80;

    //Laxus
    private static final int LAXUS_HEIGHT = 128;
    private static final int LAXUS_WIDTH = 80;

    //Kakashi
    private static final int KAKASHI_HEIGHT = 128;
    private static final int KAKASHI_WIDTH = 80;

    //Aizen
    private static final int AIZEN_HEIGHT = 128;
    private static final int AIZEN_WIDTH = 80;


    /**
     * Static starting X positions; each new instance copies them into player1X and player2X at
     * construction, so changing these later only affects instances built afterwards.
     */
    private static float PLAYER1_X = 100;
    private static float PLAYER2_X = 380;
    /**
     * Index of the arena picked in the menu; getLocation reads it only while no explicit Locations
     * value has been set.
     */
    public int locationSelected = 0;
    /**
     * Per-instance X positions, public so the game can move them directly; they start at 100 and
     * 380.
     */
    public float player1X = PLAYER1_X;
    public float player2X = PLAYER2_X;
    private Locations location;
    /**
     * Null until setPlayer1 or setPlayer2 is called; the width, height and Y getters switch on
     * these and throw NullPointerException while they are still null.
     */
    private Players player1,player2;
    /**
     * Caches written by the width and height getters on every call; nothing in this class reads
     * them back.
     */
    private int player1Width,player1Height,player2Width,player2Height;
    /**
     * Derived values, 0 or 1, rewritten only by setPlayer1SuperType and setPlayer2SuperType; they
     * stay 0 until a fighter is set.
     */
    private int player1SuperType,player1UltimateType,player2SuperType,player2UltimateType;
    /**
     * Default survival health is 228 until setPlayer1HealthSurvival overwrites it.
     */
    private int player1HealthSurvival = Player.MAX_LIFE_POINTS,difficulty;
    /**
     * Transformation stage per side, read by the super type methods; 0 is the base form in every
     * multi-stage case there.
     */
    private int player1transformationLevel = 0, player2transformationLevel = 0;
    /**
     * Pool used by anyPlayer; it may hold duplicates, and a fighter added twice is twice as likely
     * to be drawn.
     */
    private ArrayList<Players> unlockedCharacters = new ArrayList<>();
    /**
     * Package-private, so code in the same package can change it without going through
     * setGameMode.
     */
    int gameMode = GAME_MODE_NORMAL;
    /**
     * One shared generator for randomEnum and anyPlayer across all instances.
     */
    private final static SecureRandom random = new SecureRandom();

    /**
     * Fields start at their declared defaults: no fighters, no explicit location, level 0 for both
     * sides, normal game mode and difficulty 0.
     */
    public PlayerData() {
    }

    /**
     * Picks a constant of the given enum type with equal odds, for example
     * randomEnum(Locations.class) returns one of its six arenas; for an enum with no constants
     * nextInt(0) throws IllegalArgumentException.
     */
    public  static <T extends Enum<?>> T randomEnum(Class<T> clazz){
        // getEnumConstants builds a fresh array on each call, so it is called twice here, once for
        // the length and once for the pick.
        return clazz.getEnumConstants()[random.nextInt(clazz.getEnumConstants().length)];
    }

    /**
     * Draws one entry from the unlocked roster; an empty roster makes nextInt(0) throw
     * IllegalArgumentException, so at least one addUnlockedPlayer call must come first.
     */
    public Players anyPlayer() {
        // nextInt(n) yields 0 to n - 1, so with three unlocked fighters the index is 0, 1 or 2,
        // always within the list.
        int index = random.nextInt(unlockedCharacters.size());
        return unlockedCharacters.get(index);
    }


    /**
     * An explicit location from setLocation wins; otherwise the menu index in locationSelected is
     * mapped to an arena.
     */
    public Locations getLocation() {
        if (location == null) {
            // The index order here is not the enum's declaration order: locationSelected 1 gives
            // AbandonedPlace although Waterfall is the constant declared second, and any index
            // outside 0 to 5, such as -1 or 6, falls back to DragonDen.
            return locationSelected == 0 ? Locations.DragonDen :
                    locationSelected == 1 ? Locations.AbandonedPlace :
                    locationSelected == 2 ? Locations.Waterfall :
                    locationSelected == 3 ? Locations.AbandonedPort :
                    locationSelected == 4 ? Locations.NightCamp :
                    locationSelected == 5 ? Locations.WarZone : Locations.DragonDen;
        }
        return location;
    }

    /**
     * Passing null clears the explicit choice so getLocation goes back to reading
     * locationSelected.
     */
    public void setLocation(Locations location) {
        this.location = location;
    }

    public Players getPlayer1() {
        return player1;
    }

    public Players getPlayer2() {
        return player2;
    }

    /**
     * Stores the fighter and immediately derives its super and ultimate types from the current
     * player1transformationLevel; passing null makes the switch in setPlayer1SuperType throw
     * NullPointerException after the field is already set.
     */
    public void setPlayer1(Players player1) {

            // Logs at error level under the tag "TAG" on every call, as do the other setters and
            // width getters here.
            Log.e("TAG", "setPlayer1 called");
            this.player1 = player1;
            // Runs after the field assignment because setPlayer1SuperType reads getPlayer1(); in
            // the other order it would switch on the previous fighter.
            setPlayer1SuperType();
            Log.e("TAG", "player1 = " + this.player1);

    }

    /**
     * Unlike setPlayer1, a null argument is not an error: the second fighter is then drawn at
     * random from the unlocked roster before its types are derived.
     */
    public void setPlayer2(Players player2) {
        Log.e("TAG", "setPlayer2 called");
        this.player2 = player2;
        Log.e("TAG", "player2 = " + this.player2);
        Log.e("TAG", "unlockedCharacters.size() = " + this.unlockedCharacters.size());
        // Repeats the draw while the result is null, which can only happen if the roster contains
        // null entries; with an empty roster anyPlayer throws instead of returning.
        while (this.player2 == null) {

            this.player2 = this.anyPlayer();
            Log.e("TAG", "player2 = " + this.player2);
        }
        // Runs after the loop so the switch never sees null here; with a level set earlier, for
        // example level 1 on SASUKE, this yields super 0 and ultimate 1.
        setPlayer2SuperType();
    }

    /**
     * Looks the width up again on every call instead of reusing player1Width, so it always matches
     * the fighter set most recently; for GON it returns 60.
     */
    public int getPlayer1Width() {
        // Throws NullPointerException if no first fighter has been set, because playerWidth
        // switches on its argument.
        player1Width = playerWidth(getPlayer1());
        Log.e("TAG", "player1 = " + getPlayer1());
        Log.e("TAG", "player1Width = " + player1Width);
        return player1Width;
    }

    /**
     * Same lookup pattern as the width getter, without logging; for most fighters this is 128.
     */
    public int getPlayer1Height() {
        player1Height = playerHeight(getPlayer1());
        return player1Height;
    }

    /**
     * Mirror of getPlayer1Width for the second side; it also throws if player2 is still null.
     */
    public int getPlayer2Width() {
        player2Width = playerWidth(getPlayer2());
        Log.e("TAG", "player2 = " + getPlayer2());
        Log.e("TAG", "player2Width = " + player2Width);
        return player2Width;
    }

    public int getPlayer2Height() {
        player2Height = playerHeight(getPlayer2());
        return player2Height;
    }

    /**
     * Vertical offset equal to half the sprite height plus 30, using integer division: 128 gives
     * 64 + 30 = 94 and BROLY's 192 gives 126.
     */
    public int player1Y() {
        return getPlayer1Height() / 2 + 30;
    }

    /**
     * Same formula for the second fighter, so two fighters of equal height share one offset.
     */
    public int player2Y() {
        return getPlayer2Height() / 2 + 30;
    }


    //Helper methods
    public void setPlayer1SuperType() {
        // Each case writes both fields; for a multi-stage fighter, a level with no matching branch
        // (for example GOKU at level 4, or LUFFY-style single-form fighters, which ignore the
        // level) leaves or sets values as shown, and an unmatched level keeps whatever the fields
        // held before.
        switch (getPlayer1()) {
            case GOKU:
                // GOKU's values depend on the stage: only level 2 switches the super type to 1,
                // while levels 0, 1 and 3 give 0 and 0.
                if (getPlayer1transformationLevel() == 0) {
                    player1SuperType = 0;
                    player1UltimateType = 0;
                } else if (getPlayer1transformationLevel() == 1) {
                    player1SuperType = 0;
                    player1UltimateType = 0;
                } else if (getPlayer1transformationLevel() == 2) {
                    player1SuperType = 1;
                    player1UltimateType = 0;
                } else if (getPlayer1transformationLevel() == 3) {
                    player1SuperType = 0;
                    player1UltimateType = 0;
                }
                break;
            // VEGETA changes only in the super type: 0 at level 0 and 1 at levels 1 and 2, with
            // the ultimate staying 0.
            case VEGETA:
                if (getPlayer1transformationLevel() == 0) {
                    player1SuperType = 0;
                    player1UltimateType = 0;
                } else if (getPlayer1transformationLevel() == 1) {
                    player1SuperType = 1;
                    player1UltimateType = 0;
                } else if (getPlayer1transformationLevel() == 2) {
                    player1SuperType = 1;
                    player1UltimateType = 0;
                }
                break;
            // NARUTO reverses at level 1, dropping from 1 and 1 at the base stage to 0 and 0.
            case NARUTO:
                if (getPlayer1transformationLevel() == 0) {
                    player1SuperType = 1;
                    player1UltimateType = 1;
                } else if (getPlayer1transformationLevel() == 1) {
                    player1SuperType = 0;
                    player1UltimateType = 0;
                }
                break;
            // From here on most cases ignore the transformation level and always write the same
            // pair, so a level change has no effect for them.
            case LUFFY:
                player1SuperType = 1;
                player1UltimateType = 1;
                break;
            // All three ICHIGO stages give the same pair, 0 and 0, so the level makes no
            // difference here.
            case ICHIGO:
                if (getPlayer1transformationLevel() == 0) {
                    player1SuperType = 0;
                    player1UltimateType = 0;
                } else if (getPlayer1transformationLevel() == 1) {
                    player1SuperType = 0;
                    player1UltimateType = 0;
                } else if (getPlayer1transformationLevel() == 2) {
                    player1SuperType = 0;
                    player1UltimateType = 0;
                }
                break;
            case SAITAMA:
                player1SuperType = 1;
                player1UltimateType = 1;
                break;
            case RUKIA:
                player1SuperType = 1;
                player1UltimateType = 1;
                break;
            case GON:
                player1SuperType = 0;
                player1UltimateType = 0;
                break;
            // FREIZA keeps the super type at 0 and changes only the ultimate, 1 at level 0 and 0
            // at level 1.
            case FREIZA:
                if (getPlayer1transformationLevel() == 0) {
                    player1SuperType = 0;
                    player1UltimateType = 1;
                } else if (getPlayer1transformationLevel() == 1) {
                    player1SuperType = 0;
                    player1UltimateType = 0;
                }
                break;
            case SANJI:
                player1SuperType = 1;
                player1UltimateType = 1;
                break;
            case KATSUKI:
                player1SuperType = 1;
                player1UltimateType = 1;
                break;
            case ZORO:
                player1SuperType = 0;
                player1UltimateType = 0;
                break;
            case NAMI:
                player1SuperType = 1;
                player1UltimateType = 1;
                break;
            case HISOKA:
                player1SuperType = 0;
                player1UltimateType = 1;
                break;
            case KILLUA:
                player1SuperType = 1;
                player1UltimateType = 1;
                break;
            case ITACHI:
                player1SuperType = 1;
                player1UltimateType = 1;
                break;
            case MADARA:
                player1SuperType = 1;
                player1UltimateType = 1;
                break;
            case SASUKE:
                // SASUKE keeps the ultimate at 1 and changes only the super type, 1 at level 0 and
                // 0 at level 1.
                if (getPlayer1transformationLevel() == 0) {
                    player1SuperType = 1;
                    player1UltimateType = 1;
                } else if (getPlayer1transformationLevel() == 1) {
                    player1SuperType = 0;
                    player1UltimateType = 1;
                }
                break;
            case RENJI:
                player1SuperType = 1;
                player1UltimateType = 0;
                break;
            case TOSHIRO:
                player1SuperType = 1;
                player1UltimateType = 1;
                break;
            case NATSU:
                player1SuperType = 1;
                player1UltimateType = 1;
                break;
            case GRAY:
                player1SuperType = 0;
                player1UltimateType = 1;
                break;
            case ERZA:
                player1SuperType = 1;
                player1UltimateType = 1;
                break;
            case MIDORIYA:
                player1SuperType = 0;
                player1UltimateType = 0;
                break;
            case GENOS:
                player1SuperType = 1;
                player1UltimateType = 0;
                break;
            case GOHAN:
                player1SuperType = 0;
                player1UltimateType = 0;
                break;
            case KURAPIKA:
                player1SuperType = 1;
                player1UltimateType = 1;
                break;
            case BYAKUYA:
                player1SuperType = 1;
                player1UltimateType = 0;
                break;
            case ACE:
                player1SuperType = 1;
                player1UltimateType = 0;
                break;
            case BROLY:
                player1SuperType = 1;
                player1UltimateType = 0;
                break;
            case NETERO:
                player1SuperType = 1;
                player1UltimateType = 1;
                break;
            case MINATO:
                player1SuperType = 1;
                player1UltimateType = 0;
                break;
            case SPEEDOSONIC:
                player1SuperType = 0;
                player1UltimateType = 1;
                break;
            case SHANKS:
                player1SuperType = 0;
                player1UltimateType = 0;
                break;
            case LUCY:
                player1SuperType = 1;
                player1UltimateType = 0;
                break;
            case GAJEEL:
                player1SuperType = 1;
                player1UltimateType = 1;
                break;
            case LAXUS:
                player1SuperType = 1;
                player1UltimateType = 0;
                break;
            case KAKASHI:
                player1SuperType = 1;
                player1UltimateType = 1;
                break;
            case AIZEN:
                player1SuperType = 1;
                player1UltimateType = 0;
                break;
        }
    }

    /**
     * Same table as setPlayer1SuperType, reading the second side's fighter and level and writing
     * the second side's fields; a change to one table has to be repeated in the other to keep both
     * sides alike.
     */
    public void setPlayer2SuperType() {
        // Switching on a null player2 throws NullPointerException; setPlayer2 avoids this by
        // replacing null first, but a direct call before any fighter is set does not.
        switch (getPlayer2()) {
            case GOKU:
                // Matches the first side's GOKU case: level 2 gives super 1 and ultimate 0, the
                // other listed levels give 0 and 0.
                if (getPlayer2transformationLevel() == 0) {
                    player2SuperType = 0;
                    player2UltimateType = 0;
                } else if (getPlayer2transformationLevel() == 1) {
                    player2SuperType = 0;
                    player2UltimateType = 0;
                } else if (getPlayer2transformationLevel() == 2) {
                    player2SuperType = 1;
                    player2UltimateType = 0;
                } else if (getPlayer2transformationLevel() == 3) {
                    player2SuperType = 0;
                    player2UltimateType = 0;
                }
                break;
            case VEGETA:
                if (getPlayer2transformationLevel() == 0) {
                    player2SuperType = 0;
                    player2UltimateType = 0;
                } else if (getPlayer2transformationLevel() == 1) {
                    player2SuperType = 1;
                    player2UltimateType = 0;
                } else if (getPlayer2transformationLevel() == 2) {
                    player2SuperType = 1;
                    player2UltimateType = 0;
                }
                break;
            case NARUTO:
                if (getPlayer2transformationLevel() == 0) {
                    player2SuperType = 1;
                    player2UltimateType = 1;
                } else if (getPlayer2transformationLevel() == 1) {
                    player2SuperType = 0;
                    player2UltimateType = 0;
                }
                break;
            case LUFFY:
                player2SuperType = 1;
                player2UltimateType = 1;
                break;
            case ICHIGO:
                if (getPlayer2transformationLevel() == 0) {
                    player2SuperType = 0;
                    player2UltimateType = 0;
                } else if (getPlayer2transformationLevel() == 1) {
                    player2SuperType = 0;
                    player2UltimateType = 0;
                } else if (getPlayer2transformationLevel() == 2) {
                    player2SuperType = 0;
                    player2UltimateType = 0;
                }
                break;
            case SAITAMA:
                player2SuperType = 1;
                player2UltimateType = 1;
                break;
            case RUKIA:
                player2SuperType = 1;
                player2UltimateType = 1;
                break;
            case GON:
                player2SuperType = 0;
                player2UltimateType = 0;
                break;
            case FREIZA:
                if (getPlayer2transformationLevel() == 0) {
                    player2SuperType = 0;
                    player2UltimateType = 1;
                } else if (getPlayer2transformationLevel() == 1) {
                    player2SuperType = 0;
                    player2UltimateType = 0;
                }
                break;
            case SANJI:
                player2SuperType = 1;
                player2UltimateType = 1;
                break;
            case KATSUKI:
                player2SuperType = 1;
                player2UltimateType = 1;
                break;
            case ZORO:
                player2SuperType = 0;
                player2UltimateType = 0;
                break;
            case NAMI:
                player2SuperType = 1;
                player2UltimateType = 1;
                break;
            case HISOKA:
                player2SuperType = 0;
                player2UltimateType = 1;
                break;
            case KILLUA:
                player2SuperType = 1;
                player2UltimateType = 1;
                break;
            case ITACHI:
                player2SuperType = 1;
                player2UltimateType = 1;
                break;
            case MADARA:
                player2SuperType = 1;
                player2UltimateType = 1;
                break;
            // As on the first side, the second SASUKE stage drops the super type to 0 and keeps
            // the ultimate at 1.
            case SASUKE:
                if (getPlayer2transformationLevel() == 0) {
                    player2SuperType = 1;
                    player2UltimateType = 1;
                } else if (getPlayer2transformationLevel() == 1) {
                    player2SuperType = 0;
                    player2UltimateType = 1;
                }
                break;
            case RENJI:
                player2SuperType = 1;
                player2UltimateType = 0;
                break;
            case TOSHIRO:
                player2SuperType = 1;
                player2UltimateType = 1;
                break;
            case NATSU:
                player2SuperType = 1;
                player2UltimateType = 1;
                break;
            case GRAY:
                player2SuperType = 0;
                player2UltimateType = 1;
                break;
            case ERZA:
                player2SuperType = 1;
                player2UltimateType = 1;
                break;
            case MIDORIYA:
                player2SuperType = 0;
                player2UltimateType = 0;
                break;
            case GENOS:
                player2SuperType = 1;
                player2UltimateType = 0;
                break;
            case GOHAN:
                player2SuperType = 0;
                player2UltimateType = 0;
                break;
            case KURAPIKA:
                player2SuperType = 1;
                player2UltimateType = 1;
                break;
            case BYAKUYA:
                player2SuperType = 1;
                player2UltimateType = 0;
                break;
            case ACE:
                player2SuperType = 1;
                player2UltimateType = 0;
                break;
            case BROLY:
                player2SuperType = 1;
                player2UltimateType = 0;
                break;
            case NETERO:
                player2SuperType = 1;
                player2UltimateType = 1;
                break;
            case MINATO:
                player2SuperType = 1;
                player2UltimateType = 0;
                break;
            case SPEEDOSONIC:
                player2SuperType = 0;
                player2UltimateType = 1;
                break;
            case SHANKS:
                player2SuperType = 0;
                player2UltimateType = 0;
                break;
            case LUCY:
                player2SuperType = 1;
                player2UltimateType = 0;
                break;
            case GAJEEL:
                player2SuperType = 1;
                player2UltimateType = 1;
                break;
            case LAXUS:
                player2SuperType = 1;
                player2UltimateType = 0;
                break;
            case KAKASHI:
                player2SuperType = 1;
                player2UltimateType = 1;
                break;
            case AIZEN:
                player2SuperType = 1;
                player2UltimateType = 0;
                break;
        }
    }

    /**
     * Maps a fighter to its sprite width through the constants above; each of the 39 Players
     * constants has a case, for example SASUKE gives 90 and KILLUA 60.
     */
    private int playerWidth(Players players) {
        // Starting value kept only when no case matches, which a Players constant added without a
        // case here would hit.
        int width = 90;
        switch (players) {
            case GOKU:
                width = GOKU_WIDTH;
                break;
            case LUFFY:
                width = LUFFY_WIDTH;
                break;
            case ICHIGO:
                width = ICHIGO_WIDTH;
                break;
            case NARUTO:
                width = NARUTO_WIDTH;
                break;
            case GON:
                width = GON_WIDTH;
                break;
            case VEGETA:
                width = VEGETA_WIDTH;
                break;
            case FREIZA:
                width = FRIEZA_WIDTH;
                break;
            case MADARA:
                width = MADARA_WIDTH;
                break;
            case SASUKE:
                width = SASUKE_WIDTH;
                break;
            case KILLUA:
                width = KILLUA_WIDTH;
                break;
            case RENJI:
                width = RENJI_WIDTH;
                break;
            case TOSHIRO:
                width = TOSHIRO_WIDTH;
                break;
            case NATSU:
                width = NATSU_WIDTH;
                break;
            case GRAY:
                width = GRAY_WIDTH;
                break;
            case ERZA:
                width = ERZA_WIDTH;
                break;
            case MIDORIYA:
                width = MIDORIYA_WIDTH;
                break;
            case KATSUKI:
                width = KATSUKI_WIDTH;
                break;
            case SAITAMA:
                width = SAITAMA_WIDTH;
                break;
            case GENOS:
                width = GENOS_WIDTH;
                break;
            case SANJI:
                width = SANJI_WIDTH;
                break;
            case ZORO:
                width = ZORO_WIDTH;
                break;
            case HISOKA:
                width = HISOKA_WIDTH;
                break;
            case NAMI:
                width = NAMI_WIDTH;
                break;
            case BYAKUYA:
                width = BYAKUYA_WIDTH;
                break;
            case ITACHI:
                width = ITACHI_WIDTH;
                break;
            case ACE:
                width = ACE_WIDTH;
                break;
            case BROLY:
                width = BROLY_WIDTH;
                break;
            case RUKIA:
                width = RUKIA_WIDTH;
                break;
            case MINATO:
                width = MINATO_WIDTH;
                break;
            case KURAPIKA:
                width = KURAPIKA_WIDTH;
                break;
            case GOHAN:
                width = GOHAN_WIDTH;
                break;
            case LUCY:
                width = LUCY_WIDTH;
                break;
            case SHANKS:
                width = SHANKS_WIDTH;
                break;
            case SPEEDOSONIC:
                width = SPEEDOSONIC_WIDTH;
                break;
            case GAJEEL:
                width = GAJEEL_WIDTH;
                break;
            case LAXUS:
                width = LAXUS_WIDTH;
                break;
            case KAKASHI:
                width = KAKASHI_WIDTH;
                break;
            case NETERO:
                width = NETERO_WIDTH;
                break;
            case AIZEN:
                width = AIZEN_WIDTH;
                break;
        }
        // A null argument never reaches here, since the switch throws NullPointerException first.
        return width;
    }

    /**
     * Height counterpart of playerWidth, covering the same 39 constants; only NAMI and SHANKS
     * (144) and BROLY (192) differ from 128.
     */
    private int playerHeight(Players players) {
        // Fallback height for a constant with no case; it equals the common 128.
        int height = 128;
        switch (players) {
            case GOKU:
                height = GOKU_HEIGHT;
                break;
            case LUFFY:
                height = LUFFY_HEIGHT;
                break;
            case ICHIGO:
                height = ICHIGO_HEIGHT;
                break;
            case NARUTO:
                height = NARUTO_HEIGHT;
                break;
            case GON:
                height = GON_HEIGHT;
                break;
            case VEGETA:
                height = VEGETA_HEIGHT;
                break;
            case FREIZA:
                height = FRIEZA_HEIGHT;
                break;
            case MADARA:
                height = MADARA_HEIGHT;
                break;
            case SASUKE:
                height = SASUKE_HEIGHT;
                break;
            case KILLUA:
                height = KILLUA_HEIGHT;
                break;
            case RENJI:
                height = RENJI_HEIGHT;
                break;
            case TOSHIRO:
                height = TOSHIRO_HEIGHT;
                break;
            case NATSU:
                height = NATSU_HEIGHT;
                break;
            case GRAY:
                height = GRAY_HEIGHT;
                break;
            case ERZA:
                height = ERZA_HEIGHT;
                break;
            case MIDORIYA:
                height = MIDORIYA_HEIGHT;
                break;
            case KATSUKI:
                height = KATSUKI_HEIGHT;
                break;
            case SAITAMA:
                height = SAITAMA_HEIGHT;
                break;
            case GENOS:
                height = GENOS_HEIGHT;
                break;
            case SANJI:
                height = SANJI_HEIGHT;
                break;
            case ZORO:
                height = ZORO_HEIGHT;
                break;
            case HISOKA:
                height = HISOKA_HEIGHT;
                break;
            case NAMI:
                height = NAMI_HEIGHT;
                break;
            case BYAKUYA:
                height = BYAKUYA_HEIGHT;
                break;
            case ITACHI:
                height = ITACHI_HEIGHT;
                break;
            case ACE:
                height = ACE_HEIGHT;
                break;
            case BROLY:
                height = BROLY_HEIGHT;
                break;
            case RUKIA:
                height = RUKIA_HEIGHT;
                break;
            case MINATO:
                height = MINATO_HEIGHT;
                break;
            case KURAPIKA:
                height = KURAPIKA_HEIGHT;
                break;
            case GOHAN:
                height = GOHAN_HEIGHT;
                break;
            case LUCY:
                height = LUCY_HEIGHT;
                break;
            case SHANKS:
                height = SHANKS_HEIGHT;
                break;
            case SPEEDOSONIC:
                height = SPEEDOSONIC_HEIGHT;
                break;
            case GAJEEL:
                height = GAJEEL_HEIGHT;
                break;
            case LAXUS:
                height = LAXUS_HEIGHT;
                break;
            case KAKASHI:
                height = KAKASHI_HEIGHT;
                break;
            case NETERO:
                height = NETERO_HEIGHT;
                break;
            case AIZEN:
                height = AIZEN_HEIGHT;
                break;
        }
        return height;
    }

    /**
     * Returns 0 or 1 as last written by setPlayer1SuperType; it is not recomputed here, so it can
     * lag behind a transformation level changed afterwards.
     */
    public int getPlayer1SuperType() {
        return player1SuperType;
    }

    public int getPlayer1UltimateType() {
        return player1UltimateType;
    }

    public int getPlayer2SuperType() {
        return player2SuperType;
    }

    /**
     * Same staleness as the other type getters: it reflects the level in force when
     * setPlayer2SuperType last ran.
     */
    public int getPlayer2UltimateType() {
        return player2UltimateType;
    }

    /**
     * Returns the stored value as is; nothing in this class lowers or checks it.
     */
    public int getPlayer1HealthSurvival() {
        return player1HealthSurvival;
    }

    /**
     * Accepts any int, including zero or negative values, without a range check.
     */
    public void setPlayer1HealthSurvival(int player1HealthSurvival) {
        this.player1HealthSurvival = player1HealthSurvival;
    }

    /**
     * Defaults to 0 because the field is declared without an initializer.
     */
    public int getDifficulty() {
        return difficulty;
    }

    /**
     * Stored as is; nothing in this class interprets the number.
     */
    public void setDifficulty(int difficulty) {
        this.difficulty = difficulty;
    }

    /**
     * After this, anyPlayer throws until addUnlockedPlayer is called again, and setPlayer2(null)
     * cannot fill in a fighter.
     */
    public void clearUnlockedPlayer() {
        unlockedCharacters.clear();
    }

    /**
     * Appends without checking for duplicates or null; a null entry could be drawn by anyPlayer
     * and would make setPlayer2 draw again.
     */
    public void addUnlockedPlayer(Players player) {
        unlockedCharacters.add(player);
    }

    /**
     * Returns the live list rather than a copy, so changes made through it change what anyPlayer
     * can draw.
     */
    public ArrayList<Players> getUnlockedCharacters() {
        return unlockedCharacters;
    }

    public int getPlayer1transformationLevel() {
        return player1transformationLevel;
    }

    /**
     * Does not recompute the types; call setPlayer1SuperType, or setPlayer1 again, afterwards for
     * a new level to take effect.
     */
    public void setPlayer1transformationLevel(int level) {
        this.player1transformationLevel = level;
    }

    public int getPlayer2transformationLevel() {
        return player2transformationLevel;
    }

    /**
     * Like the first side, this only stores the level; setPlayer2SuperType must run afterwards to
     * update the second side's types.
     */
    public void setPlayer2transformationLevel(int level) {
        this.player2transformationLevel = level;
    }

    public int getGameMode() {
        return gameMode;
    }

    /**
     * Any int is stored; the two GAME_MODE constants are the values defined in this class.
     */
    public void setGameMode(int gameMode) {
        this.gameMode = gameMode;
    }

    /**
     * Declaration order is not the order getLocation uses for locationSelected, so ordinal() and
     * the menu index disagree past DragonDen.
     */
    public enum Locations {
        DragonDen, Waterfall, NightCamp, AbandonedPlace, AbandonedPort, WarZone
    }

    /**
     * The 39 fighters; each needs a case in playerWidth, playerHeight and both super type methods,
     * or it gets the default size and keeps the previous super and ultimate types.
     */
    public enum Players {
        GOKU, LUFFY,
        ICHIGO, ZORO, NARUTO,
        GON, SANJI, VEGETA,
        FREIZA, MADARA, SASUKE,
        KILLUA, HISOKA, RENJI,
        TOSHIRO, NATSU, GRAY,
        ERZA, MIDORIYA, KATSUKI,
        SAITAMA, GENOS, NAMI,
        GOHAN, KURAPIKA , BYAKUYA,
        ITACHI, ACE , BROLY , NETERO,
        RUKIA , MINATO , SPEEDOSONIC,
        SHANKS , LUCY , GAJEEL , LAXUS,
        KAKASHI, AIZEN
    }

}
