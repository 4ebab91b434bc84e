/*
 * Throws IllegalStateException, either with a message or with the message followed by a value.
 */
package unnamed;

public abstract class ErrorReports {
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    /** Fails with message followed by the value it is about. */
    public static void failWith(Object value, String message) {
        // The value comes after the message, e.g. (5, "bad: ") gives bad: 5.
        throw new IllegalStateException(message + value);
    }
}
