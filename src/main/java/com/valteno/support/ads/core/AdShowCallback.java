/*
 * Display listener that decides what follows one ad display attempt. On close it always calls
 * continueAfterAd on the given AdActivity. On a shown or failed event it either asks the
 * AppLifecycleObserver to show an ad again, passing false for both trailing flags, or continues,
 * depending on showOnFailure.
 */
package com.valteno.support.ads.core;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valteno.app.pdfall.AdActivity;

final class AdShowCallback implements ZeAd.DisplayListener {
    final AppLifecycleObserver owner;
    final AdActivity fallbackCallback;
    /**
     * When true, onAdShown and onAdFailed retry through owner.showAd with the same activity and
     * callback instead of continuing.
     */
    final boolean showOnFailure;
    final Activity activity;

    AdShowCallback(AppLifecycleObserver owner, AdActivity onAdGone, boolean showAdOnFailed, Activity activity) {
        this.owner = owner;
        this.fallbackCallback = onAdGone;
        this.showOnFailure = showAdOnFailed;
        this.activity = activity;
    }

    @Override // com.valteno.support.ads.core.ZeAd.DisplayListener
    public final void onAdEvent(@NonNull ZeAd zeAd, @Nullable String placement, @Nullable String provider) {
    }

    @Override // com.valteno.support.ads.core.ZeAd.DisplayListener
    public final void onAdShown() {
        if (this.showOnFailure) {
            this.owner.showAd(this.activity, this.fallbackCallback, false, false);
        } else {
            this.fallbackCallback.continueAfterAd();
        }
    }

    @Override // com.valteno.support.ads.core.ZeAd.DisplayListener
    public final void onAdFailed(@Nullable ZeAd zeAd, @Nullable Object errorCode, @Nullable String placement, @Nullable String provider) {
        if (this.showOnFailure) {
            this.owner.showAd(this.activity, this.fallbackCallback, false, false);
        } else {
            this.fallbackCallback.continueAfterAd();
        }
    }

    @Override // com.valteno.support.ads.core.ZeAd.DisplayListener
    public final void onAdClosed(@NonNull ZeAd zeAd, @Nullable String placement, @Nullable String provider, boolean rewarded) {
        // Continues whether or not the reward was earned.
        this.fallbackCallback.continueAfterAd();
    }
}
