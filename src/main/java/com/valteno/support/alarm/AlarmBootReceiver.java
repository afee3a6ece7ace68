/*
 * Receives system broadcasts and routes them to AlarmScheduler. Boot completion goes to
 * onBootCompleted, and time or time-zone changes go to onTimeChanged. A failed call is logged and
 * retried.
 */
package com.valteno.support.alarm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.valteno.app.pdfall.AlarmScheduler;
import com.valteno.app.pdfall.Logger2;

public class AlarmBootReceiver extends BroadcastReceiver {

    private static String describeIntent(Intent intent2) {
        return "AlarmBootReceiver loading scheduled with action: " + intent2.getAction();
    }

    // Retries the handling up to the given number of times when it throws
    private void handleBootAction(Context context, Intent intent, int i) {
        // Each throw is logged. While i is above zero the whole dispatch runs again with i lowered
        // by one. Actions other than the three checked strings do nothing.
        String action = intent.getAction();
        try {
            if ("android.intent.action.BOOT_COMPLETED".equals(action)) {
                AlarmScheduler.onBootCompleted(context);
            } else if ("android.intent.action.TIME_SET".equals(action) || "android.intent.action.TIMEZONE_CHANGED".equals(action)) {
                AlarmScheduler.onTimeChanged(context);
            }
        } catch (Throwable th) {
            Logger2.logThrowable(th);
            if (i > 0) {
                handleBootAction(context, intent, i - 1);
            }
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Logger2.debug("[Notification]", () -> describeIntent(intent));
        // Passing 2 allows up to three attempts: the first call, then retries with i at 1 and at
        // 0.
        handleBootAction(context, intent, 2);
    }
}
