/*
 * Keeps the RatingRunnable it was created for in a final field.
 */
package unnamed;

/**
 * The converter's link back to the transcode task that runs it.
 */
public final class TaskCallback {
    public final RatingRunnable task;

    public TaskCallback(RatingRunnable task) {
        this.task = task;
    }
}
