/*
 * A callback interface through which a finished job reports its int result.
 */
package unnamed;

/** Tracks a job until it finishes with a result. */
public interface JobTracker {
    void finishWith(int result);
}
