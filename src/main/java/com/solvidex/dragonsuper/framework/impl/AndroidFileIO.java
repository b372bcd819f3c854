/*
 * Maps FileIO onto an Android Context: assets come read-only from the package's asset manager, and
 * files come from the app's private internal storage.
 */
package com.solvidex.dragonsuper.framework.impl;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import android.content.Context;

import com.solvidex.dragonsuper.framework.FileIO;

/** Assets from the apk, files in the app's private storage */
public class AndroidFileIO implements FileIO {
	Context context;

	public AndroidFileIO(Context context) {
		this.context = context;
	}

	@Override
	public InputStream readAsset(String fileName) throws IOException {
		return context.getAssets().open(fileName);
	}

	@Override
	public InputStream readFile(String fileName) throws IOException {
		return context.openFileInput(fileName);
	}

	@Override
	public OutputStream writeFile(String fileName) throws IOException {
		// MODE_PRIVATE replaces an existing file and keeps it readable only by this app.
		return context.openFileOutput(fileName, Context.MODE_PRIVATE);
	}
}
