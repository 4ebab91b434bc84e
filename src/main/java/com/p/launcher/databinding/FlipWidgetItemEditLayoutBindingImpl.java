/*
 * A binding with no variables and no view fields. Its constructor clears the root's tag and then
 * stores this binding on the root.
 */
package com.p.launcher.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of flip_widget_item_edit_layout: its screen binds none of its views.
 */
public class FlipWidgetItemEditLayoutBindingImpl extends ViewDataBinding {

    public FlipWidgetItemEditLayoutBindingImpl(View root) {
        super(null, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
