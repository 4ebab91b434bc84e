package unnamed;

/**
 * Files of downloaded themes.
 */
public final class ThemeFileUtil {
    public static final ThemeFileUtilCompanion Companion = new ThemeFileUtilCompanion();
}
