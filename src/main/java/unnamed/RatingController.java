package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * A row of a slice (androidx.slice RowView); its button fires the row's action (ClickHandler2 15).
 */
public class RatingController extends FrameLayout {
    public SliceAction rowAction;

    /** Set while the row waits for its action to be sent. */
    public boolean actionPending;

    public RatingController(Context context) {
        super(context);
    }

    public void refresh() {
        invalidate();
    }
}
