/*
 * Shows a full-screen ad when the app comes back to the foreground, using the process lifecycle
 * and the per-activity callbacks together. The constructor registers for both. The activity
 * callbacks keep a weak reference to the latest started or resumed activity, and any activity's
 * destruction clears it. On process ON_START the observer sets isForeground, lets AdManager clear
 * caches and start, and then tries to show an ad; if none is shown, it loads ads. On ON_PAUSE it
 * clears isForeground and, for strategies 0 to 3, may preload an app-open ad. ResumeAdCallback and
 * AdShowCallback call back into showAd to decide what follows a display.
 */
package com.valteno.support.ads.core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.valteno.app.pdfall.AdActivity;
import com.valteno.app.pdfall.AdAwareActivity;
import com.valteno.app.pdfall.AdManager;
import com.valteno.app.pdfall.Logger3;

import java.lang.ref.WeakReference;

public final class AppLifecycleObserver implements
        LifecycleEventObserver,
        Application.ActivityLifecycleCallbacks {

    /**
     * Process-wide flag that ZeAd.canReload reads, so timed reload retries are scheduled only
     * while the app is in the foreground.
     */
    static boolean isForeground;

    /**
     * Weak, so the observer never keeps a finished activity alive. It becomes null when any
     * activity is destroyed and stays null until the next start.
     */
    private WeakReference<Activity> activityRef = new WeakReference<>(null);

    public AppLifecycleObserver(Application app) {

        app.registerActivityLifecycleCallbacks(this);

        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /**
     * Hands the display to AdManager.showAppOpen; ResumeAdCallback decides what happens after the
     * ad is shown, fails or closes.
     */
    private void showAdIfReady(
            final Activity activity,
            final AdActivity adActivity,
            final boolean shouldClose
    ) {
        AdManager.getInstance().showAppOpen(activity, new ResumeAdCallback(this, adActivity, shouldClose, activity));
    }


    /**
     * With needDelay, the activity is prepared first and the show runs 1000 ms later on the
     * activity; without it, the show runs at once, as ResumeAdCallback's follow-up call does.
     */
    final void showAd(
            final Activity activity,
            final AdActivity adActivity,
            final boolean shouldClose,
            final boolean needDelay
    ) {
        Runnable showAdTask = () -> showAdIfReady(activity, adActivity, shouldClose);

        if (needDelay) {
            adActivity.prepareAdDisplay();
            adActivity.postDelayed(showAdTask, 1000);
        } else {
            showAdTask.run();
        }
    }

    /**
     * The sixth argument says whether the configured interval has passed since the last
     * full-screen show. For example, last show 10,000, interval 30,000 and now 45,000 give 40,000
     * < 45,000, so it is true.
     */
    private void showInterstitial(
            AdManager adManager,
            Activity currentActivity,
            AdActivity adActivity,
            boolean shouldClose
    ) {
        adManager.showInterstitialAd(
                currentActivity,
                null, null,
                new AdShowCallback(
                        this,
                        adActivity,
                        shouldClose,
                        currentActivity),
                null,
                adManager.getLastShowTime() + adManager.getSettings().fullScreenShowInterval < AdManager.now(),
                true);
    }

    /**
     * Always prepares the activity and waits 1000 ms before showing the interstitial.
     */
    private void scheduleShow(Activity activity, AdActivity adActivity, boolean shouldClose) {
        AdManager adManager = AdManager.getInstance();

        Runnable showAdTask = () -> showInterstitial(adManager, activity, adActivity, shouldClose);
        adActivity.prepareAdDisplay();
        adActivity.postDelayed(showAdTask, 1000);
    }

    public void onAppStart() {
        Logger3.logInfo("[AdAppLifecycle]", "onStart");

        if (!tryShowAd()) {
            if (AdManager.getInstance() != null) {
                AdManager.getInstance().loadAds();
            }
        }
    }

    /**
     * Returns true only when a show was started or scheduled. It bails out if there is no tracked
     * activity, no manager, an ad-free user, warm-up still running, a full-screen ad already
     * loaded, or an inactive interstitial.
     */
    public boolean tryShowAd() {
        AdManager adManager = AdManager.getInstance();

        if (activityRef == null || adManager == null
                || adManager.isAdFree()
                || !adManager.isWarmupDone()
                || adManager.isAnyFullscreenLoaded()) {
            return false;
        }

        boolean isShowOpenAd = adManager.isInterstitialActive();
        if (!isShowOpenAd) {
            return false;
        }

        AdActivity adActivity;
        final Activity activity = activityRef.get();

        // Only an AdActivity that is not an AdAwareActivity is used, and only when it reports
        // itself ready.
        if (activity instanceof AdActivity && !(activity instanceof AdAwareActivity)) {
            adActivity = (AdActivity) activity;
            if (!adActivity.isAdReady()) {
                return false;
            }
        } else {
            return false;
        }

        // In the first branch, strategy 3 asks the callback to chain a second showAd; in the
        // partial branch, strategy 2 sets shouldClose. Any other value shows once.
        int tocloseMode = adManager.getInterStrategy();

        if (adManager.isAdPolicyEnabled() ||
                adManager.isInterstitialHidden()) {
            showAd(activity, adActivity,
                    tocloseMode == 3,
                    true);
            return true;
        } else if (adManager.isInterstitialPartial()) {
            scheduleShow(activity, adActivity, tocloseMode == 2);
            return true;
        }

        return false;
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        activityRef = new WeakReference<>(activity);
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        // A resume of the activity that is already tracked keeps the existing reference.
        if (activityRef != null && activity.equals(activityRef.get())) {
            return;
        }

        activityRef = new WeakReference<>(activity);
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        activityRef = null;
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner lifecycleOwner, @NonNull Lifecycle.Event event) {
        if (event != null) {
            Logger3.logMessage("onStateChanged: event: " + event.name());
            AdManager adManager = AdManager.getInstance();
            if (event == Lifecycle.Event.ON_START) {
                isForeground = true;
                if (adManager != null) {
                    adManager.clearCaches();
                    adManager.onStart();
                }

                onAppStart();
            }
            else if (event == Lifecycle.Event.ON_PAUSE) {

                isForeground = false;

                if (adManager != null) {
                    int interStrategy = adManager.getInterStrategy();
                    // Strategies outside 0 to 3 skip preloading entirely.
                    if (interStrategy < 0 || interStrategy > 3) {
                        return;
                    }

                    // Strategy 0 always preloads the app-open ad; strategies 1 to 3 preload only
                    // when no interstitial is loading.
                    if (interStrategy == 0 || !adManager.isInterstitialLoading(null)) {
                        adManager.loadAppOpenAd(null);
                    }
                }
            }
        }

    }
}
