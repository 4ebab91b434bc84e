/*
 * Unpacks a max width and a max height from one long.
 */
package unnamed;

/**
 * Compose's Constraints packed in a long: max width in the high 32 bits, max height in the low 32;
 * Integer.MAX_VALUE is an unbounded side.
 */
public final class ConstraintsUtil {
    public static int getMaxWidth(long constraints) {
        // The unsigned shift keeps the top half as it is: 0x00000064000000C8 gives width 100 and
        // height 200.
        return (int) (constraints >>> 32);
    }

    public static int getMaxHeight(long constraints) {
        // The cast keeps only the low 32 bits.
        return (int) constraints;
    }

    public static boolean hasBoundedWidth(long constraints) {
        return getMaxWidth(constraints) != Integer.MAX_VALUE;
    }

    public static boolean hasBoundedHeight(long constraints) {
        return getMaxHeight(constraints) != Integer.MAX_VALUE;
    }
}
