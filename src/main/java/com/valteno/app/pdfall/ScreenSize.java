/*
 * A width and height pair as floats, both fixed once the object is constructed.
 */
package com.valteno.app.pdfall;

/** Screen size in pixels. */
public final class ScreenSize {
    public final float width;
    public final float height;

    public ScreenSize(float width, float height) {
        this.width = width;
        this.height = height;
    }
}
