/*
 * A widget entry whose constructor takes four strings and four ints and keeps none of them.
 * CREATOR is a ParcelableCreator made with the argument 27.
 */
package com.android.customization.picker.data.config;

import android.os.Parcelable;

import unnamed.ParcelableCreator;

/** A widget placed by a launcher reset. */
public class WidgetConfig {
    public static final Parcelable.Creator<WidgetConfig> CREATOR = new ParcelableCreator(27);

    public WidgetConfig(String first, String second, String third, String fourth, int fifth, int sixth, int seventh,
            int eighth) {
    }
}
