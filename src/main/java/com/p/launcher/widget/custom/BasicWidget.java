/*
 * A subclass of the SDK's ComposeWidgetView that adds nothing but a constructor passing the
 * Context up.
 */
package com.p.launcher.widget.custom;

import android.content.Context;

import com.launcher.cmnwidgetsdk.ComposeWidgetView;

/**
 * A placed custom widget, known by its widget id.
 */
public class BasicWidget extends ComposeWidgetView {
    public BasicWidget(Context context) {
        super(context);
    }
}
