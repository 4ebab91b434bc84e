/*
 * Settling helper for a bottom sheet. continueSettling records the target state, and posts a
 * RatingRunnable 8 for the next animation frame only when none is posted yet.
 */
package unnamed;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Keeps a bottom sheet settling toward targetState (material BottomSheetBehavior's settling
 * tracker): one RatingRunnable 8 at a time is posted on the sheet's view.
 */
public final class SettleRunnable {
    public final BottomSheetBehavior behavior;
    public final View view;
    public boolean isPosted;
    public int targetState;

    public SettleRunnable(BottomSheetBehavior behavior, View view) {
        this.behavior = behavior;
        this.view = view;
    }

    public void continueSettling(int state) {
        targetState = state;
        // While isPosted is true, further calls only replace targetState. The pending runnable
        // then sees the latest target, instead of a second runnable being posted.
        if (!isPosted) {
            view.postOnAnimation(new RatingRunnable(8, this));
            isPosted = true;
        }
    }
}
