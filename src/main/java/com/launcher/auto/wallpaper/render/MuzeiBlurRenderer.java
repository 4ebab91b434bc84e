/*
 * Keeps the current region loader and the blur flag. setBlurred stores the flag and ignores
 * artDetailMode.
 */
package com.launcher.auto.wallpaper.render;

/** Draws the artwork, blurred or sharp; keeps the artwork it draws and the blur state. */
public class MuzeiBlurRenderer {
    public BitmapRegionLoader bitmapRegionLoader;
    public boolean blurred;

    public void setBlurred(boolean blurred, boolean artDetailMode) {
        this.blurred = blurred;
    }

    public void setBitmapRegionLoader(BitmapRegionLoader loader) {
        this.bitmapRegionLoader = loader;
    }

    /** Lets go of the artwork. */
    public void release() {
        // Only the reference is dropped; the loader itself is not closed here.
        bitmapRegionLoader = null;
    }
}
