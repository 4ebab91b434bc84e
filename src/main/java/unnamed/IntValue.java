/*
 * A mutable int holder; callers read and write value directly.
 */
package unnamed;

/** A boxed int value. */
public final class IntValue {
    public int value;
}
