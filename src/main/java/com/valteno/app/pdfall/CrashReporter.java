/*
 * Installs a handler for uncaught exceptions in any thread of the process. It writes the stack
 * trace to a file, then passes the crash on.
 */
package com.valteno.app.pdfall;

import android.app.Application;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;

/**
 * Keeps the stack trace of the last crash in the app's files directory (crash.txt).
 */
public final class CrashReporter {
    private CrashReporter() {
    }

    public static void init(Application application) {
        File file = new File(application.getFilesDir(), "crash.txt");
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> {
            // FileWriter without append replaces the file, so only the latest trace is kept. Write
            // errors are swallowed so that the previous handler still runs.
            try (PrintWriter out = new PrintWriter(new FileWriter(file))) {
                error.printStackTrace(out);
            } catch (Exception ignored) {
            }
            // Passing the crash to the handler that was set before keeps the handling that was
            // already installed.
            if (previous != null) {
                previous.uncaughtException(thread, error);
            }
        });
    }
}
