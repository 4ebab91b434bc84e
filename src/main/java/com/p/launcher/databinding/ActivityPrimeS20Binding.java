/*
 * The shared base binding for both layout variants. Its constructor maps the inflated tree once
 * and keeps the root and the recycler view.
 */
package com.p.launcher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.launcher.plauncher.R;

/**
 * Binding of activity_prime_s20, for both of its variants.
 */
public abstract class ActivityPrimeS20Binding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps the recycler view's id to slot 1 of the two-slot array that mapBindings fills,
        // which is read back below.
        sViewsWithIds.put(R.id.recycler_view, 1);
    }

    public final View root;

    public final RecyclerView recyclerView;

    protected ActivityPrimeS20Binding(View root) {
        this(root, mapBindings(root, 2, null, sViewsWithIds));
    }

    private ActivityPrimeS20Binding(View root, Object[] bindings) {
        super(null, root, 0);
        this.root = root;
        this.recyclerView = (RecyclerView) bindings[1];
        // Clears the root's tag before setRootTag stores this binding on the root.
        root.setTag(null);
        setRootTag(root);
    }
}
