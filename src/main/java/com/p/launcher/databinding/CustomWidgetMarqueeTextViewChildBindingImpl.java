/*
 * A binding with no variables and no view fields. Its constructor resets the root's tag and then
 * attaches this binding to the root.
 */
package com.p.launcher.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of custom_widget_marquee_text_view_child: its screen binds none of its views.
 */
public class CustomWidgetMarqueeTextViewChildBindingImpl extends ViewDataBinding {

    public CustomWidgetMarqueeTextViewChildBindingImpl(View root) {
        super(null, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
