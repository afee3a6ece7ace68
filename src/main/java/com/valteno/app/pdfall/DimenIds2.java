/*
 * Holds the buttonSize dimension resource id; the private constructor blocks instances.
 */
package com.valteno.app.pdfall;

public final class DimenIds2 {
    public static final int buttonSize = R.dimen.buttonSize;

    private DimenIds2() {
    }
}
