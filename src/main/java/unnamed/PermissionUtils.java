/*
 * Tells whether the app may draw overlays over other apps.
 */
package unnamed;

import android.content.Context;
import android.provider.Settings;

public final class PermissionUtils {

    public static boolean hasOverlayPermission(Context context) {
        return Settings.canDrawOverlays(context);
    }
}
