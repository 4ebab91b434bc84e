/*
 * Wraps an already inflated root view in a binding that holds no child views and no variables.
 */
package com.p.launcher.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of set_default_launcher_dialog: its screen binds none of its views.
 */
public class SetDefaultLauncherDialogBindingImpl extends ViewDataBinding {

    public SetDefaultLauncherDialogBindingImpl(View root) {
        // The 0 is the count of local fields this binding observes: none.
        super(null, root, 0);
        // Clears the root's plain tag, then setRootTag records this binding on the root.
        root.setTag(null);
        setRootTag(root);
    }
}
