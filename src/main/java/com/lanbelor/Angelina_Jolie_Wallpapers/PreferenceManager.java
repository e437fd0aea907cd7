package com.lanbelor.Angelina_Jolie_Wallpapers;

import android.content.Context;

/**
 * Reads the settings that SettingsActivity edits.
 */
public class PreferenceManager {

    /** The value stored under key, the defaults of root_preferences applied first. */
    public static String getPreLoginPreferences(Context context, String key) {
        androidx.preference.PreferenceManager.setDefaultValues(context, R.xml.root_preferences, false);
        return androidx.preference.PreferenceManager.getDefaultSharedPreferences(context).getString(key, "");
    }
}
