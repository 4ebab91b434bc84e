package unnamed;

public final class LoadResult {
    public static LoadResult successInstance;
    public static LoadResult failureInstance;
    public final boolean failed;
    public final Throwable error;

    static {
        LoadResult loadResult;
        LoadResult loadResult2;
        // When noSharedInstances is set, both shared instances stay null, and callers have to
        // construct their own results.
        if (ResultSettings.noSharedInstances) {
            loadResult = null;
            loadResult2 = null;
        } else {
            loadResult = new LoadResult(null, false);
            loadResult2 = new LoadResult(null, true);
        }
        successInstance = loadResult;
        failureInstance = loadResult2;
    }

    public LoadResult(Throwable error, boolean failed) {
        this.failed = failed;
        this.error = error;
    }
}
