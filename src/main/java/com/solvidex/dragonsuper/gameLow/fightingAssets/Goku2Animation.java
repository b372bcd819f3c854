/*
 * Passes the batcher, world and player unchanged to PlainFighterAnimation and overrides nothing,
 * so every move draws exactly as that base class draws it.
 */
package com.solvidex.dragonsuper.gameLow.fightingAssets;

import com.solvidex.dragonsuper.framework.gl.SpriteBatcher;
import com.solvidex.dragonsuper.gameLow.MatchScreenWorld;
import com.solvidex.dragonsuper.gameLow.Player;

/** Goku2 fights the plain way */
public class Goku2Animation extends PlainFighterAnimation {
	public Goku2Animation(SpriteBatcher batcher, MatchScreenWorld world, Player player) {
		super(batcher, world, player);
	}
}
