package com.solvidex.dragonsuper.gameLow.fightingAssets;

import com.solvidex.dragonsuper.framework.gl.SpriteBatcher;
import com.solvidex.dragonsuper.gameLow.MatchScreenWorld;
import com.solvidex.dragonsuper.gameLow.Player;

/**
 * Draws Frieza from FriezaAssets: 64 x 64 cells at 128 x 128. The super throws a ball that grows
 * through ultimateProjectile1 and flies on as superProjectile1; the close-combat ultimate fires a
 * beam from its hit frame on, ultimateProjectile2, whose last strip (superProjectile2) is held.
 */
public class FriezaAnimation extends PlainFighterAnimation {
	/** The super frame the ball is let go on, after its five growing frames */
	static final int BALL_RELEASE_FRAME = 5;
	/** The ultimate frame the beam starts and hits on, the first of the held pose */
	static final int BEAM_FRAME = 5;

	public FriezaAnimation(SpriteBatcher batcher, MatchScreenWorld world, Player player) {
		super(batcher, world, player);
		attackHitFrames = new int[] { 4, 3, 2, 3, 3 };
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
	public void superAttack(float x, float y) {
		throwProjectile(assets.playerSuperAttack, BALL_RELEASE_FRAME, 64);
		draw(x, y, player.direction);
		// The ball grows where the projectile starts, one frame per super frame.
		if (player.frameNumber < BALL_RELEASE_FRAME)
			batcher.drawSprite(x + 64 * player.direction, y, 128 * player.direction, 128,
					assets.playerUltimateProjectile1.getKeyFrame(player.frameNumber));
		drawProjectile(assets.playerSuperProjectile1, 128, 128);
	}

	@Override
	public void ultimateAttack(float x, float y) {
		closeCombat(assets.playerUltimateAttack, BEAM_FRAME, 160);
		draw(x, y, player.direction);
		// The beam's first two frames are 128 x 128 cells, the rest 128 x 32 strips; past its
		// last frame the last strip stays.
		if (player.frameNumber >= BEAM_FRAME) {
			int beamFrame = player.frameNumber - BEAM_FRAME;
			if (beamFrame < 2)
				batcher.drawSprite(x + 192 * player.direction, y, 256 * player.direction, 256,
						assets.playerUltimateProjectile2.getKeyFrame(beamFrame));
			else if (beamFrame < 4)
				batcher.drawSprite(x + 192 * player.direction, y, 256 * player.direction, 64,
						assets.playerUltimateProjectile2.getKeyFrame(beamFrame));
			else
				batcher.drawSprite(x + 192 * player.direction, y, 256 * player.direction, 64,
						assets.playerSuperProjectile2);
		}
	}
}
