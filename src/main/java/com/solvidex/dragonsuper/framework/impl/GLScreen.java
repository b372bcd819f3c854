/*
 * Base for screens run by a GLGame; the game passed in must be one, and its graphics are kept for
 * drawing.
 */
package com.solvidex.dragonsuper.framework.impl;

import com.solvidex.dragonsuper.framework.Game;
import com.solvidex.dragonsuper.framework.Screen;

public abstract class GLScreen extends Screen {
	protected final GLGraphics glGraphics;
	protected final GLGame glGame;

	public GLScreen(Game game) {
		super(game);
		glGame = (GLGame) game;
		glGraphics = glGame.getGLGraphics();
	}
}
