package com.launcher.theme.store;

import android.app.Activity;

/**
 * The theme store's tabs, which the splash opens with its own extras (DispatchRunnable2 3).
 */
public class KKStoreTabHostActivity extends Activity {
}
