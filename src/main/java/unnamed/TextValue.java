/*
 * Both fields are final and set only by the constructor. selection uses TextRangeValues.pack's
 * layout, start high and end low.
 */
package unnamed;

/** Compose's TextFieldValue: the text and its selection, a packed TextRange. */
public final class TextValue {
    public final CharSequence text;
    public final long selection;

    public TextValue(CharSequence text, long selection) {
        this.text = text;
        this.selection = selection;
    }
}
