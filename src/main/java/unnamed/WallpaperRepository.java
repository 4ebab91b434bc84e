/*
 * Lists the plain files of the shared wallpaper folder as File objects, sorted by last-modified
 * time, newest first.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;

/**
 * The wallpapers saved on this device: the image files in the wallpaper folder, newest first.
 */
public final class WallpaperRepository {

    public static ArrayList getLocalWallpapers() {
        ArrayList wallpapers = new ArrayList();
        // listFiles gives null when the folder is missing or unreadable, which yields an empty
        // list.
        File[] files = new File(StoragePaths.wallpaperDir).listFiles();
        if (files != null) {
            for (File file : files) {
                // Subfolders are skipped; only plain files are listed.
                if (file.isFile()) {
                    wallpapers.add(file);
                }
            }
        }
        // Comparing b with a puts the later lastModified first.
        wallpapers.sort((a, b) -> Long.compare(((File) b).lastModified(), ((File) a).lastModified()));
        return wallpapers;
    }
}
