/*
 * Holds editable text in a StringBuilder, changed by replacing ranges.
 */
package unnamed;

/** Compose's EditingBuffer: the text being edited. */
public final class EditBuffer {
    public final Text text = new Text();

    /** Replaces the characters from start to end with replacement. */
    public final void replace(int start, int end, String replacement) {
        // Follows StringBuilder.replace: an end past the length is clamped and a start past it
        // throws; replace(0, 2, "xy") on abc gives xyc.
        this.text.chars.replace(start, end, replacement);
    }

    /** The buffer's characters. */
    public static final class Text {
        public final StringBuilder chars = new StringBuilder();

        public final int getLength() {
            return this.chars.length();
        }
    }
}
