/*
 * A circle by centre and radius, used by OverlapTester's point tests.
 */
package com.solvidex.dragonsuper.framework.math;

public class Circle {
	public final Vector2 center = new Vector2();
	public float radius;

	public Circle(float x, float y, float radius) {
		this.center.set(x, y);
		this.radius = radius;
	}
}
