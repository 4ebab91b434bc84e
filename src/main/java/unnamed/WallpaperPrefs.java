/*
 * Stores the live wallpaper choice and per-wallpaper version numbers in the app's default
 * SharedPreferences. Each save uses apply(), which updates the in-memory values at once and writes
 * to disk in the background.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The chosen live wallpaper (name and type), which the live wallpaper reads back
 * ("pref_live_wallpaper_type"), and the version of each downloaded one.
 */
public final class WallpaperPrefs {

    private static SharedPreferences prefs(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static void saveWallpaperName(Context context, String name) {
        // Any earlier name is overwritten; only one chosen wallpaper is kept.
        prefs(context).edit().putString("pref_live_wallpaper_name", name).apply();
    }

    public static void saveWallpaperType(Context context, int type) {
        prefs(context).edit().putInt("pref_live_wallpaper_type", type).apply();
    }

    public static void saveWallpaperVersion(Context context, String name, int version) {
        // The key carries the wallpaper name, so a wallpaper named waves is stored under
        // pref_wallpaper_version_waves, and each name keeps its own number.
        prefs(context).edit().putInt("pref_wallpaper_version_" + name, version).apply();
    }

    /** The version of the downloaded wallpaper, -1 when none was saved. */
    public static int getWallpaperVersion(Context context, String name) {
        // The same key scheme as saveWallpaperVersion, so a read finds the value saved under that
        // exact name.
        return prefs(context).getInt("pref_wallpaper_version_" + name, -1);
    }
}
