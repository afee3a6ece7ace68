/*
 * Copies selected R.id values into constants. The lower-case fields keep their ids' own names,
 * while CLOSE, TITLE and WEB_VIEW are upper-case aliases.
 */
package com.valteno.app.pdfall;

public final class ViewIds {
    public static final int CLOSE = R.id.close;
    public static final int TITLE = R.id.title;
    public static final int WEB_VIEW = R.id.web_view;
    public static final int primary_button_icon_left = R.id.primary_button_icon_left;
    public static final int primary_button_icon_right = R.id.primary_button_icon_right;
    public static final int primary_button_title = R.id.primary_button_title;

    private ViewIds() {
    }
}
