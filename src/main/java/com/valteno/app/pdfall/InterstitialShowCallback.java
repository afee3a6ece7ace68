package com.valteno.app.pdfall;

import com.valteno.support.ads.core.ZeAd;

/**
 * Passes an interstitial's display on to the caller's listener; counts each show and, once closed, schedules the next
 * preload. A closed or failed ad stops being the pool's current showing ad, which would block every later fullscreen ad.
 */
final class InterstitialShowCallback implements ZeAd.DisplayListener {
    private final AdManager manager;
    private final ZeAd.DisplayListener listener;

    InterstitialShowCallback(AdManager manager, ZeAd.DisplayListener listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void onAdFailed(ZeAd ad, Object info, String placement, String unitId) {
        manager.interstitialCache.release();
        if (listener != null) {
            listener.onAdFailed(ad, info, placement, unitId);
        }
    }

    @Override
    public void onAdClosed(ZeAd ad, String placement, String unitId, boolean rewarded) {
        manager.interstitialCache.release();
        manager.lastInterShowTime = AdManager.now();
        AdManager.resetTimerWith(manager, manager.getSettings().interPreloadTime);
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
        manager.lastInterShowTime = AdManager.now();
        manager.interShowCount++;
        if (listener != null) {
            listener.onAdEvent(ad, placement, unitId);
        }
    }
}
