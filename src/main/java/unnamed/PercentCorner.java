/*
 * Holds one corner percentage in a final field; nothing here checks its range.
 */
package unnamed;

/** A corner sized as a percentage of the shape's shorter side. */
public final class PercentCorner implements CornerSize {
    public final float percent;

    public PercentCorner(float percent) {
        this.percent = percent;
    }
}
