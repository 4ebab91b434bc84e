package com.launcher.select.activities;

import android.app.Activity;

/**
 * Picks apps; its cancel button closes it without a choice (ClickHandler2 3).
 */
public class ChoseAppsActivity extends Activity {
}
