package com.solvidex.dragonsuper.gameLow.fightingAssets;

import com.solvidex.dragonsuper.framework.impl.GLGame;

/** Sasuke1's sheet, sasuke1.png, in the plain layout */
public class Sasuke1Assets extends PlainFighterAssets {
	public Sasuke1Assets(GLGame glGame) {
		super(glGame, "sasuke1.png");
	}
}
