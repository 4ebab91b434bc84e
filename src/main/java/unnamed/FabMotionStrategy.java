/*
 * Base of one extended-FAB motion; subclasses supply the motion spec and the start, end, apply and
 * redundancy steps, while the tracker records the running animator.
 */
package unnamed;

import android.animation.Animator;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

/**
 * Material's BaseMotionStrategy: one motion of an extended FAB, whose running animator the tracker
 * keeps.
 */
public abstract class FabMotionStrategy {
    public final AnimatorTracker tracker;

    /**
     * button is not stored; only tracker is kept.
     */
    public FabMotionStrategy(ExtendedFloatingActionButton button, AnimatorTracker tracker) {
        this.tracker = tracker;
    }

    public abstract int getMotionSpecRes();

    /** A cancelled animator is no longer the running one. */
    public void onCancel() {
        // Clears the tracker's animator, so a cancelled animation is no longer held as the running
        // one.
        this.tracker.currentAnimator = null;
    }

    public abstract void onEnd();

    public abstract void onStart(Animator animator);

    public abstract void applyNow();

    public abstract boolean isRedundant();
}
