/*
 * A binding with no variables and no view fields. Its constructor only resets the root's tag and
 * attaches this binding to it.
 */
package com.p.launcher.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of custom_text_clock_layout: its screen binds none of its views.
 */
public class CustomTextClockLayoutBindingImpl extends ViewDataBinding {

    public CustomTextClockLayoutBindingImpl(View root) {
        super(null, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
