package com.solvidex.dragonsuper.gameLow.fightingAssets;

import com.solvidex.dragonsuper.framework.impl.GLGame;

/** Gon's sheet, gon.png, in the plain layout */
public class GonAssets extends PlainFighterAssets {
	public GonAssets(GLGame glGame) {
		super(glGame, "gon.png");
	}
}
