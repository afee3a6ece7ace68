package com.valteno.app.pdfall;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Scanner-area state shared between screens: the screen ActivityNavigator opens next, the tag of
 * the tab shown, where the scan flow was started from, and the group sort orders.
 */
public class AppState {
    public static final String sortDateAsc = "date_asc";
    public static final String sortDateDesc = "date_desc";
    public static final String sortNameAsc = "name_asc";
    public static final String sortNameDesc = "name_desc";

    public static String pendingActivity = "";
    public static String currentTag = "";
    public static String openSource = "";

    /** The current time in the given pattern. */
    public static String formatDate(String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date());
    }
}
