/*
 * Four mutable int fields that together make one saved state, each zero by default.
 */
package unnamed;

/**
 * A saved state of four ints (ParcelableCreator kind 3); not WallpaperItem's IntQuadState, which
 * parcels one int through IndexedCreator.
 */
public final class FourIntState {
    public int first;
    public int second;
    public int third;
    public int fourth;
}
