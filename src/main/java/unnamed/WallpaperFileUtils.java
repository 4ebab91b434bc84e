/*
 * Path helpers for wallpaper storage under the app's private files folder. There is one subfolder
 * per wallpaper name, and a stream copy helper for filling it.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Where the wallpapers live: one folder each, named after the wallpaper, in the wallpaper dir.
 */
public final class WallpaperFileUtils {

    public static String getWallpaperDir(Context context) {
        File dir = new File(context.getFilesDir(), "wallpaper");
        // Runs on every call; mkdirs also creates missing parents and leaves an existing folder as
        // it is.
        dir.mkdirs();
        return dir.getPath();
    }

    /** True when the wallpaper's folder holds files. */
    public static boolean isWallpaperDownloaded(Context context, String name) {
        // list() gives null for a missing path or a plain file, and both count as not downloaded.
        String[] files = new File(getWallpaperDir(context), name).list();
        return files != null && files.length > 0;
    }

    /** Copies until the end of in; neither stream is closed here. */
    public static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int read;
        // read returns -1 at end of stream; each pass writes only the bytes just read, in chunks
        // of up to 8192.
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
    }
}
