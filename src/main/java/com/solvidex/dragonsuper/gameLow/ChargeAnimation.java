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
 * height, waits 0.7 s, then moves toward the player. x and y become true once it is within radius
 * 20.
 */
public class ChargeAnimation {
	Random r;
	Player player;
	Triangle t;
	Point p, c, chargePos;
	float time = 0;
	boolean chargePointWentUp = false, chargePointGoCenter = false;
	public boolean x,y;
	public float diameter = 12;
	int pos;
	Counter counter = new Counter();
	/**
	 * begin() reads player.position, so the player must be placed first.
	 */
	public ChargeAnimation(Random r, Player player){
		this.r = r;
		this.player = player;
		
		begin();
	}
	
	/**
	 * The chargePos argument is the caller's point and is changed in place. this.chargePos only
	 * holds the start column.
	 */
	public void update(float deltaTime, Point chargePos){
		c.x = (int) player.position.x;
		c.y = (int) player.position.y;
		
		// keeps the point on its starting column while it rises
		if(!chargePointWentUp){
			if(chargePos.x != this.chargePos.x){
				chargePos.x = this.chargePos.x;
			}
			pointGoUp(deltaTime, chargePos, p);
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
		t = new Triangle(player.position.x - 80, player.position.y - player.PLAYER_HEIGHT / 2.0F, 
						 player.position.x, player.position.y + 84,
						 player.position.x + 80, player.position.y - player.PLAYER_HEIGHT / 2.0F);
		// nextInt(160) gives x in [px - 80, px + 79]; for example, px = 200 gives 120 to 279. y
		// lies in [py - 64, py + 63].
		int x = r.nextInt((int)(player.position.x + 80 - (player.position.x - 80))) + (int)(player.position.x - 80);
		int y = r.nextInt((int)(player.position.y + 64 - (player.position.y - 64))) + (int)(player.position.y - 64);
		p = new Point(x,y);
		// Rerolls until the point falls outside the triangle, replacing the point just chosen.
		checkRandomPoint(r,t);
		
		c = new Point((int) player.position.x, (int) player.position.y);
		Log.e("TAG", "point c = " + c);
		// Starts at y = 0 in the chosen point's column.
		chargePos = new Point(p.x, 0);
	}
	
	private void checkRandomPoint(Random r, Triangle t){
		do{
			int x = r.nextInt((int)(player.position.x + 80 - (player.position.x - 80))) + (int)(player.position.x - 80);
			int y = r.nextInt((int)(player.position.y + 64 - (player.position.y - 64))) + (int)(player.position.y - 64);
			this.p = new Point(x,y);
		}while(OverlapTester.pointInTriangle(new Point((int)t.x0, (int)t.y0), 
				new Point((int)t.x1, (int)t.y1), 
				new Point((int)t.x2, (int)t.y2),
				p));
	}

	private void pointGoUp(float deltaTime, Point chargePos, Point p){
		time += deltaTime;
		// Moves at most one 4-unit step per 10 ms, however long the frame; the point stops once it
		// passes p.y and starts the counter.
		if(time >= 0.010){
        time = 0;
        if(chargePos.y <= p.y){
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
			// on c.
			if(chargePos.x != c.x){
				if(chargePos.x > c.x){
					chargePos.x -= 4;
				}else{
					chargePos.x += 4;
				}
			}
			if(chargePos.y != c.y){
				if(chargePos.y > c.y){
					chargePos.y -= 4;
				}else{
					chargePos.y += 4;
				}
			}
			// With no floor, the starting 12 reaches 0 after 24 ticks.
			diameter -= .5;
			time = 0;
			// This local circle hides the field c.
			Circle c = new Circle(player.position.x, player.position.y, 20);
			if(OverlapTester.pointInCircle(c, chargePos.x, chargePos.y)){
				this.x = true;
				this.y = true;
			}else {
				this.x = false;
				this.y = false;
			}
		}
		
	}
	
}
