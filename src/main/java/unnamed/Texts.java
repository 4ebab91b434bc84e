package unnamed;

/**
 * String concatenation helper: withValue(5, "Count: ") gives "Count: 5".
 */
public final class Texts {

    /** The message followed by the value. */
    public static String withValue(int value, String message) {
        return message + value;
    }
}
