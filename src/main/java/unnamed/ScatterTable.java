/*
 * Computes the slot capacity for an initial size and builds the control bytes, one byte per slot,
 * packed eight to a long.
 */
package unnamed;

/**
 * androidx.collection's MutableScatterMap storage: the slot capacity for an initial size and its
 * control bytes, all empty (0x80) with the sentinel (0xFF) after the last slot.
 */
public final class ScatterTable {
    public final int capacity;
    public final long[] metadata;

    public ScatterTable(int initialCapacity) {
        int buckets = GroupBits.bucketsFor(initialCapacity);
        // No buckets gives capacity 0; otherwise capacity is at least 7.
        capacity = buckets > 0 ? Math.max(7, GroupBits.highestBitMask(buckets)) : 0;
        if (capacity == 0) {
            // Refers to GroupBits.ctrlBytes itself, so writing into it would change that shared
            // array.
            metadata = GroupBits.ctrlBytes;
            return;
        }
        // Fits capacity slots, the sentinel and 7 more bytes, rounded up to whole longs: capacity
        // 7 needs 15 bytes, so 16 bytes in 2 longs.
        metadata = new long[(capacity + 1 + 7 + 7 & ~7) >> 3];
        java.util.Arrays.fill(metadata, 0x8080808080808080L);
        int shift = (capacity & 7) << 3;
        // Sets byte capacity % 8 of long capacity / 8, counted from the low byte, to 0xFF;
        // capacity 7 sets the top byte of metadata[0].
        metadata[capacity >> 3] |= 0xffL << shift;
    }
}
