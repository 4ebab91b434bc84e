/*
 * A linear layout that keeps the icon and label views of its tabs in two parallel lists, plus a
 * mode for how labels show.
 */
package com.parallax.compat.views;

import android.content.Context;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The bottom tab bar: an icon and a label per tab; only the members its callers use.
 */
public class BottomTabView extends LinearLayout {
    /**
     * Raw lists: index i in each belongs to tab i, and both start empty.
     */
    public final List iconViews = new ArrayList();
    public final List labelViews = new ArrayList();
    /** 2: only the selected tab shows its label. */
    public int labelMode;

    public BottomTabView(Context context) {
        super(context);
    }
}
