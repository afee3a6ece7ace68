// Stand-in for the Google Mobile Ads SDK (its API is not served by Maven Central): native video options, which change nothing.
package com.google.android.gms.ads;

public final class VideoOptions {

    public static final class Builder {

        public VideoOptions build() {
            return new VideoOptions();
        }
    }
}
