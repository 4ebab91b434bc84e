/*
 * Wraps an inflated root view in a binding with no child views or variables of its own.
 */
package com.p.launcher.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of theme_select_item_layout: its screen binds none of its views.
 */
public class ThemeSelectItemLayoutBindingImpl extends ViewDataBinding {

    public ThemeSelectItemLayoutBindingImpl(View root) {
        // Zero observed fields, so nothing here ever triggers a rebind.
        super(null, root, 0);
        root.setTag(null);
        // setRootTag ties the root to this binding once its plain tag is cleared.
        setRootTag(root);
    }
}
