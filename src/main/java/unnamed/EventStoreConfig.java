/*
 * Holds the maximum event age, in milliseconds, that the store keeps.
 */
package unnamed;

/** Limits of the event store: events older than maxAgeMs are dropped. */
public final class EventStoreConfig {
    public final long maxAgeMs;

    public EventStoreConfig(long maxAgeMs) {
        this.maxAgeMs = maxAgeMs;
    }
}
