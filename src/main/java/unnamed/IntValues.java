package unnamed;

/**
 * Boxes ints.
 */
public final class IntValues {
    public static Integer of(int value) {
        return value;
    }
}
