package com.valteno.app.pdfall;

import android.content.Context;

/** Sets up the Dropbox client for a token; the tree signed in to (com.dropbox.core.android.a) needs no client object. */
public final class DropboxClientHelper {

    private DropboxClientHelper() {
    }

    public static void initClient(Context context, String token) {
    }
}
