package com.solvidex.dragonsuper.gameLow;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.solvidex.dragonsuper.framework.math.Rectangle;
import com.solvidex.dragonsuper.gameLow.fightingAssets.LocationAssets;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * One match: both fighters, the AIs driving them, the hit handler and the pause flags the screens
 * set. A fighter whose life runs out gets condition 1 and the match is over.
 */
public class MatchScreenWorld {
	/** The screen the fighters stay within; the renderer moves it with its camera */
	public static float WORLD_MIN_X = 0;
	public static float WORLD_MAX_X = 480;
	/** The whole stage: the 840-wide location sprite centred at 240 */
	public static final float ALL_WORLD_MIN_X = -180;
	public static final float ALL_WORLD_MAX_X = 660;
	/** The fighters are close when the gap between them is at most a normal attack's reach */
	static final float CLOSE_DISTANCE = 15;

	public PlayerData playerData;
	public Player player1, player2;
	public Player1AI player1AI;
	public ComputerAI3 computerAI3;
	public AttackRecieverHandler attackRecieverHandler;
	public LocationAssets locationAssets;
	/**
	 * Bluetooth match: the link to the other phone, the AI of this phone's fighter (driven by its
	 * buttons, whose changes it sends) and the other's (driven by the buttons that arrive)
	 */
	public BluetoothConnection connection;
	public Player1AI multiBluePlayerAI, multiBlueReceiveAI;
	/** The other phone's lines, carried out in update */
	final Queue<String> received = new ConcurrentLinkedQueue<>();
	int sentBtn = 0;

	public boolean pausePressed = false;
	/** Cleared when the game pauses itself, set when the player resumes */
	public boolean pauseAvailable = true;
	public boolean areYouSure = false;
	public boolean comboList = false;
	/** The button held: 0 none, 1 left, 2 right, 3 charge, 4 guard, 5 attack, 6 super, 7 ultimate, 10 up */
	public int btnPressed = 0;
	public float deltaTime = 0;
	/** Set by the renderer once READY... GO! is over; the fight runs only then */
	public boolean introDone = false;
	public int difficulty;
	/** Player 1's longest combo (this phone's fighter's in a Bluetooth match) */
	public int highestCombo = 0;
	public boolean arePlayersClose = false;

	public MatchScreenWorld(PlayerData playerData) {
		this.playerData = playerData;
		difficulty = playerData.getDifficulty();
		player1 = new Player(playerData.player1X, playerData.player1Y(), playerData.getPlayer1Width(),
				playerData.getPlayer1Height(), playerData.getPlayer1SuperType(),
				playerData.getPlayer1UltimateType());
		// Survival carries player 1's life from match to match; it is full otherwise
		player1.lifePoints = playerData.getPlayer1HealthSurvival();
		player2 = new Player(playerData.player2X, playerData.player2Y(), playerData.getPlayer2Width(),
				playerData.getPlayer2Height(), playerData.getPlayer2SuperType(),
				playerData.getPlayer2UltimateType());
		setDirections();
		player1.direction = player1.accurateDirection;
		player2.direction = player2.accurateDirection;
		attackRecieverHandler = new AttackRecieverHandler(this);
		if (playerData.getGameMode() == PlayerData.GAME_MODE_MULTI_BLUE) {
			connection = BluetoothConnection.current;
			connection.handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
				public boolean handleMessage(Message message) {
					if (message.what == Constants.MESSAGE_READ)
						received.add((String) message.obj);
					return true;
				}
			});
			// player1AI and computerAI3 below set the entrances
			multiBluePlayerAI = new Player1AI(side(multiPlayer()));
			multiBlueReceiveAI = new Player1AI(side(otherPlayer()));
		}
		player1AI = new Player1AI(this);
		computerAI3 = new ComputerAI3(this);
	}

	/** Player 2's side of the given world (its player1 is player 2), for an AI to drive player 2 */
	MatchScreenWorld(MatchScreenWorld world) {
		playerData = world.playerData;
		difficulty = world.difficulty;
		player1 = world.player2;
		player2 = world.player1;
		attackRecieverHandler = world.attackRecieverHandler;
	}

	/** A side of this world for an AI to drive the given fighter: the side's player1 */
	private MatchScreenWorld side(Player fighter) {
		MatchScreenWorld side = new MatchScreenWorld(this);
		return fighter == player2 ? side : new MatchScreenWorld(side);
	}

	/** This phone's fighter in a Bluetooth match: player 1 on the creator, player 2 on the joiner */
	public Player multiPlayer() {
		return connection == null || connection.creator ? player1 : player2;
	}

	/** The other phone's fighter in a Bluetooth match */
	public Player otherPlayer() {
		return multiPlayer() == player1 ? player2 : player1;
	}

	public int getBtnPressed() {
		return btnPressed;
	}

	public void update(float deltaTime) {
		this.deltaTime = deltaTime;
		if (pausePressed)
			return;
		if (introDone) {
			if (player1.condition == 1 || player2.condition == 1) {
				// The match is over: only a knocked out fighter still falls
				fall(player1);
				fall(player2);
			} else {
				setDirections();
				arePlayersClose = isNear(CLOSE_DISTANCE, player1, player2);
				if (playerData.getGameMode() == PlayerData.GAME_MODE_MULTI_BLUE) {
					updateMultiBlue(deltaTime);
				} else {
					player1AI.update(deltaTime);
					computerAI3.update(deltaTime);
					player1.walk(player1AI.accelX, player2, deltaTime);
					player2.walk(computerAI3.ai.accelX, player1, deltaTime);
				}
			}
		}
		player1.update(deltaTime);
		player2.update(deltaTime);
	}

	/**
	 * Bluetooth match: carries out what arrived, sends this phone's button when it changes (with
	 * its fighter's place), then runs both fighters
	 */
	private void updateMultiBlue(float deltaTime) {
		String line;
		while ((line = received.poll()) != null)
			arrived(line.split(" "));
		if (btnPressed != sentBtn) {
			sentBtn = btnPressed;
			connection.write(BluetoothConnection.move(btnPressed, multiPlayer().position.x));
		}
		multiBluePlayerAI.world.btnPressed = btnPressed;
		multiBluePlayerAI.update(deltaTime);
		multiBlueReceiveAI.update(deltaTime);
		multiPlayer().walk(multiBluePlayerAI.accelX, otherPlayer(), deltaTime);
		otherPlayer().walk(multiBlueReceiveAI.accelX, multiPlayer(), deltaTime);
	}

	/** The other phone's fighter holds a new button (and is where it says), or has landed a hit */
	private void arrived(String[] message) {
		if (message[0].equals(BluetoothConnection.MOVE)) {
			multiBlueReceiveAI.world.btnPressed = Integer.parseInt(message[1]);
			otherPlayer().position.x = Float.parseFloat(message[2]);
		} else if (message[0].equals(BluetoothConnection.HIT)) {
			otherPlayer().setAttackValue(Integer.parseInt(message[1]));
			attackRecieverHandler.landHit(otherPlayer(), multiPlayer());
		}
	}

	/**
	 * Player 1's (this phone's fighter's) score and coins: life, longest combo and a win, times the
	 * rank bonus the score page shows
	 */
	public void calculateScoreCoins() {
		Player me = multiPlayer();
		float health = me.lifePoints / (float) Player.MAX_LIFE_POINTS * 100;
		float rankBonus = health + (difficulty == 1 ? 150 : 100);
		int points = me.lifePoints * 10 + highestCombo * 100 + (otherPlayer().condition == 1 ? 1000 : 0);
		me.score = (int) (points * rankBonus / 100);
		me.coins = me.score / 10;
	}

	/** Whether the gap between the two fighters' sides is at most distance */
	public boolean isNear(float distance, Player player, Player other) {
		return gap(player.position.x, player.bounds.width, other.position.x, other.bounds.width) <= distance;
	}

	/** Whether the gap between the two rectangles' sides is at most distance */
	public boolean isNear(float distance, Rectangle bounds, Rectangle other) {
		return gap(bounds.lowerLeft.x + bounds.width / 2, bounds.width,
				other.lowerLeft.x + other.width / 2, other.width) <= distance;
	}

	private static float gap(float x, float width, float otherX, float otherWidth) {
		return Math.abs(x - otherX) - (width + otherWidth) / 2;
	}

	private void setDirections() {
		player1.accurateDirection = player2.position.x > player1.position.x ? 1 : -1;
		player2.accurateDirection = player1.position.x > player2.position.x ? 1 : -1;
	}

	private void fall(Player player) {
		if (player.getState() == 5) {
			player.sendPlayerFlying(deltaTime);
			player.setPlayerFlyingAction();
		}
	}
}
