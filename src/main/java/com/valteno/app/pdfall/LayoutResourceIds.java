/*
 * Two int ids set in a static block, so javac does not inline them into callers.
 */
package com.valteno.app.pdfall;

public final class LayoutResourceIds {
    public static final int firstLayoutId;
    public static final int secondLayoutId;

    static {
        firstLayoutId = 2131362192;
        secondLayoutId = 2131362613;
    }
}
