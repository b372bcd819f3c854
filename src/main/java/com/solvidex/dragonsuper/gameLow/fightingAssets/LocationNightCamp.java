/*
 * Adds nothing to OneSheetLocation but the sheet name locationnightcamp.png, passed with the game.
 */
package com.solvidex.dragonsuper.gameLow.fightingAssets;

import com.solvidex.dragonsuper.framework.impl.GLGame;

/** The NightCamp location, from locationnightcamp.png */
public class LocationNightCamp extends OneSheetLocation {

	public LocationNightCamp(GLGame glGame) {
		super(glGame, "locationnightcamp.png");
	}
}
