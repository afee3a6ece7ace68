// Stand-in for the Google Mobile Ads SDK (its API is not served by Maven Central): told when initialisation completes.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {

    void onInitializationComplete(InitializationStatus status);
}
