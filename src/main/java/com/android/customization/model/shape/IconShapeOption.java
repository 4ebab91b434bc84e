/*
 * An option built from a Parcel whose constructor reads nothing from it.
 */
package com.android.customization.model.shape;

import android.os.Parcel;

/** An icon shape option of the theme picker. */
public class IconShapeOption {
    public IconShapeOption(Parcel in) {
    }
}
