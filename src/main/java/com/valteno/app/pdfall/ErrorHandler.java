/*
 * Puts a logging step in front of the process's default uncaught-exception handler.
 */
package com.valteno.app.pdfall;

import android.app.Application;

/**
 * Logs uncaught exceptions, then hands them to the handler installed before.
 */
public final class ErrorHandler {
    private ErrorHandler() {
    }

    public static void install(Application application) {
        // The earlier handler is captured before it is replaced, so it still runs after logging
        // and the platform's usual crash handling is not skipped.
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> {
            Logger2.logError(error);
            // With no earlier handler, the error is only logged.
            if (previous != null) {
                previous.uncaughtException(thread, error);
            }
        });
    }
}
