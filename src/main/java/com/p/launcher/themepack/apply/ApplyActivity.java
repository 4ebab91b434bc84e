package com.p.launcher.themepack.apply;

import android.app.Activity;

/**
 * Applies a theme pack; only what this part of the app calls is here, the screen belongs to the
 * rest of the app.
 */
public class ApplyActivity extends Activity {
}
