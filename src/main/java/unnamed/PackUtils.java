package unnamed;

public abstract class PackUtils {
    // The first float goes to the high 32 bits, the second to the low 32.
    public static long pack(float first, float second) {
        return (long) Float.floatToRawIntBits(first) << 32 | Float.floatToRawIntBits(second) & 0xffffffffL;
    }
}
