/*
 * Stands in for fragment's animation effect (DefaultSpecialEffectsController.AnimationEffect, R8
 * name c in the fragment release the app was built with), which the served fragment 1.3.6 does not
 * have as such; listed in the README. It holds the animation's info, whose operation the effect
 * runs for.
 */
package androidx.fragment.app;

public class AnimationEffect {
    public final AnimationInfo animationInfo;

    public AnimationEffect(AnimationInfo animationInfo) {
        this.animationInfo = animationInfo;
    }

    /** The animation's info: the operation it runs for. */
    public static final class AnimationInfo {
        public EffectsOperation operation;
    }
}
