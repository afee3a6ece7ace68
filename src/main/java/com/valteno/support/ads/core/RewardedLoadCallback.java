/*
 * Receives the result of one RewardedAd.load call for a RewardedZeAd. A failure is reported and
 * immediately calls requestLoad again, which either loads with the next ad unit id or moves on to
 * another partner. A success stores the ad on the owner, notifies its load listener and records
 * the response info.
 */
package com.valteno.support.ads.core;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.valteno.app.pdfall.Logger3;

final class RewardedLoadCallback extends RewardedAdLoadCallback {
    final RewardedZeAd owner;

    RewardedLoadCallback(RewardedZeAd owner) {
        this.owner = owner;
    }

    @Override
    public final void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        this.owner.reportLoadFailed();
        this.owner.requestLoad();
        Logger3.logDeferred(this.owner.getTag(), () -> {
            return loadAdError.toString();
        });
    }

    @Override
    public final void onAdLoaded(@NonNull RewardedAd rewardedAd) {
        this.owner.reportLoadSuccess();
        // Drops any previous ad before the new one is stored.
        RewardedZeAd.clearAd(this.owner);
        // Assigned before the listener and recordResponse run, since isAdLoaded and
        // getResponseInfo read this field.
        this.owner.rewardedAd = rewardedAd;
        this.owner.resetLoadState();
        ZeAd.LoadListener<ZeAd> loadListener = this.owner.loadListener;
        if (loadListener != null) {
            RewardedZeAd rewardedZeAd = this.owner;
            loadListener.onAdUnitSelected(rewardedZeAd, "admob");
        }
        this.owner.recordResponse(this.owner.rewardedAd.getResponseInfo());
    }
}
