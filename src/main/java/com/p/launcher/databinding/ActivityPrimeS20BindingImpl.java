/*
 * The default-layout variant; all view mapping happens in the base constructor.
 */
package com.p.launcher.databinding;

import android.view.View;

/**
 * Binding of layout/activity_prime_s20.
 */
public class ActivityPrimeS20BindingImpl extends ActivityPrimeS20Binding {

    public ActivityPrimeS20BindingImpl(View root) {
        super(root);
    }
}
