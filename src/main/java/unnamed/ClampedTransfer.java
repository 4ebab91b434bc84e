/*
 * Immutable bundle of a DoubleOperator and its bounds; it has no method, so whoever reads it
 * applies the bounds.
 */
package unnamed;

/**
 * A transfer function applied only within [min, max].
 */
public final class ClampedTransfer {
    public final DoubleOperator transfer;
    public final double min;
    public final double max;

    public ClampedTransfer(DoubleOperator transfer, double min, double max) {
        this.transfer = transfer;
        this.min = min;
        this.max = max;
    }
}
