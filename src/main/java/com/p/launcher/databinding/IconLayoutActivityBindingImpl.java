/*
 * A binding with no variables or view fields. Its constructor only resets the root's tag and
 * attaches this binding.
 */
package com.p.launcher.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of icon_layout_activity: its screen binds none of its views.
 */
public class IconLayoutActivityBindingImpl extends ViewDataBinding {

    public IconLayoutActivityBindingImpl(View root) {
        super(null, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
