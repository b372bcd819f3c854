package com.solvidex.dragonsuper.gameLow;

import android.util.Log;

import com.solvidex.dragonsuper.framework.DynamicGameObject;
import com.solvidex.dragonsuper.framework.gl.Counter;

public class ProjectileAttack extends DynamicGameObject {
	public static final int STATE_NOTHING = -1;
	public static final float PROJECTILE_ATTACK_VELOCITY = 100;
	/*
	 * If the given state is less than 0, then it's not on the screen
	 * , if given state is 0, then object is being initialized
	 * if the given state is is at 1, then it is ready to be used
	 * if the given state it 2, then it is ready to be called upon
	 * if the given state is 3, then some an explode animation will occur
	 * */
	public static final int STATE_BEING_CREATED = 0;
	public static final int STATE_READY_TO_MOVE = 1;
	public static final int STATE_MOVING = 2;
	public static final int STATE_EXPLODE = 3;
	public float accelX = 0;
	public float accelY = 0;
	public int state =  STATE_NOTHING;
	public int currentPhase = 0;
	Counter counter = new Counter();
	public boolean movementPaused = false;
	public ProjectileAttack(float x, float y, float width, float height) {
		super(x, y, width, height);
		state = STATE_NOTHING;	
	}
	public void update(float deltaTime){
		
		

		if(!movementPaused){
			// Velocity is accel / 10 * 100, which is accel * 10. For example, accelX 3 gives 30
			// units per second. When movementPaused is true, this block is skipped and the
			// projectile stays still.
			velocity.set(accelX/10 * PROJECTILE_ATTACK_VELOCITY , accelY/10 * PROJECTILE_ATTACK_VELOCITY);
			position.add(velocity.x * deltaTime, velocity.y * deltaTime);
		}
			// Bounds are re-centred on position every frame, even while movement is paused.
			bounds.lowerLeft.set(position).sub(bounds.width / 2, bounds.height / 2);
		

	// Reaching either world edge clamps x to that edge and drops the projectile to STATE_NOTHING,
	// which marks it as off screen.
	if(position.x < MatchScreenWorld.WORLD_MIN_X){
		position.x = MatchScreenWorld.WORLD_MIN_X;
		state = STATE_NOTHING;
	}
	if(position.x > MatchScreenWorld.WORLD_MAX_X){
		position.x = MatchScreenWorld.WORLD_MAX_X;
		state = STATE_NOTHING;
	}
		
		// The counter used by createProjectile only advances here, so phases progress only while
		// update keeps being called.
		if(counter.isCounterCounting() == true){
			counter.updateCounter(deltaTime);
		}
	}
	
	
	public void setAccelX(float accelerationX){
		this.accelX = accelerationX;
	}
	public void setAccelY(float accelerationY){
		this.accelY = accelerationY;
	}
	/**
	 * Meant to be called every frame until state becomes STATE_READY_TO_MOVE. The wait is split
	 * evenly over the phases, and zero phases means one wait of the whole amount. For example, 4
	 * phases and 2 seconds gives 0.5 seconds per phase. The state only changes once currentPhase
	 * exceeds amountOfPhases, so 4 phases take 5 waits.
	 */
	public void createProjectile(int amountOfPhases ,float amountToWait){
		if(counter.getCounterTime() == 0){
			counter.startCounter();
		}
		float finalAmountToWait;
		if(amountOfPhases == 0){
			finalAmountToWait = amountToWait;
		}else{
			finalAmountToWait =amountToWait / amountOfPhases;
		}
		
		Log.i("TAG34", "CurrentPhase = " + currentPhase);
		if(counter.getCounterTime() >= finalAmountToWait){
			counter.resetCounter();
			currentPhase++;
			if(amountOfPhases < currentPhase){
				counter.stopCounter();
				state = STATE_READY_TO_MOVE;
				currentPhase = 0;
				
			}
		}
		
	}
	/**
	 * While movementPaused is true, update does not move the projectile.
	 */
	public void pauseMovement(){
		if(!movementPaused){
			movementPaused = true;
		}
	}
	public void resumeMovement(){
		if(movementPaused){
			movementPaused = false;
		}
	}

}
