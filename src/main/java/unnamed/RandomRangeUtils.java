package unnamed;

public final class RandomRangeUtils {

    /** Appends both strings and returns the whole text. */
    public static String appendToString(StringBuilder sb, String first, String second) {
        return sb.append(first).append(second).toString();
    }
}
