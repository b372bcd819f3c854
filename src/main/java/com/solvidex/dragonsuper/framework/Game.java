/*
 * Gives screens their input, files and audio, and swaps which screen is current.
 */
package com.solvidex.dragonsuper.framework;

public interface Game {
	public Input getInput();

	public FileIO getFileIO();

	public Audio getAudio();

	public void setScreen(Screen screen);

	public Screen getCurrentScreen();

	public Screen getStartScreen();
}
