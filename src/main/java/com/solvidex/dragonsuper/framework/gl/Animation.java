package com.solvidex.dragonsuper.framework.gl;

import com.solvidex.dragonsuper.gameLow.Player;

/** A row of key frames shown one after another, each for frameDuration seconds */
public class Animation {
	public final TextureRegion[] keyFrames;
	public final float frameDuration;
	/** The index of the frame last given by getLoopingFrame */
	public int frameNumber;

	public Animation(float frameDuration, TextureRegion... keyFrames) {
		this.frameDuration = frameDuration;
		this.keyFrames = keyFrames;
	}

	/** The frame at stateTime, starting over after the last one */
	public TextureRegion getLoopingFrame(float stateTime) {
		frameNumber = (int) (stateTime / frameDuration) % keyFrames.length;
		return keyFrames[frameNumber];
	}

	/** The given frame; an index past the end gives the last frame */
	public TextureRegion getKeyFrame(int frameIndex) {
		return keyFrames[Math.max(0, Math.min(frameIndex, keyFrames.length - 1))];
	}

	/** Steps the fighter's frame up to the last one, which stays; its end marks the entrance done */
	public TextureRegion getNonLoopingFrame(float deltaTime, Player player) {
		if (stepFrame(deltaTime, player))
			player.entranceDone = true;
		return getKeyFrame(player.frameNumber);
	}

	/**
	 * Plays the fighter's move once. playAnimation 1 starts it from frame 0 and becomes 2; after the
	 * last frame it becomes 3 (the AI then sets 0). With pauseFrameNumber the last frame waits until
	 * the fighter's projectile has stopped hitting.
	 */
	public TextureRegion playOnce(float deltaTime, Player player) {
		if (player.playAnimation == 1) {
			player.playAnimation = 2;
			player.frameNumber = 0;
			player.frameTime = 0;
		} else if (player.playAnimation == 2 && stepFrame(deltaTime, player)
				&& !player.isProjectileHitting()) {
			player.playAnimation = 3;
			player.pauseFrameNumber = false;
		}
		return getKeyFrame(player.frameNumber);
	}

	/** Moves player.frameNumber on once per frameDuration; true once the last frame has had its time */
	private boolean stepFrame(float deltaTime, Player player) {
		player.frameTime += deltaTime;
		if (player.frameTime < frameDuration)
			return false;
		player.frameTime = 0;
		if (player.frameNumber >= keyFrames.length - 1)
			return true;
		player.frameNumber++;
		return false;
	}
}
