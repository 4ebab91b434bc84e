/*
 * Builds fade animators for a view; createAnimator neither starts them nor changes shown, so the
 * caller does both.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

/** A panel that fades in and out; shown tells whether it is in. */
public final class AnimatedPanel {
    public final View view;
    public boolean shown;

    public AnimatedPanel(View view) {
        this.view = view;
    }

    public AnimatorSet createAnimator(boolean show) {
        AnimatorSet set = new AnimatorSet();
        // Animates alpha from its current value to 1 or 0, with the default duration.
        set.play(ObjectAnimator.ofFloat(view, View.ALPHA, show ? 1f : 0f));
        return set;
    }
}
