// Stand-in for Meta Audience Network's AdSettings (its Maven Central POM needs an unserved
// dependency): debug and test flags, which change nothing.
package com.facebook.ads;

public final class AdSettings {

    private AdSettings() {
    }

    public static void setDebugBuild(boolean debug) {
    }

    public static void setTestMode(boolean testMode) {
    }
}
