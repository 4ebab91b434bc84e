/*
 * Animator listener for a slide-out ObjectAnimator. When the animation ends, it clears the target
 * view's horizontal translation and resets the back progress to zero for the stored gravity and
 * edge. The animation must be an ObjectAnimator whose target is a View, or the casts throw
 * ClassCastException.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;

/**
 * Ends a side container's slide-out: the slid view goes back in place, unscaled.
 */
public final class SlideOutEndListener extends AnimatorListenerAdapter {
    public final BackProgressSideAnimator animator;
    public final boolean fromLeftEdge;
    public final int gravity;

    public SlideOutEndListener(BackProgressSideAnimator animator, boolean fromLeftEdge, int gravity) {
        this.animator = animator;
        this.fromLeftEdge = fromLeftEdge;
        this.gravity = gravity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        ((View) ((ObjectAnimator) animation).getTarget()).setTranslationX(0.0f);
        // Progress 0 returns the side animator to its resting state, using the same gravity and
        // edge flag this listener was built with.
        animator.updateBackProgress(0.0f, gravity, fromLeftEdge);
    }
}
