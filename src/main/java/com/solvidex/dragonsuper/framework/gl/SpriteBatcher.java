package com.solvidex.dragonsuper.framework.gl;

import javax.microedition.khronos.opengles.GL10;

import com.solvidex.dragonsuper.framework.impl.GLGraphics;

/**
 * Gathers sprites of one texture and draws them in one call at endBatch. A sprite is given by its
 * centre and size; a negative width or height mirrors it.
 */
public class SpriteBatcher {
	final float[] verticesBuffer;
	int bufferIndex;
	final Vertices vertices;
	int numSprites;
	final int maxSprites;

	public SpriteBatcher(GLGraphics glGraphics, int maxSprites) {
		this.maxSprites = maxSprites;
		this.verticesBuffer = new float[maxSprites * 4 * 4];
		this.vertices = new Vertices(glGraphics, maxSprites * 4, maxSprites * 6);

		short[] indices = new short[maxSprites * 6];
		int len = indices.length;
		short j = 0;
		for (int i = 0; i < len; i += 6, j += 4) {
			indices[i + 0] = (short) (j + 0);
			indices[i + 1] = (short) (j + 1);
			indices[i + 2] = (short) (j + 2);
			indices[i + 3] = (short) (j + 2);
			indices[i + 4] = (short) (j + 3);
			indices[i + 5] = (short) (j + 0);
		}
		vertices.setIndices(indices, 0, indices.length);
	}

	public void beginBatch(Texture texture) {
		texture.bind();
		numSprites = 0;
		bufferIndex = 0;
	}

	public void endBatch() {
		if (numSprites == 0)
			return;
		vertices.setVertices(verticesBuffer, 0, bufferIndex);
		vertices.bind();
		vertices.draw(GL10.GL_TRIANGLES, 0, numSprites * 6);
		vertices.unbind();
	}

	public void drawSprite(float x, float y, float width, float height, TextureRegion region) {
		float halfWidth = width / 2;
		float halfHeight = height / 2;
		addSprite(x - halfWidth, y - halfHeight, x + halfWidth, y - halfHeight,
				x + halfWidth, y + halfHeight, x - halfWidth, y + halfHeight, region);
	}

	/** Draws the sprite turned by angle degrees counterclockwise around its centre */
	public void drawSprite(float x, float y, float width, float height, float angle, TextureRegion region) {
		float halfWidth = width / 2;
		float halfHeight = height / 2;
		float rad = angle * (float) Math.PI / 180;
		float cos = (float) Math.cos(rad);
		float sin = (float) Math.sin(rad);

		addSprite(x + (-halfWidth * cos - (-halfHeight) * sin), y + (-halfWidth * sin + (-halfHeight) * cos),
				x + (halfWidth * cos - (-halfHeight) * sin), y + (halfWidth * sin + (-halfHeight) * cos),
				x + (halfWidth * cos - halfHeight * sin), y + (halfWidth * sin + halfHeight * cos),
				x + (-halfWidth * cos - halfHeight * sin), y + (-halfWidth * sin + halfHeight * cos), region);
	}

	/** Adds the four corners, counterclockwise from the lower left, of one sprite */
	private void addSprite(float x1, float y1, float x2, float y2, float x3, float y3, float x4, float y4,
			TextureRegion region) {
		if (numSprites == maxSprites) {
			// A full batch is drawn and the batch goes on with the same texture
			endBatch();
			numSprites = 0;
			bufferIndex = 0;
		}
		addVertex(x1, y1, region.u1, region.v2);
		addVertex(x2, y2, region.u2, region.v2);
		addVertex(x3, y3, region.u2, region.v1);
		addVertex(x4, y4, region.u1, region.v1);
		numSprites++;
	}

	private void addVertex(float x, float y, float u, float v) {
		verticesBuffer[bufferIndex++] = x;
		verticesBuffer[bufferIndex++] = y;
		verticesBuffer[bufferIndex++] = u;
		verticesBuffer[bufferIndex++] = v;
	}
}
