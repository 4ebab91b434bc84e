/*
 * Callback that applies an array of float values to a view.
 */
package unnamed;

import android.view.View;

public interface ViewTransformer {
   void transform(View view, float[] values);
}
