/*
 * Argument-check helper whose fail always throws IllegalArgumentException with the given message.
 */
package unnamed;

public final class Checks {
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
