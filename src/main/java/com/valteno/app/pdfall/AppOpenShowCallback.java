/*
 * Forwards an app-open ad's display events to the caller's listener. A failure or a close first
 * calls release on the manager's appOpenCache, then forwards.
 */
package com.valteno.app.pdfall;

import com.valteno.support.ads.core.ZeAd;

/** Passes an app-open ad's display on to the caller's listener. */
final class AppOpenShowCallback implements ZeAd.DisplayListener {
    private final AdManager manager;
    private final ZeAd.DisplayListener listener;

    AppOpenShowCallback(AdManager manager, ZeAd.DisplayListener listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void onAdFailed(ZeAd ad, Object info, String placement, String unitId) {
        // release runs before the listener and whether or not a listener exists; shown and other
        // events do not release.
        manager.appOpenCache.release();
        if (listener != null) {
            listener.onAdFailed(ad, info, placement, unitId);
        }
    }

    @Override
    public void onAdClosed(ZeAd ad, String placement, String unitId, boolean rewarded) {
        manager.appOpenCache.release();
        if (listener != null) {
            listener.onAdClosed(ad, placement, unitId, rewarded);
        }
    }

    @Override
    public void onAdShown() {
        if (listener != null) {
            listener.onAdShown();
        }
    }

    @Override
    public void onAdEvent(ZeAd ad, String placement, String unitId) {
        if (listener != null) {
            listener.onAdEvent(ad, placement, unitId);
        }
    }
}
