/*
 * The landscape variant; it adds nothing, since the base constructor maps the views.
 */
package com.p.launcher.databinding;

import android.view.View;

/**
 * Binding of layout-land/activity_prime_s20.
 */
public class ActivityPrimeS20BindingLandImpl extends ActivityPrimeS20Binding {

    public ActivityPrimeS20BindingLandImpl(View root) {
        super(root);
    }
}
