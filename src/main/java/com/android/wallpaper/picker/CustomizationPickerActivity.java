package com.android.wallpaper.picker;

import android.app.Activity;

/**
 * The customization picker; only the members its callers use.
 */
public class CustomizationPickerActivity extends Activity {
    /** 1 while the device is online, else 0. */
    public int networkStatus;
}
