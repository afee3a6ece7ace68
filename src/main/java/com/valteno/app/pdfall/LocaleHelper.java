/*
 * Turns the language stored in AppSettings into a Locale. currentLocale reports that Locale, and
 * wrap returns a context whose configuration uses it.
 */
package com.valteno.app.pdfall;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

/**
 * Applies the language chosen in AppSettings; with none chosen the device language stays.
 */
public final class LocaleHelper {
    private LocaleHelper() {
    }

    public static Locale currentLocale() {
        String language = AppSettings.getInstance().getLanguage();
        // An empty setting means no choice. A tag such as "fr" gives Locale.forLanguageTag("fr").
        return language.isEmpty() ? Locale.getDefault() : Locale.forLanguageTag(language);
    }

    public static Context wrap(Context base) {
        String language = AppSettings.getInstance(base).getLanguage();
        if (language.isEmpty()) {
            return base;
        }
        Locale locale = Locale.forLanguageTag(language);
        // This also changes the JVM default locale, so formatting outside resources follows the
        // chosen language.
        Locale.setDefault(locale);
        Configuration config = new Configuration(base.getResources().getConfiguration());
        config.setLocale(locale);
        // This returns a new context and leaves base unchanged, so callers must use the result.
        return base.createConfigurationContext(config);
    }
}
