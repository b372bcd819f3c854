package com.solvidex.dragonsuper.gameLow.fightingAssets;

import com.solvidex.dragonsuper.framework.impl.GLGame;

/** Hisoka's sheet, hisoka.png, in the plain layout */
public class HisokaAssets extends PlainFighterAssets {
	public HisokaAssets(GLGame glGame) {
		super(glGame, "hisoka.png");
	}
}
