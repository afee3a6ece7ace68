package com.valteno.app.pdfall;

import com.valteno.support.application.BaseApplication;

/** The application base (with its integrity check) while App itself waits in pending/. */
public class ShellApp extends BaseApplication {

    @Override
    public boolean isDebug() {
        return false;
    }
}
