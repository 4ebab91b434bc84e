/*
 * A sentinel for slot state. Slots must be compared to ACQUIRED by identity, because the object
 * carries nothing else.
 */
package unnamed;

public final class SlotMarkers {
    /** Held by a slot that has been taken and is not waiting. */
    public static final Object ACQUIRED = new Object();
}
