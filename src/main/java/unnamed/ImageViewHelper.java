/*
 * setMatrix passes the matrix straight to ImageView.animateTransform, which draws the image with
 * that matrix.
 */
package unnamed;

import android.graphics.Matrix;
import android.widget.ImageView;

public final class ImageViewHelper {

    /** Sets the matrix the image is drawn with, as a transition's frame does. */
    public static void setMatrix(ImageView view, Matrix matrix) {
        view.animateTransform(matrix);
    }
}
