/*
 * Draws one fighter through a shared SpriteBatcher, picking a frame from the player's PlayerAssets
 * according to which state method is called. Looping states read player.stateTime. One-shot states
 * go through playOnce or getNonLoopingFrame with world.deltaTime and the player, and later read
 * player.frameNumber. Draw calls belong between beginBatch, which binds the player's texture, and
 * endBatch. Besides drawing, several attacks write fight state onto Player each call: hitFrame,
 * maxNearEnemy on the first frame, and, for two of them, forward movement of position and bounds.
 */
package com.solvidex.dragonsuper.gameLow.fightingAssets;

import com.solvidex.dragonsuper.framework.FightingAnimation;
import com.solvidex.dragonsuper.framework.gl.SpriteBatcher;
import com.solvidex.dragonsuper.framework.gl.Texture;
import com.solvidex.dragonsuper.framework.gl.TextureRegion;
import com.solvidex.dragonsuper.gameLow.MatchScreenWorld;
import com.solvidex.dragonsuper.gameLow.Player;

public class KakashiAnimation extends FightingAnimation {

	/**
	 * Each draw method overwrites keyFrame just before drawing it, so it only holds the frame
	 * currently being drawn.
	 */
	TextureRegion keyFrame;
	SpriteBatcher batcher;
	MatchScreenWorld world;
	Player player;
	PlayerAssets assets;
	Texture playerTexture;
	Player player2;

	public KakashiAnimation(SpriteBatcher batcher, MatchScreenWorld world,
			Player player) {
		this.batcher = batcher;
		this.world = world;
		this.player = player;
		this.assets = player.assets;
		this.playerTexture = assets.playerTexture;
		// Reference comparison picks the opponent, whichever of the world's two players this one
		// is not.
		if (this.player == world.player1) {
			this.player2 = world.player2;
		} else {
			this.player2 = world.player1;
		}

		// Setting entranceDiffIdle makes both idle methods draw the ultimateProjectile2 frames
		// instead of the idle animation. Nothing here clears it.
		player.entranceStartStanding = true;
		player.entranceDiffIdle = true;

	}

	@Override
	public void beginBatch() {
		// Every region drawn until endBatch must come from this same texture.
		batcher.beginBatch(playerTexture);
	}

	@Override
	public void playerImage(float x, float y, float direction) {
		// Only the width follows direction; the height stays at 64.
		batcher.drawSprite(x, y, 64f * direction, 64f, assets.playerImage);
	}

	@Override
	public void entrance(float x, float y) {
		keyFrame = assets.playerEntrance
				.getNonLoopingFrame(world.deltaTime, player);
		// Source cells are drawn at 128, twice their 64-pixel size. Multiplying the width by
		// direction gives a negative width for a negative direction, which mirrors the sprite.
		batcher.drawSprite(x, y, 128*player.direction, 128, keyFrame);
	}

	@Override
	public void chargeEnergy(float x, float y) {

	}

	@Override
	public void idle(float x, float y) {
		if(player.entranceDiffIdle == true) {
			keyFrame = assets.playerUltimateProjectile2
					.getLoopingFrame(player.stateTime);
		}else
		keyFrame = assets.playerIdle.getLoopingFrame(player.stateTime);
		batcher.drawSprite(x, y, 128f*player.direction, 128f, keyFrame);
	}

	@Override
	public void idle(float x, float y, float width, float height) {
		// This overload makes the same frame choice as the one above, but with a caller-given size
		// instead of 128x128.
		if(player.entranceDiffIdle == true) {
			keyFrame = assets.playerUltimateProjectile2
					.getLoopingFrame(player.stateTime);
		}else
		keyFrame = assets.playerIdle.getLoopingFrame(player.stateTime);
		batcher.drawSprite(x, y, width * player.direction, height, keyFrame);
	}

	@Override
	public void moveRight(float x, float y) {
		keyFrame = assets.playerMoveRight.getLoopingFrame(player.stateTime);
		// The walk ignores direction. Right always uses +128 and left reuses the same animation
		// with -128 to mirror it.
		batcher.drawSprite(x, y, 128f, 128f, keyFrame);
	}

	@Override
	public void moveLeft(float x, float y) {
		keyFrame = assets.playerMoveRight.getLoopingFrame(player.stateTime);
		batcher.drawSprite(x, y, -128f, 128f, keyFrame);
	}

	@Override
	public void attack1(float x, float y) {
		keyFrame = assets.playerAttack1.playOnce(world.deltaTime, player);
		// hitFrame is rewritten with this attack's value on every draw of the attack, not just
		// once.
		player.hitFrame = 2;
		batcher.drawSprite(x, y, player.direction * 128f, 128, keyFrame);
	}

	@Override
	public void attack2(float x, float y) {
		keyFrame = assets.playerAttack2.playOnce(world.deltaTime, player);
		player.hitFrame = 3;

		// Frames 3 and 4 use a 192-wide box and the drawSprite overload with an extra value of 90
		// times direction. The other frames use the plain 128 box.
		if (player.frameNumber == 3 || player.frameNumber == 4)
			batcher.drawSprite(x, y, player.direction * 192f, 128, 90
					* player.direction, keyFrame);
		else
			batcher.drawSprite(x, y, player.direction * 128f, 128, keyFrame);

	}

	@Override
	public void attack3(float x, float y) {
		keyFrame = assets.playerAttack3.playOnce(world.deltaTime, player);
		player.hitFrame = 3;
		batcher.drawSprite(x, y, player.direction * 128f, 128, keyFrame);
	}

	@Override
	public void attack4(float x, float y) {
		keyFrame = assets.playerAttack4.playOnce(world.deltaTime, player);
		// Testing frame 0 sets maxNearEnemy once, at the start of the attack, instead of on every
		// frame.
		if (player.frameNumber == 0)
			player.maxNearEnemy = 35;
		player.hitFrame = 6;

		// On frames 3 and 4 the player and its bounds move together by 5 per draw in the facing
		// direction, so the box stays under the sprite. For example, two draws with direction -1
		// move both by -10. The step is skipped once world.arePlayersClose is true.
		if ((player.frameNumber == 3 || player.frameNumber == 4)
				&& world.arePlayersClose != true) {
			player.position.x += 5*player.direction;
			player.bounds.lowerLeft.x += 5*player.direction;
		}

		batcher.drawSprite(x, y, player.direction * 256f, 128, keyFrame);

	}

	@Override
	public void attack5(float x, float y) {
		keyFrame = assets.playerAttack5.playOnce(world.deltaTime, player);
		if (player.frameNumber == 0) {
			player.maxNearEnemy = 80;
		}
		player.hitFrame = 9;

		// Frames 0 to 5 draw 128 wide. From frame 6 on the box is 256 wide and shifted 64 toward
		// the facing side, so with direction -1 x moves by -64 and the width is -256.
		if (player.frameNumber <= 5) {

			batcher.drawSprite(x, y, player.direction * 128f, 128, keyFrame);
		} else
			batcher.drawSprite(x + 64f*player.direction, y,
					player.direction * 256f, 128, keyFrame);
	}

	@Override
	public void charge(float x, float y) {
		keyFrame = assets.playerCharge.getLoopingFrame(player.stateTime);
		batcher.drawSprite(x, y, player.direction * 128f, 128, keyFrame);
	}

	@Override
	public void guard(float x, float y) {
		// A non-looping frame lets the guard settle on its last frame instead of cycling.
		keyFrame = assets.playerGuard.getNonLoopingFrame(world.deltaTime,
				player);
		batcher.drawSprite(x, y, player.direction * 128f, 128, keyFrame);
	}

	@Override
	public void guardBroken(float x, float y) {
		keyFrame = assets.playerHit3;
		batcher.drawSprite(x, y, player.direction * 128f, 128, keyFrame);
	}

	@Override
	public void hit1(float x, float y) {
		keyFrame = assets.playerHit1;
		batcher.drawSprite(x, y, player.direction * 128f, 128, keyFrame);
	}

	@Override
	public void hit2(float x, float y) {
		keyFrame = assets.playerHit2;
		batcher.drawSprite(x, y, player.direction * 128f, 128, keyFrame);
	}

	@Override
	public void hit3(float x, float y) {
		keyFrame = assets.playerHit3;
		batcher.drawSprite(x, y, player.direction * 128f, 128, keyFrame);
	}

	@Override
	public void hit4(float x, float y) {
		keyFrame = assets.playerHit4;
		batcher.drawSprite(x, y, player.direction * 128f, 128, keyFrame);
	}

	@Override
	public void hitFly(float x, float y) {
		keyFrame = assets.playerHitFly;
		// Hit reactions mirror by accurateDirection rather than direction.
		batcher.drawSprite(x, y, player.accurateDirection * 128f, 128,
				keyFrame);
	}

	@Override
	public void hitFall(float x, float y) {
		keyFrame = assets.playerHitFall;
		batcher.drawSprite(x, y, player.accurateDirection * 128f, 128,
				keyFrame);
	}

	@Override
	public void hitGround(float x, float y) {
		keyFrame = assets.playerHitGround;
		// The grounded frame is drawn 12 lower than the given y.
		batcher.drawSprite(x, y - 12, player.accurateDirection * 128f, 128,
				keyFrame);
	}

	@Override
	public void teleport(float x, float y) {
		// Both teleport frames come from MatchAssets, shared by all fighters, while teleport2 uses
		// this character's own region.
		keyFrame = MatchAssets.playerTeleport;
		batcher.drawSprite(x, y, player.accurateDirection * 128f, 128,
				keyFrame);
	}

	@Override
	public void teleport2(float x, float y) {
		keyFrame = assets.playerTeleport2;
		batcher.drawSprite(x, y, player.accurateDirection * 128f, 128,
				keyFrame);
	}

	@Override
	public void teleportGround(float x, float y) {
		keyFrame = MatchAssets.playerTeleportGround;
		batcher.drawSprite(x, y, player.accurateDirection * 128f, 128,
				keyFrame);
	}

	@Override
	public void rebound(float x, float y) {
		keyFrame = assets.playerRebound.playOnce(world.deltaTime, player);
		batcher.drawSprite(x, y, player.accurateDirection * 128f, 128,
				keyFrame);
	}

	@Override
	public void nextTransformation() {

	}

	@Override
	public void superAttack(float x, float y) {
		keyFrame = assets.playerSuperAttack.playOnce(world.deltaTime,
				player);
		player.hitFrame = 15;
		if (player.frameNumber == 0)
			player.maxNearEnemy = 35;

		// During frames 9 to 14 the player dashes 7 per draw while not close. Once close,
		// frameNumber jumps to hitFrame (15), which skips the rest of the dash. Both branches draw
		// the same 192-wide frame 26 lower.
		if (player.frameNumber >= 9 && player.frameNumber <= 14) {

			if (world.arePlayersClose != true) {
				player.position.x += 7*player.direction;
				player.bounds.lowerLeft.x += 7*player.direction;
			}else player.frameNumber = player.hitFrame;

			batcher.drawSprite(x, y - 26, player.direction * 192f, 128,
					keyFrame);
		}else

		batcher.drawSprite(x, y - 26, player.direction * 192f, 128, keyFrame);

	}

	@Override
	public void ultimateAttack(float x, float y) {
		keyFrame = assets.playerUltimateAttack.playOnce(world.deltaTime,
				player);
		player.hitFrame = 3;

		if (player.frameNumber == 0)
			player.maxNearEnemy = 80;

		batcher.drawSprite(x, y, player.direction * 128f, 128, keyFrame);

		// On frames 3 to 5 an extra sprite is drawn 96 ahead of the player, using projectile
		// frames frameNumber - 3, that is 0, 1 and 2.
		if (player.frameNumber >= 3 && player.frameNumber <= 5)
			batcher.drawSprite(x + 96f*player.direction, y, player.direction * 128f, 128,
					assets.playerUltimateProjectile1.getKeyFrame(player.frameNumber - 3));

	}

	@Override
	public void endBatch() {
		batcher.endBatch();
	}

	@Override
	public void resume() {
		// Textures have to be uploaded to GL again after the context is recreated, so this reloads
		// the sheet on resume.
		playerTexture.reload();
	}

	@Override
	public void dispose() {
		// playerTexture is the same object as assets.playerTexture, so disposing it here also
		// frees the texture the asset set refers to.
		playerTexture.dispose();
	}

}
