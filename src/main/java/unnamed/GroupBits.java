/*
 * Static helpers for a table whose per-slot metadata bytes are packed eight to a long: slot i
 * lives in word i>>3 at bit offset (i&7)*8. Some helpers rewrite or scan those bytes, and others
 * compute sizes as capacity changes.
 */
package unnamed;

public abstract class GroupBits {

    public static final void normalizeControl(long[] metadata, int capacity) {
        // Rounds up to whole words: capacity 15 needs 2 words.
        int groupCount = (capacity + 7) >> 3;
        for (int index = 0; index < groupCount; index++) {
            long group = metadata[index] & 0x8080808080808080L;
            // Bytes with the high bit set become 0x80, and all others become 0xFE. For example,
            // 0xFF becomes 0x80 and 0x05 becomes 0xFE. No byte carries into its neighbour, because
            // 0x7F+1 and 0xFF+0 both stay inside one byte.
            metadata[index] = 0xfefefefefefefefeL & (~group + (group >>> 7));
        }
        int length = metadata.length;
        int sentinelIndex = length - 2;
        // The second-to-last word keeps its low bits and gets a fixed high pattern. The last word
        // then becomes a copy of word 0.
        metadata[sentinelIndex] = (metadata[sentinelIndex] & 72057594037927935L) | -72057594037927936L;
        metadata[length - 1] = metadata[0];
    }


    public static final int findEmpty(long[] metadata, int start, int size) {
        int index = start;
        while (index < size) {
            int groupIndex = index >> 3;
            int shift = (index & 7) << 3;
            // Returns the first slot at or after start whose byte equals 128, or -1 if none is
            // found before size. The mask with 255 removes sign bits left by the arithmetic shift.
            if ((metadata[groupIndex] >> shift & 255) == 128) {
                return index;
            }
            ++index;
        }
        return -1;
    }

    public static final int maxLoad(int capacity) {
        int result;
        if (capacity == 7) {
            result = 6;
        } else {
            // For example, capacity 15 gives 15 - 1 = 14, and capacity 31 gives 31 - 3 = 28.
            result = capacity - (capacity / 8);
        }
        return result;
    }

    public static final int nextCapacity(int capacity) {
        int result;
        if (capacity == 0) {
            result = 6;
        } else {
            // For example, 7 grows to 15 and 15 grows to 31.
            result = capacity * 2 + 1;
        }
        return result;
    }

    public static final int bucketsFor(int capacity) {
        int result;
        if (capacity == 7) {
            result = 8;
        } else {
            result = RandomRangeUtils.addQuotient(capacity, 1, 7, capacity);
        }
        return result;
    }
    /**
     * Metadata of an empty table: empty slots (0x80) ending in a sentinel byte (0xFF).
     */
    public static final long[] ctrlBytes = new long[]{-9187201950435737345L, -1L};

    static {
        new ScatterTable(0);
    }

    public static final int highestBitMask(int value) {
        int numberOfLeadingZeros = Integer.numberOfLeadingZeros(value);
        int result;
        if (value > 0) {
            // Sets every bit up to the highest set bit. For example, 20 (binary 10100) has 27
            // leading zeros, giving -1 >>> 27 = 31. Zero and negative values give 0.
            result = -1 >>> numberOfLeadingZeros;
        } else {
            result = 0;
        }
        return result;
    }
}
