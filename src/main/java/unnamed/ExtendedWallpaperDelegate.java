/*
 * A DynamicDelegate subclass that adds nothing beyond passing its context to the base.
 */
package unnamed;

import android.content.Context;

/**
 * The wallpaper delegate of platforms whose WallpaperManager has getWallpaperFile.
 */
public class ExtendedWallpaperDelegate extends DynamicDelegate {
    public ExtendedWallpaperDelegate(Context context) {
        super(context);
    }
}
