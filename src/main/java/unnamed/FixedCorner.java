/*
 * Immutable corner size holding one float value in dp.
 */
package unnamed;

/** A corner of a fixed size in dp. */
public final class FixedCorner implements CornerSize {
    public final float size;

    public FixedCorner(float size) {
        this.size = size;
    }
}
