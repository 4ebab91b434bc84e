/*
 * Each call opens its own editor and uses apply(), which updates memory at once and writes the
 * file in the background. MODE_MULTI_PROCESS lets another process reread the file after it
 * changes.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

/**
 * The video wallpaper's saved video, in the "video_path_name" preferences its service reads back.
 */
public final class VideoWallpaperHelper {

    public static void saveVideoPath(Activity activity, String path) {
        activity.getSharedPreferences("video_path_name", Context.MODE_MULTI_PROCESS).edit().putString("video_path", path).apply();
    }

    public static void saveVideoOption(Activity activity, int option) {
        activity.getSharedPreferences("video_path_name", Context.MODE_MULTI_PROCESS).edit().putInt("video_option", option).apply();
    }
}
