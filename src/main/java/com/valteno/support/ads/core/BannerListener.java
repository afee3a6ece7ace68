/*
 * Relays Google Mobile Ads events for an AdmobNativeAd. Clicks run an optional callback, and
 * impressions are reported as show success. Load failures are reported to the owner before an
 * optional callback runs and a warning is logged.
 */
package com.valteno.support.ads.core;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.valteno.app.pdfall.Logger3;

final class BannerListener extends AdListener {
    final AdmobNativeAd owner;
    final Runnable onClickedRunnable;
    final Runnable onFailedRunnable;

    BannerListener(AdmobNativeAd owner, Runnable onClicked, Runnable onLoadFailed) {
        this.owner = owner;
        this.onClickedRunnable = onClicked;
        this.onFailedRunnable = onLoadFailed;
    }

    private static String describeError(LoadAdError loadAdError) {
        return "LoadAdError: " + loadAdError;
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdClicked() {
        Runnable runnable = this.onClickedRunnable;
        if (runnable != null) {
            runnable.run();
        }
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        // Reported first, so the owner is updated before the optional failure callback runs.
        this.owner.reportLoadFailed();
        Runnable runnable = this.onFailedRunnable;
        if (runnable != null) {
            runnable.run();
        }
        // The message is passed as a lambda, so the error text is formatted only when Logger3
        // invokes it.
        Logger3.warnDeferred(this.owner.getTag(), () -> {
            return describeError(loadAdError);
        });
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdImpression() {
        this.owner.reportShowSuccess();
    }
}
