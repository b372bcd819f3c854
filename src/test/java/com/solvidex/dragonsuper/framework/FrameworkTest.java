/*
 * Checks framework pieces with small hand-worked cases: camera touch mapping, overlap tests right
 * at their edges, texture coordinates and frame choice of Animation, and when Counter adds time.
 * Only the camera test starts the whole game, for its GLGraphics.
 */
package com.solvidex.dragonsuper.framework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Point;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.solvidex.dragonsuper.GameRunner;
import com.solvidex.dragonsuper.framework.gl.Animation;
import com.solvidex.dragonsuper.framework.gl.Camera2D;
import com.solvidex.dragonsuper.framework.gl.Counter;
import com.solvidex.dragonsuper.framework.gl.Texture;
import com.solvidex.dragonsuper.framework.gl.TextureRegion;
import com.solvidex.dragonsuper.framework.impl.GLGraphics;
import com.solvidex.dragonsuper.framework.math.Circle;
import com.solvidex.dragonsuper.framework.math.OverlapTester;
import com.solvidex.dragonsuper.framework.math.Polygon;
import com.solvidex.dragonsuper.framework.math.Rectangle;
import com.solvidex.dragonsuper.framework.math.Vector2;
import com.solvidex.dragonsuper.stubs.RecordingGL;

/** The framework's rules that the screens rely on */
@RunWith(RobolectricTestRunner.class)
public class FrameworkTest {

	@Test
	@Config(qualifiers = "w480dp-h320dp-land-mdpi")
	public void touchToWorldFlipsYAndFollowsTheCamera() {
		// A GameRunner made by hand does not bring its own config, so this method carries the
		// 480x320 qualifiers itself.
		GameRunner runner = new GameRunner();
		runner.start();
		Camera2D cam = new Camera2D(runner.game.getGLGraphics(), 480, 320);
		Vector2 touch = new Vector2(30, 20);
		cam.touchToWorld(touch);
		assertEquals(30, touch.x, 0.001f);
		// Screen y counts down from the top and world y up, so 320 - 20 = 300.
		assertEquals(300, touch.y, 0.001f);

		cam.position.x = 400;
		touch.set(30, 20);
		cam.touchToWorld(touch);
		// A 480 wide view centred on x 400 starts at 160, so the touch lands at 160 + 30 = 190.
		assertEquals(190, touch.x, 0.001f);
	}

	@Test
	public void overlapTestsIncludeEdgesAndExcludeOutside() {
		Rectangle button = new Rectangle(10, 10, 20, 10);
		// The button spans x 10 to 30 and y 10 to 20, so its top right corner at 30, 20 counts as
		// inside.
		assertTrue(OverlapTester.pointInRectangle(button, new Vector2(30, 20)));
		assertFalse(OverlapTester.pointInRectangle(button, new Vector2(31, 15)));
		assertTrue(OverlapTester.overlapRectangles(button, new Rectangle(29, 19, 5, 5)));
		// A rectangle that only touches the right edge at x 30 is not an overlap.
		assertFalse(OverlapTester.overlapRectangles(button, new Rectangle(30, 10, 5, 5)));

		Circle circle = new Circle(0, 0, 20);
		// 12*12 + 16*16 = 400 = 20*20, a point right on the circle, which counts; 15, 15 gives 450
		// and falls outside.
		assertTrue(OverlapTester.pointInCircle(circle, 12, 16));
		assertFalse(OverlapTester.pointInCircle(circle, 15, 15));

		// The dragon den button of location select: drawn centred on 119, 161
		Polygon slanted = new Polygon(49, 171, 69, 192, 79, 40);
		assertTrue(OverlapTester.pointInPolygon(slanted, new Vector2(119, 161)));
		assertFalse(OverlapTester.pointInPolygon(slanted, new Vector2(50, 130)));

		Point a = new Point(0, 0), b = new Point(10, 20), c = new Point(20, 0);
		assertTrue(OverlapTester.pointInTriangle(a, b, c, new Point(10, 5)));
		// The left edge from 0,0 to 10,20 sits at x 7.5 when y is 15, so x 2 lies outside it.
		assertFalse(OverlapTester.pointInTriangle(a, b, c, new Point(2, 15)));
	}

	@Test
	public void animationLoopsAndClampsFrames() {
		Texture sheet = new Texture(new GLGraphics(new RecordingGL().create()),
				Bitmap.createBitmap(64, 16, Bitmap.Config.ARGB_8888), 0);
		TextureRegion first = new TextureRegion(sheet, 0, 0, 16, 16);
		TextureRegion second = new TextureRegion(sheet, 16, 0, 16, 16);
		TextureRegion third = new TextureRegion(sheet, 32, 0, 16, 16);
		// The third cell covers x 32 to 48 of a 64 wide sheet: 32/64 = 0.5 and 48/64 = 0.75.
		assertEquals(0.5f, third.u1, 0.0001f);
		assertEquals(0.75f, third.u2, 0.0001f);

		Animation animation = new Animation(0.1f, first, second, third);
		assertSame(second, animation.getLoopingFrame(0.15f));
		// 0.31 s is frame 3, which wraps to 0 of three frames; getLoopingFrame also leaves that
		// index in frameNumber.
		assertSame(first, animation.getLoopingFrame(0.31f));
		assertEquals(0, animation.frameNumber);
		// 7 s is far past the last frame, so getKeyFrame stays on it instead of looping.
		assertSame(third, animation.getKeyFrame(7));
	}

	@Test
	public void counterCountsOnlyWhileStarted() {
		Counter counter = new Counter();
		counter.updateCounter(1);
		assertEquals(0, counter.getCounterTime(), 0);

		counter.startCounter();
		counter.updateCounter(0.25f);
		counter.stopCounter();
		counter.updateCounter(1);
		assertFalse(counter.isCounterCounting());
		assertEquals(0.25f, counter.getCounterTime(), 0);

		counter.resetCounter();
		assertTrue(counter.isCounterCounting());
		assertEquals(0, counter.getCounterTime(), 0);
	}
}
