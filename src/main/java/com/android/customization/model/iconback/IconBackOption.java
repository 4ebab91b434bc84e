/*
 * An option built from a Parcel whose constructor reads nothing from it.
 */
package com.android.customization.model.iconback;

import android.os.Parcel;

/** An icon back option of the theme picker. */
public class IconBackOption {
    public IconBackOption(Parcel in) {
    }
}
