/*
 * coords holds four floats in that order; the array starts null.
 */
package unnamed;

/**
 * A part of a texture as texture coordinates: u0, v0, u1, v1.
 */
public final class UvRegion {
    public float[] coords;
}
