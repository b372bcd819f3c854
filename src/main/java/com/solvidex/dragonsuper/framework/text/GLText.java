package com.solvidex.dragonsuper.framework.text;

import javax.microedition.khronos.opengles.GL10;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;

import com.solvidex.dragonsuper.framework.gl.SpriteBatcher;
import com.solvidex.dragonsuper.framework.gl.Texture;
import com.solvidex.dragonsuper.framework.gl.TextureRegion;
import com.solvidex.dragonsuper.framework.impl.GLGraphics;

/**
 * Text in a TrueType font from the assets: load draws the printable ASCII characters into one
 * texture, and the draw methods put them on screen through a sprite batcher, between begin and
 * end. Positions are in world units; draw starts at the lower left of the text.
 */
public class GLText {
	static final int CHAR_START = 32;
	static final int CHAR_END = 126;
	static final int CHAR_COUNT = CHAR_END - CHAR_START + 1;
	static final int COLUMNS = 16;

	GL10 gl;
	AssetManager assets;
	SpriteBatcher batcher;
	Texture texture;
	final TextureRegion[] charRegions = new TextureRegion[CHAR_COUNT];
	final float[] charWidths = new float[CHAR_COUNT];
	int cellWidth, cellHeight;

	public GLText(GL10 gl, AssetManager assets) {
		this.gl = gl;
		this.assets = assets;
		batcher = new SpriteBatcher(new GLGraphics(gl), 64);
	}

	/** Draws the font file at the given size (pixels) into the texture, each cell padded */
	public void load(String file, int size, int padX, int padY) {
		Paint paint = new Paint();
		paint.setAntiAlias(true);
		paint.setTextSize(size);
		paint.setColor(0xffffffff);
		paint.setTypeface(Typeface.createFromAsset(assets, file));
		Paint.FontMetrics metrics = paint.getFontMetrics();
		// At least the size: a host without real fonts gives no metrics
		float fontHeight = (float) Math.ceil(Math.max(size, Math.abs(metrics.bottom) + Math.abs(metrics.top)));
		float fontDescent = (float) Math.ceil(Math.abs(metrics.descent));

		float maxWidth = 0;
		for (int i = 0; i < CHAR_COUNT; i++) {
			charWidths[i] = paint.measureText(String.valueOf((char) (CHAR_START + i)));
			maxWidth = Math.max(maxWidth, charWidths[i]);
		}
		cellWidth = (int) Math.ceil(maxWidth) + 2 * padX;
		cellHeight = (int) fontHeight + 2 * padY;

		int rows = (CHAR_COUNT + COLUMNS - 1) / COLUMNS;
		Bitmap bitmap = Bitmap.createBitmap(COLUMNS * cellWidth, rows * cellHeight, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		for (int i = 0; i < CHAR_COUNT; i++) {
			int x = (i % COLUMNS) * cellWidth;
			int y = (i / COLUMNS) * cellHeight;
			canvas.drawText(String.valueOf((char) (CHAR_START + i)), x + padX,
					y + cellHeight - 1 - fontDescent - padY, paint);
		}
		texture = new Texture(new GLGraphics(gl), bitmap, GL10.GL_LINEAR);
		for (int i = 0; i < CHAR_COUNT; i++)
			charRegions[i] = new TextureRegion(texture, (i % COLUMNS) * cellWidth,
					(i / COLUMNS) * cellHeight, cellWidth, cellHeight);
	}

	public void begin() {
		begin(1, 1, 1, 1);
	}

	/** Starts drawing in the given colour */
	public void begin(float red, float green, float blue, float alpha) {
		gl.glColor4f(red, green, blue, alpha);
		batcher.beginBatch(texture);
	}

	public void end() {
		batcher.endBatch();
		gl.glColor4f(1, 1, 1, 1);
	}

	/** Frees the font's texture */
	public void dispose() {
		texture.dispose();
	}

	public void draw(String text, float x, float y) {
		for (int i = 0; i < text.length(); i++) {
			int c = index(text.charAt(i));
			batcher.drawSprite(x + cellWidth / 2f, y + cellHeight / 2f, cellWidth, cellHeight, charRegions[c]);
			x += charWidths[c];
		}
	}

	/** Draws the text centred on x and y */
	public void drawC(String text, float x, float y) {
		draw(text, x - getLength(text) / 2, y - cellHeight / 2f);
	}

	/** Draws the text centred on x */
	public void drawCX(String text, float x, float y) {
		draw(text, x - getLength(text) / 2, y);
	}

	/** Draws the text centred on y */
	public void drawCY(String text, float x, float y) {
		draw(text, x, y - cellHeight / 2f);
	}

	/** Draws the text so that it ends at x */
	public void drawRight(String text, float x, float y) {
		draw(text, x - getLength(text), y);
	}

	private float getLength(String text) {
		float length = 0;
		for (int i = 0; i < text.length(); i++)
			length += charWidths[index(text.charAt(i))];
		return length;
	}

	/** The cell of a character; one the font texture lacks shows as '?' */
	private int index(char c) {
		return c >= CHAR_START && c <= CHAR_END ? c - CHAR_START : '?' - CHAR_START;
	}
}
