/*
 * Reads whether the lock screen is up and looks up string resources by name.
 */
package com.valteno.app.pdfall;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.res.Resources;

public final class ConnectivityChecker {
    private ConnectivityChecker() {
    }

    public static boolean isScreenLocked(Context context) {
        KeyguardManager keyguard = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        // Without a KeyguardManager, the screen counts as unlocked.
        return keyguard != null && keyguard.isKeyguardLocked();
    }

    /** The id of the string resource with this name, or 0. */
    public static int getIdentifier(Resources resources, String name, String packageName) {
        // Only resources of type "string" in packageName are searched.
        return resources.getIdentifier(name, "string", packageName);
    }
}
