/*
 * Adds nothing to OneSheetLocation but the sheet name locationwarzone.png, passed with the game.
 */
package com.solvidex.dragonsuper.gameLow.fightingAssets;

import com.solvidex.dragonsuper.framework.impl.GLGame;

/** The WarZone location, from locationwarzone.png */
public class LocationWarZone extends OneSheetLocation {

	public LocationWarZone(GLGame glGame) {
		super(glGame, "locationwarzone.png");
	}
}
