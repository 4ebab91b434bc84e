/*
 * Immutable width, height and kind tag, all set once at construction; it carries no other state.
 */
package unnamed;

/**
 * A placeable of a fixed size that places nothing; kind tells the merged uses apart.
 */
public final class FixedSizeResult extends PlacedResult {
    public final int width;
    public final int height;
    public final int kind;

    public FixedSizeResult(int width, int height, int kind) {
        this.width = width;
        this.height = height;
        this.kind = kind;
    }
}
