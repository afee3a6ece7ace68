package com.valteno.app.pdfall;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * A private preference file (name + suffix) for values kept under the given secret.
 */
public final class SecurePreferences {
    private final SharedPreferences prefs;
    private final String secret;

    public SecurePreferences(Context context, String name, String suffix, String secret) {
        this.prefs = context.getSharedPreferences(name + suffix, Context.MODE_PRIVATE);
        this.secret = secret;
    }
}
