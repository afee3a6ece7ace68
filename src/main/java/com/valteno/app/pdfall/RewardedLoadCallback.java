/*
 * Forwards each load event of a rewarded ad unchanged to an optional listener; with a null
 * listener every event is dropped.
 */
package com.valteno.app.pdfall;

import com.valteno.support.ads.core.ZeAd;

/** Passes a rewarded ad load on to the caller's listener. */
final class RewardedLoadCallback implements ZeAd.LoadListener {
    /**
     * May be null; each callback checks it before forwarding.
     */
    private final ZeAd.LoadListener listener;

    RewardedLoadCallback(ZeAd.LoadListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAdUnitSelected(ZeAd ad, String partner) {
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
