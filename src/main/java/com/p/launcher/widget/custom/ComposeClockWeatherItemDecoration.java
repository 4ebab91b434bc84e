/*
 * Adds a right-hand gap after every item except the last, judging which item is last by the size
 * of the list it was given.
 */
package com.p.launcher.widget.custom;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Spacing of the clock-weather widget list in its bottom dialog: a gap after each item but the last.
 */
public final class ComposeClockWeatherItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Only its size is read, and it is read again at each layout, so later changes to the list are
     * followed.
     */
    private final ArrayList items;

    public ComposeClockWeatherItemDecoration(ArrayList items) {
        this.items = items;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // A view being removed can report NO_POSITION (-1), which is below size - 1, so such a
        // view also gets the gap.
        int position = parent.getChildAdapterPosition(view);
        // Converts 8dp to pixels, truncated: at density 2.75 it is 22, at 1.5 it is 12.
        int gap = (int) (8 * view.getResources().getDisplayMetrics().density);
        // Only the right offset is set: with 5 items, positions 0 to 3 get the gap and 4 gets 0;
        // with an empty list size - 1 is -1, so no position gets it.
        outRect.set(0, 0, position < items.size() - 1 ? gap : 0, 0);
    }
}
