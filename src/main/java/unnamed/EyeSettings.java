/*
 * Reads and writes the eye-protection start time in the default shared preferences.
 */
package unnamed;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * The eye-protection settings, in the default preferences: the filter's start time ("HH:mm").
 */
public final class EyeSettings {
    private static final String KEY_START_TIME = "eye_protection_start_time";

    public static String getStartTime(Context context) {
        // Returns 22:00 when no time has been stored yet.
        return PreferenceManager.getDefaultSharedPreferences(context).getString(KEY_START_TIME, "22:00");
    }

    public static void setStartTime(Context context, String time) {
        // apply writes to disk asynchronously, but reads in this process see the new value at
        // once.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(KEY_START_TIME, time).apply();
    }
}
