package com.solvidex.dragonsuper.gameLow;

//Holds the player and transformation level used when the random player option is selected

public class RandomPlayer {
	int transLevel;
	PlayerData.Players players;

	/**
	 * Stores both values exactly as given, with no range check on transLevel and no null check on
	 * players.
	 */
	public RandomPlayer(int transLevel, PlayerData.Players players) {
		this.transLevel = transLevel;
		this.players = players;
	}
	public int getTransLevel(){
		return transLevel;
	}
	public PlayerData.Players getPlayers(){
		return players;
	}
	public void setPlayers(PlayerData.Players players){
		this.players = players;
	}public void setTransLevel(int transLevel){
		this.transLevel = transLevel;
	}
}
