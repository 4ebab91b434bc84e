/*
 * Both paths are built once, at class initialization, under the external storage root. They are
 * plain strings, and no directory is created here.
 */
package unnamed;

import android.os.Environment;

/**
 * Where downloaded themes and wallpapers are kept on external storage.
 */
public final class StoragePaths {
    public static final String themeDir = Environment.getExternalStorageDirectory().getPath() + "/Launcher/theme";
    public static final String wallpaperDir = Environment.getExternalStorageDirectory().getPath() + "/Launcher/wallpaper";
}
