/*
 * Multiplies 4x4 matrices stored as 16 floats, row by row.
 */
package unnamed;

public final class MatrixMath {

    /** Sets m to the product m x other of two 4x4 matrices held row by row. */
    public static void concat(float[] m, float[] other) {
        // A separate buffer is needed because every sum reads rows of m, and overwriting m in
        // place would corrupt the later sums.
        float[] result = new float[16];
        for (int row = 0; row < 4; row++) {
            for (int col = 0; col < 4; col++) {
                float sum = 0.0F;
                for (int k = 0; k < 4; k++) {
                    sum += m[row * 4 + k] * other[k * 4 + col];
                }
                result[row * 4 + col] = sum;
            }
        }
        System.arraycopy(result, 0, m, 0, 16);
    }
}
