/*
 * A handle on one sound in AndroidAudio's SoundPool; it plays once at normal rate with equal left
 * and right volume, and checks loading through the shared loadedIds set.
 */
package com.solvidex.dragonsuper.framework.impl;

import com.solvidex.dragonsuper.framework.Sound;

public class AndroidSound implements Sound {
	AndroidAudio audio;
	int soundId;

	public AndroidSound(AndroidAudio audio, int soundId) {
		this.audio = audio;
		this.soundId = soundId;
	}

	@Override
	public void play(float volume) {
		audio.soundPool.play(soundId, volume, volume, 0, 0, 1);
	}

	@Override
	public boolean loaded() {
		synchronized (audio.loadedIds) {
			return audio.loadedIds.contains(soundId);
		}
	}

	@Override
	public void dispose() {
		audio.soundPool.unload(soundId);
	}
}
