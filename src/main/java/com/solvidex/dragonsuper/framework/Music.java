/*
 * Controls one streamed music track: playing, pausing, stopping, looping and volume.
 */
package com.solvidex.dragonsuper.framework;

public interface Music {
	public void play();

	public void stop();

	public void pause();

	public void setLooping(boolean looping);

	public void setVolume(float volume);

	public boolean isStopped();
}
