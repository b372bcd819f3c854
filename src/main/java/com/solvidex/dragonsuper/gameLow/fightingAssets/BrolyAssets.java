/*
 * Cuts one fighter's frames out of a single sprite sheet loaded in the constructor. Each override
 * builds TextureRegions from pixel rectangles on playerSprite, and animated states group them into
 * an Animation with a per-frame duration. A new object is returned on every call, so callers are
 * expected to fetch and keep these once. Several overrides return null, including all three
 * sounds, so no asset exists for those states of this fighter.
 */
package com.solvidex.dragonsuper.gameLow.fightingAssets;

import javax.microedition.khronos.opengles.GL10;

import com.solvidex.dragonsuper.framework.Sound;
import com.solvidex.dragonsuper.framework.gl.Animation;
import com.solvidex.dragonsuper.framework.gl.Texture;
import com.solvidex.dragonsuper.framework.gl.TextureRegion;
import com.solvidex.dragonsuper.framework.impl.GLGame;

public class BrolyAssets extends FightingAssets{
	public BrolyAssets(GLGame glGame){
		super(glGame);
		this.glGame=glGame;
		// GL_NEAREST samples the closest texel without interpolation, so scaled-up frames keep
		// hard pixel edges.
		playerSprite=new Texture(glGame,"broly.png",GL10.GL_NEAREST);	
	}
	@Override
	public Texture Texture(){
		return playerSprite;
	}
	@Override
	public TextureRegion playerImage(){
		// 64x64 portrait at (768,800), in the gap right of the last 128-wide entrance frame, which
		// ends at x=768.
		return new TextureRegion(playerSprite,768,800,64,64);
	}
	@Override
	public Animation entrance(){
		// Four 128x128 frames along the row at y=768, starting at x=256, just right of the two
		// ultimate projectile frames.
		return new Animation(0.1f,new TextureRegion(playerSprite,256,768,128,128),new TextureRegion(playerSprite,384,768,128,128),new TextureRegion(playerSprite,512,768,128,128),new TextureRegion(playerSprite,640,768,128,128));
	}
	@Override
	public Animation idle() {
		// Four 64x96 frames stepping 64 pixels along the top row; BrolyAnimation draws idle at
		// 128x192, exactly twice this size.
		return new Animation(0.15f,new TextureRegion(playerSprite,0,0,64,96),new TextureRegion(playerSprite,64,0,64,96),new TextureRegion(playerSprite,128,0,64,96),new TextureRegion(playerSprite,192,0,64,96));
	}
	@Override
	public Animation moveRight(){
		// Three 128x96 frames, drawn at 256x192 when moving, again a 2x scale.
		return new Animation(0.1f,new TextureRegion(playerSprite,256,0,128,96),new TextureRegion(playerSprite,384,0,128,96),new TextureRegion(playerSprite,512,0,128,96));	
	}
	@Override
	public Animation attack1() {
		// attack1 and attack2 use 0.05 per frame, faster than the 0.07 of attacks 3 to 5.
		return	new Animation(0.05f,new TextureRegion(playerSprite,640,0,96,96),new TextureRegion(playerSprite,736,0,96,96),new TextureRegion(playerSprite,832,0,96,96));
	}
	@Override
	public Animation attack2() {
		// Starts at x=928 on the top row, then continues at x=0 one 96-pixel row down.
		return	new Animation(0.05f,new TextureRegion(playerSprite,928,0,96,96),new TextureRegion(playerSprite,0,96,96,96),new TextureRegion(playerSprite,96,96,96,96),new TextureRegion(playerSprite,192,96,96,96));
	}
	@Override
	public Animation attack3() {
		return new Animation(0.07f,new TextureRegion(playerSprite,288,96,64,96),new TextureRegion(playerSprite,352,96,64,96),new TextureRegion(playerSprite,416,96,64,96));
	}
	@Override
	public Animation attack4() {
		return new Animation(0.07f,new TextureRegion(playerSprite,480,96,64,96),new TextureRegion(playerSprite,544,96,64,96),new TextureRegion(playerSprite,608,96,64,96));
	}
	@Override
	public Animation attack5() {
		return new Animation(0.07f,new TextureRegion(playerSprite,672,96,64,96),new TextureRegion(playerSprite,736,96,64,96),new TextureRegion(playerSprite,800,96,64,96),new TextureRegion(playerSprite,864,96,64,96),new TextureRegion(playerSprite,928,96,64,96));
	}
	@Override
	public Animation charge() {
		// Single-frame animations, so charge and guard show one still pose whether looped or not.
		return new Animation(0.1f,new TextureRegion(playerSprite,640,192,64,96));
	}
	@Override
	public Animation guard() {
		return new Animation(0.1f,new TextureRegion(playerSprite,704,192,64,96));
	}
	@Override
	public TextureRegion guardBroken() {
		return null;
	}
	@Override
	public TextureRegion hit1() {
		return new TextureRegion(playerSprite,0,192,64,96);
	}
	@Override
	public TextureRegion hit2() {
		return new TextureRegion(playerSprite,64,192,64,96);
	}
	@Override
	public TextureRegion hit3() {
		return new TextureRegion(playerSprite,128,192,64,96);
	}
	@Override
	public TextureRegion hit4() {
		return null;
	}
	@Override
	public TextureRegion hitFly() {
		return new TextureRegion(playerSprite,192,192,96,96);
	}
	@Override
	public TextureRegion hitFall() {
		return new TextureRegion(playerSprite,288,192,64,96);
	}
	@Override
	public TextureRegion hitGrounded() {
		return new TextureRegion(playerSprite,352,192,96,96);
	}
	@Override
	public TextureRegion teleport2() {
		return new TextureRegion(playerSprite,832,768,64,96);
	}
	@Override
	public Animation rebound() {
		return new Animation(0.1f,new TextureRegion(playerSprite,448,192,64,96),new TextureRegion(playerSprite,512,192,64,96),new TextureRegion(playerSprite,576,192,64,96));	
	}
	@Override
	public Animation superAttack() {
		// Ten frames: the first four are 96 wide and the last six 192 wide. This matches the draw
		// width doubling from 192 to 384 after frame 3 in superAttack.
		return new Animation(0.1f,new TextureRegion(playerSprite,864,192,96,96),
				new TextureRegion(playerSprite,0,288,96,96),new TextureRegion(playerSprite,96,288,96,96),new TextureRegion(playerSprite,192,288,96,96),
				new TextureRegion(playerSprite,288,288,192,96),new TextureRegion(playerSprite,480,288,192,96),new TextureRegion(playerSprite,672,288,192,96),
				new TextureRegion(playerSprite,0,384,192,96),new TextureRegion(playerSprite,192,384,192,96),new TextureRegion(playerSprite,384,384,192,96));	
	}
	@Override
	public TextureRegion superProjectile1() {
		return null;
	}
	@Override
	public TextureRegion superProjectile2() {
		return null;
	}
	@Override
	public TextureRegion superProjectile3() {
		return null;
	}
	@Override
	public Animation ultimateAttack() {
		// Fifteen 160x96 frames across rows at y=480, 576 and 672, indexed 0 to 14. Frames 10 and
		// 11 are where the ultimate attack creates and launches its projectile; each is drawn at
		// 320x192.
		return new Animation(0.1f,new TextureRegion(playerSprite,0,480,160,96),
				new TextureRegion(playerSprite,160,480,160,96),new TextureRegion(playerSprite,320,480,160,96),new TextureRegion(playerSprite,480,480,160,96),
				new TextureRegion(playerSprite,640,480,160,96),new TextureRegion(playerSprite,800,480,160,96),
				new TextureRegion(playerSprite,0,576,160,96),new TextureRegion(playerSprite,160,576,160,96),new TextureRegion(playerSprite,320,576,160,96),
					new TextureRegion(playerSprite,480,576,160,96),new TextureRegion(playerSprite,640,576,160,96),
				new TextureRegion(playerSprite,800,576,160,96),new TextureRegion(playerSprite,0,672,160,96),new TextureRegion(playerSprite,160,672,160,96),
				new TextureRegion(playerSprite,320,672,160,96));	
	}
	@Override
	public Animation ultimateProjectile1() {
		// Two 128x128 frames at the start of row y=768, looped by stateTime while the projectile
		// moves.
		return new Animation(0.1f,new TextureRegion(playerSprite,0,768,128,128),
				new TextureRegion(playerSprite,128,768,128,128));
	}
	@Override
	public Animation ultimateProjectile2() {
		return null;
	}
	@Override
	public Animation ultimateProjectile3() {
		return null;
	}
	@Override
	public Animation ultimateProjectile4() {
		return null;
	}
	@Override
	public Sound chargeIntro() {
		return null;
	}
	@Override
	public Sound chargeLoop() {
		return null;
	}
	@Override
	public Sound chaticPoint() {
		return null;
	}
	
}
