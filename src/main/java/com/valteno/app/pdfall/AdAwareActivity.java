package com.valteno.app.pdfall;

/** A screen that handles app-open ads itself; the app-resume observer leaves it alone. */
public interface AdAwareActivity {
    boolean isAdsAllowed();

    boolean isBackPressBlocked();
}
