/*
 * Measures ZoomedSourceWrapper around a fake IntrinsicSource and decodes each result to see which
 * intrinsic query ran and with what size. Mode 0 asks for a minimum and mode 2 for a maximum.
 * Orientation 1 fixes the width from the max height, and orientation 0 fixes the height from the
 * max width. The other side is taken from the constraints, and an unbounded side comes back capped
 * at 32767.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The Compose copy: the intrinsic-size measurable. */
public class ZoomedSourceWrapperTest {

    /** Gives each intrinsic size as a code of its kind plus the size it was asked for. */
    private static final class Sizes implements IntrinsicSource {
        @Override
        public int getMinWidth(int height) {
            return 1000 + height;
        }

        @Override
        public int getMaxWidth(int height) {
            return 2000 + height;
        }

        @Override
        public int getMinHeight(int width) {
            return 3000 + width;
        }

        @Override
        public int getMaxHeight(int width) {
            return 4000 + width;
        }

        @Override
        public Object getWrappedObject() {
            return null;
        }

        @Override
        public PlacedResult measure(long constraints) {
            return null;
        }
    }

    private static long constraints(int maxWidth, int maxHeight) {
        // The mask stops a negative height from sign-extending over the width in the high 32 bits.
        return ((long) maxWidth << 32) | (maxHeight & 0xffffffffL);
    }

    private static FixedSizeResult measure(int mode, int orientation, long constraints) {
        return (FixedSizeResult) new ZoomedSourceWrapper(new Sizes(), mode, orientation).measure(constraints);
    }

    @Test
    public void theWidthIsTheIntrinsicWidthAtTheMaxHeight() {
        // 2050 is the max width at height 50, and the height is the max height of 50.
        FixedSizeResult max = measure(2, 1, constraints(100, 50));
        assertEquals(2050, max.width);
        assertEquals(50, max.height);

        // Mode 0 asks for the min width instead: 1000 + 50.
        assertEquals(1050, measure(0, 1, constraints(100, 50)).width);
        // An Integer.MAX_VALUE max height comes back as 32767.
        assertEquals(32767, measure(0, 1, constraints(100, Integer.MAX_VALUE)).height);
    }

    @Test
    public void theHeightIsTheIntrinsicHeightAtTheMaxWidth() {
        // 3100 is the min height at width 100, and the width is the max width of 100.
        FixedSizeResult min = measure(0, 0, constraints(100, 50));
        assertEquals(3100, min.height);
        assertEquals(100, min.width);

        assertEquals(4100, measure(2, 0, constraints(100, 50)).height);
        // An Integer.MAX_VALUE max width comes back as 32767.
        assertEquals(32767, measure(2, 0, constraints(Integer.MAX_VALUE, 50)).width);
    }
}
