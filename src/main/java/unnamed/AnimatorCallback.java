/*
 * Adapter that overrides no callbacks; it stores a kind code and the SlidePanel it belongs to,
 * both fixed at construction.
 */
package unnamed;

import android.animation.AnimatorListenerAdapter;

/** An animator listener for a panel; kind tells which panel animation it follows. */
public final class AnimatorCallback extends AnimatorListenerAdapter {
    public final int kind;
    public final SlidePanel panel;

    public AnimatorCallback(int kind, SlidePanel panel) {
        this.kind = kind;
        this.panel = panel;
    }
}
