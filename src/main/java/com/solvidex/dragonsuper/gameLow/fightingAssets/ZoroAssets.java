package com.solvidex.dragonsuper.gameLow.fightingAssets;

import com.solvidex.dragonsuper.framework.impl.GLGame;

/** Zoro's sheet, zoro.png, in the plain layout */
public class ZoroAssets extends PlainFighterAssets {
	public ZoroAssets(GLGame glGame) {
		super(glGame, "zoro.png");
	}
}
