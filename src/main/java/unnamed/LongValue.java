/*
 * A mutable holder, so code can update the packed value in place.
 */
package unnamed;

/** A boxed packed long (an IntOffset: x in the high 32 bits, y in the low 32). */
public final class LongValue {
    public long value;
}
