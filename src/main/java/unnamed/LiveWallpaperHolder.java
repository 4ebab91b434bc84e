/*
 * Two mutable references, both null until assigned.
 */
package unnamed;

import android.content.Context;

/**
 * The live wallpaper that is shown, with the context it reads its settings from.
 */
public final class LiveWallpaperHolder {
    public Context context;
    public ParallaxWallpaper wallpaper;
}
