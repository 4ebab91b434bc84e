/*
 * Holds one static hook that does nothing when it is called.
 */
package unnamed;

public final class DebugHooks {

    /** A trace point of debug builds; release builds do nothing here. */
    public static void trace() {
    }
}
