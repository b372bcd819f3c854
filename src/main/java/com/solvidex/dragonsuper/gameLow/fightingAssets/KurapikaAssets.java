package com.solvidex.dragonsuper.gameLow.fightingAssets;

import com.solvidex.dragonsuper.framework.impl.GLGame;

/** Kurapika's sheet, kurapika.png, in the plain layout */
public class KurapikaAssets extends PlainFighterAssets {
	public KurapikaAssets(GLGame glGame) {
		super(glGame, "kurapika.png");
	}
}
