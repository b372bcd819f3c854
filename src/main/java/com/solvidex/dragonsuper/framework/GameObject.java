package com.solvidex.dragonsuper.framework;

import com.solvidex.dragonsuper.framework.math.Rectangle;
import com.solvidex.dragonsuper.framework.math.Vector2;

/** An object at a position, with bounds of its size centred on it */
public class GameObject {
	public final Vector2 position;
	public final Rectangle bounds;

	public GameObject(float x, float y, float width, float height) {
		this.position = new Vector2(x, y);
		this.bounds = new Rectangle(x - width / 2, y - height / 2, width, height);
	}
}
