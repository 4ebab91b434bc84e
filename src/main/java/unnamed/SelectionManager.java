/*
 * Holds the text field's current value and the state of a cursor-handle drag: where the drag
 * began, how far it has gone, and the current drag position and handle as observable state values.
 * handlePosition unpacks one end of value.selection and asks the field's layout result where that
 * offset sits. textState must therefore be set, with a layout, before it is called.
 */
package unnamed;

/**
 * Compose's TextFieldSelectionManager, the parts the cursor drag uses. Positions are packed
 * Offsets, selections packed TextRanges (start high, end low).
 */
public final class SelectionManager {
    public TextFieldState textState;
    public TextValue value = new TextValue("", 0L);
    public Invokable onValueChange;
    public FeedbackSource feedback;
    public final OffsetTracker offsetTracker = new OffsetTracker();
    public long dragBeginPosition;
    public long dragTotalDistance;
    public final MutableValueState currentDragPosition = new MutableValueState(null, SharedMarker.structuralPolicy);
    public final MutableValueState draggingHandle = new MutableValueState(null, SharedMarker.structuralPolicy);
    public boolean toolbarShown;

    /** Where the start handle (or the end one) of the selection sits in the text. */
    public long handlePosition(boolean start) {
        // The start is the high 32 bits and the end is the low 32 bits. For selection
        // 0x0000000300000007, start is 3 and end is 7.
        int offset = start ? (int) (value.selection >> 32) : (int) value.selection;
        return textState.layoutResult().positionOf(offset);
    }

    public void showToolbar(boolean show) {
        toolbarShown = show;
    }

    public PackedOffset dragPosition() {
        return (PackedOffset) currentDragPosition.getValue();
    }

    public TextValue textValue() {
        return value;
    }

    public static TextValue createValue(CharSequence text, long selection) {
        return new TextValue(text, selection);
    }
}
