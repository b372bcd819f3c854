package com.solvidex.dragonsuper.gameLow.fightingAssets;

import com.solvidex.dragonsuper.framework.impl.GLGame;

/** Vegeta1's sheet, vegeta1.png, in the plain layout */
public class Vegeta1Assets extends PlainFighterAssets {
	public Vegeta1Assets(GLGame glGame) {
		super(glGame, "vegeta1.png");
	}
}
