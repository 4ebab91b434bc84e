/*
 * Holds two public floats that callers change in place.
 */
package unnamed;

/**
 * Compose's AnimationVector2D: two animated floats.
 */
public class Point2F {
    public float x;
    public float y;

    public Point2F(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
