/*
 * Wraps another StreamingContent so that the bytes it writes are also logged, up to maxSize of
 * them, at the given level through the Google HTTP client's LoggingOutputStream.
 */
package com.valteno.app.pdfall;

import java.io.IOException;
import java.io.OutputStream;
import java.util.logging.Level;
import java.util.logging.Logger;

import com.google.api.client.util.LoggingOutputStream;
import com.google.api.client.util.StreamingContent;

public final class LoggingRequestBody implements StreamingContent {
    private final StreamingContent delegate;
    private final Logger logger;
    private final Level level;
    private final int maxSize;

    public LoggingRequestBody(StreamingContent delegate, Logger logger, Level level, int maxSize) {
        this.delegate = delegate;
        this.logger = logger;
        this.level = level;
        this.maxSize = maxSize;
    }

    @Override
    public void writeTo(OutputStream outputStream) throws IOException {
        LoggingOutputStream loggingOutputStream = new LoggingOutputStream(outputStream,logger,level,maxSize);
        try {
            delegate.writeTo(loggingOutputStream);
        } finally {
            // Closing the log stream in finally writes the log even when the delegate throws. The
            // real stream is flushed only after a normal write and is not closed here.
            loggingOutputStream.getLogStream().close();
        }
        outputStream.flush();
    }
}
