/*
 * Answers one question: whether READ_EXTERNAL_STORAGE is granted to this app right now.
 */
package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Permission checks.
 */
public final class PermissionHelper {

    /** Reading the current wallpaper needs storage read access. */
    public static boolean canReadWallpaper(Context context) {
        // Only checks the permission; it never shows a prompt.
        return context.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }
}
