package com.da.config.activity;

import android.app.Activity;
import android.content.pm.ApplicationInfo;

/**
 * Recommends another app; its button opens that app's store page (ClickHandler2 2).
 */
public class AppRecommendActivity extends Activity {
    /** The recommended app. */
    public ApplicationInfo appInfo;
}
