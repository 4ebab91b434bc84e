/*
 * A binding with no variables and no view fields. Its constructor only clears the root's tag and
 * stores this binding on the root.
 */
package com.p.launcher.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_prime_s20_item: its screen binds none of its views.
 */
public class ActivityPrimeS20ItemBindingImpl extends ViewDataBinding {

    public ActivityPrimeS20ItemBindingImpl(View root) {
        super(null, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
