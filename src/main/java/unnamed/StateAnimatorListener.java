/*
 * Sets the panel's shown flag when the animation ends. kind is stored but not read, so every
 * instance behaves the same. onAnimationEnd also runs after a cancel, so a cancelled animation
 * marks the panel shown as well.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/** Kind 0: once the panel's animation ends, the panel counts as shown. */
public final class StateAnimatorListener extends AnimatorListenerAdapter {
    public final AnimatedPanel panel;
    public final int kind;

    public StateAnimatorListener(AnimatedPanel panel, int kind) {
        this.panel = panel;
        this.kind = kind;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        panel.shown = true;
    }
}
