/*
 * A constraint layout with public fields for a blurred background drawable, a two-slot screen
 * location buffer and the last screen Y that was recorded.
 */
package com.liblauncher.blur.util;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * A layout drawn over a blurred background; only the members its callers use.
 */
public class BlurConstraintLayout extends ConstraintLayout {
    /**
     * Two slots, x then y, in the order View.getLocationOnScreen fills them.
     */
    public final int[] locationOnScreen = new int[2];
    /** The blurred background, redrawn when the layout moves on screen. */
    public Drawable blurDrawable;
    public int lastScreenY;

    public BlurConstraintLayout(Context context) {
        super(context);
    }
}
