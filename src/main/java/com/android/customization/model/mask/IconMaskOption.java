/*
 * A mask option with a name, scale and x/y offsets. Its Parcel constructor leaves them null and
 * zero.
 */
package com.android.customization.model.mask;

import android.os.Parcel;

/** An icon mask option of the theme picker. */
public class IconMaskOption {
    public String iconMaskName;
    public float scale;
    public float offsetX;
    public float offsetY;

    public IconMaskOption(Parcel in) {
    }
}
