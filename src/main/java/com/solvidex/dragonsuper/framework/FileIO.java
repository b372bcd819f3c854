/*
 * Opens streams for read-only bundled assets and for readable and writable private files; callers
 * close them.
 */
package com.solvidex.dragonsuper.framework;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public interface FileIO {
	public InputStream readAsset(String fileName) throws IOException;

	public InputStream readFile(String fileName) throws IOException;

	public OutputStream writeFile(String fileName) throws IOException;
}
