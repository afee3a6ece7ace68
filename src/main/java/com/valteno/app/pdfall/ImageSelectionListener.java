package com.valteno.app.pdfall;

/** Told when the user ticks or unticks an image in a grid. */
public interface ImageSelectionListener {
    void onImageToggled(Object image);
}
