package com.solvidex.dragonsuper.gameLow.fightingAssets;

import com.solvidex.dragonsuper.framework.impl.GLGame;

/** Ichigo1's sheet, ichigo1.png, in the plain layout */
public class Ichigo1Assets extends PlainFighterAssets {
	public Ichigo1Assets(GLGame glGame) {
		super(glGame, "ichigo1.png");
	}
}
