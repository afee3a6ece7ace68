/*
 * Receives load events for a native ad that was loading or newly created when shown. When an ad
 * unit is selected, it runs onShown, sets the factory id and attaches the ad to the container with
 * the stored margins and maximum width. It then preloads the next unit if one was given. Failure
 * and loaded events do nothing.
 */
package com.valteno.app.pdfall;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.valteno.support.ads.core.AdmobNativeAd;
import com.valteno.support.ads.core.AdNativeConfig;
import com.valteno.support.ads.core.ZeAd;

final class NativeAdListener implements ZeAd.LoadListener {
    final Runnable onShown;
    final AdNativeConfig.FactoryId factoryId;
    final ViewGroup container;
    final AdMargins margins;
    final float maxWidth;
    final String nextAdUnitId;
    final Context context;

    NativeAdListener(ZeAd.Marker screenMarker, Runnable onShown, AdNativeConfig.FactoryId factoryId, ViewGroup container, AdMargins margins, float maxWidth, String nextAdUnitId, Context context) {
        this.onShown = onShown;
        this.factoryId = factoryId;
        this.container = container;
        this.margins = margins;
        this.maxWidth = maxWidth;
        this.nextAdUnitId = nextAdUnitId;
        this.context = context;
    }

    @Override
    public final void onLoadFailed(ZeAd adView, Throwable t) {
        AdmobNativeAd admobAd = (AdmobNativeAd) adView;
    }

    @Override
    public final void onLoaded(ZeAd adView) {
    }

    /**
     * Runs the same steps in the same order as the ready path of AdContainerManager.showNativeAd,
     * so both ways of showing an ad end alike.
     */
    @Override
    public final void onAdUnitSelected(ZeAd adView, String adUnitId) {
        AdmobNativeAd admobAd = (AdmobNativeAd) adView;
        if (this.onShown != null) {
            this.onShown.run();
        }
        admobAd.setFactoryId(this.factoryId);
        admobAd.attachWithScale(this.container, this.margins, this.maxWidth);
        // Preloading happens only when nextAdUnitId is neither null nor empty.
        if (!TextUtils.isEmpty(this.nextAdUnitId)) {
            AdManager.getInstance().preloadNativeWithCallback(this.context, this.nextAdUnitId, null);
        }
    }
}
