/*
 * A single shared instance, created when the class is first loaded.
 */
package unnamed;

/**
 * OkHttp's TaskRunner: the shared runner of background tasks.
 */
public final class TaskScheduler {
    public static final TaskScheduler INSTANCE = new TaskScheduler();
}
