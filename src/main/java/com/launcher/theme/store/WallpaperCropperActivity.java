package com.launcher.theme.store;

import android.app.Activity;

/**
 * Shows the image of its intent's data; its button sets it as the wallpaper (ClickHandler2 default).
 */
public class WallpaperCropperActivity extends Activity {
}
