/*
 * Null-or-empty checks for strings and a null check for any object.
 */
package com.valteno.app.pdfall;

public final class ControlUtils {

    private ControlUtils() {
    }

    public static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }

    public static boolean isNull(Object object) {
        return object == null;
    }
}
