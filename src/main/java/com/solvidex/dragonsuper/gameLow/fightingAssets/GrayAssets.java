package com.solvidex.dragonsuper.gameLow.fightingAssets;

import com.solvidex.dragonsuper.framework.impl.GLGame;

/** Gray's sheet, gray.png, in the plain layout */
public class GrayAssets extends PlainFighterAssets {
	public GrayAssets(GLGame glGame) {
		super(glGame, "gray.png");
	}
}
