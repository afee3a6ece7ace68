/*
 * Converts a length in dp to whole pixels for a given display density scale.
 */
package com.valteno.app.pdfall;

public final class DisplayUtils {
    private DisplayUtils() {
    }

    public static int dpToPixels(float scale, float dp) {
        // Adding 0.5 before the int cast rounds to the nearest pixel: 10 dp at scale 2.75 is 27.5,
        // plus 0.5 is 28.0, cast to 28.
        return (int) (dp * scale + 0.5f);
    }
}
