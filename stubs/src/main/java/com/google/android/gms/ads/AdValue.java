// Stand-in for the Google Mobile Ads SDK (its API is not served by Maven Central): revenue of a paid event; the stand-in reports none.
package com.google.android.gms.ads;

public interface AdValue {

    String getCurrencyCode();

    long getValueMicros();

    int getPrecisionType();
}
