package com.solvidex.dragonsuper.gameLow;

import android.graphics.Point;
import android.util.Log;

import com.solvidex.dragonsuper.framework.gl.Counter;
import com.solvidex.dragonsuper.framework.math.OverlapTester;
import com.solvidex.dragonsuper.framework.math.Rectangle;
import com.solvidex.dragonsuper.gameLow.fightingAssets.MatchAssets;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Drives player1 from the pressed button each frame. Each orderX method checks resources and sets
 * order; the matching method then runs every frame from startAction while the queue is non-empty.
 */
public class Player1AI {
	
	private static final String TAG = "Player1AI";
	
	// Possible actions
	private static final int ORDER_NORMAL = 0;
	private static final int ORDER_DONE = 1;
	private static final int ORDER_GUARDBROKEN = 2;
	private static final int ORDER_MOVE_LEFT = 3;
	private static final int ORDER_MOVE_RIGHT = 4;
	private static final int ORDER_ATTACK = 5;
	private static final int ORDER_RECEIVE_HIT = 6;
	private static final int ORDER_CHARGE = 7;
	private static final int ORDER_GUARD = 8;
	private static final int ORDER_SUPER_ATTACK = 9;
	private static final int ORDER_ULTIMATE_ATTACK = 10;
	private static final int ORDER_TRANSFORM = 11;
	private static final int ORDER_TELEPORT = 12;
	// Timings
	private static final long DOUBLE_PRESS_INTERVAL = 150; // In milliseconds
	private boolean normalPressed = true;
	private boolean dashDelay = false;
	private long startDashDelay;
	private long lastPressTime;
	private int lastPressedBtn;
	private boolean mHasDoubleClicked = false;
	
	Random random = new Random();
	MatchScreenWorld world;
	
	Counter attackCounter = new Counter();
	Counter waitingCounter = new Counter();
	List <Integer> availableActions;
	int order = 0;
	int chargeStarts = 0;
	float accelX = 0;
	float deltaTime = 0;
	boolean cancelOnNormal = false;
	boolean pauseAttacking = false;
	boolean teleportIncrease = false;
	public boolean chargeAnimation = false;
	public List<Point> chargePos = new ArrayList<Point>();
	public List<ChargeAnimation> chargeAnimationList = new ArrayList<ChargeAnimation>();
	int specialCount = 0;

	public Player1AI(MatchScreenWorld world) {
		
		this.world = world;	
		availableActions = new ArrayList<Integer>();
		world.player1.setState(0);
		world.player1.entranceX = -80;
		
	}
	
	// Starting update method
	public void update(float deltaTime)
	{
		// Getting Delta Time from app
		this.deltaTime = deltaTime;
		
		// Check attack counter
		if (attackCounter.isCounterCounting())
		{
			attackCounter.updateCounter(deltaTime);
			if(attackCounter.getCounterTime() >= 0.6) 
			{
				attackCounter.stopCounter();
				pauseAttacking = false;
			}
		}
		
		// Check super attack counter
		if (world.player1.superAttackCounter.isCounterCounting())
		{
			world.player1.superAttackCounter.updateCounter(deltaTime);
		}
		
		// Check waiting counter
		if  (waitingCounter.isCounterCounting())
		{
			waitingCounter.updateCounter(deltaTime);
		}
		
		// Check if player is waiting
		if (world.player1.getState() == 14)
		{
			orderWait();	
		}
		// Check if player is flying after a hit
		else if (world.player1.getState() == 5)
		{	
			world.player1.sendPlayerFlying(deltaTime);
			world.player1.setPlayerFlyingAction();
		}
		// Check if player was hit
		else if (world.player1.getState() == 6)
		{
			// A hit becomes a 3.0 s wait in state 14.
			world.player1.setTimeToWait(3.0f);
			world.player1.setState(14);
		}
		else if (world.player1.getState() == 10)
		{
			rebound();
		}
		else if (world.player1.getState() == 3)
		{
			guardBroken();	
		}
		// Update all other states
		else if (world.player1.getState() != 13)
		{	
				if (!dashDelay)
				{
					// If there are no previous orders left
					if (availableActions.size() == 0)
					{
						setAvailableActions();
						orderAnAction();
					}
					// If there are previous orders
					else
					{
						startAction();
					}	
				}
				else
				{
					// While dashDelay is set no orders are processed. The delay is wall-clock time
					// from System.currentTimeMillis, not accumulated deltaTime.
					if(System.currentTimeMillis() - startDashDelay >= DOUBLE_PRESS_INTERVAL) {
						dashDelay = false;
					}
				}
		}
		// Update if there are actions to receive a hit
		else
		{
			// Receiving a hit takes two frames. The first queues ORDER_RECEIVE_HIT and cancels the
			// running action; the next applies the reaction chosen by the opponent's attack value.
			if (availableActions.size() == 0)
			{
				orderReceiveHit();
			}
			else if (availableActions.get(0) != ORDER_RECEIVE_HIT)
			{
				orderReceiveHit();
			}
			else
			{
				receiveHit();
			}
		}	
		
		// Check if direction or guard button released
		if (world.getBtnPressed() == 0 && cancelOnNormal)
		{	
			// Releasing every button ends any action that set cancelOnNormal: move, guard, charge
			// and the end of an attack.
			orderDone();
		}
		// Update charge animation points or remove it is not charging
		if (chargeAnimation)
		{
			updateChargeAnimation(deltaTime);
		}
		else
		{
			removeChargeAnimation();
		}
		
		// Check if guard points decreased
		world.player1.checkIfGuardDecreased(deltaTime);
		// Check if teleport points decreased
		world.player1.checkIfTeleportDecreased(deltaTime);
		
		// Get and Check Double Press Event
		if (world.getBtnPressed() != 0)
		{
			updateDoubleClick(world.getBtnPressed());
		}
		else
		{
			normalPressed = true;
		}	
	}
	
	// Sets the possible actions at the moment
	private void setAvailableActions ()
	{
		// Button codes: 1 left, 2 right, 3 charge, 4 guard, 5 attack, 6 super, 7 ultimate, 10
		// teleport. Other codes leave the queue unchanged.
		switch(world.getBtnPressed())
		{
		
			case 1:
				availableActions.clear();
				availableActions.add(ORDER_MOVE_LEFT);
				break;
			case 2:
				availableActions.clear();
				availableActions.add(ORDER_MOVE_RIGHT);
				break;	
			case 5:
				Log.e("TAG2", "BTN_PRESSED_ATTACK");
				availableActions.clear();
				availableActions.add(ORDER_ATTACK);
				break;
			case 3:
				availableActions.clear();
				availableActions.add(ORDER_CHARGE);
				break;
			case 4:
				availableActions.clear();
				availableActions.add(ORDER_GUARD);
				break;
			case 6:
				availableActions.clear();
				availableActions.add(ORDER_SUPER_ATTACK);
				break;	
			case 7:
				availableActions.clear();
				availableActions.add(ORDER_ULTIMATE_ATTACK);
				break;
			case 10:
				availableActions.clear();
				availableActions.add(ORDER_TELEPORT);
				break;
			default:
				break;
		}
	}
	
	// Make a new order
	private void orderAnAction()
	{
		// With an empty queue the default 0 selects ORDER_NORMAL. That only sets order, so
		// selection repeats next frame.
		int action = 0;
		if (availableActions.size() > 0) 
		{
			action = availableActions.get(0);
		}
		switch (action)
		{
		case ORDER_NORMAL:
			orderNormal();
			break;
		case ORDER_DONE:
			orderDone();
			break;
		case ORDER_MOVE_LEFT:
			orderMoveLeft();
			break;
		case ORDER_MOVE_RIGHT:
			orderMoveRight();
			break;
		case ORDER_ATTACK:
			orderAttack();
			break;
		case ORDER_CHARGE:
			orderCharge();
			break;
		case ORDER_GUARD:
			orderGuard();
			break;
		case ORDER_SUPER_ATTACK:
			orderSuperAttack();
			break;
		case ORDER_ULTIMATE_ATTACK:
			orderUltimateAttack();
			break;
		case ORDER_TELEPORT:
			orderTeleport();
			break;
		}
	}
	
	// Starting calculated action
	private void startAction ()
	{
		switch (order)
		{
		case ORDER_NORMAL:
			normal();
			break;
		case ORDER_DONE:
			done();
			break;
		case ORDER_MOVE_LEFT:
			moveLeft();
			break;
		case ORDER_MOVE_RIGHT:
			moveRight();
			break;
		case ORDER_ATTACK:
			attack();
			break;
		case ORDER_CHARGE:
			charge();
			break;
		case ORDER_GUARD:
			guard();
			break;
		case ORDER_SUPER_ATTACK:
			superAttack();
			break;
		case ORDER_ULTIMATE_ATTACK:
			ultimateAttack();
			break;
		case ORDER_TELEPORT:
			teleport();
			break;
		}
	}
	
	
	private void orderNormal ()
	{
		order = ORDER_NORMAL;
	}
	private void normal (){
		
		// Starting action
		world.player1.setState(0);
		world.player1.direction = world.player1.accurateDirection;

	}
	
	
	private void orderDone (){
		
		order = ORDER_DONE;
	}
	private void done (){
		
		if (cancelOnNormal)
		{
			// Cancel on normal
			cancelOnNormal = false;
			
			// Stop acceleration
			if (accelX != 0)
			{
				accelX = 0;
			}
		}	
		
		// Start the rebound when the player was waiting on the ground
		if (world.player1.action == 17)
		{
			availableActions.clear();
			world.player1.setState(10);
			world.player1.action = 18;
			world.player1.playAnimation = 1;
		}
		// Reset the attack values if attack counter ends
		else
		{
			if (world.player1.getAttackValue() == 3 && world.player1.getComboValue() == 3 )
			{
				pauseAttacking = true;
				attackCounter.resetCounter();
				world.player1.setAttackValue(1);		
			}	   
		    
			// Stop play animation
			if(world.player1.frameNumber != 0)
			{
				world.player1.frameNumber = 0;
			}
			
			// Stop charge animation
			if (chargeAnimation)
			{
				chargeAnimation = false;
			}
		    
			// Reset the super/ultimate hit flag
			if(world.player1.superUltimateHitEnemy)
			{
				world.player1.superUltimateHitEnemy = false;
			}
			
		    // Clear projectile attack if it is done
			if(world.player1.projectileAttack != null)
			{
				world.player1.projectileAttack = null;
			}
			
			// Clear Controlled Animation
			if (world.player1.controlledAnimation != null)
			{
				world.player1.controlledAnimation = null;	
			}
		     
            // Stop super attack counter
			if (world.player1.superAttackCounter.isCounterCounting())
			{
				world.player1.superAttackCounter.stopCounter();
			}
			
			// Reset the value for if projectile attack collides (the same as normal attack)
			if (world.player1.maxNearEnemy != 15)
			{
				world.player1.maxNearEnemy = 15;
			}
			
			// Reset charge starts
			if (chargeStarts > 0)
			{
				chargeStarts = 0;
			}
			
			// Reset special counts
			if (specialCount > 0)
			{
				specialCount = 0;
			}	
			
			// Set to original direction
			setPlayerDirection();
			
			// Reset to normal action when everything is over
			if (world.player1.action != 0)
			{
				world.player1.action = 0;
			}	
			world.player1.setState(0);
			
			// While any button is still held, order stays DONE and the queue is kept. update keeps
			// calling done() every frame, so a new action needs the button released and pressed
			// again.
			if (world.getBtnPressed() == 0)
			{
				order = ORDER_NORMAL;
				availableActions.clear();
				
				Log.i("TAGi", "PLAYER_ACTION_NORMAL");
			}
		}
		
	}
	
	
	private void orderReceiveHit (){
		
		availableActions.clear();
		availableActions.add(ORDER_RECEIVE_HIT);
		order = ORDER_RECEIVE_HIT;
		
		// Reset attack values if player discontinues attack counter
		if (pauseAttacking)
		{
			pauseAttacking = false;
		}

		// Stop acceleration
		if (accelX != 0)
		{
			accelX = 0;
		}
		
		// Stop charge animation
		if (chargeAnimation)
		{
			chargeAnimation = false;
		}

		// Stop any attack if player is hit
		if (world.player1.cancelAttack > 0)
		{

			if (world.player1.cancelAttack == 1)
			{
				stopAttack();
			}
			else if (world.player1.cancelAttack == 2)
			{
				endSuperAttack();
			}
			else if (world.player1.cancelAttack == 3)
			{
				endUltimateAttack();
			}
			world.player1.cancelAttack = 0;		
		}
		
	}
	private void receiveHit (){
		
		switch (world.player2.getAttackValue())
		{
			// Normal YELLOW Hit (ATTACK_1)
			case 1:
	
				world.player1.action = 11;
				world.player1.setTimeToWait(0.6f);
				world.player1.setState(14);

				break;
			// Normal RED Hit (ATTACK_2)
			case 2:

				world.player1.action = 12;
				world.player1.setTimeToWait(0.6f);
				world.player1.setState(14);
				waitingCounter.stopCounter();
				
				break;
			// Normal FINISH Hit (ATTACK_3)
			case 3:
							
				world.player1.action = 13;
				// The finishing hit makes player1 wait 0.4 s if the opponent's combo value is 3,
				// otherwise 0.6 s.
				if (world.player2.getComboValue() == 3)
				{
					world.player1.setTimeToWait(0.4f);
				}
				else
				{
					world.player1.setTimeToWait(0.6f);
				}
				
				world.player1.setState(14);
				waitingCounter.stopCounter();
				
				break;
			// YELLOW Rebound (ATTACK_REBOUND)
			case 4:
					
				// Prepares for Rebound	
				world.player1.setState(5);
				world.player1.frameNumber = 0;
				
				break;
			// RED Rebound (ATTACK_REBOUND_ROCK)
			case 5:
					
				// Prepares for Rebound	
				world.player1.setState(5);
				world.player1.frameNumber = 0;
				
				break;
			// GUARD_BREAK
			case 6:
					
				world.player1.action = 13;
				world.player1.setTimeToWait(0.6f);
				world.player1.setState(14);
				waitingCounter.stopCounter();
				
				break;	
			// ULTIMATE_TELEPORT
			case 7:
					
				world.player1.setState(5);
				world.player1.frameNumber = 0;
				
				break;
			default:
					
				break;
		}
		
	}

	private void rebound ()
	{
		// Rebound state switch
		// States: common state, start, playing and end
		switch (world.player1.playAnimation)
		{
			// When the rebound animation is over
			case 0:
				// Put player always in Normal state
				world.player1.setState(0);
				// Return to Done order
				availableActions.clear();
				availableActions.add(ORDER_DONE);
				orderDone();
				break;
			// When the rebound action is to be finished
			case 3:
					
				// Set end rebound
				endRebound();
				break;
		}
	}
	private void endRebound ()
	{
	
		// Reset play animation state of rebound
		world.player1.playAnimation = 0;
		Log.i("TAGi", "endRebound() called");
	}
	
	private void orderWait ()
	{
		Log.i("TAGi", "orderWait() called");
		// The first frame in state 14 only starts the counter; the wait time is compared from the
		// next frame on.
		if (!waitingCounter.isCounterCounting())
		{	
			waitingCounter.resetCounter();
			Log.i("TAGi", "waitingCounter.resetCounter();");
		}
		else 
		{
			// Check if time to wait is over during counter is counting
			if (waitingCounter.getCounterTime() >= world.player1.getTimeToWait())
			{	
				Log.i("TAGi", "player.state = Normal");
				// When time to wait is over
				world.player1.setState(0);
				// Return to Done order
				availableActions.clear();
				availableActions.add(ORDER_DONE);
				orderDone();
				world.player1.setTimeToWait(0);
				waitingCounter.stopCounter();
			}
			// Pressing button 10 while lying down always ends the wait at once. A teleport happens
			// only with at least 1 teleport point, and only when overlapping the opponent's
			// projectile or within 30 of the opponent.
			if ((world.player1.action == 17) && (world.btnPressed == 10))
			{
				// Check Duplicated SuperUltimate
				if (world.player2.projectileAttack != null)
				{
					// The projectile bounds are grown by 5 on every side. Example: 40x20 at (100,
					// 50) becomes 50x30 at (95, 45).
					Rectangle enemySuperAttack = new Rectangle(world.player2.projectileAttack.bounds.lowerLeft.x - 5, world.player2.projectileAttack.bounds.lowerLeft.y - 5, world.player2.projectileAttack.bounds.width + 10, world.player2.projectileAttack.bounds.height + 10);
					if((OverlapTester.overlapRectangles(enemySuperAttack, world.player1.bounds)) && (world.player1.teleportPoints >= 1))
					{	
						// Teleport to opponent's side
						Log.i("TAG5", "teleport while down");
						world.player1.setState(0);
						world.player1.action = 0;
						world.player1.previousPositionX = world.player1.position.x;
						// Lands 5 units past touching distance on player1's facing side. Example:
						// player2 at x = 200 with both widths 40 and direction 1 gives 200 + 45 =
						// 245.
						world.player1.position.x = world.player2.position.x + ((world.player2.bounds.width / 2) + (world.player1.bounds.width / 2) + 5) * world.player1.direction;
						world.player1.action = 21;
						world.player1.reduceTeleportPoints(1);
						MatchAssets.playSound(MatchAssets.playerSound[11]);
						availableActions.clear();
						availableActions.add(ORDER_DONE);
						orderDone();
						world.player1.setTimeToWait(0);
						waitingCounter.stopCounter();	
					}
					// Check super
					else if (world.isNear(30, world.player2, world.player1))
					{
						// Check super points
						if (world.player1.teleportPoints >= 1)
						{
							// Teleport to opponent's side
							Log.i("TAG5", "teleport while down");
							world.player1.setState(0);
							world.player1.action = 0;
							world.player1.previousPositionX = world.player1.position.x;
							world.player1.position.x = world.player2.position.x + ((world.player2.bounds.width / 2) + (world.player1.bounds.width / 2) + 5) * world.player1.direction;
							world.player1.action = 21;
							world.player1.reduceTeleportPoints(1);
							MatchAssets.playSound(MatchAssets.playerSound[11]);
							availableActions.clear();
							availableActions.add(ORDER_DONE);
							orderDone();
							world.player1.setTimeToWait(0);
							waitingCounter.stopCounter();	
						}
						else
						{
							// Return to Done order
							world.player1.setState(0);
							availableActions.clear();
							availableActions.add(ORDER_DONE);
							orderDone();
							world.player1.setTimeToWait(0);
							waitingCounter.stopCounter();
						}
					}
					else
					{
						// Return to Done order
						world.player1.setState(0);
						availableActions.clear();
						availableActions.add(ORDER_DONE);
						orderDone();
						world.player1.setTimeToWait(0);
						waitingCounter.stopCounter();
					}
				}
				// Check Super
				else if (world.isNear(30, world.player2, world.player1))
				{
					// Check super points
					if (world.player1.teleportPoints >= 1)
					{
						// Teleport to opponent's side
						Log.i("TAG5", "teleport while down");
						world.player1.setState(0);
						world.player1.action = 0;
						world.player1.previousPositionX = world.player1.position.x;
						world.player1.position.x = world.player2.position.x + ((world.player2.bounds.width / 2) + (world.player1.bounds.width / 2) + 5) * world.player1.direction;
						world.player1.action = 21;
						world.player1.reduceTeleportPoints(1);
						MatchAssets.playSound(MatchAssets.playerSound[11]);
						availableActions.clear();
						availableActions.add(ORDER_DONE);
						orderDone();
						world.player1.setTimeToWait(0);
						waitingCounter.stopCounter();
					}
					else
					{
						// Return to Done order
						world.player1.setState(0);
						availableActions.clear();
						availableActions.add(ORDER_DONE);
						orderDone();
						world.player1.setTimeToWait(0);
						waitingCounter.stopCounter();
					}
				}
				else
				{
					// Return to Done order
					world.player1.setState(0);
					availableActions.clear();
					availableActions.add(ORDER_DONE);
					orderDone();
					world.player1.setTimeToWait(0);
					waitingCounter.stopCounter();
				}
			}
		}
	}
	
	
	private void orderMoveLeft (){

		order = ORDER_MOVE_LEFT;
	}
	private void moveLeft (){
		
		if(!mHasDoubleClicked) {
			cancelOnNormal = true;
			
			world.player1.setState(1);
			
			if (world.btnPressed != 1)
			{
				orderDone();
			}
			
			// Checking for combo
			// PREPARING FOR MOVING or COMBO ATTACK 3
			if (attackCounter.getCounterTime() == 0)
			{
				accelX = -20;
				world.player1.action = 1;
			}
			// Checking combo or moving after attack actions
			else if (attackCounter.getCounterTime() <= 0.2)
			{
				if (world.player1.getComboValue() == 3)
				{
					world.player1.setComboValue(1);
				}
			}
			// Moving at the end of counter
			else
			{
				accelX = -20;
				world.player1.action = 1;
			}
		} else {
			// setting the super dash state
			world.player1.setState(15);
			// setting the super dash action
			world.player1.action = 21;	
			world.player1.previousPositionX = world.player1.position.x;
					
			// Direction -1 means the opponent is to the left (see setPlayerDirection). The dash is
			// 100 units, but stops 10 units short of the opponent. Example: player1 at 300,
			// player2 at 200, both width 40: gap 280 - 220 = 60 < 100, so x = 220 + 20 + 10 = 250.
			if (world.player1.direction == -1) {				
				// Stop in front of the opponent
				if ((world.player1.position.x - (world.player1.bounds.width / 2) -
				(world.player2.position.x + (world.player2.bounds.width / 2))) < 100) {				
					world.player1.position.x = (world.player2.position.x + (world.player2.bounds.width / 2)) + 
					(world.player1.bounds.width / 2) + 10;		
				} else {
					// Dash
					world.player1.position.x -= 100;
				}					
			} else {
				// Backward Edge of World
				if ((world.player1.position.x - (world.player1.bounds.width / 2) - MatchScreenWorld.WORLD_MIN_X) < 100) {
					world.player1.position.x = MatchScreenWorld.WORLD_MIN_X + (world.player1.bounds.width / 2);
				} else {
					// Dash
					world.player1.position.x -= 100;
				}					
			}
			MatchAssets.playSound(MatchAssets.playerSound[11]);
			// Stop move left
			dashDelay = true; //so updating the presses will stop for a while
			startDashDelay = System.currentTimeMillis();
			orderDone();		
		}
	}
	
	private void orderMoveRight (){

		order = ORDER_MOVE_RIGHT;
		
	}
	private void moveRight (){
		
		if(!mHasDoubleClicked) {
			cancelOnNormal = true;
			
			world.player1.setState(1);
			
			if (world.btnPressed != 2)
			{
				orderDone();
			}
			
			// Checking for combo
			// PREPARING FOR MOVING or COMBO ATTACK 3
			if (attackCounter.getCounterTime() == 0)
			{
				accelX = 20;
				world.player1.action = 2;
			}
			// Checking combo or moving after attack actions
			else if (attackCounter.getCounterTime() <= 0.2)
			{
				if (world.player1.getComboValue() == 3)
				{
					world.player1.setComboValue(2);
				}
			}
			// Moving at the end of counter
			else
			{
				accelX = 20;
				world.player1.action = 2;
			}
		} else {
			// setting the super dash state
			world.player1.setState(15);
			// setting the super dash action
			world.player1.action = 21;
			world.player1.previousPositionX = world.player1.position.x;
					
			if (world.player1.direction == -1) {				
				// Backward Edge of World
				if (MatchScreenWorld.WORLD_MAX_X - (world.player1.position.x +(world.player1.bounds.width / 2)) < 100) {				
					world.player1.position.x = MatchScreenWorld.WORLD_MAX_X - (world.player1.bounds.width / 2) - 10;					
				} else {
					// Dash
					world.player1.position.x += 100;	
				}					
			} else {
				if ((world.player2.position.x - (world.player2.bounds.width / 2)) -
				(world.player1.position.x + (world.player1.bounds.width / 2)) < 100) {
					world.player1.position.x = (world.player2.position.x - (world.player2.bounds.width / 2)) -
					(world.player1.bounds.width / 2) - 10;							
				} else {
					// Dash
					world.player1.position.x += 100;
				}					
			}
			MatchAssets.playSound(MatchAssets.playerSound[11]);
			// Stop move right
			dashDelay = true; //so updating the presses will stop for a while
			startDashDelay = System.currentTimeMillis();
			orderDone();
		}
	}
	
	
	private void orderGuard (){

		 if (world.player1.isGuardAvailable)
		 {
			 order = ORDER_GUARD;
		 }
		 else
		 {
			 // GUARD IS BROKEN
			 orderDone();
		 }
	}
	private void guard (){
	
		// Cancel on normal
		cancelOnNormal = true;
		
		// Start guard state
		world.player1.setState(2);
		
		// Start guard action
		world.player1.action = 9;
		
	}
	  
	
	private void guardBroken (){

		MatchAssets.playSound(MatchAssets.playerSound[5]);
		// Adds guard break animation and sets time to wait to Player
		if (world.player2.getAttackValue() == 7)
		{
			world.player1.setState(5);
			world.player1.frameNumber = 0;
		}
		else
		{
			world.player1.action = 10;
			world.player1.setTimeToWait(2.0f);
			world.player1.setState(14);
		}
		
	}   
	
	private void orderCharge (){

		 order = ORDER_CHARGE;
	}
	private void charge (){

		// Cancel on normal
		cancelOnNormal = true;
		
		// Start charging state
		world.player1.setState(4);
		
		// Start charging action
		world.player1.action = 8;

		// The first charge frame spawns 10 circles. More are spawned only after every circle has
		// been used up while chargeAnimation is still true.
		if (chargeStarts == 0)
		{	
			startChargeAnimation(10);
			chargeStarts++;
		}
		else if (chargeAnimation)
		{
			if (chargePos.size() < 1)
			{
				startChargeAnimation(10);
			} 
		}
	
	}
	  
	private void startChargeAnimation(int circleCount)
	{
		// Play charge sound
		MatchAssets.playSound(MatchAssets.playerSound[0]);
		
		// chargePos and chargeAnimationList are parallel lists. Items must be added and removed at
		// the same index in both.
		// Create Charge Animation
		for(int i = 0; i < circleCount; i++)
		{
			chargePos.add(new Point (0, 0));
			chargeAnimationList.add(new ChargeAnimation(random, world.player1));
		}
		// Start Charge Animation
		this.chargeAnimation = true;
	}
	private void updateChargeAnimation(float deltaTime)
	{
		if(chargeAnimationList.size() > 0)
		{
			// Update Charge Animation
			for(int i = 0; i < chargeAnimationList.size(); i++)
			{
				chargeAnimationList.get(i).update(deltaTime, chargePos.get(i));
			}	
			// Remove Charge Animation when all circles are at targets
			for(int i = 0; i < chargeAnimationList.size(); i++)
			{

				if(chargeAnimationList.get(i).arrivedX && chargeAnimationList.get(i).arrivedY)
				{
					
					// Play charged sound
					MatchAssets.playSound(MatchAssets.playerSound[2]);
					// Each circle reaching its target gives 5 chatic points, so a full set of 10
					// gives 50.
					world.player1.increaseChaticPoints(5);
					
					// Remove used animation item
					chargeAnimationList.remove(i);
					chargePos.remove(i);
				}
			}
		}
	}
	private void removeChargeAnimation()
	{
		// From the end, so that each removal leaves the items still to be removed in place
		for(int i = chargeAnimationList.size() - 1; i >= 0; i--)
		{
			
			// Remove used animation item
			chargeAnimationList.remove(i);
			chargePos.remove(i);
		}
	}
	
	private void orderAttack ()
	{
		if (pauseAttacking)
		{
			 orderDone();
		}
		else
		{		
			// Stop play animation
			if(world.player1.frameNumber != 0)
			{
				world.player1.frameNumber = 0;
			}
			world.player1.playAnimation = 1;		
			prepareCurrentAttack();
			order = ORDER_ATTACK;
		}
	}           					       
	private void attack ()
	{
														
		world.player1.setState(7);
		
		switch (world.player1.playAnimation)
		{
			case 0:
			
				orderDone();
				break;
			
			case 1:
		
				startAttack();
				break;
				
			case 2:
	
				runningAttack();
				break;	
								
			case 3:
				
				endAttack();

				break;
		}
	}
	private void startAttack ()
	{
		switch (world.player1.getAttackValue())
		{
			// FIRST ATTACK YELLOW
			case 1:
				world.player1.action = 3;
				break;
				
			// FIRST ATTACK RED
			case 2:
				world.player1.action = 4;
				break;
				
			// SECOND ATTACK COMBO YELLOW
			case 3:
				world.player1.action = 5;
				break;

			// SECOND ATTACK COMBO RED
			case 4:
				world.player1.action = 6;
				break;
			
			// FINISH MOVE
			case 5:
				world.player1.action = 7;
				break;
			
			default:
				break;
		}
		world.player1.attackCount++;

	}
	private void runningAttack ()
	{					
		// Attacks
		if (world.player1.hitFrame > 0 && !world.player1.reducedLifePoints && (world.player1.hitFrame <= world.player1.frameNumber))
		{
			world.attackRecieverHandler.sendHit(world.player1, world.player2);
		}
				
		// Changing combo value
		if (world.getBtnPressed() == 1)
		{
			world.player1.setComboValue(1);
		}
		if (world.getBtnPressed() == 2)
		{
			world.player1.setComboValue(2);
		}

	}
	private void endAttack ()
	{
		// Send the hit if it was not sent yet
		if (!world.player1.reducedLifePoints)
		{
			world.attackRecieverHandler.sendHit(world.player1, world.player2);
		}
		
		// Play attack sound different from common hit
		if (!world.player1.reducedLifePoints)
		{
			// Play attack sound
			MatchAssets.playSound(MatchAssets.playerSound[7]);
		}
		else 
		{
			world.player1.reducedLifePoints = false;
		}
		
		// Reset the value for if projectile attack collides (the same as normal attack)
		world.player1.maxNearEnemy = 15;
		// Reset attack
		world.player1.hitFrame = 0;
		// Restart attack counter
		attackCounter.resetCounter();
		// Stop Attack Action and get ready for next one
		world.player1.playAnimation = 0;
		// Check if user cancels movement
		cancelOnNormal = true;

	}
	private void stopAttack ()
	{			
		world.player1.maxNearEnemy = 15;
		world.player1.reducedLifePoints = false;	
		attackCounter.resetCounter();
	    pauseAttacking = false;
		world.player1.playAnimation = 0;
	}
	
	/**
	 * Prepares the next attack depending on the current
	 * attack combo. The combo starts with attack 1 and
	 * goes up to attack 3; after attack 3 the combo
	 * direction selects attack 4 or 5.
	 */
	private void prepareCurrentAttack()
	{
		// The combo continues only while attackCounter runs. endAttack restarts it, and update
		// stops it at 0.6 s. An attack ordered more than 0.6 s after the previous one ended starts
		// again at attack value 1.
		if (attackCounter.isCounterCounting())
		{
			if (world.player1.getAttackValue() <= 2)
			{
				world.player1.setAttackValue(world.player1.getAttackValue() + 1);
			}
			else if (world.player1.getAttackValue() == 3)
			{
				if (world.player1.getComboValue() == 1)
				{
					world.player1.setAttackValue(4);
					world.player1.setComboValue(3);
				}
				else if (world.player1.getComboValue() == 2)
				{
					world.player1.setAttackValue(5);
					world.player1.setComboValue(3);
				}
				// After attack 3 the counter stops and pauseAttacking blocks orderAttack. The
				// block lifts 0.6 s after the finisher's endAttack restarts the counter. With
				// combo value 3, attack value stays 3 but attacking is still paused.
				attackCounter.stopCounter();
				pauseAttacking = true;
			}
		}
		else
		{
			world.player1.setAttackValue(1);
		}
	}
	
	
	private void orderSuperAttack ()
	{
		// If player has enough chaticPoints to shoot super attack
		if (world.player1.chaticPoints >= 40)
		{
			if(world.player1.frameNumber != 0)
			{
				world.player1.frameNumber = 0;
			}
			world.player1.playAnimation = 1;
			order = ORDER_SUPER_ATTACK;
			world.player1.isSuper = true;
		}
		// Cannot shoot superAttack
		else 
		{
			orderDone();
		}
	}
	private void superAttack ()
	{
		world.player1.setState(8);
		
		switch (world.player1.playAnimation)
		{
			case 0:
			
				orderDone();		
				break;
			
			case 1:
		
				startSuperAttack();
				break;
				
			case 2:
			
				runningSuperAttack();
				break;	
								
			case 3:
				
				endSuperAttack();
				break;
		}
	}
	private void startSuperAttack()
	{
		// Both branches set action 19 and deduct 40; only superType 0 pauses the frame number.
		if (world.player1.superType == PlayerData.PLAYER_SUPER_TYPE_PROJECTILE)
		{
			world.player1.action = 19;
			world.player1.reduceChaticPoints(40);
			world.player1.pauseFrameNumber = true;
		}
		else
		{
			world.player1.action = 19;
			world.player1.reduceChaticPoints(40);
		}
		
		MatchAssets.playSound(MatchAssets.playerSound[10]);
		world.player1.superAttackCount++;
	}
	private void runningSuperAttack()
	{
		// ATTACK WHEN PROJECTILE
		if (world.player1.superType == PlayerData.PLAYER_SUPER_TYPE_PROJECTILE)
		{
			if (world.player1.superUltimateHitEnemy)
			{	
				//Attack hits counter
				if (world.player1.superAttackCounter.getCounterTime() < 1)
				{
					world.player1.setAttackValue(6);
					// x is 5 times the counter time, so x % 2 <= 0.1 holds only while the time is
					// in [0, 0.02], [0.4, 0.42] or [0.8, 0.82] s. Example: t = 0.41 gives x =
					// 2.05, remainder 0.05, hit sent; t = 0.5 gives remainder 0.5, no hit. How
					// many hits land depends on which frames fall inside those windows.
					float x = (world.player1.superAttackCounter.getCounterTime() * 10) / 2;
					if (x % 2 <= 0.1)
					{
						// Sending hits at regular intervals
						world.attackRecieverHandler.sendSuperUltimateHit(world.player1.projectileAttack.bounds, world.player1, world.player2);		
					}
				}
				else 
				{
					// After 1 s one final hit with attack value 7 is sent. specialCount stops it
					// from repeating on later frames and is reset by endSuperAttack,
					// endUltimateAttack and done().
					if (specialCount == 0)
					{
						world.player1.setAttackValue(7);
						world.attackRecieverHandler.sendSuperUltimateHit(world.player1.projectileAttack.bounds, world.player1, world.player2);	
						specialCount++;
						world.player1.projectileAttack.state = ProjectileAttack.STATE_EXPLODE;
					}
				}
			}
		}
		// ATTACK WHEN NORMAL
		else
		{
			// Unlike a normal attack, the hit is sent only on the exact hit frame.
			// reducedLifePoints then keeps it to one hit.
			if (world.player1.hitFrame > 0 && !world.player1.reducedLifePoints && world.player1.hitFrame == world.player1.frameNumber)
			{			
				world.player1.setAttackValue(7);
				world.attackRecieverHandler.sendSuperUltimateHit(world.player1, world.player2);
				world.player1.reducedLifePoints = true;
			}
		}
	}
	private void endSuperAttack()
	{
		world.player1.maxNearEnemy = 15;
		world.player1.hitFrame = 0;
		world.player1.reducedLifePoints = false;
		world.player1.setAttackValue(0);
		specialCount = 0;
		world.player1.playAnimation = 0;
		world.player1.projectileAttackPositionx = 0;
		world.player1.projectileAttackPositiony = 0;
	}

	
	private void orderUltimateAttack ()
	{
		// If player has enough chaticPoints to shoot ultimate attack
		if (world.player1.chaticPoints >= 70)
		{
			if (world.player1.frameNumber != 0)
			{
				// Stop play animation
				world.player1.frameNumber = 0;
			}
			world.player1.playAnimation = 1;
			order = ORDER_ULTIMATE_ATTACK;
			world.player1.isSuper = false;
		}
		// Cannot shoot ultimateAttack
		else
		{
			orderDone();
		}
	}
	private void ultimateAttack ()
	{
		world.player1.setState(9);
		
		switch (world.player1.playAnimation)
		{
			case 0:
			
				orderDone();
				break;
			
			case 1:
		
				startUltimateAttack();
				break;
				
			case 2:
			
				runningUltimateAttack();
				break;	
								
			case 3:
				
				endUltimateAttack();		
				break;
		}
	}
	private void startUltimateAttack()
	{
		if (world.player1.ultimateType == PlayerData.PLAYER_SUPER_TYPE_PROJECTILE)
		{
			world.player1.action = 20;
			world.player1.reduceChaticPoints(70);
			world.player1.pauseFrameNumber = true;
		}
		else
		{
			world.player1.action = 20;
			world.player1.reduceChaticPoints(70);
		}
		
		MatchAssets.playSound(MatchAssets.playerSound[10]);
		world.player1.ultimateAttackCount++;
	}
	private void runningUltimateAttack()
	{
		// ATTACK WHEN PROJECTILE
		if (world.player1.ultimateType == PlayerData.PLAYER_SUPER_TYPE_PROJECTILE)
		{
			if (world.player1.superUltimateHitEnemy)
			{
				//Attack hits counter
				if (world.player1.superAttackCounter.getCounterTime() < 1)
				{
					world.player1.setAttackValue(6);
					float x = (world.player1.superAttackCounter.getCounterTime() *10) /2;
					if (x % 2 <= 0.1)
					{
						// Sending hits at regular intervals
						world.attackRecieverHandler.sendSuperUltimateHit(world.player1.projectileAttack.bounds, world.player1, world.player2);	
					}
				}
				else 
				{
					if (specialCount == 0)
					{
						world.player1.setAttackValue(7);
						world.attackRecieverHandler.sendSuperUltimateHit(world.player1.projectileAttack.bounds, world.player1, world.player2);	
						specialCount++;
						world.player1.projectileAttack.state = ProjectileAttack.STATE_EXPLODE;
					}
				}
			}
		}
		// ATTACK WHEN NORMAL
		else
		{
			if (world.player1.hitFrame > 0 && !world.player1.reducedLifePoints && world.player1.hitFrame == world.player1.frameNumber)
			{			
				world.player1.setAttackValue(7);
				world.attackRecieverHandler.sendSuperUltimateHit(world.player1, world.player2);
				world.player1.reducedLifePoints = true;
			}
		}
	}
	private void endUltimateAttack()
	{				
		world.player1.maxNearEnemy = 15;
		world.player1.hitFrame = 0;
		world.player1.reducedLifePoints = false;
		world.player1.setAttackValue(0);
		specialCount = 0;
		world.player1.playAnimation = 0;
		world.player1.projectileAttackPositionx = 0;
		world.player1.projectileAttackPositiony = 0;
	}
	
	
	private void orderTransform ()
	{

		order = ORDER_TRANSFORM;
		
	}
	
	// Returns order teleport
	private void orderTeleport ()
	{
		if (world.player1.teleportPoints >= 1)
		{
			order = ORDER_TELEPORT;
		}
		// Not enough teleport points
		else
		{
			orderDone();
		}
	}
	// Teleport behind the attacking enemy
	private void teleport ()
	{
		Log.i("TAG5", "teleport Called");
		world.player1.setState(12);
		
		// States 7, 8 and 9 are the normal, super and ultimate attack states this class sets. A
		// teleport only moves the player and spends a point while the opponent is in one of them;
		// otherwise only state 12 is set for this frame.
		if ((world.player2.getState() == 7) || (world.player2.getState() == 8) || (world.player2.getState() == 9))
		{
			if (world.player2.projectileAttack != null)
			{
				if (world.isNear(world.player2.maxNearEnemy + 20, world.player2.projectileAttack.bounds, world.player1.bounds))
				{ 					
					if (this.specialCount == 0)
					{
						world.player1.previousPositionX = world.player1.position.x;
						// If the landing spot would pass the outer world limits, the opponent (and
						// its projectile) is first shifted by PLAYER_WIDTH so there is room.
						if ((world.player2.position.x + ((world.player2.bounds.width / 2) + world.player1.bounds.width + 5) * 
								world.player1.direction) >= MatchScreenWorld.ALL_WORLD_MAX_X)
						{
							world.player2.position.x -= world.player1.PLAYER_WIDTH;
							world.player2.projectileAttack.position.x -= world.player1.PLAYER_WIDTH;
						}
						if ((world.player2.position.x + ((world.player2.bounds.width / 2) + world.player1.bounds.width + 5) * 
								world.player1.direction) <= MatchScreenWorld.ALL_WORLD_MIN_X)
						{
							world.player2.position.x += world.player1.PLAYER_WIDTH;
							world.player2.projectileAttack.position.x += world.player1.PLAYER_WIDTH;
						}
						// Lands behind the opponent relative to the opponent's facing. Example:
						// player2 at 200, width 40, direction 1, player1 width 40 gives 200 - 65 =
						// 135.
						world.player1.position.x = world.player2.position.x - ((world.player2.bounds.width / 2) + world.player1.bounds.width + 5) * world.player2.direction;
						world.player1.reduceTeleportPoints(1);
						world.player1.action = 21;
						MatchAssets.playSound(MatchAssets.playerSound[11]);
						// specialCount allows one teleport per action; done() resets it.
						this.specialCount++;
					}
				}	
			}
			else
			{
				if (world.isNear(world.player2.maxNearEnemy + 20, world.player2, world.player1))
				{ 				
					if (this.specialCount == 0)
					{
						world.player1.previousPositionX = world.player1.position.x;
						if ((world.player2.position.x + ((world.player2.bounds.width / 2) + world.player1.bounds.width + 5) * 
								world.player1.direction) >= MatchScreenWorld.ALL_WORLD_MAX_X)
						{
							world.player2.position.x -= world.player1.PLAYER_WIDTH;
						}
						if ((world.player2.position.x + ((world.player2.bounds.width / 2) + world.player1.bounds.width + 5) * 
								world.player1.direction) <= MatchScreenWorld.ALL_WORLD_MIN_X)
						{
							world.player2.position.x += world.player1.PLAYER_WIDTH;
						}
						world.player1.position.x = world.player2.position.x - ((world.player2.bounds.width / 2) + world.player1.bounds.width + 5) * world.player2.direction;
						world.player1.reduceTeleportPoints(1);
						world.player1.action = 21;
						MatchAssets.playSound(MatchAssets.playerSound[11]);
						this.specialCount++;
					}
				}	
			}
		}
		// Teleport always ends after this single frame.
		orderDone();
		
	}
	
	private void setPlayerDirection()
	{
		// Equal positions give direction -1.
		if (world.player2.position.x > world.player1.position.x)
		{
			world.player1.direction = 1;	
		}
		else
		{
			world.player1.direction = -1;
		}
	}

	public void setPlayer1Max(Player player2, float playerWidth)
	{
		// Places player1 beside player2 on player2's facing side, half of each width apart.
		world.player1.position.x = player2.position.x + ((playerWidth / 2) + (player2.PLAYER_WIDTH / 2.0f)) * world.player2.direction;
	}
	
	private void updateDoubleClick(int btnPressed) {
		long pressTime = System.currentTimeMillis();
		
		// A double press needs the same button pressed again within 150 ms, and the button must
		// have been released in between. update sets normalPressed back to true only on frames
		// with no button held, and this method is called every frame while a button is held. So
		// holding one button never counts as a double press. lastPressTime is refreshed on every
		// held frame, so the 150 ms runs from the last held frame. Example: held until 1000 ms,
		// released, pressed at 1120 ms gives 120 ≤ 150, a double press.
		if(pressTime - lastPressTime<=DOUBLE_PRESS_INTERVAL
				&&btnPressed==lastPressedBtn&&normalPressed) {
			Log.i(TAG, "Double Click Event");
			mHasDoubleClicked = true;
		} else {
			mHasDoubleClicked = false;
			Log.i(TAG, "Single Click Event");
		}
		lastPressTime = pressTime;
		lastPressedBtn = btnPressed;
		normalPressed = false;
	}
	
}
