/*
 * Draws one fighter's sprites each frame through a shared SpriteBatcher. For each fighting state
 * it picks a frame from the player's asset animations and multiplies the drawn width by the
 * player's facing so the sprite faces either way. Callers wrap the draw methods between beginBatch
 * and endBatch, which bind and flush the player's texture. Looping states read frames by
 * player.stateTime, while one-shot states pass world.deltaTime and the player to playOnce or
 * getNonLoopingFrame. Attack methods also write hitFrame, and the ultimate attack drives a
 * ProjectileAttack tested against the opponent chosen in the constructor.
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

public class BrolyAnimation extends FightingAnimation{
	/**
	 * Scratch field that each draw method overwrites with the region it is about to draw; no value
	 * carries meaning between calls.
	 */
	TextureRegion keyFrame; 
	/**
	 * Frame number captured in ultimateAttack before the controlled animation updates, so a held
	 * pose can redraw that exact frame.
	 */
	int oldFrameNumber=0;
	SpriteBatcher batcher;
	MatchScreenWorld world;
	Player player;
	PlayerAssets assets;
	Texture playerTexture;
	/**
	 * Opponent, used only for the projectile overlap test in ultimateAttack.
	 */
	Player player2;
	
	public BrolyAnimation(SpriteBatcher batcher,MatchScreenWorld world, Player player){
		this.batcher=batcher;
		this.world=world;
		this.player=player;
		assets=player.assets;
		this.playerTexture=assets.playerTexture;
		// Reference comparison: any player that is not world.player1 gets player1 as its opponent.
		if(this.player==world.player1){
			player2=world.player2;
		}else{
			player2=world.player1;
		}
	}
	
	@Override
	public void nextTransformation() {
		
	}

	@Override
	public void beginBatch() {
		batcher.beginBatch(playerTexture);
	}

	@Override
	public void playerImage(float x, float y,float direction) {
		// Portrait is drawn at 64x64, lowered 2 units.
		batcher.drawSprite(x, y-2, 64*direction, 64, assets.playerImage);
	}

	@Override
	public void entrance(float x, float y) {
		// Advances by world.deltaTime on each call, so the entrance only progresses while this
		// method is called every frame.
		keyFrame=assets.playerEntrance.getNonLoopingFrame(world.deltaTime, player);
		batcher.drawSprite(x, y, 256*player.direction, 256, keyFrame);
	}

	@Override
	public void idle(float x, float y) {
		keyFrame=assets.playerIdle.getLoopingFrame(player.stateTime);
		batcher.drawSprite(x, y, 128*player.direction, 192, keyFrame);
	}
	
	@Override
	public void idle(float x, float y,float width, float height) {
		keyFrame=assets.playerIdle.getLoopingFrame(player.stateTime);
		batcher.drawSprite(x, y, width*player.direction, height, keyFrame);
	}

	@Override
	public void moveRight( float x, float y) {
		keyFrame=assets.playerMoveRight.getLoopingFrame(player.stateTime);
		// Width is fixed at +256 rather than scaled by direction; moveLeft reuses the same frames
		// with -256 so they face the other way.
		batcher.drawSprite(x, y, 256, 192, keyFrame);

	}

	@Override
	public void moveLeft(float x, float y) {
		keyFrame=assets.playerMoveRight.getLoopingFrame(player.stateTime);
		batcher.drawSprite(x, y, -256, 192, keyFrame);
	}

	@Override
	public void attack1(float x, float y) {
		keyFrame=assets.playerAttack1.playOnce(world.deltaTime,player);
		// Rewritten on every draw call while the attack plays; attack2 writes 2, the other basic
		// attacks 1.
		player.hitFrame=1;
		batcher.drawSprite(x, y, 192*player.direction, 192, keyFrame);
	}

	@Override
	public void attack2(float x, float y) {
		keyFrame=assets.playerAttack2.playOnce(world.deltaTime,player);
		player.hitFrame=2;
		batcher.drawSprite(x, y, 192*player.direction, 192, keyFrame);
	}

	@Override
	public void attack3(float x, float y) {
		keyFrame=assets.playerAttack3.playOnce(world.deltaTime,player);
		player.hitFrame=1;
		batcher.drawSprite(x, y, 128*player.direction, 192, keyFrame);
	}

	@Override
	public void attack4(float x, float y) {
		keyFrame=assets.playerAttack4.playOnce(world.deltaTime,player);
		player.hitFrame=1;
		batcher.drawSprite(x, y, 128*player.direction, 192, keyFrame);
	}

	@Override
	public void attack5(float x, float y) {
		keyFrame=assets.playerAttack5.playOnce(world.deltaTime,player);
		player.hitFrame=1;
		batcher.drawSprite(x, y, 128*player.direction, 192, keyFrame);
	}

	@Override
	public void charge(float x, float y) {
		keyFrame=assets.playerCharge.getLoopingFrame(player.stateTime);
		batcher.drawSprite(x, y, 128*player.direction, 192, keyFrame);
	}

	@Override
	public void guard(float x, float y) {
		keyFrame=assets.playerGuard.getNonLoopingFrame(world.deltaTime, player);
		batcher.drawSprite(x, y, 128*player.direction, 192, keyFrame);
	}

	@Override
	public void guardBroken(float x, float y) {
		keyFrame=assets.playerHit3;
		// Guard-break reuses the hit3 region, and the hit states below scale by accurateDirection
		// instead of direction.
		batcher.drawSprite(x, y, 128*player.accurateDirection, 192, keyFrame);
	}

	@Override
	public void hit1(float x, float y) {
		keyFrame=assets.playerHit1;
		batcher.drawSprite(x, y, 128*player.accurateDirection, 192, keyFrame);
	}

	@Override
	public void hit2(float x, float y) {
		keyFrame=assets.playerHit2;
		batcher.drawSprite(x, y, 128*player.accurateDirection, 192, keyFrame);
	}

	@Override
	public void hit3(float x, float y) {
		keyFrame=assets.playerHit3;
		batcher.drawSprite(x, y, 128*player.accurateDirection, 192, keyFrame);
	}

	@Override
	public void hit4(float x, float y) {
		keyFrame=assets.playerHit4;
		batcher.drawSprite(x, y, 128*player.accurateDirection, 192, keyFrame);
	}

	@Override
	public void hitFly(float x, float y) {
		keyFrame=assets.playerHitFly;
		batcher.drawSprite(x, y, 192*player.accurateDirection, 192, keyFrame);
	}

	@Override
	public void hitFall(float x, float y) {
		keyFrame=assets.playerHitFall;
		batcher.drawSprite(x, y, 128*player.accurateDirection, 192, keyFrame);
	}

	@Override
	public void hitGround(float x, float y) {
		keyFrame=assets.playerHitGround;
		batcher.drawSprite(x, y, 192*player.accurateDirection, 192, keyFrame);
	}

	@Override
	public void teleport(float x, float y) {
		// Teleport and teleportGround take regions from static MatchAssets, while teleport2 uses
		// this fighter's own assets.
		keyFrame=MatchAssets.playerTeleport;
		batcher.drawSprite(x, y, 128*player.accurateDirection, 192, keyFrame);
	}


	@Override
	public void teleport2(float x, float y) {
		keyFrame=assets.playerTeleport2;
		batcher.drawSprite(x, y, 128*player.accurateDirection, 192, keyFrame);
	}
	
	@Override
	public void teleportGround(float x, float y) {
		keyFrame=MatchAssets.playerTeleportGround;
		batcher.drawSprite(x, y, 128*player.accurateDirection, 192, keyFrame);
	}

	@Override
	public void rebound(float x, float y) {
		keyFrame=assets.playerRebound.playOnce(world.deltaTime,player);
		batcher.drawSprite(x, y, 128*player.accurateDirection, 192, keyFrame);
	}

	/**
	 * Intentionally draws nothing.
	 */
	@Override
	public void chargeEnergy(float x, float y) {
	}
	
	@Override
	public void superAttack(float x, float y){
		keyFrame=assets.playerSuperAttack.playOnce(world.deltaTime, player);
		// superAttack sets hitFrame to 6, and maxNearEnemy to 160 only on frame 0.
		player.hitFrame=6;
		if(player.frameNumber==0)
			player.maxNearEnemy=160;
		
		// Frames 0 to 3 are drawn 192 wide and 12 units lower. Later frames are 384 wide and
		// shifted 96 toward the facing side; with direction 1 and x=100, they are drawn at x=196.
		if(player.frameNumber>=0&&player.frameNumber<=3){
			batcher.drawSprite(x, y-12, 192*player.direction, 192, keyFrame);
		}else{
			batcher.drawSprite(x+(96*player.direction), y, 384*player.direction, 192, keyFrame);
		}
	}
	

	@Override
	public void ultimateAttack(float x, float y) {
		// First frame only: places a 128x128 projectile 200 units ahead of the player, sets
		// maxNearEnemy to 100, and creates the ControlledAnimation that can freeze the pose.
		if(player.frameNumber==0){
			player.projectileAttackPositionx=player.position.x+(player.direction*200);
			player.projectileAttackPositiony=player.position.y;
			player.projectileAttackWidth=128;
			player.projectileAttackHeight=128;
			player.maxNearEnemy=100;
			player.projectileAttack=new ProjectileAttack(player.projectileAttackPositionx,player.projectileAttackPositiony,player.projectileAttackWidth,player.projectileAttackHeight);
			player.controlledAnimation=new ControlledAnimation(player.projectileAttack.state,0,1);
		}
		oldFrameNumber=player.frameNumber;
		player.controlledAnimation.update(player.projectileAttack.state);
		if(player.frameNumber>0){
			// While the controlled animation is stopped, the pose holds oldFrameNumber. The
			// projectile keeps accelerating at direction*100/5 (±20) while it is moving and has
			// not hit.
			if(player.controlledAnimation.stopAnimation()){
				// While held, getKeyFrame keeps showing the saved frame instead of advancing.
				keyFrame=assets.playerUltimateAttack.getKeyFrame(oldFrameNumber);
				if(player.projectileAttack.state==ProjectileAttack.STATE_MOVING&&!player.superUltimateHitEnemy){
					player.projectileAttack.setAccelX(player.direction*100/5);
				}
				batcher.drawSprite(x, y, 320*player.direction, 192, keyFrame);
			}else{
				keyFrame=assets.playerUltimateAttack.playOnce(world.deltaTime,player);
				if(player.frameNumber==10){
					// The < checks only raise the projectile state and never lower it, so
					// replaying frame 10 or 11 cannot step back an already launched projectile.
					if(player.projectileAttack.state<ProjectileAttack.STATE_BEING_CREATED)
					player.projectileAttack.state=ProjectileAttack.STATE_BEING_CREATED;
				}
				if(player.frameNumber==11){
					if(player.projectileAttack.state<ProjectileAttack.STATE_MOVING)
					player.projectileAttack.state=ProjectileAttack.STATE_MOVING;
				}
				batcher.drawSprite(x, y, 320*player.direction, 192, keyFrame);
			}
		}
		// On frame 0 the branch above is skipped, so the opening pose is advanced and drawn here
		// instead.
		if(player.frameNumber==0){
			keyFrame=assets.playerUltimateAttack.playOnce(world.deltaTime,player);
			batcher.drawSprite(x, y, 320*player.direction, 192, keyFrame);	
		}
		// The projectile is updated from frame 1 onward but drawn only in STATE_MOVING, with its
		// own looping frame scaled by direction.
		if(player.frameNumber>0&&player.projectileAttack!=null){
			player.projectileAttack.update(world.deltaTime);
			if(player.projectileAttack.state==ProjectileAttack.STATE_MOVING)
			batcher.drawSprite(player.projectileAttack.position.x, player.projectileAttack.position.y, 128*player.direction, 128, assets.playerUltimateProjectile1.getLoopingFrame(player.stateTime));		
			// A hit counts only from frame 11, when launching happens. It marks
			// superUltimateHitEnemy, stops acceleration, and starts superAttackCounter only if it
			// is not already counting.
			if(OverlapTester.overlapRectangles(player.projectileAttack.bounds,player2.bounds)
					&&player.frameNumber>=11){
				player.superUltimateHitEnemy=true;
				player.projectileAttack.setAccelX(0);
				if(!player.superAttackCounter.isCounterCounting())
				player.superAttackCounter.startCounter();
			}
		}
	}

	@Override
	public void endBatch() {
		batcher.endBatch();
	}

	@Override
	public void resume() {
		// resume and dispose act on the texture taken from the player's assets in the constructor.
		playerTexture.reload();
	}

	@Override
	public void dispose() {
		playerTexture.dispose();
	}
}
