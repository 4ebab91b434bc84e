/*
 * Wraps a 16-float 4x4 matrix; the array is stored as given.
 */
package unnamed;

/** Compose's Matrix: a 4x4 matrix in 16 floats. */
public final class MatrixHolder {
    public final float[] values;

    public MatrixHolder(float[] values) {
        this.values = values;
    }
}
