package com.launcher.select.activities;

import android.app.Activity;

import java.util.ArrayList;

/**
 * Picks apps from a list. Only what this part of the app calls is here; the screen belongs to the
 * rest of the app.
 */
public class SelectAppsActivity extends Activity {
    /** The listed apps (SelectableApp), shared with the list. */
    public static ArrayList apps;

    /** Whether the confirm button takes the selection. */
    public boolean selectionEnabled;
    /** The fewest apps the selection may hold. */
    public int minSelectCount;
}
