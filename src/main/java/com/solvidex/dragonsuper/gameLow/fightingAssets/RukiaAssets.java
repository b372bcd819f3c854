package com.solvidex.dragonsuper.gameLow.fightingAssets;

import com.solvidex.dragonsuper.framework.impl.GLGame;

/** Rukia's sheet, rukia.png, in the plain layout */
public class RukiaAssets extends PlainFighterAssets {
	public RukiaAssets(GLGame glGame) {
		super(glGame, "rukia.png");
	}
}
