package com.valteno.app.pdfall;

import androidx.annotation.Nullable;

/** Settings shared by every ad network; null keeps each network's own defaults. */
public final class SharedAdSettings {
    private static final SharedAdSettings INSTANCE = new SharedAdSettings();
    @Nullable
    private Object settings;

    public static SharedAdSettings getInstance() {
        return INSTANCE;
    }

    public void configure(@Nullable Object settings) {
        this.settings = settings;
    }
}
