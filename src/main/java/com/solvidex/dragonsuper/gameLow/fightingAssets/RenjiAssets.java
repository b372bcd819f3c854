package com.solvidex.dragonsuper.gameLow.fightingAssets;

import com.solvidex.dragonsuper.framework.impl.GLGame;

/** Renji's sheet, renji.png, in the plain layout */
public class RenjiAssets extends PlainFighterAssets {
	public RenjiAssets(GLGame glGame) {
		super(glGame, "renji.png");
	}
}
