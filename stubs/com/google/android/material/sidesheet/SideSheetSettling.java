/*
 * Reaches SideSheetBehavior's package-private drag helper and state setter (R8 names i and x) for
 * the app's copied settle runnable (unnamed.DispatchRunnable2 0); listed in the README.
 */
package com.google.android.material.sidesheet;

import androidx.customview.widget.ViewDragHelper;

public final class SideSheetSettling {

    public static ViewDragHelper dragHelper(SideSheetBehavior behavior) {
        return behavior.getViewDragHelper();
    }

    public static void setStateInternal(SideSheetBehavior behavior, int state) {
        behavior.setStateInternal(state);
    }
}
