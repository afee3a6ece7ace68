// Stand-in for the SmartCropper library (not served by Maven Central): there is no edge-detection
// model here, so building the detector only records that it was asked for.
package me.pqpo.smartcropperlib;

import android.content.Context;

public final class SmartCropper {
    /** Set once buildImageDetector has run. */
    public static boolean detectorBuilt;

    public static void buildImageDetector(Context context) {
        detectorBuilt = true;
    }
}
