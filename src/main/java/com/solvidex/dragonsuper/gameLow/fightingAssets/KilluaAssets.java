package com.solvidex.dragonsuper.gameLow.fightingAssets;

import com.solvidex.dragonsuper.framework.impl.GLGame;

/** Killua's sheet, killua.png, in the plain layout */
public class KilluaAssets extends PlainFighterAssets {
	public KilluaAssets(GLGame glGame) {
		super(glGame, "killua.png");
	}
}
