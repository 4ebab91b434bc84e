package unnamed;

import android.content.Context;

import java.io.File;

/**
 * Where the wallpapers live: one folder each, named after the wallpaper, in the wallpaper dir.
 */
public final class WallpaperFileUtils {

    public static String getWallpaperDir(Context context) {
        File dir = new File(context.getFilesDir(), "wallpaper");
        dir.mkdirs();
        return dir.getPath();
    }

    /** True when the wallpaper's folder holds files. */
    public static boolean isWallpaperDownloaded(Context context, String name) {
        String[] files = new File(getWallpaperDir(context), name).list();
        return files != null && files.length > 0;
    }
}
