/*
 * Plain event records for key and touch input, and the lists a screen reads them from each frame.
 */
package com.solvidex.dragonsuper.framework;

import java.util.List;

public interface Input {
	public static class KeyEvent {
		public static final int KEY_DOWN = 0;
		public static final int KEY_UP = 1;

		public int type;
		public int keyCode;
	}

	public static class TouchEvent {
		public static final int TOUCH_DOWN = 0;
		public static final int TOUCH_UP = 1;
		public static final int TOUCH_DRAGGED = 2;

		public int type;
		public int x, y;
		/**
		 * Identifies the finger, so down, drag and up events of one touch can be matched.
		 */
		public int pointer;
	}

	public List<KeyEvent> getKeyEvents();

	public List<TouchEvent> getTouchEvents();
}
