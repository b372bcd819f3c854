/*
 * Loads an image into a GL texture, then binds or deletes it through the GL of GLGraphics, so
 * those calls belong on the thread that owns the context. The id lives only as long as that
 * context, which is why reload uploads the image again. The pixel width and height are kept so
 * TextureRegion can turn pixel rectangles into 0 to 1 coordinates.
 */
package com.solvidex.dragonsuper.framework.gl;

import java.io.IOException;
import java.io.InputStream;

import javax.microedition.khronos.opengles.GL10;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLUtils;

import com.solvidex.dragonsuper.framework.impl.GLGame;
import com.solvidex.dragonsuper.framework.impl.GLGraphics;

/** An image from the assets uploaded to the GPU, filtered with the given GL filter both ways */
public class Texture {
	GLGraphics glGraphics;
	GLGame glGame;
	String fileName;
	int textureId;
	int filter;
	public int width;
	public int height;

	public Texture(GLGame glGame, String fileName, int filter) {
		this.glGame = glGame;
		this.glGraphics = glGame.getGLGraphics();
		this.fileName = fileName;
		this.filter = filter;
		load();
	}

	/** A texture of an image drawn in code */
	public Texture(GLGraphics glGraphics, Bitmap bitmap, int filter) {
		this.glGraphics = glGraphics;
		this.filter = filter;
		upload(bitmap);
	}

	private void load() {
		InputStream in = null;
		try {
			in = glGame.getFileIO().readAsset(fileName);
			upload(BitmapFactory.decodeStream(in));
		} catch (IOException e) {
			// Asset errors become unchecked, so a missing file fails the construction at once.
			throw new RuntimeException("Couldn't load texture '" + fileName + "'", e);
		} finally {
			if (in != null)
				try {
					in.close();
				} catch (IOException e) {
				}
		}
	}

	private void upload(Bitmap bitmap) {
		GL10 gl = glGraphics.getGL();
		int[] textureIds = new int[1];
		gl.glGenTextures(1, textureIds, 0);
		textureId = textureIds[0];
		// The size is read here, before the bitmap is recycled below; TextureRegion divides by it.
		width = bitmap.getWidth();
		height = bitmap.getHeight();
		bind();
		GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, bitmap, 0);
		// Filter settings apply to the texture bound just above, so bind must come first.
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, filter);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, filter);
		// Unbinds so later texture calls don't change this texture by accident.
		gl.glBindTexture(GL10.GL_TEXTURE_2D, 0);
		// The pixels now live in GL, so the bitmap's memory is released and callers must not use
		// the bitmap afterwards.
		bitmap.recycle();
	}

	/** Loads the image again after the GL context was lost */
	public void reload() {
		load();
	}

	public void bind() {
		glGraphics.getGL().glBindTexture(GL10.GL_TEXTURE_2D, textureId);
	}

	public void dispose() {
		GL10 gl = glGraphics.getGL();
		gl.glBindTexture(GL10.GL_TEXTURE_2D, textureId);
		int[] textureIds = { textureId };
		gl.glDeleteTextures(1, textureIds, 0);
	}
}
