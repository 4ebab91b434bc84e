/*
 * A cancelled waiter calls back here with the slot index to clear and the cause of cancellation.
 */
package unnamed;

/**
 * A segment of a waiter queue; a cancelled waiter tells it which of its slots to clear.
 */
public interface SegmentRef {
    void onCancellation(int index, Throwable cause);
}
