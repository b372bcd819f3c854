package com.solvidex.dragonsuper.gameLow.fightingAssets;

import com.solvidex.dragonsuper.framework.gl.SpriteBatcher;
import com.solvidex.dragonsuper.gameLow.MatchScreenWorld;
import com.solvidex.dragonsuper.gameLow.Player;

/**
 * Draws Itachi from ItachiAssets, every cell at twice its size (a 64 x 64 cell at 128 x 128).
 * Both the super and the ultimate are close combat: the super casts ultimateProjectile2 on the
 * enemy over its seven held frames, and the ultimate grows from one cell to 512 x 224 while
 * ultimateProjectile1 burns on the enemy.
 */
public class ItachiAnimation extends PlainFighterAnimation {
	/** The super frame that lands, the first of its held pose */
	static final int SUPER_HIT_FRAME = 5;
	/** The ultimate frame that lands, the first 384 x 224 cell */
	static final int ULTIMATE_HIT_FRAME = 10;

	public ItachiAnimation(SpriteBatcher batcher, MatchScreenWorld world, Player player) {
		super(batcher, world, player);
		attackHitFrames = new int[] { 2, 3, 2, 2, 7 };
	}

	@Override
	float poseWidth() {
		return 128;
	}

	@Override
	float poseHeight() {
		return 128;
	}

	@Override
	public void attack5(float x, float y) {
		attack(assets.playerAttack5, attackHitFrames[4]);
		// Frames 6 to 12 are the 96-wide cells.
		drawLarge(x, y, player.frameNumber >= 6 ? 192 : 128, 128);
	}

	@Override
	public void superAttack(float x, float y) {
		closeCombat(assets.playerSuperAttack, SUPER_HIT_FRAME, 80);
		draw(x, y, player.direction);
		if (player.frameNumber >= SUPER_HIT_FRAME)
			batcher.drawSprite(player2.position.x, player2.position.y, 128 * player.direction, 128,
					assets.playerUltimateProjectile2.getKeyFrame(player.frameNumber - SUPER_HIT_FRAME));
	}

	@Override
	public void ultimateAttack(float x, float y) {
		closeCombat(assets.playerUltimateAttack, ULTIMATE_HIT_FRAME, 200);
		// Cell sizes by frame: 0 is 64 x 64, 1-6 160 x 160, 7-9 256 x 224, 10-13 384 x 224 and
		// 14-15 512 x 224.
		if (player.frameNumber == 0)
			draw(x, y, player.direction);
		else if (player.frameNumber <= 6)
			drawLarge(x, y, 320, 320);
		else if (player.frameNumber <= 9)
			drawLarge(x, y, 512, 448);
		else if (player.frameNumber <= 13)
			drawLarge(x, y, 768, 448);
		else
			drawLarge(x, y, 1024, 448);
		if (player.frameNumber >= ULTIMATE_HIT_FRAME)
			batcher.drawSprite(player2.position.x, player2.position.y, 128 * player.direction, 128,
					assets.playerUltimateProjectile1.getLoopingFrame(player.stateTime));
	}
}
