package android.app.wallpaper;

/**
 * API 36's wallpaper description, which Robolectric's ShadowWallpaperManager names in its methods;
 * the sdk 35 android-all of the tests lacks it, and WallpaperManager can't load without it.
 */
public final class WallpaperDescription {
}
