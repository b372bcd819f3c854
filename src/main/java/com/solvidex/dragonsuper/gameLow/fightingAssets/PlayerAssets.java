/*
 * Holds one fighter's texture, portrait and every animation or frame, one field for each non-sound
 * getter of PlainFighterAssets, so that each object those getters build anew on every call is kept
 * once.
 */
package com.solvidex.dragonsuper.gameLow.fightingAssets;

import com.solvidex.dragonsuper.framework.gl.Animation;
import com.solvidex.dragonsuper.framework.gl.Texture;
import com.solvidex.dragonsuper.framework.gl.TextureRegion;

/** The loaded assets of one fighter in a match, filled by MatchAssets.loadPlayerAssets */
public class PlayerAssets {
	public Texture playerTexture;
	public TextureRegion playerImage;
	public Animation playerEntrance, playerIdle, playerMoveRight;
	public Animation playerAttack1, playerAttack2, playerAttack3, playerAttack4, playerAttack5;
	public Animation playerCharge, playerGuard, playerRebound, playerSuperAttack, playerUltimateAttack;
	public TextureRegion playerGuardBroken, playerHit1, playerHit2, playerHit3, playerHit4;
	public TextureRegion playerHitFly, playerHitFall, playerHitGround, playerTeleport2;
	/**
	 * For a plain-layout fighter the later super and ultimate projectile slots come back null.
	 */
	public TextureRegion playerSuperProjectile1, playerSuperProjectile2, playerSuperProjectile3;
	public Animation playerUltimateProjectile1, playerUltimateProjectile2, playerUltimateProjectile3,
			playerUltimateProjectile4;
}
