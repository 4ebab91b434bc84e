/*
 * A FrameLayout holding a slice row's action and range item, which sends a rating through the
 * range's pending intent. update stamps lastChangeTime, then fires the range item with an intent
 * carrying pendingRating as the range value. A cancelled intent is only logged.
 */
package unnamed;

import android.app.PendingIntent;
import android.app.slice.Slice;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.FrameLayout;

/**
 * A row of a slice (androidx.slice RowView); its button fires the row's action (ClickHandler2 15).
 */
public class RatingController extends FrameLayout {
    public SliceAction rowAction;

    /** Set while the row waits for its action to be sent. */
    public boolean actionPending;

    /** The row's range (a rating bar): its action takes the rating. */
    public SliceItem rangeItem;
    /** The rating to send; the bar's rating plus ratingOffset, the range's minimum. */
    public int pendingRating;
    public int ratingOffset;
    /** When a rating was last sent, 0 before the first. */
    public long lastChangeTime;
    /** Set while commitRunnable is posted on host. */
    public boolean updateScheduled;
    /**
     * Bound to the main looper, so anything it runs touches this view on the UI thread.
     */
    public final Handler host = new Handler(Looper.getMainLooper());
    public final RatingRunnable commitRunnable = new RatingRunnable(22, this);

    public RatingController(Context context) {
        super(context);
    }

    /**
     * Only invalidates to ask for a redraw; it sends nothing.
     */
    public void refresh() {
        invalidate();
    }

    /** Sends pendingRating through the range's action. */
    public void update() {
        try {
            // The time is stamped before firing, so it changes even when the intent proves
            // cancelled.
            lastChangeTime = System.currentTimeMillis();
            // FLAG_RECEIVER_FOREGROUND lets the receiving broadcast run at foreground priority.
            rangeItem.fireAction(getContext(), new Intent().addFlags(Intent.FLAG_RECEIVER_FOREGROUND).putExtra(Slice.EXTRA_RANGE_VALUE, pendingRating));
        } catch (PendingIntent.CanceledException e) {
            Log.e("RowView", "PendingIntent for slice cannot be sent", e);
        }
    }
}
