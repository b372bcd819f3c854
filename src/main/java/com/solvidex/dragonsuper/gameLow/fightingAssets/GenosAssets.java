package com.solvidex.dragonsuper.gameLow.fightingAssets;

import com.solvidex.dragonsuper.framework.impl.GLGame;

/** Genos's sheet, genos.png, in the plain layout */
public class GenosAssets extends PlainFighterAssets {
	public GenosAssets(GLGame glGame) {
		super(glGame, "genos.png");
	}
}
