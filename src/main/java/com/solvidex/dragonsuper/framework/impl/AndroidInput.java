/*
 * Registers itself as the view's touch and key listener, turns Android events into the framework's
 * event records on the UI thread and buffers them. The game thread takes them with getTouchEvents
 * and getKeyEvents, which swap in a fresh list, so each event is handed over once. This object's
 * lock guards both buffers.
 */
package com.solvidex.dragonsuper.framework.impl;

import java.util.ArrayList;
import java.util.List;

import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnKeyListener;
import android.view.View.OnTouchListener;

import com.solvidex.dragonsuper.framework.Input;

/**
 * Collects the view's touches (every pointer) and keys as they come, and hands them over once
 * per frame.
 */
public class AndroidInput implements Input, OnTouchListener, OnKeyListener {
	List<TouchEvent> touchEventsBuffer = new ArrayList<TouchEvent>();
	List<KeyEvent> keyEventsBuffer = new ArrayList<KeyEvent>();

	public AndroidInput(View view) {
		view.setOnTouchListener(this);
		view.setOnKeyListener(this);
		// The view must be focusable in touch mode to receive key events.
		view.setFocusableInTouchMode(true);
		view.requestFocus();
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		synchronized (this) {
			int action = event.getActionMasked();
			// The pointer that went down or up; moves ignore it and report every pointer.
			int pointerIndex = event.getActionIndex();
			int type;
			switch (action) {
			case MotionEvent.ACTION_DOWN:
			case MotionEvent.ACTION_POINTER_DOWN:
				type = TouchEvent.TOUCH_DOWN;
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_POINTER_UP:
			// A cancelled gesture is reported as a lift, so screens don't keep a pointer held
			// down.
			case MotionEvent.ACTION_CANCEL:
				type = TouchEvent.TOUCH_UP;
				break;
			case MotionEvent.ACTION_MOVE:
				// A move reports every pointer that is down
				for (int i = 0; i < event.getPointerCount(); i++)
					addTouchEvent(TouchEvent.TOUCH_DRAGGED, event, i);
				return true;
			default:
				// Other actions, such as hover, are consumed without being recorded.
				return true;
			}
			addTouchEvent(type, event, pointerIndex);
			return true;
		}
	}

	private void addTouchEvent(int type, MotionEvent event, int pointerIndex) {
		TouchEvent touchEvent = new TouchEvent();
		touchEvent.type = type;
		// A finger's id stays fixed while its index can change as other fingers lift.
		touchEvent.pointer = event.getPointerId(pointerIndex);
		touchEvent.x = (int) event.getX(pointerIndex);
		touchEvent.y = (int) event.getY(pointerIndex);
		touchEventsBuffer.add(touchEvent);
	}

	@Override
	public boolean onKey(View v, int keyCode, android.view.KeyEvent event) {
		// ACTION_MULTIPLE carries repeated keys; it is passed on without being recorded.
		if (event.getAction() == android.view.KeyEvent.ACTION_MULTIPLE)
			return false;
		synchronized (this) {
			KeyEvent keyEvent = new KeyEvent();
			keyEvent.keyCode = keyCode;
			keyEvent.type = event.getAction() == android.view.KeyEvent.ACTION_DOWN
					? KeyEvent.KEY_DOWN : KeyEvent.KEY_UP;
			keyEventsBuffer.add(keyEvent);
		}
		// Returning false lets the system still handle the key, so the back key reaches the
		// activity.
		return false;
	}

	@Override
	public List<TouchEvent> getTouchEvents() {
		synchronized (this) {
			// The caller owns the returned list; events from here on go to the new buffer.
			List<TouchEvent> touchEvents = touchEventsBuffer;
			touchEventsBuffer = new ArrayList<TouchEvent>();
			return touchEvents;
		}
	}

	@Override
	public List<KeyEvent> getKeyEvents() {
		synchronized (this) {
			List<KeyEvent> keyEvents = keyEventsBuffer;
			keyEventsBuffer = new ArrayList<KeyEvent>();
			return keyEvents;
		}
	}
}
