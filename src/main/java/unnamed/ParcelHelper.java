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

    /** The saved marquee colours, "pref_marquee_colors" as comma-separated ints; else the marquee's own. */
    public static int[] getMarqueeColors(Context context) {
        String saved = getPrefs(context).getString("pref_marquee_colors", "");
        if (saved.isEmpty()) {
            return ((RgbLightEffect) LiveEffectUtils.findEffectByName("marquee")).colors;
        }
        String[] parts = saved.split(",");
        int[] colors = new int[parts.length];
        for (int i = 0; i < parts.length; i++) {
            colors[i] = Integer.parseInt(parts[i]);
        }
        return colors;
    }

    public static void saveFavoriteData(Context context, String json) {
        getPrefs(context).edit().putString("pref_favorite_wallpaper_data", json).apply();
    }

    public static void saveMineData(Context context, String json) {
        getPrefs(context).edit().putString("pref_mine_wallpaper_data", json).apply();
    }
}
