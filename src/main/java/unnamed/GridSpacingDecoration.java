/*
 * Computes item offsets for a two-span grid of ClockFreeStyleBean items whose cells are 120 dp
 * wide. The width left after two cells is split into three equal gaps. An item with span_x 4 gets
 * a gap on both sides, while other items get a left offset that depends on their span index and no
 * right offset. Top and bottom offsets are a full or half gap, depending on whether the item sits
 * in the first or last row.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.launcher.cmnwidgetsdk.bean.ClockFreeStyleBean;

import java.util.ArrayList;

public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {

    public final ArrayList items;
    public final GridLayoutManager layoutManager;

    public GridSpacingDecoration(ArrayList items, GridLayoutManager layoutManager) {
        this.items = items;
        this.layoutManager = layoutManager;
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        rect.getClass();
        state.getClass();
        super.getItemOffsets(rect, view, recyclerView, state);
        int childAdapterPosition = recyclerView.getChildAdapterPosition(view);
        // A position of -1 or one past the list keeps the zero offsets set by the superclass.
        if (childAdapterPosition != -1 && childAdapterPosition < items.size()) {
            Object item = items.get(childAdapterPosition);
            item.getClass();
            int span_x = ((ClockFreeStyleBean) item).getSpan_x();
            float density = Resources.getSystem().getDisplayMetrics().density;
            int itemWidth = (int) (120 * density);
            int measuredWidth = recyclerView.getMeasuredWidth();
            // Example: a 1080 px wide list at density 3 has 360 px cells, so spacing = (1080 -
            // 720) / 3 = 120.
            int spacing = (measuredWidth - itemWidth * 2) / 3;
            if (span_x == 4) {
                rect.left = spacing;
                rect.right = spacing;
            } else {
                int spanIndex = layoutManager.getSpanSizeLookup().getSpanIndex(childAdapterPosition, 2);
                // With those numbers, span index 0 gets left = 120, and span index 1 gets 120 -
                // (540 - 480) × 1 = 60.
                rect.left = spacing - ((measuredWidth / 2) - (itemWidth + spacing)) * spanIndex;
                rect.right = 0;
            }
            // Items of the first row get the full top spacing, later rows half of it.
            if (childAdapterPosition == 0) {
                rect.top = spacing;
            } else if (layoutManager.getSpanSizeLookup().getSpanIndex(childAdapterPosition, 2) == 0) {
                rect.top = spacing / 2;
            } else {
                // A second-span item gets the full gap only when no item from position 1 up to it
                // starts a row, meaning it sits in the first row.
                rect.top = spacing;
                for (int position = 1; position < childAdapterPosition; position++) {
                    if (layoutManager.getSpanSizeLookup().getSpanIndex(position, 2) == 0) {
                        rect.top = spacing / 2;
                        break;
                    }
                }
            }
            // If any later item starts a row, this item isn't in the last row and gets half a gap
            // below. Otherwise it falls through to the full gap.
            if (childAdapterPosition != items.size() - 1) {
                int size = items.size();
                for (int position = childAdapterPosition + 1; position < size; position++) {
                    if (layoutManager.getSpanSizeLookup().getSpanIndex(position, 2) == 0) {
                        rect.bottom = spacing / 2;
                        return;
                    }
                }
            }
            rect.bottom = spacing;
        }
    }
}
