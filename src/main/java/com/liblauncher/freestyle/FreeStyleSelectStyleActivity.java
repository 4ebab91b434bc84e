package com.liblauncher.freestyle;

import android.app.Activity;

/**
 * Chooses the style of a free-style widget.
 */
public class FreeStyleSelectStyleActivity extends Activity {
}
