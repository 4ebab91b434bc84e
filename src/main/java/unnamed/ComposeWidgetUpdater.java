/*
 * Deferred task that applies a chosen widget style. It saves the style and the fragment's style
 * value to preferences under the fragment's widget key, switches the preview widget to that style,
 * and moves the adapter's selected row. It does nothing unless the fragment still has an activity
 * that is not finishing and the fragment is not detached.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.launcher.cmnwidgetsdk.ComposeWidgetView;

import kotlin.jvm.internal.Intrinsics;

public final class ComposeWidgetUpdater implements Runnable {
    public final WidgetStyleFragment owner;
    public final View view;
    public final String text;
    public final StyleAdapter adapter;
    public final int position;

    public ComposeWidgetUpdater(WidgetStyleFragment owner, StyleItem item, View view, String text, StyleAdapter adapter, int position) {

        this.view = view;
        this.owner = owner;
        this.text = text;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void run() {
    	View view = this.view;
        String style = this.text;
        StyleAdapter adapter = this.adapter;
        int position = this.position;
        WidgetStyleFragment owner = this.owner;

        Activity activity = owner.getActivity();

        if (activity != null) {
            try {
                if (!activity.isFinishing() && !owner.isDetached()) {
                    view.setVisibility(View.GONE);
                    WidgetPrefs.saveWidgetType(owner.requireContext(), owner.widgetKey, style);
                    WidgetPrefs.saveWidgetName(owner.requireContext(), owner.widgetKey, owner.styleValue);
                    ComposeWidgetView widgetView = owner.composeWidgetView;
                    if (widgetView == null) {
                        // If the preview view was never set, the exception raised here is
                        // swallowed below. By then the view is already hidden and both preferences
                        // are saved, but the preview and the adapter stay unchanged.
                        Intrinsics.throwUninitializedPropertyAccessException("composeWidgetView");
                        throw null;
                    }

                    widgetView.updateType(style);
                    // The old selected row is refreshed before selectedPosition is overwritten, so
                    // both the old row and the new row rebind.
                    adapter.notifyItemChanged(adapter.selectedPosition);
                    adapter.selectedPosition = position;
                    adapter.notifyItemChanged(position);
                }
            } catch (Throwable ignored) {
            }
        }

    }
}
