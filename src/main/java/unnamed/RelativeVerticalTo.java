/*
 * Value type holding one vertical offset, dy, for a path node. Equality uses Float.compare, so NaN
 * equals NaN and 0.0 differs from -0.0. hashCode uses floatToIntBits, which agrees with that.
 */
package unnamed;

public final class RelativeVerticalTo extends PathNode {
    public final float dy;

    public RelativeVerticalTo(float dy) {
        super(3);
        this.dy = dy;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        return o instanceof RelativeVerticalTo
                && Float.compare(this.dy, ((RelativeVerticalTo) o).dy) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.floatToIntBits(this.dy);
    }

    @Override
    public final String toString() {
        return "RelativeVerticalTo(dy=" + this.dy + ')';
    }
}
