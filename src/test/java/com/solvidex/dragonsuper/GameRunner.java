package com.solvidex.dragonsuper;

import static org.robolectric.Shadows.shadowOf;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Instant;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSystem;
import org.robolectric.shadows.ShadowToast;

import com.solvidex.dragonsuper.gameLow.MainActivity;
import com.solvidex.dragonsuper.stubs.RecordingGL;

/**
 * Runs the game in Robolectric and does the device's part: builds the launcher activity, hands the
 * GL stand-in to its renderer, pumps frames in real time and delivers a script of lines: `tap X Y`,
 * `hold X Y SECONDS`, `drag X Y X2 Y2`, `back`, `wait SECONDS` (X and Y in the game's 480x320
 * space, origin bottom left). After each line it prints the screen that shows and any new dialog
 * or toast text.
 * Start: mvn -q test -Dtest=GameRunner -Dscript=FILE
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h320dp-land-mdpi")
public class GameRunner {
	static final float FRAME = 1 / 60f;
	public MainActivity game;
	ActivityController<MainActivity> controller;
	GL10 gl;
	ViewGroup view;
	Dialog shownDialog;
	String shownToast;

	@Test
	public void run() throws Exception {
		start();
		for (String line : Files.readAllLines(Paths.get(System.getProperty("script"))))
			if (!line.trim().isEmpty())
				System.out.println(line + " -> " + play(line));
	}

	/** Starts the game as the device would, and lets the loading screen hand over to the title */
	public void start() {
		// The device's decoder: every music file opens as endless sound (a short looping one makes
		// Robolectric's player post twice as many events each time it loops)
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(Integer.MAX_VALUE, 0));
		// The device's clock: Android's time of day is the real one, as the game's calendar is
		SystemClock.setCurrentTimeMillis(Instant.now().toEpochMilli());
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		game = controller.get();
		view = (ViewGroup) game.findViewById(android.R.id.content);
		gl = new RecordingGL().create();
		game.onSurfaceCreated(gl, null);
		game.onSurfaceChanged(gl, 480, 320);
		frames(0.5f);
	}

	/** The device leaves the game and comes back: the activity pauses and resumes, the surface is made again */
	public void pauseAndResume() {
		controller.pause().resume();
		game.onSurfaceCreated(gl, null);
		frames(0.1f);
	}

	/** Plays one script line and tells what shows after it */
	public String play(String line) {
		String[] words = line.trim().split("\\s+");
		switch (words[0]) {
		case "tap":
			touch(MotionEvent.ACTION_DOWN, words);
			frames(0.1f);
			touch(MotionEvent.ACTION_UP, words);
			frames(0.5f);
			break;
		case "hold":
			touch(MotionEvent.ACTION_DOWN, words);
			frames(Float.parseFloat(words[3]));
			touch(MotionEvent.ACTION_UP, words);
			frames(0.1f);
			break;
		case "drag":
			touch(MotionEvent.ACTION_DOWN, words);
			frames(0.1f);
			words = new String[] { "drag", words[3], words[4] };
			touch(MotionEvent.ACTION_MOVE, words);
			frames(0.1f);
			touch(MotionEvent.ACTION_UP, words);
			frames(0.5f);
			break;
		case "back":
			game.onBackPressed();
			frames(0.5f);
			break;
		case "wait":
			frames(Float.parseFloat(words[1]));
			break;
		default:
			throw new IllegalArgumentException("Unknown line: " + line);
		}
		return shows();
	}

	/** The screen that shows, then any dialog or toast shown since the last look */
	public String shows() {
		StringBuilder shows = new StringBuilder(game.getCurrentScreen().getClass().getSimpleName());
		Dialog dialog = ShadowDialog.getLatestDialog();
		if (dialog != null && dialog != shownDialog && dialog.isShowing()) {
			shownDialog = dialog;
			TextView title = dialog.findViewById(android.support.v7.appcompat.R.id.alertTitle);
			TextView message = dialog.findViewById(android.R.id.message);
			shows.append(" | dialog: ").append(title.getText()).append(" / ").append(message.getText());
		}
		String toast = ShadowToast.getTextOfLatestToast();
		if (toast != null && !toast.equals(shownToast)) {
			shownToast = toast;
			shows.append(" | toast: ").append(toast);
		}
		return shows.toString();
	}

	/** Draws frames for the given seconds of real time, running what other threads posted */
	public void frames(float seconds) {
		long end = System.nanoTime() + (long) (seconds * 1e9);
		do {
			game.onDrawFrame(gl);
			shadowOf(Looper.getMainLooper()).idle();
			try {
				Thread.sleep((long) (FRAME * 1000));
			} catch (InterruptedException e) {
				throw new RuntimeException(e);
			}
			// Android's clock keeps up with the real one, which the game's frames and calendar follow
			SystemClock.sleep(Math.max(0, Instant.now().toEpochMilli() - ShadowSystem.currentTimeMillis()));
		} while (System.nanoTime() < end);
	}

	private void touch(int action, String[] words) {
		long now = SystemClock.uptimeMillis();
		float x = Float.parseFloat(words[1]);
		float y = 320 - Float.parseFloat(words[2]);
		view.getChildAt(0).dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
	}
}
