/*
 * Adds nothing to OneSheetLocation but the sheet name locationabandonedplace.png, passed with the
 * game to its constructor.
 */
package com.solvidex.dragonsuper.gameLow.fightingAssets;

import com.solvidex.dragonsuper.framework.impl.GLGame;

/** The AbandonedPlace location, from locationabandonedplace.png */
public class LocationAbandonedPlace extends OneSheetLocation {

	public LocationAbandonedPlace(GLGame glGame) {
		super(glGame, "locationabandonedplace.png");
	}
}
