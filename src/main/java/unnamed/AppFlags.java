/*
 * Global switches and static helpers. Two mutable static flags are shared across the whole
 * process, and the platform check is fixed once when the class loads. There is also an activity
 * start that swallows launch failures, and an icon rasteriser sized by the activity manager.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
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

    /**
     * Returns wallpaperSet as it stands; nothing in this class assigns it, so it stays false until
     * outside code sets it.
     */
    public static boolean hasWallpaperSet() {
        return wallpaperSet;
    }

    /** Starts the Activity; an intent that no Activity takes, or may take, is dropped. */
    public static void startActivitySafely(Context context, Intent intent) {
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException | SecurityException e) {
            // Both failures are only logged, so the caller gets no signal that nothing was
            // started.
            e.printStackTrace();
        }
    }

    /** The icon drawn into a square bitmap of the launcher's icon size. */
    public static Bitmap createIconBitmap(Drawable icon, Context context) {
        // The side comes from the activity manager's launcher large icon size, so the bitmap
        // matches the device's launcher icons; for example, 192 gives a 192x192 bitmap.
        int size = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getLauncherLargeIconSize();
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        // Bounds must be set before draw or the drawable paints at its old bounds; this also
        // changes the passed drawable's bounds for its other users.
        icon.setBounds(0, 0, size, size);
        icon.draw(new Canvas(bitmap));
        return bitmap;
    }
}
