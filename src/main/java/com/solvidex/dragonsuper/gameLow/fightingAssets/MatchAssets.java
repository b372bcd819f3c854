package com.solvidex.dragonsuper.gameLow.fightingAssets;

import javax.microedition.khronos.opengles.GL10;

import com.solvidex.dragonsuper.framework.Music;
import com.solvidex.dragonsuper.framework.Sound;
import com.solvidex.dragonsuper.framework.gl.Animation;
import com.solvidex.dragonsuper.framework.gl.Texture;
import com.solvidex.dragonsuper.framework.gl.TextureRegion;
import com.solvidex.dragonsuper.framework.impl.GLGame;
import com.solvidex.dragonsuper.gameLow.PlayerData;
import com.solvidex.dragonsuper.gameLow.Settings;

/** Container Class for keeping all the assets needed for the small fight*/	
public class MatchAssets {
	/** This is the asset of all the buttons used in the game*/
	public static Texture buttonsTexture;
	/** This is the texture of the alternative button set*/
	public static Texture xboxButtonsTexture;
	/** This is the left arrow button used for the game buttons asset*/
	public static TextureRegion leftBtn;
	/** This is the right arrow button used for the game buttons asset*/
	public static TextureRegion rightBtn;
	/** This is the up arrow button used for the game buttons asset*/
	public static TextureRegion upBtn;
	/** This is the guard button used for the game buttons asset*/
	public static TextureRegion guardBtn;
	/** This is the pressed guard button used for the game buttons asset*/
	public static TextureRegion guardPressedBtn;
	/** This is the charge button used for the game buttons asset*/
	public static TextureRegion chargeBtn;
	/** This is the pressed charge button used for the game buttons asset*/
	public static TextureRegion chargePressedBtn;
	/** This is the attack button used for the game buttons asset*/
	public static TextureRegion attackBtn;
	/** This is the pressed attack button used for the game buttons asset*/
	public static TextureRegion attackPressedBtn;
	/** This is the special button used for the game buttons asset*/
	public static TextureRegion specialBtn;
	/** This is the pressed special button used for the game buttons asset*/
	public static TextureRegion specialPressedBtn;
	/** This is the ultimate button used for the game buttons asset*/
	public static TextureRegion ultimateBtn;
	/** This is the pressed ultimate button used for the game buttons asset*/
	public static TextureRegion ultimatePressedBtn;
	/** This is the dpad button used for the game buttons asset*/
	public static TextureRegion dPadBtn;
	/** This is the pause button used for the game buttons asset*/
	public static TextureRegion pauseBtn;
	/** This is the chatic gauge point*/
	public static TextureRegion chaticGaugePoint;
	/** This is the blinking animation of the chatic point*/
	public static Animation chaticPoint;
	/** This is the texture of different items such as points */
	public static Texture itemsTexture;
	/** This is the texture of various titles used in the fights (like ready? fight! messages)  */
	public static Texture fightingTitle; 
	/**	This is the background of the pause menu*/
	public static TextureRegion pauseMenu;
	/** This is the "that's enough" graphic */
	public static TextureRegion thatsEnough;
	/**	The player match starts by the age old Ready? fight! introduction and this is the ready graphic*/
	public static TextureRegion ready;
	/**	This is the graphics of fight which commences the fight with the player*/
	public static TextureRegion go;
	/** This is the match winning graphic*/
	public static TextureRegion youWin;
	/** This is the match loosing graphic*/
	public static TextureRegion youLose;
	/** This is the texture for the characters` life points*/
	public static Texture lifeBar;
	/** This is the background image for characters ` life points*/
	public static TextureRegion lifeGauge;
	/** Apart from life gauge, there is also a teleport gauge and this is the background for that too*/
	public static TextureRegion teleportGauge;
	/** This is the green point of the life gauge */ 
	public static TextureRegion lifeGaugeGreenPoint;
	/**	This is the yellow point of the life gauge*/
	public static TextureRegion lifeGaugeYellowPoint;
	/**	This is the red point of the life gauge*/
	public static TextureRegion lifeGaugeRedPoint;
	/** This is the point of the teleport gauge */
	public static TextureRegion teleportGaugePoint;
	/** This is the texture for the teleport and ground teleport appearance*/
	public static Texture playerTeleportTexture;
	/** This is the teleport graphic of a character*/
	public static TextureRegion playerTeleport;
	/** This is the teleport graphic shown on the ground*/
	public static TextureRegion playerTeleportGround;
	/**	All the next button or title and image items for the score menu*/
	public static Texture scoreItems;
	/** This is the background for the score menu*/
	public static TextureRegion scoreBackground;
	/** The next button used in scoring after the match ends on the pressed state*/
	public static TextureRegion scoreNextPressed;
	/** The initial state of next button used in scoring after the match ends*/
	public static TextureRegion scoreNext;
	/** This is the plus 500 button pressed state*/
	public static TextureRegion scorePlus500Pressed;
	/** This is the plus 500 button initial state*/
	public static TextureRegion scorePlus500;
	/** This is the texture of the guard effects */
	public static Texture guardEffects;
	/** Guard effect animation, first row left half  */
	public static Animation guard1;
	/**	Guard effect animation, first row right half*/
	public static Animation guard2;
	/**	Guard effect animation, second row left half*/
	public static Animation guard3;
	/** Guard effect animation, second row right half*/
	public static Animation guard4;
	/**	The background music of the fight*/
	public static Music music;
	/** This is the sounds array where all the asset`s sounds will be there*/
	public static Sound[] playerSound = new Sound[12];
	/** The game instance used to load the assets*/
	public static GLGame glGame;
	
	/** This is where the variables in the MatchAssets class are initialized*/
	public static void loadBackgroundItems(GLGame game, int randomMusic){
		// This is stored first because loadPlayer and reloadSound read the static glGame, not a
		// parameter. It must be set before either of them is called.
		glGame = game;
		buttonsTexture = new Texture(glGame, "fightingassets.png", GL10.GL_LINEAR);
		// The pause button sits at x 224 on the first sheet for both button sets, which is why it
		// is cut before the set check.
		pauseBtn = new TextureRegion(buttonsTexture, 224, 0, 32, 32);
		
		// The alternative set is loaded even when set 0 is chosen, so reload can always reload
		// both textures.
		xboxButtonsTexture = new Texture(glGame, "fightingbuttons_set2.png", GL10.GL_LINEAR);
		// Only set 0 uses the first sheet for the arrows and actions. With set 0, dPadBtn and the
		// pressed regions are not assigned and keep their previous values.
		if (Settings.btnsSet == 0){
			// On the first sheet, row y 0 holds the arrows and guard, and row y 32 holds four
			// 64-wide action buttons.
			leftBtn = new TextureRegion(buttonsTexture, 0, 0, 64, 32);
			upBtn = new TextureRegion(buttonsTexture, 64, 0, 32, 32);
			rightBtn = new TextureRegion(buttonsTexture, 96, 0, 64, 32);
			guardBtn = new TextureRegion(buttonsTexture, 160, 0, 64, 32);
			chargeBtn = new TextureRegion(buttonsTexture, 128, 32, 64, 32);
			attackBtn = new TextureRegion(buttonsTexture, 192, 32, 64, 32);
			specialBtn = new TextureRegion(buttonsTexture, 64, 32, 64, 32);
			ultimateBtn = new TextureRegion(buttonsTexture, 0, 32, 64, 32);
		}else{
			// The directional regions are 80 by 60. The dpad and right arrow sit at x 0 and 160 on
			// row y 40, and up starts the next row at y 100.
			dPadBtn = new TextureRegion(xboxButtonsTexture, 0, 40, 80, 60);
			leftBtn = new TextureRegion(xboxButtonsTexture, 80, 40, 80, 60);
			upBtn = new TextureRegion(xboxButtonsTexture, 0, 100, 80, 60);
			rightBtn = new TextureRegion(xboxButtonsTexture, 160, 40, 80, 60);
			// In the alternative sheet, pressed states run along row y 0 and the matching normal
			// states run along row y 158 at the same x offsets. For example, attack is at x 40 in
			// both rows.
			guardPressedBtn = new TextureRegion(xboxButtonsTexture, 0, 0, 40, 40);
			// Charge is 32 by 32 at x 160, while the other action buttons are 40 by 40.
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
		
		itemsTexture = new Texture(glGame, "itemsassets.png", GL10.GL_LINEAR);
		
		// The two blink frames lie side by side at x 0 and 32, each 32 by 32.
		chaticPoint = new Animation(0.1f, new TextureRegion(itemsTexture, 0, 0, 32, 32), new TextureRegion(itemsTexture, 32, 0, 32, 32));
		
		fightingTitle = new Texture(glGame,"fightingtitles.png", GL10.GL_NEAREST);
		
		// The title regions are stacked down the sheet. Each y is the previous y plus the previous
		// height, for example 170 + 73 = 243. ready and go share row 243.
		pauseMenu = new TextureRegion(fightingTitle, 0, 0, 300, 170);
		thatsEnough = new TextureRegion(fightingTitle, 0, 170, 393, 73);
		ready = new TextureRegion(fightingTitle, 0, 243, 192, 62);
		go = new TextureRegion(fightingTitle, 192, 243, 99, 57);
		youLose = new TextureRegion(fightingTitle, 0, 305, 256, 65);
		youWin = new TextureRegion(fightingTitle, 0, 370, 232, 63);
				
		lifeBar = new Texture(glGame, "lifebar_two.png", GL10.GL_NEAREST);
		// The small gauge points are 13 by 12 cells to the right of the 206-wide gauge background.
		lifeGauge = new TextureRegion(lifeBar, 0, 0, 206, 64);
		teleportGauge = new TextureRegion(lifeBar, 232, 0, 24, 24);
		lifeGaugeGreenPoint = new TextureRegion(lifeBar, 227, 40, 13, 12);
		lifeGaugeYellowPoint = new TextureRegion(lifeBar, 242, 40, 13, 12);
		lifeGaugeRedPoint = new TextureRegion(lifeBar, 242, 28, 13, 12);
		chaticGaugePoint = new TextureRegion(lifeBar, 227, 52, 13, 12);
		teleportGaugePoint = new TextureRegion(lifeBar, 249, 57, 6, 6);
		
		playerTeleportTexture = new Texture(glGame, "teleportasset.png", GL10.GL_NEAREST);
		playerTeleport = new TextureRegion(playerTeleportTexture, 0, 0, 64, 64);
		playerTeleportGround = new TextureRegion(playerTeleportTexture, 64, 0, 64, 64);
		
		scoreItems = new Texture(glGame,"scoreitems.png", GL10.GL_NEAREST);
		// The 480 by 320 background fills the top of the sheet, and the buttons sit on the row
		// below it at y 320.
		scoreBackground = new TextureRegion (scoreItems,0,0,480,320);
		scoreNext = new TextureRegion (scoreItems,0, 320,35,35);
		// The pressed next region is 40 tall, five pixels taller than the normal one.
		scoreNextPressed = new TextureRegion (scoreItems,35,320,35,40);
		scorePlus500 = new TextureRegion(scoreItems,70,320,112,33);
		scorePlus500Pressed = new TextureRegion(scoreItems,182,320,112,33);
		
		guardEffects = new Texture(glGame, "guardeffect.png", GL10.GL_NEAREST);
		
		// Each guard animation takes three 40 by 80 frames from one half of a row. Halves start at
		// x 0 and x 120, and rows at y 0 and y 80, giving a 240 by 160 sheet.
		guard1 = new Animation(0.12f, new TextureRegion(guardEffects, 0, 0, 40, 80), new TextureRegion(guardEffects, 40, 0, 40, 80), new TextureRegion(guardEffects, 80, 0, 40, 80));
		guard2 = new Animation(0.12f, new TextureRegion(guardEffects, 120, 0, 40, 80), new TextureRegion(guardEffects, 160, 0, 40, 80), new TextureRegion(guardEffects, 200, 0, 40, 80));
		
		guard3 = new Animation(0.12f, new TextureRegion(guardEffects, 0, 80, 40, 80), new TextureRegion(guardEffects, 40, 80, 40, 80), new TextureRegion(guardEffects, 80, 80, 40, 80));
		guard4 = new Animation(0.12f, new TextureRegion(guardEffects, 120, 80, 40, 80), new TextureRegion(guardEffects, 160, 80, 40, 80), new TextureRegion(guardEffects, 200, 80, 40, 80));
		
		// The sound slots are filled only when sound is enabled. Otherwise they keep whatever they
		// held before, which is null on the first load.
		if(Settings.soundEnabled){
			// Callers pick sounds by index, so the slot order is fixed. It must stay the same as
			// in reloadSound, and the array length of 12 must match the highest index plus one.
			playerSound[0] = glGame.getAudio().newSound("chargeintro.ogg");
			playerSound[1] = glGame.getAudio().newSound("chargeloop.ogg");
			playerSound[2] = glGame.getAudio().newSound("chaticpoint.ogg");
			playerSound[3] = glGame.getAudio().newSound("groundhit.ogg");
			playerSound[4] = glGame.getAudio().newSound("guardhit.ogg");
			playerSound[5] = glGame.getAudio().newSound("guardbreak.ogg");
			playerSound[6] = glGame.getAudio().newSound("punchhit.ogg");
			playerSound[7] = glGame.getAudio().newSound("punchmiss.ogg");
			playerSound[8] = glGame.getAudio().newSound("swordhit.ogg");
			playerSound[9] = glGame.getAudio().newSound("swordmiss.ogg");
			playerSound[10] = glGame.getAudio().newSound("superintro.ogg");
			playerSound[11] = glGame.getAudio().newSound("teleport.ogg");
		}
		
		// randomMusic is expected to be 0 to 3, picking battle1.mp3 to battle4.mp3. Any other
		// value leaves music as it was before the call.
		if(randomMusic == 0)
			music = game.getAudio().newMusic("battle1.mp3");
		else if(randomMusic == 1)
			music = game.getAudio().newMusic("battle2.mp3");
		else if(randomMusic == 2)
			music = game.getAudio().newMusic("battle3.mp3");
		else if(randomMusic == 3)
			music = game.getAudio().newMusic("battle4.mp3");
		// The chosen track loops at full volume.
		music.setLooping(true);
		music.setVolume(1.0F);
	}
	
	/** This method handles loading the location assets in loading screen*/
	public LocationAssets loadLocationAssets(MatchLocationAssets location, LocationAssets locationAssets){
		// The passed locationAssets object is updated and returned, not copied.
		locationAssets.locationTexture = location.Texture();
		locationAssets.locationAnimation = location.idle();
		return locationAssets;
	}
	
	/**
	 * This method handles loading the assets for players in loading screen
	 * @param fighter the fighter whose textures are extracted
	 * @param playerAssets the asset holder the fighter's assets are loaded into
	 * @return the filled asset holder*/
	public PlayerAssets loadPlayerAssets(FightingAssets fighter, PlayerAssets playerAssets){
		// playerAssets is filled in place and the same instance is returned. Fields are copied
		// from the fighter's getters one by one.
		playerAssets.playerTexture = fighter.Texture();
		playerAssets.playerImage = fighter.playerImage();
		playerAssets.playerEntrance = fighter.entrance();
		playerAssets.playerIdle = fighter.idle();
		playerAssets.playerMoveRight = fighter.moveRight();
		playerAssets.playerAttack1 = fighter.attack1();
		playerAssets.playerAttack2 = fighter.attack2();
		playerAssets.playerAttack3 = fighter.attack3();
		playerAssets.playerAttack4 = fighter.attack4();
		playerAssets.playerAttack5 = fighter.attack5();
		playerAssets.playerCharge = fighter.charge();
		playerAssets.playerGuard = fighter.guard();
		playerAssets.playerGuardBroken = fighter.guardBroken();
		playerAssets.playerHit1 = fighter.hit1();
		playerAssets.playerHit2 = fighter.hit2();
		playerAssets.playerHit3 = fighter.hit3();
		playerAssets.playerHit4 = fighter.hit4();
		playerAssets.playerHitFly = fighter.hitFly();
		playerAssets.playerHitFall = fighter.hitFall();
		playerAssets.playerHitGround = fighter.hitGrounded();
		playerAssets.playerTeleport2 = fighter.teleport2();
		playerAssets.playerRebound = fighter.rebound();
		playerAssets.playerSuperAttack = fighter.superAttack();
		playerAssets.playerUltimateAttack = fighter.ultimateAttack();

		// Super projectiles have three slots and ultimate projectiles four, matching the getters
		// FightingAssets provides.
		playerAssets.playerSuperProjectile1 = fighter.superProjectile1();
		playerAssets.playerSuperProjectile2 = fighter.superProjectile2();
		playerAssets.playerSuperProjectile3 = fighter.superProjectile3();

		playerAssets.playerUltimateProjectile1 = fighter.ultimateProjectile1();
		playerAssets.playerUltimateProjectile2 = fighter.ultimateProjectile2();
		playerAssets.playerUltimateProjectile3 = fighter.ultimateProjectile3();
		playerAssets.playerUltimateProjectile4 = fighter.ultimateProjectile4();

		return playerAssets;
	}
	
	/** Loads the assets of the given player; an unmatched transformation level falls through to the next case*/
	public PlayerAssets loadPlayer(PlayerData.Players player, int transLevel){
		PlayerAssets playerAssets = null;
		switch (player){
			case GOKU:
				if(transLevel == 0){
					playerAssets = loadPlayerAssets(new GokuAssets(glGame), new PlayerAssets());
					break;
				}
				if(transLevel == 1){
					playerAssets = loadPlayerAssets(new Goku1Assets(glGame), new PlayerAssets());
					break;
				}
				if(transLevel == 2){
					playerAssets = loadPlayerAssets(new Goku2Assets(glGame), new PlayerAssets());
					break;
				}
				if(transLevel == 3){
					playerAssets = loadPlayerAssets(new Goku3Assets(glGame), new PlayerAssets());
					break;
				}
			case LUFFY:
				playerAssets = loadPlayerAssets(new LuffyAssets(glGame), new PlayerAssets());
				break;
			case ICHIGO:
				if(transLevel == 0){
					playerAssets = loadPlayerAssets(new IchigoAssets(glGame), new PlayerAssets());
					break;
				}
				if(transLevel == 1){
					playerAssets = loadPlayerAssets(new Ichigo1Assets(glGame), new PlayerAssets());
					break;
				}
				if(transLevel == 2){
					playerAssets = loadPlayerAssets(new Ichigo2Assets(glGame), new PlayerAssets());
					break;
				}
			case ZORO:
				playerAssets = loadPlayerAssets(new ZoroAssets(glGame), new PlayerAssets());
				break;
			case NARUTO:
				if(transLevel == 0){
					playerAssets = loadPlayerAssets(new NarutoAssets(glGame), new PlayerAssets());
					break;
				}
				if(transLevel == 1){
					playerAssets = loadPlayerAssets(new Naruto3Assets(glGame), new PlayerAssets());
					break;
				}
			case GON:
				playerAssets = loadPlayerAssets(new GonAssets(glGame), new PlayerAssets());
				break;
			case VEGETA:
				if(transLevel == 0){
					playerAssets = loadPlayerAssets(new VegetaAssets(glGame), new PlayerAssets());
					break;
				}
				if(transLevel == 1){
					playerAssets = loadPlayerAssets(new Vegeta1Assets(glGame), new PlayerAssets());
					break;
				}
				if(transLevel == 2){
					playerAssets = loadPlayerAssets(new Vegeta2Assets(glGame), new PlayerAssets());
					break;
				}
			case SASUKE:
				if(transLevel == 0){
					playerAssets = loadPlayerAssets(new SasukeAssets(glGame), new PlayerAssets());
					break;
				}
				if(transLevel == 1){
					playerAssets = loadPlayerAssets(new Sasuke1Assets(glGame), new PlayerAssets());
					break;
				}
			case SANJI:
				playerAssets = loadPlayerAssets(new SanjiAssets(glGame), new PlayerAssets());
				break;
			case FREIZA:
				if(transLevel == 0){
					playerAssets = loadPlayerAssets(new FriezaAssets(glGame), new PlayerAssets());
					break;
				}
				if(transLevel == 1){
					playerAssets = loadPlayerAssets(new Frieza1Assets(glGame), new PlayerAssets());
					break;
				}
			case MADARA:
				playerAssets = loadPlayerAssets(new MadaraAssets(glGame), new PlayerAssets());
				break;
			case KILLUA:
				playerAssets = loadPlayerAssets(new KilluaAssets(glGame), new PlayerAssets());
				break;
			case HISOKA:
				playerAssets = loadPlayerAssets(new HisokaAssets(glGame), new PlayerAssets());
				break;
			case RENJI:
				playerAssets = loadPlayerAssets(new RenjiAssets(glGame), new PlayerAssets());
				break;
			case TOSHIRO:
				playerAssets = loadPlayerAssets(new ToshiroAssets(glGame), new PlayerAssets());
				break;
			case NATSU:
				playerAssets = loadPlayerAssets(new NatsuAssets(glGame), new PlayerAssets());
				break;
			case GRAY:
				playerAssets = loadPlayerAssets(new GrayAssets(glGame), new PlayerAssets());
				break;
			case ERZA:
				playerAssets = loadPlayerAssets(new ErzaAssets(glGame), new PlayerAssets());
				break;
			case MIDORIYA:
				playerAssets = loadPlayerAssets(new MidoryaAssets(glGame), new PlayerAssets());
				break;
			case KATSUKI:
				playerAssets = loadPlayerAssets(new KatsukiAssets(glGame), new PlayerAssets());
				break;
			case SAITAMA:
				playerAssets = loadPlayerAssets(new SaitamaAssets(glGame), new PlayerAssets());
				break;
			case GENOS:
				playerAssets = loadPlayerAssets(new GenosAssets(glGame), new PlayerAssets());
				break;
			case NAMI:
				playerAssets = loadPlayerAssets(new NamiAssets(glGame), new PlayerAssets());
				break;
			case GOHAN:
				playerAssets = loadPlayerAssets(new GohanAssets(glGame), new PlayerAssets());
				break;
			case KURAPIKA:
				playerAssets = loadPlayerAssets(new KurapikaAssets(glGame), new PlayerAssets());
				break;
			case BYAKUYA:
				playerAssets = loadPlayerAssets(new ByakuyaAssets(glGame), new PlayerAssets());
				break;
			case ITACHI:
				playerAssets = loadPlayerAssets(new ItachiAssets(glGame), new PlayerAssets());
				break;
			case ACE:
				playerAssets = loadPlayerAssets(new AceAssets(glGame), new PlayerAssets());
				break;
			case BROLY:
				playerAssets = loadPlayerAssets(new BrolyAssets(glGame), new PlayerAssets());
				break;
			case NETERO:
				playerAssets = loadPlayerAssets(new NeteroAssets(glGame), new PlayerAssets());
				break;
			case RUKIA:
				playerAssets = loadPlayerAssets(new RukiaAssets(glGame), new PlayerAssets());
				break;
			case MINATO:
				playerAssets = loadPlayerAssets(new MinatoAssets(glGame), new PlayerAssets());
				break;
			case SPEEDOSONIC:
				playerAssets = loadPlayerAssets(new SpeedOSonicAssets(glGame), new PlayerAssets());
				break;
			case SHANKS:
				playerAssets = loadPlayerAssets(new ShanksAssets(glGame), new PlayerAssets());
				break;
			case LUCY:
				playerAssets = loadPlayerAssets(new LucyAssets(glGame), new PlayerAssets());
				break;
			case GAJEEL:
				playerAssets = loadPlayerAssets(new GajeelAssets(glGame), new PlayerAssets());
				break;
			case LAXUS:
				playerAssets = loadPlayerAssets(new LaxusAssets(glGame), new PlayerAssets());
				break;
			case KAKASHI:
				playerAssets = loadPlayerAssets(new KakashiAssets(glGame), new PlayerAssets());
				break;
			case AIZEN:
				playerAssets = loadPlayerAssets(new AizenAssets(glGame), new PlayerAssets());
				break;
		}
		// This is null when no case assigned a value.
		return playerAssets;
	}
	/** This method checks if all player sounds are loaded*/
	public boolean soundLoaded (){
		// The 12 slots are queried in order, and the loop stops at the first one that reports not
		// loaded. Each slot is dereferenced, so every slot must already hold a Sound.
		boolean loaded = true;
		for (int i = 0; i < playerSound.length; i++){
			if(playerSound[i].loaded() == false){
				loaded = false;
				break;
			}
		}
		return loaded;
	}
	
	/**
	 * Nothing plays while sound is disabled, which matches the slots left unset by
	 * loadBackgroundItems in that case. Volume is always 1.
	 */
	public static void playSound(Sound sound){
		if(Settings.soundEnabled){
				sound.play(1);
		}
	}
	
	/**
	 * This disposes only the given sound. Its slot in playerSound still refers to it.
	 */
	public static void disposeSound(Sound sound){
		sound.dispose();
	}
	
	/**
	 * This assigns new Sound objects into the 12 slots when sound is enabled. When sound is
	 * disabled, the array is left untouched.
	 */
	public static void reloadSound(){
		if(Settings.soundEnabled){
			// This uses the same file-to-slot mapping as loadBackgroundItems. Keep both lists
			// identical so indices mean the same sound after a reload.
			playerSound[0] = glGame.getAudio().newSound("chargeintro.ogg");
			playerSound[1] = glGame.getAudio().newSound("chargeloop.ogg");
			playerSound[2] = glGame.getAudio().newSound("chaticpoint.ogg");
			playerSound[3] = glGame.getAudio().newSound("groundhit.ogg");
			playerSound[4] = glGame.getAudio().newSound("guardhit.ogg");
			playerSound[5] = glGame.getAudio().newSound("guardbreak.ogg");
			playerSound[6] = glGame.getAudio().newSound("punchhit.ogg");
			playerSound[7] = glGame.getAudio().newSound("punchmiss.ogg");
			playerSound[8] = glGame.getAudio().newSound("swordhit.ogg");
			playerSound[9] = glGame.getAudio().newSound("swordmiss.ogg");
			playerSound[10] = glGame.getAudio().newSound("superintro.ogg");
			playerSound[11] = glGame.getAudio().newSound("teleport.ogg");
		}
	}
	
	/**
	 * Every Texture field created in loadBackgroundItems is reloaded here. Both button textures
	 * are reloaded whichever set is active. A texture added to loadBackgroundItems needs a
	 * matching line here.
	 */
	public static void reload(){
		buttonsTexture.reload();
		xboxButtonsTexture.reload();
		itemsTexture.reload();
		lifeBar.reload();
		fightingTitle.reload();
		playerTeleportTexture.reload();
		scoreItems.reload();
		guardEffects.reload();
		reloadSound();
		// Music is restarted only when sound is enabled, the same rule playSound follows.
		if(Settings.soundEnabled){
			music.play();
		}
	}
}
