// Stand-in for the Google Mobile Ads SDK (its API is not served by Maven Central): load details; the stand-in's ads have none (getResponseInfo() is null).
package com.google.android.gms.ads;

public interface ResponseInfo {

    AdapterResponseInfo getLoadedAdapterResponseInfo();
}
