/*
 * Wraps a Google Mobile Ads rewarded ad, where a non-null rewardedAd field means the ad is loaded.
 * requestAd sets the partner and calls requestLoad, which asks nextAdUnitId for an id and hands
 * the load to RewardedLoadCallback; that callback stores the result or requests again on failure.
 * show installs a full-screen callback that reports showing, failure and dismissal to the display
 * listener. After dismissal or a show failure, the ad, previousPartner and partnerId are cleared.
 * Factory builds instances from the Builder's fields.
 */
package com.valteno.support.ads.core;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.valteno.app.pdfall.Logger3;
import com.valteno.support.ads.contract.MediationAdType;

public final class RewardedZeAd extends ZeAd {
    /**
     * Package-private so RewardedLoadCallback can store the loaded ad; isAdLoaded is simply a
     * non-null check on it.
     */
    RewardedAd rewardedAd;

    private RewardedZeAd(@NonNull Context context, @NonNull String[] adIds, @NonNull String placement, @NonNull AdIdProvider idProvider, boolean collectPriceInfo) {
        super(context, adIds, placement, idProvider, collectPriceInfo);
    }

    static void clearAd(RewardedZeAd ad) {
        if (ad.rewardedAd != null) {
            ad.rewardedAd = null;
        }
    }

    private void loadRewarded(String adId) {
        RewardedAd.load(this.context, adId, buildRequest(), new RewardedLoadCallback(this));
    }

    private String adShownMessage() {
        return "onAdShowed adId: " + this.rewardedAd.getAdUnitId();
    }

    /**
     * Each load failure calls this again. An empty id from nextAdUnitId switches to the next
     * partner instead of loading; otherwise the id is reported and the load runs through
     * runInContext.
     */
    final void requestLoad() {
        String adId = nextAdUnitId();
        if (TextUtils.isEmpty(adId)) {
            tryNextPartner("admob");
            return;
        }
        reportUnitId(adId);
        runInContext(() -> {
            loadRewarded(adId);
        });
    }

    /**
     * Clears the loaded ad and both partner strings, so isAdLoaded becomes false after dismissal
     * or a show failure.
     */
    static void reset(RewardedZeAd ad) {
        ad.rewardedAd = null;
        ad.previousPartner = "";
        ad.partnerId = "";
    }

    @Override // com.valteno.support.ads.core.ZeAd
    @NonNull
    public MediationAdType getAdType() {
        return MediationAdType.Rewarded;
    }

    public void show(@NonNull Activity activity, ZeAd.DisplayListener listener) {
        // A second call after showing returns silently, without notifying the listener.
        if (isShown()) {
            return;
        }
        // The listener is set before the loaded check, so a not-loaded failure below reaches the
        // new listener.
        setDisplayListener(listener);
        if (isAdLoaded()) {
            markShown();
            RewardedFullScreenCallback callback = new RewardedFullScreenCallback();
            Logger3.logDeferred(getTag(), () -> {
                return adShownMessage();
            });
            this.rewardedAd.setFullScreenContentCallback(callback);
            this.rewardedAd.setOnPaidEventListener(getPaidListener());
            // The same callback object receives both the full-screen events and the reward event,
            // so its earnedReward flag is available at dismissal.
            this.rewardedAd.show(activity, callback);
            this.previousPartner = null;
            return;
        }
        ZeAd.DisplayListener<ZeAd> displayListener = this.displayListener;
        if (displayListener != null) {
            // A not-loaded ad is reported as a failure with a null error.
            displayListener.onAdFailed(this, null, this.placement, "admob");
        }
    }

    @Override // com.valteno.support.ads.core.ZeAd
    public boolean hasLoadableAd() {
        // Requires the base condition plus a stored ad.
        return super.hasLoadableAd() && this.rewardedAd != null;
    }

    @Override // com.valteno.support.ads.core.ZeAd
    protected boolean isAdLoaded() {
        return this.rewardedAd != null;
    }

    @Override // com.valteno.support.ads.core.ZeAd
    protected void requestAd(String partnerId) {
        // Skips the request when no load was requested and the ad is already ready to show.
        if (!this.loadRequested && isReadyToShow()) {
            return;
        }
        Logger3.log(getTag(), "partner: " + partnerId);
        this.previousPartner = "";
        this.partnerId = partnerId;
        requestLoad();
    }

    @Override // com.valteno.support.ads.core.ZeAd
    public void destroy() {
        super.destroy();
        if (this.rewardedAd != null) {
            this.rewardedAd = null;
        }
    }

    public static class Factory extends ZeAd.Builder<RewardedZeAd> {
        @Override // com.valteno.support.ads.core.ZeAd.Builder
        public RewardedZeAd createAd() {
            return new RewardedZeAd(this.context, this.adIds, this.placement, this.idProvider, this.debugMode);
        }
    }

    private final class RewardedFullScreenCallback extends FullScreenContentCallback implements OnUserEarnedRewardListener {
        /**
         * Set by onUserEarnedReward and passed to onAdClosed as the rewarded flag.
         */
        private boolean earnedReward;

        private RewardedFullScreenCallback() {
            this.earnedReward = false;
        }

        @Override // com.google.android.gms.ads.FullScreenContentCallback
        public final void onAdClicked() {
            ZeAd zeAd = RewardedZeAd.this;
            zeAd.onClicked(zeAd, "admob");
        }

        @Override // com.google.android.gms.ads.FullScreenContentCallback
        public final void onAdDismissedFullScreenContent() {
            // Reset happens before notifying, so the listener sees the ad as no longer loaded.
            RewardedZeAd.reset(RewardedZeAd.this);
            ZeAd.DisplayListener<ZeAd> displayListener = RewardedZeAd.this.displayListener;
            if (displayListener != null) {
                ZeAd zeAd = RewardedZeAd.this;
                displayListener.onAdClosed(zeAd, zeAd.placement, "admob", this.earnedReward);
            }
        }

        @Override // com.google.android.gms.ads.FullScreenContentCallback
        public final void onAdFailedToShowFullScreenContent(AdError adError) {
            // Unlike dismissal, the listener is notified before the reset, while the ad is still
            // stored.
            RewardedZeAd.this.reportShowFailed();
            ZeAd.DisplayListener<ZeAd> displayListener = RewardedZeAd.this.displayListener;
            if (displayListener != null) {
                ZeAd zeAd = RewardedZeAd.this;
                displayListener.onAdFailed(zeAd, adError, zeAd.placement, "admob");
            }
            RewardedZeAd.reset(RewardedZeAd.this);
        }

        @Override // com.google.android.gms.ads.FullScreenContentCallback
        public final void onAdShowedFullScreenContent() {
            RewardedZeAd.this.reportShowSuccess();
            ZeAd.DisplayListener<ZeAd> displayListener = RewardedZeAd.this.displayListener;
            if (displayListener != null) {
                ZeAd zeAd = RewardedZeAd.this;
                displayListener.onAdEvent(zeAd, zeAd.placement, "admob");
            }
        }

        @Override // com.google.android.gms.ads.OnUserEarnedRewardListener
        public final void onUserEarnedReward(@NonNull RewardItem rewardItem) {
            this.earnedReward = true;
        }
    }
}
