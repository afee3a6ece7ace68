/*
 * Checks that confirming NotificationPermissionHelper's settings dialog closes it and clears the
 * host's current dialog. Confirming must also open this app's details page in system settings and
 * leave notifications turned off in AppSettings.
 */
package com.valteno.app.pdfall.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;

import com.valteno.app.pdfall.AppSettings;
import com.valteno.app.pdfall.R;
import com.valteno.app.pdfall.ui.base.BaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NotificationPermissionHelperTest {

    /**
     * An AppCompat theme is set before super.onCreate, so it is in place while the base activity
     * creates.
     */
    public static class Host extends BaseActivity<Object> {
        @Override
        protected void onCreate(android.os.Bundle savedInstanceState) {
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
            super.onCreate(savedInstanceState);
        }
    }

    @Test
    public void settingsDialogConfirmOpensAppSettingsAndTurnsNotificationsOff() {
        // Only create runs here, so AppSettings and the helper are built on the created host
        // before start and resume.
        ActivityController<Host> controller = Robolectric.buildActivity(Host.class).create();
        Host host = controller.get();
        AppSettings settings = AppSettings.getInstance(host);
        NotificationPermissionHelper helper = new NotificationPermissionHelper(host);
        controller.start().resume();

        helper.showSettingsDialog(false);
        Dialog dialog = host.getCurrentDialog();
        // Confirming is done by clicking the dialog's primary button.
        dialog.findViewById(R.id.primary_button).performClick();

        assertFalse(dialog.isShowing());
        assertNull(host.getCurrentDialog());
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, started.getAction());
        // The data is a package: URI naming this app's package, which points the settings screen
        // at this app.
        assertEquals("package:" + host.getPackageName(), started.getData().toString());
        assertFalse(settings.isNotificationsEnabled());
    }
}
