/*
 * Immutable holder of four floats, v1 to v4, fixed at construction, with no equality or arithmetic
 * of its own.
 */
package unnamed;

/**
 * Compose's AnimationVector4D: four animated floats.
 */
public final class RectF2 {
    public final float v1;
    public final float v2;
    public final float v3;
    public final float v4;

    public RectF2(float v1, float v2, float v3, float v4) {
        this.v1 = v1;
        this.v2 = v2;
        this.v3 = v3;
        this.v4 = v4;
    }
}
