/*
 * Adds nothing to PlainFighterAnimation: every move Frieza1 draws comes from the plain fighter's
 * shared drawing code unchanged.
 */
package com.solvidex.dragonsuper.gameLow.fightingAssets;

import com.solvidex.dragonsuper.framework.gl.SpriteBatcher;
import com.solvidex.dragonsuper.gameLow.MatchScreenWorld;
import com.solvidex.dragonsuper.gameLow.Player;

/** Frieza1 fights the plain way */
public class Frieza1Animation extends PlainFighterAnimation {
	public Frieza1Animation(SpriteBatcher batcher, MatchScreenWorld world, Player player) {
		super(batcher, world, player);
	}
}
