package com.solvidex.dragonsuper.gameLow.fightingAssets;

import javax.microedition.khronos.opengles.GL10;

import com.solvidex.dragonsuper.framework.Sound;
import com.solvidex.dragonsuper.framework.gl.Animation;
import com.solvidex.dragonsuper.framework.gl.Texture;
import com.solvidex.dragonsuper.framework.gl.TextureRegion;
import com.solvidex.dragonsuper.framework.impl.GLGame;

/**
 * The one sheet layout shared by the fighters that have no art of their own. The sheet is 512 x
 * 512: eight rows of eight 64 x 64 cells, one animation after another along a row.
 * <pre>
 * row 0 (y 0):   idle 0-3, moveRight 4-7
 * row 1 (y 64):  attack1 0-3, attack2 4-7
 * row 2 (y 128): attack3 0-3, attack4 4-7
 * row 3 (y 192): attack5 0-3, entrance 4-7
 * row 4 (y 256): superAttack 0-5, charge 6-7
 * row 5 (y 320): ultimateAttack 0-5, rebound 6-7
 * row 6 (y 384): hit1, hit2, hit3, hit4, hitFly, hitFall, hitGrounded, guard
 * row 7 (y 448): playerImage 0, teleport2 1, superProjectile1 2, ultimateProjectile1 3-4
 * </pre>
 * guardBroken reuses the hit3 cell; the other projectile slots and the sounds are null.
 */
public class PlainFighterAssets extends FightingAssets {
	/** The side of one cell in sheet pixels */
	static final int CELL = 64;

	public PlainFighterAssets(GLGame glGame, String sheetFile) {
		super(glGame);
		playerSprite = new Texture(glGame, sheetFile, GL10.GL_NEAREST);
	}

	/** The cell at the given row and column */
	TextureRegion cell(int row, int column) {
		return new TextureRegion(playerSprite, column * CELL, row * CELL, CELL, CELL);
	}

	/** count cells of one row, from firstColumn on, each shown for duration seconds */
	Animation cells(float duration, int row, int firstColumn, int count) {
		TextureRegion[] frames = new TextureRegion[count];
		for (int i = 0; i < count; i++)
			frames[i] = cell(row, firstColumn + i);
		return new Animation(duration, frames);
	}

	@Override
	public Texture Texture() {
		return playerSprite;
	}

	@Override
	public TextureRegion playerImage() {
		return cell(7, 0);
	}

	@Override
	public Animation entrance() {
		return cells(0.1f, 3, 4, 4);
	}

	@Override
	public Animation idle() {
		return cells(0.1f, 0, 0, 4);
	}

	@Override
	public Animation moveRight() {
		return cells(0.1f, 0, 4, 4);
	}

	@Override
	public Animation attack1() {
		return cells(0.06f, 1, 0, 4);
	}

	@Override
	public Animation attack2() {
		return cells(0.06f, 1, 4, 4);
	}

	@Override
	public Animation attack3() {
		return cells(0.06f, 2, 0, 4);
	}

	@Override
	public Animation attack4() {
		return cells(0.06f, 2, 4, 4);
	}

	@Override
	public Animation attack5() {
		return cells(0.06f, 3, 0, 4);
	}

	@Override
	public Animation charge() {
		return cells(0.2f, 4, 6, 2);
	}

	@Override
	public Animation guard() {
		return cells(0.1f, 6, 7, 1);
	}

	@Override
	public TextureRegion guardBroken() {
		return hit3();
	}

	@Override
	public TextureRegion hit1() {
		return cell(6, 0);
	}

	@Override
	public TextureRegion hit2() {
		return cell(6, 1);
	}

	@Override
	public TextureRegion hit3() {
		return cell(6, 2);
	}

	@Override
	public TextureRegion hit4() {
		return cell(6, 3);
	}

	@Override
	public TextureRegion hitFly() {
		return cell(6, 4);
	}

	@Override
	public TextureRegion hitFall() {
		return cell(6, 5);
	}

	@Override
	public TextureRegion hitGrounded() {
		return cell(6, 6);
	}

	@Override
	public TextureRegion teleport2() {
		return cell(7, 1);
	}

	@Override
	public Animation rebound() {
		return cells(0.12f, 5, 6, 2);
	}

	@Override
	public Animation superAttack() {
		return cells(0.1f, 4, 0, 6);
	}

	@Override
	public Animation ultimateAttack() {
		return cells(0.1f, 5, 0, 6);
	}

	@Override
	public TextureRegion superProjectile1() {
		return cell(7, 2);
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
		return cells(0.1f, 7, 3, 2);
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
