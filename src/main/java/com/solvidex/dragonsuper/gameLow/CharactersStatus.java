/*
 * Holds one character row as read by CharacterList2: id, name, unlocked flag as an int,
 * transformation count and unlocked-transformation text, each set through plain setters.
 */
package com.solvidex.dragonsuper.gameLow;

public class CharactersStatus {
	int id;
	String name;
	int unlocked;
	int amount;
	String transUnlocked;
	
	/**
	 * A status left as built has a null name and unlocked 0, which CharacterList2 treats as
	 * locked.
	 */
	public CharactersStatus(){
		
	}
	
	public CharactersStatus(int id, String name, int unlocked, int amount, String transUnlocked){
		this.id = id;
		this.name = name;
		this.unlocked = unlocked;
		this.amount = amount;
		this.transUnlocked = transUnlocked;
	}
	
	public CharactersStatus(String name, int unlocked) {
		this.name = name;
		this.unlocked = unlocked;
	}
	public int getID(){
		return this.id;
	}
	
	public void setID(int id){
		this.id = id;
	}
	
	public String getName(){
		return this.name;
	}
	
	public int getAmount(){
		return amount;
	}
	
	public String getTransUnlocked(){
		return transUnlocked;
	}
	
	public void setName(String name){
		this.name = name;
	}
	
	public int getUnlocked(){
		return this.unlocked;
	}
	
	public void setUnlocked(int unlocked){
		this.unlocked = unlocked;
	}

	public void setAmount(int amount){
		this.amount = amount;
	}
	
	public void setTransUnlocked(String transUnlocked){
		this.transUnlocked = transUnlocked;
	}
}
