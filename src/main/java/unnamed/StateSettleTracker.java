/*
 * Settling helper for a side sheet. continueSettlingToState stores the target and posts one
 * DispatchRunnable2 0 for the next animation frame. While pending is true, later calls only
 * replace targetState, so the posted runnable acts on the latest target.
 */
package unnamed;

import android.view.View;

/**
 * Keeps a side sheet settling toward targetState (material SideSheetBehavior's settling tracker):
 * one DispatchRunnable2 0 at a time is posted on the sheet's view.
 */
public final class StateSettleTracker {
    public final Object behavior;
    public final View view;
    public boolean pending;
    public int targetState;

    public StateSettleTracker(Object behavior, View view) {
        this.behavior = behavior;
        this.view = view;
    }

    public void continueSettlingToState(int state) {
        targetState = state;
        if (!pending) {
            view.postOnAnimation(new DispatchRunnable2(0, this));
            pending = true;
        }
    }
}
