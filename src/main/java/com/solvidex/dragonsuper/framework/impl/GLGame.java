package com.solvidex.dragonsuper.framework.impl;

import java.util.Calendar;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import android.app.Activity;
import android.content.Context;
import android.opengl.GLSurfaceView;
import android.opengl.GLSurfaceView.Renderer;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import com.solvidex.dragonsuper.framework.Audio;
import com.solvidex.dragonsuper.framework.FileIO;
import com.solvidex.dragonsuper.framework.Game;
import com.solvidex.dragonsuper.framework.Input;
import com.solvidex.dragonsuper.framework.Screen;
import com.solvidex.dragonsuper.gameLow.CharactersDataReader;

/**
 * The activity and the renderer of the game: each frame it updates and presents the current
 * screen; touches and the back key go to that screen. Every call into a screen holds this game's
 * lock, so the UI thread (pause, back key) never runs a screen while the GL thread draws it.
 */
public abstract class GLGame extends Activity implements Game, Renderer {
	enum GLGameState {
		Initialized, Running, Paused, Finished
	}

	GLSurfaceView glView;
	GLGraphics glGraphics;
	Audio audio;
	Input input;
	FileIO fileIO;
	Screen screen;
	GLGameState state = GLGameState.Initialized;
	long startTime = System.nanoTime();

	/** The context dialogs and settings use */
	public Context mContext;
	/** The time the game was started, for the daily bonus */
	public Calendar calendar;
	/** The characters table, opened by the launcher activity */
	public CharactersDataReader charactersDataReader;
	/** Which screen shows: 0 intro, 1 character select, 2 match */
	public int currentScreen;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		mContext = this;
		calendar = Calendar.getInstance();
		glView = new GLSurfaceView(this);
		glView.setRenderer(this);
		setContentView(glView);

		glGraphics = new GLGraphics(glView);
		fileIO = new AndroidFileIO(this);
		audio = new AndroidAudio(this);
		input = new AndroidInput(glView);
	}

	@Override
	public void onResume() {
		super.onResume();
		glView.onResume();
	}

	@Override
	public void onSurfaceCreated(GL10 gl, EGLConfig config) {
		glGraphics.setGL(gl);
		synchronized (this) {
			if (state == GLGameState.Initialized)
				screen = getStartScreen();
			state = GLGameState.Running;
			screen.resume();
			startTime = System.nanoTime();
		}
	}

	@Override
	public void onSurfaceChanged(GL10 gl, int width, int height) {
	}

	@Override
	public void onDrawFrame(GL10 gl) {
		synchronized (this) {
			if (state != GLGameState.Running)
				return;
			float deltaTime = (System.nanoTime() - startTime) / 1000000000.0f;
			startTime = System.nanoTime();
			screen.update(deltaTime);
			screen.present(deltaTime);
		}
	}

	@Override
	public void onPause() {
		synchronized (this) {
			if (state == GLGameState.Running) {
				screen.pause();
				if (isFinishing()) {
					screen.dispose();
					state = GLGameState.Finished;
				} else
					state = GLGameState.Paused;
			}
		}
		glView.onPause();
		super.onPause();
	}

	@Override
	public void onBackPressed() {
		synchronized (this) {
			if (screen != null)
				screen.backPressed();
		}
	}

	/** What the back key does outside the game: closes it */
	public void goBack() {
		finish();
	}

	public GLGraphics getGLGraphics() {
		return glGraphics;
	}

	@Override
	public Input getInput() {
		return input;
	}

	@Override
	public FileIO getFileIO() {
		return fileIO;
	}

	@Override
	public Audio getAudio() {
		return audio;
	}

	@Override
	public void setScreen(Screen newScreen) {
		if (newScreen == null)
			throw new IllegalArgumentException("Screen must not be null");

		this.screen.pause();
		this.screen.dispose();
		newScreen.resume();
		newScreen.update(0);
		this.screen = newScreen;
	}

	@Override
	public Screen getCurrentScreen() {
		return screen;
	}
}
