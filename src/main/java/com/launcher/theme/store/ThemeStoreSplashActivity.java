package com.launcher.theme.store;

import android.app.Activity;

/**
 * The theme store's splash; it hands over to the store (DispatchRunnable2 3).
 */
public class ThemeStoreSplashActivity extends Activity {
}
