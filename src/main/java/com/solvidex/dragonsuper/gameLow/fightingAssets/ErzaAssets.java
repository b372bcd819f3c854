package com.solvidex.dragonsuper.gameLow.fightingAssets;

import com.solvidex.dragonsuper.framework.impl.GLGame;

/** Erza's sheet, erza.png, in the plain layout */
public class ErzaAssets extends PlainFighterAssets {
	public ErzaAssets(GLGame glGame) {
		super(glGame, "erza.png");
	}
}
