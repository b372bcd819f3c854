/*
 * Maps each FightingAssets slot onto cells of the one texture the constructor loads into
 * playerSprite, so the region getters only work once that load has run. Animated slots pair a
 * per-frame time with cells in play order, while single poses return one TextureRegion. Rows start
 * at y 0, 64, 128, 192, 256, 320, 384 and 448, each 64 tall, and most cells are 64 x 64, with the
 * wider ones noted on their methods. The three sound getters return null.
 */
package com.solvidex.dragonsuper.gameLow.fightingAssets;

import javax.microedition.khronos.opengles.GL10;

import com.solvidex.dragonsuper.framework.Sound;
import com.solvidex.dragonsuper.framework.gl.Animation;
import com.solvidex.dragonsuper.framework.gl.Texture;
import com.solvidex.dragonsuper.framework.gl.TextureRegion;
import com.solvidex.dragonsuper.framework.impl.GLGame;

/**
 * Cuts Kakashi's frames from kakashi.png, 1024 x 512, for KakashiAnimation. Frames run left to
 * right and wrap to the next row at x 1024; a row is as tall as its tallest cell. The animation
 * draws every cell at twice its size (64 x 64 at 128 x 128), so the cell sizes below follow the
 * widths it draws. guardBroken reuses hit3, and the slots KakashiAnimation never reads are null.
 * Every call builds new objects, so keep the result.
 */
public class KakashiAssets extends FightingAssets {

	public KakashiAssets(GLGame glGame) {
		super(glGame);
		// Nearest filtering keeps the pixel edges hard when a 64 x 64 cell is drawn at 128 x 128
		// instead of blurring them.
		playerSprite = new Texture(glGame, "kakashi.png", GL10.GL_NEAREST);
	}

	@Override
	public Texture Texture() {
		// Unlike the other getters this hands back the one loaded texture, not a new object, so
		// every caller binds the same sheet.
		return playerSprite;
	}

	@Override
	public TextureRegion playerImage() {
		// The cell that opens the y 320 row, directly before rebound's three cells at x 64 to 192.
		return new TextureRegion(playerSprite, 0, 320, 64, 64);
	}

	@Override
	public Animation entrance() {
		// The six cells wrap from the end of row 0 (x 832 to 960) to the start of row 64 (x 0 to
		// 128), and at 0.08 s each one pass lasts 6 × 0.08 = 0.48 s.
		return new Animation(0.08f,
				new TextureRegion(playerSprite, 832, 0, 64, 64),
				new TextureRegion(playerSprite, 896, 0, 64, 64),
				new TextureRegion(playerSprite, 960, 0, 64, 64),
				new TextureRegion(playerSprite, 0, 64, 64, 64),
				new TextureRegion(playerSprite, 64, 64, 64, 64),
				new TextureRegion(playerSprite, 128, 64, 64, 64));
	}

	@Override
	public Animation idle() {
		// Four cells at x 0 to 192, 0.4 s a loop; the next three cells on the row, x 256 to 384,
		// belong to ultimateProjectile2.
		return new Animation(0.1f,
				new TextureRegion(playerSprite, 0, 0, 64, 64),
				new TextureRegion(playerSprite, 64, 0, 64, 64),
				new TextureRegion(playerSprite, 128, 0, 64, 64),
				new TextureRegion(playerSprite, 192, 0, 64, 64));
	}

	@Override
	public Animation moveRight() {
		// Six cells at x 448 to 768 of row 0, 0.6 s a pass.
		return new Animation(0.1f,
				new TextureRegion(playerSprite, 448, 0, 64, 64),
				new TextureRegion(playerSprite, 512, 0, 64, 64),
				new TextureRegion(playerSprite, 576, 0, 64, 64),
				new TextureRegion(playerSprite, 640, 0, 64, 64),
				new TextureRegion(playerSprite, 704, 0, 64, 64),
				new TextureRegion(playerSprite, 768, 0, 64, 64));
	}

	@Override
	public Animation attack1() {
		// Five cells at x 192 to 448 of row 64, 0.25 s in all at 0.05 s a frame.
		return new Animation(0.05f,
				new TextureRegion(playerSprite, 192, 64, 64, 64),
				new TextureRegion(playerSprite, 256, 64, 64, 64),
				new TextureRegion(playerSprite, 320, 64, 64, 64),
				new TextureRegion(playerSprite, 384, 64, 64, 64),
				new TextureRegion(playerSprite, 448, 64, 64, 64));
	}

	/**
	 * Frames 3 and 4 are 96 wide (drawn 192); the hit is frame 3.
	 */
	@Override
	public Animation attack2() {
		// x steps by 64 for the first four cells and by 96 after the wide ones (704 + 96 = 800,
		// 800 + 96 = 896), so the six cells end at 960, where attack3 begins.
		return new Animation(0.05f,
				new TextureRegion(playerSprite, 512, 64, 64, 64),
				new TextureRegion(playerSprite, 576, 64, 64, 64),
				new TextureRegion(playerSprite, 640, 64, 64, 64),
				new TextureRegion(playerSprite, 704, 64, 96, 64),
				new TextureRegion(playerSprite, 800, 64, 96, 64),
				new TextureRegion(playerSprite, 896, 64, 64, 64));
	}

	@Override
	public Animation attack3() {
		// Starts on the last column of row 64 at x 960, then wraps to row 128 for the other four
		// cells.
		return new Animation(0.05f,
				new TextureRegion(playerSprite, 960, 64, 64, 64),
				new TextureRegion(playerSprite, 0, 128, 64, 64),
				new TextureRegion(playerSprite, 64, 128, 64, 64),
				new TextureRegion(playerSprite, 128, 128, 64, 64),
				new TextureRegion(playerSprite, 192, 128, 64, 64));
	}

	/**
	 * All eight frames are 128 wide (drawn 256); the hit is frame 6.
	 */
	@Override
	public Animation attack4() {
		// Six 128-wide cells fill row 128 from x 256 exactly to 1024 (256 + 6 × 128), so the last
		// two wrap to row 192; at 0.05 s the hit frame 6 comes 0.3 s in.
		return new Animation(0.05f,
				new TextureRegion(playerSprite, 256, 128, 128, 64),
				new TextureRegion(playerSprite, 384, 128, 128, 64),
				new TextureRegion(playerSprite, 512, 128, 128, 64),
				new TextureRegion(playerSprite, 640, 128, 128, 64),
				new TextureRegion(playerSprite, 768, 128, 128, 64),
				new TextureRegion(playerSprite, 896, 128, 128, 64),
				new TextureRegion(playerSprite, 0, 192, 128, 64),
				new TextureRegion(playerSprite, 128, 192, 128, 64));
	}

	/**
	 * Frames 6 to 10 are 128 wide (drawn 256); the hit is frame 9.
	 */
	@Override
	public Animation attack5() {
		// Six 64-wide cells run x 256 to 576, then three 128-wide cells fill x 640 to 1024 and the
		// last two wrap to row 256; eleven frames take 0.55 s and the hit frame 9 starts at 0.45
		// s.
		return new Animation(0.05f,
				new TextureRegion(playerSprite, 256, 192, 64, 64),
				new TextureRegion(playerSprite, 320, 192, 64, 64),
				new TextureRegion(playerSprite, 384, 192, 64, 64),
				new TextureRegion(playerSprite, 448, 192, 64, 64),
				new TextureRegion(playerSprite, 512, 192, 64, 64),
				new TextureRegion(playerSprite, 576, 192, 64, 64),
				new TextureRegion(playerSprite, 640, 192, 128, 64),
				new TextureRegion(playerSprite, 768, 192, 128, 64),
				new TextureRegion(playerSprite, 896, 192, 128, 64),
				new TextureRegion(playerSprite, 0, 256, 128, 64),
				new TextureRegion(playerSprite, 128, 256, 128, 64));
	}

	@Override
	public Animation charge() {
		// At 0.2 s a frame the two cells cycle every 0.4 s, slower than any other move here.
		return new Animation(0.2f,
				new TextureRegion(playerSprite, 256, 256, 64, 64),
				new TextureRegion(playerSprite, 320, 256, 64, 64));
	}

	@Override
	public Animation guard() {
		return new Animation(0.08f,
				new TextureRegion(playerSprite, 384, 256, 64, 64),
				new TextureRegion(playerSprite, 448, 256, 64, 64));
	}

	@Override
	public TextureRegion guardBroken() {
		// Delegates rather than cutting its own cell, so it returns a new region at x 640, y 256
		// and moves with hit3 if that cell changes.
		return hit3();
	}

	@Override
	public TextureRegion hit1() {
		// hit1 through hitGrounded sit side by side on row 256, x 512 to 896 in steps of 64.
		return new TextureRegion(playerSprite, 512, 256, 64, 64);
	}

	@Override
	public TextureRegion hit2() {
		return new TextureRegion(playerSprite, 576, 256, 64, 64);
	}

	@Override
	public TextureRegion hit3() {
		return new TextureRegion(playerSprite, 640, 256, 64, 64);
	}

	@Override
	public TextureRegion hit4() {
		return new TextureRegion(playerSprite, 704, 256, 64, 64);
	}

	@Override
	public TextureRegion hitFly() {
		return new TextureRegion(playerSprite, 768, 256, 64, 64);
	}

	@Override
	public TextureRegion hitFall() {
		return new TextureRegion(playerSprite, 832, 256, 64, 64);
	}

	@Override
	public TextureRegion hitGrounded() {
		return new TextureRegion(playerSprite, 896, 256, 64, 64);
	}

	@Override
	public TextureRegion teleport2() {
		// The last column of row 256, at x 960.
		return new TextureRegion(playerSprite, 960, 256, 64, 64);
	}

	@Override
	public Animation rebound() {
		// Three cells at 0.12 s, 0.36 s a pass.
		return new Animation(0.12f,
				new TextureRegion(playerSprite, 64, 320, 64, 64),
				new TextureRegion(playerSprite, 128, 320, 64, 64),
				new TextureRegion(playerSprite, 192, 320, 64, 64));
	}

	/**
	 * Seventeen 96-wide frames (drawn 192): the dash runs on frames 9 to 14 and the hit is
	 * frame 15.
	 */
	@Override
	public Animation superAttack() {
		// Eight 96-wide cells fill row 320 from x 256 exactly to 1024 (256 + 8 × 96), the other
		// nine run x 0 to 768 on row 384; seventeen frames take 0.85 s and the hit frame 15 starts
		// at 0.75 s.
		return new Animation(0.05f,
				new TextureRegion(playerSprite, 256, 320, 96, 64),
				new TextureRegion(playerSprite, 352, 320, 96, 64),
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
				new TextureRegion(playerSprite, 768, 384, 96, 64));
	}

	/**
	 * The hit is frame 3; ultimateProjectile1's three frames show on frames 3 to 5.
	 */
	@Override
	public Animation ultimateAttack() {
		// Starts at x 864, right after the super's last cell ends (768 + 96), puts two cells on
		// row 384 and five on row 448; the hit frame 3 starts 0.18 s in.
		return new Animation(0.06f,
				new TextureRegion(playerSprite, 864, 384, 64, 64),
				new TextureRegion(playerSprite, 928, 384, 64, 64),
				new TextureRegion(playerSprite, 0, 448, 64, 64),
				new TextureRegion(playerSprite, 64, 448, 64, 64),
				new TextureRegion(playerSprite, 128, 448, 64, 64),
				new TextureRegion(playerSprite, 192, 448, 64, 64),
				new TextureRegion(playerSprite, 256, 448, 64, 64));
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
	public Animation ultimateProjectile1() {
		// Shares the ultimate's 0.06 s frame time, so its three frames span 0.18 s, the same as
		// ultimate frames 3 to 5.
		return new Animation(0.06f,
				new TextureRegion(playerSprite, 320, 448, 64, 64),
				new TextureRegion(playerSprite, 384, 448, 64, 64),
				new TextureRegion(playerSprite, 448, 448, 64, 64));
	}

	/**
	 * The standing pose KakashiAnimation shows in place of idle until the entrance is over.
	 */
	@Override
	public Animation ultimateProjectile2() {
		// Cut from row 0 between idle and moveRight at the same 0.1 s as idle, so switching from
		// it to idle keeps the pace.
		return new Animation(0.1f,
				new TextureRegion(playerSprite, 256, 0, 64, 64),
				new TextureRegion(playerSprite, 320, 0, 64, 64),
				new TextureRegion(playerSprite, 384, 0, 64, 64));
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
		// The three sound slots all return null, so anything that plays them must check first.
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
