package com.solvidex.dragonsuper.gameLow.fightingAssets;

import com.solvidex.dragonsuper.framework.impl.GLGame;

/** Goku2's sheet, goku2.png, in the plain layout */
public class Goku2Assets extends PlainFighterAssets {
	public Goku2Assets(GLGame glGame) {
		super(glGame, "goku2.png");
	}
}
