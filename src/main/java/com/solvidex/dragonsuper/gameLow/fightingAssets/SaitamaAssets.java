package com.solvidex.dragonsuper.gameLow.fightingAssets;

import com.solvidex.dragonsuper.framework.impl.GLGame;

/** Saitama's sheet, saitama.png, in the plain layout */
public class SaitamaAssets extends PlainFighterAssets {
	public SaitamaAssets(GLGame glGame) {
		super(glGame, "saitama.png");
	}
}
