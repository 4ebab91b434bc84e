/*
 * Binds an inflated root view only; no child view or variable is held.
 */
package com.p.launcher.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of theme_select_layout: its screen binds none of its views.
 */
public class ThemeSelectLayoutBindingImpl extends ViewDataBinding {

    public ThemeSelectLayoutBindingImpl(View root) {
        // Passes no observed fields, so the binding never needs to re-execute.
        super(null, root, 0);
        root.setTag(null);
        // The root's plain tag is cleared above before the binding is attached here.
        setRootTag(root);
    }
}
