package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

/**
 * Build switches of the app.
 */
public final class AppFlags {
    /** Use the system's built-in wallpaper in place of the current one. */
    public static boolean useBuiltInWallpaper;

    /** Starts the Activity; an intent that no Activity takes, or may take, is dropped. */
    public static void startActivitySafely(Context context, Intent intent) {
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException | SecurityException e) {
            e.printStackTrace();
        }
    }
}
