/*
 * Throws an IllegalStateException with no message, and never returns normally.
 */
package unnamed;

public final class StateErrors {
    /** Kotlin's check() failing without a message. */
    public static void throwIllegalState() {
        throw new IllegalStateException();
    }
}
