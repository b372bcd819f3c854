/*
 * Drives the game through its menus with scripted lines (tap, drag, back) passed to
 * GameRunner.play, then checks IntroScreen's state, the menu music player and the saved
 * preferences. Before each test, returningPlayer resets Settings' statics, so the title leads to
 * the fight menu unless a test changes firstTime or mDate first. Most tests start the game and tap
 * the title twice through startAndTapTitle, then read what play returns: the current screen's
 * name, or for a dialog its title and text.
 */
package com.solvidex.dragonsuper.gameLow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.List;

import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.preference.PreferenceManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import com.solvidex.dragonsuper.GameRunner;

/**
 * The menu jobs, played with taps from the launcher activity: the title and its music, the menu,
 * tutorial and daily bonus, the settings, the credits, changing the buttons, and going back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h320dp-land-mdpi")
public class MenuJobsTest {
	GameRunner runner = new GameRunner();

	/** A returning player who has had today's bonus (Settings' statics outlive a test) */
	@Before
	public void returningPlayer() {
		Settings.firstTime = false;
		// A bonus date of now counts as today's bonus already taken, so the title goes straight to
		// the fight menu.
		Settings.mDate = Instant.now().toEpochMilli();
		Settings.rewardDailyBonus = false;
		Settings.soundEnabled = true;
		Settings.btnsSet = 0;
		// Puts the buttons back at their default spots, which the drags in
		// changeButtonsMovesSavesResetsAndGoesBack start from.
		Settings.resetAllBtns();
	}

	@Test
	public void startShowsTheTitleWithMenuMusic() {
		runner.start();
		assertEquals(IntroScreen.STATE_TITLE, intro().state);
		assertTrue(music().isPlaying());
	}

	@Test
	public void titleLeadsToMenuTutorialOrDailyBonus() {
		startAndTapTitle();
		assertEquals(IntroScreen.STATE_FIGHT, intro().state);

		Settings.firstTime = true;
		assertEquals("TutorialScreen", startAndTapTitle());

		Settings.firstTime = false;
		// Late yesterday on the game's calendar, under 24 hours ago
		Settings.mDate = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli() - 60000;
		// A count of 2 makes this the third day: 50 coins grow by day3Bonus and the count saved
		// becomes 3.
		Settings.dailyBonusCount = 2;
		Settings.totalCoins = 50;
		startAndTapTitle();
		assertEquals(IntroScreen.STATE_REWARD, intro().state);
		assertEquals(50 + Settings.day3Bonus, prefs().getLong(Settings.TOTAL_COINS, 0));
		assertEquals(3, prefs().getInt("Daily bonus", 0));
		runner.play("tap 240 160");
		assertEquals(IntroScreen.STATE_FIGHT, intro().state);
	}

	@Test
	public void settingsColumnSavesSoundAndControlStyle() {
		startAndTapTitle();
		// Opens the settings column; the next tap at (21, 63) toggles sound and stops or restarts
		// the music with it.
		runner.play("tap 21 20");
		runner.play("tap 21 63");
		assertFalse(prefs().getBoolean(Settings.SOUND_ENABLED, true));
		assertFalse(music().isPlaying());
		runner.play("tap 21 63");
		assertTrue(prefs().getBoolean(Settings.SOUND_ENABLED, false));
		assertTrue(music().isPlaying());

		runner.play("tap 21 106");
		// Picks control style 1, the one on the right; the tap at (140, 150) below picks style 0.
		runner.play("tap 295 150");
		assertEquals(1, prefs().getInt("Btns Set", 0));
		runner.play("tap 21 20");
		runner.play("tap 21 106");
		runner.play("tap 140 150");
		assertEquals(0, prefs().getInt("Btns Set", 1));
	}

	@Test
	public void creditsShowCreditsTxtFromItsSecondLine() throws Exception {
		startAndTapTitle();
		// Read from the project's assets path; the expected dialog text drops the first line and
		// ends every other line with a newline.
		List<String> lines = Files.readAllLines(Paths.get("src/main/assets/credits.txt"));
		assertEquals("IntroScreen | dialog: Credits / " + String.join("\n", lines.subList(1, lines.size())) + "\n",
				runner.play("tap 45 290"));
	}

	@Test
	public void changeButtonsMovesSavesResetsAndGoesBack() {
		runner.start();
		openChangeButtons();
		runner.play("tap 240 160");
		// Drags the left button from its default spot (46, 18) to (100, 150); the saved leftBtnX
		// and leftBtnY below prove the move was kept.
		runner.play("drag 46 18 100 150");
		runner.play("tap 240 284");
		assertEquals("IntroScreen", runner.play("tap 240 120"));
		assertEquals(100, prefs().getFloat("leftBtnX", 0), 0);
		assertEquals(150, prefs().getFloat("leftBtnY", 0), 0);

		// Reset puts the button and its hit circle back, where the next drag takes it from
		openChangeButtons();
		// These taps reach the reset. The drag from (46, 18) only moves the button if it is back
		// at that spot, so ending at x 60 shows the reset worked.
		runner.play("tap 240 160");
		runner.play("tap 240 284");
		runner.play("tap 240 160");
		runner.play("tap 240 284");
		runner.play("drag 46 18 60 100");
		runner.play("tap 240 284");
		runner.play("tap 240 120");
		assertEquals(60, prefs().getFloat("leftBtnX", 0), 0);

		openChangeButtons();
		// Back leaves the button screen for the title screen.
		assertEquals("IntroScreen", runner.play("back"));
	}

	@Test
	public void eachNewSurfaceReloadsTheTitlesTextures() {
		runner.start();
		for (int i = 0; i < 2; i++) {
			// Each pause and resume builds a new surface, and a higher texture id on each of the
			// two rounds shows the texture was loaded again, not reused.
			int before = ReflectionHelpers.getField(IntroAssets.dailyRewardItems, "textureId");
			runner.pauseAndResume();
			assertTrue((int) ReflectionHelpers.getField(IntroAssets.dailyRewardItems, "textureId") > before);
		}
	}

	@Test
	public void backStepsBackThroughTheMenusAndExitsFromTheTitle() {
		startAndTapTitle();
		// Opens the Bluetooth multiplayer state, the first step back goes from there to the fight
		// menu.
		runner.play("tap 224 52");
		assertEquals(IntroScreen.STATE_MULTI_BLUETOOTH, intro().state);
		runner.play("back");
		assertEquals(IntroScreen.STATE_FIGHT, intro().state);
		runner.play("back");
		assertEquals(IntroScreen.STATE_TITLE, intro().state);
		// Back on the title screen is the only step that finishes the activity.
		assertFalse(runner.game.isFinishing());
		runner.play("back");
		assertTrue(runner.game.isFinishing());
	}

	/** Starts the game and taps the title twice (the first tap stops it sliding); tells what shows */
	private String startAndTapTitle() {
		runner.start();
		return tapTitle();
	}

	private String tapTitle() {
		runner.play("tap 240 160");
		return runner.play("tap 240 160");
	}

	/** From the title: the fight menu, the settings column, the control styles, their small icon */
	private void openChangeButtons() {
		tapTitle();
		runner.play("tap 21 20");
		runner.play("tap 21 106");
		// The third tap opens the small icon, and play returns the name of the screen it reaches.
		assertEquals("ChangeBtnsScreen", runner.play("tap 366 220"));
	}

	private IntroScreen intro() {
		return (IntroScreen) runner.game.getCurrentScreen();
	}

	private MediaPlayer music() {
		// Reads the private mediaPlayer field by reflection, to ask whether the menu music is
		// playing.
		return ReflectionHelpers.getField(IntroAssets.music, "mediaPlayer");
	}

	private SharedPreferences prefs() {
		return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
	}
}
