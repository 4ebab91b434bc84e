/*
 * Abstract drawable whose base setVisibleAnimated does not read animate and calls setVisible,
 * returning whether the visibility changed.
 */
package unnamed;

import android.graphics.drawable.Drawable;

/**
 * A drawable of a progress indicator that can show or hide itself (material
 * DrawableWithAnimatedVisibilityChange).
 */
public abstract class AnimatedVisibilityDrawable extends Drawable {

    /** Sets the visibility; animate asks for the change to be animated. */
    public boolean setVisibleAnimated(boolean visible, boolean restart, boolean animate) {
        return setVisible(visible, restart);
    }
}
