package com.solvidex.dragonsuper.gameLow.fightingAssets;

import com.solvidex.dragonsuper.framework.impl.GLGame;

/** Sanji's sheet, sanji.png, in the plain layout */
public class SanjiAssets extends PlainFighterAssets {
	public SanjiAssets(GLGame glGame) {
		super(glGame, "sanji.png");
	}
}
