package unnamed;

/**
 * Protobuf's argument checks.
 */
public final class ArgChecks {
    public static Object requireNonNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException(name);
        }
        return value;
    }
}
