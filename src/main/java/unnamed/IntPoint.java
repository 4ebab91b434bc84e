/*
 * An immutable pair of whole-pixel coordinates, x and y, set once at construction.
 */
package unnamed;

/**
 * Compose's IntOffset: a position in whole pixels.
 */
public final class IntPoint {
    public final int x;
    public final int y;

    public IntPoint(int x, int y) {
        this.x = x;
        this.y = y;
    }
}
