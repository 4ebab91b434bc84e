package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The app's preferences, and the saved wallpaper lists ("favorite", "mine") kept in them as JSON.
 */
public final class ParcelHelper {

    public static SharedPreferences getPrefs(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static void saveFavoriteData(Context context, String json) {
        getPrefs(context).edit().putString("pref_favorite_wallpaper_data", json).apply();
    }

    public static void saveMineData(Context context, String json) {
        getPrefs(context).edit().putString("pref_mine_wallpaper_data", json).apply();
    }
}
