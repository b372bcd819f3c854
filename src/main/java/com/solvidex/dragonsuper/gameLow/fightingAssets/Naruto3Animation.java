/*
 * Naruto3 is drawn wholly by PlainFighterAnimation, since nothing is overridden and every pose and
 * attack keeps its defaults.
 */
package com.solvidex.dragonsuper.gameLow.fightingAssets;

import com.solvidex.dragonsuper.framework.gl.SpriteBatcher;
import com.solvidex.dragonsuper.gameLow.MatchScreenWorld;
import com.solvidex.dragonsuper.gameLow.Player;

/** Naruto3 fights the plain way */
public class Naruto3Animation extends PlainFighterAnimation {
	/**
	 * The superclass picks the opponent from world and sets player's entrance flags.
	 */
	public Naruto3Animation(SpriteBatcher batcher, MatchScreenWorld world, Player player) {
		super(batcher, world, player);
	}
}
