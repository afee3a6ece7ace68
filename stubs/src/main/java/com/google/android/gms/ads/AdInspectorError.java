// Stand-in for the Google Mobile Ads SDK (its API is not served by Maven Central): why the ad inspector failed; the stand-in never fails.
package com.google.android.gms.ads;

public interface AdInspectorError {

    int getCode();

    String getMessage();

    String getDomain();
}
