package unnamed;

public final class RandomRangeUtils {

    /** Appends both strings and returns the whole text. */
    public static String appendToString(StringBuilder sb, String first, String second) {
        return sb.append(first).append(second).toString();
    }

    /** min plus the fraction of range / divisor, e.g. (0.5, 400, 4, 300) gives 350. */
    public static float scaledOffset(float fraction, float range, float divisor, float min) {
        return min + fraction * range / divisor;
    }
}
