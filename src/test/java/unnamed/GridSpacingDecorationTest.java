/*
 * Lays out a four-item RecyclerView in a two-column GridLayoutManager with GridSpacingDecoration,
 * then checks every item's decoration offsets. An item with span_x 4 fills both columns, and any
 * other item takes one column. The list width is exactly two 120dp tiles plus three 60px gaps. The
 * offsets are read back from the layout manager after a real measure and layout pass.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.launcher.cmnwidgetsdk.bean.ClockFreeStyleBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class GridSpacingDecorationTest {

    /**
     * Only span_x is set, because it is the only field the span lookup reads.
     */
    private static ClockFreeStyleBean widget(int spanX) {
        ClockFreeStyleBean bean = new ClockFreeStyleBean();
        bean.span_x = spanX;
        return bean;
    }

    @Test
    public void tilesInTwoColumnsGetEqualGapsAndOnlyTheOuterRowsAFullGap() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final ArrayList items = new ArrayList();
        items.add(widget(4));
        items.add(widget(2));
        items.add(widget(2));
        items.add(widget(2));
        GridLayoutManager layoutManager = new GridLayoutManager(activity, 2);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Span_x 4 maps to both columns and anything else to one. With the items 4, 2, 2,
                // 2, row 0 is full width, row 1 holds items 1 and 2, and row 2 holds item 3 in the
                // left column.
                return ((ClockFreeStyleBean) items.get(position)).getSpan_x() == 4 ? 2 : 1;
            }
        });
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(layoutManager);
        // The decoration gets the same item list and layout manager, so it sees the same spans as
        // the lookup above.
        list.addItemDecoration(new GridSpacingDecoration(items, layoutManager));
        list.setAdapter(new RecyclerView.Adapter() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View tile = new View(parent.getContext());
                // A fixed 100px height keeps all four rows within the 2000px list, so every
                // position has a laid-out view for findViewByPosition.
                tile.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
                return new RecyclerView.ViewHolder(tile) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return items.size();
            }
        });
        // Two 120dp tiles and three gaps of 60px.
        int tile = (int) (120 * Resources.getSystem().getDisplayMetrics().density);
        // Example: at density 1 a tile is 120px, so the width is 2 * 120 + 180 = 420px.
        int width = 2 * tile + 3 * 60;
        list.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        // Offsets are applied only during layout, so layout must follow measure before they are
        // read.
        list.layout(0, 0, width, 2000);

        // left, top, right, bottom of: the full-width item, the two tiles of row 1, the last tile.
        int[][] expected = {{60, 60, 60, 30}, {60, 30, 0, 30}, {30, 30, 0, 30}, {60, 30, 0, 60}};
        // Trace of the expected values: only the first row's top and the last row's bottom get 60,
        // and the other vertical sides get 30. Horizontally the full-width item gets 60 on each
        // side, while row 1's offsets are 60 and 0 for the left tile and 30 and 0 for the right.
        for (int position = 0; position < expected.length; position++) {
            View child = layoutManager.findViewByPosition(position);
            // The offsets come from the layout manager's record of the decoration, which is what
            // layout actually applied.
            Rect offsets = new Rect(layoutManager.getLeftDecorationWidth(child), layoutManager.getTopDecorationHeight(child),
                    layoutManager.getRightDecorationWidth(child), layoutManager.getBottomDecorationHeight(child));
            assertEquals("item " + position, new Rect(expected[position][0], expected[position][1],
                    expected[position][2], expected[position][3]), offsets);
        }
    }
}
