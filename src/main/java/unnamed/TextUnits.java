package unnamed;

/**
 * Unpacks a text-unit long. unitType keeps the bits in place, so Sp compares as 0x100000000, not
 * as 1.
 */
public abstract class TextUnits {
    // The TextUnitType sits in bits 32..39: 1 is Sp, 2 is Em, 0 unspecified.
    public static long unitType(long textUnit) {
        return textUnit & 0xff00000000L;
    }

    // The value's float bits are the low 32 bits.
    public static float value(long textUnit) {
        return Float.intBitsToFloat((int) (textUnit & 0xffffffffL));
    }
}
