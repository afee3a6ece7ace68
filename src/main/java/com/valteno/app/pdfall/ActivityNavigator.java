package com.valteno.app.pdfall;

import android.app.Activity;
import android.content.Intent;

import com.valteno.app.pdfall.ui.base.BaseAdActivity;

/**
 * Asks the scanner screen to open AppState.pendingActivity: broadcasts "<package>.<screen>",
 * which that screen's receiver turns into the screen; with an ad, the interstitial shows first.
 */
public class ActivityNavigator {
    public static void navigate(Activity activity, boolean withAd) {
        Runnable open = () -> activity.sendBroadcast(
                new Intent(activity.getPackageName() + "." + AppState.pendingActivity).setPackage(activity.getPackageName()));
        if (withAd && activity instanceof BaseAdActivity) {
            ((BaseAdActivity<?>) activity).showAdThen(open);
        } else {
            open.run();
        }
    }
}
