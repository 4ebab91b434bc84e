/*
 * A binding with no variables or view fields. Constructing it clears the root's tag and then
 * attaches this binding to the root.
 */
package com.p.launcher.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of clock_free_style_text_clock_layout: its screen binds none of its views.
 */
public class ClockFreeStyleTextClockLayoutBindingImpl extends ViewDataBinding {

    public ClockFreeStyleTextClockLayoutBindingImpl(View root) {
        super(null, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
