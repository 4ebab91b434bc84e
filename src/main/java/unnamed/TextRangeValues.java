package unnamed;

/**
 * Packs a text range into one long and compares packed ranges by identity of bits. Example:
 * pack(2, 5) is 0x0000000200000005.
 */
public abstract class TextRangeValues {
    // TextRange.Zero
    public static final int zero = 0;

    /** TextRange(start, end): start in the high 32 bits, end in the low 32. */
    public static long pack(int start, int end) {
        // Masking end stops a negative end from filling the high start bits with ones.
        return (long) start << 32 | end & 0xffffffffL;
    }

    public static boolean isSame(long first, long second) {
        return first == second;
    }
}
