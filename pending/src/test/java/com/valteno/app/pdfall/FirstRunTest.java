package com.valteno.app.pdfall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assume.assumeTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.valteno.app.pdfall.ui.activities.app.MainActivity;
import com.valteno.app.pdfall.ui.activities.onboarding.activities.LanguageActivity;
import com.valteno.app.pdfall.ui.activities.onboarding.activities.OnboardingActivity;
import com.valteno.app.pdfall.ui.activities.onboarding.activities.PermissionSetupActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class FirstRunTest {

    /** The data-binding screens need the app's binder mapper, and MainActivity its HomeFragment. */
    static void assumeShellComplete() {
        StartTest.assumeClasses("androidx.databinding.DataBinderMapperImpl",
                "com.valteno.app.pdfall.ui.activities.app.fragments.HomeFragment");
    }

    static Activity open(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(StartTest.activityClass(next), next).setup().get();
    }

    @Before
    public void needsTheWholeShell() {
        assumeShellComplete();
    }

    @Test
    public void firstRunGoesThroughLanguageOnboardingAndPermissionsToTheToolGrid() throws Exception {
        Activity language = StartTest.launch();
        assertEquals(LanguageActivity.class, language.getClass());

        language.findViewById(R.id.done_btn).performClick();
        assertFalse(AppSettings.getInstance().getLanguage().isEmpty());
        OnboardingActivity onboarding = (OnboardingActivity) open(language);

        for (int page = 0; page < 3; page++) onboarding.onNextClicked();
        assertEquals(true, AppSettings.getInstance().isOnboardingComplete());
        Activity permissions = open(onboarding);
        assertEquals(PermissionSetupActivity.class, permissions.getClass());

        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE, Manifest.permission.POST_NOTIFICATIONS);
        permissions.findViewById(R.id.permission_bt_allow).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        Activity main = open(permissions);
        assertEquals(MainActivity.class, main.getClass());

        RecyclerView tools = main.findViewById(R.id.recyclerView);
        assertEquals(12, tools.getAdapter().getItemCount());
    }
}
