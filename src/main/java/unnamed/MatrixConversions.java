/*
 * Converts an Android 3x3 Matrix into the 16-float row-vector layout that the 4x4 matrix helpers
 * use.
 */
package unnamed;

import android.graphics.Matrix;

public final class MatrixConversions {

    /** Writes the 3x3 graphics matrix into the 4x4 row-vector layout of out. */
    public static void copyInto(Matrix matrix, float[] out) {
        float[] v = new float[9];
        matrix.getValues(v);
        // The 3x3 values are placed transposed: translation lands in indices 12 and 13,
        // perspective in column 3, and z stays identity; out needs at least 16 slots.
        float[] m = {
                v[Matrix.MSCALE_X], v[Matrix.MSKEW_Y], 0.0F, v[Matrix.MPERSP_0],
                v[Matrix.MSKEW_X], v[Matrix.MSCALE_Y], 0.0F, v[Matrix.MPERSP_1],
                0.0F, 0.0F, 1.0F, 0.0F,
                v[Matrix.MTRANS_X], v[Matrix.MTRANS_Y], 0.0F, v[Matrix.MPERSP_2]};
        System.arraycopy(m, 0, out, 0, 16);
    }
}
