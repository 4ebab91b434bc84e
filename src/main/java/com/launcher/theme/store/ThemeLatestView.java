/*
 * A frame layout carrying a static sort order that every instance shares; it starts at 0.
 */
package com.launcher.theme.store;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The newest themes of the store.
 */
public class ThemeLatestView extends FrameLayout {
    /** Sort order of the list, one of the rows of theme_sort_array. */
    public static int sortType;

    public ThemeLatestView(Context context) {
        super(context);
    }
}
