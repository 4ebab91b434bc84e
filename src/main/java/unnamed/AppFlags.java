package unnamed;

/**
 * Build switches of the app.
 */
public final class AppFlags {
    /** Use the system's built-in wallpaper in place of the current one. */
    public static boolean useBuiltInWallpaper;
}
