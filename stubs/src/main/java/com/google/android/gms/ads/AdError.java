// Stand-in for the Google Mobile Ads SDK (its API is not served by Maven Central): an error type; the stand-in never fails.
package com.google.android.gms.ads;

public class AdError {
}
