/*
 * Measures every child to exactly one cell of the given size, then places child i at column i %
 * columnCount and row i / columnCount.
 */
package com.tortadex.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its children out in rowCount rows of columnCount equal cells, row by row.
 */
public class GridView extends ViewGroup {
    /**
     * Values below 1 are treated as 1 in measuring and layout, so neither division can be by zero.
     */
    public int rowCount = 1;
    public int columnCount = 1;

    public GridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // The parent's size is taken whatever its mode, so an UNSPECIFIED spec can give 0 and
        // zero-size cells; integer division drops leftover pixels: width 1000 with 3 columns gives
        // cells of 333, leaving 1 pixel unused at the right.
        int cellWidth = width / Math.max(1, columnCount);
        int cellHeight = height / Math.max(1, rowCount);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(cellWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(cellHeight, MeasureSpec.EXACTLY));
        }
        // Takes exactly the size offered, not a size derived from the children.
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cellWidth = (r - l) / Math.max(1, columnCount);
        int cellHeight = (b - t) / Math.max(1, rowCount);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // With 3 columns, child 4 lands in column 1, row 1: left = cellWidth, top =
            // cellHeight; children beyond rowCount * columnCount are placed below the last row,
            // outside the view.
            int left = i % Math.max(1, columnCount) * cellWidth;
            int top = i / Math.max(1, columnCount) * cellHeight;
            // Child positions are relative to this view, so l and t only serve to work out its
            // size.
            child.layout(left, top, left + cellWidth, top + cellHeight);
        }
    }
}
