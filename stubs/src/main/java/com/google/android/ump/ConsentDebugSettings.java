// Stand-in for the User Messaging Platform SDK (not served by Maven Central): debug settings, which change nothing.
package com.google.android.ump;

import android.content.Context;

public final class ConsentDebugSettings {

    public static final class Builder {

        public Builder(Context context) {
        }

        public Builder addTestDeviceHashedId(String hashedId) {
            return this;
        }

        public Builder setDebugGeography(int geography) {
            return this;
        }

        public Builder setForceTesting(boolean forceTesting) {
            return this;
        }

        public ConsentDebugSettings build() {
            return new ConsentDebugSettings();
        }
    }
}
