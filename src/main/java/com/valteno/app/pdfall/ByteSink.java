/*
 * Closeable byte destination taking single bytes, whole arrays, or an offset-and-length slice of
 * an array.
 */
package com.valteno.app.pdfall;

import java.io.Closeable;
import java.io.IOException;

public interface ByteSink extends Closeable {
	public void write(int b) throws IOException;

	public void write(byte[] buffer) throws IOException;

	public void write(byte[] buffer, int offset, int length) throws IOException;
    }
