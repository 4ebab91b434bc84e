/*
 * Mutable holder of one float, zero until assigned.
 */
package unnamed;

/** A boxed float value (a Dp). */
public final class FloatValue {
    public float value;
}
