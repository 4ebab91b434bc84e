package unnamed;

import java.util.ConcurrentModificationException;

public final class ErrorHelper {

    /** A failed require(): the argument breaks the method's contract. */
    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** A failed require() on a value, such as a header name or value with a bad character. */
    public static void invalidValue(String message) {
        throw new IllegalArgumentException(message);
    }

    /** The collection changed while it was being read. */
    public static void concurrentModification() {
        throw new ConcurrentModificationException();
    }
}
