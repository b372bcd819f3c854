/*
 * Adds nothing to OneSheetLocation but the sheet name locationabandonedport.png, passed with the
 * game to its constructor.
 */
package com.solvidex.dragonsuper.gameLow.fightingAssets;

import com.solvidex.dragonsuper.framework.impl.GLGame;

/** The AbandonedPort location, from locationabandonedport.png */
public class LocationAbandonedPort extends OneSheetLocation {

	public LocationAbandonedPort(GLGame glGame) {
		super(glGame, "locationabandonedport.png");
	}
}
