package com.solvidex.dragonsuper.framework.math;

/**
 * A four-sided slanted button: the left side runs from (x1, y1) to (x2, y2), and the right side is
 * the left side moved width to the right and height down.
 */
public class Polygon {
	public final Vector2[] vertices = new Vector2[4];

	public Polygon(float x1, float y1, float x2, float y2, float width, float height) {
		vertices[0] = new Vector2(x1, y1);
		vertices[1] = new Vector2(x2, y2);
		vertices[2] = new Vector2(x2 + width, y2 - height);
		vertices[3] = new Vector2(x1 + width, y1 - height);
	}
}
