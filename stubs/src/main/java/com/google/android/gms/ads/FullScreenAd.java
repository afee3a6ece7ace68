// Stand-in for the Google Mobile Ads SDK (its API is not served by Maven Central): what the interstitial, app-open and rewarded ads share. Loading always succeeds; showing
// reports the showing and then the dismissal, on the main thread, without showing anything.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public abstract class FullScreenAd {
    private final String adUnitId;
    private FullScreenContentCallback callback;

    protected FullScreenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    protected static void post(Runnable action) {
        new Handler(Looper.getMainLooper()).post(action);
    }

    protected void present(Runnable beforeDismiss) {
        post(() -> {
            FullScreenContentCallback cb = callback;
            if (cb != null) {
                cb.onAdShowedFullScreenContent();
            }
            beforeDismiss.run();
            if (cb != null) {
                cb.onAdDismissedFullScreenContent();
            }
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
    }

    public void setImmersiveMode(boolean immersive) {
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public ResponseInfo getResponseInfo() {
        return null;
    }
}
