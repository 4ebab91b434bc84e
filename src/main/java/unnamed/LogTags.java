package unnamed;

public abstract class LogTags {
    /**
     * The tag is computed once, when the class loads.
     */
    public static final String TAG = WorkLogger.tagFor("WorkerFactory");
}
