// Stand-in for the User Messaging Platform SDK (not served by Maven Central): request parameters, which change nothing.
package com.google.android.ump;

public final class ConsentRequestParameters {

    public static final class Builder {

        public Builder setConsentDebugSettings(ConsentDebugSettings settings) {
            return this;
        }

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
