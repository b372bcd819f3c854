package com.solvidex.dragonsuper.gameLow.fightingAssets;

import com.solvidex.dragonsuper.framework.gl.SpriteBatcher;
import com.solvidex.dragonsuper.gameLow.MatchScreenWorld;
import com.solvidex.dragonsuper.gameLow.Player;

/**
 * Draws Natsu from NatsuAssets, every cell at twice its size: 64-wide cells at 128, 96-wide at 192
 * and 128-wide at 256. Both the super and the ultimate are close combat, with no projectiles.
 */
public class NatsuAnimation extends PlainFighterAnimation {

	public NatsuAnimation(SpriteBatcher batcher, MatchScreenWorld world, Player player) {
		super(batcher, world, player);
		attackHitFrames = new int[] { 1, 2, 2, 7, 7 };
	}

	@Override
	float poseWidth() {
		return 128;
	}

	@Override
	float poseHeight() {
		return 128;
	}

	/** NatsuAssets has no hit4 cell, so hit3 stands in. */
	@Override
	public void hit4(float x, float y) {
		hit3(x, y);
	}

	@Override
	public void attack4(float x, float y) {
		attack(assets.playerAttack4, attackHitFrames[3]);
		// Frames 5, 6 and 9 are 96 wide, 7 and 8 are 128 wide.
		int frame = player.frameNumber;
		drawLarge(x, y, frame == 7 || frame == 8 ? 256 : frame >= 5 && frame <= 9 ? 192 : 128, 128);
	}

	@Override
	public void attack5(float x, float y) {
		attack(assets.playerAttack5, attackHitFrames[4]);
		// Frames 5, 6 and 10 are 96 wide, 7 to 9 are 128 wide.
		int frame = player.frameNumber;
		drawLarge(x, y, frame >= 7 && frame <= 9 ? 256 : frame >= 5 ? 192 : 128, 128);
	}

	@Override
	public void superAttack(float x, float y) {
		closeCombat(assets.playerSuperAttack, 3, 100);
		// Frames 3 to 5 are 128 wide, 6 is 96 wide.
		int frame = player.frameNumber;
		drawLarge(x, y, frame >= 3 && frame <= 5 ? 256 : frame == 6 ? 192 : 128, 128);
	}

	@Override
	public void ultimateAttack(float x, float y) {
		closeCombat(assets.playerUltimateAttack, 5, 120);
		// Frames 2 to 10 are 128 wide.
		drawLarge(x, y, player.frameNumber >= 2 ? 256 : 128, 128);
	}
}
