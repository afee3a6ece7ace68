/*
 * Walks a first launch from the language screen to the main screen under Robolectric. Each screen
 * is built from the intent the previous screen recorded as started, so the steps only work in this
 * order. The helper open builds the activity class that StartTest.activityClass picks for an
 * intent and then drains the main looper. The helper page finds an onboarding page's fragment by
 * the tag "f" plus its index. Along the way the test checks the stored language and the onboarding
 * flag, the permission screen's hand-off and a non-empty main list.
 */
package com.valteno.app.pdfall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.valteno.app.pdfall.ui.activities.app.MainActivity;
import com.valteno.app.pdfall.ui.activities.onboarding.activities.LanguageActivity;
import com.valteno.app.pdfall.ui.activities.onboarding.activities.OnboardingActivity;
import com.valteno.app.pdfall.ui.activities.onboarding.activities.PermissionSetupActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class FirstRunTest {

    /**
     * Drains the main looper after setup so work the screen posted while starting has run before
     * the caller reads its views or its next started intent.
     */
    static Activity open(Intent next) {
        Activity screen = Robolectric.buildActivity(StartTest.activityClass(next), next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    /**
     * Idles first because the page fragment may not exist yet; findFragmentByTag then returns
     * null, and requireView throws if the fragment has no view, so an unknown index fails here.
     */
    static View page(FragmentActivity onboarding, int index) {
        shadowOf(Looper.getMainLooper()).idle();
        return onboarding.getSupportFragmentManager().findFragmentByTag("f" + index).requireView();
    }

    @Test
    public void choosingALanguageLeadsThroughOnboardingAndPermissionsToTheMainScreen() {
        // Registers an external storage directory named sdcard in Robolectric's environment before
        // any screen is opened.
        ShadowEnvironment.addExternalDir("sdcard");
        Application app = RuntimeEnvironment.getApplication();
        // As on a fresh install, all-files access waits for the permission (Robolectric allows it by default).
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_DEFAULT);
        Activity language = open(LanguageActivity.Companion.newIntent(app));

        RecyclerView languages = language.findViewById(R.id.language_list);
        // The third row (adapter position 2) is the one the assertion below expects to store "fr";
        // the view holder is only non-null because setup laid the list out.
        languages.findViewHolderForAdapterPosition(2).itemView.performClick();
        language.findViewById(R.id.done_btn).performClick();
        assertEquals("fr", AppSettings.getInstance().getLanguage());

        // The cast holds only if the language screen's next intent names OnboardingActivity.
        OnboardingActivity onboarding = (OnboardingActivity) open(shadowOf(language).getNextStartedActivity());
        // Index 0, 1 and 2 are checked against title strings 1, 2 and 3 in turn; pressing next on
        // the third page is what sets the flag asserted after the loop.
        for (int index = 0; index < 3; index++) {
            View page = page(onboarding, index);
            assertEquals(app.getString(new int[] {R.string.intro_guideline_title_1, R.string.intro_guideline_title_2,
                    R.string.intro_guideline_title_3}[index]), ((TextView) page.findViewById(R.id.onboarding_page_tv_title)).getText().toString());
            page.findViewById(R.id.onboarding_page_bt_next).performClick();
        }
        assertEquals(true, AppSettings.getInstance().isOnboardingComplete());

        Activity permissions = open(shadowOf(onboarding).getNextStartedActivity());
        assertEquals(PermissionSetupActivity.class, permissions.getClass());
        // The grant comes before the click so the screen sees both permissions as already held
        // when it checks them.
        shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE, Manifest.permission.POST_NOTIFICATIONS);
        permissions.findViewById(R.id.permission_bt_allow).performClick();
        // Advances the fake clock by 1500 ms so navigation the screen delayed after the click runs
        // before the next intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));

        Intent next = shadowOf(permissions).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Built directly rather than through open, with the exact intent the permission screen
        // started.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertTrue(((RecyclerView) main.findViewById(R.id.recycler_view)).getAdapter().getItemCount() > 0);
    }
}
