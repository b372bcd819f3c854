/*
 * Sets up the GL projection so the fixed world area around position fills the whole view, and
 * converts touch pixels into those world units. The projection takes position when
 * setViewportAndMatrices runs, while touchToWorld reads it at each call, so after moving position
 * call setViewportAndMatrices again before drawing.
 */
package com.solvidex.dragonsuper.framework.gl;

import javax.microedition.khronos.opengles.GL10;

import com.solvidex.dragonsuper.framework.impl.GLGraphics;
import com.solvidex.dragonsuper.framework.math.Vector2;

/** An orthographic camera of a fixed frustum centred on position */
public class Camera2D {
	public final Vector2 position;
	public final float frustumWidth;
	public final float frustumHeight;
	final GLGraphics glGraphics;

	public Camera2D(GLGraphics glGraphics, float frustumWidth, float frustumHeight) {
		this.glGraphics = glGraphics;
		this.frustumWidth = frustumWidth;
		this.frustumHeight = frustumHeight;
		this.position = new Vector2(frustumWidth / 2, frustumHeight / 2);
	}

	public void setViewportAndMatrices() {
		GL10 gl = glGraphics.getGL();
		gl.glViewport(0, 0, glGraphics.getWidth(), glGraphics.getHeight());
		gl.glMatrixMode(GL10.GL_PROJECTION);
		gl.glLoadIdentity();
		// Near 1 and far -1 keep sprites drawn at z 0 inside the clip range.
		gl.glOrthof(position.x - frustumWidth / 2, position.x + frustumWidth / 2,
				position.y - frustumHeight / 2, position.y + frustumHeight / 2, 1, -1);
		gl.glMatrixMode(GL10.GL_MODELVIEW);
		gl.glLoadIdentity();
	}

	/** Turns a touch in the view's pixels (origin top left) into world units (origin bottom left) */
	public void touchToWorld(Vector2 touch) {
		touch.x = (touch.x / glGraphics.getWidth()) * frustumWidth;
		// Touch y grows downwards, world y upwards, hence the flip.
		touch.y = (1 - touch.y / glGraphics.getHeight()) * frustumHeight;
		// With a 480 by 320 frustum, a 960 by 640 view and position at 240, 160, a touch at 480,
		// 160 gives 240, 240 before this line, and adding position then subtracting half the
		// frustum leaves 240, 240.
		touch.add(position).sub(frustumWidth / 2, frustumHeight / 2);
	}
}
