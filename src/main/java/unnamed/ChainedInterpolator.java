/*
 * Piecewise interpolator: the input picks a segment and a local fraction, the segment's
 * interpolator reshapes that fraction, and the result blends linearly between the segment's two
 * values.
 */
package unnamed;

import android.view.animation.Interpolator;

/**
 * Runs through values in equal steps of the input, each step eased by its own interpolator
 * (linear when none is set), e.g. (0, 1, 0) rises over the first half and falls over the second.
 */
public final class ChainedInterpolator implements Interpolator {
    public final float[] values;
    public final Interpolator[] segments;

    public ChainedInterpolator(float... values) {
        this.values = values;
        // n values give n - 1 segments, all null (linear) until setSegment fills them.
        this.segments = new Interpolator[values.length - 1];
    }

    public final void setSegment(Interpolator interpolator, int index) {
        segments[index] = interpolator;
    }

    @Override
    public final float getInterpolation(float input) {
        // Clamping keeps input 1 in range: with 2 segments, 1 * 2 = 2 becomes index 1, and t = 2 -
        // 1 = 1.
        int index = Math.min((int) (input * segments.length), segments.length - 1);
        float t = input * segments.length - index;
        if (segments[index] != null) {
            t = segments[index].getInterpolation(t);
        }
        // With values (0, 1, 0) and input 0.75: 0.75 * 2 = 1.5 gives index 1 and t = 0.5, so the
        // result is 1 + (0 - 1) * 0.5 = 0.5.
        return values[index] + (values[index + 1] - values[index]) * t;
    }
}
