/*
 * Gives one drawable resource id a static constant name in this package.
 */
package com.valteno.app.pdfall;

public final class DrawableIds {
    public static final int primary_button_background = R.drawable.primary_button_background;

    private DrawableIds() {
    }
}
