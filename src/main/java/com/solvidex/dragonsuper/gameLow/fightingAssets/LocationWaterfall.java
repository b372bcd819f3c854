/*
 * Adds nothing to OneSheetLocation but the sheet name locationwaterfall.png, passed with the game.
 */
package com.solvidex.dragonsuper.gameLow.fightingAssets;

import com.solvidex.dragonsuper.framework.impl.GLGame;

/** The Waterfall location, from locationwaterfall.png */
public class LocationWaterfall extends OneSheetLocation {

	public LocationWaterfall(GLGame glGame) {
		super(glGame, "locationwaterfall.png");
	}
}
