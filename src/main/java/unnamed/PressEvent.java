/*
 * Holds one press position, packed into a long and fixed at construction.
 */
package unnamed;

/** Compose's PressInteraction.Press: a press at pressPosition, a packed Offset. */
public final class PressEvent {
    public final long pressPosition;

    public PressEvent(long pressPosition) {
        this.pressPosition = pressPosition;
    }
}
