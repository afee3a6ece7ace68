/*
 * Every logEvent overload, and logScreen, builds its line through the Map overload and sends it to
 * Logger2 with one tag. Which Logger2 call is used depends on the singleton's debug flag.
 */
package com.valteno.app.pdfall;

import android.content.Context;

import java.util.Collections;
import java.util.Map;

/**
 * App events and screens. No analytics backend is linked: events go to the app log, at info level
 * while debugging.
 */
public final class Analytics {
    private static final Analytics INSTANCE = new Analytics();
    private static final String TAG = "Analytics";

    private boolean debug;

    public static Analytics instance() {
        return INSTANCE;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public static void logEvent(Context context, String name, Map<String, ?> params) {
        // A null name becomes "event" and null params become "{}"; e.g. logEvent(ctx, "open",
        // "pdf") logs "open {value=pdf}".
        String line = (name == null ? "event" : name) + " " + (params == null ? "{}" : params);
        if (INSTANCE.debug) {
            Logger2.info(TAG, line);
        } else {
            Logger2.log(TAG, line);
        }
    }

    public static void logEvent(Context context, String name) {
        // The cast picks the Map overload, since a bare null would match both the String and the
        // Map versions.
        logEvent(context, name, (Map<String, ?>) null);
    }

    public static void logEvent(Context context, String name, String value) {
        logEvent(context, name, Collections.singletonMap("value", value));
    }

    public static void logScreen(Context context, String screenName) {
        logEvent(context, "screen_view", Collections.singletonMap("screen_name", screenName));
    }
}
