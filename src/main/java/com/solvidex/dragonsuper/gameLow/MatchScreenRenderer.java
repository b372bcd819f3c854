package com.solvidex.dragonsuper.gameLow;

import android.util.Log;

import com.solvidex.dragonsuper.framework.FightingAnimation;
import com.solvidex.dragonsuper.framework.gl.Camera2D;
import com.solvidex.dragonsuper.framework.gl.SpriteBatcher;
import com.solvidex.dragonsuper.framework.gl.TextureRegion;
import com.solvidex.dragonsuper.framework.impl.GLGame;
import com.solvidex.dragonsuper.framework.impl.GLGraphics;
import com.solvidex.dragonsuper.framework.text.GLText;
import com.solvidex.dragonsuper.gameLow.fightingAssets.AceAnimation;
import com.solvidex.dragonsuper.gameLow.fightingAssets.AizenAnimation;
import com.solvidex.dragonsuper.gameLow.fightingAssets.BrolyAnimation;
import com.solvidex.dragonsuper.gameLow.fightingAssets.ByakuyaAnimation;
import com.solvidex.dragonsuper.gameLow.fightingAssets.ErzaAnimation;
import com.solvidex.dragonsuper.gameLow.fightingAssets.Frieza1Animation;
import com.solvidex.dragonsuper.gameLow.fightingAssets.FriezaAnimation;
import com.solvidex.dragonsuper.gameLow.fightingAssets.GajeelAnimation;
import com.solvidex.dragonsuper.gameLow.fightingAssets.GenosAnimation;
import com.solvidex.dragonsuper.gameLow.fightingAssets.GohanAnimation;
import com.solvidex.dragonsuper.gameLow.fightingAssets.Goku1Animation;
import com.solvidex.dragonsuper.gameLow.fightingAssets.Goku2Animation;
import com.solvidex.dragonsuper.gameLow.fightingAssets.Goku3Animation;
import com.solvidex.dragonsuper.gameLow.fightingAssets.GokuAnimation;
import com.solvidex.dragonsuper.gameLow.fightingAssets.GonAnimation;
import com.solvidex.dragonsuper.gameLow.fightingAssets.GrayAnimation;
import com.solvidex.dragonsuper.gameLow.fightingAssets.HisokaAnimation;
import com.solvidex.dragonsuper.gameLow.fightingAssets.Ichigo1Animation;
import com.solvidex.dragonsuper.gameLow.fightingAssets.Ichigo2Animation;
import com.solvidex.dragonsuper.gameLow.fightingAssets.IchigoAnimation;
import com.solvidex.dragonsuper.gameLow.fightingAssets.ItachiAnimation;
import com.solvidex.dragonsuper.gameLow.fightingAssets.KakashiAnimation;
import com.solvidex.dragonsuper.gameLow.fightingAssets.KatsukiAnimation;
import com.solvidex.dragonsuper.gameLow.fightingAssets.KilluaAnimation;
import com.solvidex.dragonsuper.gameLow.fightingAssets.KurapikaAnimation;
import com.solvidex.dragonsuper.gameLow.fightingAssets.LaxusAnimation;
import com.solvidex.dragonsuper.gameLow.fightingAssets.LocationAbandonedPlace;
import com.solvidex.dragonsuper.gameLow.fightingAssets.LocationAbandonedPort;
import com.solvidex.dragonsuper.gameLow.fightingAssets.LocationAssets;
import com.solvidex.dragonsuper.gameLow.fightingAssets.LocationDragonDen;
import com.solvidex.dragonsuper.gameLow.fightingAssets.LocationNightCamp;
import com.solvidex.dragonsuper.gameLow.fightingAssets.LocationWaterfall;
import com.solvidex.dragonsuper.gameLow.fightingAssets.LucyAnimation;
import com.solvidex.dragonsuper.gameLow.fightingAssets.LuffyAnimation;
import com.solvidex.dragonsuper.gameLow.fightingAssets.MadaraAnimation;
import com.solvidex.dragonsuper.gameLow.fightingAssets.MatchAssets;
import com.solvidex.dragonsuper.gameLow.fightingAssets.MidoryaAnimation;
import com.solvidex.dragonsuper.gameLow.fightingAssets.MinatoAnimation;
import com.solvidex.dragonsuper.gameLow.fightingAssets.NamiAnimation;
import com.solvidex.dragonsuper.gameLow.fightingAssets.Naruto3Animation;
import com.solvidex.dragonsuper.gameLow.fightingAssets.NarutoAnimation;
import com.solvidex.dragonsuper.gameLow.fightingAssets.NatsuAnimation;
import com.solvidex.dragonsuper.gameLow.fightingAssets.NeteroAnimation;
import com.solvidex.dragonsuper.gameLow.fightingAssets.RenjiAnimation;
import com.solvidex.dragonsuper.gameLow.fightingAssets.RukiaAnimation;
import com.solvidex.dragonsuper.gameLow.fightingAssets.SaitamaAnimation;
import com.solvidex.dragonsuper.gameLow.fightingAssets.SanjiAnimation;
import com.solvidex.dragonsuper.gameLow.fightingAssets.Sasuke1Animation;
import com.solvidex.dragonsuper.gameLow.fightingAssets.SasukeAnimation;
import com.solvidex.dragonsuper.gameLow.fightingAssets.ShanksAnimation;
import com.solvidex.dragonsuper.gameLow.fightingAssets.SpeedOSonicAnimation;
import com.solvidex.dragonsuper.gameLow.fightingAssets.ToshiroAnimation;
import com.solvidex.dragonsuper.gameLow.fightingAssets.Vegeta1Animation;
import com.solvidex.dragonsuper.gameLow.fightingAssets.Vegeta2Animation;
import com.solvidex.dragonsuper.gameLow.fightingAssets.VegetaAnimation;
import com.solvidex.dragonsuper.gameLow.fightingAssets.ZoroAnimation;

import javax.microedition.khronos.opengles.GL10;

public class MatchScreenRenderer {
	/**
	 * Size of the camera view in world units. Positions below are mostly written as cam.position.x
	 * - 240 + offset, where 240 is half of this width, which turns a screen offset measured from
	 * the view's left edge into a world x.
	 */
	static final float FRUSTUM_WIDTH = 480;
	static final float FRUSTUM_HEIGHT = 320;
	GLGraphics glGraphics;
	GLGame glGame;
	MatchScreenWorld world;
	PlayerData playerData;
	Camera2D cam;
	SpriteBatcher batcher;
	/**
	 * Fighter sizes are read once from PlayerData in the constructor. The two OldframeNumber
	 * fields hold each fighter's frameNumber from the last unpaused frame; render writes them back
	 * while paused so the body stays on that frame.
	 */
	int player1Width, player2Width, player1Height, player2Height,
			player1OldframeNumber = 0, player2OldframeNumber = 0;
	/**
	 * Per-character animation objects chosen by createPlayerAnimation; each is used between its
	 * own beginBatch and endBatch calls for body, entrance, portrait and teleport drawing. resume
	 * replaces both.
	 */
	FightingAnimation player1, player2;
	/**
	 * Fonts built by setGlText: glText for menu titles and items, glText2 for the combo list body,
	 * the two Score fonts for the score pages, and glTextCombo and glTextComboCount for the hit
	 * label and the large hit number.
	 */
	GLText glText, glText2, glTextScoreTitle, glTextScoreInfo, glTextCombo,
			glTextComboCount;

	/**
	 * Offsets that step toward zero: amountToIncrease from -80 by 1 (80 steps), the pause menu
	 * from -100/-80 by 10/8 (10 steps), the confirmation box from 120/70 by -12/-7 (10 steps) and
	 * the score panel from -300/-180 by 20/12 (15 steps). Each step divides its start value
	 * exactly, which is what lets the != 0 tests stop them on zero. entranceTime starts above zero
	 * so renderIntro waits until renderEntrance sets it to 0. time is one accumulator shared by
	 * the pause, confirmation and score animations and the intro and banner phase timers.
	 */
	float entranceTime = 0.1f, time = 0, animationTime = 0,
			amountToIncrease = -80, pauseMenuWidth = -100,
			pauseMenuHeight = -80, areYouSureWidth = 120,
			areYouSureHeight = 70, scoreWidth = -300, scoreHeight = -180;
	/**
	 * Set by renderWin or renderLose once their banners have run for 4 s; from then on render
	 * draws the score screen in place of the banners.
	 */
	public boolean renderScore = false;
	/**
	 * scorePage selects the layout renderScore draws (the SCORE_ values below; any other value
	 * shows the exit page). scoreCalculated goes from 0 to 1 the first time the details page is
	 * drawn, so world.calculateScoreCoins runs once.
	 */
	int scorePage = 0, moveScore = 0, scoreCalculated = 0;
	public static final int SCORE_DETAILS = 0;
	public static final int SCORE_TOTALS = 1;
	public static final int SCORE_EXIT = 2;
	/**
	 * btnAnimation is the extra size, 0 to 8, added to the button being held; getBtnAnimation
	 * grows it and render resets it when no button is pressed. btnTime and camTime are the step
	 * timers for getBtnAnimation and moveCameraToward.
	 */
	float btnAnimation = 0, btnTime = 0, camAnimation = 0, camTime = 0;

	/**
	 * Builds the camera, copies the fighter sizes, resets the scroll bounds, loads the fonts and
	 * creates both fighter animations. batcher and world must be assigned before
	 * createPlayerAnimation runs, because each animation is constructed with them.
	 */
	public MatchScreenRenderer(GLGraphics glGraphics, SpriteBatcher batcher,
			MatchScreenWorld world, GLGame glGame) {
		this.glGraphics = glGraphics;
		this.glGame = glGame;
		this.world = world;
		playerData = world.playerData;
		cam = new Camera2D(glGraphics, FRUSTUM_WIDTH, FRUSTUM_HEIGHT);
		this.batcher = batcher;

		player1Width = playerData.getPlayer1Width();
		player2Width = playerData.getPlayer2Width();
		player1Height = playerData.getPlayer1Height();
		player2Height = playerData.getPlayer2Height();

		// WORLD_MIN_X and WORLD_MAX_X are static and setCameraLocation moves them as the camera
		// pans; setting them here starts the match with a 0 to 480 window rather than values left
		// by an earlier renderer.
		MatchScreenWorld.WORLD_MIN_X = 0;
		MatchScreenWorld.WORLD_MAX_X = 480;
		setGlText();
		player1 = createPlayerAnimation(world.player1,
				world.playerData.getPlayer1transformationLevel(),
				world.playerData.getPlayer1());
		player2 = createPlayerAnimation(world.player2,
				world.playerData.getPlayer2transformationLevel(),
				world.playerData.getPlayer2());
	}

	/**
	 * Replaces the animation used for player 1; the previous object is not disposed here, so
	 * whoever swaps it keeps that job.
	 */
	public void setPlayer1(FightingAnimation player1) {
		this.player1 = player1;
	}

	/**
	 * Same as setPlayer1, for player 2.
	 */
	public void setPlayer2(FightingAnimation player2) {
		this.player2 = player2;
	}

	// Centers the camera between both players
	private void setCameraLocation() {
		// The camera pans only when it is off the fighters' midpoint and the fighters are closer
		// than 480 minus half of each PLAYER_WIDTH minus 20; with widths of 60 each that limit is
		// 400. When they are farther apart the camera and the WORLD_ bounds stay where they are.
		if (cam.position.x != (world.player1.position.x + world.player2.position.x) / 2
				&& Math.abs(world.player1.position.x
						- world.player2.position.x) < 480
						- world.player1.PLAYER_WIDTH / 2.0f
						- world.player2.PLAYER_WIDTH / 2.0f - 20) {
			// More than 10 units from the midpoint, the camera eases toward it through three
			// moveCameraToward calls, each moving at most 1 unit. With a deltaTime of 0.02 every
			// call steps, so it moves 3 units that frame; with 0.006 only the second call reaches
			// the 0.01 threshold, so it moves 1.
			if (Math.abs((world.player1.position.x + world.player2.position.x)
					/ 2 - cam.position.x) > 10) {
				moveCameraToward(world.deltaTime,
						(world.player1.position.x + world.player2.position.x) / 2);
				moveCameraToward(world.deltaTime,
						(world.player1.position.x + world.player2.position.x) / 2);
				moveCameraToward(world.deltaTime,
						(world.player1.position.x + world.player2.position.x) / 2);
			} else {
				// Within 10 units it snaps exactly onto the midpoint, which makes the first test
				// above false on later frames until a fighter moves.
				cam.position.x = (world.player1.position.x + world.player2.position.x) / 2;
			}
			// You cannot go outside world border
			if (cam.position.x - 240 < MatchScreenWorld.ALL_WORLD_MIN_X)
				cam.position.x = MatchScreenWorld.ALL_WORLD_MIN_X + 240;
			// Both clamps use 240, half the view width, so after a pan the view's edges sit at or
			// inside ALL_WORLD_MIN_X and ALL_WORLD_MAX_X; with a minimum of 0 the camera center
			// cannot go below 240.
			if (cam.position.x + 240 > MatchScreenWorld.ALL_WORLD_MAX_X)
				cam.position.x = MatchScreenWorld.ALL_WORLD_MAX_X - 240;
			// Tells what cannot go outside your screen
			MatchScreenWorld.WORLD_MIN_X = cam.position.x - 240;
			MatchScreenWorld.WORLD_MAX_X = cam.position.x + 240;
		}
		// Runs on each call, even when the camera did not move, and render calls this method
		// before drawing anything, so this frame's projection is in place for every draw that
		// follows.
		cam.setViewportAndMatrices();
	}

	/**
	 * Draw order gives the layering: backdrop, fighters, gauges, buttons, combo, then result or
	 * score screens, and last the intro or pause overlays on top. The camera is positioned only
	 * after the intro, so during the walk-in and READY/GO it is not moved by this class.
	 */
	public void render(GL10 gl) {
		if (world.introDone)
			setCameraLocation();

		// Releasing every button drops btnAnimation to 0, so the next press starts its grow effect
		// from the base size.
		if (world.getBtnPressed() == 0)
			btnAnimation = 0;

		renderBackground();// Background
		// Player 1
		if (world.pausePressed) {
			// While paused, each fighter's frameNumber is forced back to the value saved on the
			// last unpaused frame, so the body keeps showing that frame. Player 1 is drawn here
			// only when paused or after the intro; before that renderEntrance draws it.
			world.player1.frameNumber = player1OldframeNumber;
			renderPlayer1();
		} else if (world.introDone) {
			// This saved value is what the paused branch restores.
			player1OldframeNumber = world.player1.frameNumber;
			renderPlayer1();
		}

		// Player 2
		if (world.pausePressed) {
			world.player2.frameNumber = player2OldframeNumber;
			renderPlayer2(gl);
		} else if (world.introDone) {
			player2OldframeNumber = world.player2.frameNumber;
			renderPlayer2(gl);
		} else {
			// renderEntrance draws both fighters during the walk-in; it sits in player 2's branch
			// so it runs once per frame, and only while the game is neither paused nor past the
			// intro.
			renderEntrance(world.deltaTime);
		}
		renderLifeGauge();// Life Gauge
		renderButtons(world.deltaTime);// Button Press
		renderCombo();// Combo & Ultimate Count

		if (!renderScore) {
			// condition 1 on player 1 shows the losing banner and on player 2 the winning one;
			// whichever sequence finishes sets renderScore, after which only the score screen is
			// drawn here.
			if (world.player1.condition == 1) {
				renderLose(world.deltaTime);// You Lose
			}
			if (world.player2.condition == 1) {
				renderWin(world.deltaTime);// You Won
			}
		} else {// Score
			renderScore(world.deltaTime);
		}

		if (!world.pausePressed) {// When pause is not pressed
			// Outside the pause, the pause menu offset returns to its start so the next pause
			// opens with the grow animation again.
			if (pauseMenuWidth != -100) {
				pauseMenuWidth = -100;
				pauseMenuHeight = -80;
			}
			if (!world.introDone)// On Start of screen show READY... GO!
				renderIntro(world.deltaTime);
		} else {
			// Showing the confirmation box resets the pause menu offset, and the pause menu branch
			// resets the confirmation offset, so whichever is shown next animates from its start
			// size. The combo list touches neither.
			if (world.areYouSure) {// Are you sure?
				if (pauseMenuWidth != -100) {
					pauseMenuWidth = -100;
					pauseMenuHeight = -80;
				}
				renderAreYouSure(world.deltaTime);
			} else // If no are you sure screen render combo list
				if (world.comboList)
				renderComboList();// Combo List
			else {
				// Pause Menu
				if (areYouSureWidth != 120) {
					areYouSureWidth = 120;
					areYouSureHeight = 70;
				}
				renderPauseMenu(world.deltaTime);// Pause Menu
			}
		}
	}

	private void renderBackground() {
		// Render Location
		batcher.beginBatch(world.locationAssets.locationTexture);
		TextureRegion keyframe = world.locationAssets.locationAnimation
				.getLoopingFrame(world.player1.stateTime);
		// The location frame is 840 units wide centered at x 240, so it covers x -180 to 660, more
		// than one 480 view, which gives the camera room to pan across it. Its frame follows
		// player 1's stateTime.
		batcher.drawSprite(240, 160, 840, 320, keyframe);
		batcher.endBatch();
		// Render charge circles
		if (playerData.getGameMode() == PlayerData.GAME_MODE_MULTI_BLUE) {
			// Multi Mode
			if (world.multiBluePlayerAI.chargeAnimationList.size() > 0
					|| world.multiBlueReceiveAI.chargeAnimationList.size() > 0) {
				// Charge circles come from two AI objects: in multi mode multiBluePlayerAI and
				// multiBlueReceiveAI, otherwise player1AI and computerAI3. chargePos and
				// chargeAnimationList are read with the same index, so chargePos needs at least as
				// many entries. The batch opens only when one of the lists is non-empty.
				batcher.beginBatch(MatchAssets.itemsTexture);
				for (int i = 0; i < world.multiBluePlayerAI.chargeAnimationList
						.size(); i++) {
					// In multi mode both lists animate from multiPlayer()'s stateTime; the
					// single-player branch uses each side's own fighter.
					TextureRegion keyFrameP = MatchAssets.chaticPoint
							.getLoopingFrame(world.multiPlayer().stateTime);
					// Each circle is a square whose side is the entry's diameter, centered on the
					// matching chargePos point.
					batcher.drawSprite(
							world.multiBluePlayerAI.chargePos.get(i).x,
							world.multiBluePlayerAI.chargePos.get(i).y,// POSITION
							world.multiBluePlayerAI.chargeAnimationList.get(i).diameter,
							world.multiBluePlayerAI.chargeAnimationList.get(i).diameter,
							keyFrameP);
				}
				for (int i = 0; i < world.multiBlueReceiveAI.chargeAnimationList
						.size(); i++) {
					TextureRegion keyFrameP = MatchAssets.chaticPoint
							.getLoopingFrame(world.multiPlayer().stateTime);
					batcher.drawSprite(
							world.multiBlueReceiveAI.chargePos.get(i).x,
							world.multiBlueReceiveAI.chargePos.get(i).y,// POSITION
							world.multiBlueReceiveAI.chargeAnimationList.get(i).diameter,
							world.multiBlueReceiveAI.chargeAnimationList.get(i).diameter,
							keyFrameP);
				}
				batcher.endBatch();
			}
		} else {// Single
			if (world.player1AI.chargeAnimationList.size() > 0
					|| world.computerAI3.chargeAnimationList.size() > 0) {
				// Same drawing as above: player1AI's circles animate with player 1's stateTime and
				// computerAI3's with player 2's.
				batcher.beginBatch(MatchAssets.itemsTexture);
				for (int i = 0; i < world.player1AI.chargeAnimationList.size(); i++) {
					TextureRegion keyFrameP = MatchAssets.chaticPoint
							.getLoopingFrame(world.player1.stateTime);
					batcher.drawSprite(world.player1AI.chargePos.get(i).x,
							world.player1AI.chargePos.get(i).y,// POSITION
							world.player1AI.chargeAnimationList.get(i).diameter,
							world.player1AI.chargeAnimationList.get(i).diameter,
							keyFrameP);
				}
				for (int i = 0; i < world.computerAI3.chargeAnimationList
						.size(); i++) {
					TextureRegion keyFrameP = MatchAssets.chaticPoint
							.getLoopingFrame(world.player2.stateTime);
					batcher.drawSprite(world.computerAI3.chargePos.get(i).x,
							world.computerAI3.chargePos.get(i).y,// POSITION
							world.computerAI3.chargeAnimationList.get(i).diameter,
							world.computerAI3.chargeAnimationList.get(i).diameter,
							keyFrameP);
				}
				batcher.endBatch();
			}
		}
	}

	/**
	 * Picks the fighter whose chatic points and guard flag decide which buttons renderBtns shows:
	 * multiPlayer() in multi mode, otherwise player 1.
	 */
	private void renderButtons(float deltaTime) {
		if (world.playerData.getGameMode() == PlayerData.GAME_MODE_MULTI_BLUE) {
			renderBtns(world.multiPlayer(), deltaTime);
		} else {
			renderBtns(world.player1, deltaTime);
		}
	}

	private void renderLifeGauge() {

		// All gauge sprites share the lifeBar batch and are placed at cam.position.x - 240 plus an
		// offset, so the HUD keeps its screen position while the camera pans. Player 1's gauge is
		// filled rightward from offset 92 and player 2's leftward from 386.
		batcher.beginBatch(MatchAssets.lifeBar);
		// Frame
		batcher.drawSprite(cam.position.x - 240 + 118, 280, 206, 64,
				MatchAssets.lifeGauge);
		batcher.drawSprite(cam.position.x - 240 + 118, 280, 206, 64,
				MatchAssets.lifeGauge);
		batcher.drawSprite(cam.position.x - 240 + 118, 280, 206, 64,
				MatchAssets.lifeGauge);
		// Teleport Points
		batcher.drawSprite(cam.position.x - 240 + 92, 280, 24, 24,
				MatchAssets.teleportGauge);
		// The four teleport slots sit 16 units apart starting at offset 92; the filled teleport
		// points below use the same spacing.
		batcher.drawSprite(cam.position.x - 240 + 108, 280, 24, 24,
				MatchAssets.teleportGauge);
		batcher.drawSprite(cam.position.x - 240 + 124, 280, 24, 24,
				MatchAssets.teleportGauge);
		batcher.drawSprite(cam.position.x - 240 + 140, 280, 24, 24,
				MatchAssets.teleportGauge);

		// Player 1 Life Gauge Fill
		// First Yellow
		if (world.player1.lifePoints >= 114) {// 114 is the mid mark on life bar
			// The life bar has 114 slots. Above 114, the first lifePoints - 114 slots turn green
			// and the rest stay yellow: with 150 life the difference is 36, so slots 0 to 35 are
			// green and 36 to 113 yellow. Below 114, lifePoints yellow slots are filled from the
			// left.
			int player1lifePointDifference = world.player1.lifePoints - 114;
			// Each slot is a 13-unit sprite advanced by 1 unit, so neighbours overlap into one
			// solid strip.
			for (int i = 0; i != 114 - player1lifePointDifference; i++) {
				batcher.drawSprite(cam.position.x - 240 + 92
						+ player1lifePointDifference + i, 300, 13, 12,
						MatchAssets.lifeGaugeYellowPoint);
			}
			// Green
			for (int i = 0; i != world.player1.lifePoints - 114; i++) {
				batcher.drawSprite(cam.position.x - 240 + 92 + i, 300, 13, 12,
						MatchAssets.lifeGaugeGreenPoint);
			}
		} else {
			// Player Life Points - Yellow
			for (int i = 0; i != world.player1.lifePoints; i++) {
				batcher.drawSprite(cam.position.x - 240 + 92 + i, 300, 13, 12,
						MatchAssets.lifeGaugeYellowPoint);
			}
		}
		// Red
		if (world.player1.damageAnimation > 0) {
			// damageAnimation slots are painted red just past the remaining fill. If life plus
			// damage stays within 114 the red starts at slot lifePoints; if life is still 114 or
			// more it follows the green run, starting at lifePoints - 114.
			if (world.player1.lifePoints + world.player1.damageAnimation > 114) {
				// Life Bar is being taken from both yellow & green
				if (world.player1.lifePoints < 114) {
					// Green
					int damage2firstbar = world.player1.damageAnimation
							+ world.player1.lifePoints - 114;
					// Yellow
					int damage2secondbar = world.player1.damageAnimation
							- damage2firstbar;
					// Yellow Fill Up preview
					for (int i = world.player1.lifePoints; i < world.player1.lifePoints
							+ damage2secondbar; i++) {
						// When the loss spans both colours, damage2secondbar (which works out to
						// 114 - lifePoints) finishes the yellow run and damage2firstbar slots are
						// drawn from slot 0. With 100 life and 30 damage: first is 16, second is
						// 14, so slots 100 to 113 and 0 to 15 turn red.
						batcher.drawSprite(cam.position.x - 240 + 92 + i, 300,
								13, 12, MatchAssets.lifeGaugeRedPoint);
					}
					// Fill Green part of Red Fill Up
					for (int i = 0; i < damage2firstbar; i++) {
						batcher.drawSprite(cam.position.x - 240 + 92 + i, 300,
								13, 12, MatchAssets.lifeGaugeRedPoint);
					}
				} else {// Life Bar is in Green
					for (int i = world.player1.lifePoints - 114; i < world.player1.damageAnimation
							+ (world.player1.lifePoints - 114); i++) {
						// for green
						batcher.drawSprite(cam.position.x - 240 + 92 + i, 300,
								13, 12, MatchAssets.lifeGaugeRedPoint);
					}
				}
			} else {// Life Bar is in Yellow
				for (int i = world.player1.lifePoints; i < world.player1.damageAnimation
						+ world.player1.lifePoints; i++) {
					batcher.drawSprite(cam.position.x - 240 + 92 + i, 300, 13,
							12, MatchAssets.lifeGaugeRedPoint);
				}
			}
		}

		// Chatic Points
		for (int i = 0; i != world.player1.chaticPoints; i++) {
			// Chatic points draw one overlapping sprite per point from offset 87 at height 268, so
			// the strip's length shows the count.
			batcher.drawSprite(cam.position.x - 240 + 87 + i, 268, 13, 12,
					MatchAssets.chaticGaugePoint);
		}
		// Teleport Points
		for (int i = 0; i != world.player1.teleportPoints; i++) {
			// Teleport points fill the slots drawn earlier, one 9-unit dot per point at the same
			// 16-unit spacing.
			batcher.drawSprite(cam.position.x - 240 + 91 + i * 16, 284, 9, 9,
					MatchAssets.teleportGaugePoint);
		}

		// Player 2 Life Game Signs
		batcher.drawSprite(cam.position.x - 240 + 360, 280, 206, 64, -1,
				MatchAssets.lifeGauge);
		batcher.drawSprite(cam.position.x - 240 + 360, 280, 206, 64, -1,
				MatchAssets.lifeGauge);
		batcher.drawSprite(cam.position.x - 240 + 360, 280, 206, 64, -1,
				MatchAssets.lifeGauge);
		// Teleport points
		batcher.drawSprite(cam.position.x - 240 + 341, 280, 24, 24, -1,
				MatchAssets.teleportGauge);
		batcher.drawSprite(cam.position.x - 240 + 357, 280, 24, 24, -1,
				MatchAssets.teleportGauge);
		batcher.drawSprite(cam.position.x - 240 + 373, 280, 24, 24, -1,
				MatchAssets.teleportGauge);
		batcher.drawSprite(cam.position.x - 240 + 389, 280, 24, 24, -1,
				MatchAssets.teleportGauge);

		// Player 2 Life Points
		if (world.player2.lifePoints >= 114) {
			// Player 2 repeats the green and yellow split with x decreasing from offset 386, and
			// each sprite call takes an extra -1 argument that player 1's calls do not.
			int player2lifePointDifference = world.player2.lifePoints - 114;
			// Yellow
			for (int i = 0; i != 114 - player2lifePointDifference; i++) {
				batcher.drawSprite(cam.position.x - 240 + 386
						- player2lifePointDifference - i, 300, 13, 12, -1,
						MatchAssets.lifeGaugeYellowPoint);
			}
			// Green
			for (int i = 0; i != world.player2.lifePoints - 114; i++) {
				batcher.drawSprite(cam.position.x - 240 + 386 - i, 300, 13, 12,
						-1, MatchAssets.lifeGaugeGreenPoint);
			}
		} else {
			for (int i = 0; i != world.player2.lifePoints; i++) {
				batcher.drawSprite(cam.position.x - 240 + 386 - i, 300, 13, 12,
						-1, MatchAssets.lifeGaugeYellowPoint);
			}
		}
		// Player 2 Red
		if (world.player2.damageAnimation > 0) {
			if (world.player2.lifePoints + world.player2.damageAnimation > 114) {
				if (world.player2.lifePoints < 114) {
					// Player 2's red runs start one index lower than player 1's (lifePoints - 1,
					// -1 and lifePoints - 115), so each draws one extra slot at the edge of the
					// remaining fill. damage2secondbar is written here directly as 114 -
					// lifePoints.
					int damage2firstbar = world.player2.damageAnimation
							+ world.player2.lifePoints - 114;
					int damage2secondbar = 114 - world.player2.lifePoints;
					for (int i = world.player2.lifePoints - 1; i < world.player2.lifePoints
							+ damage2secondbar; i++) {
						batcher.drawSprite(cam.position.x - 240 + 386 - i, 300,
								13, 12, -1, MatchAssets.lifeGaugeRedPoint);
					}
					for (int i = -1; i < damage2firstbar; i++) {
						batcher.drawSprite(cam.position.x - 240 + 386 - i, 300,
								13, 12, -1, MatchAssets.lifeGaugeRedPoint);
					}
				} else {
					for (int i = world.player2.lifePoints - 114 - 1; i < world.player2.damageAnimation
							+ (world.player2.lifePoints - 114); i++) {
						batcher.drawSprite(cam.position.x - 240 + 386 - i, 300,
								13, 12, -1, MatchAssets.lifeGaugeRedPoint);
					}
				}
			} else {
				for (int i = world.player2.lifePoints - 1; i < world.player2.damageAnimation
						+ world.player2.lifePoints; i++) {
					batcher.drawSprite(cam.position.x - 240 + 386 - i, 300, 13,
							12, -1, MatchAssets.lifeGaugeRedPoint);
				}
			}
		}
		// Chatic Points
		for (int i = 0; i != world.player2.chaticPoints; i++) {
			batcher.drawSprite(cam.position.x - 240 + 391 - i, 268, 13, 12,
					-1, MatchAssets.chaticGaugePoint);
		}
		// Teleport Points
		for (int i = 0; i != world.player2.teleportPoints; i++) {
			// Player 2's teleport points step 16 units leftward from offset 390.
			batcher.drawSprite(cam.position.x - 240 + 390 - i * 16, 284, 9, 9,
					-1, MatchAssets.teleportGaugePoint);
		}
		// The lifeBar batch is closed before the portraits, which are drawn between each
		// animation's own beginBatch and endBatch calls.
		batcher.endBatch();

		// Player
		// Animations
		player1.beginBatch();
		// Portraits sit at offsets 48 and 431 at height 284; player 2 passes -1.0f where player 1
		// passes 1.0f.
		player1.playerImage(cam.position.x - 240 + 48, 284, 1.0f);
		player1.endBatch();
		player2.beginBatch();
		player2.playerImage(cam.position.x - 240 + 431, 284, -1.0f);
		player2.endBatch();

	}

	private void renderCombo() {
		if (world.playerData.getGameMode() == PlayerData.GAME_MODE_MULTI_BLUE) {
			// Player 1 Combo Count
			if (world.multiPlayer().combo > 0) {
				glTextCombo.begin(1, 0.97f, 0, 1);
				if (world.multiPlayer().combo == 1)
					glTextCombo.draw("Hit", cam.position.x - 240 + 90, 175f);
				else
					glTextCombo.draw("Hits!", cam.position.x - 240 + 90, 180f);
				glTextCombo.end();
				// The hit number shifts from yellow toward red as the combo grows: green is 1 -
				// combo * 3 / 100, so 10 hits give 0.7, 20 give 0.4 and 33 give 0.01; beyond 33
				// the value goes below zero.
				glTextComboCount.begin(1f, 1f - ((float) world.multiPlayer().combo / 100 * 3), 0f,
						1f);
				// The number is right-aligned at offset 85 and its y is 320 - (comboAnimation +
				// 150), so a comboAnimation of 0 places it at 170 and larger values place it
				// lower.
				glTextComboCount.drawRight("" + world.multiPlayer().combo,
						cam.position.x - 240 + 85, (320 - (world.multiPlayer().comboAnimation + 150)));
				glTextComboCount.end();
			}
		} else {
			// Player 1 Combo Count
			if (world.player1.combo > 0) {
				// Outside multi mode the same drawing reads player 1's combo and comboAnimation.
				glTextCombo.begin(1, 0.97f, 0, 1);
				if (world.player1.combo == 1)
					glTextCombo.draw("Hit", cam.position.x - 240 + 90, 175f);
				else
					glTextCombo.draw("Hits!", cam.position.x - 240 + 90, 180f);
				glTextCombo.end();
				glTextComboCount.begin(1f, 1f - ((float) world.player1.combo / 100 * 3), 0f,
						1f);
				glTextComboCount.drawRight("" + world.player1.combo,
						cam.position.x - 240 + 85, (320 - (world.player1.comboAnimation + 150)));
				glTextComboCount.end();
			}
		}
	}

	private void renderPauseMenu(float deltaTime) {
		pauseMenuAnimation(deltaTime);

		// While the offsets are still non-zero only the growing panel is drawn; the text appears
		// once it reaches its full 300 by 170. After the first step it measures 210 by 98.
		if (pauseMenuWidth != 0) {
			batcher.beginBatch(MatchAssets.fightingTitle);
			batcher.drawSprite(cam.position.x - 240 + 240, 160,
					300 + pauseMenuWidth, 170 + pauseMenuHeight,
					MatchAssets.pauseMenu);
			batcher.endBatch();
		} else {
			batcher.beginBatch(MatchAssets.fightingTitle);
			batcher.drawSprite(cam.position.x - 240 + 240, 160, 300, 170,
					MatchAssets.pauseMenu);
			batcher.endBatch();

			// Restart Match is left out in survival mode, leaving a gap between the combo list
			// item and Return To Character Select.
			glText.begin(1f, 1f, 1f, 1f);
			glText.drawCX("Pause Menu:", cam.position.x - 240 + 240, 210);
			glText.drawCX("Player Combo List", cam.position.x - 240 + 240, 165);
			// Single Only
			if (CharacterSelectScreen3.mode != CharacterSelectScreen3.MODE_SURVIVAL_MATCH)
				glText.drawCX("Restart Match", cam.position.x - 240 + 240, 125);
			glText.drawCX("Return To Character Select",
					cam.position.x - 240 + 240, 85);
			glText.end();
		}
	}

	/**
	 * Grows the pause panel by 10 by 8 per step, one step per call once time has reached 0.01 s,
	 * and leaves it alone once it reaches zero.
	 */
	private void pauseMenuAnimation(float deltaTime) {
		time += deltaTime;
		if (time >= .01) {
			time = 0;
			if (pauseMenuWidth != 0) {
				pauseMenuWidth += 10;
				pauseMenuHeight += 8;
			}
		}
	}

	private void renderAreYouSure(float deltaTime) {
		areYouSureAnimation(deltaTime);
		// The box shrinks from 300 by 170 (180 + 120, 100 + 70), the full pause panel size, to 180
		// by 100 in 10 steps, and only then shows its question and the Yes and No choices.
		if (areYouSureWidth != 0) {
			batcher.beginBatch(MatchAssets.fightingTitle);
			batcher.drawSprite(cam.position.x - 240 + 240, 160,
					180 + areYouSureWidth, 100 + areYouSureHeight,
					MatchAssets.pauseMenu);
			batcher.endBatch();
		} else {
			batcher.beginBatch(MatchAssets.fightingTitle);
			batcher.drawSprite(cam.position.x - 240 + 240, 160, 180, 100,
					MatchAssets.pauseMenu);
			batcher.endBatch();

			glText.begin(1f, 1f, 1f, 1f);
			glText.drawCX("Are you sure?", cam.position.x - 240 + 240, 160);
			glText.drawCX("Yes", cam.position.x - 240 + 200, 125);
			glText.drawCX("No", cam.position.x - 240 + 280, 125);
			glText.end();

		}
	}

	/**
	 * Steps the confirmation offsets by -12 and -7 per 0.01 s step until both reach 0.
	 */
	private void areYouSureAnimation(float deltaTime) {
		time += deltaTime;
		if (time >= .01) {
			time = 0;
			if (areYouSureWidth != 0) {
				areYouSureWidth -= 12;
				areYouSureHeight -= 7;
			}
		}
	}

	/**
	 * A fixed panel with no open animation; the two combos are written out as button sequences.
	 */
	private void renderComboList() {
		// Pause Menu
		batcher.beginBatch(MatchAssets.fightingTitle);
		batcher.drawSprite(cam.position.x - 240 + 240, 160, 300, 170,
				MatchAssets.pauseMenu);
		batcher.endBatch();

		glText.begin(1f, 1f, 1f, 1f);
		glText.drawCX("Player Combo List:", cam.position.x - 240 + 240, 210);
		glText.end();

		glText2.begin(1f, 1f, 1f, 1f);
		glText2.draw("Combo 1:", cam.position.x - 240 + 100, 185);
		glText2.draw("Attack, Attack, Right, Attack, Attack",
				cam.position.x - 240 + 95, 155);
		glText2.draw("Combo 2:", cam.position.x - 240 + 100, 120);
		glText2.draw("Attack, Attack, Left, Attack, Attack",
				cam.position.x - 240 + 95, 90);
		glText2.end();
	}

	private void renderIntro(float deltaTime) {
		// The banner waits for renderEntrance to set entranceTime to 0. From then time measures
		// READY for the first 1.6 s and GO until 2.6 s, after which the intro ends.
		if (entranceTime == 0) {
			time += deltaTime;
			// Animation
			titleAnimation(deltaTime);
			// READY...
			if (time <= 1.6f) {
				batcher.beginBatch(MatchAssets.fightingTitle);
				// Both banners grow with amountToIncrease: READY starts 112 wide (192 - 80) and
				// reaches 192 after 80 steps, about 1.3 s at 60 frames per second. The offset is
				// not reset between READY and GO, so GO shows at whatever size the growth has
				// reached.
				batcher.drawSprite(240, 160, 192 + amountToIncrease, 62
						+ amountToIncrease, MatchAssets.ready);
				batcher.endBatch();
			} else
			// GO!
			if (time <= 2.6f) {
				batcher.beginBatch(MatchAssets.fightingTitle);
				batcher.drawSprite(240, 160, 99 + amountToIncrease, 57
						+ amountToIncrease, MatchAssets.go);
				batcher.endBatch();
			} else {
				// Ending the intro sets introDone, clears the entrance flags on both fighters and
				// puts amountToIncrease back to -80 so the result banners grow from the same start
				// size.
				time = 0;
				world.introDone = true;
				world.player1.entranceStartStanding = false;
				world.player1.entranceDiffMove = false;
				world.player1.entranceDiffIdle = false;
				world.player2.entranceStartStanding = false;
				world.player2.entranceDiffMove = false;
				world.player2.entranceDiffIdle = false;
				// Reset Animation
				amountToIncrease = -80;
			}
		}
	}

	private void renderEntrance(float deltaTime) {
		// entranceTime counts up from its 0.1 start while the fighters walk in; player 1's
		// entrance animation waits until it passes 1.0 s unless entranceMove is set.
		entranceTime += deltaTime;
		// Player 1/2 Intro
		if (world.player1.entranceX < world.player1.position.x) {// Player 1
			// While entranceX is left of its position, player 1 walks right from entranceX, 3
			// units per frame when entranceMove is set; otherwise entranceX jumps to the position
			// and the walk ends at once.
			player1.beginBatch();
			player1.moveRight(world.player1.entranceX, world.player1.position.y);
			player1.endBatch();
			if (world.player1.entranceMove)
				world.player1.entranceX += 3;
			else
				world.player1.entranceX = world.player1.position.x;
		} else {
			if (!world.player1.entranceDone) {
				// At its spot, player 1 shows idle while entranceStartStanding is set and
				// entranceMove is not, then plays its entrance once more than 1.0 s has passed, or
				// straight away when entranceMove is set.
				if (world.player1.entranceStartStanding
						&& !world.player1.entranceMove) {
					player1.beginBatch();
					player1.idle(world.player1.position.x,
							world.player1.position.y);
					player1.endBatch();
				}
				if (!world.player1.entranceMove && entranceTime > 1.0f) {
					world.player1.entranceStartStanding = false;
					player1.beginBatch();
					player1.entrance(world.player1.position.x,
							world.player1.position.y);
					player1.endBatch();
				} else if (world.player1.entranceMove) {
					player1.beginBatch();
					player1.entrance(world.player1.position.x,
							world.player1.position.y);
					player1.endBatch();
				}
			} else {
				// Once entranceDone is set, player 1 stays idle with frameNumber held at 0 on each
				// frame while player 2 enters.
				player1.beginBatch();
				player1.idle(world.player1.position.x, world.player1.position.y);
				player1.endBatch();
				world.player1.entranceDiffMove = false;
				world.player1.entranceDiffIdle = false;
				world.player1.frameNumber = 0;
			}
		}
		// Waiting for player 1
		if (world.player2.entranceStartStanding && !world.player1.entranceDone) {
			// Player 2 stands idle during player 1's entrance only when its own
			// entranceStartStanding flag is set.
			player2.beginBatch();
			player2.idle(world.player2.position.x, world.player2.position.y);
			player2.endBatch();
		}
		if (world.player1.entranceDone) {
			// Player 2 starts its walk-in only after player 1 is done, moving left 3 units per
			// frame from an entranceX to the right of its position.
			if (world.player2.entranceX > world.player2.position.x) {// Player 2
				player2.beginBatch();
				player2.moveLeft(world.player2.entranceX, world.player2.position.y);
				player2.endBatch();
				if (world.player2.entranceMove)
					world.player2.entranceX -= 3;
				else
					world.player2.entranceX = world.player2.position.x;
			} else {
				if (!world.player2.entranceDone) {
					world.player2.entranceStartStanding = false;
					player2.beginBatch();
					player2.entrance(world.player2.position.x,
							world.player2.position.y);
					player2.endBatch();
				} else {
					player2.beginBatch();
					player2.idle(world.player2.position.x,
							world.player2.position.y);
					player2.endBatch();
					// When player 2 has finished, entranceTime goes to 0, the value renderIntro
					// waits for; render calls renderIntro after this method, so READY begins the
					// same frame. The reset repeats each frame, so renderIntro keeps seeing 0
					// until the intro ends.
					entranceTime = 0;
					world.player2.entranceDiffMove = false;
					world.player2.entranceDiffIdle = false;
					world.player2.frameNumber = 0;
				}
			}
		}
	}

	/**
	 * Adds 1 to amountToIncrease per 0.01 s step until it reaches 0, using its own animationTime
	 * so the phase timer in time is left alone.
	 */
	private void titleAnimation(float deltaTime) {
		animationTime += deltaTime;
		if (animationTime >= .01) {
			if (amountToIncrease != 0)
				amountToIncrease += 1;
			animationTime = 0;
		}
	}

	private void renderWin(float deltaTime) {
		// Shows the thatsEnough banner for the first 2 s and youWin until 4 s, both growing with
		// amountToIncrease, then hands over to the score screen. The growth is not reset between
		// the two banners.
		time += deltaTime;
		// Animation
		titleAnimation(deltaTime);

		if (time <= 2) {
			batcher.beginBatch(MatchAssets.fightingTitle);
			batcher.drawSprite(cam.position.x - 240 + 240, 160, 393
					+ amountToIncrease, 73 + amountToIncrease,
					MatchAssets.thatsEnough);
			batcher.endBatch();
		} else if (time <= 4) {
			batcher.beginBatch(MatchAssets.fightingTitle);
			batcher.drawSprite(cam.position.x - 240 + 240, 160, 232
					+ amountToIncrease, 63 + amountToIncrease,
					MatchAssets.youWin);
			batcher.endBatch();
		} else {
			renderScore = true;
		}
	}

	private void renderLose(float deltaTime) {
		// Same timing as renderWin, ending on the youLose banner, 256 by 65 at full size.
		time += deltaTime;
		// Animation
		titleAnimation(deltaTime);

		if (time <= 2) {
			batcher.beginBatch(MatchAssets.fightingTitle);
			batcher.drawSprite(cam.position.x - 240 + 240, 160, 393
					+ amountToIncrease, 73 + amountToIncrease,
					MatchAssets.thatsEnough);
			batcher.endBatch();
		} else if (time <= 4) {
			batcher.beginBatch(MatchAssets.fightingTitle);
			batcher.drawSprite(cam.position.x - 240 + 240, 160, 256
					+ amountToIncrease, 65 + amountToIncrease,
					MatchAssets.youLose);
			batcher.endBatch();
		} else {
			renderScore = true;
		}
	}

	private void renderScore(float deltaTime) {
		// The score background covers the whole view first; the panel grows from 120 by 60 (420 -
		// 300, 240 - 180) in 15 steps and the page content appears only once it reaches 420 by
		// 240.
		scoreAnimation(deltaTime);
		batcher.beginBatch(MatchAssets.scoreItems);
		batcher.drawSprite(cam.position.x - 240 + 240, 160, 480, 320,
				MatchAssets.scoreBackground);
		batcher.endBatch();
		if (scoreWidth != 0) {
			batcher.beginBatch(MatchAssets.fightingTitle);
			batcher.drawSprite(cam.position.x - 240 + 240, 160, 420
					+ scoreWidth, 240 + scoreHeight, MatchAssets.pauseMenu);
			batcher.endBatch();
		} else {
			switch (scorePage) {
			case SCORE_DETAILS:
				// Scores and coins are computed by the world the first time this page is drawn,
				// before any of them is printed; scoreCalculated keeps later frames from repeating
				// the calculation.
				if (scoreCalculated == 0) {
					world.calculateScoreCoins();
					scoreCalculated++;
				}
				batcher.beginBatch(MatchAssets.fightingTitle);
				batcher.drawSprite(cam.position.x - 240 + 240, 160, 420, 240,
						MatchAssets.pauseMenu);
				batcher.endBatch();
				if (world.playerData.getGameMode() == PlayerData.GAME_MODE_MULTI_BLUE) {
					glTextScoreTitle.begin(1, 1, 1, 1);
					glTextScoreTitle.draw("Score:", cam.position.x - 240 + 69,
							239);
					glTextScoreTitle.draw("" + world.multiPlayer().score, cam.position.x
							- 240 + 156, 239);
					glTextScoreTitle.draw("Coins:", cam.position.x - 240 + 250,
							239);
					glTextScoreTitle.draw("" + world.multiPlayer().coins, cam.position.x
							- 240 + 336, 239);
					glTextScoreTitle.end();

					glTextScoreInfo.begin(1, 1, 1, 1);
					glTextScoreInfo.draw("Health:",
							cam.position.x - 240 + 41, 215);
					// Health is lifePoints as a percentage of MAX_LIFE_POINTS, truncated by the
					// int cast; the Rank Bonus adds 100 to it, so half life prints 50% and 150%.
					// Multi mode adds 100 at every difficulty.
					float health = (float) world.multiPlayer().lifePoints / Player.MAX_LIFE_POINTS * 100f;
					glTextScoreInfo.drawRight("" + (int) health + "%", cam.position.x
							- 240 + 430, 215);
					glTextScoreInfo.draw("Teleport Used:", cam.position.x
							- 240 + 41, 188);
					glTextScoreInfo.drawRight("" + world.multiPlayer().teleportCount,
							cam.position.x - 240 + 430, 188);
					glTextScoreInfo.draw("Attacks Used:", cam.position.x - 240
							+ 41, 161);
					glTextScoreInfo.drawRight("" + world.multiPlayer().attackCount,
							cam.position.x - 240 + 430, 161);
					glTextScoreInfo.draw("Super Attacks Used:",
							cam.position.x - 240 + 41, 134);
					glTextScoreInfo.drawRight("" + world.multiPlayer().superAttackCount,
							cam.position.x - 240 + 430, 134);
					glTextScoreInfo.draw("Ultimate Used:", cam.position.x - 240
							+ 41, 107);
					glTextScoreInfo.drawRight("" + world.multiPlayer().ultimateAttackCount,
							cam.position.x - 240 + 430, 107);
					glTextScoreInfo.draw("Highest Combo:", cam.position.x - 240
							+ 41, 80);
					glTextScoreInfo.drawRight("" + world.highestCombo, cam.position.x - 240 + 430, 80);
					glTextScoreInfo.draw("Rank Bonus:", cam.position.x - 240
							+ 41, 53);
					health += 100;
					glTextScoreInfo.drawRight("" + (int) health + "%", cam.position.x
							- 240 + 430, 53);
					glTextScoreInfo.end();

					batcher.beginBatch(MatchAssets.scoreItems);
					batcher.drawSprite(cam.position.x - 240 + 440, 38, 35, 40,
							MatchAssets.scoreNext);
					batcher.endBatch();
				} else {
					glTextScoreTitle.begin(1, 1, 1, 1);
					glTextScoreTitle.draw("Score:", cam.position.x - 240 + 69,
							239);
					glTextScoreTitle.draw("" + world.player1.score, cam.position.x
							- 240 + 156, 239);
					glTextScoreTitle.draw("Coins:", cam.position.x - 240 + 250,
							239);
					glTextScoreTitle.draw("" + world.player1.coins, cam.position.x
							- 240 + 336, 239);
					glTextScoreTitle.end();

					glTextScoreInfo.begin(1, 1, 1, 1);
					glTextScoreInfo.draw("Health:", cam.position.x - 240 + 41,
							215);
					float health = (float) world.player1.lifePoints / Player.MAX_LIFE_POINTS * 100;
					glTextScoreInfo.drawRight("" + (int) health + "%", cam.position.x
							- 240 + 430, 215);
					glTextScoreInfo.draw("Teleport Used:", cam.position.x - 240
							+ 41, 188);
					glTextScoreInfo.drawRight("" + world.player1.teleportCount,
							cam.position.x - 240 + 430, 188);
					glTextScoreInfo.draw("Attacks Used:", cam.position.x - 240
							+ 41, 161);
					glTextScoreInfo.drawRight("" + world.player1.attackCount,
							cam.position.x - 240 + 430, 161);
					glTextScoreInfo.draw("Super Attacks Used:",
							cam.position.x - 240 + 41, 134);
					glTextScoreInfo.drawRight("" + world.player1.superAttackCount,
							cam.position.x - 240 + 430, 134);
					glTextScoreInfo.draw("Ultimate Used:", cam.position.x - 240
							+ 41, 107);
					glTextScoreInfo.drawRight("" + world.player1.ultimateAttackCount,
							cam.position.x - 240 + 430, 107);
					glTextScoreInfo.draw("Highest Combo:", cam.position.x - 240
							+ 41, 80);
					glTextScoreInfo.drawRight("" + world.highestCombo, cam.position.x - 240 + 430,
							80);
					glTextScoreInfo.draw("Rank Bonus:", cam.position.x - 240
							+ 41, 53);
					// In single mode difficulty 1 raises the bonus to health + 150, so half life
					// prints 200%; other difficulties add 100.
					if (world.difficulty == 1)
						health += 150;
					else
						health += 100;
					glTextScoreInfo.drawRight("" + (int) health + "%", cam.position.x
							- 240 + 430, 53);
					glTextScoreInfo.end();

					batcher.beginBatch(MatchAssets.scoreItems);
					// The scoreNext arrow in the lower right is drawn on the first two pages only;
					// the exit page has none.
					batcher.drawSprite(cam.position.x - 240 + 440, 38, 35, 40,
							MatchAssets.scoreNext);
					batcher.endBatch();
				}
				break;
			case SCORE_TOTALS:
				// The totals page shows the saved high score and coin total from Settings, each
				// value drawn under its label.
				batcher.beginBatch(MatchAssets.fightingTitle);
				batcher.drawSprite(cam.position.x - 240 + 240, 160, 420, 240,
						MatchAssets.pauseMenu);
				batcher.endBatch();
				glTextScoreTitle.begin(1, 1, 1, 1);
				glTextScoreTitle.draw("High Score:",
						cam.position.x - 240 + 57, 200);
				glTextScoreTitle.draw("" + Settings.highScore, cam.position.x - 240
						+ 137, 160);
				glTextScoreTitle.draw("Total Coins:",
						cam.position.x - 240 + 57, 100);
				glTextScoreTitle.draw("" + Settings.totalCoins, cam.position.x - 240
						+ 137, 60);
				glTextScoreTitle.end();
				batcher.beginBatch(MatchAssets.scoreItems);
				batcher.drawSprite(cam.position.x - 240 + 440, 38, 35, 40,
						MatchAssets.scoreNext);
				batcher.endBatch();
				break;
			case SCORE_EXIT:
			// Any scorePage value other than the first two draws this exit page. In survival mode
			// Continue appears only when player 2's condition is 1, the case render shows with
			// renderWin; otherwise the page offers Restart Match outside survival and always
			// Return To Character Select.
			default:
				batcher.beginBatch(MatchAssets.fightingTitle);
				batcher.drawSprite(cam.position.x - 240 + 240, 160, 380, 170,
						MatchAssets.pauseMenu);
				batcher.endBatch();
				glTextScoreTitle.begin(1, 1, 1, 1);
				if (CharacterSelectScreen3.mode == CharacterSelectScreen3.MODE_SURVIVAL_MATCH) {
					if (world.player2.condition == 1)
						glTextScoreTitle.drawCX("Continue", cam.position.x - 240 + 240,
								175);
				} else// Single Only
					glTextScoreTitle.drawCX("Restart Match", cam.position.x - 240 + 240,
							175);
				glTextScoreTitle.drawCX("Return To Character Select",
						cam.position.x - 240 + 240, 110);
				glTextScoreTitle.end();
				break;
			}
		}
	}

	private void scoreAnimation(float deltaTime) {
		// Grows the score panel by 20 by 12 per 0.01 s step until both offsets reach 0.
		time += deltaTime;

		if (time >= .01) {
			time = 0;
			if (scoreWidth != 0) {
				scoreWidth += 20;
				scoreHeight += 12;
			}
		}
	}

	private void renderPlayer1() {
		// pauseMovement is called while paused and resumeMovement otherwise, on each frame the
		// fighter is drawn, so the projectile follows pausePressed.
		if (world.player1.projectileAttack != null)
			if (world.pausePressed) {
				world.player1.projectileAttack.pauseMovement();
			}else
				world.player1.projectileAttack.resumeMovement();
		// Player Render
		player1.beginBatch();
		// Updates Animation
		player1.idle(world.player1.position.x, world.player1.position.y, 2, 2);
		// action selects the body animation: 0 idle, 1 and 2 movement, 3 to 7 the five attacks, 8
		// charge, 9 guard, 10 guard broken, 11 to 14 hits, 15 to 17 fly, fall and ground, 18
		// rebound, 19 super, 20 ultimate and 21 teleport. Unknown codes fall back to idle.
		switch (world.player1.action) {
		case 0:
			player1.idle(world.player1.position.x, world.player1.position.y);
			break;
		case 1:
			player1.moveLeft(world.player1.position.x, world.player1.position.y);
			break;
		case 2:
			player1.moveRight(world.player1.position.x, world.player1.position.y);
			break;
		case 3:
			player1.attack1(world.player1.position.x, world.player1.position.y);
			break;
		case 4:
			player1.attack2(world.player1.position.x, world.player1.position.y);
			break;
		case 5:
			player1.attack3(world.player1.position.x, world.player1.position.y);
			break;
		case 6:
			player1.attack4(world.player1.position.x, world.player1.position.y);
			break;
		case 7:
			player1.attack5(world.player1.position.x, world.player1.position.y);
			break;
		case 8:
			player1.charge(world.player1.position.x, world.player1.position.y);
			break;
		case 9:
			player1.guard(world.player1.position.x, world.player1.position.y);
			break;
		case 10:
			player1.guardBroken(world.player1.position.x, world.player1.position.y);
			break;
		case 11:
			player1.hit1(world.player1.position.x, world.player1.position.y);
			break;
		case 12:
			player1.hit2(world.player1.position.x, world.player1.position.y);
			break;
		case 13:
			player1.hit3(world.player1.position.x, world.player1.position.y);
			break;
		case 14:
			player1.hit4(world.player1.position.x, world.player1.position.y);
			break;
		case 15:
			player1.hitFly(world.player1.position.x, world.player1.position.y);
			break;
		case 16:
			player1.hitFall(world.player1.position.x, world.player1.position.y);
			break;
		case 17:
			player1.hitGround(world.player1.position.x, world.player1.position.y);
			break;
		case 18:
			player1.rebound(world.player1.position.x, world.player1.position.y);
			break;
		case 19:
			player1.superAttack(world.player1.position.x, world.player1.position.y);
			break;
		case 20:
			player1.ultimateAttack(world.player1.position.x,
					world.player1.position.y);
			break;
		case 21:
			// During teleport, state 15 shows the idle body; other states draw teleport2 at the
			// current position.
			if (world.player1.getState() == 15) {
				player1.idle(world.player1.position.x, world.player1.position.y);
			} else {
				player1.teleport2(world.player1.position.x,
						world.player1.position.y);
			}
			break;
		default:
			player1.idle(world.player1.position.x, world.player1.position.y);
			break;
		}
		player1.endBatch();

		// =----------= Guard PARTS
		if (world.player1.action == 9) {
			// For Player 1
			TextureRegion keyframe;
			// The guard effect picks one of four animations from guardPoints: up to 11 guard4, up
			// to 22 guard3, up to 33 guard2, above that guard1; 20 points selects guard3.
			if (world.player1.guardPoints <= 11)
				keyframe = MatchAssets.guard4
						.getLoopingFrame(world.player1.stateTime);
			else if (world.player1.guardPoints <= 22)
				keyframe = MatchAssets.guard3
						.getLoopingFrame(world.player1.stateTime);
			else if (world.player1.guardPoints <= 33)
				keyframe = MatchAssets.guard2
						.getLoopingFrame(world.player1.stateTime);
			else
				keyframe = MatchAssets.guard1
						.getLoopingFrame(world.player1.stateTime);
			batcher.beginBatch(MatchAssets.guardEffects);
			// It sits 15 units ahead of the fighter in its facing direction and 13 above; width is
			// direction * 60, so its sign follows the facing.
			batcher.drawSprite(
					world.player1.position.x + (world.player1.direction * 15),
					world.player1.position.y + 13, world.player1.direction * 60, 120,
					keyframe);
			batcher.endBatch();
		}
		// =----------= Teleport Effects
		if (world.player1.action == 21) {
			// The teleport effect is drawn at previousPositionX, where the fighter left from. With
			// differentTeleport the fighter's own batch is used; otherwise the shared batcher is
			// bound to the teleport texture around the call.
			if (world.player1.getState() == 12) {// Teleport 1
				if (world.player1.differentTeleport) {// Renders player 1
													// animation during
													// teleport
					player1.beginBatch();
					player1.teleport(world.player1.previousPositionX,
							world.player1.position.y);
					player1.endBatch();
				} else {
					// Renders Effect
					batcher.beginBatch(MatchAssets.playerTeleportTexture);
					player1.teleport(world.player1.previousPositionX,
							world.player1.position.y);
					batcher.endBatch();
				}
			} else if (world.player1.getState() == 15) {// Teleport
																	// 2
				if (world.player1.differentTeleport) {
					player1.beginBatch();
					player1.teleport(world.player1.previousPositionX,
							world.player1.position.y);
					player1.endBatch();
				} else {
					// Renders Effect
					batcher.beginBatch(MatchAssets.playerTeleportTexture);
					player1.teleport(world.player1.previousPositionX,
							world.player1.position.y);
					batcher.endBatch();
				}
			} else {// Ground teleport
				// States 12 and 15 above make identical calls; only here, for the other teleport
				// states, does the effect switch to teleportGround when differentTeleport is off.
				if (world.player1.differentTeleport) {
					player1.beginBatch();
					player1.teleport(world.player1.previousPositionX,
							world.player1.position.y);
					player1.endBatch();
				} else {
					// Renders Effect
					batcher.beginBatch(MatchAssets.playerTeleportTexture);
					player1.teleportGround(world.player1.previousPositionX,
							world.player1.position.y);
					batcher.endBatch();
				}
			}
		}
	}

	
	private void renderPlayer2(GL10 gl) {
		if (world.player2.projectileAttack != null)
			if (world.pausePressed) {
				world.player2.projectileAttack.pauseMovement();
			}else
				world.player2.projectileAttack.resumeMovement();
		// Player Render
		player2.beginBatch();
		// Darkens player 2 when both fighters are the same character
		if ((world.playerData.getPlayer2() == world.playerData.getPlayer1())
				&& (world.playerData.getPlayer1transformationLevel() == world.playerData
						.getPlayer2transformationLevel())) {
			gl.glColor4f(0.65f, 0.65f, 0.65f, 1f);
		}
		player2.idle(world.player2.position.x, world.player2.position.y, 2, 2);
		switch (world.player2.action) {
		case 0:
			player2.idle(world.player2.position.x, world.player2.position.y);
			break;
		case 1:
			player2.moveLeft(world.player2.position.x, world.player2.position.y);
			break;
		case 2:
			player2.moveRight(world.player2.position.x, world.player2.position.y);
			break;
		case 3:
			player2.attack1(world.player2.position.x, world.player2.position.y);
			break;
		case 4:
			player2.attack2(world.player2.position.x, world.player2.position.y);
			break;
		case 5:
			player2.attack3(world.player2.position.x, world.player2.position.y);
			break;
		case 6:
			player2.attack4(world.player2.position.x, world.player2.position.y);
			break;
		case 7:
			player2.attack5(world.player2.position.x, world.player2.position.y);
			break;
		case 8:
			player2.charge(world.player2.position.x, world.player2.position.y);
			break;
		case 9:
			player2.guard(world.player2.position.x, world.player2.position.y);
			break;
		case 10:
			player2.guardBroken(world.player2.position.x, world.player2.position.y);
			break;
		case 11:
			player2.hit1(world.player2.position.x, world.player2.position.y);
			break;
		case 12:
			player2.hit2(world.player2.position.x, world.player2.position.y);
			break;
		case 13:
			player2.hit3(world.player2.position.x, world.player2.position.y);
			break;
		case 14:
			player2.hit4(world.player2.position.x, world.player2.position.y);
			break;
		case 15:
			player2.hitFly(world.player2.position.x, world.player2.position.y);
			break;
		case 16:
			player2.hitFall(world.player2.position.x, world.player2.position.y);
			break;
		case 17:
			player2.hitGround(world.player2.position.x, world.player2.position.y);
			break;
		case 18:
			player2.rebound(world.player2.position.x, world.player2.position.y);
			break;
		case 19:
			player2.superAttack(world.player2.position.x, world.player2.position.y);
			break;
		case 20:
			player2.ultimateAttack(world.player2.position.x,
					world.player2.position.y);
			break;
		case 21:
			// As for player 1, teleport state 15 shows the body idle.
			if (world.player2.getState() == 15) {
				player2.idle(world.player2.position.x, world.player2.position.y);
			} else {
				player2.teleport2(world.player2.position.x, world.player2.position.y);
			}
			break;
		default:
			player2.idle(world.player2.position.x, world.player2.position.y);
			break;
		}
		player2.endBatch();
		// The colour is reset only after player2.endBatch(), so the 0.65 grey covers player 2's
		// body and the guard and teleport effects and everything drawn later use full white.
		gl.glColor4f(1f, 1f, 1f, 1f);
		// Same guard thresholds and placement as player 1.
		if (world.player2.action == 9) {
			// For Player 2
			TextureRegion keyframe;
			if (world.player2.guardPoints <= 11)
				keyframe = MatchAssets.guard4
						.getLoopingFrame(world.player2.stateTime);
			else if (world.player2.guardPoints <= 22)
				keyframe = MatchAssets.guard3
						.getLoopingFrame(world.player2.stateTime);
			else if (world.player2.guardPoints <= 33)
				keyframe = MatchAssets.guard2
						.getLoopingFrame(world.player2.stateTime);
			else
				keyframe = MatchAssets.guard1
						.getLoopingFrame(world.player2.stateTime);
			batcher.beginBatch(MatchAssets.guardEffects);
			batcher.drawSprite(
					world.player2.position.x
					+ world.player2.direction * 15,
					world.player2.position.y + 13, world.player2.direction * 60,
					120, keyframe);
			batcher.endBatch();
		}
		// =----------= Teleport Effects
		if (world.player2.action == 21) {
			// States 12 and 15 use teleport; any other teleport state uses teleportGround unless
			// differentTeleport is set.
			if (world.player2.getState() == 12 || world.player2.getState() == 15) {
				// Renders Effect
				if (world.player2.differentTeleport) {
					player2.beginBatch();
					player2.teleport(world.player2.previousPositionX,
							world.player2.position.y);
					player2.endBatch();
				} else {
					batcher.beginBatch(MatchAssets.playerTeleportTexture);
					player2.teleport(world.player2.previousPositionX,
							world.player2.position.y);
					batcher.endBatch();
				}
			} else {
				// Renders Effect
				if (world.player2.differentTeleport) {
					player2.beginBatch();
					player2.teleport(world.player2.previousPositionX,
							world.player2.position.y);
					player2.endBatch();
				} else {
					batcher.beginBatch(MatchAssets.playerTeleportTexture);
					player2.teleportGround(world.player2.previousPositionX,
							world.player2.position.y);
					batcher.endBatch();
				}
			}
		}
	}

	/**
	 * Reloads the selected location's assets into world.locationAssets, rebuilds the fonts,
	 * reloads both fighters' assets for their character and transformation level, then recreates
	 * both FightingAnimation objects from those. A location with no matching case leaves
	 * world.locationAssets unchanged.
	 */
	public void resume() {
		MatchAssets matchAssets = new MatchAssets();
		switch (playerData.getLocation()) {
		case DragonDen:
			world.locationAssets = matchAssets.loadLocationAssets(
					new LocationDragonDen(glGame), new LocationAssets());
			break;
		case NightCamp:
			world.locationAssets = matchAssets.loadLocationAssets(
					new LocationNightCamp(glGame), new LocationAssets());
			break;
		case Waterfall:
			world.locationAssets = matchAssets.loadLocationAssets(
					new LocationWaterfall(glGame), new LocationAssets());
			break;
		case AbandonedPlace:
			world.locationAssets = matchAssets.loadLocationAssets(
					new LocationAbandonedPlace(glGame), new LocationAssets());
			break;
		case AbandonedPort:
			world.locationAssets = matchAssets.loadLocationAssets(
					new LocationAbandonedPort(glGame), new LocationAssets());
			break;
		}
		setGlText();
		world.player1.assets = matchAssets.loadPlayer(
				playerData.getPlayer1(),
				playerData.getPlayer1transformationLevel());
		world.player2.assets = matchAssets.loadPlayer(
				playerData.getPlayer2(),
				playerData.getPlayer2transformationLevel());

		player1 = createPlayerAnimation(world.player1,
				world.playerData.getPlayer1transformationLevel(),
				world.playerData.getPlayer1());
		player2 = createPlayerAnimation(world.player2,
				world.playerData.getPlayer2transformationLevel(),
				world.playerData.getPlayer2());
	}

	public void dispose() {
		// Frees the location texture and both current animations; the GLText fonts are not
		// released here.
		world.locationAssets.locationTexture.dispose();
		player1.dispose();
		player2.dispose();
	}

	private void setGlText() {
		// Creates six new GLText objects from the same font file in the app assets, at sizes 30,
		// 20, 36, 26, 30 and 90; resume calls this again to rebuild them.
		glText = new GLText(glGraphics.getGL(), glGame.getAssets());
		glText.load("nightmarealley.ttf", 30, 2, 2);
		glText2 = new GLText(glGraphics.getGL(), glGame.getAssets());
		glText2.load("nightmarealley.ttf", 20, 2, 2);
		glTextScoreTitle = new GLText(glGraphics.getGL(), glGame.getAssets());
		glTextScoreTitle.load("nightmarealley.ttf", 36, 2, 2);
		glTextScoreInfo = new GLText(glGraphics.getGL(), glGame.getAssets());
		glTextScoreInfo.load("nightmarealley.ttf", 26, 2, 2);
		glTextCombo = new GLText(glGraphics.getGL(), glGame.getAssets());
		glTextCombo.load("nightmarealley.ttf", 30, 3, 3);
		glTextComboCount = new GLText(glGraphics.getGL(), glGame.getAssets());
		glTextComboCount.load("nightmarealley.ttf", 90, 3, 3);
	}

	private FightingAnimation createPlayerAnimation(Player wPlayer, int transLevel,
			PlayerData.Players player) {
		Log.i("tgs", "TransLeve = " + transLevel);
		FightingAnimation fightingAnimation = null;
		// An unknown transformation level falls through to the next case
		switch (player) {
		// A level with no branch drops into the following case and keeps testing there: GOKU at
		// level 4 builds LuffyAnimation, while VEGETA at level 3 also fails the SASUKE and FREIZA
		// tests and ends with MadaraAnimation.
		case GOKU:
			if (transLevel == 0) {
				fightingAnimation = new GokuAnimation(batcher, world, wPlayer);
				break;
			} else if (transLevel == 1) {
				fightingAnimation = new Goku1Animation(batcher, world, wPlayer);
				break;
			} else if (transLevel == 2) {
				fightingAnimation = new Goku2Animation(batcher, world, wPlayer);
				break;
			} else if (transLevel == 3) {
				fightingAnimation = new Goku3Animation(batcher, world, wPlayer);
				break;
			}
		case LUFFY:
			fightingAnimation = new LuffyAnimation(batcher, world, wPlayer);
			break;
		case ICHIGO:
			if (transLevel == 0) {
				fightingAnimation = new IchigoAnimation(batcher, world, wPlayer);
				break;
			} else if (transLevel == 1) {
				fightingAnimation = new Ichigo1Animation(batcher, world, wPlayer);
				break;
			} else if (transLevel == 2) {
				fightingAnimation = new Ichigo2Animation(batcher, world, wPlayer);
				break;
			}
		case ZORO:
			fightingAnimation = new ZoroAnimation(batcher, world, wPlayer);
			break;
		case NARUTO:
			if (transLevel == 0) {
				fightingAnimation = new NarutoAnimation(batcher, world, wPlayer);
				break;
			} else if (transLevel == 1) {
				fightingAnimation = new Naruto3Animation(batcher, world, wPlayer);
				break;
			}
		case GON:
			fightingAnimation = new GonAnimation(batcher, world, wPlayer);
			break;
		case SANJI:
			fightingAnimation = new SanjiAnimation(batcher, world, wPlayer);
			break;
		case VEGETA:
			if (transLevel == 0) {
				fightingAnimation = new VegetaAnimation(batcher, world, wPlayer);
				break;
			} else if (transLevel == 1) {
				fightingAnimation = new Vegeta1Animation(batcher, world, wPlayer);
				break;
			} else if (transLevel == 2) {
				fightingAnimation = new Vegeta2Animation(batcher, world, wPlayer);
				break;
			}
		case SASUKE:
			if (transLevel == 0) {
				fightingAnimation = new SasukeAnimation(batcher, world, wPlayer);
				break;
			} else if (transLevel == 1) {
				fightingAnimation = new Sasuke1Animation(batcher, world, wPlayer);
				break;
			}
		case FREIZA:
			if (transLevel == 0) {
				fightingAnimation = new FriezaAnimation(batcher, world, wPlayer);
				break;
			} else if (transLevel == 1) {
				fightingAnimation = new Frieza1Animation(batcher, world, wPlayer);
				break;
			}
		case MADARA:
			fightingAnimation = new MadaraAnimation(batcher, world, wPlayer);
			break;
		case KILLUA:
			fightingAnimation = new KilluaAnimation(batcher, world, wPlayer);
			break;
		case HISOKA:
			fightingAnimation = new HisokaAnimation(batcher, world, wPlayer);
			break;
		case RENJI:
			fightingAnimation = new RenjiAnimation(batcher, world, wPlayer);
			break;
		case TOSHIRO:
			fightingAnimation = new ToshiroAnimation(batcher, world, wPlayer);
			break;
		case NATSU:
			fightingAnimation = new NatsuAnimation(batcher, world, wPlayer);
			break;
		case GRAY:
			fightingAnimation = new GrayAnimation(batcher, world, wPlayer);
			break;
		case ERZA:
			fightingAnimation = new ErzaAnimation(batcher, world, wPlayer);
			break;
		case MIDORIYA:
			fightingAnimation = new MidoryaAnimation(batcher, world, wPlayer);
			break;
		case KATSUKI:
			fightingAnimation = new KatsukiAnimation(batcher, world, wPlayer);
			break;
		case SAITAMA:
			fightingAnimation = new SaitamaAnimation(batcher, world, wPlayer);
			break;
		case GENOS:
			fightingAnimation = new GenosAnimation(batcher, world, wPlayer);
			break;
		case NAMI:
			fightingAnimation = new NamiAnimation(batcher, world, wPlayer);
			break;
		case GOHAN:
			fightingAnimation = new GohanAnimation(batcher, world, wPlayer);
			break;
		case KURAPIKA:
			fightingAnimation = new KurapikaAnimation(batcher, world, wPlayer);
			break;
		case BYAKUYA:
			fightingAnimation = new ByakuyaAnimation(batcher, world, wPlayer);
			break;
		case ITACHI:
			fightingAnimation = new ItachiAnimation(batcher, world, wPlayer);
			break;
		case ACE:
			fightingAnimation = new AceAnimation(batcher, world, wPlayer);
			break;
		case BROLY:
			fightingAnimation = new BrolyAnimation(batcher, world, wPlayer);
			break;
		case NETERO:
			fightingAnimation = new NeteroAnimation(batcher, world, wPlayer);
			break;
		case RUKIA:
			fightingAnimation = new RukiaAnimation(batcher, world, wPlayer);
			break;
		case MINATO:
			fightingAnimation = new MinatoAnimation(batcher, world, wPlayer);
			break;
		case SPEEDOSONIC:
			fightingAnimation = new SpeedOSonicAnimation(batcher, world, wPlayer);
			break;
		case SHANKS: 
			fightingAnimation = new ShanksAnimation(batcher, world, wPlayer);
			break;
		case LUCY: 
			fightingAnimation = new LucyAnimation(batcher, world, wPlayer);
			break;
		case GAJEEL: 
			fightingAnimation = new GajeelAnimation(batcher, world, wPlayer);
			break;
		case LAXUS: 
			fightingAnimation = new LaxusAnimation(batcher, world, wPlayer);
			break;
		case KAKASHI: 
			fightingAnimation = new KakashiAnimation(batcher, world, wPlayer);
			break;
		case AIZEN: 
			fightingAnimation = new AizenAnimation(batcher, world, wPlayer);
			break;

		}
		// A character with no case here returns null.
		return fightingAnimation;
	}

	/**
	 * Draws the pause button, then one of two layouts chosen by Settings.btnsSet: 0 uses the
	 * custom layout with a position and size multiplier per button from Settings, any other value
	 * the gamepad layout around dPadBtnX/Y and gPadBtnX/Y. The held button, read from
	 * world.getBtnPressed(), is drawn larger.
	 */
	private void renderBtns(Player player, float deltaTime) {
		batcher.beginBatch(MatchAssets.buttonsTexture);
		batcher.drawSprite(cam.position.x - 240 + 240, 284, 32, 32,
				MatchAssets.pauseBtn);
		batcher.endBatch();
		if (Settings.btnsSet == 0) { //Custom
			// A held button's width comes from getBtnAnimation, which steps btnAnimation first;
			// Java evaluates arguments left to right, so the height uses the updated value. A 64
			// by 32 button is 62 by 30 at btnAnimation 0 and 70 by 38 after 8 steps, before the
			// size multiplier. Codes: 1 left, 10 up, 2 right, 4 guard, 3 charge, 5 attack, 7
			// ultimate, 6 special.
			batcher.beginBatch(MatchAssets.buttonsTexture);
			// Left Button
			if (world.getBtnPressed() == 1)
				batcher.drawSprite(cam.position.x - 240 + Settings.leftBtnX,
						Settings.leftBtnY,
						(getBtnAnimation(deltaTime) - 2 + 64)
								* Settings.leftBtnSize,
						(btnAnimation - 2 + 32) * Settings.leftBtnSize,
						MatchAssets.leftBtn);
			else
				batcher.drawSprite(cam.position.x - 240 + Settings.leftBtnX,
						Settings.leftBtnY, 64 * Settings.leftBtnSize,
						32 * Settings.leftBtnSize, MatchAssets.leftBtn);
			// Up Button
			if (world.getBtnPressed() == 10)
				batcher.drawSprite(cam.position.x - 240 + Settings.upBtnX,
						Settings.upBtnY,
						(getBtnAnimation(deltaTime) - 2 + 32)
								* Settings.upBtnSize,
						(btnAnimation - 2 + 32) * Settings.upBtnSize,
						MatchAssets.upBtn);
			else
				batcher.drawSprite(cam.position.x - 240 + Settings.upBtnX,
						Settings.upBtnY, 32 * Settings.upBtnSize,
						32 * Settings.upBtnSize, MatchAssets.upBtn);
			// Right Button
			if (world.getBtnPressed() == 2)
				batcher.drawSprite(cam.position.x - 240 + Settings.rightBtnX,
						Settings.rightBtnY,
						(getBtnAnimation(deltaTime) - 2 + 64)
								* Settings.rightBtnSize,
						(btnAnimation - 2 + 32) * Settings.rightBtnSize,
						MatchAssets.rightBtn);
			else
				batcher.drawSprite(cam.position.x - 240 + Settings.rightBtnX,
						Settings.rightBtnY, 64 * Settings.rightBtnSize,
						32 * Settings.rightBtnSize, MatchAssets.rightBtn);

			// Guard shows only when isGuardAvailable is set; ultimate needs 70 chatic points and
			// special 40.
			if (player.isGuardAvailable) {
				// Guard Button
				if (world.getBtnPressed() == 4)
					batcher.drawSprite(cam.position.x - 240 + Settings.gBtnX,
							Settings.gBtnY,
							(getBtnAnimation(deltaTime) - 2 + 64)
									* Settings.gBtnSize,
							(btnAnimation - 2 + 32) * Settings.gBtnSize,
							MatchAssets.guardBtn);
				else
					batcher.drawSprite(cam.position.x - 240 + Settings.gBtnX,
							Settings.gBtnY, 64 * Settings.gBtnSize,
							32 * Settings.gBtnSize, MatchAssets.guardBtn);
			}
			// Charge Button
			if (world.getBtnPressed() == 3)
				batcher.drawSprite(cam.position.x - 240 + Settings.cBtnX,
						Settings.cBtnY,
						(getBtnAnimation(deltaTime) - 2 + 64)
								* Settings.cBtnSize,
						(btnAnimation - 2 + 32) * Settings.cBtnSize,
						MatchAssets.chargeBtn);
			else
				batcher.drawSprite(cam.position.x - 240 + Settings.cBtnX,
						Settings.cBtnY, 64 * Settings.cBtnSize,
						32 * Settings.cBtnSize, MatchAssets.chargeBtn);
			// Attack Button
			if (world.getBtnPressed() == 5)
				batcher.drawSprite(cam.position.x - 240 + Settings.aBtnX,
						Settings.aBtnY,
						(getBtnAnimation(deltaTime) - 2 + 64)
								* Settings.aBtnSize,
						(btnAnimation - 2 + 32) * Settings.aBtnSize,
						MatchAssets.attackBtn);
			else
				batcher.drawSprite(cam.position.x - 240 + Settings.aBtnX,
						Settings.aBtnY, 64 * Settings.aBtnSize,
						32 * Settings.aBtnSize, MatchAssets.attackBtn);
			// Ultimate Button
			if (player.chaticPoints >= 70) {
				if (world.getBtnPressed() == 7)
					batcher.drawSprite(cam.position.x - 240 + Settings.uBtnX,
							Settings.uBtnY,
							(getBtnAnimation(deltaTime) - 2 + 64)
									* Settings.uBtnSize,
							(btnAnimation - 2 + 32) * Settings.uBtnSize,
							MatchAssets.ultimateBtn);
				else
					batcher.drawSprite(cam.position.x - 240 + Settings.uBtnX,
							Settings.uBtnY, 64 * Settings.uBtnSize,
							32 * Settings.uBtnSize, MatchAssets.ultimateBtn);
			}
			// Special Attack Button
			if (player.chaticPoints >= 40) {
				if (world.getBtnPressed() == 6)
					batcher.drawSprite(cam.position.x - 240 + Settings.sBtnX,
							Settings.sBtnY,
							(getBtnAnimation(deltaTime) - 2 + 64)
									* Settings.sBtnSize,
							(btnAnimation - 2 + 32) * Settings.sBtnSize,
							MatchAssets.specialBtn);
				else
					batcher.drawSprite(cam.position.x - 240 + Settings.sBtnX,
							Settings.sBtnY, 64 * Settings.sBtnSize,
							32 * Settings.sBtnSize, MatchAssets.specialBtn);
			}
			batcher.endBatch();
		} else { //Xbox
			// The gamepad layout shows guard, special and ultimate whatever the fighter's chatic
			// points or guard flag, and uses separate pressed sprites that grow from 40 to 48 (32
			// to 40 for charge). Around gPadBtnX/Y, charge sits at the center, attack 38 to the
			// right, special 37 to the left, guard 39 below and ultimate 37 above.
			batcher.beginBatch(MatchAssets.xboxButtonsTexture);
			// Dpad Button
			if (world.getBtnPressed() == 1) { // Left
				// One 80 by 60 d-pad sprite is swapped for the left, up or right sprite while that
				// direction is held.
				batcher.drawSprite(cam.position.x - 240 + Settings.dPadBtnX,
						Settings.dPadBtnY, 80, 60, MatchAssets.leftBtn);
			} else if (world.getBtnPressed() == 10) { // Up
				batcher.drawSprite(cam.position.x - 240 + Settings.dPadBtnX,
						Settings.dPadBtnY, 80, 60, MatchAssets.upBtn);
			} else if (world.getBtnPressed() == 2) { // Right
				batcher.drawSprite(cam.position.x - 240 + Settings.dPadBtnX,
						Settings.dPadBtnY, 80, 60, MatchAssets.rightBtn);
			} else { // Nothing
				batcher.drawSprite(cam.position.x - 240 + Settings.dPadBtnX,
						Settings.dPadBtnY, 80, 60, MatchAssets.dPadBtn);
			}
			// A Button
			if (world.getBtnPressed() == 5)
				batcher.drawSprite(cam.position.x - 240
						+ (Settings.gPadBtnX + 38), Settings.gPadBtnY, 40 + getBtnAnimation(deltaTime), 40 + btnAnimation,
						MatchAssets.attackPressedBtn);
			else
				batcher.drawSprite(cam.position.x - 240
						+ (Settings.gPadBtnX + 38), Settings.gPadBtnY, 40, 40, MatchAssets.attackBtn);
			// B Button
			if (world.getBtnPressed() == 3)
				batcher.drawSprite(cam.position.x - 240 + Settings.gPadBtnX,
						Settings.gPadBtnY, 32 + getBtnAnimation(deltaTime), 32 + btnAnimation, MatchAssets.chargePressedBtn);
			else
				batcher.drawSprite(cam.position.x - 240 + Settings.gPadBtnX,
						Settings.gPadBtnY, 32, 32, MatchAssets.chargeBtn);
			// X Button
			if (world.getBtnPressed() == 4)
				batcher.drawSprite(cam.position.x - 240 + Settings.gPadBtnX,
						Settings.gPadBtnY - 39, 40 + getBtnAnimation(deltaTime), 40 + btnAnimation, MatchAssets.guardPressedBtn);
			else
				batcher.drawSprite(cam.position.x - 240 + Settings.gPadBtnX,
						Settings.gPadBtnY - 39, 40, 40, MatchAssets.guardBtn);
			// Y Button
			if (world.getBtnPressed() == 6)
				batcher.drawSprite(
						cam.position.x - 240 + (Settings.gPadBtnX - 37),
						Settings.gPadBtnY, 40 + getBtnAnimation(deltaTime), 40 + btnAnimation,
						MatchAssets.specialPressedBtn);
			else
				batcher.drawSprite(
						cam.position.x - 240 + (Settings.gPadBtnX - 37),
						Settings.gPadBtnY, 40, 40, MatchAssets.specialBtn);
			// Z Button
			if (world.getBtnPressed() == 7)
				batcher.drawSprite(cam.position.x - 240 + Settings.gPadBtnX, Settings.gPadBtnY + 37, 40 + getBtnAnimation(deltaTime), 40 + btnAnimation, MatchAssets.ultimatePressedBtn);
			else
				batcher.drawSprite(cam.position.x - 240 + Settings.gPadBtnX,Settings.gPadBtnY + 37, 40, 40, MatchAssets.ultimateBtn);
			batcher.endBatch();
		}
	}
	
	// Gets Camera Movement
	private void moveCameraToward(float deltaTime, float finalPosition) {
		// Moves the camera 1 unit toward finalPosition per step, a step being any call in which
		// camTime has reached 0.01 s; camTime carries over between calls, including the three made
		// in one frame by setCameraLocation.
		camTime += deltaTime;

		if (camTime >= .01) {
			// Move Camera
				if (cam.position.x < finalPosition)
					cam.position.x += 1;
				if (cam.position.x > finalPosition)
					cam.position.x -= 1;
			camTime = 0;
		}
	}

	// Animates Button
	private float getBtnAnimation(float deltaTime) {
		// Adds 1 to btnAnimation per 0.01 s step up to a cap of 8 and returns the current value;
		// render sets it back to 0 when no button is held.
		btnTime += deltaTime;

		if (btnTime >= .01) {
			// Gets bigger
			if (btnAnimation < 8)
				btnAnimation += 1;
			btnTime = 0;
		}
		return btnAnimation;
	}

}
