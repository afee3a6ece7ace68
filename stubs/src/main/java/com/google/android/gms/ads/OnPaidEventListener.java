// Stand-in for the Google Mobile Ads SDK (its API is not served by Maven Central): revenue listener; the stand-in never calls it.
package com.google.android.gms.ads;

public interface OnPaidEventListener {

    void onPaidEvent(AdValue value);
}
