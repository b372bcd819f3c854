package com.solvidex.dragonsuper.gameLow.fightingAssets;

import com.solvidex.dragonsuper.framework.impl.GLGame;

/** Toshiro's sheet, toshiro.png, in the plain layout */
public class ToshiroAssets extends PlainFighterAssets {
	public ToshiroAssets(GLGame glGame) {
		super(glGame, "toshiro.png");
	}
}
