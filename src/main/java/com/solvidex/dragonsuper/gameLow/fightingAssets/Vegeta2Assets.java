package com.solvidex.dragonsuper.gameLow.fightingAssets;

import com.solvidex.dragonsuper.framework.impl.GLGame;

/** Vegeta2's sheet, vegeta2.png, in the plain layout */
public class Vegeta2Assets extends PlainFighterAssets {
	public Vegeta2Assets(GLGame glGame) {
		super(glGame, "vegeta2.png");
	}
}
