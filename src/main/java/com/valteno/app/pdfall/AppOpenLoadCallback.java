/*
 * Forwards each load event of an app-open ad unchanged to the listener given, doing nothing more.
 */
package com.valteno.app.pdfall;

import com.valteno.support.ads.core.ZeAd;

/** Passes an app-open ad load on to the caller's listener. */
final class AppOpenLoadCallback implements ZeAd.LoadListener {
    private final ZeAd.LoadListener listener;

    AppOpenLoadCallback(AdManager manager, ZeAd.LoadListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAdUnitSelected(ZeAd ad, String partner) {
        // With a null listener the events are dropped.
        if (listener != null) {
            listener.onAdUnitSelected(ad, partner);
        }
    }

    @Override
    public void onLoaded(ZeAd ad) {
        if (listener != null) {
            listener.onLoaded(ad);
        }
    }

    @Override
    public void onLoadFailed(ZeAd ad, Throwable t) {
        if (listener != null) {
            listener.onLoadFailed(ad, t);
        }
    }
}
