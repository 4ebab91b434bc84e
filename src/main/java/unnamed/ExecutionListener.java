/*
 * Reports the finished work's id and whether it needs to run again.
 */
package unnamed;

/**
 * Told when a piece of work has finished running.
 */
public interface ExecutionListener {
    void onExecuted(WorkId id, boolean needsReschedule);
}
