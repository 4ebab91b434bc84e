package unnamed;

/**
 * Compose's Offset, packed as two floats: x in the high 32 bits, y in the low 32.
 */
public abstract class PackedOffset {
    public static float getX(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float getY(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xffffffffL));
    }
}
