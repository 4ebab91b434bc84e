/*
 * Converts between decoration-box positions and text offsets, using a platform Layout and
 * innerOffset. Positions are packed x/y longs. toInnerPosition adds innerOffset. offsetAt
 * subtracts innerOffset before asking the layout for a line and offset. positionOf returns raw
 * layout coordinates without innerOffset.
 */
package unnamed;

import android.text.Layout;

/**
 * Compose's TextLayoutResultProxy over a platform layout. Positions are packed Offsets; innerOffset
 * is where the text sits in its decoration box.
 */
public final class TextLayout {
    public final Layout layout;
    public long innerOffset;

    public TextLayout(Layout layout) {
        this.layout = layout;
    }

    /** A position in the text moved into the decoration box. */
    public long toInnerPosition(long position) {
        return PackedOffset.plus(position, innerOffset);
    }

    /** The text offset nearest a decoration box position; outside positions go to the nearest line. */
    public int offsetAt(long position, boolean coerceInVisibleBounds) {
        // The box y minus the inner y picks the line, and the int cast truncates toward zero.
        int line = layout.getLineForVertical((int) (PackedOffset.getY(position) - PackedOffset.getY(innerOffset)));
        return layout.getOffsetForHorizontal(line, PackedOffset.getX(position) - PackedOffset.getX(innerOffset));
    }

    /** Where the handle of offset sits in the text: its horizontal position on its line's bottom. */
    public long positionOf(int offset) {
        // The result is in text coordinates; add innerOffset through toInnerPosition to place it
        // in the box.
        return PackUtils.pack(layout.getPrimaryHorizontal(offset), layout.getLineBottom(layout.getLineForOffset(offset)));
    }
}
