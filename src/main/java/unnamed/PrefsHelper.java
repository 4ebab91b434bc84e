/*
 * Wraps SharedPreferences access by file name; each call opens the named private file and reads or
 * edits one key.
 */
package unnamed;

import android.content.Context;

/** Reads and writes values in named SharedPreferences files. */
public final class PrefsHelper {
    private final Context context;

    private PrefsHelper(Context context) {
        this.context = context;
    }

    public static PrefsHelper getInstance(Context context) {
        // Keeps the application context, so a helper never holds an activity; each call makes a
        // new helper.
        return new PrefsHelper(context.getApplicationContext());
    }

    /** The app's default preferences file. */
    public static String getPrefsName(Context context) {
        // This is the same name that PreferenceManager's default preferences use.
        return context.getPackageName() + "_preferences";
    }

    public void putString(String prefsName, String key, String value) {
        // apply updates memory at once and writes to disk in the background, without reporting
        // failure.
        context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    /** Throws ClassCastException when the stored value is not a String. */
    public String getString(String prefsName, String key, String defValue) {
        return context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).getString(key, defValue);
    }

    public void remove(String prefsName, String key) {
        context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit().remove(key).apply();
    }
}
