/*
 * Abstract InputStream whose subclasses must supply single-byte read, an available count and a
 * StreamMetadata object for the stream.
 */
package com.valteno.app.pdfall;

import java.io.IOException;
import java.io.InputStream;

public abstract class BaseInputStream extends InputStream {

    @Override
    public abstract int read() throws IOException;
    public abstract StreamMetadata getMetadata();
    @Override
    public abstract int available() throws IOException;

}
