// Stand-in for the Google Mobile Ads SDK (its API is not served by Maven Central): the adapter that served an ad.
package com.google.android.gms.ads;

public interface AdapterResponseInfo {

    String getAdapterClassName();

    String getAdSourceName();
}
