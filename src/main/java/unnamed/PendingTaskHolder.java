/*
 * Holds one PendingTask in a final field, fixed at construction.
 */
package unnamed;

/**
 * A task waiting to run; RatingRunnable 28 runs it.
 */
public final class PendingTaskHolder {
    public final PendingTask action;

    public PendingTaskHolder(PendingTask action) {
        this.action = action;
    }
}
