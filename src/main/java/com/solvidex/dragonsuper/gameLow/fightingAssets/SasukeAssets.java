package com.solvidex.dragonsuper.gameLow.fightingAssets;

import com.solvidex.dragonsuper.framework.impl.GLGame;

/** Sasuke's sheet, sasuke.png, in the plain layout */
public class SasukeAssets extends PlainFighterAssets {
	public SasukeAssets(GLGame glGame) {
		super(glGame, "sasuke.png");
	}
}
