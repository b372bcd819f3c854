package com.solvidex.dragonsuper.gameLow.fightingAssets;

import com.solvidex.dragonsuper.framework.impl.GLGame;

/** Goku's sheet, goku.png, in the plain layout */
public class GokuAssets extends PlainFighterAssets {
	public GokuAssets(GLGame glGame) {
		super(glGame, "goku.png");
	}
}
