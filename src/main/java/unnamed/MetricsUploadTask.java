/*
 * Holds the event store whose metrics it uploads, fixed at construction.
 */
package unnamed;

/** Uploads the client metrics of the event store. */
public final class MetricsUploadTask {
    public final EventStore eventStore;

    public MetricsUploadTask(EventStore eventStore) {
        this.eventStore = eventStore;
    }
}
