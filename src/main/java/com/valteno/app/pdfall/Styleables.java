/*
 * Re-exposes the NumberPad attribute array from R.styleable.
 */
package com.valteno.app.pdfall;

public final class Styleables {
    public static final int[] NumberPad = R.styleable.NumberPad;

    private Styleables() {
    }
}
