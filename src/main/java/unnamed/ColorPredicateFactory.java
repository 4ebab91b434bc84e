/*
 * A process-wide singleton: resolve reads the home wallpaper's colours into a ComponentKey, and
 * isDark tests that key's hints, so resolve has to run first.
 */
package unnamed;

import android.app.WallpaperColors;
import android.app.WallpaperManager;
import android.content.Context;

/**
 * Reads the wallpaper's colours and tells whether text on it should be dark.
 */
public final class ColorPredicateFactory {
    private static final ColorPredicateFactory INSTANCE = new ColorPredicateFactory();

    public static ColorPredicateFactory getInstance() {
        return INSTANCE;
    }

    /** The home screen wallpaper's colours, or null when they are not known. */
    public ComponentKey resolve(Context context) {
        // WallpaperColors needs API 27; FLAG_SYSTEM asks for the home screen wallpaper rather than
        // the lock screen.
        WallpaperColors colors = WallpaperManager.getInstance(context).getWallpaperColors(WallpaperManager.FLAG_SYSTEM);
        // A null result stays null, so callers must check it before calling isDark, which
        // dereferences the key.
        return colors == null ? null : new ComponentKey(colors.getColorHints());
    }

    /** Whether the wallpaper is light enough for dark text. */
    public boolean isDark(ComponentKey key) {
        return (key.colorHints & WallpaperColors.HINT_SUPPORTS_DARK_TEXT) != 0;
    }
}
