/*
 * Bit arithmetic on Compose's packed changed flags, three bits per parameter.
 */
package unnamed;

public final class ComposeUtils {
    // The low and high bit of each parameter's 3-bit changed state, from bit 1 on.
    private static final int CHANGED_LOW_BITS = 0x12492492;
    private static final int CHANGED_HIGH_BITS = CHANGED_LOW_BITS << 1;

    /**
     * Compose's updateChangedFlags: the flags a restarted call passes on. A parameter marked
     * different counts as the same there (its change was seen already); other states stay.
     */
    public static int updateChangedFlags(int flags) {
        int lowBits = flags & CHANGED_LOW_BITS;
        int highBits = flags & CHANGED_HIGH_BITS;
        // For each parameter the new low bit is low | high and the new high bit is low & high: 4
        // (different) becomes 2 (same), 6 stays 6, and the third bit of each group passes through
        // unchanged.
        return (flags & ~(CHANGED_LOW_BITS | CHANGED_HIGH_BITS)) | lowBits | (highBits >> 1) | ((lowBits << 1) & highBits);
    }
}
