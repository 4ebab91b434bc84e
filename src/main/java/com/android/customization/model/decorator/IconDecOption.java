/*
 * An option built from a Parcel whose constructor reads nothing from it.
 */
package com.android.customization.model.decorator;

import android.os.Parcel;

/** An icon decorator option of the theme picker. */
public class IconDecOption {
    public IconDecOption(Parcel in) {
    }
}
