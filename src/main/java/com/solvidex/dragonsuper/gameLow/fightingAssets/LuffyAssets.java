package com.solvidex.dragonsuper.gameLow.fightingAssets;

import com.solvidex.dragonsuper.framework.impl.GLGame;

/** Luffy's sheet, luffy.png, in the plain layout */
public class LuffyAssets extends PlainFighterAssets {
	public LuffyAssets(GLGame glGame) {
		super(glGame, "luffy.png");
	}
}
