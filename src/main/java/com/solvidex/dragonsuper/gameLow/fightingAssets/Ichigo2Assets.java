package com.solvidex.dragonsuper.gameLow.fightingAssets;

import com.solvidex.dragonsuper.framework.impl.GLGame;

/** Ichigo2's sheet, ichigo2.png, in the plain layout */
public class Ichigo2Assets extends PlainFighterAssets {
	public Ichigo2Assets(GLGame glGame) {
		super(glGame, "ichigo2.png");
	}
}
