/*
 * Mutable holder: currentAnimator is null when nothing runs, and animState starts at 0.
 */
package unnamed;

import android.animation.Animator;

/**
 * Material's AnimatorTracker: the animator now running a button's show or hide motion. It also
 * keeps the button's show/hide state (0 none, 1 hiding, 2 showing), which Material holds privately
 * on the button.
 */
public final class AnimatorTracker {
    public Animator currentAnimator;
    public int animState;
}
