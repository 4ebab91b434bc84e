/*
 * Exposes itself as a context and holds a theme field that is null until a caller sets it.
 */
package com.launcher.theme.store;

import android.app.Activity;
import android.content.Context;

import unnamed.ThemeData;

/**
 * The download screen of a theme; only the members its callers use.
 */
public class ThemeDownloadActivity extends Activity {
    public final Context context = this;
    public ThemeData theme;
}
