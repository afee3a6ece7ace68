package com.valteno.app.pdfall;

/** Margins around a native ad, in dp. */
public final class AdMargins {
    public final float top;
    public final float bottom;
    public final float left;
    public final float right;

    public AdMargins(Float top, Float bottom) {
        this.top = top;
        this.bottom = bottom;
        this.left = 0f;
        this.right = 0f;
    }
}
