/*
 * Runs the game's title and menu screen as a small state machine: update routes touch input by
 * `state`, and present draws the matching scene and advances the slide and fade animations that
 * both methods share through the position, opacity and timer fields. A tap on the title leads to
 * the tutorial on first run, to a daily-reward panel when the last reward was on an earlier day,
 * or otherwise to the fight-mode list. That list starts LoadingScreen2 with a match mode, opens
 * the tutorial, or moves to a create/join sub-menu, while a settings column toggles sound and the
 * control style. The daily reward computes the login streak once, waits for the panel animation
 * drawn in present to finish, and then pays coins. Credit lines are read from an asset when the
 * screen is built and shown in a dialog on Android's UI thread.
 */
package com.solvidex.dragonsuper.gameLow;

import android.support.v7.app.AlertDialog;
import android.text.format.DateUtils;

import com.solvidex.dragonsuper.framework.FileIO;
import com.solvidex.dragonsuper.framework.Game;
import com.solvidex.dragonsuper.framework.Input.TouchEvent;
import com.solvidex.dragonsuper.framework.gl.Camera2D;
import com.solvidex.dragonsuper.framework.gl.SpriteBatcher;
import com.solvidex.dragonsuper.framework.impl.GLScreen;
import com.solvidex.dragonsuper.framework.math.Circle;
import com.solvidex.dragonsuper.framework.math.OverlapTester;
import com.solvidex.dragonsuper.framework.math.Rectangle;
import com.solvidex.dragonsuper.framework.math.Vector2;
import com.solvidex.dragonsuper.framework.text.GLText;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import javax.microedition.khronos.opengles.GL10;

public class IntroScreen extends GLScreen {
	
	public static final String TAG = "ABAZA_LOG";
	
	/**
	 * Values for `pressed`, set on touch down over a button and cleared on the next touch up.
	 */
	public static final int PRESSED_NOTHING = -1;
	public static final int PRESSED_TITLE = 0;
	public static final int PRESSED_STORY = 1;
	public static final int PRESSED_FIGHT = 2;
	public static final int PRESSED_SETTINGS = 3;
	public static final int PRESSED_PRACTICE = 4;
	public static final int PRESSED_TOURNAMENT = 5;
	public static final int PRESSED_SURVIVAL= 6;
	public static final int PRESSED_NORMALMATCH= 7;
	public static final int PRESSED_MULTIBLUE= 8;
	
	public static final int SETTINGS_SHOW = 1;
	public static final int SETTINGS_HIDE = 0;

	/**
	 * Values for `state`; backPressed steps back with state-- for the states it does not name, so
	 * their numeric order decides where Back goes.
	 */
	public static final int STATE_TITLE = 0;
	public static final int STATE_MAINMENU = 1;
	public static final int STATE_STORY = 2;
	public static final int STATE_FIGHT = 3;
	public static final int STATE_REWARD = 4;
	public static final int STATE_MULTI_BLUETOOTH = 5;
	
	int state;
	int pressed;
	int settings;
	
	Camera2D guiCam;
	Vector2 touchPoint;
	SpriteBatcher batcher;
	
 	Rectangle storyModeBounds;
	Rectangle fightModeBounds;
	Rectangle settingsBounds;
	Rectangle soundBounds;
	Rectangle controlsBounds;
	Rectangle helpBounds;
	Rectangle survivalModeBounds;
	Rectangle normalMatchBounds;
	Rectangle multiBlueModeBounds;
	Rectangle createMultiBlueBounds;
	Rectangle joinMultiBlueBounds;
	Rectangle creditsBounds;
	/**
	 * Hit areas of the two style previews drawn by renderControlStyle; they are tested only while
	 * both the settings column and the style panel are open.
	 */
	Rectangle style1Bounds = new Rectangle(90, 75, 100, 150);
	Rectangle style2Bounds = new Rectangle(245, 75, 100, 150);
	/**
	 * Matches the small settings icon that renderControlStyle draws at (366, 220) with size 24,
	 * and is hit-tested only in the fight-mode menu.
	 */
	Circle changeControls = new Circle(366, 220, 24);
	
	ArrayList<String> credits;
	GLText glText;
	GLText glTextRewardTitle;
	GLText glTextRewards;
	
	/**
	 * Shared alpha for the title pulse, the fade-in of menu sprites and the coin text;
	 * getOpacityValue and makeVisible both write it, so setting it to 0 on a state change restarts
	 * the fade.
	 */
	float opacity = 0;
	float opacityDirection = 0.05f;
	
	/**
	 * Tick accumulators: `time` is shared by the title pulse and every position animator, while
	 * `time2` serves only makeVisible, so fading and sliding keep separate clocks.
	 */
	float time = 0;
	float time2 = 0;
	
	/**
	 * Start positions of sliding items; each animator moves its value by a fixed step until it
	 * equals a target, and the steps divide the distances exactly (title 20 to 150 by 1, story 240
	 * to 176 and fight 84 to 148 by 2), so the float != tests reach their targets.
	 */
	float titlePosY = 20;
	float storyBtnY = 240;
	float fightBtnY = 84;
	float fightLeftBtnsX = 176;
	float fightRightBtnsX = 304;
	/**
	 * Sub-menu slide positions: left 340 to 260 and right 16 to 96, both in steps of 2, which is
	 * 40 ticks each; nothing in this class resets them, so the slide plays once per screen
	 * instance.
	 */
	float multiBlueLeftBtnsX = 340;
	float multiBlueRightBtnsX = 16;
	
	float titlePosYFinal = 150;
	float storyBtnYFinal = 176;
	float fightBtnYFinal = 148;
	
	/**
	 * Extra size of the newest reward stamp and of the panel shrink; they count down to 0 in steps
	 * of 5 and 10, so they take 7 and 10 ticks.
	 */
	int animateReward = 35;
	int animateRewardBackground = 100;
	
	/**
	 * Set once the streak has been worked out, so the date block in updateReward runs a single
	 * time per screen instance.
	 */
	boolean rewardCal = false;
	
    private boolean showControlStyles = false;
    
    /**
     * False until the first resume; every later resume reloads IntroAssets.
     */
    private boolean reload = false;

	public IntroScreen(Game game) {
		super(game);
		
		// Marks the intro as the current screen
		glGame.currentScreen = 0;
		
		state = STATE_TITLE;
		pressed = PRESSED_NOTHING;
		settings = SETTINGS_HIDE;
		reload = false;

		// All coordinates in this class are in this 480 by 320 world; touches are mapped into it
		// with touchToWorld, and drawSprite takes a centre point and a size, as the full-screen
		// background at (240, 160) shows.
		guiCam = new Camera2D(glGraphics, 480, 320);
		touchPoint = new Vector2();
		// The largest single batch drawn here holds 11 sprites (reward panel, five slots and five
		// stamps), within this capacity of 20.
		batcher = new SpriteBatcher(glGraphics, 20);
		
		storyModeBounds = new Rectangle(40, 137, 160, 64);
		fightModeBounds = new Rectangle(292, 110, 148, 66);
		
	    settingsBounds = new Rectangle(8, 7, 27, 27);
	    soundBounds = new Rectangle(8, 50, 27, 27);
	    controlsBounds = new Rectangle(8, 93, 27, 27);
	    helpBounds = new Rectangle(183, 241, 130, 58);
	    
	    survivalModeBounds = new Rectangle(137, 169, 206, 58);
	    normalMatchBounds = new Rectangle(74, 97, 332, 58);
	    multiBlueModeBounds = new Rectangle(79, 25, 290, 55);
	    createMultiBlueBounds = new Rectangle(18, 242, 300, 55);
	    joinMultiBlueBounds = new Rectangle(207, 50, 300, 55);
	    
	    creditsBounds = new Rectangle(10, 270, 70, 40);
	    
	    credits = new ArrayList<String>();
	    // Fills `credits` before the first frame; the credits dialog skips the first line read.
	    load(glGame.getFileIO(), "credits.txt");
	}

	@Override
	public void update(float deltaTime) {
		
		// STATE_STORY has no case here, so in that state this screen reads no touches.
		switch (state) {
		case STATE_TITLE:
			updateTitle();
			break;
		case STATE_MAINMENU:
			updateMainMenu();
			break;
		case STATE_FIGHT:
			updateFightMode();
			break;
		case STATE_REWARD:
			updateReward();
			break;
		case STATE_MULTI_BLUETOOTH:
			updateMultiBlue();
			break;
		}
	}
	
	/**
	 * Handles the title scene: the first tap only finishes the title slide, and a tap after it has
	 * settled picks the next screen or state.
	 */
	private void updateTitle() {
		List<TouchEvent> touchEvents = game.getInput().getTouchEvents();
		game.getInput().getKeyEvents();
		
		int len = touchEvents.size();
		for (int i = 0; i < len; i++) {
			// `len` is cached before the loop, so this stops the loop if the list holds fewer
			// events than that count.
			if(i > touchEvents.size() - 1) break;
			TouchEvent event = touchEvents.get(i);
			
			switch (event.type) {
			case TouchEvent.TOUCH_DOWN:
				break;
			case TouchEvent.TOUCH_DRAGGED:
				break;
			case TouchEvent.TOUCH_UP:
				// Jumps the title to its resting height; present then switches from the slide to
				// the pulsing draw.
				if(titlePosY != titlePosYFinal)	titlePosY = titlePosYFinal;
				else {
					IntroAssets.playSound(IntroAssets.clickSound);
					
					// Checked in order: tutorial on first run (music stopped first when sound is
					// on), then the daily reward, then the fight menu.
					if(Settings.firstTime) {
						if(Settings.soundEnabled) IntroAssets.music.stop();
						game.setScreen(new TutorialScreen(glGame));
					}else if(!DateUtils.isToday(Settings.mDate) && glGame.calendar.getTimeInMillis() >= Settings.mDate) {
						state = STATE_REWARD;
					}else{
						state = STATE_FIGHT;
						// Resetting opacity makes the next scene fade in from transparent.
						opacity = 0;
						storyBtnY = 240;
						fightBtnY = 84;
					}
				}
				break;
			}
		}
	}
	
	/**
	 * Main-menu input: touch down marks the button under the finger, touch up acts on the first
	 * hit area in priority order and returns, leaving the rest of that batch of events unread.
	 */
	private void updateMainMenu() {
		List<TouchEvent> touchEvents = game.getInput().getTouchEvents();
		game.getInput().getKeyEvents();
		
		int len = touchEvents.size();
		for (int i = 0; i < len; i++) {
			TouchEvent event = touchEvents.get(i);
			
			switch (event.type) {
			case TouchEvent.TOUCH_DOWN:
				touchPoint.set(event.x, event.y);
				guiCam.touchToWorld(touchPoint);
				if(OverlapTester.pointInRectangle(storyModeBounds, touchPoint)) {
					return;
				}
				if(OverlapTester.pointInRectangle(fightModeBounds, touchPoint)) {
					pressed = PRESSED_FIGHT;
					return;
				}
				if(OverlapTester.pointInRectangle(settingsBounds, touchPoint)) {
					pressed = PRESSED_SETTINGS;
					return;
				}
				
				break;
			case TouchEvent.TOUCH_DRAGGED:
				break;
			case TouchEvent.TOUCH_UP:
				touchPoint.set(event.x, event.y);
				guiCam.touchToWorld(touchPoint);
				// Any release clears the pressed mark, whether or not it lands on a button.
				if(pressed != PRESSED_NOTHING) pressed = PRESSED_NOTHING;
				if(OverlapTester.pointInRectangle(storyModeBounds, touchPoint)) {
					IntroAssets.playSound(IntroAssets.clickSound);
					// Dialogs must be built on Android's UI thread rather than the thread running
					// update, so the call is posted through runOnUiThread.
					Runnable run = new Runnable() {
		 				public void run() {
		 					showMessage("Locked", "This mode is not available at the moment");
		 				}
		 			};
		 			glGame.runOnUiThread(run);
		 			return;
				}
				if(OverlapTester.pointInRectangle(fightModeBounds, touchPoint)) {
					IntroAssets.playSound(IntroAssets.clickSound);
					state = STATE_FIGHT;
					opacity = 0;
					fightLeftBtnsX = 176;
					fightRightBtnsX = 304;
					return;
				}
				if(OverlapTester.pointInRectangle(settingsBounds, touchPoint)) {
					IntroAssets.playSound(IntroAssets.clickSound);
					// Tapping the gear flips the settings column; its sound and controls buttons
					// are hit-tested only while it is shown.
					if(settings == SETTINGS_HIDE) settings = SETTINGS_SHOW;
					else if(settings == SETTINGS_SHOW) settings = SETTINGS_HIDE;
					return;
				}
				if(settings == SETTINGS_SHOW){
					if(OverlapTester.pointInRectangle(soundBounds, touchPoint)) {
						IntroAssets.playSound(IntroAssets.clickSound);
						// The new sound setting is applied to the music at once and then written
						// out with Settings.save.
						if(Settings.soundEnabled){
							Settings.soundEnabled = false;
							IntroAssets.music.stop();
						}else{
							Settings.soundEnabled = true;
							IntroAssets.music.play();
						}
						Settings.save(glGame.mContext);
						return;
					}
					else if(OverlapTester.pointInRectangle(controlsBounds, touchPoint)) {
						IntroAssets.playSound(IntroAssets.clickSound);
						showControlStyles = !showControlStyles;
						return;
					}
					else if(showControlStyles){
						if(OverlapTester.pointInRectangle(style1Bounds, touchPoint)){
							IntroAssets.playSound(IntroAssets.clickSound);
							Settings.btnsSet = 0;
							showControlStyles = false;
							settings = SETTINGS_HIDE;
							Settings.saveBtns(glGame);
							return;
						}
						else if(OverlapTester.pointInRectangle(style2Bounds, touchPoint)){
							IntroAssets.playSound(IntroAssets.clickSound);
							Settings.btnsSet = 1;
							showControlStyles = false;
							settings = SETTINGS_HIDE;
							Settings.saveBtns(glGame);
							return;
						}
					}
				}
				if(OverlapTester.pointInRectangle(creditsBounds, touchPoint)) {
					IntroAssets.playSound(IntroAssets.clickSound);
					Runnable run = new Runnable() {
		 				public void run() {
		 					StringBuffer text = new StringBuffer();
		 					// Starts at index 1, so the first line of credits.txt is never shown;
		 					// each shown line ends with a newline.
		 					for(int i=1; i<credits.size(); i++) text.append(credits.get(i)+"\n");
		 					showMessage("Credits", text.toString());
		 				}
		 			};
		 			glGame.runOnUiThread(run);
		 			return;
				}
				break;
			}
		}
	}
	
	/**
	 * Fight-menu input, the same press and release pattern as the main menu; settings items are
	 * tested before the mode buttons so that a tap on the open panel is handled there first.
	 */
	private void updateFightMode() {
		List<TouchEvent> touchEvents = game.getInput().getTouchEvents();
		game.getInput().getKeyEvents();
		
		int len = touchEvents.size();
		for (int i = 0; i < len; i++) {
			TouchEvent event = touchEvents.get(i);
			
			switch (event.type) {
			case TouchEvent.TOUCH_DOWN:
				touchPoint.set(event.x, event.y);
				guiCam.touchToWorld(touchPoint);
				// The help area marks PRESSED_TOURNAMENT on press and opens TutorialScreen on
				// release.
				if(OverlapTester.pointInRectangle(helpBounds, touchPoint)) {
					pressed = PRESSED_TOURNAMENT;
					return;
				}
				if(OverlapTester.pointInRectangle(survivalModeBounds, touchPoint)) {
					pressed = PRESSED_SURVIVAL;
					return;
				}
				if(OverlapTester.pointInRectangle(normalMatchBounds, touchPoint)) {
					pressed = PRESSED_NORMALMATCH;
					return;
				}
				if(OverlapTester.pointInRectangle(multiBlueModeBounds, touchPoint)) {
					pressed = PRESSED_MULTIBLUE;
					return;
				}
				break;
			case TouchEvent.TOUCH_DRAGGED:
				break;
			case TouchEvent.TOUCH_UP:
				touchPoint.set(event.x, event.y);
				guiCam.touchToWorld(touchPoint);
				if(pressed != PRESSED_NOTHING) pressed = PRESSED_NOTHING;
				if(OverlapTester.pointInRectangle(settingsBounds, touchPoint)) {
					IntroAssets.playSound(IntroAssets.clickSound);
					if(settings == SETTINGS_HIDE) settings = SETTINGS_SHOW;
					else if(settings == SETTINGS_SHOW) settings = SETTINGS_HIDE;
					return;
				}
				if(settings == SETTINGS_SHOW){
					if(OverlapTester.pointInRectangle(soundBounds, touchPoint)) {
						IntroAssets.playSound(IntroAssets.clickSound);
						if(Settings.soundEnabled){
							Settings.soundEnabled = false;
							IntroAssets.music.stop();
						}else{
							Settings.soundEnabled = true;
							IntroAssets.music.play();
						}
						Settings.save(glGame.mContext);
						return;
					}
					else if(OverlapTester.pointInRectangle(controlsBounds, touchPoint)) {
						IntroAssets.playSound(IntroAssets.clickSound);
						showControlStyles = !showControlStyles;
						return;
					}
					else if(showControlStyles){
						// The gear inside the style panel opens ChangeBtnsScreen; unlike the other
						// buttons it plays no click sound.
						if(OverlapTester.pointInCircle(changeControls, touchPoint)) {
							game.setScreen(new ChangeBtnsScreen(game));
							return;
						}
						else if(OverlapTester.pointInRectangle(style1Bounds, touchPoint)){
							IntroAssets.playSound(IntroAssets.clickSound);
							Settings.btnsSet = 0;
							showControlStyles = false;
							settings = SETTINGS_HIDE;
							Settings.saveBtnSet(glGame);
							return;
						}
						else if(OverlapTester.pointInRectangle(style2Bounds, touchPoint)){
							IntroAssets.playSound(IntroAssets.clickSound);
							Settings.btnsSet = 1;
							showControlStyles = false;
							settings = SETTINGS_HIDE;
							Settings.saveBtnSet(glGame);
							return;
						}
					}
				}
				if(OverlapTester.pointInRectangle(creditsBounds, touchPoint)) {
					IntroAssets.playSound(IntroAssets.clickSound);
					Runnable run = new Runnable() {
		 				public void run() {
		 					StringBuffer text = new StringBuffer();
		 					for(int i=1; i<credits.size(); i++) text.append(credits.get(i)+"\n");
		 					showMessage("Credits", text.toString());
		 				}
		 			};
		 			glGame.runOnUiThread(run);
		 			return;
				}
				if(OverlapTester.pointInRectangle(helpBounds, touchPoint)) {
					IntroAssets.playSound(IntroAssets.clickSound);
					game.setScreen(new TutorialScreen(game));
					return;
				}
				if(OverlapTester.pointInRectangle(survivalModeBounds, touchPoint)) {
					IntroAssets.playSound(IntroAssets.clickSound);
					// Each match button hands LoadingScreen2 the CHARACTER_SELECT target and a
					// mode constant that picks the match type.
					game.setScreen(new LoadingScreen2(game, LoadingScreen2.CHARACTER_SELECT, LoadingScreen2.MODE_SURVIVAL_MATCH));
					return;
				}
				if(OverlapTester.pointInRectangle(normalMatchBounds, touchPoint)) {
					IntroAssets.playSound(IntroAssets.clickSound);
					game.setScreen(new LoadingScreen2(game, LoadingScreen2.CHARACTER_SELECT, LoadingScreen2.MODE_NORMAL_MATCH));
					return;
				}
				if(OverlapTester.pointInRectangle(multiBlueModeBounds, touchPoint)) {
					IntroAssets.playSound(IntroAssets.clickSound);
					// Moving to the create/join sub-menu also resets the fight buttons to their
					// start positions so they slide in again on return.
					state = STATE_MULTI_BLUETOOTH;
					fightLeftBtnsX = 176;
					fightRightBtnsX = 304;
					return;
				}
				break;
			}
		}
	}
	
	/**
	 * Drives the daily reward in three steps: compute the streak once, pay coins once the panel
	 * animation advanced by present has reached zero, then let a tap move on to the fight menu.
	 */
	private void updateReward() {
		if(!DateUtils.isToday(Settings.mDate) && glGame.calendar.getTimeInMillis() >= Settings.mDate && !rewardCal){
			// Days between the two local dates: late one evening and early the next morning are one
			// day apart, and so are a morning and the next evening.
			long now = glGame.calendar.getTimeInMillis();
			TimeZone zone = glGame.calendar.getTimeZone();
			// Adding the zone offset before converting to whole days turns both times into local
			// day numbers, so the difference counts calendar days rather than 24-hour spans.
			long daysDiff = TimeUnit.MILLISECONDS.toDays(now + zone.getOffset(now))
					- TimeUnit.MILLISECONDS.toDays(Settings.mDate + zone.getOffset(Settings.mDate));
			System.out.println("daysDiff====> "+daysDiff);
			// Example: with dailyBonusCount 3 and daysDiff 1, the count becomes 4; after a gap of
			// 2 or more days it restarts at 1.
			if(daysDiff == 1){
				if(Settings.dailyBonusCount < 6) Settings.dailyBonusCount++;
				else Settings.dailyBonusCount = 1;
			}else Settings.dailyBonusCount = 1;
			
			// Limits the streak to 1 to 5: a count of 5 followed by a consecutive day goes to 6
			// above and is set back to 1 here.
			if(Settings.dailyBonusCount >= 6) Settings.dailyBonusCount = 1;
			// Storing now as the new mDate means the reward condition fails for the rest of this
			// local day.
			Settings.mDate = glGame.calendar.getTimeInMillis();
			Settings.saveDailyBouns(glGame.mContext);
			rewardCal = true;
		}
		
		// animateRewardBackground reaches 0 only after present has shrunk it to nothing, so coins
		// are paid once the panel has fully grown; rewardDailyBonus stops a second payment and
		// nothing in this class clears it.
		if(!Settings.rewardDailyBonus && animateRewardBackground == 0 && rewardCal){
			Settings.rewardDailyBonus = true;
			
			// Counts 1 to 5 map to day1Bonus through day5Bonus; the coins are saved together with
			// the flag right after.
			if(Settings.dailyBonusCount == 1) Settings.addCoins(Settings.day1Bonus);
			else if(Settings.dailyBonusCount == 2) Settings.addCoins(Settings.day2Bonus);
			else if(Settings.dailyBonusCount == 3) Settings.addCoins(Settings.day3Bonus);
			else if(Settings.dailyBonusCount == 4) Settings.addCoins(Settings.day4Bonus);
			else if(Settings.dailyBonusCount == 5) Settings.addCoins(Settings.day5Bonus);
			
			Settings.save(glGame.mContext);
		}
		List<TouchEvent> touchEvents = game.getInput().getTouchEvents();
		game.getInput().getKeyEvents();
		
		int len = touchEvents.size();
		for (int i = 0; i < len; i++) {
			TouchEvent event = touchEvents.get(i);
			
			switch (event.type) {
			case TouchEvent.TOUCH_UP:
				// Taps before the coins are paid are ignored, so the player always sees the filled
				// panel before leaving.
				if(Settings.rewardDailyBonus){
					IntroAssets.playSound(IntroAssets.clickSound);
					state = STATE_FIGHT;
					opacity = 0;
					storyBtnY = 240;
					fightBtnY = 84;
				}
				break;
			}
		}
	}
	
	/**
	 * Bluetooth sub-menu: a release over create or join starts LoadingScreen2 in the matching
	 * multiplayer mode; presses have no effect.
	 */
	private void updateMultiBlue() {
		List<TouchEvent> touchEvents = game.getInput().getTouchEvents();
		game.getInput().getKeyEvents();
		
		int len = touchEvents.size();
		for (int i = 0; i < len; i++) {
			TouchEvent event = touchEvents.get(i);
			
			switch (event.type) {
			case TouchEvent.TOUCH_DOWN:
				break;
			case TouchEvent.TOUCH_DRAGGED:
				break;
			case TouchEvent.TOUCH_UP:
				touchPoint.set(event.x, event.y);
				guiCam.touchToWorld(touchPoint);
				if(OverlapTester.pointInRectangle(createMultiBlueBounds, touchPoint)) {
					IntroAssets.playSound(IntroAssets.clickSound);
					game.setScreen(new LoadingScreen2(game, LoadingScreen2.CHARACTER_SELECT, LoadingScreen2.MODE_MULTI_BLUETOOTH_CREATE_MATCH));
					return;
				} else if(OverlapTester.pointInRectangle(joinMultiBlueBounds, touchPoint)) {
					IntroAssets.playSound(IntroAssets.clickSound);
					game.setScreen(new LoadingScreen2(game, LoadingScreen2.CHARACTER_SELECT, LoadingScreen2.MODE_MULTI_BLUETOOTH_JOIN_MATCH));
					return;
				}
				break;
			}
		}
	}
	
	/**
	 * Draws the full-screen background without blending, then the scene for the current state with
	 * alpha blending on, and turns blending off at the end.
	 */
	@Override
	public void present(float deltaTime) {
		GL10 gl = glGraphics.getGL();
		gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
		guiCam.setViewportAndMatrices();
		gl.glEnable(GL10.GL_TEXTURE_2D);
		
		batcher.beginBatch(IntroAssets.background);
		batcher.drawSprite(240, 160, 480, 320, IntroAssets.backgroundRegion);
		batcher.endBatch();

		gl.glEnable(GL10.GL_BLEND);
		gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		
		switch (state) {
		case STATE_TITLE:
			
			batcher.beginBatch(IntroAssets.introTitle);
			// While the title is below its resting height it slides up and fades in slowly; once
			// it is there, its alpha pulses.
			if(titlePosYFinal > titlePosY) {
				gl.glColor4f(1, 1, 1, makeVisible(deltaTime, true));
				batcher.drawSprite(240, getTitlePos(deltaTime), 320, 147, IntroAssets.animeBattleTitle);
			}
			else {
				gl.glColor4f(1, 1, 1, getOpacityValue(deltaTime));
				batcher.drawSprite(240, titlePosY, 320, 147, IntroAssets.animeBattleTitle);
			}
			batcher.endBatch();
			
			break;
		case STATE_MAINMENU:
			batcher.beginBatch(IntroAssets.introItems);
			
			// The tint set here applies to every sprite in this batch, so the whole menu fades in
			// together.
			gl.glColor4f(1, 1, 1, makeVisible(deltaTime, false));
			batcher.drawSprite(430, 290, 100, 24, IntroAssets.coinsBackground);

			
			batcher.drawSprite(120, getStoryBtnPos(deltaTime), 169, 64, IntroAssets.storyBtn);
			// Drawn after getStoryBtnPos has already moved storyBtnY in this frame, so the lock
			// rides on the story button.
			batcher.drawSprite(120, storyBtnY, 38, 53, IntroAssets.lock);
			batcher.drawSprite(366, getFightBtnPos(deltaTime), 158, 66, IntroAssets.fightBtn);
			
			batcher.drawSprite(21, 20, 27, 27, IntroAssets.settingsBtn);
			if(settings == SETTINGS_SHOW) {
				if(Settings.soundEnabled) batcher.drawSprite(21, 63, 27, 27, IntroAssets.soundEnabledBtn); 
				else batcher.drawSprite(21, 63, 27, 27, IntroAssets.soundDisabledBtn);
				batcher.drawSprite(21, 106, 27, 27, IntroAssets.controlsBtn);
			}
			
			batcher.endBatch();
			
			if(settings == SETTINGS_SHOW && showControlStyles) renderControlStyle();
			
			// The coin text fades with the same opacity as the sprites.
			glText.begin(1, 1, 1, opacity);
			glText.drawCY(""+Settings.totalCoins, 410, 290);
			glText.end();
			break;
		case STATE_FIGHT:
			batcher.beginBatch(IntroAssets.introItems);
			
			gl.glColor4f(1, 1, 1, makeVisible(deltaTime, false));
			batcher.drawSprite(430, 290, 100, 24, IntroAssets.coinsBackground);

			// Help and normal match share fightRightBtnsX, and survival and multiplayer share
			// fightLeftBtnsX, so each pair moves together: the right pair from 304 and the left
			// pair from 176, both to 240 in 32 ticks.
			batcher.drawSprite(getRightMovement(deltaTime), 270, 115, 66, IntroAssets.helpBtn);
			batcher.drawSprite(getLeftMovement(deltaTime), 198, 206, 58, IntroAssets.survivalBtn);
			batcher.drawSprite(fightRightBtnsX, 126, 332, 58, IntroAssets.normalMatchBtn);
			batcher.drawSprite(fightLeftBtnsX, 54, 290, 55, IntroAssets.multiBlueTitle);
			
			batcher.drawSprite(21, 20, 27, 27, IntroAssets.settingsBtn);
			if(settings == SETTINGS_SHOW) {
				if(Settings.soundEnabled) batcher.drawSprite(21, 63, 27, 27, IntroAssets.soundEnabledBtn); 
				else batcher.drawSprite(21, 63, 27, 27, IntroAssets.soundDisabledBtn);
				batcher.drawSprite(21, 106, 27, 27, IntroAssets.controlsBtn);
			}
			
			batcher.endBatch();
			
			if(settings == SETTINGS_SHOW && showControlStyles) renderControlStyle();
			
			glText.begin(1, 1, 1, opacity);
			glText.drawCY(""+Settings.totalCoins, 410, 290);
			glText.drawCY("Credits", 10, 290);
			glText.drawCY("(Beta)", 410, 54);
			glText.end();
			
			break;
		case STATE_REWARD:
			// The reward scene is drawn at full alpha whatever `opacity` holds.
			gl.glColor4f(1, 1, 1, 1);
			
			if(!Settings.rewardDailyBonus) {
				batcher.beginBatch(IntroAssets.dailyRewardItems);
				
				// Java evaluates the arguments from left to right, so the width call shrinks the
				// counter before the height reads it: the first tick gives 230 by 81, and the last
				// gives 320 by 171.
				batcher.drawSprite(248, 160, 320-getRewardBackgroundAnimation(deltaTime), 171-animateRewardBackground, IntroAssets.dailyRewardBackground);
				
				batcher.endBatch();
			}else {
				batcher.beginBatch(IntroAssets.dailyRewardItems);
				batcher.drawSprite(248, 160, 320, 171, IntroAssets.dailyRewardBackground);
				batcher.drawSprite(122, 159, 52, 68, IntroAssets.dailyRewardBtn);
				batcher.drawSprite(180, 159, 52, 68, IntroAssets.dailyRewardBtn);
				batcher.drawSprite(238, 159, 52, 68, IntroAssets.dailyRewardBtn);
				batcher.drawSprite(296, 159, 52, 68, IntroAssets.dailyRewardBtn);
				batcher.drawSprite(354, 159, 52, 68, IntroAssets.dailyRewardBtn);
				
				// Slots sit 58 apart starting at x 122, and stamps sit 10 right and 13 up from
				// their slot; earlier days are drawn at 25 by 25, while today's stamp shrinks from
				// 55 by 55 on the first tick down to 25 by 25.
				if(Settings.dailyBonusCount == 1) {
					batcher.drawSprite(132, 172, 25+getRewardAnimation(deltaTime), animateReward+25, IntroAssets.dailyRewardGot);
				}else if(Settings.dailyBonusCount == 2) {
					batcher.drawSprite(132, 172, 25, 25, IntroAssets.dailyRewardGot);
					batcher.drawSprite(190, 172, 25+getRewardAnimation(deltaTime), animateReward+25, IntroAssets.dailyRewardGot);
				}else if(Settings.dailyBonusCount == 3) {
					batcher.drawSprite(132, 172, 25, 25, IntroAssets.dailyRewardGot);
					batcher.drawSprite(190, 172, 25, 25, IntroAssets.dailyRewardGot);
					batcher.drawSprite(248, 172, 25+getRewardAnimation(deltaTime), animateReward+25, IntroAssets.dailyRewardGot);
				}else if(Settings.dailyBonusCount == 4) {
					batcher.drawSprite(132, 172, 25, 25, IntroAssets.dailyRewardGot);
					batcher.drawSprite(190, 172, 25, 25, IntroAssets.dailyRewardGot);
					batcher.drawSprite(248, 172, 25, 25, IntroAssets.dailyRewardGot);
					batcher.drawSprite(306, 172, 25+getRewardAnimation(deltaTime), animateReward+25, IntroAssets.dailyRewardGot);
				}else{
					batcher.drawSprite(132, 172, 25, 25, IntroAssets.dailyRewardGot);
					batcher.drawSprite(190, 172, 25, 25, IntroAssets.dailyRewardGot);
					batcher.drawSprite(248, 172, 25, 25, IntroAssets.dailyRewardGot);
					batcher.drawSprite(306, 172, 25, 25, IntroAssets.dailyRewardGot);
					batcher.drawSprite(364, 172, 25+getRewardAnimation(deltaTime), animateReward+25, IntroAssets.dailyRewardGot);
				}
				
				batcher.endBatch();
				
				glTextRewardTitle.begin(1, 1, 1, 1);
				glTextRewardTitle.drawC("Daily Login Bonus", 240, 224);
				glTextRewardTitle.drawC("Tap Screen", 240, 30);
				glTextRewardTitle.end();
				
				glTextRewards.begin(1, 1, 1, 1);
				glTextRewards.drawC("x100", 122, 134);
				glTextRewards.drawC("x200", 180, 134);
				glTextRewards.drawC("x400", 238, 134);
				glTextRewards.drawC("x500", 296, 134);
				glTextRewards.drawC("x700", 354, 134);
				glTextRewards.end();
				
				glText.begin(1, 1, 1, 1);
				glText.drawC("Day 1", 122, 112);
				glText.drawC("Day 2", 180, 112);
				glText.drawC("Day 3", 238, 112);
				glText.drawC("Day 4", 296, 112);
				glText.drawC("Day 5", 354, 112);
				glText.end();
			}
			break;
		case STATE_MULTI_BLUETOOTH:
			batcher.beginBatch(IntroAssets.introItems);

			
			// Each match label sits at a fixed offset from its title (+160 on the create row, +135
			// on the join row), so both rows slide in as units.
			batcher.drawSprite(getMBRightMovement(deltaTime), 269, 156, 55, IntroAssets.createTitle);
			batcher.drawSprite(multiBlueRightBtnsX+160, 269, 158, 55, IntroAssets.matchTitle);
			
			batcher.drawSprite(getMBLeftMovement(deltaTime), 81, 107, 54, IntroAssets.joinTitle);
			batcher.drawSprite(multiBlueLeftBtnsX+135, 81, 158, 55, IntroAssets.matchTitle);
			
			batcher.endBatch();
			
			break;
		}

		gl.glDisable(GL10.GL_BLEND);
	}

	@Override
	public void pause() {
		
	}

	/**
	 * The three fonts are rebuilt on every resume so that their textures exist in the current GL
	 * context.
	 */
	@Override
	public void resume() {
		glText = new GLText(glGraphics.getGL(), glGame.getAssets());
		glText.load("nightmarealley.ttf", 20, 2, 2);  // Create Font (Height: 20 Pixels / X+Y Padding 2 Pixels)
		
		glTextRewardTitle = new GLText(glGraphics.getGL(), glGame.getAssets());
		glTextRewardTitle.load("nightmarealley.ttf", 28, 2, 2);
		
		glTextRewards = new GLText(glGraphics.getGL(), glGame.getAssets());
		glTextRewards.load("nightmarealley.ttf", 16, 2, 2);
		
		// The first resume only arms the flag; later ones reload the assets, and fall back to a
		// full load if reload throws NullPointerException.
		if(reload) {
			try{
				IntroAssets.reload();
			}catch(NullPointerException e) {
				IntroAssets.load(glGame);
			}
		}else reload = true;
	}
	
	@Override
	public void dispose() {
		
	}

	/**
	 * Back from the fight menu goes to the title, and from the sub-menu to the fight menu with its
	 * buttons reset; other states step down by one.
	 */
	@Override
	public void backPressed() {
		IntroAssets.playSound(IntroAssets.backClickSound);
		if(state == STATE_FIGHT || state == STATE_STORY) state = STATE_TITLE;
		else if(state == STATE_MULTI_BLUETOOTH){
			fightLeftBtnsX = 176;
			fightRightBtnsX = 304;
			state = STATE_FIGHT;
		}else{
			// Example: reward (4) becomes fight (3), main menu (1) becomes title (0), and title
			// (0) becomes -1, which leaves through glGame.goBack.
			state--;
			if(state < 0) glGame.goBack();
		}
	}
	
	/**
	 * Pulses alpha between 0 and 1 at 0.025 every 0.05 s, about 2 seconds per sweep; the direction
	 * flips only once a bound is reached or passed.
	 */
	private float getOpacityValue(float deltaTime) {
		time += deltaTime;
		if(time >= 0.05) {
			if(opacity >= 1) opacityDirection = -0.025f;
			else if(opacity <= 0) opacityDirection = 0.025f;
			opacity += opacityDirection;
			time = 0;
		}
		return opacity;
	}
	
	/**
	 * Raises alpha toward 1, by 0.025 per 0.05 s tick when slow and 0.05 otherwise, and clamps it
	 * at 1 once reached.
	 */
	private float makeVisible(float deltaTime, boolean slow) {
		time2 += deltaTime;
		if(time2 >= 0.05) {
			if(opacity >= 1) opacity = 1;
			else if(slow) opacity += 0.025f;
			else opacity += 0.05f;
			time2 = 0;
		}
		return opacity;
	}
	
	/**
	 * Each animator adds deltaTime to the shared `time` and resets it to 0 on a tick, so it takes
	 * at most one step per call; when two animators run in one frame, the first may reset the
	 * clock the second reads.
	 */
	private float getTitlePos(float deltaTime) {
		time += deltaTime;
		if(time >= 0.01) {
			if(titlePosY != titlePosYFinal) titlePosY += 1;
			time = 0;
		}
		return titlePosY;
	}
	
	private float getStoryBtnPos(float deltaTime) {
		time += deltaTime;
		if(time >= 0.01) {
			if(storyBtnY != storyBtnYFinal) storyBtnY -= 2;
			time = 0;
		}
		return storyBtnY;
	}
	
	private float getFightBtnPos(float deltaTime) {
		time += deltaTime;
		if(time >= 0.01) {
			if(fightBtnY != fightBtnYFinal) fightBtnY += 2;
			time = 0;
		}
		return fightBtnY;
	}
	
	/**
	 * Moves the left fight buttons right by 2 per tick until they reach x 240.
	 */
	private float getLeftMovement(float deltaTime) {
		time += deltaTime;
		if(time >= 0.01) {
			if(fightLeftBtnsX != 240) fightLeftBtnsX += 2;
			time = 0;
		}
		return fightLeftBtnsX;
	}
	
	/**
	 * Moves the right fight buttons left by 2 per tick until they reach x 240.
	 */
	private float getRightMovement(float deltaTime) {
		time += deltaTime;
		if(time >= 0.01) {
			if(fightRightBtnsX != 240) fightRightBtnsX -= 2;
			time = 0;
		}
		return fightRightBtnsX;
	}
	
	/**
	 * Moves the join row left by 2 per tick from 340 to 260.
	 */
	private float getMBLeftMovement(float deltaTime) {
		time += deltaTime;
		if(time >= 0.01) {
			if(multiBlueLeftBtnsX != 260) multiBlueLeftBtnsX -= 2;
			time = 0;
		}
		return multiBlueLeftBtnsX;
	}
	
	/**
	 * Moves the create row right by 2 per tick from 16 to 96.
	 */
	private float getMBRightMovement(float deltaTime) {
		time += deltaTime;
		if(time >= 0.01) {
			if(multiBlueRightBtnsX != 96) multiBlueRightBtnsX += 2;
			time = 0;
		}
		return multiBlueRightBtnsX;
	}
	
	/**
	 * Shrinks today's stamp by 5 per tick from 35 to 0 extra size.
	 */
	private float getRewardAnimation(float deltaTime) {
		time += deltaTime;
		if(time >= 0.01) {
			if(animateReward != 0) animateReward -= 5;
			time = 0;
		}
		return animateReward;
	}
	
	/**
	 * Lowers the panel shrink by 10 per tick from 100 to 0; reaching 0 is what lets updateReward
	 * pay the coins.
	 */
	private float getRewardBackgroundAnimation(float deltaTime) {
		time += deltaTime;
		if(time >= 0.01) {
			if(animateRewardBackground != 0) animateRewardBackground -= 10;
			time = 0;
		}
		return animateRewardBackground;
	}
	
	/**
	 * Shows a cancelable dialog; every caller in this class posts it through runOnUiThread.
	 */
	public void showMessage(String title, String message) {
         AlertDialog.Builder builder = new AlertDialog.Builder(glGame.mContext);
         builder.setCancelable(true);
         builder.setTitle(title);
         builder.setMessage(message);
         builder.show();
    }
	
	/**
	 * Appends each line of the asset to `credits`; if opening or reading fails, the lines already
	 * read stay and the screen works with what it has.
	 */
	public void load(FileIO files, String filename) {
	    BufferedReader in = null;
	    try {
	        in = new BufferedReader(new InputStreamReader(files.readAsset(filename)));
	        
	        do{
	        	credits.add(in.readLine());
	        }while(credits.get(credits.size()-1) != null);
	        // Drop the null that marks the end of the file
	        credits.remove(credits.size()-1);

	    } catch (IOException e) {
	        // Keep the lines read so far
	    } catch (NumberFormatException e) {
	        // Nothing to do
	    } finally {
	        try {
				if (in != null)
				    in.close();
			} catch (IOException e) {
				// Nothing to do
			}
	    }
	}
	
	/**
	 * Draws the style picker over the current menu: the panel, the captions, a gear that matches
	 * the changeControls circle, then one preview per button set, with each texture in its own
	 * batch.
	 */
	private void renderControlStyle() {
		// Style dialog background
  		batcher.beginBatch(IntroAssets.fightingTitle);
  		batcher.drawSprite(240, 160, 300, 170, IntroAssets.pauseMenu);
  		batcher.endBatch();
           
        glText.begin(1, 1, 1, 1);
        glText.drawCX("Select A Style:", 240, 210);
        glText.drawCX("Original", 165, 80);
        glText.drawCX("GamePad", 315, 80);
        glText.end();
        
        batcher.beginBatch(IntroAssets.introItems);
        
        batcher.drawSprite(366, 220, 24, 24, IntroAssets.settingsBtn);
        
        batcher.endBatch();
           
        // Original button set preview
  		batcher.beginBatch(IntroAssets.customizeBtns);

  		batcher.drawSprite(165, 160, 128, 96, IntroAssets.customizeBtnsSet1);

  		batcher.endBatch();
           
        // GamePad button set preview
  		batcher.beginBatch(IntroAssets.xboxButtonsTexture);

  		// GamePad preview: a d-pad on the left and five action buttons grouped around x 340.
  		batcher.drawSprite(280, 140, 40, 30, IntroAssets.dPadBtn);
  		batcher.drawSprite(360, 160, 20, 20, IntroAssets.attackBtn);
  		batcher.drawSprite(340, 160, 16, 16, IntroAssets.chargeBtn);
  		batcher.drawSprite(340, 140, 20, 20, IntroAssets.guardBtn);
  		batcher.drawSprite(320, 160, 20, 20, IntroAssets.specialBtn);
  		batcher.drawSprite(340, 180, 20, 20, IntroAssets.ultimateBtn);

  		batcher.endBatch();
	}
}
