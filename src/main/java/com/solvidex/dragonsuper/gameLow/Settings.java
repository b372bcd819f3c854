/*
 * Keeps the game's options, coins, high score, daily-bonus date and count, and the on-screen
 * control layout in public static fields shared across the app. load(Context) fills them from the
 * default SharedPreferences, and each save method writes back only its own group of keys with
 * apply(). A second path, load(FileIO) and save(FileIO), stores just the sound flag, coins and
 * high score as three text lines in a private file. The field initializers are the defaults, since
 * load keeps a field's current value whenever its key has never been saved.
 */
package com.solvidex.dragonsuper.gameLow;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.solvidex.dragonsuper.framework.FileIO;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

//This handles all the saving and loading the scores, options, save/load the date (for daily bonus), and move/save the button positions
public class Settings {
	/**
	 * Keys in the default SharedPreferences; these three are written by save(Context) and read
	 * back by load(Context).
	 */
	public static final String HIGH_SCORE = "high score";
	public static final String SOUND_ENABLED = "sound enabled";
	public static final String TOTAL_COINS = "total coins";
	/**
	 * Name of the file used by the FileIO load and save, which holds one value per line: sound
	 * flag, coins, high score.
	 */
	public static final String file = ".com_animebattleofthecosmo_settings";
	
	/**
	 * Key written only by saveUserAvailableCharacterVersion and read in load(Context).
	 */
	public final static String USER_AVAILABLE_CHARACTER_VERSION = "user available character version";
	
	/*
	* An integer that keeps track of if user has given permission to store information on their media
	* */
	private static final String KEY_PERMISSION = "Permission";
	public static boolean rewardDailyBonus = false;
	public static boolean soundEnabled = true;
	/**
	 * Held as a long, but the FileIO save writes it through an int cast and the FileIO load parses
	 * it as an int, so on that path only int-range values come back unchanged.
	 */
	public static long totalCoins = 0;
	public static long highScore = 0;
	public static int survivalCount = 0;
	/*
	* This is the current available character version, as more characters are released this number will also have to increase
	*/
	
	public static int currentAvailableCharacterVersion = 7;
	/**
	 * Stays 0 until load(Context) finds a value saved under USER_AVAILABLE_CHARACTER_VERSION.
	 */
	public static int userAvailableCharacterVersion = 0;
	
	/*These are the unlock amounts for the players and stages, these players and stages default locked until the player gets this
	 *  required amount
	 */
	public static int unlockAmount = 3000;
	public static int unlockTransAmount = 1000;
	public static int locationUnlockAmount = 10000;
	/*
	These are the items used to keep track of what day it is and alerting the user on daily bonuses
	* the mDate is what is stored and kept track of
	**/
	public static long mDate = 1500933388393L;
	/**
	 * Key for mDate; saveDailyBouns writes it together with dailyBonusCount under DAILY_BONUS.
	 */
	private static final String DATE = "Date";
	public static int dailyBonusCount = 0;
	public static int day1Bonus = 100;
	public static int day2Bonus = 200;
	public static int day3Bonus = 400;
	public static int day4Bonus = 500;
	public static int day5Bonus = 700;
	
	/**
	 * Key for firstTime, written only by saveFirstTime.
	 */
	private static final String FIRST_TIME = "First Time";
	private static final String DAILY_BONUS = "Daily bonus";
	public static boolean firstTime = true;
		
	
	
	
	/*
	These are the controls setting for the users to move,attack , and even block accordingly to the buttons
	* 0: controls set to default button
	* 1: controls set to gesture
	* */
	private static final String BTNS_SET = "Btns Set";
	/**
	 * Written by both saveBtnSet and saveBtns.
	 */
	public static int btnsSet = 0;
	
	private static final String LEFT_BTN_X = "leftBtnX";
	private static final String LEFT_BTN_Y = "leftBtnY";
	private static final String LEFT_BTN_SIZE = "leftBtnSize";
	/**
	 * These starting positions and sizes are typed again in resetAllBtns, so a new default must be
	 * changed in both places.
	 */
	public static float leftBtnX = 46;
	public static float leftBtnY = 18;
	/*
	 * 1 to 3: 1 = small , 2 = medium , 3 = large
	 */
	public static int leftBtnSize = 1;
	
	private static final String RIGHT_BTN_X = "rightBtnX";
	private static final String RIGHT_BTN_Y = "rightBtnY";
	private static final String RIGHT_BTN_SIZE = "rightBtnSize";
	public static float rightBtnX = 164;
	public static float rightBtnY = 18;
	public static int rightBtnSize = 1;
	
	private static final String UP_BTN_X = "upBtnX";
	private static final String UP_BTN_Y = "upBtnY";
	private static final String UP_BTN_SIZE = "upBtnSize";
	public static float upBtnX = 105;
	public static float upBtnY = 18;
	public static int upBtnSize = 1;
	
	private static final String GUARD_BTN_X = "guardBtnX";
	private static final String GUARD_BTN_Y = "guardBtnY";
	private static final String GUARD_BTN_SIZE = "guardBtnSize";
	public static float gBtnX = 288;
	public static float gBtnY =  18;
	public static int gBtnSize = 1;
	
	private static final String CHARGE_BTN_X = "chargeBtnX";
	private static final String CHARGE_BTN_Y = "chargeBtnY";
	private static final String CHARGE_BTN_SIZE = "chargeBtnSize";
	public static float cBtnX = 363;
	public static float cBtnY = 18;
	public static int cBtnSize = 1;
	
	private static final String ATTACK_BTN_X = "attackBtnX";
	private static final String ATTACK_BTN_Y = "attackBtnY";
	private static final String ATTACK_BTN_SIZE = "attackBtnSize";
	public static float aBtnX = 438;
	public static float aBtnY = 18;
	public static int aBtnSize = 1;

	
	private static final String ULTIMATE_BTN_X = "ultimateBtnX";
	private static final String ULTIMATE_BTN_Y = "ultimateBtnY";
	private static final String ULTIMATE_BTN_SIZE = "ultimateBtnSize";
	public static float uBtnX = 363;
	public static float uBtnY = 58;
	public static int uBtnSize = 1;

	private static final String SUPER_BTN_X = "superBtnX";
	private static final String SUPER_BTN_Y = "superBtnY";
	private static final String SUPER_BTN_SIZE = "superBtnSize";
	public static float sBtnX = 438;
	public static float sBtnY = 58;
	public static int sBtnSize = 1;

	
	/**
	 * Only the pads have position keys here; they store no size.
	 */
	private static final String D_PAD_X = "dpadX";
	private static final String D_PAD_Y = "dpadY";
	private static final String G_PAD_Y = "gpadY";
	private static final String G_PAD_X = "gpadX";
	public static float dPadBtnX = 80;
	public static float dPadBtnY = 40;
	public static float gPadBtnX = 405;
	public static float gPadBtnY = 59;
	

	//load the users high score and amount of money/coins they have

	public static void load(Context context){
		// Every getter is given the field's current value as its fallback, so a key never saved
		// leaves the field as it is, and load can run more than once without losing in-memory
		// values that have no stored entry.
		SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
		soundEnabled = settings.getBoolean(SOUND_ENABLED, soundEnabled);
		highScore = settings.getLong(HIGH_SCORE, highScore);
		totalCoins = settings.getLong(TOTAL_COINS, totalCoins);
		userAvailableCharacterVersion = settings.getInt(USER_AVAILABLE_CHARACTER_VERSION, userAvailableCharacterVersion);
		
		
		//load the date
		mDate = settings.getLong(DATE,mDate);
		// mDate and dailyBonusCount are read together because saveDailyBouns always writes the
		// pair.
		dailyBonusCount = settings.getInt(DAILY_BONUS,dailyBonusCount);
		
		//Load btns positions
		firstTime = settings.getBoolean(FIRST_TIME, firstTime);
		btnsSet = settings.getInt(BTNS_SET, btnsSet);
		
		leftBtnX = settings.getFloat(LEFT_BTN_X, leftBtnX);
		leftBtnY = settings.getFloat(LEFT_BTN_Y, leftBtnY);
		leftBtnSize = settings.getInt(LEFT_BTN_SIZE, leftBtnSize);
		
		upBtnX = settings.getFloat(UP_BTN_X, upBtnX);
		upBtnY = settings.getFloat(UP_BTN_Y, upBtnY);
		upBtnSize = settings.getInt(UP_BTN_SIZE, upBtnSize);
		
		rightBtnX = settings.getFloat(RIGHT_BTN_X, rightBtnX);
		rightBtnY = settings.getFloat(RIGHT_BTN_Y, rightBtnY);
		rightBtnSize = settings.getInt(RIGHT_BTN_SIZE, rightBtnSize);
		
		gBtnX = settings.getFloat(GUARD_BTN_X, gBtnX);
		gBtnY = settings.getFloat(GUARD_BTN_Y, gBtnY);
		gBtnSize = settings.getInt(GUARD_BTN_SIZE, gBtnSize);
		
		cBtnX = settings.getFloat(CHARGE_BTN_X, cBtnX);
		cBtnY = settings.getFloat(CHARGE_BTN_Y, cBtnY);
		cBtnSize = settings.getInt(CHARGE_BTN_SIZE, cBtnSize);
		
		aBtnX = settings.getFloat(ATTACK_BTN_X, aBtnX);
		aBtnY = settings.getFloat(ATTACK_BTN_Y, aBtnY);
		aBtnSize = settings.getInt(ATTACK_BTN_SIZE, aBtnSize);
		
		sBtnX = settings.getFloat(SUPER_BTN_X, sBtnX);
		sBtnY = settings.getFloat(SUPER_BTN_Y, sBtnY);
		sBtnSize = settings.getInt(SUPER_BTN_SIZE, sBtnSize);
		
		uBtnX = settings.getFloat(ULTIMATE_BTN_X, uBtnX);
		uBtnY = settings.getFloat(ULTIMATE_BTN_Y, uBtnY);
		uBtnSize = settings.getInt(ULTIMATE_BTN_SIZE, uBtnSize);
		
		dPadBtnX = settings.getFloat(D_PAD_X, dPadBtnX);
		dPadBtnY = settings.getFloat(D_PAD_Y, dPadBtnY);
		gPadBtnX = settings.getFloat(G_PAD_X, gPadBtnX);
		gPadBtnY = settings.getFloat(G_PAD_Y, gPadBtnY);

	}

	//save the last date user claimed the bonus, and the amount of count so far
	public static void saveDailyBouns(Context context){
		// Writes only the date and the bonus count, so the other keys keep their stored values.
		SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);

		SharedPreferences.Editor editor = settings.edit();
		editor.putLong(DATE, mDate);
		editor.putInt(DAILY_BONUS, dailyBonusCount);
		// apply() updates the in-memory preferences at once and writes to disk in the background,
		// so a load soon after sees the new values.
		editor.apply();
	}

	//save the sound setting, coins, and high score
	public static void save(Context context){
		// Saves only sound, coins and high score; the buttons, date and first-time flag each have
		// their own save method.
		SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);

		SharedPreferences.Editor editor = settings.edit();
		editor.putBoolean(SOUND_ENABLED, soundEnabled);
		editor.putLong(TOTAL_COINS, totalCoins);
		editor.putLong(HIGH_SCORE, highScore);
		editor.apply();
	}
	
	public static void saveFirstTime(Context context){
		SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);

		SharedPreferences.Editor editor = settings.edit();
		editor.putBoolean(FIRST_TIME, firstTime);
		editor.apply();
	}
	public static void saveUserAvailableCharacterVersion(Context context){
		SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);

		SharedPreferences.Editor editor = settings.edit();
		editor.putInt(USER_AVAILABLE_CHARACTER_VERSION, userAvailableCharacterVersion);
		editor.apply();
	}
	/**
	 * Reads the three lines in the order save(FileIO) writes them. Each field is set as soon as
	 * its line parses, so a failure partway leaves earlier fields updated and later ones
	 * unchanged: if the coins line fails to parse, soundEnabled is already set but totalCoins and
	 * highScore keep their old values.
	 */
	public static void load(FileIO files){
		BufferedReader in = null;
		try{
			in = new BufferedReader(new InputStreamReader(files.readFile(file)));

			// Boolean.parseBoolean returns false for null or any text other than "true", so a
			// missing or empty file turns sound off rather than throwing.
			soundEnabled = Boolean.parseBoolean(in.readLine());


			// Integer.parseInt throws NumberFormatException on null, on non-digits or beyond int
			// range; the catch below swallows it and the remaining fields stay as they were.
			totalCoins = Integer.parseInt(in.readLine());
			highScore = Integer.parseInt(in.readLine());


		}catch(IOException e){

		}catch(NumberFormatException e){

		}finally{
			// Closing in finally releases the reader on every exit; a failure to close is ignored.
			try{
				if(in != null)
					in.close();
			}catch(IOException e){}
		}
	}
	
	/**
	 * Each value goes on its own line so load(FileIO) can read them back with readLine in the same
	 * order.
	 */
	public static void save(FileIO files){
		BufferedWriter out = null;

		try{
			out = new BufferedWriter(new OutputStreamWriter(files.writeFile(file)));
			
			out.write(Boolean.toString(soundEnabled));
			out.write("\n");

			// The (int) cast keeps only the low 32 bits of the long, matching the Integer.parseInt
			// used when reading.
			out.write(Integer.toString((int)totalCoins));
			out.write("\n");
			out.write(Integer.toString((int)highScore));
			out.write("\n");

		}catch(IOException e){

		}finally{
			try{
				if(out != null)
					out.close();
			}catch(IOException e){}
		}
	}
	/**
	 * Keeps the larger value: with highScore 500, addScore(300) changes nothing and addScore(800)
	 * sets 800. It changes memory only; a save call is needed to persist it.
	 */
	public static void addScore(int points){
		if(highScore < points)
			highScore = points;
	}
	/**
	 * Adds with no bound or check, so a negative argument subtracts coins; nothing is saved here.
	 */
	public static void addCoins(int add){
		totalCoins += add; 
	}
	/**
	 * Writes the permission value under KEY_PERMISSION; load(Context) does not read this key back.
	 */
	public static void setPermissionCheck(Context context, int checkAmount) {
		SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);

		SharedPreferences.Editor editor = settings.edit();
		editor.putInt(KEY_PERMISSION, checkAmount);
		editor.apply();
	}
	
	/**
	 * Writes only the control mode, leaving stored button positions untouched.
	 */
	public static void saveBtnSet(Context context){
		SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);

		SharedPreferences.Editor editor = settings.edit();
		editor.putInt(BTNS_SET, btnsSet);
		editor.apply();
	}
	//save the the btns x and y, and their size
	public static void saveBtns(Context context){
		SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);

		SharedPreferences.Editor editor = settings.edit();
		
		// btnsSet is saved here as well, so one call stores the whole control setup.
		editor.putInt(BTNS_SET, btnsSet);
		editor.putFloat(LEFT_BTN_X, leftBtnX);
		editor.putFloat(LEFT_BTN_Y, leftBtnY);
		editor.putInt(LEFT_BTN_SIZE, leftBtnSize);
		
		editor.putFloat(UP_BTN_X, upBtnX);
		editor.putFloat(UP_BTN_Y, upBtnY);
		editor.putInt(UP_BTN_SIZE, upBtnSize);
		
		editor.putFloat(RIGHT_BTN_X, rightBtnX);
		editor.putFloat(RIGHT_BTN_Y, rightBtnY);
		editor.putInt(RIGHT_BTN_SIZE, rightBtnSize);
		
		editor.putFloat(GUARD_BTN_X, gBtnX);
		editor.putFloat(GUARD_BTN_Y, gBtnY);
		editor.putInt(GUARD_BTN_SIZE, gBtnSize);
		
		editor.putFloat(CHARGE_BTN_X, cBtnX);
		editor.putFloat(CHARGE_BTN_Y, cBtnY);
		editor.putInt(CHARGE_BTN_SIZE, cBtnSize);
		
		editor.putFloat(ATTACK_BTN_X, aBtnX);
		editor.putFloat(ATTACK_BTN_Y, aBtnY);
		editor.putInt(ATTACK_BTN_SIZE, aBtnSize);
		
		editor.putFloat(SUPER_BTN_X, sBtnX);
		editor.putFloat(SUPER_BTN_Y, sBtnY);
		editor.putInt(SUPER_BTN_SIZE, sBtnSize);
		
		editor.putFloat(ULTIMATE_BTN_X, uBtnX);
		editor.putFloat(ULTIMATE_BTN_Y, uBtnY);
		editor.putInt(ULTIMATE_BTN_SIZE, uBtnSize);
		
		editor.putFloat(D_PAD_X, dPadBtnX);
		editor.putFloat(D_PAD_Y, dPadBtnY);
		editor.putFloat(G_PAD_X, gPadBtnX);
		editor.putFloat(G_PAD_Y, gPadBtnY);
		
		editor.apply();
	}
	//reset the btn setting back to default
	 public static void resetAllBtns(){
		 // Restores the field defaults in memory only; btnsSet is not changed, and saveBtns must
		 // be called for the reset to last past a later load.
		 leftBtnX = 46;
		 leftBtnY = 18;
		 leftBtnSize = 1;

		 rightBtnX = 164;
		 rightBtnY = 18;
		 rightBtnSize = 1;

		 upBtnX = 105;
		 upBtnY = 18;
		 upBtnSize = 1;

		 gBtnX = 288;
		 gBtnY = 18;
		 gBtnSize = 1;

		 cBtnX = 363;
		 cBtnY = 18;
		 cBtnSize = 1;

		 aBtnX = 438;
		 aBtnY = 18;
		 aBtnSize = 1;

		 uBtnX = 363;
		 uBtnY = 58;
		 uBtnSize = 1;

		 sBtnX = 438;
		 sBtnY = 58;
		 sBtnSize = 1;

		 dPadBtnX = 80;
		 dPadBtnY = 40;
		 gPadBtnX = 405;
		 gPadBtnY = 59;
	 }
	
}
