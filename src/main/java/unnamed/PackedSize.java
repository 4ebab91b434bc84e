/*
 * Unpacks width and height from a packed size long.
 */
package unnamed;

/**
 * Compose's Size, packed as two floats: width in the high 32 bits, height in the low 32.
 */
public final class PackedSize {
    public final long packed;

    public PackedSize(long packed) {
        this.packed = packed;
    }

    public static float getWidth(long packed) {
        // Shifting by 32 and then casting keeps only the high float's bits; the cast cuts off any
        // sign spread from the shift.
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float getHeight(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xffffffffL));
    }
}
