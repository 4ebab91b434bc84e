/*
 * An immutable load outcome holding a failure flag and an optional error. Two shared error-free
 * instances, one for success and one for failure, exist unless ResultSettings.noSharedInstances
 * leaves both null.
 */
package unnamed;

public final class LoadResult {
    public static LoadResult successInstance;
    public static LoadResult failureInstance;
    public final boolean failed;
    public final Throwable error;

    static {
        if (ResultSettings.noSharedInstances) {
            successInstance = null;
            failureInstance = null;
        } else {
            successInstance = new LoadResult(null, false);
            failureInstance = new LoadResult(null, true);
        }
    }

    public LoadResult(Throwable error, boolean failed) {
        this.failed = failed;
        this.error = error;
    }
}
