package com.p.launcher.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of activity_prime_s20, for both of its variants.
 */
public abstract class ActivityPrimeS20Binding extends ViewDataBinding {
    public final View root;

    public final RecyclerView recyclerView;

    protected ActivityPrimeS20Binding(View root, RecyclerView recyclerView) {
        super(null, root, 0);
        this.root = root;
        this.recyclerView = recyclerView;
    }
}
