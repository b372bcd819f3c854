/*
 * Loads one fighter's sprite sheet from speedosonic.png with nearest-neighbour filtering and cuts
 * every frame out of it. Each method cuts pixel rectangles into a TextureRegion, or into an
 * Animation with a fixed per-frame duration. Nothing is cached, so every call returns new objects.
 * Body frames are 64 by 64 on a grid 1024 pixels wide, and attacks that reach forward use wider
 * frames. Several slots return null where this fighter has no region or sound.
 */
package com.solvidex.dragonsuper.gameLow.fightingAssets;

import javax.microedition.khronos.opengles.GL10;

import com.solvidex.dragonsuper.framework.Sound;
import com.solvidex.dragonsuper.framework.gl.Animation;
import com.solvidex.dragonsuper.framework.gl.Texture;
import com.solvidex.dragonsuper.framework.gl.TextureRegion;
import com.solvidex.dragonsuper.framework.impl.GLGame;

public class SpeedOSonicAssets extends FightingAssets {
	public SpeedOSonicAssets(GLGame glGame) {
		super(glGame);
		this.glGame = glGame;
		playerSprite = new Texture(glGame, "speedosonic.png", GL10.GL_NEAREST);
	}
	
	@Override
	public Texture Texture() {
		return playerSprite;
	}
	
	@Override
	public TextureRegion playerImage() {
		// Portrait frame at x 640 on the row at y 320, beside the entrance frames.
		return new TextureRegion(playerSprite, 640, 320, 64, 64);
	}
	
	@Override
	public Animation entrance() {
		// Four entrance frames continue the same row from x 768 to 960, at 0.1 s each.
		return new Animation (0.1f,
				new TextureRegion(playerSprite, 768, 320, 64, 64),
				new TextureRegion(playerSprite, 832, 320, 64, 64),
				new TextureRegion(playerSprite, 896, 320, 64, 64),
				new TextureRegion(playerSprite, 960, 320, 64, 64));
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
		// Eight walk frames fill x 256 to 704 on the top row, right after the four idle frames,
		// giving 0.8 s per cycle.
		return new Animation(0.1f,
				new TextureRegion(playerSprite, 256, 0, 64, 64),
				new TextureRegion(playerSprite, 320, 0, 64, 64),			
				new TextureRegion(playerSprite, 384, 0, 64, 64),
				new TextureRegion(playerSprite, 448, 0, 64, 64),
				new TextureRegion(playerSprite, 512, 0, 64, 64),
				new TextureRegion(playerSprite, 576, 0, 64, 64),			
				new TextureRegion(playerSprite, 640, 0, 64, 64),
				new TextureRegion(playerSprite, 704, 0, 64, 64));
	}

	@Override
	public Animation attack1() {
		// Six frames at 0.06 s; after x 960 the row wraps to x 0 on the next row at y 64.
		return new Animation(0.06f,
				new TextureRegion(playerSprite, 768, 0, 64, 64),
				new TextureRegion(playerSprite, 832, 0, 64, 64),			
				new TextureRegion(playerSprite, 896, 0, 64, 64),
				new TextureRegion(playerSprite, 960, 0, 64, 64),
				new TextureRegion(playerSprite, 0, 64, 64, 64),
				new TextureRegion(playerSprite, 64, 64, 64, 64));
	}	

	@Override
	public Animation attack2() {
		// Frames are 128 wide, twice the body width, and the animation class draws them at 256.
		return new Animation(0.06f,
				new TextureRegion(playerSprite, 128, 64, 128, 64),
				new TextureRegion(playerSprite, 256, 64, 128, 64),				
				new TextureRegion(playerSprite, 384, 64, 128, 64),
				new TextureRegion(playerSprite, 512, 64, 128, 64),
				new TextureRegion(playerSprite, 640, 64, 128, 64),
				new TextureRegion(playerSprite, 768, 64, 128, 64));
	}

	@Override
	public Animation attack3() {
		// The first frame sits at x 896 and the rest wrap to the row at y 128.
		return new Animation(0.06f,
				new TextureRegion(playerSprite, 896, 64, 128, 64),
				new TextureRegion(playerSprite, 0, 128, 128, 64),
				new TextureRegion(playerSprite, 128, 128, 128, 64),
				new TextureRegion(playerSprite, 256, 128, 128, 64),
				new TextureRegion(playerSprite, 384, 128, 128, 64));
	}

	@Override
	public Animation attack4() {
		return new Animation(0.06f,
				new TextureRegion(playerSprite, 512, 128, 64, 64),
				new TextureRegion(playerSprite, 576, 128, 64, 64),
				new TextureRegion(playerSprite, 640, 128, 64, 64),
				new TextureRegion(playerSprite, 704, 128, 64, 64),
				new TextureRegion(playerSprite, 768, 128, 64, 64),
				new TextureRegion(playerSprite, 832, 128, 64, 64));	
	}
	
	@Override
	public Animation attack5() {
		// Frames are 96 wide; x 896 plus 96 reaches 992, so the rest start again at x 0 on the row
		// at y 192.
		return new Animation(0.06f,
				new TextureRegion(playerSprite, 896, 128, 96, 64),
				new TextureRegion(playerSprite, 0, 192, 96, 64),
				new TextureRegion(playerSprite, 96, 192, 96, 64),
				new TextureRegion(playerSprite, 192, 192, 96, 64),
				new TextureRegion(playerSprite, 288, 192, 96, 64),
				new TextureRegion(playerSprite, 384, 192, 96, 64),
				new TextureRegion(playerSprite, 480, 192, 96, 64));
	}
	
	@Override
	public Animation charge() {
		// Two frames at 0.12 s, a slower cycle than the attacks.
		return new Animation(0.12f,
				new TextureRegion(playerSprite, 320, 256, 64, 64),
				new TextureRegion(playerSprite, 384, 256, 64, 64));	
	}
	
	@Override
	public Animation guard() {
		return new Animation (0.12f,
				new TextureRegion(playerSprite, 192, 256, 64, 64),
				new TextureRegion(playerSprite, 256, 256, 64, 64));

	}
	
	@Override
	public TextureRegion guardBroken() {
		// Returns null; the animation class uses the third hit pose for a broken guard.
		return null;
	}

	@Override
	public TextureRegion hit1() {
		return new TextureRegion(playerSprite, 576, 192, 64, 64);
	}	
	
	@Override
	public TextureRegion hit2() {		
		return new TextureRegion(playerSprite, 640, 192, 64, 64);
	}
	
	@Override
	public TextureRegion hit3() {		
		return new TextureRegion(playerSprite, 704, 192, 64, 64);
	}
	
	@Override
	public TextureRegion hit4() {		
		// Calls hit3, so hit4 gets a new region with the same rectangle.
		return hit3();
	}
	
	@Override
	public TextureRegion hitFly() {		
		return new TextureRegion(playerSprite, 768, 192, 64, 64);
	}
	
	@Override
	public TextureRegion hitFall() {		
		return new TextureRegion(playerSprite, 832, 192, 64, 64);
	}
	
	@Override
	public TextureRegion hitGrounded() {		
		return new TextureRegion(playerSprite, 896, 192, 64, 64);
	}
	
	@Override
	public TextureRegion teleport2() {
		return new TextureRegion(playerSprite, 704, 320, 64, 64);
	}
	
	@Override
	public Animation rebound() {
		// Four frames that wrap from x 960 on y 192 to the row at y 256.
		return new Animation(0.12f,
				new TextureRegion(playerSprite, 960, 192, 64, 64),
				new TextureRegion(playerSprite, 0, 256, 64, 64),
				new TextureRegion(playerSprite, 64, 256, 64, 64),
				new TextureRegion(playerSprite, 128, 256, 64, 64));
	}
	
	@Override
	public Animation superAttack() {
		// Ten frames at 0.05 s. The region at x 768 repeats as indices 5 to 8, so the pose holds
		// while the projectile travels after its release at frame 5 in the animation class. Index
		// 9 is the last pose.
		return new Animation(0.05f,
				new TextureRegion(playerSprite, 448, 256, 64, 64),
				new TextureRegion(playerSprite, 512, 256, 64, 64),
				new TextureRegion(playerSprite, 576, 256, 64, 64),
				new TextureRegion(playerSprite, 640, 256, 64, 64),
				new TextureRegion(playerSprite, 704, 256, 64, 64),
				new TextureRegion(playerSprite, 768, 256, 64, 64),
				new TextureRegion(playerSprite, 768, 256, 64, 64),
				new TextureRegion(playerSprite, 768, 256, 64, 64),
				new TextureRegion(playerSprite, 768, 256, 64, 64),
				new TextureRegion(playerSprite, 832, 256, 64, 64));
	}
	
	@Override
	public Animation ultimateAttack() {
		// Eight 128-wide frames at 0.06 s; the first two regions appear twice, alternating, before
		// the rest of the row at y 320.
		return new Animation(0.06f,		
				new TextureRegion(playerSprite, 896, 256, 128, 64),				
				new TextureRegion(playerSprite, 0, 320, 128, 64),				
				new TextureRegion(playerSprite, 896, 256, 128, 64),				
				new TextureRegion(playerSprite, 0, 320, 128, 64),				
				new TextureRegion(playerSprite, 128, 320, 128, 64),
				new TextureRegion(playerSprite, 256, 320, 128, 64),
				new TextureRegion(playerSprite, 384, 320, 128, 64),
				new TextureRegion(playerSprite, 512, 320, 128, 64));
	}
	
	@Override
	public TextureRegion superProjectile1() {
		// Returns null, as do the other superProjectile slots and ultimateProjectile4.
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
		// Four 96 by 96 frames at 0.04 s, the fastest cycle here, on the row at y 384.
		return new Animation(0.04f,
				new TextureRegion(playerSprite, 0, 384, 96, 96),
				new TextureRegion(playerSprite, 96, 384, 96, 96),				
				new TextureRegion(playerSprite, 192, 384, 96, 96),				
				new TextureRegion(playerSprite, 288, 384, 96, 96));
	}
	
	@Override
	public Animation ultimateProjectile2() {
		// Four narrow 32 by 64 frames continue the row at y 384 from x 384.
		return new Animation(0.05f,
		new TextureRegion(playerSprite, 384, 384, 32, 64),
		new TextureRegion(playerSprite, 416, 384, 32, 64),
		new TextureRegion(playerSprite, 448, 384, 32, 64),
		new TextureRegion(playerSprite, 480, 384, 32, 64));

	}
	
	@Override
	public Animation ultimateProjectile3() {
		// Five 64 by 64 frames follow at x 512 to 768 on the same row.
		return new Animation(0.05f,
		new TextureRegion(playerSprite, 512, 384, 64, 64),
		new TextureRegion(playerSprite, 576, 384, 64, 64),
		new TextureRegion(playerSprite, 640, 384, 64, 64),
		new TextureRegion(playerSprite, 704, 384, 64, 64),
		new TextureRegion(playerSprite, 768, 384, 64, 64));

	}
	
	@Override
	public Animation ultimateProjectile4() {
		return null;
	} 
	
	//sound effects
		@Override
		public Sound chargeIntro() { 
			// No sounds are supplied; all three sound slots return null.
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
