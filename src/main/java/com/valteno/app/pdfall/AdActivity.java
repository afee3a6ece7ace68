package com.valteno.app.pdfall;

/**
 * A screen that hosts full-screen ads. The app-resume observer uses the second set of names; they
 * lead to the screen's own members.
 */
public interface AdActivity {

    void finishWithAd(boolean canShowAd);

    void prepareAd();

    void runDelayed(Runnable runnable, long delayMs);

    void onAdDismissed();

    boolean isAdEnabled();

    default void prepareAdDisplay() {
        prepareAd();
    }

    void postDelayed(Runnable runnable, long delayMs);

    default boolean isAdReady() {
        return isAdEnabled();
    }

    default void continueAfterAd() {
        onAdDismissed();
    }

    default void resumeAfterShow() {
        onAdDismissed();
    }
}
