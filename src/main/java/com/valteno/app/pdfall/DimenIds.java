/*
 * Holds the primary button's height and padding dimension resource ids as int constants.
 */
package com.valteno.app.pdfall;

public final class DimenIds {
    public static final int primary_button_height = R.dimen.primary_button_height;
    public static final int primary_button_padding = R.dimen.primary_button_padding;

    private DimenIds() {
    }
}
