/*
 * A binding with no variables and no view fields. Its constructor only clears the root's tag and
 * attaches this binding to it.
 */
package com.p.launcher.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of custom_widget_text_clock_child: its screen binds none of its views.
 */
public class CustomWidgetTextClockChildBindingImpl extends ViewDataBinding {

    public CustomWidgetTextClockChildBindingImpl(View root) {
        super(null, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
