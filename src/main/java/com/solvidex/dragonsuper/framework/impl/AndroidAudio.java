/*
 * Opens assets as file descriptors: music gets its own player through AndroidMusic, while sounds
 * are loaded into one shared SoundPool of up to 20 streams and wrapped in AndroidSound. The pool
 * loads asynchronously and reports back through the listener, so a new sound counts as loaded only
 * once its id is in loadedIds.
 */
package com.solvidex.dragonsuper.framework.impl;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

import android.app.Activity;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.AudioManager;
import android.media.SoundPool;

import com.solvidex.dragonsuper.framework.Audio;
import com.solvidex.dragonsuper.framework.Music;
import com.solvidex.dragonsuper.framework.Sound;

/** Music streams through MediaPlayer, short sounds through one SoundPool */
public class AndroidAudio implements Audio {
	AssetManager assets;
	SoundPool soundPool;
	/** The ids of the sounds the pool reported as loaded */
	final Set<Integer> loadedIds = new HashSet<Integer>();

	public AndroidAudio(Activity activity) {
		// Makes the hardware volume keys change the music stream while this activity shows.
		activity.setVolumeControlStream(AudioManager.STREAM_MUSIC);
		this.assets = activity.getAssets();
		this.soundPool = new SoundPool.Builder().setMaxStreams(20).build();
		soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
			@Override
			public void onLoadComplete(SoundPool pool, int soundId, int status) {
				// Status 0 means success; a failed load never enters the set, so loaded stays
				// false for it.
				if (status == 0)
					synchronized (loadedIds) {
						loadedIds.add(soundId);
					}
			}
		});
	}

	@Override
	public Music newMusic(String fileName) {
		try {
			return new AndroidMusic(assets.openFd(fileName));
		} catch (IOException e) {
			throw new RuntimeException("Couldn't load music '" + fileName + "'");
		}
	}

	@Override
	public Sound newSound(String fileName) {
		try {
			AssetFileDescriptor assetDescriptor = assets.openFd(fileName);
			int soundId = soundPool.load(assetDescriptor, 0);
			assetDescriptor.close();
			return new AndroidSound(this, soundId);
		} catch (IOException e) {
			throw new RuntimeException("Couldn't load sound '" + fileName + "'");
		}
	}
}
