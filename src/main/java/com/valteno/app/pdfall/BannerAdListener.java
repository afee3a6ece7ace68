/*
 * Receives load events for a banner that was still loading when it was shown. On failure it
 * reports to the display listener with network "admob". When an ad unit is selected, it reports
 * the event and attaches the banner to the stored container; a finished load by itself does
 * nothing.
 */
package com.valteno.app.pdfall;

import android.view.ViewGroup;

import com.valteno.support.ads.core.AdmobBannerAd;
import com.valteno.support.ads.core.ZeAd;

final class BannerAdListener implements ZeAd.LoadListener {
    final ZeAd.DisplayListener displayListener;
    final String adUnitId;
    final ViewGroup container;

    BannerAdListener(ZeAd.DisplayListener listener, String adUnitId, ViewGroup container) {
        this.displayListener = listener;
        this.adUnitId = adUnitId;
        this.container = container;
    }

    @Override
    public final void onLoadFailed(ZeAd adView, Throwable t) {
        AdmobBannerAd admobAd = (AdmobBannerAd) adView;
        if (this.displayListener != null) {
            this.displayListener.onAdFailed(admobAd, t, this.adUnitId, "admob");
        }
    }

    @Override
    public final void onLoaded(ZeAd adView) {
    }

    @Override
    public final void onAdUnitSelected(ZeAd adView, String adUnitId) {
        AdmobBannerAd admobAd = (AdmobBannerAd) adView;
        if (this.displayListener != null) {
            this.displayListener.onAdEvent(admobAd, this.adUnitId, adUnitId);
        }
        admobAd.attachToContainer(this.container);
    }
}
