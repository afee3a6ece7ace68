/*
 * Wraps a ZeAd load listener for AdManager. Selection, load and failure events go on to the
 * wrapped listener only when one was given. A failure also resets the manager's timer before it is
 * passed on.
 */
package com.valteno.app.pdfall;

import com.valteno.support.ads.core.ZeAd;

/** Passes an interstitial load on to the caller's listener; a failed load schedules the timer preload. */
final class InterstitialLoadCallback implements ZeAd.LoadListener {
    private final AdManager manager;
    private final ZeAd.LoadListener listener;

    InterstitialLoadCallback(AdManager manager, ZeAd.LoadListener listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void onAdUnitSelected(ZeAd ad, String partner) {
        // A null listener is allowed; the event is then dropped.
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
        // This runs whether or not a listener is set, so every failed load resets the timer to the
        // configured interPreloadTime.
        AdManager.resetTimerWith(manager, manager.getSettings().interPreloadTime);
        if (listener != null) {
            listener.onLoadFailed(ad, t);
        }
    }
}
