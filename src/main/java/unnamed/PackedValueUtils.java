package unnamed;

public abstract class PackedValueUtils {
    public static int coerceIn(int value, int min, int max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max
                    + " is less than minimum " + min + '.');
        }
        return value < min ? min : value > max ? max : value;
    }

    /** False only for the Unspecified packed pair (both floats NaN). */
    public static boolean isSpecified(long packed) {
        return packed != 0x7FC000007FC00000L;
    }
}
