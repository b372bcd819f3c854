package com.solvidex.dragonsuper.gameLow.fightingAssets;

import com.solvidex.dragonsuper.framework.impl.GLGame;

/** Vegeta's sheet, vegeta.png, in the plain layout */
public class VegetaAssets extends PlainFighterAssets {
	public VegetaAssets(GLGame glGame) {
		super(glGame, "vegeta.png");
	}
}
