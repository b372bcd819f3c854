package com.solvidex.dragonsuper.gameLow.fightingAssets;

import com.solvidex.dragonsuper.framework.impl.GLGame;

/** Naruto3's sheet, naruto3.png, in the plain layout */
public class Naruto3Assets extends PlainFighterAssets {
	public Naruto3Assets(GLGame glGame) {
		super(glGame, "naruto3.png");
	}
}
