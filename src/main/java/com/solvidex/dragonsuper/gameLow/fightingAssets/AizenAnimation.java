/*
 * Draws one fighter through a shared SpriteBatcher, with one method per fighting state that picks
 * a frame from the player's PlayerAssets and draws it scaled by the player's facing. Looping
 * states pick frames from player.stateTime. One-shot states pass world.deltaTime and the player to
 * playOnce or getNonLoopingFrame, then branch on player.frameNumber. Attack methods also write
 * combat fields on the player, and ultimateAttack builds, steps and hit-tests a ProjectileAttack
 * against the opponent. Draw calls belong between beginBatch and endBatch; resume and dispose
 * manage the texture's lifetime.
 */
package com.solvidex.dragonsuper.gameLow.fightingAssets;

import com.solvidex.dragonsuper.framework.FightingAnimation;
import com.solvidex.dragonsuper.framework.gl.SpriteBatcher;
import com.solvidex.dragonsuper.framework.gl.Texture;
import com.solvidex.dragonsuper.framework.gl.TextureRegion;
import com.solvidex.dragonsuper.framework.math.OverlapTester;
import com.solvidex.dragonsuper.gameLow.MatchScreenWorld;
import com.solvidex.dragonsuper.gameLow.Player;
import com.solvidex.dragonsuper.gameLow.ProjectileAttack;

public class AizenAnimation extends FightingAnimation {
	
	/**
	 * Scratch slot for the frame chosen by the latest draw call; each method overwrites it before
	 * drawing.
	 */
	TextureRegion keyFrame;
	/**
	 * Holds player.frameNumber from just before controlledAnimation.update, so a stopped ultimate
	 * can keep showing that body frame.
	 */
	int oldFrameNumber = 0;
	
	SpriteBatcher batcher;
	MatchScreenWorld world;
	Player player;
	PlayerAssets assets;
	
	Texture playerTexture;
	
	
	/**
	 * The opponent, fixed at construction and used only for the ultimate's overlap test.
	 */
	Player player2;

	public AizenAnimation(SpriteBatcher batcher, MatchScreenWorld world ,Player player) {
		this.batcher = batcher;
		this.world = world;
		this.player = player;
		assets = player.assets;
		playerTexture = assets.playerTexture;
		// Reference comparison: a player that is not world.player1 gets player1 as its opponent.
		if (this.player == world.player1)
		{
			player2 = world.player2;
		}
		else
		{
			player2 = world.player1;
		}

		
	}

	@Override
	public void beginBatch() {
		// Binds the fighter's texture, so every sprite drawn until endBatch must come from that
		// sheet.
		batcher.beginBatch(playerTexture);
	}

	@Override
	public void playerImage(float x, float y, float direction) {
		// Width is 64 times direction, so a direction of -1 gives -64 and mirrors the portrait.
		batcher.drawSprite(x, y, 64*direction , 64, assets.playerImage);
	}
	
	@Override
	public void entrance(float x, float y) {
		keyFrame = assets.playerEntrance.getNonLoopingFrame(world.deltaTime, player);
		batcher.drawSprite(x, y, player.direction*128, 192, keyFrame);
	}

	@Override
	public void idle(float x, float y) {
		keyFrame = assets.playerIdle.getLoopingFrame(player.stateTime);
		batcher.drawSprite(x, y, player.direction*128, 128, keyFrame);
	}
	
	@Override
	public void idle(float x, float y, float width, float height) {
		keyFrame = assets.playerIdle.getLoopingFrame(player.stateTime);
		batcher.drawSprite(x, y, width*player.direction, height, keyFrame);
	}

	@Override
	public void moveRight(float x, float y) {
		keyFrame = assets.playerMoveRight.getLoopingFrame(player.stateTime);
		// Width is fixed at 128 rather than scaled by direction, so this sprite always faces
		// right.
		batcher.drawSprite(x, y, 128, 128, keyFrame);
		
	}

	@Override
	public void moveLeft(float x, float y) {
		keyFrame = assets.playerMoveRight.getLoopingFrame(player.stateTime);
		// Reuses the move-right animation with width -128 to mirror it instead of having a
		// separate left strip.
		batcher.drawSprite(x, y, -128, 128, keyFrame);
		
	}

	@Override
	public void attack1(float x, float y) {
		keyFrame = assets.playerAttack1.playOnce(world.deltaTime, player);
		// Rewritten to 2 on every draw while this attack plays, not once per attack.
		player.hitFrame = 2;
		batcher.drawSprite(x, y, player.direction*192, 128, keyFrame);
	}

	@Override
	public void attack2(float x, float y) {
		keyFrame = assets.playerAttack2.playOnce(world.deltaTime, player);
		// Only while on frame 0, so the value is set as the attack starts.
		if (player.frameNumber == 0)
		{
			player.maxNearEnemy = 30;
		}
		player.hitFrame = 2;
		// The 128x64 region is drawn at 256x128 (2x) and lowered 10 units.
		batcher.drawSprite(x, y- 10, player.direction*256, 128, keyFrame);
		
	}

	@Override
	public void attack3(float x, float y) {
		keyFrame = assets.playerAttack3.playOnce(world.deltaTime, player);
		// This attack uses hit frame 1 where attacks 1, 2, 4 and 5 use 2.
		player.hitFrame = 1;
		batcher.drawSprite(x, y - 22, player.direction*256, 128, keyFrame);
	}

	@Override
	public void attack4(float x, float y) {
		keyFrame = assets.playerAttack4.playOnce(world.deltaTime, player);
		player.hitFrame = 2;
		// Frame 0 of this strip is a 64-wide region and the rest are 96 wide; drawing at 128 and
		// then 192 keeps both at 2x scale.
		if (player.frameNumber == 0)
		{
			batcher.drawSprite(x, y, player.direction*128, 128, keyFrame);
		}
		else
		{
			batcher.drawSprite(x, y, player.direction*192, 128, keyFrame);
		}
	}

	@Override
	public void attack5(float x, float y) {
		keyFrame = assets.playerAttack5.playOnce(world.deltaTime, player);
		player.hitFrame = 2;
		// The projectile overlay appears only on frame 2, 64 units above the body.
		if (player.frameNumber == 2)
		{
			batcher.drawSprite(x, y + 64, player.direction*192, 128, assets.playerSuperProjectile1);
		}

		batcher.drawSprite(x, y, player.direction*192, 128, keyFrame);
	}

	@Override
	public void chargeEnergy(float x, float y) {
		
	}

	@Override
	public void charge(float x, float y) {
		keyFrame = assets.playerCharge.getLoopingFrame(player.stateTime);
		batcher.drawSprite(x, y, player.direction*128, 128, keyFrame);
	}

	@Override
	public void guard(float x, float y) {
		// Advances by world.deltaTime with the player passed in, unlike charge and idle, which
		// sample player.stateTime.
		keyFrame = assets.playerGuard.getNonLoopingFrame(world.deltaTime, player);
		batcher.drawSprite(x, y, player.direction*128, 128, keyFrame);
	}

	@Override
	public void guardBroken(float x, float y) {
		// A broken guard shows the same still frame as hit3.
		keyFrame = assets.playerHit3;
		batcher.drawSprite(x, y, player.direction*128, 128, keyFrame);
	}

	@Override
	public void hit1(float x, float y) {
		keyFrame = assets.playerHit1;
		batcher.drawSprite(x, y, player.direction*128, 128, keyFrame);
	}

	@Override
	public void hit2(float x, float y) {
		keyFrame = assets.playerHit2;
		batcher.drawSprite(x, y, player.direction*128, 128, keyFrame);
	}

	@Override
	public void hit3(float x, float y) {
		keyFrame = assets.playerHit3;
		batcher.drawSprite(x, y, player.direction*128, 128, keyFrame);
	}

	@Override
	public void hit4(float x, float y) {
		keyFrame = assets.playerHit4;
		batcher.drawSprite(x, y, player.direction*128, 128, keyFrame);
	}

	@Override
	public void hitFly(float x, float y) {
		keyFrame = assets.playerHitFly;
		// The falling and landing poses face by accurateDirection, not direction.
		batcher.drawSprite(x, y, player.accurateDirection*128, 128, keyFrame);
	}

	@Override
	public void hitFall(float x, float y) {
		keyFrame = assets.playerHitFall;
		batcher.drawSprite(x, y, player.accurateDirection*128, 128, keyFrame);
	}

	@Override
	public void hitGround(float x, float y) {
		keyFrame = assets.playerHitGround;
		batcher.drawSprite(x, y, player.accurateDirection*128, 128, keyFrame);
	}
	
	@Override
	public void teleport(float x, float y) {
		// Taken from the shared MatchAssets rather than this fighter's assets; teleport2 is the
		// only teleport pose drawn from the fighter's own assets.
		keyFrame = MatchAssets.playerTeleport;
		batcher.drawSprite(x, y, player.accurateDirection*128, 128, keyFrame);
	}

	@Override
	public void teleport2(float x, float y) {
		keyFrame = assets.playerTeleport2;
		batcher.drawSprite(x, y, player.accurateDirection*128, 128, keyFrame);
	}

	@Override
	public void teleportGround(float x, float y) {
		keyFrame = MatchAssets.playerTeleportGround;
		batcher.drawSprite(x, y, player.accurateDirection*128, 128, keyFrame);
	}
	@Override
	public void rebound(float x, float y) {
		keyFrame = assets.playerRebound.playOnce(world.deltaTime, player);
		batcher.drawSprite(x, y, player.accurateDirection*128, 128, keyFrame);
	}
	
	
	@Override
	public void superAttack(float x, float y) {
		keyFrame =  assets.playerSuperAttack.playOnce(world.deltaTime, player);
		player.hitFrame = 4;
		if (player.frameNumber == 0)
		{
			// Set only on frame 0, at the start of the super.
			player.maxNearEnemy = 256;
		}
		batcher.drawSprite(x, y, player.direction*128, 128, keyFrame);
		
		// Body frames 4–8 map through frameNumber - 4 to projectile frames 0–4, drawn 150 units
		// ahead in the facing direction.
		if (player.frameNumber >= 4 && player.frameNumber <= 8)
		{
			batcher.drawSprite(x + (player.direction*150), y + 9, player.direction*256, 192, assets.playerUltimateProjectile1.getKeyFrame(player.frameNumber - 4));
		}
		
	}

	@Override
	public void ultimateAttack(float x, float y) {
		
		// For as long as the animation sits on frame 0, each call rebuilds the projectile 140
		// units ahead (192x32) and a fresh ControlledAnimation from its state.
		if(player.frameNumber == 0)
		{
			player.projectileAttackPositionx = player.position.x +(player.direction*140);
			player.projectileAttackPositiony = player.position.y ;
			player.projectileAttackWidth = 192;
			player.projectileAttackHeight = 32;
			player.maxNearEnemy = 20;
			player. projectileAttack = new ProjectileAttack(player.projectileAttackPositionx, player.projectileAttackPositiony, player.projectileAttackWidth, player.projectileAttackHeight);
			player.controlledAnimation = new ControlledAnimation(player.projectileAttack.state, 0, 1);
		}
		// Captured before update so the stopped branch below can show the frame from before this
		// update.
		oldFrameNumber = player.frameNumber;
		// Relies on frame 0 having run the setup above; before that, controlledAnimation comes
		// from earlier state.
		player.controlledAnimation.update(player.projectileAttack.state);
		if (player.frameNumber > 0)
		{
			// While stopped, getKeyFrame pins the body to the saved frame instead of advancing
			// it by frame time.
			if (player.controlledAnimation.stopAnimation())
			{
				keyFrame = assets.playerUltimateAttack.getKeyFrame(oldFrameNumber);
				// While the beam moves and has not hit, acceleration is 100*direction/5, e.g. 20
				// facing right or -20 facing left.
				if (player.projectileAttack.state == ProjectileAttack.STATE_MOVING && player.superUltimateHitEnemy == false)
				{
					player.projectileAttack.setAccelX(100*player.direction/5);
				}
				batcher.drawSprite(x, y, player.direction*(192), 448, assets.playerUltimateProjectile2.getKeyFrame(player.frameNumber - 4));
				batcher.drawSprite(x, y, player.direction*128, 128, keyFrame);	
			}
			else
			{
				keyFrame = assets.playerUltimateAttack.playOnce(world.deltaTime, player);
				// State only moves forward: frame 3 raises it to BEING_CREATED and frame 9 to
				// MOVING, each only if it is still lower, which assumes the state constants
				// ascend.
				if (player.frameNumber == 3 && player.projectileAttack.state < ProjectileAttack.STATE_BEING_CREATED)
				{ 
					player.projectileAttack.state = ProjectileAttack.STATE_BEING_CREATED;
				}
				if (player.frameNumber == 9 && player.projectileAttack.state < ProjectileAttack.STATE_MOVING)
				{ 
					player.projectileAttack.state = ProjectileAttack.STATE_MOVING;
				}
				// From frame 4 the tall 192x448 beam is drawn before the body, so the body lands
				// over it.
				if( player.frameNumber >= 4)
				{
					batcher.drawSprite(x, y, player.direction*(192), 448, assets.playerUltimateProjectile2.getKeyFrame(player.frameNumber - 4));
				}

				batcher.drawSprite(x, y, player.direction*128, 128, keyFrame);
			}	
		
		}
		// Frame 0 is drawn here because the frameNumber > 0 branch above skips it.
		if (player.frameNumber == 0)
		{
			keyFrame = assets.playerUltimateAttack.playOnce(world.deltaTime, player);
			batcher.drawSprite(x, y, player.direction*128, 128, keyFrame);
		}
		if (player.frameNumber > 0 && player.projectileAttack != null)
		{
			player.projectileAttack.update(world.deltaTime);
			// The orb is drawn at the projectile's x but the player's y, so it tracks horizontal
			// movement only.
			if (player.projectileAttack.state >= ProjectileAttack.STATE_READY_TO_MOVE)
			{
				batcher.drawSprite(player.projectileAttack.position.x, player.position.y, player.direction*(192), 144, assets.playerSuperProjectile2);
			}
			if (OverlapTester.overlapRectangles(player.projectileAttack.bounds, player2.bounds))
			{
				// Contact counts only on frame 9; it marks the hit, stops acceleration, and starts
				// superAttackCounter unless it is already counting, so repeated overlaps don't
				// restart it.
				if (player.frameNumber == 9)
				{
					player.superUltimateHitEnemy = true;
					player.projectileAttack.setAccelX(0);
					if (player.superAttackCounter.isCounterCounting())
					{
						
					}
					else
					{
						player.superAttackCounter.startCounter();
					}
				}

			}
		}
	}
	
	@Override
	public void nextTransformation() {
		
	}

	@Override
	public void endBatch() {
		batcher.endBatch();
	}

	@Override
	public void resume() {
		// Reloads the shared texture when the game resumes.
		playerTexture.reload();
	}

	@Override
	public void dispose() {
		playerTexture.dispose();
	}


}
