/*
 * Reaches BottomSheetBehavior's package-private drag helper and state setter (R8 names M and M(int))
 * for the app's copied settle runnable (unnamed.RatingRunnable 8); listed in the README.
 */
package com.google.android.material.bottomsheet;

import androidx.customview.widget.ViewDragHelper;

public final class BottomSheetSettling {

    public static ViewDragHelper dragHelper(BottomSheetBehavior behavior) {
        return behavior.viewDragHelper;
    }

    public static void setStateInternal(BottomSheetBehavior behavior, int state) {
        behavior.setStateInternal(state);
    }
}
