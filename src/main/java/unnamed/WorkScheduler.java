/*
 * A single-method contract to schedule a transport's upload for an attempt.
 */
package unnamed;

/** Schedules the upload of a transport's events. */
public interface WorkScheduler {
    void schedule(TransportTarget transport, int attempt, boolean force);
}
