// Stand-in for the Google Mobile Ads SDK (its API is not served by Maven Central): told when the ad inspector closes; the error is null.
package com.google.android.gms.ads;

public interface OnAdInspectorClosedListener {

    void onAdInspectorClosed(AdInspectorError error);
}
