/*
 * Maps animation progress through a cubic Bezier in Bernstein form, with end values fixed at 0 and
 * 1.
 */
package unnamed;

import android.view.animation.Interpolator;

/**
 * Eases from 0 to 1 along a cubic Bezier curve whose two inner control points have the values
 * first and second, e.g. (0.5f, 0.6f) gives 0.5375 at the half-way point.
 */
public final class CubicBezierInterpolator implements Interpolator {
    public final float first;
    public final float second;

    public CubicBezierInterpolator(float first, float second) {
        this.first = first;
        this.second = second;
    }

    /** Both inner control points at value. */
    public CubicBezierInterpolator(float value) {
        this(value, value);
    }

    @Override
    public final float getInterpolation(float t) {
        float u = 1.0f - t;
        // The curve is evaluated at t directly, so t 0 gives 0 and t 1 gives 1 whatever first and
        // second are.
        return 3.0f * u * u * t * first + 3.0f * u * t * t * second + t * t * t;
    }
}
