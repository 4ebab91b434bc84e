/*
 * Applies the OETF of an RGB colour space; any other ColorSpace fails the cast to ColorSpace.Rgb.
 */
package unnamed;

import android.graphics.ColorSpace;

public final class ColorSpaceTransfer {

    /** The RGB colour space's opto-electronic transfer function applied to value. */
    public static double apply(ColorSpace colorSpace, double value) {
        return ((ColorSpace.Rgb) colorSpace).getOetf().applyAsDouble(value);
    }
}
