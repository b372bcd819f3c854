package com.solvidex.dragonsuper.gameLow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.function.BooleanSupplier;

import android.support.v7.app.AlertDialog;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import com.solvidex.dragonsuper.GameRunner;
import com.solvidex.dragonsuper.framework.Screen;
import com.solvidex.dragonsuper.gameLow.fightingAssets.MatchAssets;

/**
 * The fight jobs from the launcher activity, by taps in the game's 480x320 space: the tutorial,
 * a normal match won and lost, the pause menu, unlocking fighters with coins, and survival.
 * To end a fight quickly a test sets a fighter's life to 1 and lets the match play.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h320dp-land-mdpi")
public class FightJobsTest {
	// Fight menu, character select and the pause menu, as their bounds lie
	static final String NORMAL = "tap 240 126", SURVIVAL = "tap 240 198", HELP = "tap 248 270", NEXT = "tap 447 30",
			LUFFY = "tap 80 220", ZORO = "tap 80 156", GOKU = "tap 144 220", FORM_1 = "tap 111 283",
			DRAGON_DEN = "tap 98 161", EASY = "tap 120 122", PAUSE = "tap 240 284", COMBOS = "tap 238 180",
			RESTART = "tap 240 140", RETURN = "tap 240 100", YES = "tap 200 140", NO = "tap 279 140",
			SCORE_NEXT = "tap 443 34", FIN_RESTART = "tap 240 175", FIN_RETURN = "tap 240 110";
	GameRunner runner = new GameRunner();

	/** Starts the game with the given coins, on the fight menu (or the tutorial on a first run) */
	void start(boolean firstTime, long coins) {
		Settings.firstTime = firstTime;
		Settings.highScore = 0;
		Settings.btnsSet = 1;
		runner.start();
		menu();
		Settings.totalCoins = coins;
	}

	/** From the title to the fight menu: the first tap stops the sliding title, the second acts, a third leaves the daily bonus */
	void menu() {
		play("tap 240 160", "tap 240 160");
		if (screen() instanceof IntroScreen && ((IntroScreen) screen()).state == IntroScreen.STATE_REWARD)
			play("wait 1", "tap 240 160");
	}

	void play(String... lines) {
		for (String line : lines)
			runner.play(line);
	}

	Screen screen() {
		return runner.game.getCurrentScreen();
	}

	/** Plays the lines over and over until the condition holds */
	void playUntil(BooleanSupplier done, String... lines) {
		for (int i = 0; i < 40 && !done.getAsBoolean(); i++)
			play(lines);
		assertTrue(done.getAsBoolean());
	}

	/** Lets player 1 win: player 2 is left one life point, player 1 walks up and attacks */
	void win(MatchScreenWorld world) {
		world.player2.lifePoints = 1;
		playUntil(() -> world.player2.condition == 1, "hold 106 25 0.3", "tap 443 59");
	}

	/** Waits for the score pages, passes them and tells the last one's button to act */
	void scorePages(String button) {
		playUntil(this::renderScore, "wait 1");
		play("wait 1", SCORE_NEXT, SCORE_NEXT, button, "wait 3");
	}

	boolean renderScore() {
		Screen screen = screen();
		return screen instanceof MatchScreen2 ? ((MatchScreen2) screen).renderer.renderScore
				: screen instanceof SurvivalScreen && ((SurvivalScreen) screen).renderer.renderScore;
	}

	/** The unlocked flag and the forms' flags stored for a characters table row */
	String row(int id) {
		try (Cursor row = runner.game.charactersDataReader.getAllData()) {
			while (row.moveToNext())
				if (row.getInt(0) == id)
					return row.getString(2) + " / " + row.getString(4);
		}
		return null;
	}

	/** Presses the latest dialog's positive button, after checking its title */
	void unlock(String title) {
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		TextView dialogTitle = dialog.findViewById(android.support.v7.appcompat.R.id.alertTitle);
		assertEquals(title, dialogTitle.getText().toString().trim());
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// The click reaches its listener through the main looper, which a frame runs
		runner.frames(0.1f);
		ShadowDialog.reset();
	}

	@Test
	public void tutorialStepsPauseRestartAndReturn() {
		start(true, 0);
		TutorialScreen tutorial = (TutorialScreen) screen();
		assertEquals(-4, tutorial.world.step);
		// GamePad style, three taps to go on, then right and left held
		play("tap 300 150", "tap 240 160", "tap 240 160", "tap 240 160", "hold 106 25 1", "hold 54 25 1");
		assertEquals(2, tutorial.world.step);
		play(PAUSE, RESTART, YES);
		assertEquals(-4, ((TutorialScreen) screen()).world.step);
		play(PAUSE, RETURN, NO, RETURN, YES);
		assertTrue(screen() instanceof IntroScreen);
		Settings.firstTime = true;
		Settings.load(runner.game);
		assertFalse(Settings.firstTime);
		// The Help button opens it past the control-style pick; each step is played as it asks
		menu();
		play(HELP);
		TutorialWorld world = ((TutorialScreen) screen()).world;
		assertEquals(-3, world.step);
		String[][] steps = { { "tap 240 160" }, { "hold 106 25 1" }, { "hold 54 25 1" },
				{ "hold 106 25 0.02", "hold 106 25 0.02", "wait 0.5" }, { "hold 80 55 0.3" }, { "hold 405 20 0.6" },
				{ "tap 240 160" }, { "tap 443 59" }, { "tap 443 59" }, { "wait 0.5" }, { "tap 240 160" },
				{ "tap 368 59" }, { "wait 1" }, { "tap 240 160" }, { "hold 405 59 2" }, { "tap 405 96" } };
		for (int step = 0; step < steps.length; step++) {
			final int next = step;
			playUntil(() -> world.step >= next, steps[step]);
		}
		// The last step hands back to the menu
		play("wait 3", "tap 240 160");
		assertTrue(screen() instanceof IntroScreen);
	}

	@Test
	public void normalMatchWonThenLostAddsScoreAndCoins() {
		start(false, 0);
		play(NORMAL, "wait 3", LUFFY, NEXT, ZORO, NEXT, DRAGON_DEN, NEXT, EASY, "wait 3");
		MatchScreen2 match = (MatchScreen2) screen();
		assertEquals(PlayerData.Players.LUFFY, match.world.playerData.getPlayer1());
		assertEquals(PlayerData.Players.ZORO, match.world.playerData.getPlayer2());
		win(match.world);
		scorePages(FIN_RESTART);
		int wonScore = match.world.player1.score, wonCoins = match.world.player1.coins;
		assertTrue(wonScore > 0);

		MatchScreen2 again = (MatchScreen2) screen();
		assertTrue(again != match);
		again.world.player1.lifePoints = 1;
		playUntil(() -> again.world.player1.condition == 1, "wait 1");
		scorePages(FIN_RETURN);
		assertTrue(screen() instanceof CharacterSelectScreen3);
		// Coins add up, the high score keeps the best, and both are saved
		Settings.totalCoins = Settings.highScore = -1;
		Settings.load(runner.game);
		assertEquals(wonCoins + again.world.player1.coins, Settings.totalCoins);
		assertEquals(Math.max(wonScore, again.world.player1.score), Settings.highScore);
	}

	/** Slow frames pass over no loading step, and each of Ichigo's forms shows its own picture */
	@Test
	public void characterSelectLoadsEveryStepThroughSlowFrames() {
		start(false, 0);
		CharacterSelectAssets.idealErzaSprite = null;
		runner.game.setScreen(new LoadingScreen2(runner.game, LoadingScreen2.CHARACTER_SELECT,
				LoadingScreen2.MODE_NORMAL_MATCH));
		for (int i = 0; i < 40 && !(screen() instanceof CharacterSelectScreen3); i++)
			screen().update(0.5f);
		CharacterList2 list = ReflectionHelpers.getField(screen(), "characterList2");
		assertTrue(list.isAvailableAt(18));
		assertSame(CharacterSelectAssets.idealIchigo2Animation, list.getIdealAnimationAt(10, 2));
	}

	@Test
	public void pauseMenuAsksBeforeRestartAndReturn() {
		start(false, 0);
		Settings.soundEnabled = true;
		play(NORMAL, "wait 3", LUFFY, NEXT, ZORO, NEXT, DRAGON_DEN, NEXT, EASY, "wait 3");
		MatchScreenWorld world = ((MatchScreen2) screen()).world;
		// Leaving the game and coming back opens the pause menu; the match's music goes on
		runner.pauseAndResume();
		assertTrue(world.pausePressed);
		assertTrue(((MediaPlayer) ReflectionHelpers.getField(MatchAssets.music, "mediaPlayer")).isPlaying());
		play("back");
		play(PAUSE, COMBOS);
		assertTrue(world.pausePressed && world.comboList);
		play(PAUSE, RESTART);
		assertTrue(world.pausePressed && !world.comboList && world.areYouSure);
		play(NO, "back");
		assertFalse(world.pausePressed || world.areYouSure);
		play("back", RESTART, YES, "wait 3");
		MatchScreenWorld restarted = ((MatchScreen2) screen()).world;
		assertTrue(restarted != world);
		play(PAUSE, RETURN, YES, "wait 3");
		assertTrue(screen() instanceof CharacterSelectScreen3);
	}

	@Test
	public void unlockingWithCoinsAndRefusalWithout() {
		start(false, Settings.unlockAmount + Settings.unlockTransAmount + Settings.locationUnlockAmount);
		play(NORMAL, "wait 3");
		// Page two's first column is locked: Midoriya (id 19) shows at the sixth column after a scroll
		play("tap 455 160", "tap 400 220");
		unlock("Unlock Character");
		assertEquals("1 / 1", row(19));
		// Goku's first transformation, then chosen for player 1
		play("tap 25 160", GOKU, FORM_1);
		unlock("Unlock Transformation");
		assertEquals("1 / 1 1 0 0", row(4));
		play(FORM_1, NEXT, LUFFY, NEXT, "tap 217 201");
		unlock("Unlock Location");
		assertEquals("1 / ", row(102).substring(0, 4));
		assertEquals(0, Settings.totalCoins);
		// Too few coins left for the war zone
		play("tap 336 161");
		unlock("Unlock Location");
		assertEquals("Not enough coins", ShadowToast.getTextOfLatestToast());
		assertTrue(row(105).startsWith("0"));
		play("tap 217 201", NEXT, EASY, "wait 3");
		MatchScreenWorld world = ((MatchScreen2) screen()).world;
		assertEquals(1, world.playerData.getPlayer1transformationLevel());
		assertEquals(PlayerData.Locations.Waterfall, world.playerData.getLocation());
	}

	@Test
	public void survivalContinuesAfterAWinAndReturns() {
		start(false, 0);
		play(SURVIVAL, "wait 3", LUFFY, NEXT, DRAGON_DEN, NEXT, EASY, "wait 3");
		SurvivalScreen survival = (SurvivalScreen) screen();
		win(survival.world);
		scorePages(FIN_RESTART);
		SurvivalScreen next = (SurvivalScreen) screen();
		assertTrue(next != survival);
		assertEquals(survival.world.player1.lifePoints, next.world.player1.lifePoints);
		play(PAUSE, RETURN, YES, "wait 3");
		assertTrue(screen() instanceof CharacterSelectScreen3);
		assertEquals(CharacterSelectScreen3.MODE_SURVIVAL_MATCH, CharacterSelectScreen3.mode);
	}
}
