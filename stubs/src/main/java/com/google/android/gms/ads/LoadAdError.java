// Stand-in for the Google Mobile Ads SDK (its API is not served by Maven Central): a load error type; the stand-in never fails to load.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
}
