/*
 * Adds a velocity vector to a game object's position and bounds; nothing in this class moves it.
 */
package com.solvidex.dragonsuper.framework;

import com.solvidex.dragonsuper.framework.math.Vector2;

/** A game object that moves */
public class DynamicGameObject extends GameObject {
	public final Vector2 velocity;

	public DynamicGameObject(float x, float y, float width, float height) {
		super(x, y, width, height);
		velocity = new Vector2();
	}
}
