package com.solvidex.dragonsuper.gameLow.fightingAssets;

import com.solvidex.dragonsuper.gameLow.ProjectileAttack;

/**
 * Holds a projectile move's frames while its projectile flies. The move stops when the projectile
 * enters the held state: STATE_MOVING for mode 0, STATE_BEING_CREATED for mode 1 (a projectile that
 * flies as it forms). It goes on once the projectile leaves that state (it hit, exploded or left the
 * screen). A move is held at most the given number of times.
 */
public class ControlledAnimation {
	int heldState;
	int holdsLeft;
	int lastState;
	boolean stopped = false;

	public ControlledAnimation(int state, int mode, int holds) {
		lastState = state;
		heldState = mode == 0 ? ProjectileAttack.STATE_MOVING : ProjectileAttack.STATE_BEING_CREATED;
		holdsLeft = holds;
	}

	/** Follows the projectile's state; call it every frame of the move */
	public void update(int state) {
		if (state != lastState) {
			stopped = state == heldState && holdsLeft > 0;
			if (stopped)
				holdsLeft--;
			lastState = state;
		}
	}

	/** Whether the move's frames are held */
	public boolean stopAnimation() {
		return stopped;
	}
}
