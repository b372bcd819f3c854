package com.solvidex.dragonsuper.gameLow.fightingAssets;

import com.solvidex.dragonsuper.framework.impl.GLGame;

/** Gohan's sheet, gohan.png, in the plain layout */
public class GohanAssets extends PlainFighterAssets {
	public GohanAssets(GLGame glGame) {
		super(glGame, "gohan.png");
	}
}
