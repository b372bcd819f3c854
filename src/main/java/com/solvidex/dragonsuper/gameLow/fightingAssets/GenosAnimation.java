/*
 * Passes the batcher, world and player unchanged to PlainFighterAnimation and overrides nothing,
 * so every move draws exactly as that base class draws it.
 */
package com.solvidex.dragonsuper.gameLow.fightingAssets;

import com.solvidex.dragonsuper.framework.gl.SpriteBatcher;
import com.solvidex.dragonsuper.gameLow.MatchScreenWorld;
import com.solvidex.dragonsuper.gameLow.Player;

/** Genos fights the plain way */
public class GenosAnimation extends PlainFighterAnimation {
	public GenosAnimation(SpriteBatcher batcher, MatchScreenWorld world, Player player) {
		super(batcher, world, player);
	}
}
