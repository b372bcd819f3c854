package com.solvidex.dragonsuper.framework;

public interface Sound {
	public void play(float volume);

	/** Whether the sound has finished loading and can be played */
	public boolean loaded();

	public void dispose();
}
