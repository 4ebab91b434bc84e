/*
 * Writes launcher settings to the app's default shared preferences.
 */
package com.p.launcher.setting;

import android.content.Context;
import android.preference.PreferenceManager;

/** The launcher's settings, in the default preferences. */
public final class LauncherPrefs {

    public static void putBoolean(Context context, String key, boolean value) {
        // apply() updates the in-memory values at once and writes to disk in the background, so
        // the call does not block.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(key, value).apply();
    }
}
