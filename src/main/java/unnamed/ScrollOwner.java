/*
 * Plain mutable fields; writes to value are not range-checked.
 */
package unnamed;

/** Compose's ScrollState: the scroll position value, between 0 and maxValue. */
public final class ScrollOwner {
    public int value;
    public int maxValue;
}
