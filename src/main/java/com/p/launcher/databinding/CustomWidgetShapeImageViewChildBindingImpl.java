/*
 * A binding with no variables or view fields. Constructing it only clears the root's tag and then
 * stores this binding on that root.
 */
package com.p.launcher.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of custom_widget_shape_image_view_child: its screen binds none of its views.
 */
public class CustomWidgetShapeImageViewChildBindingImpl extends ViewDataBinding {

    public CustomWidgetShapeImageViewChildBindingImpl(View root) {
        super(null, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
