/*
 * Pairs a drop count with its reason number, as read from one log_event_dropped row.
 */
package unnamed;

/**
 * How many events were dropped for one reason.
 */
public final class DroppedEventsInfo {
    public final long eventsDroppedCount;
    public final int reason;

    public DroppedEventsInfo(long eventsDroppedCount, int reason) {
        this.eventsDroppedCount = eventsDroppedCount;
        this.reason = reason;
    }
}
