/*
 * A mutable 2D point whose set, add and sub change this object in place and return it, so calls
 * can chain; the no-argument constructor starts at (0, 0).
 */
package com.solvidex.dragonsuper.framework.math;

public class Vector2 {
	public float x, y;

	public Vector2() {
	}

	public Vector2(float x, float y) {
		this.x = x;
		this.y = y;
	}

	public Vector2 set(float x, float y) {
		this.x = x;
		this.y = y;
		return this;
	}

	public Vector2 set(Vector2 other) {
		return set(other.x, other.y);
	}

	public Vector2 add(float x, float y) {
		this.x += x;
		this.y += y;
		return this;
	}

	public Vector2 add(Vector2 other) {
		return add(other.x, other.y);
	}

	public Vector2 sub(float x, float y) {
		this.x -= x;
		this.y -= y;
		return this;
	}

	/**
	 * Straight-line distance to (x, y): from (0, 0) to (3, 4) gives sqrt(9 + 16) = 5.
	 */
	public float dist(float x, float y) {
		float distX = this.x - x;
		float distY = this.y - y;
		return (float) Math.sqrt(distX * distX + distY * distY);
	}
}
