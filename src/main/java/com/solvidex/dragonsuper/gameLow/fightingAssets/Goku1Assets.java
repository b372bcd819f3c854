package com.solvidex.dragonsuper.gameLow.fightingAssets;

import com.solvidex.dragonsuper.framework.impl.GLGame;

/** Goku1's sheet, goku1.png, in the plain layout */
public class Goku1Assets extends PlainFighterAssets {
	public Goku1Assets(GLGame glGame) {
		super(glGame, "goku1.png");
	}
}
