/*
 * One listener class serves several animators, and the kind given at construction selects what
 * each animation frame does. Only kind 1 acts, feeding the animated Float to a ClearAdCircle;
 * every other kind ignores updates.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.p.ad.ClearAdCircle;

/**
 * Animator update listener shared by several views. `kind` picks the branch, and `target` must be
 * the type that branch casts to.
 */
public final class SweepUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final Object target;

    public SweepUpdateListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        switch (kind) {
            case 1: {
                // The clear-ad circle's sweep: the animated angle becomes the drawn value.
                ((ClearAdCircle) target).setCurrentValue((Float) animation.getAnimatedValue());
                break;
            }
            // Other kinds return without reading the animated value or casting target, so their
            // target may be of any type.
            default:
                break;
        }
    }
}
