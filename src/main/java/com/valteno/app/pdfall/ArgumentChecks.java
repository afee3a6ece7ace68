/*
 * Returns its argument unchanged, and throws a NullPointerException with no message when the
 * argument is null.
 */
package com.valteno.app.pdfall;

public final class ArgumentChecks {

    private ArgumentChecks() {
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }
}
