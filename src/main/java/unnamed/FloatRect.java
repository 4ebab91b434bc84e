/*
 * Mutable rectangle of four float edges, each zero until set.
 */
package unnamed;

/** Compose's Rect: edges in float pixels. */
public final class FloatRect {
    public float left;
    public float top;
    public float right;
    public float bottom;
}
