/*
 * A FrameLayout host that can force a synchronous re-measure and relayout at its current bounds.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/** A view that hosts composed content and lays it out on request. */
public class LayoutOwner extends FrameLayout {

    public LayoutOwner(Context context) {
        super(context);
    }

    /** Measures and lays out the content again at the view's current size. */
    public void measureAndLayout(boolean sendPointerUpdate) {
        // EXACTLY specs pin the content to the current width and height, so a view that is still
        // zero-sized measures its content at zero.
        measure(View.MeasureSpec.makeMeasureSpec(getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(getHeight(), View.MeasureSpec.EXACTLY));
        // Layout reuses the same edges, so the view does not move; sendPointerUpdate is not read.
        layout(getLeft(), getTop(), getRight(), getBottom());
    }
}
