package com.launcher.auto.wallpaper.settings;

import android.app.Activity;

/** The auto wallpaper's about screen; only what this part of the app calls is here. */
public class AboutActivity extends Activity {
}
