package com.solvidex.dragonsuper.gameLow.fightingAssets;

import com.solvidex.dragonsuper.framework.impl.GLGame;

/** Byakuya's sheet, byakuya.png, in the plain layout */
public class ByakuyaAssets extends PlainFighterAssets {
	public ByakuyaAssets(GLGame glGame) {
		super(glGame, "byakuya.png");
	}
}
