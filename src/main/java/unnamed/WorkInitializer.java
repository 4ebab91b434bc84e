/*
 * Holds the event store and work scheduler it is built with. Both are final and fixed at
 * construction.
 */
package unnamed;

/** At start, schedules an upload for every transport that has events waiting. */
public final class WorkInitializer {
    public final EventStore eventStore;
    public final WorkScheduler workScheduler;

    public WorkInitializer(EventStore eventStore, WorkScheduler workScheduler) {
        this.eventStore = eventStore;
        this.workScheduler = workScheduler;
    }
}
