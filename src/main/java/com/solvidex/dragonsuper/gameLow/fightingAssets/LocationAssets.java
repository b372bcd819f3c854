package com.solvidex.dragonsuper.gameLow.fightingAssets;

import com.solvidex.dragonsuper.framework.gl.Animation;
import com.solvidex.dragonsuper.framework.gl.Texture;

/** The loaded stage of a match, filled by MatchAssets.loadLocationAssets */
public class LocationAssets {
	public Texture locationTexture;
	public Animation locationAnimation;
}
