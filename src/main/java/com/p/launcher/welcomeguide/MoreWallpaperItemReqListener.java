/*
 * Callback with one method, called when more wallpaper items are available.
 */
package com.p.launcher.welcomeguide;

/**
 * Told when the extra wallpapers of the welcome guide have been fetched.
 */
public interface MoreWallpaperItemReqListener {

    void onAddMore();
}
