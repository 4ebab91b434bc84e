/*
 * Linear interpolation through evenly spaced numeric samples.
 */
package unnamed;

import java.util.List;

public final class Interpolators {

    /**
     * The list holds values at evenly spaced positions from 0 to 1; between two of them the value
     * is linear. Positions outside 0..1 give the end values.
     */
    public static double interpolate(double position, List values) {
        int last = values.size() - 1;
        double scaled = Math.max(0.0, Math.min(1.0, position)) * last;
        // Capping at last - 1 keeps index + 1 in range: with three values and position 1, scaled
        // is 2.0, index is 1, and the result is the third value.
        int index = Math.min((int) scaled, Math.max(last - 1, 0));
        double start = ((Number) values.get(index)).doubleValue();
        // A one-element list has no segment to blend, so its only value is returned.
        if (last == 0) {
            return start;
        }
        double end = ((Number) values.get(index + 1)).doubleValue();
        return start + (end - start) * (scaled - index);
    }
}
