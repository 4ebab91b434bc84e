/*
 * Pairs one WallpaperManager with a list of WallpaperDrawable instances, so all drawables showing
 * its image can be reached from one place.
 */
package unnamed;

import android.app.WallpaperManager;

import java.util.ArrayList;

/**
 * The wallpaper drawables on screen, refreshed when the wallpaper changes (RatingRunnable 7).
 */
public final class WallpaperDrawableTracker {
    public final ArrayList<WallpaperDrawable> drawables = new ArrayList<>();
    public final WallpaperManager wallpaperManager;

    public WallpaperDrawableTracker(WallpaperManager wallpaperManager) {
        this.wallpaperManager = wallpaperManager;
    }
}
