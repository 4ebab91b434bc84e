/*
 * A binding with no variables or view fields. Its constructor only clears the root's tag and then
 * attaches this binding to the root.
 */
package com.p.launcher.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of lib_clock_widget_layout: its screen binds none of its views.
 */
public class LibClockWidgetLayoutBindingImpl extends ViewDataBinding {

    public LibClockWidgetLayoutBindingImpl(View root) {
        super(null, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
