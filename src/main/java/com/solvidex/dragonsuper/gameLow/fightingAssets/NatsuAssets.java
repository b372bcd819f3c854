/*
 * Cuts one character's frames out of a single sprite sheet, natsu.png, and hands them to the
 * fighting code as single regions or as Animation sequences. The constructor loads the sheet once
 * into playerSprite, and every getter after it slices that one texture, so the object must be
 * built before any getter is called. Each call builds new region and Animation objects. Frames
 * mostly sit in 64-pixel cells laid out row after row in play order; wide frames take 96 or 128
 * pixels. Getters for parts this character lacks return null.
 */
package com.solvidex.dragonsuper.gameLow.fightingAssets;

import javax.microedition.khronos.opengles.GL10;

import com.solvidex.dragonsuper.framework.Sound;
import com.solvidex.dragonsuper.framework.gl.Animation;
import com.solvidex.dragonsuper.framework.gl.Texture;
import com.solvidex.dragonsuper.framework.gl.TextureRegion;
import com.solvidex.dragonsuper.framework.impl.GLGame;

public class NatsuAssets extends FightingAssets {
	
	/**
	 * The sheet is loaded here and nowhere else, so every region returned below refers to this one
	 * texture object.
	 */
	public NatsuAssets(GLGame glGame) {
		super(glGame);
		this.glGame = glGame;		
		// GL_NEAREST picks the nearest texel without blending, so the pixel-art edges stay sharp
		// when the 64-pixel cells are drawn larger.
		playerSprite = new Texture(glGame, "natsu.png", GL10.GL_NEAREST);
	}
	
	@Override
	public Texture Texture() {
		return playerSprite;
	}	
	
	@Override
	public TextureRegion playerImage() {
		// The portrait is the cell at 320,384, just right of the teleport2 cell at 256,384 and
		// left of the first entrance frame at 384.
		return new TextureRegion(playerSprite, 320, 384, 64, 64);
	}

	@Override
	public Animation entrance() {
		// Eight 64-pixel frames step along row 384 from column 384 to 832, after the portrait
		// cell.
		return new Animation(0.08f, new TextureRegion(playerSprite, 384, 384, 64, 64), new TextureRegion(playerSprite, 448, 384, 64, 64), new TextureRegion(playerSprite, 512, 384, 64, 64), new TextureRegion(playerSprite, 576, 384, 64, 64), new TextureRegion(playerSprite, 640, 384, 64, 64), new TextureRegion(playerSprite, 704, 384, 64, 64), new TextureRegion(playerSprite, 768, 384, 64, 64), new TextureRegion(playerSprite, 832, 384, 64, 64));
	}

	@Override
	public Animation idle() {
		// The first four cells of row 0 (columns 0 to 192); moveRight continues from column 256 in
		// the same row.
		return new Animation(0.1f, new TextureRegion(playerSprite, 0, 0, 64, 64), new TextureRegion(playerSprite, 64, 0, 64, 64), new TextureRegion(playerSprite, 128, 0, 64, 64), new TextureRegion(playerSprite, 192, 0, 64, 64));
	}

	@Override
	public Animation moveRight() {
		return new Animation(0.1f, new TextureRegion(playerSprite, 256, 0, 64, 64), new TextureRegion(playerSprite, 320, 0, 64, 64), new TextureRegion(playerSprite, 384, 0, 64, 64), new TextureRegion(playerSprite, 448, 0, 64, 64), new TextureRegion(playerSprite, 512, 0, 64, 64), new TextureRegion(playerSprite, 576, 0, 64, 64), new TextureRegion(playerSprite, 640, 0, 64, 64));
	}

	@Override
	public Animation attack1() {
		// Three cells, columns 704 to 832, finish row 0 except the last two cells, which attack2
		// uses.
		return new Animation(0.06f, new TextureRegion(playerSprite, 704, 0, 64, 64), new TextureRegion(playerSprite, 768, 0, 64, 64), new TextureRegion(playerSprite, 832, 0, 64, 64));
	}

	@Override
	public Animation attack2() {
		// The frames run past the right edge of the sheet: 896 and 960 end row 0 at 1024, so the
		// next two frames restart at column 0 of row 64.
		return new Animation(0.06f, new TextureRegion(playerSprite, 896, 0, 64, 64), new TextureRegion(playerSprite, 960, 0, 64, 64), new TextureRegion(playerSprite, 0, 64, 64, 64), new TextureRegion(playerSprite, 64, 64, 64, 64));
	}

	@Override
	public Animation attack3() {
		return new Animation(0.06f, new TextureRegion(playerSprite, 128, 64, 64, 64), new TextureRegion(playerSprite, 192, 64, 64, 64), new TextureRegion(playerSprite, 256, 64, 64, 64), new TextureRegion(playerSprite, 320, 64, 64, 64));
	}

	@Override
	public Animation attack4() {
		// Each x is the previous x plus the previous frame's width: 640+64=704, 704+96=800,
		// 800+96=896, and 896+128 reaches 1024, so the next 128-wide frame moves to column 0 of
		// row 128. It then continues 128, 224 and 288.
		return new Animation(0.06f, new TextureRegion(playerSprite, 384, 64, 64, 64), new TextureRegion(playerSprite, 448, 64, 64, 64), new TextureRegion(playerSprite, 512, 64, 64, 64), new TextureRegion(playerSprite, 576, 64, 64, 64), new TextureRegion(playerSprite, 640, 64, 64, 64), new TextureRegion(playerSprite, 704, 64, 96, 64), new TextureRegion(playerSprite, 800, 64, 96, 64), new TextureRegion(playerSprite, 896, 64, 128, 64), new TextureRegion(playerSprite, 0, 128, 128, 64), new TextureRegion(playerSprite, 128, 128, 96, 64), new TextureRegion(playerSprite, 224, 128, 64, 64), new TextureRegion(playerSprite, 288, 128, 64, 64));
	}

	@Override
	public Animation attack5() {
		// Same packing as attack4: 672+96=768, 768+96=864, 864+128=992. Another 128-wide frame
		// would pass 1024, so it restarts at 0,192 and goes on to 128 and 256.
		return new Animation(0.06f, new TextureRegion(playerSprite, 352, 128, 64, 64), new TextureRegion(playerSprite, 416, 128, 64, 64), new TextureRegion(playerSprite, 480, 128, 64, 64), new TextureRegion(playerSprite, 544, 128, 64, 64), new TextureRegion(playerSprite, 608, 128, 64, 64), new TextureRegion(playerSprite, 672, 128, 96, 64), new TextureRegion(playerSprite, 768, 128, 96, 64), new TextureRegion(playerSprite, 864, 128, 128, 64), new TextureRegion(playerSprite, 0, 192, 128, 64), new TextureRegion(playerSprite, 128, 192, 128, 64), new TextureRegion(playerSprite, 256, 192, 96, 64));
	}

	@Override
	public Animation charge() {
		// Starts at column 64 of row 256, just after guard's second cell at column 0.
		return new Animation(0.2f, new TextureRegion(playerSprite, 64, 256, 64, 64), new TextureRegion(playerSprite, 128, 256, 64, 64), new TextureRegion(playerSprite, 192, 256, 64, 64));
	}

	@Override
	public Animation guard() {
		// The two frames straddle a row break: the last cell of row 192 (928) and the first cell
		// of row 256.
		return new Animation(0.08f, new TextureRegion(playerSprite, 928, 192, 64, 64), new TextureRegion(playerSprite, 0, 256, 64, 64));
	}

	@Override
	public TextureRegion guardBroken() {
		return null;
	}

	@Override
	public TextureRegion hit1() {
		// Hit regions hit1 to hit3, hitFly, hitFall and hitGrounded sit side by side on row 192,
		// at columns 352 to 672 in 64-pixel steps.
		return new TextureRegion(playerSprite, 352, 192, 64, 64);
	}

	@Override
	public TextureRegion hit2() {
		return new TextureRegion(playerSprite, 416, 192, 64, 64);
	}

	@Override
	public TextureRegion hit3() {
		return new TextureRegion(playerSprite, 480, 192, 64, 64);
	}
	
	@Override
	public TextureRegion hit4() {
		return null;
	}

	@Override
	public TextureRegion hitFly() {
		return new TextureRegion(playerSprite, 544, 192, 64, 64);
	}

	@Override
	public TextureRegion hitFall() {
		return new TextureRegion(playerSprite, 608, 192, 64, 64);
	}

	@Override
	public TextureRegion hitGrounded() {
		return new TextureRegion(playerSprite, 672, 192, 64, 64);
	}

	@Override
	public TextureRegion teleport2() {
		return new TextureRegion(playerSprite, 256, 384, 64, 64);
	}
	
	@Override
	public Animation rebound() {
		// Continues row 192 right after hitGrounded (672+64=736) and ends at 864, before guard's
		// cell at 928.
		return new Animation(0.12f, new TextureRegion(playerSprite, 736, 192, 64, 64), new TextureRegion(playerSprite, 800, 192, 64, 64), new TextureRegion(playerSprite, 864, 192, 64, 64));
	}
	
	@Override
	public Animation superAttack() {
		// Widths vary: three 64 cells (256 to 384), then 128-wide at 448, 576 and 704, then
		// 96-wide at 832, so the last 64 cell starts at 832+96=928.
		return new Animation(0.08f, new TextureRegion(playerSprite, 256, 256, 64, 64), new TextureRegion(playerSprite, 320, 256, 64, 64), new TextureRegion(playerSprite, 384, 256, 64, 64), new TextureRegion(playerSprite, 448, 256, 128, 64), new TextureRegion(playerSprite, 576, 256, 128, 64), new TextureRegion(playerSprite, 704, 256, 128, 64), new TextureRegion(playerSprite, 832, 256, 96, 64), new TextureRegion(playerSprite, 928, 256, 64, 64));
	}
	
	@Override
	public Animation ultimateAttack() {
		// Eight frames of row 320 run 0, 64, then 128-wide from 128 up to 896 (ending at 1024).
		// The last two 128-wide frames restart on row 384 at 0 and 128, ending at 256 where
		// teleport2 begins.
		return new Animation(0.08f, new TextureRegion(playerSprite, 0, 320, 64, 64), new TextureRegion(playerSprite, 64, 320, 64, 64), new TextureRegion(playerSprite, 128, 320, 128, 64), new TextureRegion(playerSprite, 256, 320, 128, 64), new TextureRegion(playerSprite, 384, 320, 128, 64), new TextureRegion(playerSprite, 512, 320, 128, 64), new TextureRegion(playerSprite, 640, 320, 128, 64), new TextureRegion(playerSprite, 768, 320, 128, 64), new TextureRegion(playerSprite, 896, 320, 128, 64), new TextureRegion(playerSprite, 0, 384, 128, 64), new TextureRegion(playerSprite, 128, 384, 128, 64));
	}

	/**
	 * This getter and every projectile and sound getter after it return null, so callers get no
	 * region, animation or sound from them for this character.
	 */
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
		return null;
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
