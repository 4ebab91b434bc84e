/*
 * A single callback that does one piece of work and returns one result.
 */
package unnamed;

/** Database work run under the event store's guard; returns its result. */
public interface GuardedTask {
    Object runDatabaseTask();
}
