package com.solvidex.dragonsuper.framework.impl;

import javax.microedition.khronos.opengles.GL10;

import android.opengl.GLSurfaceView;

/** The GL context of the surface and its size in pixels */
public class GLGraphics {
	GLSurfaceView glView;
	GL10 gl;

	GLGraphics(GLSurfaceView glView) {
		this.glView = glView;
	}

	public GL10 getGL() {
		return gl;
	}

	/** Graphics over a GL context the caller was given, for drawing that needs no view size */
	public GLGraphics(GL10 gl) {
		this.gl = gl;
	}

	void setGL(GL10 gl) {
		this.gl = gl;
	}

	public int getWidth() {
		return glView.getWidth();
	}

	public int getHeight() {
		return glView.getHeight();
	}
}
