package com.solvidex.dragonsuper.gameLow.fightingAssets;

import com.solvidex.dragonsuper.framework.impl.GLGame;

/** Madara's sheet, madara.png, in the plain layout */
public class MadaraAssets extends PlainFighterAssets {
	public MadaraAssets(GLGame glGame) {
		super(glGame, "madara.png");
	}
}
