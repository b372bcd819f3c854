/*
 * Adds nothing to PlainFighterAnimation: every move Byakuya draws comes from the plain fighter's
 * shared drawing code unchanged.
 */
package com.solvidex.dragonsuper.gameLow.fightingAssets;

import com.solvidex.dragonsuper.framework.gl.SpriteBatcher;
import com.solvidex.dragonsuper.gameLow.MatchScreenWorld;
import com.solvidex.dragonsuper.gameLow.Player;

/** Byakuya fights the plain way */
public class ByakuyaAnimation extends PlainFighterAnimation {
	public ByakuyaAnimation(SpriteBatcher batcher, MatchScreenWorld world, Player player) {
		super(batcher, world, player);
	}
}
