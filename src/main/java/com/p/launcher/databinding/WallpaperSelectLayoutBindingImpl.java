/*
 * Wraps an inflated wallpaper-picker root and finds its list, buttons, image and progress bar
 * once, keeping them in final fields for the screen's code.
 */
package com.p.launcher.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.launcher.plauncher.R;

/**
 * Binding of wallpaper_select_layout.
 */
public class WallpaperSelectLayoutBindingImpl extends ViewDataBinding {
    /**
     * Slot indexes run from 1 to 5, one per view, so the array passed to mapBindings has 6
     * entries.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.select_rv, 1);
        sViewsWithIds.put(R.id.theme_select_goto, 2);
        sViewsWithIds.put(R.id.style_toast, 3);
        sViewsWithIds.put(R.id.choose_style, 4);
        sViewsWithIds.put(R.id.loading, 5);
    }

    public final RecyclerView selectRv;

    public final TextView themeSelectGoto;

    public final ImageView styleToast;

    public final TextView chooseStyle;

    public final ProgressBar loading;

    public WallpaperSelectLayoutBindingImpl(View root) {
        // A view whose id is absent from the inflated layout is left null by mapBindings, and so
        // is its field.
        this(root, mapBindings(root, 6, null, sViewsWithIds));
    }

    private WallpaperSelectLayoutBindingImpl(View root, Object[] bindings) {
        super(null, root, 0);
        // The casts must match the layout's view types at these ids, or construction fails with
        // ClassCastException.
        selectRv = (RecyclerView) bindings[1];
        themeSelectGoto = (TextView) bindings[2];
        styleToast = (ImageView) bindings[3];
        chooseStyle = (TextView) bindings[4];
        loading = (ProgressBar) bindings[5];
        root.setTag(null);
        setRootTag(root);
    }
}
