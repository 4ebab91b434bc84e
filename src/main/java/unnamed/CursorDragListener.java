/*
 * Drives dragging of the text cursor handle. On down it fixes a start point just above the handle.
 * On each drag it adds the delta to a running total, maps begin plus total to a text offset and
 * moves a collapsed selection there. Stop and up clear the dragging state, while cancel and long
 * press do nothing. All of this state lives on the shared SelectionManager.
 */
package unnamed;

public final class CursorDragListener implements DragObserver {
    public final SelectionManager owner;

    public CursorDragListener(SelectionManager owner) {
        this.owner = owner;
    }

    @Override
    public final void onDown(long point) {
        SelectionManager manager = owner;
        long handle = manager.handlePosition(true);
        // Start just above the handle so the drag lands on the text line.
        long start = PackUtils.pack(PackedOffset.getX(handle), PackedOffset.getY(handle) - 1.0F);
        TextFieldState state = manager.textState;
        // Without a text state or a layout nothing is reset, so dragBeginPosition and the total
        // keep their previous values.
        if(state != null) {
            TextLayout layout = state.layoutResult();
            if(layout != null) {
                long inner = layout.toInnerPosition(start);
                manager.dragBeginPosition = inner;
                PackedOffset offset = new PackedOffset(manager.dragBeginPosition);
                manager.currentDragPosition.setValue(offset);
                // The total restarts at zero so that later drags are measured from this begin
                // point.
                manager.dragTotalDistance = 0L;
                HandleKind kind = HandleKind.Cursor;
                manager.draggingHandle.setValue(kind);
                manager.showToolbar(false);
            }
        }

    }

    @Override
    public final void onLongPress() {
    }

    @Override
    public final void onDrag(long delta) {
        SelectionManager manager = owner;
        // The delta is summed even when no layout is available, so the position jumps by the full
        // total once a layout returns.
        manager.dragTotalDistance = PackedOffset.plus(manager.dragTotalDistance, delta);
        TextFieldState state = manager.textState;
        if(state != null) {
            TextLayout layout = state.layoutResult();
            if(layout != null) {
                long current = PackedOffset.plus(manager.dragBeginPosition, manager.dragTotalDistance);
                PackedOffset offset = new PackedOffset(current);
                manager.currentDragPosition.setValue(offset);

                OffsetTracker tracker = manager.offsetTracker;
                PackedOffset dragPosition = manager.dragPosition();
                // getClass() makes a null drag position fail fast with a NullPointerException.
                dragPosition.getClass();
                int textOffset = layout.offsetAt(dragPosition.packed, true);
                tracker.record(textOffset);

                long range = TextRangeValues.pack(textOffset, textOffset);

                // The selection is collapsed at a single offset, and only a change triggers
                // feedback and an update: dragging to offset 8 gives 8..8 and updates the value,
                // while staying at 5 with the cursor already at 5 does nothing.
                if(TextRangeValues.isSame(range, manager.textValue().selection) == false) {
                        TextFieldState latestState = manager.textState;
                        // A text state that is missing by now counts as visible handles.
                        if(latestState == null ? true : (Boolean)latestState.handlesVisible.getValue()) {
                            FeedbackSource feedback = manager.feedback;
                            if(feedback != null) {
                                ((ViewFeedback)feedback).perform();
                            }
                        }

                        manager.onValueChange.invoke(SelectionManager.createValue(manager.textValue().text, range));
                }
            }
        }

    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onStop() {
        SelectionManager manager = this.owner;
        manager.draggingHandle.setValue(null);
        manager.currentDragPosition.setValue(null);
    }

	@Override
	public void onUp() {
        SelectionManager manager = this.owner;
        manager.draggingHandle.setValue(null);
        manager.currentDragPosition.setValue(null);
	}
}
