package com.solvidex.dragonsuper.gameLow;

import android.os.Bundle;

import com.solvidex.dragonsuper.framework.Screen;
import com.solvidex.dragonsuper.framework.impl.GLGame;

/** The launcher activity: loads the settings and the characters table, then shows the loading screen that leads to the title */
public class MainActivity extends GLGame {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Settings.load(this);
		charactersDataReader = new CharactersDataReader(this);
		charactersDataReader.addMissingCharacters(this);
	}

	@Override
	public Screen getStartScreen() {
		IntroAssets.load(this);
		return new LoadingScreen2(this, LoadingScreen2.INTRO_SCREEN);
	}
}
