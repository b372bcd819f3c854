package com.solvidex.dragonsuper.gameLow;

import com.solvidex.dragonsuper.framework.math.Rectangle;
import com.solvidex.dragonsuper.gameLow.fightingAssets.MatchAssets;

/**
 * Sends a fighter's hit to the other: the hit test, the guard, the damage by attack value, the
 * receiver's reaction (state 13, which its AI turns into the reaction for the attack value), combos
 * and sounds. A receiver whose life runs out loses (condition 1) and flies (state 5).
 */
public class AttackRecieverHandler {
	/**
	 * Life (or guard) points a hit takes, by attack value: 1 to 5 the normal attacks of a combo, 6 a
	 * projectile's repeated hit, 7 a super's or ultimate's last hit. An ultimate's hits count double.
	 */
	static final int[] DAMAGE = {0, 6, 8, 10, 14, 14, 4, 24};

	MatchScreenWorld world;

	public AttackRecieverHandler(MatchScreenWorld world) {
		this.world = world;
	}

	/** A normal attack: lands on a receiver in front within the attacker's reach, once per attack */
	public void sendHit(Player attacker, Player receiver) {
		if (inReach(attacker, receiver) && hit(attacker, receiver))
			attacker.reducedLifePoints = true;
	}

	/** A close combat super or ultimate hit */
	public void sendSuperUltimateHit(Player attacker, Player receiver) {
		if (inReach(attacker, receiver))
			hit(attacker, receiver);
	}

	/** A projectile's hit: lands when the projectile is within the attacker's reach of the receiver */
	public void sendSuperUltimateHit(Rectangle projectileBounds, Player attacker, Player receiver) {
		if (world.isNear(attacker.maxNearEnemy, projectileBounds, receiver.bounds))
			hit(attacker, receiver);
	}

	private boolean inReach(Player attacker, Player receiver) {
		return (receiver.position.x - attacker.position.x) * attacker.direction > 0
				&& world.isNear(attacker.maxNearEnemy, attacker, receiver);
	}

	/**
	 * In a Bluetooth match only this phone's fighter hits here (the other's hits arrive from its
	 * phone and land by landHit), and what lands is sent to the other phone
	 */
	private boolean hit(Player attacker, Player receiver) {
		if (world.playerData.getGameMode() != PlayerData.GAME_MODE_MULTI_BLUE)
			return landHit(attacker, receiver);
		if (attacker != world.multiPlayer() || !landHit(attacker, receiver))
			return false;
		world.connection.write(BluetoothConnection.hit(attacker.getAttackValue()));
		return true;
	}

	/** Lands the attacker's attack value; false while the receiver is down */
	boolean landHit(Player attacker, Player receiver) {
		if (!receiver.canBeHit())
			return false;
		int damage = DAMAGE[attacker.getAttackValue()] * (attacker.getState() == 9 ? 2 : 1);
		// Guarding and facing the attacker: the guard takes the hit, and breaks when it runs out
		if (receiver.getState() == 2
				&& (attacker.position.x - receiver.position.x) * receiver.direction > 0) {
			receiver.guardPoints = Math.max(0, receiver.guardPoints - damage);
			if (receiver.guardPoints == 0) {
				receiver.isGuardAvailable = false;
				receiver.setState(3);
			} else {
				MatchAssets.playSound(MatchAssets.playerSound[4]);
			}
			return true;
		}
		damage = Math.min(damage, receiver.lifePoints);
		receiver.lifePoints -= damage;
		receiver.damageAnimation += damage;
		// Player1AI.orderReceiveHit ends the move the hit cut short: 1 attack, 2 super, 3 ultimate
		if (receiver.getState() >= 7 && receiver.getState() <= 9)
			receiver.cancelAttack = receiver.getState() - 6;
		if (receiver.lifePoints == 0) {
			receiver.condition = 1;
			receiver.setState(5);
		} else {
			receiver.setState(13);
		}
		attacker.combo++;
		attacker.comboTime = 0;
		attacker.comboAnimation = Player.COMBO_JUMP;
		if (attacker == world.multiPlayer())
			world.highestCombo = Math.max(world.highestCombo, attacker.combo);
		MatchAssets.playSound(MatchAssets.playerSound[6]);
		return true;
	}
}
