package com.solvidex.dragonsuper.gameLow.fightingAssets;

import com.solvidex.dragonsuper.framework.gl.Animation;
import com.solvidex.dragonsuper.framework.gl.Texture;
import com.solvidex.dragonsuper.framework.gl.TextureRegion;
import com.solvidex.dragonsuper.framework.impl.GLGame;

import javax.microedition.khronos.opengles.GL10;

/** A location drawn from one sheet: the 840 by 320 stage at the sheet's top left, standing still */
public abstract class OneSheetLocation extends MatchLocationAssets {

	public OneSheetLocation(GLGame glGame, String fileName) {
		super(glGame);
		locationTexture = new Texture(glGame, fileName, GL10.GL_LINEAR);
	}

	@Override
	public Animation idle() {
		return new Animation(0.1f, new TextureRegion(locationTexture, 0, 0, 840, 320));
	}

	@Override
	public Texture Texture() {
		return locationTexture;
	}
}
