/*
 * Keeps the gravity wallpaper's image paths next to a bitmap array of the same length, starting
 * all null, plus a lock object and a ready flag for loaders to use.
 */
package unnamed;

import android.graphics.Bitmap;

/**
 * The images of the gravity wallpaper, loaded from imagePaths; imagesReady once they are in.
 */
public final class GravityWallpaperRenderer {
    public final Object imageLock = new Object();
    public String[] imagePaths;
    public Bitmap[] images;
    public boolean imagesReady;

    public GravityWallpaperRenderer(String[] imagePaths) {
        this.imagePaths = imagePaths;
        this.images = new Bitmap[imagePaths.length];
    }
}
