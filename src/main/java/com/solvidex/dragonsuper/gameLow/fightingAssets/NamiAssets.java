package com.solvidex.dragonsuper.gameLow.fightingAssets;

import com.solvidex.dragonsuper.framework.impl.GLGame;

/** Nami's sheet, nami.png, in the plain layout */
public class NamiAssets extends PlainFighterAssets {
	public NamiAssets(GLGame glGame) {
		super(glGame, "nami.png");
	}
}
