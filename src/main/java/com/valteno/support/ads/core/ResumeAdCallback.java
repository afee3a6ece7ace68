/*
 * Reacts to the app-open ad that AppLifecycleObserver.showAdIfReady starts. When the ad is shown
 * or fails and finalShouldClose is set, it asks the observer for another immediate showAd with
 * shouldClose false. That follow-up therefore ends in resumeAfterShow instead of chaining again.
 * Otherwise the activity resumes right away, and closing the ad always resumes it.
 */
package com.valteno.support.ads.core;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valteno.app.pdfall.AdActivity;

final class ResumeAdCallback implements ZeAd.DisplayListener {

    final AdActivity finalAdActivity;
    final boolean finalShouldClose;
    final Activity finalActivity;
    final AppLifecycleObserver observer;

    ResumeAdCallback(AppLifecycleObserver observer,
                     AdActivity finalAdActivity,
                     boolean finalShouldClose,
                     Activity finalActivity) {
        this.observer = observer;
        this.finalAdActivity = finalAdActivity;
        this.finalShouldClose = finalShouldClose;
        this.finalActivity = finalActivity;
    }

    @Override
    public final void onAdEvent(@NonNull ZeAd ad, @Nullable String placement, @Nullable String partnerId) {

    }

    @Override
    public final void onAdShown() {
        if (finalShouldClose) {
            observer.showAd(finalActivity, finalAdActivity, false, false);
        } else {
            finalAdActivity.resumeAfterShow();
        }
    }

    @Override
    public final void onAdFailed(@Nullable ZeAd ad, @Nullable Object info, @Nullable String placement, @Nullable String partnerId) {
        if (finalShouldClose) {
            observer.showAd(finalActivity, finalAdActivity, false, false);
        } else {
            finalAdActivity.resumeAfterShow();
        }
    }

    @Override
    public final void onAdClosed(@NonNull ZeAd ad, @Nullable String placement, @Nullable String partnerId, boolean clicked) {
        finalAdActivity.resumeAfterShow();
    }
}
