package com.solvidex.dragonsuper.gameLow.fightingAssets;

import com.solvidex.dragonsuper.framework.impl.GLGame;

/** Midorya's sheet, midorya.png, in the plain layout */
public class MidoryaAssets extends PlainFighterAssets {
	public MidoryaAssets(GLGame glGame) {
		super(glGame, "midorya.png");
	}
}
