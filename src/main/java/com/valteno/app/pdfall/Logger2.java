/*
 * Static logging through android.util.Log, gated on the enabled flag. The many named methods are
 * aliases that end in log, info, warnDeferred or error. Each uses the PdfAll tag or the tag given.
 * The Supplier overloads build their text only after the flag check.
 */
package com.valteno.app.pdfall;

import android.util.Log;

import java.util.function.Supplier;

/**
 * The app's debug log; Logger3 is the same logger under the ads code's name.
 */
public class Logger2 {
    private static final String TAG = "PdfAll";

    /**
     * False by default, so nothing is logged until this is set. It is a plain static field with no
     * synchronization.
     */
    public static boolean enabled;

    public static void log(String msg) {
        log(TAG, msg);
    }

    public static void log(String tag, String msg) {
        // String.valueOf turns a null message into the text null, as Log rejects a null message.
        if (enabled) Log.d(tag, String.valueOf(msg));
    }

    public static void log(Supplier<String> msg) {
        log(TAG, msg);
    }

    public static void log(String tag, Supplier<String> msg) {
        // msg.get runs only when logging is on, so costly message building is skipped otherwise.
        if (enabled) Log.d(tag, String.valueOf(msg.get()));
    }

    /**
     * logLazy, logDeferred and logDebugLazy all behave exactly like log(tag, Supplier).
     */
    public static void logLazy(String tag, Supplier<String> msg) {
        log(tag, msg);
    }

    public static void logDeferred(String tag, Supplier<String> msg) {
        log(tag, msg);
    }

    public static void logDebugLazy(String tag, Supplier<String> msg) {
        log(tag, msg);
    }

    public static void debug(String tag, String msg) {
        log(tag, msg);
    }

    public static void debug(String tag, Supplier<String> msg) {
        log(tag, msg);
    }

    public static void logDebug(String msg) {
        log(TAG, msg);
    }

    public static void logDebug(String tag, String msg) {
        log(tag, msg);
    }

    public static void logMessage(String msg) {
        log(TAG, msg);
    }

    public static void logWithTag(String tag, String msg) {
        log(tag, msg);
    }

    public static void info(String tag, String msg) {
        if (enabled) Log.i(tag, String.valueOf(msg));
    }

    public static void info(String tag, Supplier<String> msg) {
        if (enabled) Log.i(tag, String.valueOf(msg.get()));
    }

    public static void logInfo(String tag, String msg) {
        info(tag, msg);
    }

    public static void warnDeferred(String tag, Supplier<String> msg) {
        if (enabled) Log.w(tag, String.valueOf(msg.get()));
    }

    public static void error(Object error) {
        // A Throwable is logged with an empty message and its stack trace. Any other value is
        // logged as its string, with null giving the text null.
        if (!enabled) return;
        if (error instanceof Throwable) {
            Log.e(TAG, "", (Throwable) error);
        } else {
            Log.e(TAG, String.valueOf(error));
        }
    }

    public static void error(String tag, String msg) {
        if (enabled) Log.e(tag, String.valueOf(msg));
    }

    public static void error(String tag, Supplier<String> msg) {
        if (enabled) Log.e(tag, String.valueOf(msg.get()));
    }

    public static void e(String tag, Supplier<String> msg) {
        error(tag, msg);
    }

    public static void logErrorLazy(String tag, Supplier<String> msg) {
        error(tag, msg);
    }

    public static void logError(String tag, String msg) {
        error(tag, msg);
    }

    /**
     * logError, logException and logThrowable are all the same as error(Object).
     */
    public static void logError(Throwable error) {
        error(error);
    }

    public static void logException(Throwable error) {
        error(error);
    }

    public static void logThrowable(Throwable error) {
        error(error);
    }
}
