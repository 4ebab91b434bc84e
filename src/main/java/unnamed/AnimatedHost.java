/*
 * Holds one animator in a public field, null until assigned.
 */
package unnamed;

import android.animation.Animator;

/** Owns an animator that is started later. */
public final class AnimatedHost {
    public Animator animator;
}
