package com.valteno.app.pdfall;

/** A row of the scanner screen's drawer menu. */
public class DrawerItem {
    public final String title;
    public final int iconRes;

    public DrawerItem(String title, int iconRes) {
        this.title = title;
        this.iconRes = iconRes;
    }
}
