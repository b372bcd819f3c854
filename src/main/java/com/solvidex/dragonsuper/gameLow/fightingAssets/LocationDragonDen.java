/*
 * Adds nothing to OneSheetLocation but the sheet name locationdragonden.png, passed with the game.
 */
package com.solvidex.dragonsuper.gameLow.fightingAssets;

import com.solvidex.dragonsuper.framework.impl.GLGame;

/** The DragonDen location, from locationdragonden.png */
public class LocationDragonDen extends OneSheetLocation {

	public LocationDragonDen(GLGame glGame) {
		super(glGame, "locationdragonden.png");
	}
}
