package com.valteno.app.pdfall;

import android.text.SpannableString;

/** A screen that decides whether an app-open ad may show over it. */
public interface AdHost {

    boolean isAppOpenAllowed();

    void setScreenTitle(SpannableString title);
}
