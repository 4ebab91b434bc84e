/*
 * Reads one boolean flag from the system properties once, when the class is initialised.
 */
package unnamed;

/**
 * Guava AbstractFuture's switch, from the system property guava.concurrent.generate_cancellation_cause:
 * when set, each cancellation gets a cause of its own instead of a shared LoadResult.
 */
public final class ResultSettings {
    /**
     * An absent property falls back to "false"; only a case-insensitive "true" turns the flag on.
     */
    public static final boolean noSharedInstances =
            Boolean.parseBoolean(System.getProperty("guava.concurrent.generate_cancellation_cause", "false"));
}
