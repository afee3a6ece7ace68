/*
 * Keeps one process-wide settings object that is created lazily. The nested holder's static field
 * is initialized on the first getInstance call, and class initialization makes this thread-safe
 * without locks.
 */
package com.valteno.app.pdfall;

import java.util.ArrayList;
import java.util.List;

/**
 * Singleton manager cho ứng dụng
 */
public final class AppSettings2 {

    private boolean initialized = false;
    private String language = "en";

    private final List<Object> listeners = new ArrayList<>();

    private AppSettings2() {
        // Private constructor để đảm bảo singleton
    }

    public static AppSettings2 getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Returns null in every case, so callers must cope with having no provider.
     */
    public SettingsProvider getProvider() {
        return null;
    }

    public boolean isInitialized() {
        return initialized;
    }

    private static final class SingletonHolder {
        static final AppSettings2 INSTANCE = new AppSettings2();
    }
}
