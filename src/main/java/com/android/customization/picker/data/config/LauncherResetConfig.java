/*
 * The constructor takes widgets, a gravity, an enabled flag, a count and a time, but keeps none of
 * them.
 */
package com.android.customization.picker.data.config;

import java.util.ArrayList;

/** How a launcher reset lays out the home screen: its widgets and their gravity. */
public class LauncherResetConfig {
    public LauncherResetConfig(ArrayList widgets, LayoutGravity gravity, boolean enabled, int count, long time) {
    }
}
