package com.valteno.app.pdfall;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;

import com.valteno.app.pdfall.ui.activities.app.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.valteno")
public class SecondRunTest {

    @Test
    public void aSecondRunGoesStraightToTheMainScreen() {
        Application app = RuntimeEnvironment.getApplication();
        AppSettings.getInstance(app).setLanguage("en");
        AppSettings.getInstance(app).setOnboardingComplete(true);
        AppSettings.getInstance(app).save();
        shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);

        // MainActivity itself waits for HomeFragment, so the test stops at the intent that opens it.
        assertEquals(MainActivity.class.getName(), StartTest.splashTarget().getComponent().getClassName());
    }
}
