package com.valteno.app.pdfall;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;

import org.robolectric.RuntimeEnvironment;

import com.valteno.app.pdfall.ui.activities.app.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SecondRunTest {

    @Before
    public void needsTheWholeShell() {
        FirstRunTest.assumeShellComplete();
    }

    @Test
    public void aSecondRunGoesStraightToTheMainScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppSettings.getInstance(app).setLanguage("en");
        AppSettings.getInstance(app).setOnboardingComplete(true);
        AppSettings.getInstance(app).save();
        shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);

        Activity screen = StartTest.launch();
        assertEquals(MainActivity.class, screen.getClass());
    }
}
