package com.solvidex.dragonsuper.gameLow.fightingAssets;

import com.solvidex.dragonsuper.framework.impl.GLGame;

/** Frieza1's sheet, frieza1.png, in the plain layout */
public class Frieza1Assets extends PlainFighterAssets {
	public Frieza1Assets(GLGame glGame) {
		super(glGame, "frieza1.png");
	}
}
