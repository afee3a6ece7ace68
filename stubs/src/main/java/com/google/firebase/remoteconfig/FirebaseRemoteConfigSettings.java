// Stand-in for Firebase Remote Config (Maven Central's only version does not fit): fetch settings,
// which change nothing since nothing is fetched.
package com.google.firebase.remoteconfig;

public final class FirebaseRemoteConfigSettings {

    public static final class Builder {

        public Builder setMinimumFetchIntervalInSeconds(long seconds) {
            return this;
        }

        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings();
        }
    }
}
