/*
 * Checks that setting the app language stores it in the app_settings preferences under language,
 * and that LocaleHelper.wrap then yields a context whose first locale is that language.
 */
package com.valteno.app.pdfall;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppSettingsTest {

    @Test
    public void storedLanguagePersistsAndIsApplied() {
        Context context = RuntimeEnvironment.getApplication();
        AppSettings.getInstance(context).setLanguage("fr");

        assertEquals("fr", context.getSharedPreferences("app_settings", Context.MODE_PRIVATE)
                .getString("language", ""));
        // The second check passes only if wrap applies the saved value fr to the returned
        // context's configuration.
        assertEquals("fr", LocaleHelper.wrap(context).getResources().getConfiguration()
                .getLocales().get(0).getLanguage());
    }
}
