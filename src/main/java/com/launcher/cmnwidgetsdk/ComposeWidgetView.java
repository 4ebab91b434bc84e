/*
 * A FrameLayout that stands for one placed widget. Its setters store the new type or name and call
 * invalidate so the view redraws.
 */
package com.launcher.cmnwidgetsdk;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * A placed widget drawn by the widget library; only the members its callers use.
 */
public class ComposeWidgetView extends FrameLayout {
    public int widgetId;
    public String widgetName;
    public String widgetType;

    public ComposeWidgetView(Context context) {
        super(context);
    }

    /** Shows the widget in that type. */
    public void updateType(String type) {
        widgetType = type;
        // invalidate only schedules a redraw; nothing is drawn right away.
        invalidate();
    }

    /** Shows the widget with that name. */
    public void applyWidget(String name) {
        widgetName = name;
        invalidate();
    }
}
