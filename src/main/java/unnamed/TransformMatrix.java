/*
 * values[row * 3 + col] holds each cell; Java zero-fills the array, so a new matrix is all zeros,
 * not identity.
 */
package unnamed;

/**
 * A 3x3 matrix, its nine values row by row.
 */
public final class TransformMatrix {
    public final float[] values = new float[9];
}
