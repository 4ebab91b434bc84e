/*
 * Mutable fields with no logic; getValue returns value, which stays null until assigned.
 */
package unnamed;

/**
 * A text position: offset packs a text range (start high, end low), text is the span it lies in.
 */
public final class TextLayoutInfo {
    public long offset;
    public TextSpan text;
    public Number value;

    public Number getValue() {
        return value;
    }
}
