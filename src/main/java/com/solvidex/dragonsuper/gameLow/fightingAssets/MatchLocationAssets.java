package com.solvidex.dragonsuper.gameLow.fightingAssets;

import com.solvidex.dragonsuper.framework.gl.Animation;
import com.solvidex.dragonsuper.framework.gl.Texture;
import com.solvidex.dragonsuper.framework.impl.GLGame;

/** The Abstract class for locations to extend and their assets can be loaded on the loading screen */
public abstract class MatchLocationAssets {
	/** The texture of the location */
	Texture locationTexture;
	/** The game instance */
	GLGame glGame;
	public MatchLocationAssets(GLGame glGame){
		this.glGame = glGame;
	}
	/** The idle animation of the location */
	public abstract Animation idle();
	/** The texture of the location */
	public abstract Texture Texture();
}
