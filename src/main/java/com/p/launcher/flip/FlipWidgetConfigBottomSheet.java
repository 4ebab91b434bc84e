/*
 * Stores the launcher model handed to a settings sheet and dismisses the sheet on request, but
 * only while the sheet is attached.
 */
package com.p.launcher.flip;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.p.launcher.LauncherModel;

/** The flip widget's settings sheet: it waits for the launcher model, and closes once applied. */
public class FlipWidgetConfigBottomSheet extends BottomSheetDialogFragment {
    public LauncherModel model;

    /**
     * Static so a deferred caller can pass the model to a given sheet; it only stores the
     * reference.
     */
    public static void onModelLoaded(FlipWidgetConfigBottomSheet sheet, LauncherModel model) {
        sheet.model = model;
    }

    public static void applyDeferred(FlipWidgetConfigBottomSheet sheet) {
        // A sheet that is no longer added is left alone; allowing state loss lets the dismiss go
        // through even after the activity has saved its state.
        if (sheet.isAdded()) {
            sheet.dismissAllowingStateLoss();
        }
    }
}
