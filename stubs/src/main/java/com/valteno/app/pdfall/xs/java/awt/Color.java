// Stand-in for the office engine's colour type as the app uses it (obfuscated names): three fixed colours and c(), the ARGB value.
package com.valteno.app.pdfall.xs.java.awt;

public final class Color {
    /** Light grey (a button with nothing to act on). */
    public static final Color c = new Color(0xFFC0C0C0);
    /** Dark grey. */
    public static final Color h = new Color(0xFF404040);
    /** Red. */
    public static final Color l = new Color(0xFFFF0000);

    private final int argb;

    private Color(int argb) {
        this.argb = argb;
    }

    public int c() {
        return argb;
    }
}
