package com.p.launcher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.launcher.plauncher.R;

/**
 * Binding of layout/activity_prime_s20.
 */
public class ActivityPrimeS20BindingImpl extends ActivityPrimeS20Binding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.recycler_view, 1);
    }

    public ActivityPrimeS20BindingImpl(View root) {
        this(root, mapBindings(root, 2, null, sViewsWithIds));
    }

    private ActivityPrimeS20BindingImpl(View root, Object[] bindings) {
        super(root, (RecyclerView) bindings[1]);
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
