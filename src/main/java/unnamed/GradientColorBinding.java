/*
 * Holds the single view the gradient colour page shows for the second colour.
 */
package unnamed;

import android.view.View;

/** The gradient colour page's view of the gradient's second colour. */
public final class GradientColorBinding {
    public final View secondColorView;

    public GradientColorBinding(View secondColorView) {
        this.secondColorView = secondColorView;
    }
}
