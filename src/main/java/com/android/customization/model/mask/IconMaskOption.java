package com.android.customization.model.mask;

import android.os.Parcel;

/** An icon mask option of the theme picker. */
public class IconMaskOption {
    public IconMaskOption(Parcel in) {
    }
}
