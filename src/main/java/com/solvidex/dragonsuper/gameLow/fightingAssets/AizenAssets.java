/*
 * Maps one fighter's sprite sheet into frames: every override cuts TextureRegions out of a single
 * texture loaded from "aizen.png". Still poses come back as one region; moving states come back as
 * an Animation built from a per-frame duration and an ordered region list. Each call builds new
 * region and Animation objects rather than returning cached ones. Several projectile and sound
 * slots return null. Coordinates are pixels as x, y, width, height on the sheet, mostly on
 * 64-pixel rows.
 */
package com.solvidex.dragonsuper.gameLow.fightingAssets;

import javax.microedition.khronos.opengles.GL10;

import com.solvidex.dragonsuper.framework.Sound;
import com.solvidex.dragonsuper.framework.gl.Animation;
import com.solvidex.dragonsuper.framework.gl.Texture;
import com.solvidex.dragonsuper.framework.gl.TextureRegion;
import com.solvidex.dragonsuper.framework.impl.GLGame;

public class AizenAssets extends FightingAssets{


	public AizenAssets(GLGame glGame) {
		super(glGame);
		this.glGame = glGame;
		// GL_NEAREST keeps hard pixel edges when the animation code draws these regions at 2x.
		playerSprite = new Texture(glGame, "aizen.png", GL10.GL_NEAREST);
	}

	@Override
	public Texture Texture() {
		// Returns the sheet loaded in the constructor, the one every region below is cut from.
		return playerSprite;
	}

	@Override
	public TextureRegion playerImage() {
		return new TextureRegion(playerSprite, 448, 320 , 64, 64);
	}
	
	@Override
	public Animation entrance() {
		// Nine 64x96 frames along row 384, stepping 64 pixels; at 0.06 s each the entrance lasts
		// 0.54 s.
		return new Animation(0.06f,
				new TextureRegion(playerSprite, 0, 384 , 64, 96),
				new TextureRegion(playerSprite, 64, 384 , 64, 96),
				new TextureRegion(playerSprite, 128, 384 , 64, 96),
				new TextureRegion(playerSprite, 192, 384 , 64, 96),
				new TextureRegion(playerSprite, 256, 384 , 64, 96),
				new TextureRegion(playerSprite, 320, 384 , 64, 96),
				new TextureRegion(playerSprite, 384, 384 , 64, 96),
				new TextureRegion(playerSprite, 448, 384 , 64, 96),
				new TextureRegion(playerSprite, 512, 384 , 64, 96));
	}
	
	@Override
	public Animation idle() {
		// Four frames at 0.1 s, so the idle loop repeats every 0.4 s.
		return new Animation(0.1f, new TextureRegion(playerSprite, 0, 0 , 64, 64),
				new TextureRegion(playerSprite, 64, 0 , 64, 64),
				new TextureRegion(playerSprite, 128, 0 , 64, 64),
				new TextureRegion(playerSprite, 192, 0 , 64, 64));
	}

	@Override
	public Animation moveRight() {
		return new Animation(0.1f, new TextureRegion(playerSprite, 256, 0 , 64, 64),
				new TextureRegion(playerSprite, 320, 0 , 64, 64),
				new TextureRegion(playerSprite, 384, 0 , 64, 64),
				new TextureRegion(playerSprite, 448, 0 , 64, 64),
				new TextureRegion(playerSprite, 512, 0 , 64, 64),
				new TextureRegion(playerSprite, 576, 0 , 64, 64),
				new TextureRegion(playerSprite, 640, 0 , 64, 64),
				new TextureRegion(playerSprite, 704, 0 , 64, 64));
	}

	
	@Override
	public Animation attack1() {
		// Seven 96-wide frames that wrap from row 0 (x 768, 864) onto row 64 at x 0, so the sheet
		// is at least 960 pixels wide.
		return new Animation(0.03f,
				new TextureRegion(playerSprite, 768, 0 , 96, 64),
                new TextureRegion(playerSprite, 864, 0 , 96, 64),
                new TextureRegion(playerSprite, 0, 64 , 96, 64),
                new TextureRegion(playerSprite, 96, 64 , 96, 64),
                new TextureRegion(playerSprite, 192, 64 , 96, 64),
                new TextureRegion(playerSprite, 288, 64 , 96, 64),
                new TextureRegion(playerSprite, 384, 64 , 96, 64));
	}

	@Override
	public Animation attack2() {
		// Row 64 fits four 128-wide frames from x 480 (ending at 992) before wrapping to row 128.
		return new Animation(0.03f,
				new TextureRegion(playerSprite, 480, 64 , 128, 64),
				new TextureRegion(playerSprite, 608, 64, 128, 64),
				new TextureRegion(playerSprite, 736, 64, 128, 64),
				new TextureRegion(playerSprite, 864, 64, 128, 64),
				new TextureRegion(playerSprite, 0, 128, 128, 64),
				new TextureRegion(playerSprite, 128, 128, 128, 64),
				new TextureRegion(playerSprite, 256, 128, 128, 64));
	}

	@Override
	public Animation attack3() {
		// Six frames at 0.03 s, so the whole swing takes 0.18 s.
		return new Animation(0.03f,
				new TextureRegion(playerSprite, 384, 128, 128, 64),
				new TextureRegion(playerSprite, 512, 128, 128, 64),
				new TextureRegion(playerSprite, 640, 128, 128, 64),
				new TextureRegion(playerSprite, 768, 128, 128, 64),
				new TextureRegion(playerSprite, 896, 128, 128, 64),
				new TextureRegion(playerSprite, 0, 192, 128, 64));
	}

	@Override
	public Animation attack4() {
		// Frame 0 is a 64x64 region on row 256 and the other four are 96x64;
		// AizenAnimation.attack4 draws frame 0 narrower to match.
		return new Animation(0.03f,
				new TextureRegion(playerSprite, 480, 256, 64, 64),
				new TextureRegion(playerSprite, 128, 192, 96, 64),
				new TextureRegion(playerSprite, 224, 192, 96, 64),
				new TextureRegion(playerSprite, 320, 192, 96, 64),
				new TextureRegion(playerSprite, 416, 192, 96, 64));
	}

	@Override
	public Animation attack5() {
		// Row 192 skips x 800, the cell used by superProjectile1.
		return new Animation(0.03f,
				new TextureRegion(playerSprite, 512, 192, 96, 64),
				new TextureRegion(playerSprite, 608, 192, 96, 64),
				new TextureRegion(playerSprite, 704, 192, 96, 64),
				new TextureRegion(playerSprite, 896, 192, 96, 64),
				new TextureRegion(playerSprite, 0, 256, 96, 64));
	}

	@Override
	public Animation charge() {
		return new Animation(0.1f,
				new TextureRegion(playerSprite, 608, 256, 64, 64),
				new TextureRegion(playerSprite, 672, 256, 64, 64));
	}

	@Override
	public Animation guard() {
		// Two frames at 0.08 s; the animation code plays this once through getNonLoopingFrame.
		return new Animation(0.08f,
				new TextureRegion(playerSprite, 736, 256, 64, 64),
				new TextureRegion(playerSprite, 800, 256, 64, 64));
	}
	
	@Override
	public TextureRegion guardBroken() {
		// Builds a new region identical to hit3 instead of defining its own cell.
		return hit3();
	}

	@Override
	public TextureRegion hit1() {
		return new TextureRegion(playerSprite, 96, 256 , 64, 64);
	}
	

	@Override
	public TextureRegion hit2() {
		return new TextureRegion(playerSprite, 160, 256 , 64, 64);
	}
	
	
	@Override
	public TextureRegion hit3() {
		return new TextureRegion(playerSprite, 224, 256 , 64, 64);
	}
	
	@Override
	public TextureRegion hit4() {
		return new TextureRegion(playerSprite, 288, 256 , 64, 64);
	}

	@Override
	public TextureRegion hitFly() {
		// Same cell as hit4, so flying back and the fourth hit look the same.
		return new TextureRegion(playerSprite, 288, 256 , 64, 64);
	}

	@Override
	public TextureRegion hitFall() {
		return new TextureRegion(playerSprite, 352, 256 , 64, 64);
	}

	@Override
	public TextureRegion hitGrounded() {
		return new TextureRegion(playerSprite, 416, 256 , 64, 64);
	}
	
	@Override
	public TextureRegion teleport2() {
		return new TextureRegion(playerSprite, 512, 320 , 64, 64);
	}
	
	@Override
	public Animation rebound() {
		// Its first frame is the same cell as attack4's first frame.
		return new Animation(0.12f,
				new TextureRegion(playerSprite, 480, 256 , 64, 64),
				new TextureRegion(playerSprite, 544, 256 , 64, 64));
	}

	@Override
	public Animation superAttack() {
		// Ten frames where indices 3–8 repeat the cell at (64, 320), holding the pose for 6 x 0.06
		// = 0.36 s while the animation code draws the projectile over frames 4–8.
		return new Animation(0.06f,
				new TextureRegion(playerSprite, 864, 256 , 64, 64),
				new TextureRegion(playerSprite, 928, 256, 64, 64),
				new TextureRegion(playerSprite, 0, 320 , 64, 64),
				new TextureRegion(playerSprite, 64, 320 , 64, 64),
				new TextureRegion(playerSprite, 64, 320 , 64, 64),
				new TextureRegion(playerSprite, 64, 320 , 64, 64),
				new TextureRegion(playerSprite, 64, 320 , 64, 64),
				new TextureRegion(playerSprite, 64, 320 , 64, 64),
				new TextureRegion(playerSprite, 64, 320 , 64, 64),
				new TextureRegion(playerSprite, 128, 320 , 64, 64));
	}

	@Override
	public Animation ultimateAttack() {
		// Ten frames looping over four cells in row 320; index 9 is the last, and AizenAnimation
		// checks frame 9 for launch and contact.
		return new Animation(0.06f,
				new TextureRegion(playerSprite, 192, 320 , 64, 64),
				new TextureRegion(playerSprite, 256, 320 , 64, 64),
				new TextureRegion(playerSprite, 320, 320 , 64, 64),
				new TextureRegion(playerSprite, 384, 320 , 64, 64),
				new TextureRegion(playerSprite, 192, 320 , 64, 64),
				new TextureRegion(playerSprite, 256, 320 , 64, 64),
				new TextureRegion(playerSprite, 320, 320 , 64, 64),
				new TextureRegion(playerSprite, 384, 320 , 64, 64),
				new TextureRegion(playerSprite, 320, 320 , 64, 64),
				new TextureRegion(playerSprite, 384, 320 , 64, 64));
	}


	@Override
	public TextureRegion superProjectile1() {
		// This 96x64 cell is the gap skipped in the attack5 row.
		return new TextureRegion(playerSprite,800 , 192 , 96, 64);
	}

	@Override
	public TextureRegion superProjectile2() {
		return new TextureRegion(playerSprite,480,512,128,96);
	}

	@Override
	public TextureRegion superProjectile3() {
		return null;
	}

	@Override
	public Animation ultimateProjectile1() {
		// Five 128x96 frames, which AizenAnimation.superAttack draws at 256x192 (2x) over body
		// frames 4–8.
		return new Animation(0.06f,
				new TextureRegion(playerSprite,576 ,320 ,128, 96),
				new TextureRegion(playerSprite,704, 320 , 128, 96),
				new TextureRegion(playerSprite,832 ,320 ,128, 96),
				new TextureRegion(playerSprite,576 ,416 ,128, 96),
				new TextureRegion(playerSprite,704 ,416 ,128, 96));
	}

	@Override
	public Animation ultimateProjectile2() {
		// Seven 96x224 frames whose last two repeat the first cell; they are drawn at 192x448 (2x)
		// as the ultimate's beam.
		return new Animation(0.06f,
				new TextureRegion(playerSprite,0 ,480 ,96, 224),
				new TextureRegion(playerSprite,96 ,480 ,96, 224),
				new TextureRegion(playerSprite,192 ,480 ,96, 224),
				new TextureRegion(playerSprite,288 ,480 ,96, 224),
				new TextureRegion(playerSprite,384 ,480 ,96, 224),
				new TextureRegion(playerSprite,0 ,480 ,96, 224),
				new TextureRegion(playerSprite,0 ,480 ,96, 224));
	}

	@Override
	public Animation ultimateProjectile3() {
		// Callers receive null from this slot and from the other null-returning slots in this
		// class.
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
