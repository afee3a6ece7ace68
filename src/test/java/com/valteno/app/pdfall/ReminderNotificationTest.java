/*
 * Two tests of the daily reminder. The first delivers a boot broadcast straight to
 * AlarmBootReceiver and expects a day-interval repeating alarm. It then fires the alarm's saved
 * intent as a broadcast and idles the main looper. After that, the channel must exist and
 * notification 1 must have the default title and one of the configured texts. The second starts
 * AppOpenActivity from the launcher intent and waits for the same daily alarm.
 */
package com.valteno.app.pdfall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.valteno.support.alarm.AlarmBootReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ReminderNotificationTest {

    @Test
    public void bootSetsTheReminderAlarmWhichPostsAReminder() {
        Application app = RuntimeEnvironment.getApplication();
        // onReceive is called directly, so no system broadcast delivery is involved.
        new AlarmBootReceiver().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));

        ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        assertNotNull(alarm);
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.interval);

        // The alarm's PendingIntent keeps the intent it was made with; resending it stands in for
        // the alarm going off.
        Intent fired = shadowOf(alarm.operation).getSavedIntent();
        app.sendBroadcast(fired);
        // The broadcast is handled on the main looper, so it must idle before the notification is
        // looked for.
        shadowOf(Looper.getMainLooper()).idle();

        NotificationManager manager = app.getSystemService(NotificationManager.class);
        assertNotNull(manager.getNotificationChannel("pdf_all_local_notification_channel"));
        Notification posted = shadowOf(manager).getNotification(1);
        assertEquals(app.getString(R.string.notification_default_title),
                posted.extras.getString(Notification.EXTRA_TITLE));
        // The text is picked from the array, so the test checks membership rather than one fixed
        // string.
        assertEquals(true, Arrays.asList(app.getResources().getStringArray(R.array.notification_contents))
                .contains(posted.extras.getString(Notification.EXTRA_TEXT)));
    }

    @Test
    public void theAppsStartSetsTheDailyReminder() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Gives the app an external storage directory before it starts.
        ShadowEnvironment.addExternalDir("sdcard");
        // Only create is run; the alarm may be set after it returns, so the check below waits for
        // it.
        Robolectric.buildActivity(AppOpenActivity.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).create();

        ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
        // Waits until an alarm is scheduled and then checks that it repeats daily.
        assertEquals(AlarmManager.INTERVAL_DAY, ToolFlow.await(alarms::peekNextScheduledAlarm).interval);
    }
}
