/*
 * Static aliases for two layout resource ids from R.
 */
package com.valteno.app.pdfall;

public final class LayoutIds2 {
    public static final int NET_WEB_VIEW = R.layout.net_web_view;
    public static final int support_primary_button = R.layout.support_primary_button;

    private LayoutIds2() {
    }
}
