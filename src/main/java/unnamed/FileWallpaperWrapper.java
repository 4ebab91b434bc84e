/*
 * Subclass of MultiRoleWrapper that only passes its context to the parent constructor.
 */
package unnamed;

import android.content.Context;

/**
 * The wallpaper wrapper of platforms whose WallpaperManager has getWallpaperFile.
 */
public class FileWallpaperWrapper extends MultiRoleWrapper {
    public FileWallpaperWrapper(Context context) {
        super(context);
    }
}
