package com.solvidex.dragonsuper.gameLow;

import android.graphics.Point;
import android.util.Log;

import com.solvidex.dragonsuper.framework.gl.Counter;
import com.solvidex.dragonsuper.framework.math.Circle;
import com.solvidex.dragonsuper.framework.math.OverlapTester;
import com.solvidex.dragonsuper.framework.math.Triangle;

import java.util.Random;

/**
 * A point picked near the player but outside a triangle over the player rises from y = 0 to its
 * height, waits 0.7 s, then moves toward the player. arrivedX and arrivedY become true once it is
 * within radius 20.
 */
public class ChargeAnimation {
	Random random;
	Player player;
	Triangle triangle;
	Point pickedPoint, center, chargePos;
	float time = 0;
	boolean chargePointWentUp = false, chargePointGoCenter = false;
	public boolean arrivedX, arrivedY;
	public float diameter = 12;
	int pos;
	Counter counter = new Counter();
	/**
	 * begin() reads player.position, so the player must be placed first.
	 */
	public ChargeAnimation(Random random, Player player){
		this.random = random;
		this.player = player;
		
		begin();
	}
	
	/**
	 * The chargePos argument is the caller's point and is changed in place. this.chargePos only
	 * holds the start column.
	 */
	public void update(float deltaTime, Point chargePos){
		center.x = (int) player.position.x;
		center.y = (int) player.position.y;
		
		// keeps the point on its starting column while it rises
		if(!chargePointWentUp){
			if(chargePos.x != this.chargePos.x){
				chargePos.x = this.chargePos.x;
			}
			pointGoUp(deltaTime, chargePos, pickedPoint);
		}
		
		// should count 700ms before making the charge point go towards the player
		if(counter.isCounterCounting()){
			counter.updateCounter(deltaTime);
		}
		if(chargePointWentUp && counter.getCounterTime() >= .7){
			chargePointGoCenter = true;
			counter.stopCounter();
		}
		
		// moves the point towards the player's center
		if(chargePointGoCenter){
			pointGoCenter(deltaTime, chargePos);
		}
		
	}
	
	public void begin(){
		// The base spans 80 units either side at the player's feet, and the apex is 84 above the
		// center.
		triangle = new Triangle(player.position.x - 80, player.position.y - player.PLAYER_HEIGHT / 2.0F, 
						 player.position.x, player.position.y + 84,
						 player.position.x + 80, player.position.y - player.PLAYER_HEIGHT / 2.0F);
		// nextInt(160) gives x in [px - 80, px + 79]; for example, px = 200 gives 120 to 279. y
		// lies in [py - 64, py + 63].
		int x = random.nextInt((int)(player.position.x + 80 - (player.position.x - 80))) + (int)(player.position.x - 80);
		int y = random.nextInt((int)(player.position.y + 64 - (player.position.y - 64))) + (int)(player.position.y - 64);
		pickedPoint = new Point(x,y);
		// Rerolls until the point falls outside the triangle, replacing the point just chosen.
		checkRandomPoint(random,triangle);
		
		center = new Point((int) player.position.x, (int) player.position.y);
		Log.e("TAG", "point c = " + center);
		// Starts at y = 0 in the chosen point's column.
		chargePos = new Point(pickedPoint.x, 0);
	}
	
	private void checkRandomPoint(Random random, Triangle triangle){
		do{
			int x = random.nextInt((int)(player.position.x + 80 - (player.position.x - 80))) + (int)(player.position.x - 80);
			int y = random.nextInt((int)(player.position.y + 64 - (player.position.y - 64))) + (int)(player.position.y - 64);
			this.pickedPoint = new Point(x,y);
		}while(OverlapTester.pointInTriangle(new Point((int)triangle.x0, (int)triangle.y0), 
				new Point((int)triangle.x1, (int)triangle.y1), 
				new Point((int)triangle.x2, (int)triangle.y2),
				pickedPoint));
	}

	private void pointGoUp(float deltaTime, Point chargePos, Point pickedPoint){
		time += deltaTime;
		// Moves at most one 4-unit step per 10 ms, however long the frame; the point stops once it
		// passes pickedPoint.y and starts the counter.
		if(time >= 0.010){
        time = 0;
        if(chargePos.y <= pickedPoint.y){
        	chargePos.y +=4;
        	chargePointWentUp = false;
        }else{
        	chargePointWentUp = true;
        	counter.startCounter();
        }
    }
	}
	
	private void pointGoCenter(float deltaTime, Point chargePos){
		time += deltaTime;
		// Shares the time accumulator with pointGoUp.
		if(time >= .010){
			// The radius-20 test below catches the point even if 4-unit steps never land exactly
			// on center.
			if(chargePos.x != center.x){
				if(chargePos.x > center.x){
					chargePos.x -= 4;
				}else{
					chargePos.x += 4;
				}
			}
			if(chargePos.y != center.y){
				if(chargePos.y > center.y){
					chargePos.y -= 4;
				}else{
					chargePos.y += 4;
				}
			}
			// With no floor, the starting 12 reaches 0 after 24 ticks.
			diameter -= .5;
			time = 0;
			Circle c = new Circle(player.position.x, player.position.y, 20);
			if(OverlapTester.pointInCircle(c, chargePos.x, chargePos.y)){
				arrivedX = true;
				arrivedY = true;
			}else {
				arrivedX = false;
				arrivedY = false;
			}
		}
		
	}
	
}
