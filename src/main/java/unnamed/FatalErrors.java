/*
 * Stops the program by throwing an IllegalStateException that carries the given message.
 */
package unnamed;

public final class FatalErrors {

    /** Kotlin's error(): the program reached a state it cannot go on from. */
    public static void raise(String message) {
        throw new IllegalStateException(message);
    }
}
