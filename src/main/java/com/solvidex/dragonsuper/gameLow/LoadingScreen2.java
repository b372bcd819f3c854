/*
 * Acts as an in-between loading screen that, depending on the state it was built with, either
 * opens another screen at once or loads assets over several frames and then opens the screen that
 * needs them. The constructors store state (and mode or player data) and may start waitingCounter;
 * update() then branches on state every frame, using the counter both to pace work and to decide
 * when to leave. Character select assets load in twelve timed batches before
 * CharacterSelectScreen3 opens, while the match, survival and Bluetooth match states build a
 * MatchScreenWorld on their first frame and wait for 2 seconds of counter time. Meanwhile
 * present() draws a "Now loading" caption whose trailing dots come from textAnimation().
 */
package com.solvidex.dragonsuper.gameLow;

import android.util.Log;

import com.solvidex.dragonsuper.framework.Game;
import com.solvidex.dragonsuper.framework.gl.Camera2D;
import com.solvidex.dragonsuper.framework.gl.Counter;
import com.solvidex.dragonsuper.framework.gl.SpriteBatcher;
import com.solvidex.dragonsuper.framework.impl.GLScreen;
import com.solvidex.dragonsuper.framework.math.Vector2;
import com.solvidex.dragonsuper.framework.text.GLText;
import com.solvidex.dragonsuper.gameLow.fightingAssets.LocationAbandonedPlace;
import com.solvidex.dragonsuper.gameLow.fightingAssets.LocationAbandonedPort;
import com.solvidex.dragonsuper.gameLow.fightingAssets.LocationAssets;
import com.solvidex.dragonsuper.gameLow.fightingAssets.LocationDragonDen;
import com.solvidex.dragonsuper.gameLow.fightingAssets.LocationNightCamp;
import com.solvidex.dragonsuper.gameLow.fightingAssets.LocationWarZone;
import com.solvidex.dragonsuper.gameLow.fightingAssets.LocationWaterfall;
import com.solvidex.dragonsuper.gameLow.fightingAssets.MatchAssets;

import java.security.SecureRandom;

import javax.microedition.khronos.opengles.GL10;

public class LoadingScreen2 extends GLScreen {
	
	/**
	 * Values for state, chosen by the caller through a constructor; update() branches on them, and
	 * a state without a branch there leaves update() doing nothing each frame.
	 */
	public static final int INTRO_SCREEN 			= 0;
	public static final int CHARACTER_SELECT			= 1;
	public static final int MATCH_SCREEN			= 3;
	public static final int SURVIVAL_SCREEN		  	= 4;
	public static final int SURVIVAL_SCREEN_CONTINUE= 5;
	public static final int GAME_MODE_CUTSCENE 		= 6;
	public static final int STORY_MENU 		  		= 7;
	public static final int MULTI_BLUETOOTH_MATCH 	= 8;
	public static final int MULTI_BLUETOOTH_CREATE_MATCH	= 9;
	public static final int MULTI_BLUETOOTH_JOIN_MATCH		= 10;
	
	/**
	 * Values for mode, read only in the CHARACTER_SELECT state, where each is translated to the
	 * corresponding CharacterSelectScreen3 constant rather than passed through.
	 */
	public static final int MODE_NORMAL_MATCH 			= 0;
	public static final int MODE_SURVIVAL_MATCH 			= 1;
	public static final int MODE_MULTI_BLUETOOTH_CREATE_MATCH	= 2;
	public static final int MODE_MULTI_BLUETOOTH_JOIN_MATCH		= 3;
	
	
	
	public int state = INTRO_SCREEN;
	public int mode  = MODE_NORMAL_MATCH;
	
	/**
	 * The match, survival and Bluetooth states dereference this, so those states need the
	 * PlayerData constructor; the other two constructors leave it null.
	 */
	public PlayerData playerData;
	String textPresent = "";
	/**
	 * Elapsed time that update() compares against to pace the batches and to time the switch to
	 * the next screen; pause() and dispose() stop it and resume() starts it.
	 */
	Counter waitingCounter = new Counter();
	
	GLText glText ;
	/**
	 * Seconds built up since textAnimation() last added a dot.
	 */
	float time = 0;
	
	/**
	 * Built once by the match-type states and handed to MatchScreen2 or SurvivalScreen.
	 */
	MatchScreenWorld world;
	MatchAssets matchAssets;
	
	int dotCount = 0;
	/**
	 * Goes from 0 to 1 after the one-time match setup, so later frames only wait on the counter.
	 */
	int loadMatchAssets = 0;
	int loadSceneAssets = 0;
	/**
	 * Number of the next character select batch, 0 to 12; a batch runs only when this equals its
	 * own number, so it cannot run twice even though its time window spans several frames.
	 */
	int loadCharacterAssets = 0;
	
	/**
	 * Picks the background variant through nextInt(3), giving 0, 1 or 2, and supplies the
	 * opponent's transformation level in the survival states.
	 */
	SecureRandom random = new SecureRandom();
	
	 /**
	  * Fixed 480 by 320 GUI space in which present() places the caption.
	  */
	 Camera2D guiCam = new Camera2D(glGraphics,480, 320);
	 SpriteBatcher batcher = new SpriteBatcher(glGraphics, 5);
	 Vector2 touchPoint = new Vector2();
	/**
	 * Static, so it persists across instances. update() reads it and clears it in the
	 * CHARACTER_SELECT state.
	 */
	public static boolean reloadCharacterSelect = false;

	
	/**
	 * Loads the caption font and stores state; only the CHARACTER_SELECT state starts the counter
	 * here, and mode stays MODE_NORMAL_MATCH.
	 */
	public LoadingScreen2(Game game, int state) {
		super(game);
		
		glText = new GLText(glGraphics.getGL(), glGame.getAssets());
		glText.load("nightmarealley.ttf", 30, 2, 2);
		
		this.state = state;

		if (state == CHARACTER_SELECT)
			waitingCounter.startCounter();
		
		
	}
	
	/**
	 * Same as the two-argument constructor but also sets mode, which picks the
	 * CharacterSelectScreen3 mode once loading ends.
	 */
	public LoadingScreen2(Game game, int state, int mode) {
		super(game);
		
		glText = new GLText(glGraphics.getGL(), glGame.getAssets());
		glText.load("nightmarealley.ttf", 30, 2, 2);
		
		this.state = state;
		this.mode  = mode;

		if (state == CHARACTER_SELECT)
			waitingCounter.startCounter();
		
		
	}
	
	/**
	 * Stores the players and location the match-type states load from; the counter is started here
	 * only when state is MATCH_SCREEN.
	 */
	public LoadingScreen2(Game game, int state, PlayerData playerData) {
		
		super(game);
		
		glText = new GLText(glGraphics.getGL(), glGame.getAssets());
		glText.load("nightmarealley.ttf", 30, 2, 2);
		
		this.state = state;
		this.playerData = playerData;

		if (state == MATCH_SCREEN)
		{
			waitingCounter.startCounter();
		}	
	}

	/**
	 * Runs once per frame; each state branch either calls game.setScreen at once or advances
	 * waitingCounter, does its loading work, and leaves when the counter passes the branch's
	 * threshold.
	 */
	@Override
	public void update(float deltaTime) {
		
		if (state == INTRO_SCREEN) {
			game.setScreen(new IntroScreen(game));
			
		} else if (state == CHARACTER_SELECT) {
			
			if (reloadCharacterSelect)
			{
				// When the flag is set the staged loading is skipped and the character select
				// screen opens on this frame. The flag is cleared first so the next screen in this
				// state loads normally; a mode outside the four MODE_ values opens nothing, and
				// since the flag is now clear the following frames fall into the staged loading
				// below.
				Log.i("TAGGGG", "reloadCharcacterSelect");
				reloadCharacterSelect = false;
				
				 if(mode == MODE_NORMAL_MATCH)
				 {
					 game.setScreen(new CharacterSelectScreen3(game, CharacterSelectScreen3.MODE_NORMAL_MATCH));
				 }
				 else if(mode == MODE_SURVIVAL_MATCH)
				 {
					 game.setScreen(new CharacterSelectScreen3(game, CharacterSelectScreen3.MODE_SURVIVAL_MATCH));
				 }
				 else if(mode == MODE_MULTI_BLUETOOTH_CREATE_MATCH)
				 {
					 game.setScreen(new CharacterSelectScreen3(game, CharacterSelectScreen3.MODE_MULTI_BLUETOOTH_CREATE));
				 }
				 else if(mode == MODE_MULTI_BLUETOOTH_JOIN_MATCH)
				 {
					 game.setScreen(new CharacterSelectScreen3(game, CharacterSelectScreen3.MODE_MULTI_BLUETOOTH_JOIN));
				 }
				
				
			}
			else
			{
				// A frame counts for at most 0.1 s here, so no 0.2 s window is passed over,
				// not even after the slow frame of a step's loading.
				waitingCounter.updateCounter(Math.min(deltaTime, 0.1f));
				
				// load the character select assets in steps spread over time
				if ( waitingCounter.getCounterTime()<= 0.1d)
				{
					// The windows are 0 to 0.1 s and then every 0.2 s up to 2.3 s, and the first
					// frame whose time falls in a window runs its batch. Traced from 0 with 0.05 s
					// frames: 0.05 runs batch 0, 0.15 runs batch 1, 0.2 and 0.25 do nothing since
					// the step is already 2, and 0.35 runs batch 2. Because each guard tests an
					// exact step number, batches run strictly in order, and a window missed
					// entirely would leave every later guard false.
					if (loadCharacterAssets==0)
					{
						// The only batch call that receives glGame; the later loaders take no
						// arguments.
						CharacterSelectAssets.load(glGame);
						loadCharacterAssets++;
					}
				}
				else if( waitingCounter.getCounterTime()<= 0.3d)
				{
					if (loadCharacterAssets==1)
					{
						CharacterSelectAssets.loadLuffyIdeal();
						CharacterSelectAssets.loadGokuIdeal();
						CharacterSelectAssets.loadGoku1Ideal();
						CharacterSelectAssets.loadGoku2Ideal();
						CharacterSelectAssets.loadGoku3Ideal();
						loadCharacterAssets++;
					}
				}
				else if( waitingCounter.getCounterTime()<= 0.5d)
				{
					if (loadCharacterAssets==2)
					{
						CharacterSelectAssets.loadIchigoIdeal();
						CharacterSelectAssets.loadIchigo1Ideal();
						CharacterSelectAssets.loadIchigo2Ideal();
						CharacterSelectAssets.loadNarutoIdeal();
						CharacterSelectAssets.loadNaruto3Ideal();
						loadCharacterAssets++;
					}
				}
				else if( waitingCounter.getCounterTime()<= 0.7d)
				{
					if (loadCharacterAssets==3)
					{
						CharacterSelectAssets.loadGonIdeal();
						CharacterSelectAssets.loadZoroIdeal();
						CharacterSelectAssets.loadSanjiIdeal();
						CharacterSelectAssets.loadVegetaIdeal();
						loadCharacterAssets++;
					}
				}
				else if( waitingCounter.getCounterTime()<= 0.9d)
				{
					if (loadCharacterAssets==4)
					{
						CharacterSelectAssets.loadVegeta1Ideal();
						CharacterSelectAssets.loadVegeta2Ideal();
						CharacterSelectAssets.loadFriezaIdeal();
						CharacterSelectAssets.loadFrieza1Ideal();
						loadCharacterAssets++;
					}
				}
				else if( waitingCounter.getCounterTime()<= 1.1d)
				{
					if (loadCharacterAssets==5)
					{
						CharacterSelectAssets.loadSasukeIdeal();
						CharacterSelectAssets.loadSasuke1Ideal();
						CharacterSelectAssets.loadMadaraIdeal();
						CharacterSelectAssets.loadKilluaIdeal();
						loadCharacterAssets++;
					}
				}
				else if( waitingCounter.getCounterTime()<= 1.3d)
				{
					if (loadCharacterAssets==6)
					{
						CharacterSelectAssets.loadHisokaIdeal();
						CharacterSelectAssets.loadRenjiIdeal();
						CharacterSelectAssets.loadToshiroIdeal();
						CharacterSelectAssets.loadNatsuIdeal();
						loadCharacterAssets++;
					}
				}
				else if( waitingCounter.getCounterTime()<= 1.5d)
				{
					if (loadCharacterAssets==7)
					{
						CharacterSelectAssets.loadGrayIdeal();
						CharacterSelectAssets.loadErzaIdeal();
						CharacterSelectAssets.loadMidoriyaIdeal();
						CharacterSelectAssets.loadKatsukiIdeal();
						loadCharacterAssets++;
					}
				}
				else if( waitingCounter.getCounterTime()<= 1.7d)
				{
					if (loadCharacterAssets==8)
					{
						CharacterSelectAssets.loadSaitamaIdeal();
						CharacterSelectAssets.loadGenosIdeal();
						CharacterSelectAssets.loadNamiIdeal();
						
						// Location items load within this batch rather than in a window of their
						// own.
						CharacterSelectAssets.loadLocationItems();
						loadCharacterAssets++;
					}
				}
				else if( waitingCounter.getCounterTime()<= 1.9d)
				{
					if (loadCharacterAssets==9)
					{
						CharacterSelectAssets.loadGohanIdeal();
						CharacterSelectAssets.loadKurapikaIdeal();
						CharacterSelectAssets.loadByakuyaIdeal();
						CharacterSelectAssets.loadItachiIdeal();
						CharacterSelectAssets.loadAceIdeal();
						loadCharacterAssets++;
					}
				}
				
				else if( waitingCounter.getCounterTime()<= 2.1d)
				{
					if (loadCharacterAssets==10)
					{
						CharacterSelectAssets.loadBrolyIdeal();
						CharacterSelectAssets.loadNeteroIdeal();
						CharacterSelectAssets.loadRukiaIdeal();
						CharacterSelectAssets.loadMinatoIdeal();
						CharacterSelectAssets.loadSpeedOSonicIdeal();
						loadCharacterAssets++;
					}
				}
				
				else if( waitingCounter.getCounterTime()<= 2.3d)
				{
					if (loadCharacterAssets==11)
					{
						CharacterSelectAssets.loadShanksIdeal();
						CharacterSelectAssets.loadLucyIdeal();
						CharacterSelectAssets.loadGajeelIdeal();
						CharacterSelectAssets.loadLaxusIdeal();
						CharacterSelectAssets.loadKakashiIdeal();
						CharacterSelectAssets.loadAizenIdeal();
						
						// The location background loads in the last batch, just before the screen
						// switch becomes possible.
						CharacterSelectAssets.loadLocationBackground();
						
						
						
						loadCharacterAssets++;
					}
				}
				
				
				else
				{
					 // Reached once the counter time is above 2.3 s, and it does not test
					 // loadCharacterAssets; the clamp above is what makes every batch run before
					 // this point.
					 if(mode == MODE_NORMAL_MATCH)
					 {
						 game.setScreen(new CharacterSelectScreen3(game, CharacterSelectScreen3.MODE_NORMAL_MATCH));
					 }
					 else if(mode == MODE_SURVIVAL_MATCH)
					 {
						 game.setScreen(new CharacterSelectScreen3(game, CharacterSelectScreen3.MODE_SURVIVAL_MATCH));
					 }
					 else if(mode == MODE_MULTI_BLUETOOTH_CREATE_MATCH)
					 {
						 game.setScreen(new CharacterSelectScreen3(game, CharacterSelectScreen3.MODE_MULTI_BLUETOOTH_CREATE));
					 }
					 else if(mode == MODE_MULTI_BLUETOOTH_JOIN_MATCH)
					 {
						 game.setScreen(new CharacterSelectScreen3(game, CharacterSelectScreen3.MODE_MULTI_BLUETOOTH_JOIN));
					 }
					
					
				}
				
				
				
			}
			
			
			
			
		}
		
		else if (state == MATCH_SCREEN) {
			
			// Unclamped here, unlike the character select branch, since this branch has a single
			// setup step and a single 2.0 s threshold.
			waitingCounter.updateCounter(deltaTime);
			
			//run once
			if (loadMatchAssets==0)
			{
				// Setup runs on the first frame only: background variant, location assets for the
				// chosen location, then each player's assets at their transformation level. A
				// location not listed falls to default, which leaves world.locationAssets
				// unassigned here.
				matchAssets = new MatchAssets();
			    world = new MatchScreenWorld(playerData);
			    
			    MatchAssets.loadBackgroundItems(glGame,random.nextInt(3));
			    
			    switch (playerData.getLocation()) {
				case DragonDen:
					world.locationAssets = matchAssets.loadLocationAssets(new LocationDragonDen(glGame), new LocationAssets());
					break;
					
				case NightCamp:
					world.locationAssets = matchAssets.loadLocationAssets(new LocationNightCamp(glGame), new LocationAssets());
					break;
					
					
				case Waterfall:
					world.locationAssets = matchAssets.loadLocationAssets(new LocationWaterfall(glGame), new LocationAssets());
					break;
					
				case AbandonedPlace:
					world.locationAssets = matchAssets.loadLocationAssets(new LocationAbandonedPlace(glGame), new LocationAssets());
					break;

				case AbandonedPort:
					world.locationAssets = matchAssets.loadLocationAssets(new LocationAbandonedPort(glGame), new LocationAssets());
					break;
					
					
				case WarZone:
					world.locationAssets = matchAssets.loadLocationAssets(new LocationWarZone(glGame), new LocationAssets());
					break;

				default:
					break;
				}
			    
			    // Player assets are attached after the world exists, since they go into its
			    // player1 and player2 objects.
			    world.player1.assets = matchAssets.loadPlayer(playerData.getPlayer1(), playerData.getPlayer1transformationLevel());
			    world.player2.assets = matchAssets.loadPlayer(playerData.getPlayer2(), playerData.getPlayer2transformationLevel());
			    
			    
			    loadMatchAssets++;
				
			}
			
			
			// Setup has already run on the first frame, so this threshold sets a minimum of 2 s of
			// counter time on this screen even when setup finishes sooner.
			if (waitingCounter.getCounterTime()>=2.0d)
			{
				game.setScreen(new MatchScreen2(game, world));
			}
			
			
			
		}
		else if (state == SURVIVAL_SCREEN_CONTINUE) {
			
			waitingCounter.updateCounter(deltaTime);
			
			//run once
			if (loadMatchAssets==0)
			{
				// nextInt(1) returns only 0, so the opponent's transformation level is set to 0;
				// the opponent is then replaced with whatever anyPlayer() returns. Both setters
				// must precede loadPlayer below, which reads the new opponent from playerData.
				playerData.setPlayer2transformationLevel(random.nextInt(1));
				playerData.setPlayer2(playerData.anyPlayer());
				
				
				matchAssets = new MatchAssets();
				MatchAssets.loadBackgroundItems(glGame,random.nextInt(3));
				world = new MatchScreenWorld(playerData);
				
				
			    
			    switch (playerData.getLocation()) {
				case DragonDen:
					world.locationAssets = matchAssets.loadLocationAssets(new LocationDragonDen(glGame), new LocationAssets());
					break;
					
				case NightCamp:
					world.locationAssets = matchAssets.loadLocationAssets(new LocationNightCamp(glGame), new LocationAssets());
					break;
					
					
				case Waterfall:
					world.locationAssets = matchAssets.loadLocationAssets(new LocationWaterfall(glGame), new LocationAssets());
					break;
					
				case AbandonedPlace:
					world.locationAssets = matchAssets.loadLocationAssets(new LocationAbandonedPlace(glGame), new LocationAssets());
					break;

				case AbandonedPort:
					world.locationAssets = matchAssets.loadLocationAssets(new LocationAbandonedPort(glGame), new LocationAssets());
					break;

				case WarZone:
					world.locationAssets = matchAssets.loadLocationAssets(new LocationWarZone(glGame), new LocationAssets());
					break;

				default:
					break;
				}
			    
			    world.player1.assets = matchAssets.loadPlayer(playerData.getPlayer1(), playerData.getPlayer1transformationLevel());
			    world.player2.assets = matchAssets.loadPlayer(playerData.getPlayer2(), playerData.getPlayer2transformationLevel());
			    
			    
			    loadMatchAssets++;
				
			}
			
			
			if (waitingCounter.getCounterTime()>=2.0d)
			{
				// The continue and first survival states both lead to SurvivalScreen; they differ
				// only in whether the background loads before or after the world is built.
				game.setScreen(new SurvivalScreen(game, world));
			}
			
			
			
		}
		else if (state == SURVIVAL_SCREEN) {
			
			waitingCounter.updateCounter(deltaTime);
			
			//run once
			if (loadMatchAssets==0)
			{
				// Same opponent setup as the continue state.
				playerData.setPlayer2transformationLevel(random.nextInt(1));
				playerData.setPlayer2(playerData.anyPlayer());
				
				
				matchAssets = new MatchAssets();
			    world = new MatchScreenWorld(playerData);
			    
			    MatchAssets.loadBackgroundItems(glGame,random.nextInt(3));
			    
			    switch (playerData.getLocation()) {
				case DragonDen:
					world.locationAssets = matchAssets.loadLocationAssets(new LocationDragonDen(glGame), new LocationAssets());
					break;
					
				case NightCamp:
					world.locationAssets = matchAssets.loadLocationAssets(new LocationNightCamp(glGame), new LocationAssets());
					break;
					
					
				case Waterfall:
					world.locationAssets = matchAssets.loadLocationAssets(new LocationWaterfall(glGame), new LocationAssets());
					break;

				case AbandonedPlace:
					world.locationAssets = matchAssets.loadLocationAssets(new LocationAbandonedPlace(glGame), new LocationAssets());
					break;
				
				case AbandonedPort:
					world.locationAssets = matchAssets.loadLocationAssets(new LocationAbandonedPort(glGame), new LocationAssets());
					break;
					
					
				case WarZone:
					world.locationAssets = matchAssets.loadLocationAssets(new LocationWarZone(glGame), new LocationAssets());
					break;

				default:
					break;
				}
			    
			    world.player1.assets = matchAssets.loadPlayer(playerData.getPlayer1(), playerData.getPlayer1transformationLevel());
			    world.player2.assets = matchAssets.loadPlayer(playerData.getPlayer2(), playerData.getPlayer2transformationLevel());
			    
			    
			    loadMatchAssets++;
				
			}
			
			
			if (waitingCounter.getCounterTime()>=2.0d)
			{
				game.setScreen(new SurvivalScreen(game, world));
			}
			
			
			
		}
		else if (state == MULTI_BLUETOOTH_CREATE_MATCH) {
			// No loading here: the Bluetooth screen gets 1 for creating a match and -1 for
			// joining, along with playerData.
			game.setScreen(new MultiBluetoothScreen(game, 1, playerData));
		}
		else if (state == MULTI_BLUETOOTH_JOIN_MATCH) {
			game.setScreen(new MultiBluetoothScreen(game, -1, playerData));
		}
		
		
		else if (state == MULTI_BLUETOOTH_MATCH) {
			
			waitingCounter.updateCounter(deltaTime);
			
			// Same one-time setup as MATCH_SCREEN, except player2 is used from playerData as
			// given, with no replacement opponent.
			if (loadMatchAssets==0) {
				matchAssets = new MatchAssets();
			    world = new MatchScreenWorld(playerData);
			    
			    MatchAssets.loadBackgroundItems(glGame,random.nextInt(3));
			    
			    switch (playerData.getLocation()) {
				case DragonDen:
					world.locationAssets = matchAssets.loadLocationAssets(new LocationDragonDen(glGame), new LocationAssets());
					break;
					
				case NightCamp:
					world.locationAssets = matchAssets.loadLocationAssets(new LocationNightCamp(glGame), new LocationAssets());
					break;
					
					
				case Waterfall:
					world.locationAssets = matchAssets.loadLocationAssets(new LocationWaterfall(glGame), new LocationAssets());
					break;
					
				case AbandonedPlace:
					world.locationAssets = matchAssets.loadLocationAssets(new LocationAbandonedPlace(glGame), new LocationAssets());
					break;
					
				case AbandonedPort:
					world.locationAssets = matchAssets.loadLocationAssets(new LocationAbandonedPort(glGame), new LocationAssets());
					break;

				case WarZone:
					world.locationAssets = matchAssets.loadLocationAssets(new LocationWarZone(glGame), new LocationAssets());
					break;

				default:
					break;
				
				}
			    
			    world.player1.assets = matchAssets.loadPlayer(playerData.getPlayer1(), playerData.getPlayer1transformationLevel());
			    world.player2.assets = matchAssets.loadPlayer(playerData.getPlayer2(), playerData.getPlayer2transformationLevel());
			    
			    
			    loadMatchAssets++;
			
			}
			
			if (waitingCounter.getCounterTime()>=2.0d)
			{
				game.setScreen(new MatchScreen2(game, world));
			}
			
			
			
		}


	}

	/**
	 * Draws only the caption: clears the screen, sets up the 480 by 320 camera, enables alpha
	 * blending so the font's transparent pixels let the cleared background show, advances the dot
	 * animation, draws white text, then turns texturing and blending off again.
	 */
	@Override
	public void present(float deltaTime) {
		
		GL10 gl = glGraphics.getGL();
		gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
		
		guiCam.setViewportAndMatrices();
		
		gl.glEnable(GL10.GL_TEXTURE_2D);
		gl.glEnable(GL10.GL_BLEND);
		gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		

		textAnimation(deltaTime);
		
		
	    glText.begin(1.0f, 1.0f, 1.0f, 1.0f );         // Begin Text Rendering (Set Color WHITE)
		 
		// Coordinates are in guiCam units, so the caption keeps its place whatever the screen
		// resolution.
		glText.draw( "Now loading"+textPresent, 290, 10);
		 
		 glText.end();                               // End Text Rendering
		
		gl.glDisable(GL10.GL_TEXTURE_2D);
		gl.glDisable(GL10.GL_BLEND);
		 
	}

	@Override
	public void pause() {
		// Stops the counter that update() paces itself by.
		waitingCounter.stopCounter();
	}

	@Override
	public void resume() {
		// Loads the caption font again with the same arguments as the constructors, starts the
		// counter and clears the dots; dotCount and time are left as they were.
		glText = new GLText(glGraphics.getGL(), glGame.getAssets());
		glText.load("nightmarealley.ttf", 30, 2, 2);
		
		waitingCounter.startCounter();
		textPresent = "";
	}

	
	@Override
	public void dispose() {
		
		waitingCounter.stopCounter();
		
	}
	
	@Override
	public void backPressed() {
		
		// Delegates to glGame.goBack() without changing this screen's state.
		glGame.goBack();
		
	}
	
	/**
	 * Adds one dot to textPresent each time more than 0.6 s has built up, up to four dots, then
	 * clears them. The clear branch leaves time above 0.6, so the next frame adds a dot at once:
	 * with 0.25 s frames dots appear at 0.75, 1.5, 2.25 and 3.0 s, the clear comes at 3.75 s and
	 * the new first dot at 4.0 s.
	 */
	private void textAnimation(float deltaTime){

		time+=deltaTime;
		
		if (time>0.6)
		{
			
			// dotCount counts the dots already added. The values 0 to 3 allow a fourth dot
			// before the reset.
			if(dotCount<=3)
			{
				textPresent += ".";
				time=0;
				dotCount++;
				
			}
			else
			{
				textPresent = "";
				dotCount=0;
			}
		}
		
		
		
	}
	
	/**
	 * Returns false at the first false element, so an empty array gives true; a null array throws
	 * NullPointerException from the for-each loop.
	 */
	public static boolean areAllTrue(boolean[] array)
    {
        for(boolean b : array)
        {
        	if(b==false)
            	return false;
        }
            
        return true;
    }
	
	/**
	 * Uppercases the first character and lowercases the rest using the default locale, so "dRAGON"
	 * becomes "Dragon". An empty string throws StringIndexOutOfBoundsException from
	 * substring(0,1), and null throws NullPointerException.
	 */
	public static String firstLetterCaps(String data)
    {
        String firstLetter = data.substring(0,1).toUpperCase();
        String restLetters = data.substring(1).toLowerCase();
        return firstLetter + restLetters;
    }

}
