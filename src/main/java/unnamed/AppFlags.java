package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

/**
 * Build switches of the app.
 */
public final class AppFlags {
    /** Use the system's built-in wallpaper in place of the current one. */
    public static boolean useBuiltInWallpaper;

    /** Android 7.0 and later. */
    public static final boolean isNewPlatform = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;

    /** Set once the app has applied a wallpaper (WallpaperHelper). */
    public static boolean wallpaperSet;

    public static boolean hasWallpaperSet() {
        return wallpaperSet;
    }

    /** Starts the Activity; an intent that no Activity takes, or may take, is dropped. */
    public static void startActivitySafely(Context context, Intent intent) {
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException | SecurityException e) {
            e.printStackTrace();
        }
    }
}
