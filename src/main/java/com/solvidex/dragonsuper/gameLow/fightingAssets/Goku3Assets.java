package com.solvidex.dragonsuper.gameLow.fightingAssets;

import com.solvidex.dragonsuper.framework.impl.GLGame;

/** Goku3's sheet, goku3.png, in the plain layout */
public class Goku3Assets extends PlainFighterAssets {
	public Goku3Assets(GLGame glGame) {
		super(glGame, "goku3.png");
	}
}
