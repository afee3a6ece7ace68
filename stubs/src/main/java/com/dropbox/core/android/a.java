// Stand-in for the Dropbox SDK's sign-in entry (obfuscated name a): no OAuth and no token; signing in picks the local
// folder served as the Dropbox tree: the system property cloud.dropbox.root, else <files dir>/dropbox.
package com.dropbox.core.android;

import android.content.Context;

import java.io.File;

public final class a {
    private static File root;

    private a() {
    }

    /** Starts sign-in: sets (and creates) the local root. The app key is not used. */
    public static void a(Context context, String appKey) {
        String dir = System.getProperty("cloud.dropbox.root");
        root = dir != null ? new File(dir) : new File(context.getFilesDir(), "dropbox");
        root.mkdirs();
    }

    /** The local root, null before sign-in. */
    public static File b() {
        return root;
    }
}
