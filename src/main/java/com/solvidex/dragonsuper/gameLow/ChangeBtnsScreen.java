/*
 * Runs the screen where the player moves the on-screen fighting buttons. Each frame, update reads
 * touch events and present draws the current view; the two share the state field, the selected
 * button, the menu flag and the hit circles. Dragging a button writes its new position straight
 * into the static Settings fields and moves its hit circle to match. Done copies the chosen set
 * into Settings, saves it and leaves for the intro loading screen. resume creates every font and
 * texture that present draws with, and pause disposes them, so resume must run before the first
 * present.
 */
package com.solvidex.dragonsuper.gameLow;

import com.solvidex.dragonsuper.framework.Game;
import com.solvidex.dragonsuper.framework.Input.TouchEvent;
import com.solvidex.dragonsuper.framework.gl.Camera2D;
import com.solvidex.dragonsuper.framework.gl.SpriteBatcher;
import com.solvidex.dragonsuper.framework.gl.Texture;
import com.solvidex.dragonsuper.framework.gl.TextureRegion;
import com.solvidex.dragonsuper.framework.impl.GLScreen;
import com.solvidex.dragonsuper.framework.math.Circle;
import com.solvidex.dragonsuper.framework.math.OverlapTester;
import com.solvidex.dragonsuper.framework.math.Rectangle;
import com.solvidex.dragonsuper.framework.math.Vector2;
import com.solvidex.dragonsuper.framework.text.GLText;

import java.util.List;

import javax.microedition.khronos.opengles.GL10;

public class ChangeBtnsScreen extends GLScreen
{
	/**
	 * Maps raw touch coordinates into the 480 by 320 space that every bounds shape and sprite
	 * position here uses.
	 */
	Camera2D guiCam;
	Vector2 touchPoint;
	SpriteBatcher batcher;

	/**
	 * View values for the state field. update and present each switch on it, and a value with no
	 * case draws and handles nothing.
	 */
	private static final int STATE_SET_SELECT = 0;
	private static final int STATE_DISCLAIMER = 1;
	private static final int STATE_EDIT_SCREEN = 2;
	/**
	 * Button ids held in selectedBtn; 0 means none is held. LEFT to ULTIMATE are the single
	 * buttons of set 1; DPAD and GPAD are the two pads of set 2, each moving several buttons at
	 * once.
	 */
	private static final int LEFT = 1;
	private static final int UP = 2;
	private static final int RIGHT = 3;
	private static final int GUARD = 4;
	private static final int CHARGE = 5;
	private static final int ATTACK = 6;
	private static final int SUPER = 7;
	private static final int ULTIMATE = 8;
	private static final int DPAD = 9;
	private static final int GPAD = 10;

	private static final int SET_1 = 0;
	private static final int SET_2 = 1;

	/**
	 * Starts on the disclaimer view, which leads to the edit view on the first released touch.
	 */
	int state = STATE_DISCLAIMER;
	int selectedSet = SET_1;
	int selectedBtn = 0;
	boolean showMenu = false;
	/**
	 * Latest drag point in camera space, copied into the Settings fields of the held button.
	 */
	float selectedBtnX = 0, selectedBtnY = 0;

	Texture introItems, customizeBtns ;
	TextureRegion settingsBtn, customizeBtnsBackground,customizeBtnsMenu,customizeBtnsSet1,customizeBtnsSet2,customizeBtnsSizeBtn;
	GLText glText, glTextDisclaimer, glTextDisclaimerOutline, glTextSub;
	
	Texture set1Btns,set2Btns;
	TextureRegion set1Left,set1Up,set1Right,set1Guard,set1Charge,set1Attack,set1Super,set1Ultimate;
	TextureRegion set2DPad,set2Guard,set2Charge,set2Attack,set2Super,set2Ultimate;

	/**
	 * Toggles the Reset and Done menu in the edit view.
	 */
	Circle pauseBtnBounds = new Circle(224,268,32);
	Rectangle set1Bounds = new Rectangle(24,115,192,96);
	Rectangle set2Bounds = new Rectangle(312,115,96,96);
	Circle leftBounds, upBounds, rightBounds, guardBounds, chargeBounds, attackBounds, superBounds, ultimateBounds;
	Circle increaseSizeBounds, decreaseSizeBounds, doneBounds, resetBounds;

	public ChangeBtnsScreen(Game game) {
		super(game);

		guiCam = new Camera2D(glGraphics, 480, 320);
		touchPoint = new Vector2();
		batcher = new SpriteBatcher(glGraphics, 100);
		
		
		// Set 1 hit radii are 16 times each button's size setting. That is half the sprite height
		// present draws (size times 32). Example: size 1.5 gives a 96 by 48 sprite and a radius of
		// 24.
		if (Settings.btnsSet == SET_1)
		{
			leftBounds = new Circle(Settings.leftBtnX,Settings.leftBtnY,Settings.leftBtnSize*16);
			upBounds = new Circle(Settings.upBtnX,Settings.upBtnY,Settings.upBtnSize*16);
			rightBounds = new Circle(Settings.rightBtnX, Settings.rightBtnY,Settings.rightBtnSize*16);
			guardBounds = new Circle(Settings.gBtnX,Settings.gBtnY,Settings.gBtnSize*16);
			chargeBounds = new Circle(Settings.cBtnX,Settings.cBtnY,Settings.cBtnSize*16);
			attackBounds = new Circle(Settings.aBtnX,Settings.aBtnY,Settings.aBtnSize*16);
			superBounds = new Circle(Settings.sBtnX,Settings.sBtnY,Settings.sBtnSize*16);
			ultimateBounds = new Circle(Settings.uBtnX,Settings.uBtnY,Settings.uBtnSize*16);
		}
		else
		{
			// Set 2 hit circles sit at fixed offsets from the two pad centres. The same offsets
			// appear in the DPAD and GPAD drag cases, in Reset and in present, and all of them
			// must change together. Example: a pad centre at (100, 80) puts the left circle at
			// (74, 65) and the right at (126, 65), each with radius 25.
			leftBounds = new Circle(Settings.dPadBtnX - 26,Settings.dPadBtnY -15,25);
			upBounds = new Circle(Settings.dPadBtnX,Settings.dPadBtnY +15,20);
			rightBounds = new Circle(Settings.dPadBtnX + 26,Settings.dPadBtnY -15,25);
			attackBounds = new Circle(Settings.gPadBtnX + 38, Settings.gPadBtnY, 20);
			chargeBounds = new Circle(Settings.gPadBtnX, Settings.gPadBtnY, 20);
			guardBounds= new Circle(Settings.gPadBtnX,Settings.gPadBtnY-39,20);
			superBounds = new Circle(Settings.gPadBtnX - 37, Settings.gPadBtnY, 20);
			ultimateBounds = new Circle(Settings.gPadBtnX, Settings.gPadBtnY+37, 20);
		}

		// present picks the sprites to draw from this field, while the touch code below tests
		// Settings.btnsSet.
		selectedSet = Settings.btnsSet;

		increaseSizeBounds = new Circle(0,0,10);
		decreaseSizeBounds = new Circle(0,24,10);
		// These sit at the centres where present writes the Done and Reset labels over the menu
		// sprite.
		doneBounds = new Circle(240,120,30);
		resetBounds = new Circle(240,160,30);
	}

	@Override
	public void update(float deltaTime) {
		// Routes each frame's input to the handler for the current view.
		switch (state) {
		case STATE_DISCLAIMER:
			updateDisclaimer();
			break;
		case STATE_EDIT_SCREEN:
			updateEditScreen();
			break;
		case STATE_SET_SELECT:
			updateSetSelect();
			break;
		}

	}

	private void updateSetSelect(){
		List<TouchEvent> touchEvents = game.getInput().getTouchEvents();
		// Key events are fetched and not used in any view.
		game.getInput().getKeyEvents();

		int len = touchEvents.size();

		for (int i = 0; i < len; i++) {
			TouchEvent event = touchEvents.get(i);

			touchPoint.set(event.x, event.y);

			guiCam.touchToWorld(touchPoint);

			// A set is picked on release, not on press. The return skips the rest of that frame's
			// events once the view changes.
			if (event.type == TouchEvent.TOUCH_UP) 
			{
				if (OverlapTester.pointInRectangle(set1Bounds, touchPoint)) 
				{
					IntroAssets.playSound(IntroAssets.clickSound);
					selectedSet = SET_1;
					state = STATE_DISCLAIMER;
					return ;
				}

				if(OverlapTester.pointInRectangle(set2Bounds, touchPoint))
				{
					IntroAssets.playSound(IntroAssets.clickSound);
					selectedSet = SET_2;
					state = STATE_DISCLAIMER;
					return ;
				}
			}
		}
	}

	private void updateDisclaimer(){
		List<TouchEvent> touchEvents = game.getInput().getTouchEvents();
		game.getInput().getKeyEvents();

		int len = touchEvents.size();

		for (int i = 0; i < len; i++) {
			TouchEvent event = touchEvents.get(i);

			touchPoint.set(event.x, event.y);

			guiCam.touchToWorld(touchPoint);

			// Any release anywhere leaves the disclaimer; the converted touch point is not tested.
			if (event.type == TouchEvent.TOUCH_UP) 
			{
				state = STATE_EDIT_SCREEN;
			}
		}
	}

	private void updateEditScreen() {
		List<TouchEvent> touchEvents = game.getInput().getTouchEvents();
		game.getInput().getKeyEvents();

		int len = touchEvents.size();

		for (int i = 0; i < len; i++) {
			TouchEvent event = touchEvents.get(i);

			touchPoint.set(event.x, event.y);

			guiCam.touchToWorld(touchPoint);

			if (event.type == TouchEvent.TOUCH_UP) {
				// The pause circle is tested first, so tapping it always toggles the menu, whether
				// or not it is open.
				if (OverlapTester.pointInCircle(pauseBtnBounds, touchPoint)) {
					IntroAssets.playSound(IntroAssets.clickSound);
					showMenu = showMenu? false:true ;
					return ;
				}

				// Done and Reset react only while the menu is shown, and only to a release.
				if (showMenu) 
				{
					if (OverlapTester.pointInCircle(doneBounds, touchPoint)) {
						IntroAssets.playSound(IntroAssets.clickSound);
						// Only Done writes the chosen set back to Settings before saving.
						Settings.btnsSet = selectedSet;
						Settings.saveBtns(glGame.mContext);
						// Returning right after setScreen stops this screen from handling more
						// events in the same frame.
						game.setScreen(new LoadingScreen2(game, LoadingScreen2.INTRO_SCREEN));

						return ;
					}

					if (OverlapTester.pointInCircle(resetBounds, touchPoint)) 
					{
						IntroAssets.playSound(IntroAssets.clickSound);
						Settings.resetAllBtns();
						// The hit circles go back with the buttons, at the places and offsets the
						// constructor gives them.
						if (Settings.btnsSet == SET_1)
						{
							leftBounds.center.set(Settings.leftBtnX,Settings.leftBtnY);
							upBounds.center.set(Settings.upBtnX,Settings.upBtnY);
							rightBounds.center.set(Settings.rightBtnX, Settings.rightBtnY);
							guardBounds.center.set(Settings.gBtnX,Settings.gBtnY);
							chargeBounds.center.set(Settings.cBtnX,Settings.cBtnY);
							attackBounds.center.set(Settings.aBtnX,Settings.aBtnY);
							superBounds.center.set(Settings.sBtnX,Settings.sBtnY);
							ultimateBounds.center.set(Settings.uBtnX,Settings.uBtnY);
						}
						else
						{
							leftBounds.center.set(Settings.dPadBtnX - 26,Settings.dPadBtnY -15);
							upBounds.center.set(Settings.dPadBtnX,Settings.dPadBtnY +15);
							rightBounds.center.set(Settings.dPadBtnX + 26,Settings.dPadBtnY -15);
							attackBounds.center.set(Settings.gPadBtnX + 38, Settings.gPadBtnY);
							chargeBounds.center.set(Settings.gPadBtnX, Settings.gPadBtnY);
							guardBounds.center.set(Settings.gPadBtnX,Settings.gPadBtnY-39);
							superBounds.center.set(Settings.gPadBtnX - 37, Settings.gPadBtnY);
							ultimateBounds.center.set(Settings.gPadBtnX, Settings.gPadBtnY+37);
						}
						// Clears the held button so that a later drag does not move a button just
						// put back.
						selectedBtn = 0;
						return ;
					}
				}
			}
			// Presses are handled whether or not the menu is open. The tests run in order, and the
			// first circle that holds the point wins. If circles overlap, left is found before up,
			// up before right, and so on.
			if (event.type == TouchEvent.TOUCH_DOWN ) 
			{
				if (OverlapTester.pointInCircle(pauseBtnBounds, touchPoint)) {
					// Pressing the pause circle drops any held button, so the drag that follows
					// moves nothing.
					selectedBtn = 0;
					return;
				}

				// In set 2 the direction buttons move as one pad, the action buttons as another
				if (OverlapTester.pointInCircle(leftBounds, touchPoint)) {
					// In set 2 a press on any direction circle holds the whole D-pad.
					if (Settings.btnsSet == SET_2)
						selectedBtn = DPAD;
					else
						selectedBtn = LEFT;
					return ;
				}
				if (OverlapTester.pointInCircle(upBounds, touchPoint)) {
					if (Settings.btnsSet == SET_2)
						selectedBtn = DPAD;
					else
						selectedBtn = UP;
					return ;
				}
				if (OverlapTester.pointInCircle(rightBounds, touchPoint)) {
					if (Settings.btnsSet == SET_2)
						selectedBtn = DPAD;
					else
						selectedBtn = RIGHT;
					return ;
				}
				// In set 2 a press on any action circle holds the whole action pad.
				if (OverlapTester.pointInCircle(guardBounds, touchPoint)) {
					if (Settings.btnsSet == SET_2)
						selectedBtn = GPAD;
					else 
						selectedBtn = GUARD;
					return ;
				}
				if (OverlapTester.pointInCircle(chargeBounds, touchPoint)) {
					if (Settings.btnsSet == SET_2)
						selectedBtn = GPAD;
					else 
						selectedBtn = CHARGE;
					return ;
				}
				if (OverlapTester.pointInCircle(attackBounds, touchPoint)) {
					if (Settings.btnsSet == SET_2)
						selectedBtn = GPAD;
					else
						selectedBtn = ATTACK;

					return ;
				}
				if (OverlapTester.pointInCircle(superBounds, touchPoint)) {
					if (Settings.btnsSet == SET_2)
						selectedBtn = GPAD;
					else
						selectedBtn = SUPER;
					return ;
				}
				if (OverlapTester.pointInCircle(ultimateBounds, touchPoint)) {
					if (Settings.btnsSet == SET_2)
						selectedBtn = GPAD;
					else
						selectedBtn = ULTIMATE;
					return ;
				}
				if (OverlapTester.pointInCircle(increaseSizeBounds, touchPoint) || 
						OverlapTester.pointInCircle(decreaseSizeBounds, touchPoint)) 
				{
					
					return ;
				}
			}
			// Drags move the held button only while the menu is closed. With selectedBtn at 0 no
			// case matches, and the drag changes nothing.
			if (event.type == TouchEvent.TOUCH_DRAGGED && !showMenu) 
			{
				// The button centre jumps to the finger, not by the drag distance. A press near a
				// button's edge therefore snaps its centre under the finger on the first drag.
				selectedBtnX = touchPoint.x;
				selectedBtnY = touchPoint.y;

				switch (selectedBtn) 
				{
				// Each set 1 case moves one button's saved position and its hit circle together,
				// so the next hit test matches what present draws.
				case LEFT:

					Settings.leftBtnX = selectedBtnX;
					Settings.leftBtnY = selectedBtnY;
					leftBounds.center.set(Settings.leftBtnX,Settings.leftBtnY);
					break;

				case UP:
					Settings.upBtnX = selectedBtnX;
					Settings.upBtnY = selectedBtnY;
					upBounds.center.set(Settings.upBtnX,Settings.upBtnY);
					break;

				case RIGHT:
					Settings.rightBtnX = selectedBtnX;
					Settings.rightBtnY = selectedBtnY;
					rightBounds.center.set(Settings.rightBtnX,Settings.rightBtnY);
					break;

				case GUARD:
					Settings.gBtnX = selectedBtnX;
					Settings.gBtnY = selectedBtnY;
					guardBounds.center.set(Settings.gBtnX,Settings.gBtnY);
					break;
				case CHARGE:
					Settings.cBtnX = selectedBtnX;
					Settings.cBtnY = selectedBtnY;
					chargeBounds.center.set(Settings.cBtnX,Settings.cBtnY);
					break;

				case ATTACK:
					Settings.aBtnX = selectedBtnX;
					Settings.aBtnY = selectedBtnY;
					attackBounds.center.set(Settings.aBtnX,Settings.aBtnY);
					break;

				case SUPER:
					Settings.sBtnX = selectedBtnX;
					Settings.sBtnY = selectedBtnY;
					superBounds.center.set(Settings.sBtnX,Settings.sBtnY);
					break;

				case ULTIMATE:
					Settings.uBtnX = selectedBtnX;
					Settings.uBtnY = selectedBtnY;
					ultimateBounds.center.set(Settings.uBtnX,Settings.uBtnY);
					break;
				// Moving the pad centre moves all three direction circles, at the constructor's
				// offsets. Example: dragging to (200, 100) puts up at (200, 115) and left at (174,
				// 85).
				case DPAD:
					Settings.dPadBtnX = selectedBtnX;
					Settings.dPadBtnY = selectedBtnY;
					leftBounds.center.set(Settings.dPadBtnX - 26,Settings.dPadBtnY -15);
					upBounds.center.set(Settings.dPadBtnX,Settings.dPadBtnY +15);
					rightBounds.center.set(Settings.dPadBtnX + 26,Settings.dPadBtnY -15);
					break;
				// Moving the action pad re-centres five circles. Example: a centre at (400, 90)
				// puts attack at (438, 90), super at (363, 90), guard at (400, 51) and ultimate at
				// (400, 127).
				case GPAD:
					Settings.gPadBtnX = selectedBtnX;
					Settings.gPadBtnY = selectedBtnY;
					attackBounds.center.set(Settings.gPadBtnX + 38, Settings.gPadBtnY);
					chargeBounds.center.set(Settings.gPadBtnX, Settings.gPadBtnY);
					guardBounds.center.set(Settings.gPadBtnX,Settings.gPadBtnY-39);
					superBounds.center.set(Settings.gPadBtnX - 37, Settings.gPadBtnY);
					ultimateBounds.center.set(Settings.gPadBtnX, Settings.gPadBtnY+37);
					break;
				}
			}
		}
	}

	@Override
	public void present(float deltaTime) {
		GL10 gl = glGraphics.getGL();
		// Clears the frame before the camera sets the 480 by 320 projection that all draw
		// coordinates below use.
		gl.glClear(GL10.GL_COLOR_BUFFER_BIT);

		guiCam.setViewportAndMatrices();

		gl.glEnable(GL10.GL_TEXTURE_2D);

		// Alpha blending lets transparent parts of the sprites and text show what was drawn before
		// them.
		gl.glEnable(GL10.GL_BLEND);
		gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);

		switch (state) {
		case STATE_SET_SELECT:
		{
			// Each batch binds one texture, so sprites from different textures are drawn in
			// separate begin and end pairs, back to front.
			batcher.beginBatch(IntroAssets.background);
			batcher.drawSprite(240f, 160f, 480f, 320f, IntroAssets.backgroundRegion);
			batcher.endBatch();
			
			glText.begin(1.f, 1.f, 1.f, 1.0f);
			glText.draw("Select a set:", 9f, 270f );
			glText.drawCX("set 1",120,70);
			glText.drawCX("set 2",360,70);
			glText.end();

			
			batcher.beginBatch(customizeBtns);
			batcher.drawSprite(120f, 160f, 192f, 96f, customizeBtnsSet1);
			batcher.drawSprite(360f, 160f, 96f, 96f, customizeBtnsSet2);
			batcher.endBatch();
		}
		break;
		
		case STATE_EDIT_SCREEN: {


			// The background goes first, then the settings icon, then the buttons, then the menu,
			// so each later layer draws on top.
			batcher.beginBatch(customizeBtns);
			batcher.drawSprite(240f, 160f, 480f, 320f, customizeBtnsBackground);
			batcher.endBatch();

			batcher.beginBatch(introItems);
			batcher.drawSprite(240f,284,32f,32f ,settingsBtn);
			batcher.endBatch();
			
			switch(selectedSet)
			{
			case SET_1:
			{
				batcher.beginBatch(set1Btns);
				// Set 1 sprites are 64 by 32 times the size setting, except up, which is square.
				// Example: size 1 draws left at 64 by 32.
				batcher.drawSprite(Settings.leftBtnX,Settings.leftBtnY,Settings.leftBtnSize*64,Settings.leftBtnSize*32,set1Left);
				batcher.drawSprite(Settings.upBtnX,Settings.upBtnY,Settings.upBtnSize*32,Settings.upBtnSize*32,set1Up);
				batcher.drawSprite(Settings.rightBtnX, Settings.rightBtnY,Settings.rightBtnSize*64,Settings.rightBtnSize*32,set1Right);
				batcher.drawSprite(Settings.gBtnX,Settings.gBtnY,Settings.gBtnSize*64,Settings.gBtnSize*32,set1Guard);
				batcher.drawSprite(Settings.cBtnX,Settings.cBtnY,Settings.cBtnSize*64,Settings.cBtnSize*32,set1Charge);
				batcher.drawSprite(Settings.aBtnX,Settings.aBtnY,Settings.aBtnSize*64,Settings.aBtnSize*32,set1Attack);
				batcher.drawSprite(Settings.uBtnX,Settings.uBtnY,Settings.uBtnSize*64,Settings.uBtnSize*32,set1Ultimate);
				batcher.drawSprite(Settings.sBtnX,Settings.sBtnY,Settings.sBtnSize*64,Settings.sBtnSize*32,set1Super);
				batcher.endBatch();
			}
			break;
			case SET_2:
			{
				batcher.beginBatch(set2Btns);
				// Set 2 sprites use fixed sizes and the same offsets from the pad centres as the
				// hit circles. A 40 pixel sprite matches a radius of 20.
				batcher.drawSprite(Settings.dPadBtnX,Settings.dPadBtnY,80f,60f,set2DPad);
				batcher.drawSprite(Settings.gPadBtnX,Settings.gPadBtnY-39,40f,40f,set2Guard);
				batcher.drawSprite(Settings.gPadBtnX,Settings.gPadBtnY,32f,32f,set2Charge);
				batcher.drawSprite(Settings.gPadBtnX + 38,Settings.gPadBtnY,40f,40f,set2Attack);
				batcher.drawSprite(Settings.gPadBtnX,Settings.gPadBtnY+37,40f,40f,set2Ultimate);
				batcher.drawSprite(Settings.gPadBtnX - 37,Settings.gPadBtnY,40f,40f,set2Super);
				batcher.endBatch();
			}
			break;
			}

			// The menu is drawn last so it covers any button beneath it.
			if (showMenu) {
				batcher.beginBatch(customizeBtns);
				batcher.drawSprite(240f,150f,126,100,customizeBtnsMenu);
				batcher.endBatch();

				glText.begin();
				glText.drawCX("Reset", 240, 160);
				glText.drawCX("Done", 240, 120);
				glText.end();
			}

		}
		break;
		case STATE_DISCLAIMER:
		{
			batcher.beginBatch(customizeBtns);
			batcher.drawSprite(240f, 160f, 480f, 320f, customizeBtnsBackground);
			batcher.endBatch();

			// The larger black text is drawn first and the white text over it at the same centres,
			// which leaves a dark edge around each letter.
			glTextDisclaimerOutline.begin(0,0,0,1);
			glTextDisclaimerOutline.drawC("Tap and drag the button", 240, 180);
			glTextDisclaimerOutline.drawC("  you wish to replace  ", 240, 140);
			glTextDisclaimerOutline.end();

			glTextDisclaimer.begin(1,1,1,1);
			glTextDisclaimer.drawC("Tap and drag the button", 240, 180);
			glTextDisclaimer.drawC("  you wish to replace  ", 240, 140);
			glTextDisclaimer.end();

			glText.begin(1,1,1,1);
			glText.drawCX("Tap to continue", 240, 30);
			glText.end();
		}
		break;
		}
	}

	@Override
	public void resume() {
		
		
		// Fonts and textures are created here rather than in the constructor, because pause
		// disposes them and each resume must build them again.
		glTextDisclaimer = new GLText(glGraphics.getGL(), glGame.getAssets());
		glTextDisclaimer.load("nightmarealley.ttf", 40, 2, 2);
		glTextDisclaimerOutline = new GLText(glGraphics.getGL(), glGame.getAssets());
		glTextDisclaimerOutline.load("nightmarealley.ttf", 44, 0, 0);
		glText = new GLText(glGraphics.getGL(), glGame.getAssets());
		glText.load("nightmarealley.ttf", 24, 2, 2);
		glTextSub = new GLText(glGraphics.getGL(), glGame.getAssets());
		glTextSub.load("nightmarealley.ttf", 20, 2, 2);

		introItems = new Texture(glGame, "introitems.png", GL10.GL_NEAREST);
		// The region sizes match the sizes present draws them at. For example, set1Left is 64 by
		// 32, the same as a size 1 left button.
		settingsBtn = new TextureRegion(introItems, 0, 247, 27, 27);



		customizeBtns = new Texture(glGame, "customizebtn_assets.png", GL10.GL_LINEAR);
		customizeBtnsBackground = new TextureRegion(customizeBtns,0,0,480,320);
		customizeBtnsMenu = new TextureRegion(customizeBtns,0,320,300,171);
		customizeBtnsSet1 = new TextureRegion(customizeBtns, 300, 320, 192, 96);
		customizeBtnsSet2 = new TextureRegion(customizeBtns, 300, 416, 96, 96);
		customizeBtnsSizeBtn = new TextureRegion(customizeBtns, 396, 416, 20, 48);
		
		
		// Set 1 icons come from one shared atlas. Each region is 64 by 32 except up, which is 32
		// by 32.
		set1Btns = new Texture(glGame,"fightingassets.png",GL10.GL_LINEAR);
		set1Left = new TextureRegion(set1Btns,0,0,64,32);
		set1Up = new TextureRegion(set1Btns,64,0,32,32);
		set1Right = new TextureRegion(set1Btns,96,0,64,32);
		set1Guard= new TextureRegion(set1Btns,160,0,64,32);
		set1Charge = new TextureRegion(set1Btns, 128, 32, 64,32);
		set1Attack= new TextureRegion(set1Btns,192,32,64,32);
		set1Super = new TextureRegion(set1Btns, 64,32,64,32);
		set1Ultimate = new TextureRegion(set1Btns,0,32,64,32);
		
		// Set 2 regions: an 80 by 60 D-pad, 40 by 40 action buttons and a 32 by 32 charge button,
		// as present draws them.
		set2Btns = new Texture(glGame,"fightingbuttons_set2.png",GL10.GL_LINEAR );
		set2DPad = new TextureRegion(set2Btns,0,40,80,60);
		set2Guard = new TextureRegion(set2Btns,0,158,40,40);
		set2Charge = new TextureRegion(set2Btns,160,158,32,32);
		set2Attack = new TextureRegion(set2Btns,40,158,40,40);
		set2Super = new TextureRegion(set2Btns,80,158,40,40);
		set2Ultimate = new TextureRegion(set2Btns,120,158,40,40);
	}

	@Override
	public void pause() {
		// Releases what resume created; the next resume creates it again.
		glTextDisclaimer.dispose();
		glTextDisclaimerOutline.dispose();
		glText.dispose();
		glTextSub.dispose();
		introItems.dispose();
		customizeBtns.dispose();
		set1Btns.dispose();
		set2Btns.dispose();
	}

	/**
	 * Has no body; the GL resources are released in pause instead.
	 */
	@Override
	public void dispose() 
	{
		
	}

	@Override
	public  void backPressed()
	{
		// Leaves without calling saveBtns or setting btnsSet. Positions already dragged stay
		// changed in the static Settings fields for the rest of the run.
		game.setScreen(new LoadingScreen2(game, LoadingScreen2.INTRO_SCREEN));
	}


}
