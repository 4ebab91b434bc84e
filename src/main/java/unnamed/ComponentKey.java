/*
 * Immutable wrapper of the hint bits, tested against WallpaperColors flags such as
 * HINT_SUPPORTS_DARK_TEXT.
 */
package unnamed;

/**
 * The wallpaper's colour hints (WallpaperColors.getColorHints), which decide the clock's text colour.
 */
public final class ComponentKey {
    public final int colorHints;

    public ComponentKey(int colorHints) {
        this.colorHints = colorHints;
    }
}
