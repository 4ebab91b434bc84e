/*
 * Static throw helpers for argument, state, concurrency and unsupported-call failures; each method
 * always throws and never returns normally.
 */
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

    /** A failed check(): the object is not in a state for this call. */
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** The same, with a message of the object between two texts. */
    public static void illegalState(String prefix, Object value, String suffix) {
        // The message is the three parts joined directly, e.g. ("size ", 3, " too big") gives size
        // 3 too big.
        throw new IllegalStateException(prefix + value + suffix);
    }

    /** The collection changed while it was being read. */
    public static void concurrentModification() {
        // Thrown with no message.
        throw new ConcurrentModificationException();
    }

    /** The object does not support the call, such as a change to an immutable one. */
    public static void unsupportedOperation() {
        // Thrown with no message.
        throw new UnsupportedOperationException();
    }
}
