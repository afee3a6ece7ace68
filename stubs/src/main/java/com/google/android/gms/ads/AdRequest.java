// Stand-in for the Google Mobile Ads SDK (its API is not served by Maven Central): an ad request that carries nothing.
package com.google.android.gms.ads;

import android.os.Bundle;

public final class AdRequest {

    public static final class Builder {

        public Builder addKeyword(String keyword) {
            return this;
        }

        public Builder addCustomEventExtrasBundle(Class<?> customEventClass, Bundle extras) {
            return this;
        }

        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle extras) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
