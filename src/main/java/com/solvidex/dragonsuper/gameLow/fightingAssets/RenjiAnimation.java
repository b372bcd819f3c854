/*
 * Gives Renji the plain fighter's behaviour unchanged: it adds no members, and its constructor
 * hands batcher, world and player straight to PlainFighterAnimation.
 */
package com.solvidex.dragonsuper.gameLow.fightingAssets;

import com.solvidex.dragonsuper.framework.gl.SpriteBatcher;
import com.solvidex.dragonsuper.gameLow.MatchScreenWorld;
import com.solvidex.dragonsuper.gameLow.Player;

/** Renji fights the plain way */
public class RenjiAnimation extends PlainFighterAnimation {
	public RenjiAnimation(SpriteBatcher batcher, MatchScreenWorld world, Player player) {
		super(batcher, world, player);
	}
}
