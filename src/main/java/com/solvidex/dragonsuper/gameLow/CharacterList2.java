/*
 * Builds a grid of character buttons from database rows and sprite tables, then answers lookups by
 * grid position or by fixed id. setItems must run first: it fills characterlist column by column,
 * three rows per column, and every later query scans that list linearly. Scrolling with moveRight
 * and moveLeft shifts every item's position by 3 and its x by 64, so a position follows the scroll
 * while the id stays tied to the character; resetBtns sets each position back to its id. Position
 * lookups return a default when nothing matches, and several fall back to the first item, which
 * throws on an empty list.
 */
package com.solvidex.dragonsuper.gameLow;

import android.database.Cursor;
import android.util.Log;

import com.solvidex.dragonsuper.framework.gl.Animation;
import com.solvidex.dragonsuper.framework.gl.Texture;
import com.solvidex.dragonsuper.framework.math.Rectangle;

import java.util.ArrayList;

public class CharacterList2 {
	public int maxCharacters = 18;
	public ArrayList<CharacterListItem2> characterlist = new ArrayList<CharacterListItem2>();
	/**
	 * Only whole columns of three are built, so 10 yields 9 items.
	 */
	private int itemsAmount;
	public float itemWidth, itemHeight;
	
	
	public CharacterList2(int itemsAmount, int itemWidth, int itemHeight){
		this.itemsAmount = itemsAmount;
		this.itemWidth   = itemWidth;
		this.itemHeight  = itemHeight;
	}
	
	public void setItems(float firstX, float firstY, CharactersDataReader dataReader, Texture[][] idealSprite, Animation[][] idealAnimation){
		// Each slot starts from a new status object, so a slot with no matching row has no name
		// and is built locked.
		CharactersStatus charactersStatus;
		Cursor res = null;
		// i is the column and ii the row; i * 3 + ii is the zero-based index into the sprite and
		// animation tables, while the item's id and starting position are one higher.
		for(int i = 0; i < itemsAmount / 3; i++){
			for(int ii = 0; ii < 3; ii++){
				charactersStatus = new CharactersStatus();
				// The full table is queried again for every slot, and an empty table stops the
				// build at once, keeping only the items already added.
				res = dataReader.getAllData();
				if(res.getCount() == 0){
					res.close();
					return;
				}
				while(res.moveToNext()){
					// A row fills the status only when its first column, parsed as an integer,
					// equals this slot's id and is under 100; if several rows match, the last one
					// read wins. Non-numeric text in columns 0, 2 or 3 throws
					// NumberFormatException.
					if(Integer.parseInt(res.getString(0)) == 1 + i * 3 + ii  && Integer.parseInt(res.getString(0)) < 100){
						charactersStatus.setID(Integer.parseInt(res.getString(0)));
						charactersStatus.setName(res.getString(1));
						charactersStatus.setUnlocked(Integer.parseInt(res.getString(2)));
						charactersStatus.setAmount(Integer.parseInt(res.getString(3)));
						charactersStatus.setTransUnlocked(res.getString(4));
					}		
				}
				res.close();
					Log.i("hygay", "Id = " + charactersStatus.getID() + "\nname = " + charactersStatus.getName() + "\nunlocked = " +
							charactersStatus.getUnlocked() + "\nPos = " + ((i * 3) + ii) + "\nAmount = " + charactersStatus.getAmount()
							+ "\ntransUnlock = " + charactersStatus.getTransUnlocked());
					// Columns run to the right and rows run downward. For example, i = 1 and ii =
					// 2 give x = itemWidth + firstX, y = firstY - 2 * itemHeight, and ID
					// 6.
					characterlist.add(new CharacterListItem2(i  * itemWidth + firstX, firstY - ii * itemHeight,
																			   itemWidth, itemHeight,
																			   1 + i  * 3 + ii, 1 + (i * 3) + ii,
																			   charactersStatus.getName(), 
																			   checkAvailability(idealSprite[(i * 3) + ii][0]), checkLocked(charactersStatus),
																			   idealSprite[(i * 3) + ii], idealAnimation[(i * 3) + ii], 
																			   charactersStatus.getTransUnlocked(), charactersStatus.getAmount()));
					
				
			}
		}
		if (res != null) {
			res.close();
		}
	}
	
	/**
	 * A slot is available when its base sprite, at transformation 0, exists.
	 */
	private boolean checkAvailability(Texture sprite){
		return sprite != null;
	}
	
	/**
	 * A slot with no matching row, or with unlocked stored as 0, is locked; CharacterListItem2
	 * then clears locked for any unavailable slot.
	 */
	private boolean checkLocked(CharactersStatus charactersStatus){
		return charactersStatus.getName() == null || charactersStatus.getUnlocked() == 0;
	}
	
	/**
	 * Scrolls one column, allowed only while the last item's position is above 18: with 27 items
	 * the last position goes 27, 24, 21, 18 and then stops. Each item's position drops by 3 and
	 * its x by 64; an empty list throws.
	 */
	public void moveRight(){
			if(characterlist.get(characterlist.size() -1).getPosition() > 18){
				for(int i = 0; i < characterlist.size(); i++){
					CharacterListItem2 item = characterlist.get(i);
					item.moveRight();
				}
			}
	}
	/**
	 * The reverse scroll, allowed only while the first item's position is below 1, which needs at
	 * least one earlier moveRight; positions rise by 3 and x by 64.
	 */
	public void moveLeft(){
			if(characterlist.get(0).getPosition() < 1 ){
					for(int i = 0; i < characterlist.size(); i++){
						CharacterListItem2 item = characterlist.get(i);
						item.moveLeft();
					}
			}
	}
	// puts every button back at its initial position
	public void resetBtns(){
		for(int i = 0; i < characterlist.size(); i++){
			CharacterListItem2 item = characterlist.get(i);
			// reset adds (id - position) / 3 columns of 64 to x and sets position to id; for id 1
			// at position -5 that adds 2 * 64 = 128.
			item.reset();
		}
	}
	/**
	 * Returns the id of the first item at pos, or 0 when none is there; ids set by setItems start
	 * at 1.
	 */
	public int getIdAt(int pos){
		int id = 0;
		for(int i = 0; i < characterlist.size(); i++){
			if(characterlist.get(i).getPosition() == pos){
				id = characterlist.get(i).getId();
				break;
			}
		}
		return id;
	}
	// returns true if the item selected is available (playable)
	public boolean isAvailableAt(int pos){
		boolean available = false;
		for(int i = 0; i < characterlist.size(); i++){
			if(characterlist.get(i).getPosition() == pos){
				available = characterlist.get(i).isAvailable();
				break;
			}
		}
		return available;
	}
	
	/**
	 * A position with no item reads as not locked.
	 */
	public boolean isLockedAt(int pos){
		boolean locked = false;
		for(int i = 0; i < characterlist.size(); i++){
			if(characterlist.get(i).getPosition() == pos){
				locked = characterlist.get(i).isLocked();
				break;
			}
		}
		return locked;
	}
	
	/**
	 * Matches by id rather than position, so it works however far the list has scrolled; every
	 * item with that id is unlocked.
	 */
	public void unlockAt(int id){
		for(int i = 0; i < characterlist.size(); i++){
			if(characterlist.get(i).getId() == id){
				characterlist.get(i).setLocked(false);
			}
		}
	}
	
	/**
	 * Returns null both when no item is at pos and when the item has no name.
	 */
	public PlayerData.Players getCharacterAt(int pos){
		PlayerData.Players name = null;
		for(int i = 0; i < characterlist.size(); i++){
			if(characterlist.get(i).getPosition() == pos){
				name = characterlist.get(i).getName();
				break;
			}
		}
		return name;
	}
	
	// return player's ideal sprite according to character position in the array
	public Texture getIdealSpriteAt(int pos, int transLevel, Texture idealSprite){
		for(int i = 0; i < characterlist.size(); i++){
			if(characterlist.get(i).getPosition() == pos){
				if(characterlist.get(i).getIdealSprite(transLevel) != null){
					idealSprite = characterlist.get(i).getIdealSprite(transLevel);
				}
				break;
			}
		}
		return idealSprite;
	}
	
	// return player's ideal animations according to character position in the array
	// if no item is at that position it returns the first item's animations
	public Animation[] getIdealAnimationAt(int pos){
		// Seeding the result from the first item makes an empty list throw.
		Animation[] idealAnimation = characterlist.get(0).getIdealAnimation();
		for(int i = 0; i < characterlist.size(); i++){
			if(characterlist.get(i).getPosition() == pos){
				idealAnimation = characterlist.get(i).getIdealAnimation();
				break;
			}
		}
		return idealAnimation;
	}
	
	// return player's ideal animation. If there is no ideal animation avaiable it will return a null object
	public Animation getIdealAnimationAt(int pos, int transLevel){
		Animation animation = null;
		for(int i = 0; i < characterlist.size(); i++){
			if(characterlist.get(i).getPosition() == pos){
				animation = characterlist.get(i).getIdealAnimation(transLevel);
				break;
			}
		}
		return animation;
	}
	
	// return player's ideal animation. If there is no ideal animation avaiable it will return same object
	public Animation getIdealAnimationAt(int pos, int transLevel, Animation idealAnimation){
		for(int i = 0; i < characterlist.size(); i++){
			if(characterlist.get(i).getPosition() == pos){
				if(characterlist.get(i).getIdealAnimation(transLevel) != null){
					idealAnimation = characterlist.get(i).getIdealAnimation(transLevel);
				}
				break;
			}
		}
		return idealAnimation;
	}
	
	/**
	 * Returns 0 when no item is at pos; the value follows scrolling, since moves change
	 * lowerLeft.x.
	 */
	public float getBtnX(int pos){
		float btnX = 0;
		for(int i = 0; i < characterlist.size(); i++){
			if(characterlist.get(i).getPosition() == pos){
				btnX = characterlist.get(i).lowerLeft.x;
				break;
			}
		}
		return btnX;
	}
	
	/**
	 * Scrolling never changes y, so this stays firstY minus the row times itemHeight.
	 */
	public float getBtnY(int pos){
		float btnY = 0;
		for(int i = 0; i < characterlist.size(); i++){
			if(characterlist.get(i).getPosition() == pos){
				btnY = characterlist.get(i).lowerLeft.y;
				break;
			}
		}
		return btnY;
	}
	
	/**
	 * Defaults to "0" when no item is at pos; getTransUnlocked below does the same lookup by id.
	 */
	public String getTransUnlockedAt(int pos){
		String transUnlocked = "0";
		for(int i = 0; i < characterlist.size(); i++){
			if(characterlist.get(i).getPosition() == pos){
				transUnlocked = characterlist.get(i).getTransUnlocked();
				break;
			}
		}
		return transUnlocked;
	}
	
	public String getTransUnlocked(int id){
		String transUnlocked = "0";
		for(int i = 0; i < characterlist.size(); i++){
			if(characterlist.get(i).getId() == id){
				transUnlocked = characterlist.get(i).getTransUnlocked();
				break;
			}
		}
		return transUnlocked;
	}
	
	/**
	 * Updates every item with this id.
	 */
	public void setTransUnlocked(int id, String transUnlocked){
		for(int i = 0; i < characterlist.size(); i++){
			if(characterlist.get(i).getId() == id){
				characterlist.get(i).setTransUnlocked(transUnlocked);
			}
		}
	}
	
	/**
	 * The item itself is returned, not a copy, so changing this rectangle moves the button; falls
	 * back to the first item.
	 */
	public Rectangle getBounds(int pos){
		Rectangle bounds = characterlist.get(0).getBounds();
		for(int i = 0; i < characterlist.size(); i++){
			if(characterlist.get(i).getPosition() == pos){
				bounds = characterlist.get(i).getBounds();
				break;
			}
		}
		return bounds;
	}
	
	/**
	 * Falls back to the first item's count when no item is at pos.
	 */
	public int getTransAmount(int pos){
		int transAmount = characterlist.get(0).getTransAmount();
		for(int i = 0; i < characterlist.size(); i++){
			if(characterlist.get(i).getPosition() == pos){
				transAmount = characterlist.get(i).getTransAmount();
				break;
			}
		}
		return transAmount;
	}
	
	
}
