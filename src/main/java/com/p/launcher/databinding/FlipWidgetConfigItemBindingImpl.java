/*
 * A binding with no variables and no view fields. Its constructor only clears the root's tag and
 * stores this binding on the root.
 */
package com.p.launcher.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of flip_widget_config_item: its screen binds none of its views.
 */
public class FlipWidgetConfigItemBindingImpl extends ViewDataBinding {

    public FlipWidgetConfigItemBindingImpl(View root) {
        super(null, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
