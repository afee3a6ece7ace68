package com.valteno.app.pdfall;

/** A screen that decides whether an app-open ad may show over it. */
public interface AdHost {

    boolean isAppOpenAllowed();
}
