/*
 * A binding with no variables and no view fields. Constructing it only resets the root's tag and
 * stores this binding on the root.
 */
package com.p.launcher.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of quick_setting_function_fragment: its screen binds none of its views.
 */
public class QuickSettingFunctionFragmentBindingImpl extends ViewDataBinding {

    public QuickSettingFunctionFragmentBindingImpl(View root) {
        super(null, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
