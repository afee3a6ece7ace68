package com.valteno.app.pdfall;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

/**
 * Follows the app's activities: how many are started and which one is resumed.
 */
public class ActivityTracker implements Application.ActivityLifecycleCallbacks {

    public interface Callback {
        boolean isAppOpenActivity(@NonNull Activity activity);

        void onActivityResumed(@NonNull Activity activity);

        /** The app's own screens (and the library screens it opens), as opposed to ad screens. */
        boolean isExcludedActivity(@NonNull Activity activity);
    }

    private final Callback callback;
    private int startedCount;
    private WeakReference<Activity> resumed = new WeakReference<>(null);

    public ActivityTracker(Callback callback) {
        this.callback = callback;
    }

    public boolean isAppInForeground() {
        return startedCount > 0;
    }

    public boolean isTopMost(Activity activity) {
        return activity != null && resumed.get() == activity;
    }

    /** True while the resumed activity is the splash or one of the app's own screens. */
    public boolean isDisplayingAppActivity() {
        Activity activity = resumed.get();
        return activity != null
                && (callback.isAppOpenActivity(activity) || callback.isExcludedActivity(activity));
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        startedCount++;
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        resumed = new WeakReference<>(activity);
        callback.onActivityResumed(activity);
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        if (resumed.get() == activity) {
            resumed = new WeakReference<>(null);
        }
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        startedCount--;
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
    }
}
