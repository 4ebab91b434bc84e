/*
 * Receives a drag gesture's stages, with positions and movements passed as packed Offset longs.
 */
package unnamed;

/** Compose's TextDragObserver: told of each stage of a drag; points and deltas are packed Offsets. */
public interface DragObserver {
    void onDown(long point);

    void onLongPress();

    void onDrag(long delta);

    void onCancel();

    void onStop();

    void onUp();
}
