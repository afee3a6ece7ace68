/*
 * Passes a raw FCM RECEIVE intent to the Firebase messaging service, then checks the notification
 * it posts. The intent carries a wake-up flag and notification title and body fields. The test
 * polls the shadow NotificationManager for the notification with id 868999, then checks its title
 * and text. It also checks that its content intent starts AppOpenActivity.
 */
package com.valteno.app.pdfall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.valteno.app.pdfall.firebase.message.FirebaseMessageService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WakeUpPushTest {

    @Test
    public void aWakeUpPushPostsItsNotificationThatOpensTheSplash() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The permission is granted up front so that posting a notification is not refused on API
        // levels that require it.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        FirebaseMessageService service = Robolectric.buildService(FirebaseMessageService.class).create().get();

        // The gcm.n.* extras are the notification fields of an FCM message; zg.fcm.wkup is the
        // wake-up flag under test.
        Intent push = new Intent("com.google.android.c2dm.intent.RECEIVE")
                .putExtra("zg.fcm.wkup", "true")
                .putExtra("gcm.n.e", "1")
                .putExtra("gcm.n.title", "Your documents")
                .putExtra("gcm.n.body", "Pick up where you left off");
        // handleIntent processes the intent the same way it would process one delivered by the
        // system.
        service.handleIntent(push);

        NotificationManager manager = app.getSystemService(NotificationManager.class);
        Notification posted = null;
        // Polls up to 100 times with 50 ms sleeps, since the notification may be posted after
        // handleIntent returns.
        for (int i = 0; i < 100 && posted == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            posted = shadowOf(manager).getNotification(868999);
            if (posted == null) Thread.sleep(50);
        }
        assertNotNull(posted);
        assertEquals("Your documents", posted.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Pick up where you left off", posted.extras.getString(Notification.EXTRA_TEXT));
        // contentIntent is a PendingIntent, and its shadow exposes the Intent it wraps, whose
        // component must be AppOpenActivity.
        assertEquals(AppOpenActivity.class.getName(),
                shadowOf(posted.contentIntent).getSavedIntent().getComponent().getClassName());
    }
}
