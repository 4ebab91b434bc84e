/*
 * An eager singleton: get() always returns the one instance made at class load.
 */
package unnamed;

/**
 * The work scheduler's logger.
 */
public final class WorkLog {
    private static final WorkLog INSTANCE = new WorkLog();

    public static WorkLog get() {
        return INSTANCE;
    }
}
