/*
 * Creates a NotificationChannel, a class available only from API 26, so callers need an SDK check.
 */
package com.valteno.app.pdfall;

import android.app.NotificationChannel;

public final class NotificationChannels {
    private NotificationChannels() {
    }

    public static NotificationChannel create(String id, String name, int importance) {
        return new NotificationChannel(id, name, importance);
    }
}
