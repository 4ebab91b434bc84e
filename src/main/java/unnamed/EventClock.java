/*
 * Supplies the current time in milliseconds to the event store.
 */
package unnamed;

/** The event store's clock, in milliseconds. */
public interface EventClock {
    long getTime();
}
