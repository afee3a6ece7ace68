// Stand-in for the Google Mobile Ads SDK (its API is not served by Maven Central): banner and native ad events, overridden by the app.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdImpression() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdClicked() {
    }
}
