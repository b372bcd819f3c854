package com.solvidex.dragonsuper.framework.gl;

/** Counts seconds while started, by the delta times it is given */
public class Counter {
	float counterTime = 0;
	boolean counting = false;

	public void startCounter() {
		counting = true;
	}

	/** Stops counting and keeps the time counted so far */
	public void stopCounter() {
		counting = false;
	}

	/** Starts counting again from 0 */
	public void resetCounter() {
		counterTime = 0;
		counting = true;
	}

	public void updateCounter(float deltaTime) {
		if (counting)
			counterTime += deltaTime;
	}

	public float getCounterTime() {
		return counterTime;
	}

	public boolean isCounterCounting() {
		return counting;
	}
}
