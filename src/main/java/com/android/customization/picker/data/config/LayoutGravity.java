package com.android.customization.picker.data.config;

/** Where a launcher reset lays out its widgets. */
public enum LayoutGravity {
}
