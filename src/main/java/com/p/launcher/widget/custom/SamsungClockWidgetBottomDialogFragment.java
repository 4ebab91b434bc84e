/*
 * A bottom sheet that holds the clock widget view it configures and exposes it through a getter.
 */
package com.p.launcher.widget.custom;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.launcher.cmnwidgetsdk.ComposeWidgetView;

/**
 * The bottom sheet that picks the style of a Samsung-clock widget; only the members its callers use.
 */
public class SamsungClockWidgetBottomDialogFragment extends BottomSheetDialogFragment {
    /** The widget whose style is picked. */
    public ComposeWidgetView samsungClockView;

    /**
     * Returns null until set; SamsungClockStyleDownloadCallback reads it twice on success, so it
     * must stay set, and be a BasicWidget, until the download ends.
     */
    public ComposeWidgetView getSamsungClockView() {
        return samsungClockView;
    }
}
