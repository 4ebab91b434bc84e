/*
 * Resets and translates 4x4 matrices in place.
 */
package unnamed;

/**
 * Operations on a 4x4 matrix held row by row in 16 floats; points are row vectors.
 */
public final class MatrixOps {

    /** Sets the identity. */
    public static void reset(float[] m) {
        for (int i = 0; i < 16; i++) {
            // Indices 0, 5, 10 and 15 are the diagonal.
            m[i] = i % 5 == 0 ? 1.0F : 0.0F;
        }
    }

    /** Applies a translation by x, y before the transform m already holds. */
    public static void translate(float[] m, float x, float y) {
        for (int col = 0; col < 4; col++) {
            // Row 3 becomes x·row0 + y·row1 + row3; rows 0 and 1 stay unchanged, so updating in
            // place is fine.
            m[12 + col] = m[col] * x + m[4 + col] * y + m[12 + col];
        }
    }
}
