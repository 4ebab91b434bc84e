/*
 * Tests three unrelated pieces of text handling under Robolectric with native graphics, so
 * StaticLayout measures real glyphs. The drag test wires a SelectionManager by hand (layout,
 * value, a feedback view and a change callback) and then drives CursorDragListener through onDown,
 * onDrag and onStop in that order, because the drag position only exists between down and stop.
 * The other two tests check the TextAlignments constants by their names, and check the equality,
 * hash and printed form of ClickableLinkAnnotation.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.HapticFeedbackConstants;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** Compose text: the cursor handle drag, the hidden left/right alignments and clickable link equality. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CursorDragListenerTest {

    /**
     * TEXT has 11 characters, so offset 11 is the end of the text that the drag reaches.
     */
    private static final String TEXT = "hello world";

    /** The drag starts just above the cursor handle and moves the collapsed selection character by character. */
    @Test
    public void draggingTheCursorMovesTheCollapsedSelection() {
        TextPaint paint = new TextPaint();
        paint.setTextSize(20f);
        StaticLayout layout = StaticLayout.Builder.obtain(TEXT, 0, TEXT.length(), paint, 1000).build();
        SelectionManager manager = new SelectionManager();
        manager.textState = new TextFieldState();
        manager.textState.layout = new TextLayout(layout);
        // The selection starts collapsed at offset 2, between "he" and "llo".
        manager.value = new TextValue(TEXT, TextRangeValues.pack(2, 2));
        // This is set to true so that the check after onDown proves the drag hides the toolbar.
        manager.toolbarShown = true;
        View view = new View(RuntimeEnvironment.getApplication());
        manager.feedback = new ViewFeedback(view);
        List<Object> values = new ArrayList<>();
        // Every value the listener emits is recorded here; an empty list proves that a drag did
        // not change the offset.
        manager.onValueChange = value -> values.add(value);
        CursorDragListener listener = new CursorDragListener(manager);

        listener.onDown(0L);
        long begin = manager.dragPosition().packed;
        // The start point sits at the cursor's x and one pixel above the bottom of its line, which
        // is inside the line rather than on its lower edge.
        assertEquals(layout.getPrimaryHorizontal(2), PackedOffset.getX(begin), 0f);
        assertEquals(layout.getLineBottom(0) - 1f, PackedOffset.getY(begin), 0f);
        assertSame(HandleKind.Cursor, manager.draggingHandle.getValue());
        assertFalse(manager.toolbarShown);

        // A 0.1-pixel move stays within the same character, so no new value is sent.
        listener.onDrag(PackUtils.pack(0.1f, 0f));
        assertTrue(values.isEmpty());

        // toEnd is the distance from offset 2 to the end of the text. Whether or not the earlier
        // 0.1 is added to it, the point lands at or past the last character, which maps to offset
        // 11.
        float toEnd = layout.getPrimaryHorizontal(TEXT.length()) - layout.getPrimaryHorizontal(2);
        listener.onDrag(PackUtils.pack(toEnd, 0f));
        TextValue moved = (TextValue) values.get(0);
        assertEquals(TextRangeValues.pack(11, 11), moved.selection);
        assertEquals(TEXT, moved.text);
        // The move also fires the text-handle haptic on the feedback view.
        assertEquals(HapticFeedbackConstants.TEXT_HANDLE_MOVE, shadowOf(view).lastHapticFeedbackPerformed());

        // Stop clears both the handle being dragged and the drag position, which leaves the
        // manager ready for a new drag.
        listener.onStop();
        assertNull(manager.draggingHandle.getValue());
        assertNull(manager.dragPosition());
    }

    @Test
    public void hiddenLeftAndRightAlignmentsAreFound() {
        // Both must resolve to the enum constants named ALIGN_LEFT and ALIGN_RIGHT.
        assertEquals("ALIGN_LEFT", TextAlignments.startAlignment.name());
        assertEquals("ALIGN_RIGHT", TextAlignments.endAlignment.name());
    }

    @Test
    public void clickableLinksAreEqualByTagAndListener() {
        // Links compare their listener by identity, so equality needs both the same tag and the
        // same listener instance.
        LinkClickListener listener = new LinkClickListener() { };
        ClickableLinkAnnotation link = new ClickableLinkAnnotation("terms", listener);
        ClickableLinkAnnotation same = new ClickableLinkAnnotation("terms", listener);
        assertEquals(link, same);
        assertEquals(link.hashCode(), same.hashCode());
        // A second anonymous listener is a different object, so the two links differ even though
        // they share a tag.
        assertNotEquals(link, new ClickableLinkAnnotation("terms", new LinkClickListener() { }));
        assertNotEquals(link, new ClickableLinkAnnotation("privacy", listener));
        // toString shows only the tag.
        assertEquals("LinkAnnotation.Clickable(tag=terms)", link.toString());
    }
}
