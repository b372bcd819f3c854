/*
 * Draws each frame of the tutorial fight from the state held in TutorialWorld: the stage and
 * charge particles, both fighters with their guard and teleport effects, the two life gauges, the
 * on-screen buttons, the tutorial text and, while paused, an animated pause menu, confirm box or
 * combo list. render is the per-frame entry and calls the private draw methods in a fixed order
 * that sets their layering. It reads the world's flags and alters the world only to hold the
 * fighters' frame numbers and pause or resume projectiles while paused. resume creates the button
 * textures and regions that renderBtns, renderControlStyle and dispose rely on, so it has to run
 * before them. The button regions are static fields, so every instance shares them.
 */
package com.solvidex.dragonsuper.gameLow;

import android.util.Log;

import com.solvidex.dragonsuper.framework.FightingAnimation;
import com.solvidex.dragonsuper.framework.gl.Camera2D;
import com.solvidex.dragonsuper.framework.gl.SpriteBatcher;
import com.solvidex.dragonsuper.framework.gl.Texture;
import com.solvidex.dragonsuper.framework.gl.TextureRegion;
import com.solvidex.dragonsuper.framework.impl.GLGame;
import com.solvidex.dragonsuper.framework.impl.GLGraphics;
import com.solvidex.dragonsuper.framework.text.GLText;
import com.solvidex.dragonsuper.gameLow.fightingAssets.GokuAnimation;
import com.solvidex.dragonsuper.gameLow.fightingAssets.LocationAssets;
import com.solvidex.dragonsuper.gameLow.fightingAssets.LocationDragonDen;
import com.solvidex.dragonsuper.gameLow.fightingAssets.LuffyAnimation;
import com.solvidex.dragonsuper.gameLow.fightingAssets.MatchAssets;

import javax.microedition.khronos.opengles.GL10;

/**
 * Owns its camera and text renderers but takes the batcher, world and game from the caller; the
 * two fighter animations can be swapped through the setters.
 */
public class TutorialRenderer {
	/**
	 * Logical screen size used by every draw call here; the center is (240, 160), which is why
	 * text is centered at x 240 and full-screen sprites sit at half these values.
	 */
	static final float FRUSTUM_WIDTH = 480;
	static final float FRUSTUM_HEIGHT = 320;
	
	/**
	 * Static, so a resume or loadBtns call on any instance replaces the texture and regions that
	 * every instance draws with.
	 */
	public static Texture xboxButtonsTexture;
	/**
	 * These regions point into MatchAssets.buttonsTexture or xboxButtonsTexture, depending on
	 * Settings.btnsSet; the pressed variants are assigned only by loadBtns in its gamepad branch.
	 */
	public static TextureRegion dPadBtn, upBtn, leftBtn, 
								rightBtn, guardBtn, chargeBtn, 
								attackBtn, specialBtn, ultimateBtn,
								guardPressedBtn, chargePressedBtn,
								attackPressedBtn, specialPressedBtn, ultimatePressedBtn;
	
	/**
	 * Created only in resume; renderControlStyle and dispose use it.
	 */
	Texture customizeBtns;
	TextureRegion customizeBtnsSet1;
	/**
	 * Last frame number seen while running; render writes it back into the fighter while paused so
	 * the pose stays fixed.
	 */
	int player1OldframeNumber = 0;
	int player2OldframeNumber = 0;
	
	GLText glText;
	GLText glText2;
	GLText glTextScoreTitle;
	GLText glTextScoreInfo;
	GLText glTextCombo;
	GLText glTextComboCount;
	
	/**
	 * Tick accumulator that pauseMenuAnimation and areYouSureAnimation share; each resets it to
	 * zero on every step.
	 */
	float time = 0;
	float animationTime = 0;
	/**
	 * Read and changed only by titleAnimation, with animationTime as its clock.
	 */
	float amountToIncrease = -80;
	/**
	 * Offsets added to the pause menu's 300 by 170 sprite; they grow from -100 and -80 to zero,
	 * and only then is the menu text shown. render puts them back to these start values whenever
	 * the menu is not on screen.
	 */
	float pauseMenuWidth = -100;
	float pauseMenuHeight = -80;
	/**
	 * Offsets added to the confirm box's 180 by 100 sprite; they shrink from 120 and 70 to zero,
	 * so the box starts larger and settles to its final size.
	 */
	float areYouSureWidth = 120;
	float areYouSureHeight = 70;
	public boolean renderScore = false;
	
	GLGraphics glGraphics;
	GLGame glGame;
	TutorialWorld world;
	PlayerData playerData;
	Camera2D cam;
	SpriteBatcher batcher;
	
	int player1Width;
	int player2Width;
	int player1Height;
	int player2Height;
	
	/**
	 * Per-character drawing objects built by createPlayerAnimation; the fighter, portrait and
	 * dispose code all call through them.
	 */
	FightingAnimation player1;
	FightingAnimation player2;
	
	/**
	 * Only replaces the reference; the previous animation is not disposed here.
	 */
	public void setPlayer1(FightingAnimation player1){
		this.player1 = player1;
	}
	
	public void setPlayer2(FightingAnimation player2){
		this.player2 = player2;
	}
	
	//Constructor
	public TutorialRenderer(GLGraphics glGraphics, SpriteBatcher batcher, TutorialWorld world, GLGame glGame){
		this.glGraphics = glGraphics;
		this.glGame = glGame;
		this.world = world;
		this.playerData = world.playerData;
		this.cam = new Camera2D(glGraphics, FRUSTUM_WIDTH, FRUSTUM_HEIGHT);
		this.batcher = batcher;
		player1Width = playerData.getPlayer1Width();
		player2Width = playerData.getPlayer2Width();
		player1Height = playerData.getPlayer1Height();
		player2Height = playerData.getPlayer2Height();
		// Text renderers have to exist before the first render call; resume builds them again.
		setGlText();
		// The animation class comes from each fighter's character enum; the transformation level
		// is passed in but is only logged.
		this.player1 = createPlayerAnimation(world.player1, world.playerData.getPlayer1transformationLevel(), world.playerData.getPlayer1());
		this.player2 = createPlayerAnimation(world.player2, world.playerData.getPlayer2transformationLevel(), world.playerData.getPlayer2());
	}
	
	/**
	 * Draw order sets the layering: stage and particles, then fighters, HUD, buttons or the style
	 * picker, tutorial text, and any pause overlay last so it covers everything else.
	 */
	public void render(GL10 gl){
		renderBackground();
		// While paused, the saved frame number is written back before drawing so each fighter
		// keeps the frame it had when the pause began; while running, the current frame is saved
		// for that purpose.
		if(world.pausePressed){
			world.player1.frameNumber = player1OldframeNumber;
			renderPlayer1();
			world.player2.frameNumber = player2OldframeNumber;
			renderPlayer2(gl);
		}else{
			player1OldframeNumber = world.player1.frameNumber;
			renderPlayer1();
			player2OldframeNumber = world.player2.frameNumber;
			renderPlayer2(gl);
		}
		renderLifeGauge();
		// Step -4 is the control style picker, so the normal buttons are not drawn during it.
		if(world.step == -4){
			renderControlStyle();
		}else{
			renderButtons();
		}
		renderCommands();
		
		// Leaving the pause resets the menu offsets so the grow animation plays again on the next
		// pause.
		if(!world.pausePressed){
			if(pauseMenuWidth != -100){
				pauseMenuWidth = -100;
				pauseMenuHeight = -80;
			}
		}else{
			// The confirm box takes priority over the combo list and the pause menu; the menu
			// offsets are reset under it so the menu grows again once the box is gone.
			if(world.areYouSure){
				if(pauseMenuWidth != -100){
					pauseMenuWidth = -100;
					pauseMenuHeight = -80;
				}
				renderAreYouSure(world.deltaTime);
			}else{
				if(world.comboList){
					renderComboList();
				}else{
					// The confirm box offsets are reset while the pause menu shows, so its shrink
					// animation restarts the next time it opens.
					if(areYouSureWidth != 120){
						areYouSureWidth = 120;
						areYouSureHeight = 70;
					}
					renderPauseMenu(world.deltaTime);
				}
			}
		}
	}
	
	/**
	 * Steps -3, -2 and -1 show the intro lines; every step also shows the world's two command
	 * lines in yellow, plus the continue prompt while showTapToCon is set.
	 */
	private void renderCommands() {		
		if(world.step == -3){
			glTextScoreTitle.begin(); 
			glTextScoreTitle.drawCX("Welcome to", 240, 160);
			glTextScoreTitle.drawCX("Anime: Battle of the Cosmos", 240, 130);
			glTextScoreTitle.end();
			}
		else if(world.step == -2){
			glTextScoreTitle.begin();
			glTextScoreTitle.drawCX("Here we will explain", 240, 160);
			glTextScoreTitle.drawCX("how to play the game", 240, 130);
			glTextScoreTitle.end();
			}
		else if(world.step == -1){
			glTextScoreTitle.begin();
			glTextScoreTitle.drawCX("Tap to start the tutorial", 240, 160);
			glTextScoreTitle.end();
			}
		
		glText2.begin(0.8862745f, 0.99215686f, 0.16078432f, 1.0f);
		glText2.drawCX(world.commandLn1 , 240, 240);
		glText2.drawCX(world.commandLn2, 240, 220);
		if(world.showTapToCon){
			glText2.drawCX("Tap To Continue", 240, 40);
		}
		glText2.end();
	}

	/**
	 * Stage first, then the charge particles, each in its own batch, since they come from
	 * different textures.
	 */
	private void renderBackground() {
		batcher.beginBatch(world.locationAssets.locationTexture);
		// The stage animation is timed by player 1's stateTime, so it moves with that fighter's
		// clock.
		TextureRegion keyFrame = world.locationAssets.locationAnimation.getLoopingFrame(world.player1.stateTime);
		batcher.drawSprite(FRUSTUM_WIDTH / 2, FRUSTUM_HEIGHT / 2, FRUSTUM_WIDTH, FRUSTUM_HEIGHT, keyFrame);
		batcher.endBatch();
		
		//Render Chatic Points on Screen
		if(world.player1AI.chargeAnimationList.size() > 0 || world.computerAI3.chargeAnimationList.size() > 0){
			batcher.beginBatch(MatchAssets.itemsTexture);
			for(int i = 0; i < world.player1AI.chargeAnimationList.size(); i++){
				keyFrame = MatchAssets.chaticPoint.getLoopingFrame(world.player1.stateTime);
				batcher.drawSprite(world.player1AI.chargePos.get(i).x, world.player1AI.chargePos.get(i).y, world.player1AI.chargeAnimationList.get(i).diameter, 
						world.player1AI.chargeAnimationList.get(i).diameter, keyFrame);
			}
			// The second list belongs to computerAI3 and is timed by player 2's clock.
			for(int i = 0; i < world.computerAI3.chargeAnimationList.size(); i++){
				keyFrame = MatchAssets.chaticPoint.getLoopingFrame(world.player2.stateTime);
				batcher.drawSprite(world.computerAI3.chargePos.get(i).x, world.computerAI3.chargePos.get(i).y, world.computerAI3.chargeAnimationList.get(i).diameter, 
						world.computerAI3.chargeAnimationList.get(i).diameter, keyFrame);
			}
			batcher.endBatch();
		}
	}
	
	private void renderButtons() {
		renderBtns(world.player1);
	}
	
	/**
	 * All gauges and points go into one batch on MatchAssets.lifeBar. Player 1's points run
	 * rightward from x 92 and player 2's run leftward from x 386, each life point one unit further
	 * along, with 114 slots per bar.
	 */
	private void renderLifeGauge(){
		//Render Life Gauge
		batcher.beginBatch(MatchAssets.lifeBar);
		batcher.drawSprite(118, 280, 206, 64, MatchAssets.lifeGauge);
		batcher.drawSprite(118, 280, 206, 64, MatchAssets.lifeGauge);
		batcher.drawSprite(118, 280, 206, 64, MatchAssets.lifeGauge);
		// Four teleport sockets 16 units apart from x 92 to 140; the teleport points below are
		// placed at 91 plus 16 per point so they sit in them.
		batcher.drawSprite(92, 280, 24, 24, MatchAssets.teleportGauge);
		batcher.drawSprite(108, 280, 24, 24, MatchAssets.teleportGauge);
		batcher.drawSprite(124, 280, 24, 24, MatchAssets.teleportGauge);
		batcher.drawSprite(140, 280, 24, 24, MatchAssets.teleportGauge);
		
		//Render Green Points
		int lifeAddition;
		// At 114 or more, the surplus is drawn as green over the start of the bar and yellow fills
		// the rest. Example: 150 life gives lifeAddition 36, green at x 92..127 and 78 yellow
		// slots at x 128..205, filling all 114.
		if(world.player1.lifePoints >= 114){
			
			lifeAddition = world.player1.lifePoints - 114;
			//Render Yellow Points
			for(int i = 0; i != 114 - lifeAddition; i++){
				batcher.drawSprite((lifeAddition + 92) + i, 300, 13, 12, MatchAssets.lifeGaugeYellowPoint);
			}
			
			//render green points
			for(int i = 0; i != world.player1.lifePoints - 114; i++){
				batcher.drawSprite(i + 92, 300, 13, 12, MatchAssets.lifeGaugeGreenPoint);
			}
		}else{
			//Render Yellow Points
			for(int i = 0; i != world.player1.lifePoints; i++){
				batcher.drawSprite(i + 92, 300, 13, 12, MatchAssets.lifeGaugeYellowPoint);
			}
		}
		// damageAnimation is the recently lost life, drawn in red just past the remaining life.
		if(world.player1.damageAnimation > 0){
			if(world.player1.lifePoints + world.player1.damageAnimation > 114){
				//Render red to yellow
				if(world.player1.lifePoints < 114){
					// When the lost span crosses the 114 mark from below, it is split. Example:
					// 100 life and 30 damage give damage2firstbar 16 and damage2secondbar 14, so
					// red covers slots 100..113 (x 192..205) and then slots 0..15 (x 92..107).
					int damage2firstbar = (world.player1.damageAnimation + world.player1.lifePoints) - 114;
					int damage2secondbar = world.player1.damageAnimation - damage2firstbar;
					for(int i = world.player1.lifePoints; i < world.player1.lifePoints + (damage2secondbar); i++){
						batcher.drawSprite(i + 92, 300, 13, 12, MatchAssets.lifeGaugeRedPoint);
					}
					
					for(int i = 0; i < damage2firstbar; i++){
						batcher.drawSprite(i + 92, 300, 13, 12, MatchAssets.lifeGaugeRedPoint);
					}
					
				}else{
					//Render red to yellow
					for(int i = world.player1.lifePoints - 114; i < world.player1.damageAnimation + (world.player1.lifePoints - 114); i++){
						batcher.drawSprite(i + 92, 300, 13, 12, MatchAssets.lifeGaugeRedPoint);
					}
				}
			}else{
				//render red points
				for(int i = world.player1.lifePoints; i < world.player1.damageAnimation + world.player1.lifePoints; i++){
					batcher.drawSprite(i + 92, 300, 13, 12, MatchAssets.lifeGaugeRedPoint);
				}
			}
		}
		
		//render cahtic level
		for(int i = 0; i != world.player1.chaticPoints; i++){
			batcher.drawSprite((i) + 87, 268, 13, 12, MatchAssets.chaticGaugePoint);
		}
		
		//render teleport level
		for(int i = 0; i != world.player1.teleportPoints; i++){
			batcher.drawSprite((i * 16) + 91, 284, 9, 9, MatchAssets.teleportGaugePoint);
		}
		
		// Player 2's frame uses the same sizes with an extra -1 argument, placed on the right half
		// at x 360 against player 1's 118.
		batcher.drawSprite(360, 280, 206, 64, -1, MatchAssets.lifeGauge);
		batcher.drawSprite(360, 280, 206, 64, -1, MatchAssets.lifeGauge);
		batcher.drawSprite(360, 280, 206, 64, -1, MatchAssets.lifeGauge);
		batcher.drawSprite(341, 280, 24, 24, -1, MatchAssets.teleportGauge);
		batcher.drawSprite(357, 280, 24, 24, -1, MatchAssets.teleportGauge);
		batcher.drawSprite(373, 280, 24, 24, -1, MatchAssets.teleportGauge);
		batcher.drawSprite(389, 280, 24, 24, -1, MatchAssets.teleportGauge);
		
		//Render Green Points
		if(world.player2.lifePoints >= 114){
			lifeAddition = world.player2.lifePoints - 114;
			//Render Yellow Points
			for(int i = 0; i != 114 - lifeAddition; i++){
				batcher.drawSprite(386 - lifeAddition - i, 300, 13, 12, -1, MatchAssets.lifeGaugeYellowPoint);
			}
			
			//render green points
			for(int i = 0; i != world.player2.lifePoints - 114; i++){
				batcher.drawSprite(386 - i, 300, 13, 12, -1, MatchAssets.lifeGaugeGreenPoint);
			}
		}else{
			//Render Yellow Points
			for(int i = 0; i != world.player2.lifePoints; i++){
				batcher.drawSprite(386 - i, 300, 13, 12, -1, MatchAssets.lifeGaugeYellowPoint);
			}
		}
		if(world.player2.damageAnimation > 0){
			if(world.player2.lifePoints + world.player2.damageAnimation > 114){
				//Render red to yellow
				if(world.player2.lifePoints < 114){
					int damage2firstbar = (world.player2.damageAnimation + world.player2.lifePoints) - 114;
					// 114 - lifePoints is the same amount player 1 gets from damage minus
					// damage2firstbar.
					int damage2secondbar = 114 - world.player2.lifePoints;
					for(int i = world.player2.lifePoints - 1; i < world.player2.lifePoints + (damage2secondbar); i++){
						batcher.drawSprite(386 - i, 300, 13, 12, -1, MatchAssets.lifeGaugeRedPoint);
					}
					
					for(int i = -1; i < damage2firstbar; i++){
						batcher.drawSprite(386 - i, 300, 13, 12, -1, MatchAssets.lifeGaugeRedPoint);
					}
					
				}else{
					//Render red to yellow
					for(int i = (world.player2.lifePoints - 114) - 1; i < world.player2.damageAnimation + (world.player2.lifePoints - 114); i++){
						batcher.drawSprite(386 - i, 300, 13, 12, -1, MatchAssets.lifeGaugeRedPoint);
					}
				}
			}else{
				//render red points
				for(int i = world.player2.lifePoints - 1; i < world.player2.damageAnimation + world.player2.lifePoints; i++){
					batcher.drawSprite(386 - i, 300, 13, 12, -1, MatchAssets.lifeGaugeRedPoint);
				}
			}
		}
		
		//render cahtic level
		for(int i = 0; i != world.player2.chaticPoints; i++){
			batcher.drawSprite(391 - i, 268, 13, 12, -1, MatchAssets.chaticGaugePoint);
		}
		
		//render teleport level
		for(int i = 0; i != world.player2.teleportPoints; i++){
			batcher.drawSprite(390 - (i * 16), 284, 9, 9, -1, MatchAssets.teleportGaugePoint);
		}
		
		batcher.endBatch();
		
		//Render Player Images
		player1.beginBatch();
		player1.playerImage(48, 284, 1);
		player1.endBatch();
		player2.beginBatch();
		player2.playerImage(431, 284, -1);
		player2.endBatch();
	}
	
	/**
	 * Static preview: the original layout is shown as the customizeBtnsSet1 image at x 165 and the
	 * gamepad layout as a d-pad plus five buttons near x 315, with no pressed states.
	 */
	private void renderControlStyle() {
		batcher.beginBatch(MatchAssets.fightingTitle);
		batcher.drawSprite(FRUSTUM_WIDTH / 2, 130, 300, 170, MatchAssets.pauseMenu);
		batcher.endBatch();
		
		glText.begin(1, 1, 1, 1);
		glText.drawCX("Select A Style:", FRUSTUM_WIDTH / 2, 180);
		glText.drawCX("Original", 165, 50);
		glText.drawCX("GamePad", 315, 50);
		
		glText.end();
		
		batcher.beginBatch(customizeBtns);
		batcher.drawSprite(165, 130, 128, 96, customizeBtnsSet1);
		batcher.endBatch();
		
		batcher.beginBatch(xboxButtonsTexture);
		batcher.drawSprite(280, 110, 40, 30, dPadBtn);
		batcher.drawSprite(360, 130, 20, 20, attackBtn);
		batcher.drawSprite(340, 130, 16, 16, chargeBtn);
		batcher.drawSprite(340, 110, 20, 20, guardBtn);
		batcher.drawSprite(320, 130, 20, 20, specialBtn);
		batcher.drawSprite(340, 150, 20, 20, ultimateBtn);
		batcher.endBatch();
	}

	/**
	 * The box grows through pauseMenuAnimation; the text is drawn only once the width offset is
	 * exactly zero, so until then only the frame appears.
	 */
	private void renderPauseMenu(float deltaTime ) {
		pauseMenuAnimation(deltaTime);
		
		if(pauseMenuWidth != 0){
			batcher.beginBatch(MatchAssets.fightingTitle);
			batcher.drawSprite(FRUSTUM_WIDTH / 2, FRUSTUM_HEIGHT / 2, 300 + pauseMenuWidth, 170 + pauseMenuHeight, MatchAssets.pauseMenu);
			batcher.endBatch();
		}else{
			batcher.beginBatch(MatchAssets.fightingTitle);
			batcher.drawSprite(FRUSTUM_WIDTH / 2, FRUSTUM_HEIGHT / 2, 300, 170, MatchAssets.pauseMenu);
			batcher.endBatch();
			
			glText.begin(1, 1, 1, 1);
			glText.drawCX("Pause Menu:", FRUSTUM_WIDTH / 2, 210);
			glText.drawCX("Player Combo List", FRUSTUM_WIDTH / 2, 165);
			glText.drawCX("Restart Tutorial", FRUSTUM_WIDTH / 2, 125);
			glText.drawCX("Skip Tutorial", FRUSTUM_WIDTH / 2, 85);
			
			glText.end();
		}
	}
	
	/**
	 * At most one step per call, however large deltaTime is, since time is reset to zero rather
	 * than reduced. From -100 and -80, ten steps of 10 and 8 reach 0 and 0, where the width check
	 * stops further growth.
	 */
	private void pauseMenuAnimation(float deltaTime){
		time += deltaTime;
		if(time >= 0.01){
			time = 0;
			if(pauseMenuWidth != 0){
				pauseMenuWidth += 10;
				pauseMenuHeight += 8;
			}
		}
	}

	/**
	 * Mirrors renderPauseMenu: frame only while the offset is non-zero, then the question and the
	 * Yes and No labels at x 200 and 280.
	 */
	private void renderAreYouSure(float deltaTime) {
		areYouSureAnimation(deltaTime);
		
		if(areYouSureWidth != 0){
			batcher.beginBatch(MatchAssets.fightingTitle);
			batcher.drawSprite(FRUSTUM_WIDTH / 2, FRUSTUM_HEIGHT / 2, 180 + areYouSureWidth, 100 + areYouSureHeight, MatchAssets.pauseMenu);
			batcher.endBatch();
		}else{
			batcher.beginBatch(MatchAssets.fightingTitle);
			batcher.drawSprite(FRUSTUM_WIDTH / 2, FRUSTUM_HEIGHT / 2, 180, 100, MatchAssets.pauseMenu);
			batcher.endBatch();
			
			glText.begin(1, 1, 1, 1);
			glText.drawCX("Are you sure?", FRUSTUM_WIDTH / 2, 160);
			glText.drawCX("Yes", 200, 125);
			glText.drawCX("No", 280, 125);
			
			glText.end();
		}
	}
	
	/**
	 * Ten steps of -12 and -7 take 120 and 70 to exactly 0 and 0; this uses the same time field as
	 * the pause menu.
	 */
	private void areYouSureAnimation(float deltaTime){
		time += deltaTime;
		if(time >= 0.01){
			time = 0;
			if(areYouSureWidth != 0){
				areYouSureWidth -= 12;
				areYouSureHeight -= 7;
			}
		}
	}

	/**
	 * The two combos listed are fixed strings, not read from the world.
	 */
	private void renderComboList(){		
		batcher.beginBatch(MatchAssets.fightingTitle);
		batcher.drawSprite(FRUSTUM_WIDTH / 2, FRUSTUM_HEIGHT / 2, 300, 170, MatchAssets.pauseMenu);
		batcher.endBatch();
		
		glText.begin(1, 1, 1, 1);
		glText.drawCX("Player Combo List:", FRUSTUM_WIDTH / 2, 210);
		glText.end();
		
		glText2.begin(1, 1, 1, 1);
		glText2.draw("Combo 1:", 100, 185);
		glText2.draw("Attack, Attack, Right, Attack, Attack", 95, 155);
		glText2.draw("Combo 2:", 100, 120);
		glText2.draw("Attack, Attack, Left, Attack, Attack", 95, 90);
		glText2.end();
	}
	
	/**
	 * Moves amountToIncrease up by one each time 0.01 s has built up, stopping at zero; from -80
	 * that is 80 steps.
	 */
	private void titleAnimation(float deltaTime){
		animationTime += deltaTime;
		if(animationTime >= 0.01){
			if(amountToIncrease != 0){
				amountToIncrease += 1;
			}
			
			animationTime = 0;
		}
	}
	
	/**
	 * Projectile movement is paused or resumed every frame to match the pause flag, before the
	 * fighter is drawn.
	 */
	private void renderPlayer1() {
		if(world.player1.projectileAttack != null){
			if(world.pausePressed){
				world.player1.projectileAttack.pauseMovement();
			}else{
				world.player1.projectileAttack.resumeMovement();
			}
		}
		player1.beginBatch();
		// This four-argument idle call is made on every frame before the action-specific call,
		// inside the same batch.
		player1.idle(world.player1.position.x, world.player1.position.y, 2, 2);
		// Action codes: 0 idle, 1 and 2 walk left and right, 3..7 attacks 1..5, 8 charge, 9 guard,
		// 10 guard broken, 11..14 hits, 15..17 fly, fall and ground, 18 rebound, 19 super, 20
		// ultimate, 21 teleport; any other value draws idle.
		switch(world.player1.action){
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
			player1.ultimateAttack(world.player1.position.x, world.player1.position.y);
			break;
		case 21:
			// In teleport state 15 the fighter itself is drawn idle while the teleport effect
			// below is still drawn.
			if(world.player1.getState() == 15){
				player1.idle(world.player1.position.x, world.player1.position.y);
			}else{
				player1.teleport2(world.player1.position.x, world.player1.position.y);
			}
			break;
		default:
			player1.idle(world.player1.position.x, world.player1.position.y);
		}
		player1.endBatch();
		
		//Render Guard Effects
		if(world.player1.action == 9){
			TextureRegion keyframe;
			if(world.player1.guardPoints <= 11){
				keyframe = MatchAssets.guard4.getLoopingFrame(world.player1.stateTime);
			}else if(world.player1.guardPoints <= 22){
				keyframe = MatchAssets.guard3.getLoopingFrame(world.player1.stateTime);
			}else if(world.player1.guardPoints <= 33){
				keyframe = MatchAssets.guard2.getLoopingFrame(world.player1.stateTime);
			}else{
				keyframe = MatchAssets.guard1.getLoopingFrame(world.player1.stateTime);
			}
			batcher.beginBatch(MatchAssets.guardEffects);
			batcher.drawSprite(world.player1.position.x + (world.player1.direction * 15), world.player1.position.y + 13, 
					world.player1.direction * 60, 120, keyframe);
			batcher.endBatch();
		}
		
		//render teleport effects if happening
		if(world.player1.action == 21){
			// States 12 and 15 use the teleport effect and any other state uses teleportGround.
			if(world.player1.getState() == 12){
				batcher.beginBatch(MatchAssets.playerTeleportTexture);
				// The effect is drawn at previousPositionX, the departure point, not the current
				// position.
				player1.teleport(world.player1.previousPositionX, world.player1.position.y);
				batcher.endBatch();
			}else if(world.player1.getState() == 15){
				batcher.beginBatch(MatchAssets.playerTeleportTexture);
				player1.teleport(world.player1.previousPositionX, world.player1.position.y);
				batcher.endBatch();
			}else{
				batcher.beginBatch(MatchAssets.playerTeleportTexture);
				player1.teleportGround(world.player1.previousPositionX, world.player1.position.y);
				batcher.endBatch();
			}
		}
	}

	/**
	 * Same flow as renderPlayer1 plus a tint; gl is needed only for the color calls.
	 */
	private void renderPlayer2(GL10 gl) {
		if(world.player2.projectileAttack != null){
			if(world.pausePressed){
				world.player2.projectileAttack.pauseMovement();
			}else{
				world.player2.projectileAttack.resumeMovement();
			}
		}
		player2.beginBatch();
		
		//Darken player 2 when both fighters look identical
		if(world.playerData.getPlayer2() == world.playerData.getPlayer1() && world.playerData.getPlayer1transformationLevel() == world.playerData.getPlayer2transformationLevel()){
			gl.glColor4f(0.65f, 0.65f, 0.65f, 1);
		}
		
		player2.idle(world.player2.position.x, world.player2.position.y, 2, 2);
		switch(world.player2.action){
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
			player2.ultimateAttack(world.player2.position.x,world.player2.position.y);
			break;
		case 21:
			if(world.player2.getState() == 15){
				player2.idle(world.player2.position.x, world.player2.position.y);
			}else{
				player2.teleport2(world.player2.position.x, world.player2.position.y);
			}
			break;
		default:
			player2.idle(world.player2.position.x, world.player2.position.y);
		}
		player2.endBatch();
		// Reset to white after the fighter batch ends so the guard and teleport effects, and
		// everything drawn later in the frame, are not tinted.
		gl.glColor4f(1f, 1f, 1f,1f);
		
		//Render Guard Effects
		if(world.player2.action == 9){
			TextureRegion keyframe;
			if(world.player2.guardPoints <= 11){
				keyframe = MatchAssets.guard4.getLoopingFrame(world.player2.stateTime);
			}else if(world.player2.guardPoints <= 22){
				keyframe = MatchAssets.guard3.getLoopingFrame(world.player2.stateTime);
			}else if(world.player2.guardPoints <= 33){
				keyframe = MatchAssets.guard2.getLoopingFrame(world.player2.stateTime);
			}else{
				keyframe = MatchAssets.guard1.getLoopingFrame(world.player2.stateTime);
			}
			batcher.beginBatch(MatchAssets.guardEffects);
			batcher.drawSprite(world.player2.position.x + (world.player2.direction * 15), world.player2.position.y + 13, 
					world.player2.direction * 60, 120, keyframe);
			batcher.endBatch();
		}
		
		//render teleport effects if happening
		if(world.player2.action == 21){
			// One batch covers both teleport cases here; the state test picks the same effect as
			// player 1's branches.
			batcher.beginBatch(MatchAssets.playerTeleportTexture);
			
			if(world.player2.getState() == 12 || world.player2.getState() == 15){
				player2.teleport(world.player2.previousPositionX, world.player2.position.y);
			}else{
				player2.teleportGround(world.player2.previousPositionX, world.player2.position.y);
			}
			
			batcher.endBatch();
		}
	}

	/**
	 * Reloads everything this renderer draws: a new MatchAssets loads the Dragon Den location and
	 * both fighters' assets for their character and transformation level, then the text,
	 * animations and button textures are rebuilt.
	 */
	public void resume() {
		MatchAssets matchAssets = new MatchAssets();
		world.locationAssets = matchAssets.loadLocationAssets(new LocationDragonDen(glGame), new LocationAssets());
		setGlText();
		world.player1.assets = matchAssets.loadPlayer(playerData.getPlayer1(),playerData.getPlayer1transformationLevel());
		world.player2.assets = matchAssets.loadPlayer(playerData.getPlayer2(),playerData.getPlayer2transformationLevel());
		player1 = createPlayerAnimation(world.player1, world.playerData.getPlayer1transformationLevel(), world.playerData.getPlayer1());
		player2 = createPlayerAnimation(world.player2, world.playerData.getPlayer2transformationLevel(), world.playerData.getPlayer2());
		customizeBtns = new Texture(glGame, "customizebtn_assets.png", GL10.GL_LINEAR);
		customizeBtnsSet1 = new TextureRegion(customizeBtns, 300, 320, 192, 96);
		xboxButtonsTexture = new Texture(glGame, "fightingbuttons_set2.png", GL10.GL_LINEAR);
		// On first run only the unpressed gamepad regions are cut, whatever btnsSet is; otherwise
		// loadBtns picks regions for the current set.
		if(Settings.firstTime){
			dPadBtn = new TextureRegion(xboxButtonsTexture, 0, 40, 80, 60);
			leftBtn = new TextureRegion(xboxButtonsTexture, 80, 40, 80, 60);
			upBtn = new TextureRegion(xboxButtonsTexture, 0, 100, 80, 60);
			rightBtn = new TextureRegion(xboxButtonsTexture, 160, 40, 80, 60);
			guardBtn = new TextureRegion(xboxButtonsTexture, 0, 158, 40, 40);
			chargeBtn = new TextureRegion(xboxButtonsTexture, 160, 158, 32, 32);
			attackBtn = new TextureRegion(xboxButtonsTexture, 40, 158, 40, 40);
			specialBtn = new TextureRegion(xboxButtonsTexture, 80, 158, 40, 40);
			ultimateBtn = new TextureRegion(xboxButtonsTexture, 120, 158, 40, 40);
		}else{
			// In the gamepad set, this disposes and reloads the xboxButtonsTexture created a few
			// lines above.
			loadBtns();
		}
		
	}
	
	/**
	 * customizeBtns and xboxButtonsTexture are only created by resume, so resume must have run
	 * before this.
	 */
	public void dispose() {
		world.locationAssets.locationTexture.dispose();
		player1.dispose();
		player2.dispose();
		customizeBtns.dispose();
		xboxButtonsTexture.dispose();
	}
	
	/**
	 * Builds six text renderers from the same font at sizes 30, 20, 36, 26, 30 and 90; the last
	 * two pass 3, 3 instead of 2, 2. Each call replaces the previous objects.
	 */
	private void setGlText(){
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
	
	/**
	 * Only GOKU and LUFFY map to an animation class; any other character returns null.
	 */
	private FightingAnimation createPlayerAnimation(Player wPlayer, int transLevel, PlayerData.Players player){
		Log.i("tgs", "TransLeve = " + transLevel);

		FightingAnimation fightingAnimation = null;
		switch(player){
		case GOKU:
			fightingAnimation = new GokuAnimation(batcher, world, wPlayer);
			break;
		case LUFFY:
			fightingAnimation = new LuffyAnimation(batcher, world, wPlayer);
			break;
		}
		
		return fightingAnimation;
	}
	
	/**
	 * The pause button is always drawn. Set 0 uses positions and size multipliers from Settings:
	 * most buttons are size*64 by size*32, the up button size*32 square. Guard also needs
	 * player.isGuardAvailable, ultimate 70 chatic points and super 40, on top of the world's show
	 * flags.
	 */
	private void renderBtns(Player player){
		//render pause button
		batcher.beginBatch(MatchAssets.buttonsTexture);
		batcher.drawSprite(240, 284, 32, 32, MatchAssets.pauseBtn);
		batcher.endBatch();
		if(Settings.btnsSet == 0){
			batcher.beginBatch(MatchAssets.buttonsTexture);
			batcher.drawSprite(Settings.leftBtnX, Settings.leftBtnY, Settings.leftBtnSize * 64, Settings.leftBtnSize * 32, leftBtn);
			batcher.drawSprite(Settings.upBtnX, Settings.upBtnY, Settings.upBtnSize * 32, Settings.upBtnSize * 32, upBtn);
			batcher.drawSprite(Settings.rightBtnX, Settings.rightBtnY, Settings.rightBtnSize * 64, Settings.rightBtnSize * 32, rightBtn);
			//guard
			if(world.showGuard && player.isGuardAvailable){
				batcher.drawSprite(Settings.gBtnX, Settings.gBtnY, Settings.gBtnSize * 64, Settings.gBtnSize * 32, guardBtn);
			}
			//charge
			if(world.showCharge){
				batcher.drawSprite(Settings.cBtnX, Settings.cBtnY, Settings.cBtnSize * 64, Settings.cBtnSize * 32, chargeBtn);
			}
			//attack
			if(world.showAttack){
				batcher.drawSprite(Settings.aBtnX, Settings.aBtnY, Settings.aBtnSize * 64, Settings.aBtnSize * 32, attackBtn);
			}
				
			// With 50 chatic points, for example, super is drawn but ultimate is not.
			if(world.showUltimate){
				if(player.chaticPoints >= 70){
					batcher.drawSprite(Settings.uBtnX, Settings.uBtnY, Settings.uBtnSize * 64, Settings.uBtnSize * 32, ultimateBtn);		
				}
			}	
			
			if(world.showSuper){
				if(player.chaticPoints >= 40){
					batcher.drawSprite(Settings.sBtnX, Settings.sBtnY, Settings.sBtnSize * 64, Settings.sBtnSize * 32, specialBtn);
				}
			}
			
			batcher.endBatch();
		}else{
			// Gamepad set: fixed positions, and world.getBtnPressed picks the pressed image: 1
			// left, 10 up and 2 right on the d-pad, 5 attack, 3 charge, 4 guard, 6 super, 7
			// ultimate. Only the show flags gate these buttons, with no availability or chatic
			// point check.
			batcher.beginBatch(xboxButtonsTexture);
			
			//dPadBtn
			if(world.getBtnPressed() == 1){
				batcher.drawSprite(80, 40, 80, 60, leftBtn);
			}else if(world.getBtnPressed() == 10){
				batcher.drawSprite(80, 40, 80, 60, upBtn);
			}else if(world.getBtnPressed() == 2){
				batcher.drawSprite(80, 40, 80, 60, rightBtn);
			}else{
				batcher.drawSprite(80, 40, 80, 60, dPadBtn);
			}
			
			if(world.showAttack){
				if(world.getBtnPressed() == 5){
					batcher.drawSprite(443, 59, 40, 40, attackPressedBtn);
				}else{
					batcher.drawSprite(443, 59, 40, 40, attackBtn);
				}
			}
			//charge
			if(world.showCharge){
				if(world.getBtnPressed() == 3){
					batcher.drawSprite(405, 59, 32, 32, chargePressedBtn);
				}else{
					batcher.drawSprite(405, 59, 32, 32, chargeBtn);
				}
			}
				
			//guard
			if(world.showGuard){
				if(world.getBtnPressed() == 4){
					batcher.drawSprite(405, 20, 40, 40, guardPressedBtn);
				}else{
					batcher.drawSprite(405, 20, 40, 40, guardBtn);
				}
			}
				
			//super
			if(world.showSuper){
				if(world.getBtnPressed() == 6){
					batcher.drawSprite(368, 59, 40, 40, specialPressedBtn);
				}else{
					batcher.drawSprite(368, 59, 40, 40, specialBtn);
				}
			}
			
			//ultimate
			if(world.showUltimate ){
				if(world.getBtnPressed() == 7){
					batcher.drawSprite(405, 96, 40, 40, ultimatePressedBtn);
				}else{
					batcher.drawSprite(405, 96, 40, 40, ultimateBtn);
				}
			}
				
			batcher.endBatch();
		}//end else
	}
	
	/**
	 * Set 0 cuts its regions from MatchAssets.buttonsTexture and leaves dPadBtn and the pressed
	 * regions as they were; the gamepad set reloads its texture and cuts every region, pressed
	 * ones included.
	 */
	public void loadBtns(){
		if(Settings.btnsSet == 0){
			leftBtn = new TextureRegion(MatchAssets.buttonsTexture, 0, 0, 64, 32);
			upBtn = new TextureRegion(MatchAssets.buttonsTexture, 64, 0, 32, 32);
			rightBtn = new TextureRegion(MatchAssets.buttonsTexture, 96, 0, 64, 32);
			guardBtn = new TextureRegion(MatchAssets.buttonsTexture, 160, 0, 64, 32);
			chargeBtn = new TextureRegion(MatchAssets.buttonsTexture, 128, 32, 64, 32);
			attackBtn = new TextureRegion(MatchAssets.buttonsTexture, 192, 32, 64, 32);
			specialBtn = new TextureRegion(MatchAssets.buttonsTexture, 64, 32, 64, 32);
			ultimateBtn = new TextureRegion(MatchAssets.buttonsTexture, 0, 32, 64, 32);
		}else{
			// The texture this replaces is freed first.
			xboxButtonsTexture.dispose();
			xboxButtonsTexture = new Texture(glGame, "fightingbuttons_set2.png", GL10.GL_LINEAR);
			dPadBtn = new TextureRegion(xboxButtonsTexture, 0, 40, 80, 60);
			leftBtn = new TextureRegion(xboxButtonsTexture, 80, 40, 80, 60);
			upBtn = new TextureRegion(xboxButtonsTexture, 0, 100, 80, 60);
			rightBtn = new TextureRegion(xboxButtonsTexture, 160, 40, 80, 60);
			// Pressed images come from the top row at y 0 and unpressed ones from y 158 of the
			// same texture.
			guardPressedBtn = new TextureRegion(xboxButtonsTexture, 0, 0, 40, 40);
			chargePressedBtn = new TextureRegion(xboxButtonsTexture, 160, 0, 32, 32);
			attackPressedBtn = new TextureRegion(xboxButtonsTexture, 40, 0, 40, 40);
			specialPressedBtn = new TextureRegion(xboxButtonsTexture, 80, 0, 40, 40);
			ultimatePressedBtn = new TextureRegion(xboxButtonsTexture, 120, 0, 40, 40);
			guardBtn = new TextureRegion(xboxButtonsTexture, 0, 158, 40, 40);
			chargeBtn = new TextureRegion(xboxButtonsTexture, 160, 158, 32, 32);
			attackBtn = new TextureRegion(xboxButtonsTexture, 40, 158, 40, 40);
			specialBtn = new TextureRegion(xboxButtonsTexture, 80, 158, 40, 40);
			ultimateBtn = new TextureRegion(xboxButtonsTexture, 120, 158, 40, 40);
		}
	}
}
