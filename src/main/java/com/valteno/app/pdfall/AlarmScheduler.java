/*
 * Boot, reboot, time-changed and time-set events all lead to schedule. It makes sure the reminder
 * channel exists and then registers one daily, inexact, repeating broadcast to the notification
 * receiver, carrying the reminder id and a RANDOM content type.
 */
package com.valteno.app.pdfall;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.valteno.app.pdfall.notification.LocalNotificationAlarmReceiver;

/**
 * Keeps the daily reminder alarm (LocalNotificationAlarmReceiver) and its notification channel;
 * the app's start (ReminderScheduler), boot and clock changes set it.
 */
public final class AlarmScheduler {
    static final String CHANNEL_ID = "pdf_all_local_notification_channel";
    static final int REMINDER_ID = 1;

    private AlarmScheduler() {
    }

    public static void onBootCompleted(Context context) {
        schedule(context);
    }

    public static void onTimeChanged(Context context) {
        schedule(context);
    }

    public static void onReboot(Context context) {
        schedule(context);
    }

    public static void onTimeSet(Context context) {
        schedule(context);
    }

    static void schedule(Context context) {
        context.getSystemService(NotificationManager.class).createNotificationChannel(NotificationChannels.create(
                CHANNEL_ID, context.getString(R.string.notification_channel_reminders), NotificationManager.IMPORTANCE_DEFAULT));
        Intent intent = new Intent(context, LocalNotificationAlarmReceiver.class)
                .putExtra("notification_id", REMINDER_ID)
                .putExtra("notification_content_type", "RANDOM");
        // The same request code and FLAG_UPDATE_CURRENT give the same PendingIntent on every call,
        // and AlarmManager cancels an alarm already set for it, so repeated calls leave a single
        // alarm rather than adding more.
        PendingIntent operation = PendingIntent.getBroadcast(context, REMINDER_ID, intent,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        // The first alarm fires one day after this call, so each reschedule (after a reboot, say)
        // pushes it a full day out; RTC_WAKEUP wakes the device, and the system may shift inexact
        // alarms.
        context.getSystemService(AlarmManager.class).setInexactRepeating(AlarmManager.RTC_WAKEUP,
                System.currentTimeMillis() + AlarmManager.INTERVAL_DAY, AlarmManager.INTERVAL_DAY, operation);
    }
}
