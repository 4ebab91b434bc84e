/*
 * Packed-long offsets: unpacks x and y and adds two offsets component-wise.
 */
package unnamed;

/**
 * Compose's Offset, packed as two floats: x in the high 32 bits, y in the low 32.
 */
public final class PackedOffset {
    public final long packed;

    public PackedOffset(long packed) {
        this.packed = packed;
    }

    public static float getX(long packed) {
        // The shift followed by the int cast keeps the high 32 bits; getY's mask keeps the low 32.
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float getY(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xffffffffL));
    }

    public static long plus(long first, long second) {
        // Repacked through PackUtils.pack, so x stays in the high half.
        return PackUtils.pack(getX(first) + getX(second), getY(first) + getY(second));
    }
}
