/*
 * Drives the hide motion of an extended floating action button using the hide motion spec. While
 * it runs it records itself in the shared AnimatorTracker with animState 1. When it ends, it
 * resets the tracker and sets the button GONE, unless the animation was cancelled. applyNow hides
 * the button at once, without animating.
 */
package unnamed;

import android.animation.Animator;
import android.view.View;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.launcher.plauncher.R;

public final class ExtendedFabHideAnimation extends FabMotionStrategy {

    public boolean cancelled;

    public final ExtendedFloatingActionButton button;

    public ExtendedFabHideAnimation(ExtendedFloatingActionButton extendedFloatingActionButton, AnimatorTracker animatorTracker) {
        super(extendedFloatingActionButton, animatorTracker);
        this.button = extendedFloatingActionButton;
    }

    @Override
    public final int getMotionSpecRes() {
        return R.animator.mtrl_extended_fab_hide_motion_spec;
    }

    @Override
    public final void onCancel() {
        super.onCancel();
        this.cancelled = true;
    }

    @Override
    public final void onEnd() {
        this.tracker.currentAnimator = null;
        this.tracker.animState = 0;
        // After a cancel, the button keeps its current visibility, so whatever animation replaced
        // this one decides it.
        if (this.cancelled) {
            return;
        }
        this.button.setVisibility(View.GONE);
    }

    @Override
    public final void onStart(Animator animator) {
        // Cancels any animator the tracker still holds before taking its place. The button is made
        // visible, so the hide starts from a shown button.
        AnimatorTracker animatorTracker = this.tracker;
        Animator previous = animatorTracker.currentAnimator;
        if (previous != null) {
            previous.cancel();
        }
        animatorTracker.currentAnimator = animator;
        this.cancelled = false;
        this.button.setVisibility(View.VISIBLE);
        animatorTracker.animState = 1;
    }

    @Override
    public final void applyNow() {
        this.button.setVisibility(View.GONE);
    }

    @Override
    public final boolean isRedundant() {
        // For a visible button, a hide is redundant only when one is already running (state 1).
        // For a button that isn't visible, it is redundant unless state 2 is in progress.
        return this.button.getVisibility() == View.VISIBLE ? this.tracker.animState == 1 : this.tracker.animState != 2;
    }
}
