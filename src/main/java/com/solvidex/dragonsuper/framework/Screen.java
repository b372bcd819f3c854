package com.solvidex.dragonsuper.framework;

/** One screen of the game: updated and presented every frame while it is the current one */
public abstract class Screen {
	protected final Game game;

	public Screen(Game game) {
		this.game = game;
	}

	public abstract void update(float deltaTime);

	public abstract void present(float deltaTime);

	public abstract void pause();

	public abstract void resume();

	public abstract void dispose();

	/** Called when the back key is pressed while this screen shows */
	public abstract void backPressed();
}
