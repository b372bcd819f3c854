package com.solvidex.dragonsuper.gameLow.fightingAssets;

import com.solvidex.dragonsuper.framework.impl.GLGame;

/** Naruto's sheet, naruto.png, in the plain layout */
public class NarutoAssets extends PlainFighterAssets {
	public NarutoAssets(GLGame glGame) {
		super(glGame, "naruto.png");
	}
}
