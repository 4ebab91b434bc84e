/*
 * A mutable int that starts at 0.
 */
package unnamed;

/** A counter. */
public final class CountHolder {
    public int count;
}
