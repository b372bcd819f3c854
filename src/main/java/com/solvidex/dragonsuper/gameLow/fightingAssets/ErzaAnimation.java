/*
 * Adds nothing to PlainFighterAnimation: every move Erza draws comes from the plain fighter's
 * shared drawing code unchanged.
 */
package com.solvidex.dragonsuper.gameLow.fightingAssets;

import com.solvidex.dragonsuper.framework.gl.SpriteBatcher;
import com.solvidex.dragonsuper.gameLow.MatchScreenWorld;
import com.solvidex.dragonsuper.gameLow.Player;

/** Erza fights the plain way */
public class ErzaAnimation extends PlainFighterAnimation {
	public ErzaAnimation(SpriteBatcher batcher, MatchScreenWorld world, Player player) {
		super(batcher, world, player);
	}
}
