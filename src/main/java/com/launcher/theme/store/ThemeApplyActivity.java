/*
 * A bare activity with one public readiness flag, false by default.
 */
package com.launcher.theme.store;

import android.app.Activity;

/**
 * Applies a theme; it waits until the theme is ready to apply (RatingRunnable 27).
 */
public class ThemeApplyActivity extends Activity {
    public boolean readyToApply;
}
