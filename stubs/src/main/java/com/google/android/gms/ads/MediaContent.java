// Stand-in for the Google Mobile Ads SDK (its API is not served by Maven Central): an ad's media; the stand-in's native ads have none.
package com.google.android.gms.ads;

public interface MediaContent {
}
