package com.valteno.app.pdfall;

/**
 * The app's build configuration: a release build (no debug logging or debug ads).
 */
public final class AppConfig {
    private static final AppConfig INSTANCE = new AppConfig();

    private volatile boolean loaded;

    private AppConfig() {
    }

    public static AppConfig getInstance() {
        return INSTANCE;
    }

    public void ensureLoaded() {
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public boolean isDebug() {
        return false;
    }
}
