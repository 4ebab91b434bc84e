package unnamed;

/**
 * A waiter kept in a slot of a queue segment.
 */
public interface SegmentWaiter {
    /** The segment and slot to clear when this waiter is cancelled. */
    void onSegmentCancelled(SegmentRef segment, int index);
}
