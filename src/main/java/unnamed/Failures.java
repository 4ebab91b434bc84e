/*
 * Holds one helper that always throws a NullPointerException when called.
 */
package unnamed;

public abstract class Failures {
    /** Fails on a path the optimizer proved unreachable, as its {@code throw null} does. */
    public static void raise() {
        throw new NullPointerException();
    }
}
