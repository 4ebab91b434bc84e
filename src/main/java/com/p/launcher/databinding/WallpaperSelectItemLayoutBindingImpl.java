/*
 * Wraps an inflated item root and looks up its four child views once, keeping them in final fields
 * typed by the view class each id is expected to carry.
 */
package com.p.launcher.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.launcher.plauncher.R;

/**
 * Binding of wallpaper_select_item_layout.
 */
public class WallpaperSelectItemLayoutBindingImpl extends ViewDataBinding {
    /**
     * Maps each view id to its slot in the bindings array; the slots start at 1, so mapBindings
     * needs an array of 5 for these four views.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.theme_select_bg, 1);
        sViewsWithIds.put(R.id.theme_iv, 2);
        sViewsWithIds.put(R.id.theme_check_iv, 3);
        sViewsWithIds.put(R.id.theme_check_tv, 4);
    }

    public final View themeSelectBg;

    public final ShapeableImageView themeIv;

    public final ImageView themeCheckIv;

    public final TextView themeCheckTv;

    public WallpaperSelectItemLayoutBindingImpl(View root) {
        // mapBindings walks the root's tree and fills the slot of each view whose id is listed
        // above; a view missing from the layout leaves its slot, and so its field, null.
        this(root, mapBindings(root, 5, null, sViewsWithIds));
    }

    private WallpaperSelectItemLayoutBindingImpl(View root, Object[] bindings) {
        super(null, root, 0);
        // Each cast throws ClassCastException if the layout puts a different view type at that id.
        themeSelectBg = (View) bindings[1];
        themeIv = (ShapeableImageView) bindings[2];
        themeCheckIv = (ImageView) bindings[3];
        themeCheckTv = (TextView) bindings[4];
        root.setTag(null);
        setRootTag(root);
    }
}
