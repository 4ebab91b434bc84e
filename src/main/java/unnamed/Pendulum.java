/*
 * Holds one pendulum's bounds, speed, anchor, string end, angle and swing direction as plain
 * mutable fields.
 */
package unnamed;

import android.graphics.RectF;

/**
 * One pendulum of a BitmapCarousel: its anchor on the top edge, the end of its string and the
 * angle in degrees.
 */
public final class Pendulum {
    public RectF bounds;
    public float speed;
    public float anchorX;
    public float x;
    public float y;
    public float angle;
    /** Whether the angle is growing. */
    public boolean forward;
}
