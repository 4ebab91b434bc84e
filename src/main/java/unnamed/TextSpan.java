/*
 * One mutable int field, defaulting to 0, with no behaviour.
 */
package unnamed;

/** A run of text starting at start. */
public final class TextSpan {
    public int start;
}
