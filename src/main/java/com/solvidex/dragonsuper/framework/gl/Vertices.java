/*
 * Holds sprite geometry in native-order direct buffers that GL can read. setVertices and
 * setIndices fill them, bind points GL's vertex and texture coordinate arrays into the interleaved
 * x, y, u, v data, draw issues indexed primitives, and unbind turns the arrays off. A draw needs
 * bind before it and unbind after it.
 */
package com.solvidex.dragonsuper.framework.gl;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

import javax.microedition.khronos.opengles.GL10;

import com.solvidex.dragonsuper.framework.impl.GLGraphics;

/** Textured 2D vertices (x, y, u, v) and their indices in direct buffers */
public class Vertices {
	final GLGraphics glGraphics;
	/**
	 * Bytes per vertex: four floats of four bytes each, which is also the stride GL steps by.
	 */
	final int vertexSize = 4 * 4;
	final FloatBuffer vertices;
	final ShortBuffer indices;

	public Vertices(GLGraphics glGraphics, int maxVertices, int maxIndices) {
		this.glGraphics = glGraphics;
		vertices = ByteBuffer.allocateDirect(maxVertices * vertexSize)
				.order(ByteOrder.nativeOrder()).asFloatBuffer();
		// Two bytes per short index.
		indices = ByteBuffer.allocateDirect(maxIndices * 2)
				.order(ByteOrder.nativeOrder()).asShortBuffer();
	}

	public void setVertices(float[] vertices, int offset, int length) {
		this.vertices.clear();
		this.vertices.put(vertices, offset, length);
		// flip sets the limit to what was put, so GL reads only the new data from position 0.
		this.vertices.flip();
	}

	public void setIndices(short[] indices, int offset, int length) {
		this.indices.clear();
		this.indices.put(indices, offset, length);
		this.indices.flip();
	}

	public void bind() {
		GL10 gl = glGraphics.getGL();
		gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
		vertices.position(0);
		gl.glVertexPointer(2, GL10.GL_FLOAT, vertexSize, vertices);
		gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		// Texture coordinates start two floats into each vertex; GL takes the buffer's current
		// position as the start of the array.
		vertices.position(2);
		gl.glTexCoordPointer(2, GL10.GL_FLOAT, vertexSize, vertices);
	}

	public void draw(int primitiveType, int offset, int numVertices) {
		GL10 gl = glGraphics.getGL();
		indices.position(offset);
		gl.glDrawElements(primitiveType, numVertices, GL10.GL_UNSIGNED_SHORT, indices);
	}

	public void unbind() {
		GL10 gl = glGraphics.getGL();
		gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		gl.glDisableClientState(GL10.GL_VERTEX_ARRAY);
	}
}
