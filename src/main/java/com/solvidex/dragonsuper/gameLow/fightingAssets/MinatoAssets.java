package com.solvidex.dragonsuper.gameLow.fightingAssets;

import javax.microedition.khronos.opengles.GL10;

import com.solvidex.dragonsuper.framework.Sound;
import com.solvidex.dragonsuper.framework.gl.Animation;
import com.solvidex.dragonsuper.framework.gl.Texture;
import com.solvidex.dragonsuper.framework.gl.TextureRegion;
import com.solvidex.dragonsuper.framework.impl.GLGame;

/**
 * Cuts Minato's frames from minato.png, 1024 x 512, for MinatoAnimation. Frames run left to right
 * and wrap to the next row at x 1024; a row is as tall as its tallest cell. The animation draws
 * every cell at twice its size (64 x 64 at 128 x 128), so the cell sizes below follow the widths
 * it draws. guardBroken reuses hit3, and the slots MinatoAnimation never reads are null. Every
 * call builds new objects, so keep the result.
 */
public class MinatoAssets extends FightingAssets {

	public MinatoAssets(GLGame glGame) {
		super(glGame);
		playerSprite = new Texture(glGame, "minato.png", GL10.GL_NEAREST);
	}

	@Override
	public Texture Texture() {
		return playerSprite;
	}

	@Override
	public TextureRegion playerImage() {
		return new TextureRegion(playerSprite, 832, 192, 64, 64);
	}

	/**
	 * Seven frames; from frame 2 on superProjectile1 is drawn over them.
	 */
	@Override
	public Animation entrance() {
		return new Animation(0.08f,
				new TextureRegion(playerSprite, 640, 0, 64, 64),
				new TextureRegion(playerSprite, 704, 0, 64, 64),
				new TextureRegion(playerSprite, 768, 0, 64, 64),
				new TextureRegion(playerSprite, 832, 0, 64, 64),
				new TextureRegion(playerSprite, 896, 0, 64, 64),
				new TextureRegion(playerSprite, 960, 0, 64, 64),
				new TextureRegion(playerSprite, 0, 64, 64, 64));
	}

	@Override
	public Animation idle() {
		return new Animation(0.1f,
				new TextureRegion(playerSprite, 0, 0, 64, 64),
				new TextureRegion(playerSprite, 64, 0, 64, 64),
				new TextureRegion(playerSprite, 128, 0, 64, 64),
				new TextureRegion(playerSprite, 192, 0, 64, 64));
	}

	@Override
	public Animation moveRight() {
		return new Animation(0.1f,
				new TextureRegion(playerSprite, 256, 0, 64, 64),
				new TextureRegion(playerSprite, 320, 0, 64, 64),
				new TextureRegion(playerSprite, 384, 0, 64, 64),
				new TextureRegion(playerSprite, 448, 0, 64, 64),
				new TextureRegion(playerSprite, 512, 0, 64, 64),
				new TextureRegion(playerSprite, 576, 0, 64, 64));
	}

	/**
	 * Frames 1 and 2 are 96 wide (drawn 192); the hit is frame 1.
	 */
	@Override
	public Animation attack1() {
		return new Animation(0.05f,
				new TextureRegion(playerSprite, 128, 64, 64, 64),
				new TextureRegion(playerSprite, 192, 64, 96, 64),
				new TextureRegion(playerSprite, 288, 64, 96, 64),
				new TextureRegion(playerSprite, 384, 64, 64, 64));
	}

	/**
	 * Frames 3 and 4 are 96 wide (drawn 192); the hit is frame 3.
	 */
	@Override
	public Animation attack2() {
		return new Animation(0.05f,
				new TextureRegion(playerSprite, 448, 64, 64, 64),
				new TextureRegion(playerSprite, 512, 64, 64, 64),
				new TextureRegion(playerSprite, 576, 64, 64, 64),
				new TextureRegion(playerSprite, 640, 64, 96, 64),
				new TextureRegion(playerSprite, 736, 64, 96, 64),
				new TextureRegion(playerSprite, 832, 64, 64, 64));
	}

	/**
	 * Frames 1 and 2 are 96 wide (drawn 192); the hit is frame 1.
	 */
	@Override
	public Animation attack3() {
		return new Animation(0.05f,
				new TextureRegion(playerSprite, 896, 64, 64, 64),
				new TextureRegion(playerSprite, 0, 128, 96, 64),
				new TextureRegion(playerSprite, 96, 128, 96, 64),
				new TextureRegion(playerSprite, 192, 128, 64, 64));
	}

	@Override
	public Animation attack4() {
		return new Animation(0.05f,
				new TextureRegion(playerSprite, 256, 128, 64, 64),
				new TextureRegion(playerSprite, 320, 128, 64, 64),
				new TextureRegion(playerSprite, 384, 128, 64, 64),
				new TextureRegion(playerSprite, 448, 128, 64, 64),
				new TextureRegion(playerSprite, 512, 128, 64, 64));
	}

	/**
	 * Every frame after the first is 96 wide (drawn 192); the hit is frame 2.
	 */
	@Override
	public Animation attack5() {
		return new Animation(0.05f,
				new TextureRegion(playerSprite, 576, 128, 64, 64),
				new TextureRegion(playerSprite, 640, 128, 96, 64),
				new TextureRegion(playerSprite, 736, 128, 96, 64),
				new TextureRegion(playerSprite, 832, 128, 96, 64),
				new TextureRegion(playerSprite, 928, 128, 96, 64));
	}

	@Override
	public Animation charge() {
		return new Animation(0.2f,
				new TextureRegion(playerSprite, 0, 192, 64, 64),
				new TextureRegion(playerSprite, 64, 192, 64, 64),
				new TextureRegion(playerSprite, 128, 192, 64, 64));
	}

	@Override
	public Animation guard() {
		return new Animation(0.08f,
				new TextureRegion(playerSprite, 192, 192, 64, 64),
				new TextureRegion(playerSprite, 256, 192, 64, 64));
	}

	@Override
	public TextureRegion guardBroken() {
		return hit3();
	}

	@Override
	public TextureRegion hit1() {
		return new TextureRegion(playerSprite, 320, 192, 64, 64);
	}

	@Override
	public TextureRegion hit2() {
		return new TextureRegion(playerSprite, 384, 192, 64, 64);
	}

	@Override
	public TextureRegion hit3() {
		return new TextureRegion(playerSprite, 448, 192, 64, 64);
	}

	@Override
	public TextureRegion hit4() {
		return new TextureRegion(playerSprite, 512, 192, 64, 64);
	}

	@Override
	public TextureRegion hitFly() {
		return new TextureRegion(playerSprite, 576, 192, 64, 64);
	}

	@Override
	public TextureRegion hitFall() {
		return new TextureRegion(playerSprite, 640, 192, 64, 64);
	}

	@Override
	public TextureRegion hitGrounded() {
		return new TextureRegion(playerSprite, 704, 192, 64, 64);
	}

	@Override
	public TextureRegion teleport2() {
		return new TextureRegion(playerSprite, 768, 192, 64, 64);
	}

	@Override
	public Animation rebound() {
		return new Animation(0.12f,
				new TextureRegion(playerSprite, 896, 192, 64, 64),
				new TextureRegion(playerSprite, 960, 192, 64, 64),
				new TextureRegion(playerSprite, 0, 256, 64, 64));
	}

	/**
	 * Frames 6 to 12 are 96 wide (drawn 192); the dash runs on frames 4 and 5 and the hit is
	 * frame 10.
	 */
	@Override
	public Animation superAttack() {
		return new Animation(0.05f,
				new TextureRegion(playerSprite, 320, 256, 64, 64),
				new TextureRegion(playerSprite, 384, 256, 64, 64),
				new TextureRegion(playerSprite, 448, 256, 64, 64),
				new TextureRegion(playerSprite, 512, 256, 64, 64),
				new TextureRegion(playerSprite, 576, 256, 64, 64),
				new TextureRegion(playerSprite, 640, 256, 64, 64),
				new TextureRegion(playerSprite, 704, 256, 96, 64),
				new TextureRegion(playerSprite, 800, 256, 96, 64),
				new TextureRegion(playerSprite, 896, 256, 96, 64),
				new TextureRegion(playerSprite, 0, 320, 96, 64),
				new TextureRegion(playerSprite, 96, 320, 96, 64),
				new TextureRegion(playerSprite, 192, 320, 96, 64),
				new TextureRegion(playerSprite, 288, 320, 96, 64),
				new TextureRegion(playerSprite, 384, 320, 64, 64));
	}

	/**
	 * Twenty 96-wide frames (drawn 192): the projectile flies from frame 5, frames 11 to 18
	 * strike at the enemy and frame 15 lands the hits.
	 */
	@Override
	public Animation ultimateAttack() {
		return new Animation(0.06f,
				new TextureRegion(playerSprite, 448, 320, 96, 64),
				new TextureRegion(playerSprite, 544, 320, 96, 64),
				new TextureRegion(playerSprite, 640, 320, 96, 64),
				new TextureRegion(playerSprite, 736, 320, 96, 64),
				new TextureRegion(playerSprite, 832, 320, 96, 64),
				new TextureRegion(playerSprite, 928, 320, 96, 64),
				new TextureRegion(playerSprite, 0, 384, 96, 64),
				new TextureRegion(playerSprite, 96, 384, 96, 64),
				new TextureRegion(playerSprite, 192, 384, 96, 64),
				new TextureRegion(playerSprite, 288, 384, 96, 64),
				new TextureRegion(playerSprite, 384, 384, 96, 64),
				new TextureRegion(playerSprite, 480, 384, 96, 64),
				new TextureRegion(playerSprite, 576, 384, 96, 64),
				new TextureRegion(playerSprite, 672, 384, 96, 64),
				new TextureRegion(playerSprite, 768, 384, 96, 64),
				new TextureRegion(playerSprite, 864, 384, 96, 64),
				new TextureRegion(playerSprite, 0, 448, 96, 64),
				new TextureRegion(playerSprite, 96, 448, 96, 64),
				new TextureRegion(playerSprite, 192, 448, 96, 64),
				new TextureRegion(playerSprite, 288, 448, 96, 64));
	}

	/**
	 * The effect drawn over the entrance from its frame 2.
	 */
	@Override
	public TextureRegion superProjectile1() {
		return new TextureRegion(playerSprite, 64, 64, 64, 64);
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
	public Animation ultimateProjectile1() {
		return null;
	}

	/**
	 * The flying projectile of the ultimate, drawn 128 x 128.
	 */
	@Override
	public Animation ultimateProjectile2() {
		return new Animation(0.1f,
				new TextureRegion(playerSprite, 384, 448, 64, 64),
				new TextureRegion(playerSprite, 448, 448, 64, 64),
				new TextureRegion(playerSprite, 512, 448, 64, 64),
				new TextureRegion(playerSprite, 576, 448, 64, 64));
	}

	/**
	 * The flash teleport and teleportGround play.
	 */
	@Override
	public Animation ultimateProjectile3() {
		return new Animation(0.06f,
				new TextureRegion(playerSprite, 64, 256, 64, 64),
				new TextureRegion(playerSprite, 128, 256, 64, 64),
				new TextureRegion(playerSprite, 192, 256, 64, 64),
				new TextureRegion(playerSprite, 256, 256, 64, 64));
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
