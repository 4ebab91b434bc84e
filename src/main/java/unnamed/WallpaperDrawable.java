/*
 * A Drawable that caches the wallpaper manager's current image and stretches it over its own
 * bounds on each draw. refresh() replaces the cache.
 */
package unnamed;

import android.app.WallpaperManager;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/**
 * Draws the system wallpaper in its bounds; refresh() takes up a changed wallpaper.
 */
public final class WallpaperDrawable extends Drawable {
    public final WallpaperManager wallpaperManager;
    public Drawable wallpaper;

    public WallpaperDrawable(WallpaperManager wallpaperManager) {
        this.wallpaperManager = wallpaperManager;
        // Loading in the constructor means draw has an image before any refresh call.
        refresh();
    }

    public void refresh() {
        wallpaper = wallpaperManager.getDrawable();
    }

    @Override
    public void draw(Canvas canvas) {
        // A null cache draws nothing, leaving the canvas as it was.
        if (wallpaper != null) {
            // Bounds are copied on every draw, so the image follows size changes without other
            // calls.
            wallpaper.setBounds(getBounds());
            wallpaper.draw(canvas);
        }
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        // Always reports fully opaque.
        return PixelFormat.OPAQUE;
    }
}
