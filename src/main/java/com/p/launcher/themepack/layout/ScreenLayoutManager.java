/*
 * A grid layout manager that takes its column count from the caller and also keeps a row count.
 */
package com.p.launcher.themepack.layout;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Lays a theme preview out as the home screen grid: columns across, rows down.
 */
public class ScreenLayoutManager extends GridLayoutManager {
    /**
     * Only stored here; GridLayoutManager itself uses just the column count passed as its span
     * count.
     */
    public final int rows;

    public ScreenLayoutManager(int columns, Context context, int rows) {
        super(context, columns);
        this.rows = rows;
    }
}
