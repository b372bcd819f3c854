package com.solvidex.dragonsuper.framework.math;

import android.graphics.Point;

public class OverlapTester {
	public static boolean overlapRectangles(Rectangle r1, Rectangle r2) {
		return r1.lowerLeft.x < r2.lowerLeft.x + r2.width
				&& r1.lowerLeft.x + r1.width > r2.lowerLeft.x
				&& r1.lowerLeft.y < r2.lowerLeft.y + r2.height
				&& r1.lowerLeft.y + r1.height > r2.lowerLeft.y;
	}

	public static boolean pointInCircle(Circle c, Vector2 p) {
		return pointInCircle(c, p.x, p.y);
	}

	public static boolean pointInCircle(Circle c, float x, float y) {
		return c.center.dist(x, y) <= c.radius;
	}

	public static boolean pointInRectangle(Rectangle r, Vector2 p) {
		return pointInRectangle(r, p.x, p.y);
	}

	public static boolean pointInRectangle(Rectangle r, float x, float y) {
		return r.lowerLeft.x <= x && r.lowerLeft.x + r.width >= x
				&& r.lowerLeft.y <= y && r.lowerLeft.y + r.height >= y;
	}

	/** Whether p lies inside the four-sided polygon (on the same side of all four edges) */
	public static boolean pointInPolygon(Polygon polygon, Vector2 p) {
		boolean anyPositive = false, anyNegative = false;
		for (int i = 0; i < 4; i++) {
			Vector2 a = polygon.vertices[i];
			Vector2 b = polygon.vertices[(i + 1) % 4];
			float cross = side(a.x, a.y, b.x, b.y, p.x, p.y);
			anyPositive |= cross > 0;
			anyNegative |= cross < 0;
		}
		return !(anyPositive && anyNegative);
	}

	/** Whether p lies inside the triangle a, b, c (its edges included) */
	public static boolean pointInTriangle(Point a, Point b, Point c, Point p) {
		float d1 = side(a.x, a.y, b.x, b.y, p.x, p.y);
		float d2 = side(b.x, b.y, c.x, c.y, p.x, p.y);
		float d3 = side(c.x, c.y, a.x, a.y, p.x, p.y);
		boolean hasNegative = d1 < 0 || d2 < 0 || d3 < 0;
		boolean hasPositive = d1 > 0 || d2 > 0 || d3 > 0;
		return !(hasNegative && hasPositive);
	}

	/** Which side of the line a-b the point p is on: positive left, negative right, 0 on it */
	private static float side(float ax, float ay, float bx, float by, float px, float py) {
		return (bx - ax) * (py - ay) - (by - ay) * (px - ax);
	}
}
