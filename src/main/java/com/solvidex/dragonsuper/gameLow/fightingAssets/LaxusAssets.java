package com.solvidex.dragonsuper.gameLow.fightingAssets;

import com.solvidex.dragonsuper.framework.impl.GLGame;

/** Laxus's sheet, laxus.png, in the plain layout */
public class LaxusAssets extends PlainFighterAssets {
	public LaxusAssets(GLGame glGame) {
		super(glGame, "laxus.png");
	}
}
