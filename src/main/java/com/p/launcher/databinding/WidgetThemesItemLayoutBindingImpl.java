/*
 * Wraps an inflated root view in a binding that keeps no child views and observes nothing.
 */
package com.p.launcher.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of widget_themes_item_layout: its screen binds none of its views.
 */
public class WidgetThemesItemLayoutBindingImpl extends ViewDataBinding {

    public WidgetThemesItemLayoutBindingImpl(View root) {
        // Zero observed fields: the binding has nothing to rebind.
        super(null, root, 0);
        root.setTag(null);
        // Registers this binding on the root after its plain tag is cleared.
        setRootTag(root);
    }
}
