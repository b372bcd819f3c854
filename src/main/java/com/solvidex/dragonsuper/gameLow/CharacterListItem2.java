package com.solvidex.dragonsuper.gameLow;

import com.solvidex.dragonsuper.framework.gl.Animation;
import com.solvidex.dragonsuper.framework.gl.Texture;
import com.solvidex.dragonsuper.framework.math.Rectangle;

/**
 * A button whose id stays fixed while position changes as the list scrolls.
 */
public class CharacterListItem2 extends Rectangle {
	private int id;
	private int position;
	private boolean available;
	private boolean locked;
	private String transUnlocked;
	private PlayerData.Players name;
	private Texture[] idealSprite;
	private Animation[] idealAnimation;
	private int transAmount;
	
	public CharacterListItem2(float x, float y, float width, float height, int id, int position, String name,
							  boolean available, boolean locked, Texture[] idealSprite, Animation[] idealAnimation,
							  String transUnlocked, int transAmount) {
		super(x, y, width, height);
		this.id            = id;
		this.position      = position;
		this.available 	   = available;
		this.locked        = locked;
		this.transUnlocked = transUnlocked;
		this.idealSprite   = idealSprite;
		this.idealAnimation= idealAnimation;
		this.transAmount   = transAmount;
		// An unavailable item is never locked and keeps a null name, as does an available item
		// with no row in the table. Any other name, once upper-cased and trimmed, must match a
		// Players constant, or valueOf throws.
		if(!this.available){
			this.locked = false;
		}else if(name != null){
			this.name = PlayerData.Players.valueOf(name.toUpperCase().trim());	
		}
	}

	public void moveRight(){
		// One column is three positions and 64 units, whatever the item width.
		this.position -= 3;
		this.lowerLeft.x -= 64;
	}
	public void moveLeft(){
		this.position += 3;
		this.lowerLeft.x += 64;
	}
	public void reset(){
		// Undoes whole-column moves. For example, ID 4 at position -2 gives a gap of 6, which is 2
		// columns, so x increases by 128 and position returns to 4.
		this.lowerLeft.x += ((this.id - position) / 3) * 64;
		this.position += id - position;
	}
	
	public int getId(){
		return id;
	}
	
	public int getPosition(){
		return position;
	}
	
	public void setId(int id){
		this.id = id;
	}
	
	public void setPosition(int position){
		this.position = position;
	}

	public boolean isAvailable() {
		return available;
	}

	public boolean isLocked() {
		return locked;
	}

	public void setLocked(boolean locked) {
		this.locked = locked;
	}
	
	public void setTransUnlocked(String transUnlocked){
		this.transUnlocked = transUnlocked;
	}

	public PlayerData.Players getName() {
		return name;
	}
	
	public Texture[] getIdealSprite(){
		return idealSprite;
	}
	
	public Texture getIdealSprite(int transformationLevel){
		//making sure the requested transformation exist
		if(transformationLevel >= transAmount){
			transformationLevel = 0;
		}
		return idealSprite[transformationLevel];
	}
	
	public Animation[] getIdealAnimation(){
		return idealAnimation;
	}
	
	public Animation getIdealAnimation(int transformationLevel){
		// No range check here, unlike getIdealSprite(int).
		return idealAnimation[transformationLevel];
	}
	
	public String getTransUnlocked(){
		return transUnlocked;
	}
	
	public Rectangle getBounds(){
		// Returns this object, not a copy.
		return this;
	}
	
	public int getTransAmount(){
		return transAmount;
	}
	
}
