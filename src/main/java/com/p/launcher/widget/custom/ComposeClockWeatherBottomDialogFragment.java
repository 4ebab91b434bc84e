/*
 * A bottom sheet that holds the widget view it configures and exposes it through a getter.
 */
package com.p.launcher.widget.custom;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.launcher.cmnwidgetsdk.ComposeWidgetView;

/**
 * The bottom sheet that picks the style of a clock-weather widget; only the members its callers use.
 */
public class ComposeClockWeatherBottomDialogFragment extends BottomSheetDialogFragment {
    /** The widget whose style is picked. */
    public ComposeWidgetView composeWidgetView;

    /**
     * Returns null until a caller sets composeWidgetView; nothing in this class sets it.
     */
    public ComposeWidgetView getComposeWidgetView() {
        return composeWidgetView;
    }
}
