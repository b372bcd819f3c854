/*
 * Runs a fighting match: turns touches and back presses into changes on the shared
 * MatchScreenWorld, advances the world, and draws it through MatchScreenRenderer. Each update
 * first reads the touch-down point in a 480x320 camera space and routes it by state: the score
 * screen when the renderer shows scores, the pause menu or its confirmation when the world is
 * paused, and otherwise the control buttons that set world.btnPressed. The pause button is checked
 * after that on every touch-down. Restart and return both stop the music and switch to a
 * LoadingScreen2, and pause, dispose and back presses also move the world's pause flags.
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

public class MatchScreen2 extends GLScreen {
	private static final int PAUSE_RESTART = 1;
	private static final int PAUSE_RETURN = 2;
	/**
	 * Records which pause-menu choice, restart or return, the yes button in the confirmation
	 * dialog will carry out.
	 */
	int pauseOption = 0;
	Camera2D guiCam;
	SpriteBatcher batcher;
	Rectangle pauseBtnBounds = new Rectangle(224f, 268f, 32f, 32f);
	Rectangle comboBtnBounds = new Rectangle(145f, 165f, 186f, 30f);
	Rectangle restartBtnBounds = new Rectangle(162f, 125f, 156f, 30f);
	Rectangle returnBtnBounds = new Rectangle(94f, 85f, 292f, 30f);
	Rectangle yesBtnBounds = new Rectangle(184f, 125f, 32f, 30f);
	Rectangle noBtnBounds = new Rectangle(267f, 125f, 25f, 30f);
	Rectangle scoreNextBtnBounds = new Rectangle(423f, 17f, 40f, 35f);
	Rectangle finRestartBtnBounds = new Rectangle(146f, 157f, 188f, 36f);
	Rectangle finReturnBtnBounds = new Rectangle(63f, 92f, 354f, 36f);
	Vector2 touchPoint;
	MatchScreenRenderer renderer;
	Circle leftBounds;
	Circle upBounds;
	Circle rightBounds;
	Circle guardBounds;
	Circle chargeBounds;
	Circle attackBounds;
	Circle superBounds;
	Circle ultimateBounds;
	MatchScreenWorld world;
	/**
	 * Zero until the match result has been added to the saved totals, so scores and coins are
	 * counted once per match.
	 */
	int calculateScore = 0;
	private InterstitialAd interstitial;

	public MatchScreen2(Game game, MatchScreenWorld world) {
		super(game);
		glGame.currentScreen = 2;
		guiCam = new Camera2D(glGraphics, 480, 320);
		batcher = new SpriteBatcher(glGraphics, 1500);
		touchPoint = new Vector2();

		// Layout 0 places each control at its own saved position, with radius = size * 24 (16 for
		// up); otherwise the controls sit at fixed offsets around a d-pad centre and a button-pad
		// centre, e.g. a d-pad at x 60 puts left at 34 and right at 86.
		if (Settings.btnsSet == 0) {
			leftBounds = new Circle(Settings.leftBtnX, Settings.leftBtnY,
					Settings.leftBtnSize * 24);
			upBounds = new Circle(Settings.upBtnX, Settings.upBtnY,
					Settings.upBtnSize * 16);
			rightBounds = new Circle(Settings.rightBtnX, Settings.rightBtnY,
					Settings.rightBtnSize * 24);
			guardBounds = new Circle(Settings.gBtnX, Settings.gBtnY,
					Settings.gBtnSize * 24);
			chargeBounds = new Circle(Settings.cBtnX, Settings.cBtnY,
					Settings.cBtnSize * 24);
			attackBounds = new Circle(Settings.aBtnX, Settings.aBtnY,
					Settings.aBtnSize * 24);

			superBounds = new Circle(Settings.sBtnX, Settings.sBtnY + 5f,
					Settings.sBtnSize * 24);
			ultimateBounds = new Circle(Settings.uBtnX, Settings.uBtnY + 5f,
					Settings.uBtnSize * 24);
		} else {
			leftBounds = new Circle(Settings.dPadBtnX - 26f,
					Settings.dPadBtnY - 15f, 30f);
			upBounds = new Circle(Settings.dPadBtnX, Settings.dPadBtnY + 15f,
					20f);
			rightBounds = new Circle(Settings.dPadBtnX + 26f,
					Settings.dPadBtnY - 15f, 30f);

			attackBounds = new Circle(Settings.gPadBtnX + 38f,
					Settings.gPadBtnY, 20f);
			chargeBounds = new Circle(Settings.gPadBtnX, Settings.gPadBtnY, 20f);
			guardBounds = new Circle(Settings.gPadBtnX,
					Settings.gPadBtnY - 39f, 20f);
			superBounds = new Circle(Settings.gPadBtnX - 37f,
					Settings.gPadBtnY, 20f);
			ultimateBounds = new Circle(Settings.gPadBtnX, Settings.gPadBtnY
					+ 37f, 20f);

		}
		this.world = world;

		renderer = new MatchScreenRenderer(glGraphics, batcher, world, glGame);

		// The ad is built and loaded on the Android UI thread, because this constructor runs
		// elsewhere; the score screen shows it later.
		Runnable run = new Runnable() {
			@Override
			public void run() {
				interstitial = new InterstitialAd(glGame);
				interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
				AdRequest adRequest = new AdRequest.Builder().build();
				interstitial.loadAd(adRequest);
			}
		};
		glGame.runOnUiThread(run);

		if (Settings.soundEnabled)
			MatchAssets.music.play();

	}

	@Override
	public void update(float deltaTime) {
		List<Input.TouchEvent> touchEvents = game.getInput().getTouchEvents();
		game.getInput().getKeyEvents();
		// GetTouches ====================
		int len = touchEvents.size();
		// The loop stops and returns, skipping world.update for this frame, if the list gets
		// shorter than the size read before the loop.
		for (int i = 0; i < len; i++) {
			if (i > touchEvents.size() - 1)
				return;
			Input.TouchEvent event = touchEvents.get(i);
			if (event.type == Input.TouchEvent.TOUCH_DOWN) {
				touchPoint.set(event.x, event.y);
				// Converts the screen pixel into the 480x320 camera space that all the bounds
				// rectangles and circles use.
				guiCam.touchToWorld(touchPoint);

				// Each touch-down on the score screen posts a UI-thread request that shows the
				// interstitial if it has loaded.
				if (renderer.renderScore) {
					Runnable run = new Runnable() {
						@Override
						public void run() {
							if (interstitial.isLoaded()) {
								interstitial.show();
							}
						}
					};
					glGame.runOnUiThread(run);

					if (calculateScore == 0) {
						Settings.addScore(world.multiPlayer().score);
						Settings.addCoins(world.multiPlayer().coins);
						Settings.save(glGame);
						calculateScore++;
					}
					// The next button moves through score pages 0 and 1 to page 2; only page 2
					// offers restart and return.
					if (renderer.scorePage != 2) {
						if (OverlapTester.pointInRectangle(scoreNextBtnBounds,
								touchPoint)) {
							if (renderer.scorePage == 0) {
								renderer.scorePage = 1;
							} else if (renderer.scorePage == 1) {
								renderer.scorePage = 2;
							}
						}
					} else {
						if (OverlapTester.pointInRectangle(finRestartBtnBounds,
								touchPoint)) {
							if (Settings.soundEnabled) {
								MatchAssets.music.stop();
							}
							// Restarting passes world.playerData so the same players are loaded
							// again.
							game.setScreen(new LoadingScreen2(game, LoadingScreen2.MATCH_SCREEN,
									world.playerData));
						}

						if (OverlapTester.pointInRectangle(finReturnBtnBounds,
								touchPoint)) {
							if (Settings.soundEnabled)
								MatchAssets.music.stop();
							LoadingScreen2.reloadCharacterSelect = true;
							game.setScreen(new LoadingScreen2(game, LoadingScreen2.CHARACTER_SELECT));
						}
					}
				} else if (world.pausePressed == true) {
					// While the confirmation is open only yes and no respond; the combo, restart
					// and return buttons only work when it is closed.
					if (world.areYouSure == false) {
						if (OverlapTester.pointInRectangle(comboBtnBounds,
								touchPoint)) {
							world.comboList = true;
						}
						if (OverlapTester.pointInRectangle(restartBtnBounds,
								touchPoint)) {
							world.areYouSure = true;
							pauseOption = PAUSE_RESTART;
						}
						if (OverlapTester.pointInRectangle(returnBtnBounds,
								touchPoint)) {
							world.areYouSure = true;
							pauseOption = PAUSE_RETURN;
						}
					} else {
						if (OverlapTester.pointInRectangle(yesBtnBounds,
								touchPoint)) {
							if (pauseOption == PAUSE_RESTART) {
								if (Settings.soundEnabled) {
									MatchAssets.music.stop();
								}
								game.setScreen(new LoadingScreen2(game, LoadingScreen2.MATCH_SCREEN,
										world.playerData));
							}
							if (pauseOption == PAUSE_RETURN) {
								if (Settings.soundEnabled) {
									MatchAssets.music.stop();
								}
								LoadingScreen2.reloadCharacterSelect = true;
								game.setScreen(new LoadingScreen2(game, LoadingScreen2.CHARACTER_SELECT));
							}
						}
						if (OverlapTester.pointInRectangle(noBtnBounds,
								touchPoint)) {
							world.areYouSure = false;
						}
					}
				} else {
					// All circles are tested in turn, so where they overlap the last match wins;
					// super is tested after ultimate and takes their shared area.
					if (OverlapTester.pointInCircle(leftBounds, touchPoint)) {
						world.btnPressed = 1;
					}
					if (OverlapTester.pointInCircle(upBounds, touchPoint)) {
						world.btnPressed = 10;
					}
					if (OverlapTester.pointInCircle(rightBounds, touchPoint)) {
						world.btnPressed = 2;
					}
					if (OverlapTester.pointInCircle(guardBounds, touchPoint)) {
						world.btnPressed = 4;
					}
					if (OverlapTester.pointInCircle(chargeBounds, touchPoint)) {
						world.btnPressed = 3;
					}
					if (OverlapTester.pointInCircle(attackBounds, touchPoint)) {
						world.btnPressed = 5;
					}

					if (OverlapTester.pointInCircle(ultimateBounds, touchPoint)) {
						world.btnPressed = 7;
					}
					if (OverlapTester.pointInCircle(superBounds, touchPoint)) {
						world.btnPressed = 6;
					}

				}

				// Toggles pausing; from the combo list, comboList is cleared, pausePressed goes
				// false and then the toggle turns it true again, so the pause menu shows with
				// pauseAvailable true; from the confirmation dialog, the last block leaves
				// pausePressed false, so play resumes.
				if (OverlapTester.pointInRectangle(pauseBtnBounds, touchPoint)) {
					Log.i("TAG2", "pauseBtnPressed");
					if (world.comboList) {
						world.comboList = false;
						world.pausePressed = false;
						world.pauseAvailable = true;

					}
					if (world.pausePressed) {
						world.pausePressed = false;
						world.pauseAvailable = true;
					} else {
						world.pausePressed = true;
					}
					if (world.areYouSure) {
						world.areYouSure = false;
						world.pausePressed = false;
						world.pauseAvailable = true;
					}

				}

			} else if (event.type == Input.TouchEvent.TOUCH_UP) {
				// Any finger lifting clears the held control, even while another finger still
				// holds one.
				world.btnPressed = 0;

			}
		}

		// The world advances after all touches of this frame have set its flags.
		world.update(deltaTime);
	}

	@Override
	public void present(float deltaTime) {
		GL10 gl = glGraphics.getGL();
		gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
		guiCam.setViewportAndMatrices();

		// Texturing and alpha blending are on only while the renderer draws, so sprites blend by
		// alpha, and both are off again afterwards.
		gl.glEnable(GL10.GL_TEXTURE_2D);
		gl.glEnable(GL10.GL_BLEND);
		gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);

		renderer.render(gl);

		gl.glDisable(GL10.GL_BLEND);
		gl.glDisable(GL10.GL_TEXTURE_2D);

	}

	@Override
	public void pause() {
		// Leaving the app during play opens the pause menu with pauseAvailable false; the score
		// screen is left as it is.
		if (!renderer.renderScore) {
			world.pausePressed = true;
			world.pauseAvailable = false;
		}
		renderer.dispose();

		if (Settings.soundEnabled) {
			MatchAssets.music.pause();

		}

	}

	@Override
	public void resume() {
		// Sets the renderer up again after pause() disposed it.
		renderer.resume();
		// The music paused in pause() goes on.
		if (Settings.soundEnabled)
			MatchAssets.music.play();

	}

	@Override
	public void dispose() {
		// Frees every non-null per-player sound before the shared pause state is set and the
		// renderer is disposed.
		for (int i = 0; i < MatchAssets.playerSound.length; i++) {
			if (MatchAssets.playerSound[i] != null) {
				MatchAssets.disposeSound(MatchAssets.playerSound[i]);

			}
		}
		if (renderer.renderScore == false) {
			world.pausePressed = true;
			world.pauseAvailable = false;
		}
		renderer.dispose();
	}

	@Override
	public void backPressed() {
		// Back presses do nothing on the score screen. From the combo list, back clears it and the
		// toggle then leaves pausePressed false and pauseAvailable true, so play resumes; from the
		// confirmation dialog, the last block puts pausePressed back to true, so the pause menu
		// stays.
		if (!renderer.renderScore) {
			if (world.comboList) {
				world.comboList = false;
				world.pausePressed = true;
				world.pauseAvailable = false;

			}
			if (world.pausePressed) {
				world.pausePressed = false;
				world.pauseAvailable = true;
			} else {
				world.pausePressed = true;
			}
			if (world.areYouSure) {
				world.areYouSure = false;
				world.pausePressed = true;
				world.pauseAvailable = false;
			}

		}

	}
}
