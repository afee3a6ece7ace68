/*
 * Returns a shallow copy of the array; a null source throws.
 */
package com.valteno.app.pdfall;

public final class StringArrays {

    private StringArrays() {
    }

    public static String[] copyOf(String[] source) {
        return source.clone();
    }
}
