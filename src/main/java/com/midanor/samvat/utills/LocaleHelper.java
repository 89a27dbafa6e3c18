/*
 * Stores the chosen language code in its own preferences file and rebuilds a context's
 * configuration around it. onAttach reads the stored code, which defaults to "en", and passes it
 * to setLocale. setLocale also replaces the JVM default locale. persist only writes the code, so a
 * new choice takes effect on the next onAttach.
 */
package com.midanor.samvat.utills;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;

import java.util.Locale;

/**
 * Keeps the chosen language ("en" or "te") and applies it to each context the app attaches.
 */
public class LocaleHelper {

    private static final String SELECTED_LANGUAGE = "Locale.Helper.Selected.Language";

    public static Context onAttach(Context context) {
        return setLocale(context, getPersistedData(context));
    }

    public static String getPersistedData(Context context) {
        return preferences(context).getString(SELECTED_LANGUAGE, "en");
    }

    public static void persist(Context context, String language) {
        preferences(context).edit().putString(SELECTED_LANGUAGE, language).apply();
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("locale_preferences", Context.MODE_PRIVATE);
    }

    private static Context setLocale(Context context, String language) {
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        // Copies the configuration so that the resources behind the given context are not changed.
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        configuration.setLayoutDirection(locale);
        // Returns a new context instead of changing the given one, so callers must use the
        // returned context for resources to come out in the language.
        return context.createConfigurationContext(configuration);
    }
}
