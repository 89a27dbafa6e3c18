/*
 * One process-wide instance, created under the class lock on the first getInstance, holds an empty
 * settings map and a false night flag until the setters replace them. setSetting keeps the
 * caller's map itself, not a copy.
 */
package settings;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * The app-wide settings that the home screen sets: the parsed api settings and whether the
 * configuration in effect is in night mode.
 */
public class AppSettings {
    private static AppSettings instance;
    private Map<String, String> setting = new HashMap<>();
    private Boolean darkMode = Boolean.FALSE;

    public static synchronized AppSettings getInstance(Context context) {
        if (instance == null) instance = new AppSettings();
        return instance;
    }

    public void setSetting(Map<String, String> setting) {
        this.setting = setting;
    }

    public void setDarkMode(Boolean darkMode) {
        this.darkMode = darkMode;
    }
}
