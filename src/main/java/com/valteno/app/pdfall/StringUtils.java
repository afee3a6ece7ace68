/*
 * Emptiness checks that accept null; text made only of spaces counts as not empty.
 */
package com.valteno.app.pdfall;

public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }

    public static boolean isNotEmpty(String text) {
        return !isEmpty(text);
    }
}
