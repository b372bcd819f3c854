package com.solvidex.dragonsuper.gameLow.fightingAssets;

import com.solvidex.dragonsuper.framework.impl.GLGame;

/** Ichigo's sheet, ichigo.png, in the plain layout */
public class IchigoAssets extends PlainFighterAssets {
	public IchigoAssets(GLGame glGame) {
		super(glGame, "ichigo.png");
	}
}
