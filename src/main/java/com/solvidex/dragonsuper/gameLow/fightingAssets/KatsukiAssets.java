package com.solvidex.dragonsuper.gameLow.fightingAssets;

import com.solvidex.dragonsuper.framework.impl.GLGame;

/** Katsuki's sheet, katsuki.png, in the plain layout */
public class KatsukiAssets extends PlainFighterAssets {
	public KatsukiAssets(GLGame glGame) {
		super(glGame, "katsuki.png");
	}
}
