/*
 * Supplies one fighter's still frames, animations and sounds, all cut from a single sprite sheet
 * that the constructor loads into playerSprite. Every accessor builds new TextureRegion or
 * Animation objects on each call, using fixed pixel rectangles of the sheet. Most cells are 64x64
 * and laid out left to right in rows 64 pixels apart. The ultimate attack uses larger cells
 * further down. The constructor must run before any accessor, because every region reads
 * playerSprite and the sound methods read glGame.
 */
package com.solvidex.dragonsuper.gameLow.fightingAssets;

import javax.microedition.khronos.opengles.GL10;

import com.solvidex.dragonsuper.framework.Sound;
import com.solvidex.dragonsuper.framework.gl.Animation;
import com.solvidex.dragonsuper.framework.gl.Texture;
import com.solvidex.dragonsuper.framework.gl.TextureRegion;
import com.solvidex.dragonsuper.framework.impl.GLGame;

public class ItachiAssets extends FightingAssets {

	

	/**
	 * Nearest-neighbour filtering keeps the small pixel frames sharp when they are drawn scaled up
	 * instead of blurring them.
	 */
	public ItachiAssets(GLGame glGame) {
		super(glGame);
		// The sound accessors at the end reach the audio system through this stored game.
		this.glGame = glGame;
		playerSprite = new Texture(glGame, "itachi.png", GL10.GL_NEAREST);
	}

	@Override
	public Texture Texture() {
		return playerSprite;
	}

	@Override
	public TextureRegion playerImage() {
		// The still portrait sits at x 512 of the y 1408 row, which is cell 512 / 64 = 8, the
		// ninth cell, just after the eight entrance frames.
		return new TextureRegion(playerSprite, 512, 1408, 64, 64);
	}

	@Override
	public Animation entrance() {
		// Eight cells step by 64 from x 0 to 448 along the y 1408 row, so at 0.05 per frame one
		// pass spans 8 * 0.05 = 0.4.
		return new Animation(0.05f, new TextureRegion(playerSprite, 0, 1408, 64,
				64), new TextureRegion(playerSprite, 64, 1408, 64, 64),
				new TextureRegion(playerSprite, 128, 1408, 64, 64),
				new TextureRegion(playerSprite, 192, 1408, 64, 64),
				new TextureRegion(playerSprite, 256, 1408, 64, 64),
				new TextureRegion(playerSprite, 320, 1408, 64, 64),
				new TextureRegion(playerSprite, 384, 1408, 64, 64),
				new TextureRegion(playerSprite, 448, 1408, 64, 64));
	}

	@Override
	public Animation idle() {
		// Idle uses the first three cells of the top row, and the walk cycle continues from x 192
		// on that same row.
		return new Animation(0.1f, new TextureRegion(playerSprite, 0, 0, 64, 64),
				new TextureRegion(playerSprite, 64, 0, 64, 64),
				new TextureRegion(playerSprite, 128, 0, 64, 64));
	}

	@Override
	public Animation moveRight() {
		// Only a rightward walk is cut here; the drawing code mirrors it for leftward movement by
		// passing a negative width.
		return new Animation(0.1f, new TextureRegion(playerSprite, 192, 0, 64,
				64), new TextureRegion(playerSprite, 256, 0, 64, 64),
				new TextureRegion(playerSprite, 320, 0, 64, 64),
				new TextureRegion(playerSprite, 384, 0, 64, 64),
				new TextureRegion(playerSprite, 448, 0, 64, 64),
				new TextureRegion(playerSprite, 512, 0, 64, 64),
				new TextureRegion(playerSprite, 576, 0, 64, 64),
				new TextureRegion(playerSprite, 640, 0, 64, 64));
	}

	@Override
	public Animation attack1() {
		// Row 0 ends here: the four cells 704 to 896 plus the 960 cell used by attack2 fill the
		// row up to x 1024.
		return new Animation(0.05f, new TextureRegion(playerSprite, 704, 0, 64,
				64), new TextureRegion(playerSprite, 768, 0, 64, 64),
				new TextureRegion(playerSprite, 832, 0, 64, 64),
				new TextureRegion(playerSprite, 896, 0, 64, 64));
	}

	@Override
	public Animation attack2() {
		// The sequence wraps across rows: it starts at the last cell of row 0 (x 960) and then
		// continues from x 0 on the y 64 row.
		return new Animation(0.05f, new TextureRegion(playerSprite, 960, 0, 64,
				64), new TextureRegion(playerSprite, 0, 64, 64, 64),
				new TextureRegion(playerSprite, 64, 64, 64, 64), new TextureRegion(
						playerSprite, 128, 64, 64, 64), new TextureRegion(
						playerSprite, 192, 64, 64, 64), new TextureRegion(
						playerSprite, 256, 64, 64, 64));
	}

	@Override
	public Animation attack3() {
		return new Animation(0.05f, new TextureRegion(playerSprite, 320, 64, 64,
				64), new TextureRegion(playerSprite, 384, 64, 64, 64),
				new TextureRegion(playerSprite, 448, 64, 64, 64),
				new TextureRegion(playerSprite, 512, 64, 64, 64),
				new TextureRegion(playerSprite, 576, 64, 64, 64));
	}

	@Override
	public Animation attack4() {
		return new Animation(0.05f, new TextureRegion(playerSprite, 640, 64, 64,
				64), new TextureRegion(playerSprite, 704, 64, 64, 64),
				new TextureRegion(playerSprite, 768, 64, 64, 64),
				new TextureRegion(playerSprite, 832, 64, 64, 64),
				new TextureRegion(playerSprite, 896, 64, 64, 64));
	}

	@Override
	public Animation attack5() {
		// Thirteen frames at the fastest rate, 0.035. The first six are 64 wide. The last seven
		// are 96 wide and step by 96 from x 320, so the final one spans 896 to 992.
		return new Animation(0.035f, new TextureRegion(playerSprite, 960, 64, 64,
				64), new TextureRegion(playerSprite, 0, 128, 64, 64),
				new TextureRegion(playerSprite, 64, 128, 64, 64),
				new TextureRegion(playerSprite, 128, 128, 64, 64),
				new TextureRegion(playerSprite, 192, 128, 64, 64),
				new TextureRegion(playerSprite, 256, 128, 64, 64), new TextureRegion(
						playerSprite, 320, 128, 96, 64), new TextureRegion(
						playerSprite, 416, 128, 96, 64), new TextureRegion(
						playerSprite, 512, 128, 96, 64), new TextureRegion(
						playerSprite, 608, 128, 96, 64), new TextureRegion(
						playerSprite, 704, 128, 96, 64), new TextureRegion(
						playerSprite, 800, 128, 96, 64), new TextureRegion(
						playerSprite, 896, 128, 96, 64));
	}

	@Override
	public Animation charge() {
		// Two frames at 0.2 each give a slow alternation of 0.4 per cycle.
		return new Animation(0.2f, new TextureRegion(playerSprite, 512, 192, 64,
				64), new TextureRegion(playerSprite, 576, 192, 64, 64));
	}

	@Override
	public Animation guard() {
		return new Animation(0.1f, new TextureRegion(playerSprite, 640, 192, 64,
				64), new TextureRegion(playerSprite, 704, 192, 64, 64));
	}

	@Override
	public TextureRegion guardBroken() {
		// A broken guard shows the same 128,192 rectangle as hit3. Each call still returns a fresh
		// region object.
		return hit3();
	}

	@Override
	public TextureRegion hit1() {
		return new TextureRegion(playerSprite, 0, 192, 64, 64);
	}

	@Override
	public TextureRegion hit2() {
		return new TextureRegion(playerSprite, 64, 192, 64, 64);
	}

	@Override
	public TextureRegion hit3() {
		return new TextureRegion(playerSprite, 128, 192, 64, 64);
	}

	@Override
	public TextureRegion hit4() {
		// hit4 has no cell of its own and reuses hit3's rectangle.
		return hit3();
	}

	@Override
	public TextureRegion hitFly() {
		// hitFly and hitFall return the same 192,192 cell.
		return new TextureRegion(playerSprite, 192, 192, 64, 64);
	}

	@Override
	public TextureRegion hitFall() {
		return new TextureRegion(playerSprite, 192, 192, 64, 64);
	}

	@Override
	public TextureRegion hitGrounded() {
		return new TextureRegion(playerSprite, 256, 192, 64, 64);
	}

	@Override
	public TextureRegion teleport2() {
		// This cell is next to the portrait at x 576 on the y 1408 row.
		return new TextureRegion(playerSprite, 576, 1408, 64, 64);
	}

	@Override
	public Animation rebound() {
		return new Animation(0.12f, new TextureRegion(playerSprite, 320, 192, 64,
				64), new TextureRegion(playerSprite, 384, 192, 64, 64),
				new TextureRegion(playerSprite, 448, 192, 64, 64));
	}

	@Override
	public Animation superAttack() {
		// Twelve frames in total. Four finish the y 192 row, then x 0 of the y 256 row follows,
		// then cell 64,256 repeats seven times, holding that pose for 7 * 0.05 = 0.35.
		return new Animation(0.05f, new TextureRegion(playerSprite, 768, 192, 64,
				64), new TextureRegion(playerSprite, 832, 192, 64, 64),
				new TextureRegion(playerSprite, 896, 192, 64, 64),
				new TextureRegion(playerSprite, 960, 192, 64, 64),

				new TextureRegion(playerSprite, 0, 256, 64, 64),
				new TextureRegion(playerSprite, 64, 256, 64, 64),
				new TextureRegion(playerSprite, 64, 256, 64, 64),
				new TextureRegion(playerSprite, 64, 256, 64, 64),
				new TextureRegion(playerSprite, 64, 256, 64, 64),
				new TextureRegion(playerSprite, 64, 256, 64, 64),
				new TextureRegion(playerSprite, 64, 256, 64, 64),
				new TextureRegion(playerSprite, 64, 256, 64, 64));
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
		// Four cells on the y 256 row from x 192 to 384, run at 0.08 per frame.
		return new Animation(0.08f, new TextureRegion(playerSprite, 192, 256, 64,
				64), new TextureRegion(playerSprite, 256, 256, 64, 64),
				new TextureRegion(playerSprite, 320, 256, 64, 64),
				new TextureRegion(playerSprite, 384, 256, 64, 64));
	}

	@Override
	public Animation ultimateProjectile2() {
		// Seven cells continue the same row from x 448 to 832.
		return new Animation(0.05f, new TextureRegion(playerSprite, 448, 256, 64,
				64), new TextureRegion(playerSprite, 512, 256, 64, 64),
				new TextureRegion(playerSprite, 576, 256, 64, 64),
				new TextureRegion(playerSprite, 640, 256, 64, 64),
				new TextureRegion(playerSprite, 704, 256, 64, 64),
				new TextureRegion(playerSprite, 768, 256, 64, 64),
				new TextureRegion(playerSprite, 832, 256, 64, 64));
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
	public Animation ultimateAttack() {
		// The frames grow as the attack plays: one 64x64 cell, then six 160x160 cells on row y
		// 320, three 256x224 on y 480, two 384x224 each on y 704 and y 928, and two 512x224 on y
		// 1152. The rows stack without overlap: 320 + 160 = 480, 480 + 224 = 704, and so on, until
		// 1152 + 224 = 1376, which lies above the y 1408 entrance row.
		return new Animation(0.04f, new TextureRegion(playerSprite, 128, 256, 64,
				64), new TextureRegion(playerSprite, 0, 320, 160, 160),
				new TextureRegion(playerSprite, 160, 320, 160, 160),
				new TextureRegion(playerSprite, 320, 320, 160, 160),
				new TextureRegion(playerSprite, 480, 320, 160, 160),
				new TextureRegion(playerSprite, 640, 320, 160, 160),
				new TextureRegion(playerSprite, 800, 320, 160, 160),
				new TextureRegion(playerSprite, 0, 480, 256, 224),
				new TextureRegion(playerSprite, 256, 480, 256, 224),
				new TextureRegion(playerSprite, 512, 480, 256, 224),
				new TextureRegion(playerSprite, 0, 704, 384, 224),
				new TextureRegion(playerSprite, 384, 704, 384, 224),
				new TextureRegion(playerSprite, 0, 928, 384, 224),
				new TextureRegion(playerSprite, 384, 928, 384, 224),
				new TextureRegion(playerSprite, 0, 1152, 512, 224),
				new TextureRegion(playerSprite, 512, 1152, 512, 224));
	}

	@Override
	public Sound chargeIntro() {
		// Each of these sound accessors asks the game's audio for a new Sound from the named file
		// on every call rather than returning a stored one.
		return glGame.getAudio().newSound("chargeintro.ogg");
	}

	@Override
	public Sound chargeLoop() {
		return glGame.getAudio().newSound("chargeloop.ogg");
	}

	@Override
	public Sound chaticPoint() {
		return glGame.getAudio().newSound("chaticpoint.ogg");
	}

	

}
