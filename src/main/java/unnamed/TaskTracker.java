/*
 * Implementations receive markDone with an int result when a task finishes.
 */
package unnamed;

/** Tracks a task until it is marked done with a result. */
public interface TaskTracker {
    void markDone(int result);
}
